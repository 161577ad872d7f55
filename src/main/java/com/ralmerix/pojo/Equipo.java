/*
 * Holds a team's name, crest and pushId; NotificacionesActivity copies the name and crest into
 * EquipoNotificacion items.
 */
package com.ralmerix.pojo;

public class Equipo {
    private String nombre;
    private String escudo;
    private String pushId;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public Equipo() {
    }

    public Equipo(String nombre, String escudo, String pushId) {
        this.nombre = nombre;
        this.escudo = escudo;
        this.pushId = pushId;
    }

    public String getEscudo() {
        return escudo;
    }

    public void setEscudo(String escudo) {
        this.escudo = escudo;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

}
