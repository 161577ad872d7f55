/*
 * Serializable top-scorer entry holding name, team and goal count, exposed only through getters,
 * with no setters or constructor.
 */
package com.ralmerix.pojo;

import java.io.Serializable;

/**
 * One top scorer: name, team and goals.
 */
public class goleadores implements Serializable {
    private String nombre;
    private String equipo;
    private int goles;

    public String getNombre() {
        return nombre;
    }

    public String getEquipo() {
        return equipo;
    }

    public int getGoles() {
        return goles;
    }
}
