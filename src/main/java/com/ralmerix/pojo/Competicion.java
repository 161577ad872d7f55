/*
 * Holds a competition id and three Integer values named eventos, goleadores and clasificacion,
 * with no logic beyond getters and setters.
 */
package com.ralmerix.pojo;

/**
 * All fields are boxed and stay null until set.
 */
public class Competicion {
    /**
     * Package-private, so other classes in com.ralmerix.pojo can bypass the setters; unboxing an
     * unset value into an int throws NullPointerException.
     */
    Integer id;
    Integer eventos;
    Integer goleadores;
    Integer clasificacion;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEventos() {
        return eventos;
    }

    public void setEventos(Integer eventos) {
        this.eventos = eventos;
    }

    public Integer getGoleadores() {
        return goleadores;
    }

    public void setGoleadores(Integer goleadores) {
        this.goleadores = goleadores;
    }

    public Integer getClasificacion() {
        return clasificacion;
    }

    public void setClasificacion(Integer clasificacion) {
        this.clasificacion = clasificacion;
    }
}
