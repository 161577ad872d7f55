package com.ralmerix.pojo;

import java.io.Serializable;

/**
 * One colour zone of the standings: its colour resource and its words.
 */
public class LeyendaClasificacion implements Serializable {
    private final int color;
    private final String texto;

    public LeyendaClasificacion(int color, String texto) {
        this.color = color;
        this.texto = texto;
    }

    public int getColor() {
        return color;
    }

    public String getTexto() {
        return texto;
    }
}
