package com.ralmerix.pojo;

/**
 * A team row of the notifications screen: its name and crest file.
 */
public class EquipoNotificacion {
    private String nombre;
    private String escudo;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEscudo() {
        return escudo;
    }

    public void setEscudo(String escudo) {
        this.escudo = escudo;
    }
}
