/*
 * Describes one line-up entry, linking a match id, a squad id, a position order and a player name.
 * It is Serializable so that lists of entries can travel as intent extras, as the "alineacion"
 * list does in Partido.
 */
package com.ralmerix.pojo;

import java.io.Serializable;

public class Alineacion implements Serializable {

    private Integer idpartido;
    private Integer idplantilla;
    private Integer orden;
    private String nombre;


    /**
     * Uses zeros and an empty name instead of nulls, so a default instance returns no null until a
     * setter passes one.
     */
    public Alineacion() {
        this.idpartido = 0;
        this.orden = 0;
        this.idplantilla = 0;
        this.nombre = "";
    }


    /**
     * Arguments come in the order idpartido, idplantilla, orden, nombre, so the squad id comes
     * before the order.
     */
    public Alineacion(Integer idpartido, Integer idplantilla, Integer orden, String nombre) {
        this.idpartido = idpartido;
        this.idplantilla = idplantilla;
        this.orden = orden;
        this.nombre = nombre;

    }

    public Integer getIdplantilla() {
        return idplantilla;
    }

    public void setIdplantilla(Integer idplantilla) {
        this.idplantilla = idplantilla;
    }

    public Integer getOrden() {
        return orden;
    }

    public void setOrden(Integer orden) {
        this.orden = orden;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Integer getIdpartido() {return idpartido;}

    public void setIdpartido(Integer idpartido) {this.idpartido = idpartido;}
}
