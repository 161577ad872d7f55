/*
 * Main screen. On creation it reads the current round from the webservice, flags the first match
 * of each day, and lists the matches through JornadaAdapter. Tapping a match packs that match's
 * data, plus a lineup fetched right then, into Intent extras for Partido. Three public handlers
 * that take a View open the standings, the scorers and the notifications screens, and the first
 * two fetch their list just before starting.
 */
package com.ralmerix.ligatweetsfree;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.google.gson.Gson;
import com.ralmerix.adaptor.JornadaAdapter;
import com.ralmerix.helper.Constantes;
import com.ralmerix.helper.JsonRecuperarAlineacion;
import com.ralmerix.pojo.CalendarioJornada;
import com.ralmerix.pojo.ClasificacionEquipo;
import com.ralmerix.pojo.LeyendaClasificacion;
import com.ralmerix.pojo.goleadores;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Menú principal: la jornada actual del webservice, y los accesos a la clasificación, los goleadores
 * y las notificaciones.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * Kept as a field so the click callback can map a row position back to its match; it is the
     * same list object the adapter shows.
     */
    private ArrayList<CalendarioJornada> jornada;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // permitAll removes every StrictMode thread check, so the webservice reads this activity
        // runs on the main thread are not stopped by the policy.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        jornada = leer("jornada", CalendarioJornada[].class);
        // A null answer becomes an empty list, so the loop and the adapter below run with no
        // matches.
        if (jornada == null) {
            jornada = new ArrayList<>();
        }
        // Marcar el primer partido de cada día, que muestra la cabecera con la fecha
        String diaAnterior = "";
        // Example: matches on day A, day A and day B mark the first and the third. A null fecha
        // counts as the day "", the same value diaAnterior starts with, so an undated first match
        // is not marked.
        for (CalendarioJornada partido : jornada) {
            String dia = partido.getFecha() != null ? partido.getFecha().substring(0, 10) : "";
            if (!dia.equals(diaAnterior)) {
                partido.setEsDiaNuevo();
            }
            diaAnterior = dia;
        }

        JornadaAdapter adapter = new JornadaAdapter(this, jornada);
        // The callback indexes jornada by row position, so it relies on the adapter showing this
        // list in the same order.
        adapter.setOnClick(new JornadaAdapter.OnItemClicked() {
            @Override
            public void onItemClick(int position) {
                abrirPartido(jornada.get(position));
            }
        });
        RecyclerView rv = (RecyclerView) findViewById(R.id.jornada);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    /**
     * Reads a list from the webservice; null when it answers nothing.
     */
    private <T> ArrayList<T> leer(String ruta, Class<T[]> tipo) {
        // The URL is the webservice base string resource followed by ruta, and Gson maps the JSON
        // array into a T[].
        T[] datos = new Gson().fromJson(JsonRecuperarAlineacion.getJSONdata(getString(R.string.url_webservice) + ruta), tipo);
        // The result is copied into a resizable ArrayList rather than returned as the fixed-size
        // Arrays.asList view.
        return datos == null ? null : new ArrayList<>(Arrays.asList(datos));
    }

    /**
     * Puts each match field under a fixed extra key, and Partido receives everything through these
     * keys. The lineup is fetched and parsed here on the calling thread. If parsing throws
     * JSONException, the stack trace is printed and Partido starts without "alineacion".
     */
    private void abrirPartido(CalendarioJornada partido) {
        Intent intent = new Intent(this, Partido.class);
        intent.putExtra("escudoLocal", partido.getEscudoLocal());
        intent.putExtra("escudoVisitante", partido.getEscudoVisitante());
        intent.putExtra("equipoLocal", partido.getEquipoLocal());
        intent.putExtra("equipoVisitante", partido.getEquipoVisitante());
        intent.putExtra("idPlantillaLocal", partido.getIdPlantillaLocal());
        intent.putExtra("idPlantillaVisitante", partido.getIdPlantillaVisitante());
        intent.putExtra("golesLocal", partido.getGolesLocal());
        intent.putExtra("golesVisitante", partido.getGolesVisitante());
        intent.putExtra("golesLocalPenalti", partido.getGolesLocalPenalty());
        intent.putExtra("golesVisitantePenalti", partido.getGolesVisitantePenalty());
        intent.putExtra("estado", partido.getEstado());
        intent.putExtra("resumen", partido.getResumen());
        intent.putExtra("temporada", partido.getTemporada());
        // IDLIGA is parsed as an int, so it must hold a numeric string; a non-numeric value throws
        // NumberFormatException before the screen opens.
        intent.putExtra("competicion", Integer.parseInt(Constantes.IDLIGA));
        intent.putExtra("listadetallePartido", partido.getDetallePartido());
        intent.putExtra("H2H", partido.getH2h());
        intent.putExtra("cuotas", partido.getCuotas());
        try {
            intent.putExtra("alineacion", JsonRecuperarAlineacion.parseJSONdata(
                    JsonRecuperarAlineacion.getJSONdata(getString(R.string.url_webservice) + "alineacion/" + partido.getId())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    public void abrirClasificacion(View view) {
        // The three legend entries reuse the zone colours ClasificacionAdapter paints rows with,
        // so the key matches the table.
        ArrayList<LeyendaClasificacion> leyenda = new ArrayList<>();
        leyenda.add(new LeyendaClasificacion(R.color.zonaVerde, getString(R.string.leyenda_verde)));
        leyenda.add(new LeyendaClasificacion(R.color.zonaAmarilla, getString(R.string.leyenda_amarillo)));
        leyenda.add(new LeyendaClasificacion(R.color.zonaRoja, getString(R.string.leyenda_rojo)));
        Intent intent = new Intent(this, ClasificacionActivity.class);
        // The standings are fetched at tap time; a null answer from leer is passed on as a null
        // extra.
        intent.putExtra("clasificacion", leer("clasificacion", ClasificacionEquipo[].class));
        intent.putExtra("leyenda", leyenda);
        intent.putExtra("tipoClasificacion", Constantes.TIPO_COMPETICION);
        startActivity(intent);
    }

    public void abrirGoleadores(View view) {
        Intent intent = new Intent(this, GoleadoresActivity.class);
        intent.putExtra("goleadores", leer("goleadores", goleadores[].class));
        intent.putExtra("esLiga", true);
        startActivity(intent);
    }

    public void abrirNotificaciones(View view) {
        startActivity(new Intent(this, NotificacionesActivity.class));
    }
}
