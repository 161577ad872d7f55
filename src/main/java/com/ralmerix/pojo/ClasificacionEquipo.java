/*
 * Data holder for one standings row, filled from the webservice JSON. grupo and posicion also have
 * setters, so header rows can be built in code. The count fields are primitive ints, so absent
 * values read as 0.
 */
package com.ralmerix.pojo;

import java.io.Serializable;

/**
 * One row of the standings. grupo is null in a single table; ClasificacionActivity adds header rows
 * whose grupo starts with "CABECERA".
 */
public class ClasificacionEquipo implements Serializable {
    /**
     * Any non-null value makes ClasificacionAdapter apply only the champions zone to this row.
     */
    private String grupo;
    private int posicion;
    private String equipo;
    private String escudo;
    private int jugados;
    private int ganados;
    private int empatados;
    private int perdidos;
    private int puntos;

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public int getPosicion() {
        return posicion;
    }

    public void setPosicion(int posicion) {
        this.posicion = posicion;
    }

    public String getEquipo() {
        return equipo;
    }

    public String getEscudo() {
        return escudo;
    }

    public int getJugados() {
        return jugados;
    }

    public int getGanados() {
        return ganados;
    }

    public int getEmpatados() {
        return empatados;
    }

    public int getPerdidos() {
        return perdidos;
    }

    public int getPuntos() {
        return puntos;
    }
}
