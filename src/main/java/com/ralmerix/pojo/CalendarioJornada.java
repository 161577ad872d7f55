/*
 * Data holder for one match as deserialized from the webservice JSON, with getters for the served
 * fields. The nested detallePartido, h2h, canal and cuotas arrive with the match. h2h reuses this
 * same type, so one object can carry a list of earlier matches. The two display flags are one-way:
 * their setters take no argument and only ever set true, so an object keeps a flag once it is set.
 */
package com.ralmerix.pojo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One match of a round, as the webservice serves it. Serializable so Partido can get the
 * head-to-head list under "H2H". esDiaNuevo and esTemporadaNueva are not served: the screen that
 * lists the matches sets them.
 */
public class CalendarioJornada implements Serializable {

    private Integer id;
    private String equipoLocal;
    private String equipoVisitante;
    private String escudoLocal;
    private String escudoVisitante;
    private Integer idPlantillaLocal;
    private Integer idPlantillaVisitante;
    /**
     * Boxed so a missing score stays null, which HistoricoAdapter shows as "-".
     */
    private Integer golesLocal;
    private Integer golesVisitante;
    /**
     * Primitive ints, so absent penalty goals read as 0, not null.
     */
    private int golesLocalPenalty;
    private int golesVisitantePenalty;
    private String fecha;
    private String estado;
    /**
     * Starts as an empty string rather than null.
     */
    private String resumen = "";
    private String temporada;
    private Canal canal;
    private ArrayList<DetallePartido> detallePartido;
    private ArrayList<CalendarioJornada> h2h;
    private Cuota cuotas;
    /**
     * Set by the listing loop in MenuActivity on the first match of each day and read back through
     * getEsDiaNuevo.
     */
    private boolean esDiaNuevo;
    /**
     * Read by HistoricoAdapter to decide whether the season heading shows above this match.
     */
    private boolean esTemporadaNueva;

    public Integer getId() {
        return id;
    }

    public String getEquipoLocal() {
        return equipoLocal;
    }

    public String getEquipoVisitante() {
        return equipoVisitante;
    }

    public String getEscudoLocal() {
        return escudoLocal;
    }

    public String getEscudoVisitante() {
        return escudoVisitante;
    }

    public Integer getIdPlantillaLocal() {
        return idPlantillaLocal;
    }

    public Integer getIdPlantillaVisitante() {
        return idPlantillaVisitante;
    }

    public Integer getGolesLocal() {
        return golesLocal;
    }

    public Integer getGolesVisitante() {
        return golesVisitante;
    }

    public int getGolesLocalPenalty() {
        return golesLocalPenalty;
    }

    public int getGolesVisitantePenalty() {
        return golesVisitantePenalty;
    }

    public String getFecha() {
        return fecha;
    }

    public String getEstado() {
        return estado;
    }

    public String getResumen() {
        return resumen;
    }

    public String getTemporada() {
        return temporada;
    }

    public Canal getCanal() {
        return canal;
    }

    public ArrayList<DetallePartido> getDetallePartido() {
        return detallePartido;
    }

    public ArrayList<CalendarioJornada> getH2h() {
        return h2h;
    }

    public Cuota getCuotas() {
        return cuotas;
    }

    public boolean getEsDiaNuevo() {
        return esDiaNuevo;
    }

    public void setEsDiaNuevo() {
        this.esDiaNuevo = true;
    }

    public boolean getEsTemporadaNueva() {
        return esTemporadaNueva;
    }

    public void setEsTemporadaNueva() {
        this.esTemporadaNueva = true;
    }
}
