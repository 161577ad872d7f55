package com.ralmerix.pojo;

import java.io.Serializable;

/**
 * Match statistics. Partido reads them under "estadisticas"; no screen shows them yet.
 */
public class Estadisticas implements Serializable {
}
