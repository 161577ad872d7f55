/*
 * Checks the menu's match-day list as served by the local server: one row per match, the date
 * shown only on the first match of each day, and the hour field carrying either the match state or
 * the kick-off time. It also checks that the list stays empty when the server is down and that
 * crests load, with a grey placeholder for a team the store lacks.
 */
package com.ralmerix.ligatweetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import ralmerix.ligaTweetsFree.R;

public class MenuActivityTest extends AppTest {

    /**
     * Opaque grey sampled from the centre of the placeholder crest.
     */
    private static final int NO_DISPONIBLE = 0xff9e9e9e;

    @Test
    public void muestraLaJornadaConCabeceraPorDia() {
        RecyclerView lista = abrirMenu().findViewById(R.id.jornada);
        // Seven matches; the first is finished, so its hour field reads Final and the date header
        // shows.
        assertEquals(7, lista.getAdapter().getItemCount());

        View primero = fila(lista, 0);
        assertEquals("Flamengo", texto(primero, R.id.equipoLocal));
        assertEquals("Palmeiras", texto(primero, R.id.equipoVisitante));
        assertEquals("2 - 1", texto(primero, R.id.resultado));
        assertEquals(View.VISIBLE, primero.findViewById(R.id.fecha).getVisibility());
        assertEquals("19 de diciembre", texto(primero, R.id.fecha));
        assertEquals("Final", texto(primero, R.id.hora));

        View descanso = fila(lista, 1);
        // Same day as the row above, so its date is hidden and the hour field shows the half-time
        // state.
        assertEquals(View.GONE, descanso.findViewById(R.id.fecha).getVisibility());
        assertEquals("Descanso", texto(descanso, R.id.hora));
        assertEquals("67'", texto(fila(lista, 2), R.id.hora));

        View sinEmpezar = fila(lista, 3);
        assertEquals("20 de diciembre", texto(sinEmpezar, R.id.fecha));
        // A match not yet started shows its kick-off time, 16:00 because the device shares Madrid
        // time, a dash for the score and a visible channel.
        assertEquals("16:00", texto(sinEmpezar, R.id.hora));
        assertEquals("-", texto(sinEmpezar, R.id.resultado));
        assertEquals(View.VISIBLE, sinEmpezar.findViewById(R.id.canal).getVisibility());

        assertEquals("Suspendido", texto(fila(lista, 4), R.id.hora));
        View penaltis = fila(lista, 5);
        assertEquals("Penaltis", texto(penaltis, R.id.hora));
        // A shoot-out shows its penalty score in brackets in a field of its own.
        assertEquals("(4 - 3)", texto(penaltis, R.id.resultado_penalties));
        assertEquals(View.GONE, fila(lista, 6).findViewById(R.id.fecha).getVisibility());
    }

    @Test
    public void sinRespuestaDelWebserviceLaJornadaQuedaVacia() {
        webservice.stop(0);
        RecyclerView lista = abrirMenu().findViewById(R.id.jornada);
        // No response leaves an empty adapter rather than an error row.
        assertEquals(0, lista.getAdapter().getItemCount());
    }

    @Test
    public void cargaLosEscudosOElDeNoDisponible() throws Exception {
        RecyclerView lista = abrirMenu().findViewById(R.id.jornada);
        Bitmap flamengo = escudo(fila(lista, 0).findViewById(R.id.escudoEquipoLocal));
        Bitmap sport = escudo(fila(lista, 6).findViewById(R.id.escudoEquipoLocal));
        // The centre pixel of the first row's crest differs from the grey, while the last row's
        // team has no crest in the store, so the placeholder is drawn.
        assertNotEquals(NO_DISPONIBLE, flamengo.getPixel(16, 16));
        assertEquals(NO_DISPONIBLE, sport.getPixel(16, 16));
    }
}
