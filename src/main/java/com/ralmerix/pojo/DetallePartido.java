package com.ralmerix.pojo;

import java.io.Serializable;

/**
 * One match event. idPlantilla is the team it belongs to; tipo is "gol", "amarilla" or "roja".
 */
public class DetallePartido implements Serializable {
    private String minuto;
    private String jugador;
    private String tipo;
    private Integer idPlantilla;

    public String getMinuto() {
        return minuto;
    }

    public String getJugador() {
        return jugador;
    }

    public String getTipo() {
        return tipo;
    }

    public Integer getIdPlantilla() {
        return idPlantilla;
    }
}
