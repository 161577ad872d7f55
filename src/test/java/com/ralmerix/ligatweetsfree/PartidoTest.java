/*
 * Opens the match screen by tapping menu rows and walks its three pager tabs: line-ups, events and
 * head-to-head history. One case checks a played match, one a match with no line-up or events,
 * where the odds buttons appear, and one recreates a match screen after a second one was opened to
 * show it keeps its own match.
 */
package com.ralmerix.ligatweetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import ralmerix.ligaTweetsFree.R;

public class PartidoTest extends AppTest {

    /**
     * Taps the row's clickable area, so the match screen gets the intent the menu builds for that
     * position.
     */
    private static Partido tocarPartido(int posicion) {
        MenuActivity menu = abrirMenu();
        fila(menu.findViewById(R.id.jornada), posicion).findViewById(R.id.constraint_fila_jornada).performClick();
        Partido partido = siguiente(menu, Partido.class);
        // Runs the work queued on the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return partido;
    }

    private static RecyclerView lista(Partido partido, int pestana, int id) {
        ((ViewPager) partido.findViewById(R.id.pager)).setCurrentItem(pestana);
        // Switching tabs alone does not create the page's views; idling the looper lets the pager
        // build them before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return partido.findViewById(id);
    }

    @Test
    public void muestraAlineacionesEventosEHistorico() {
        Partido partido = tocarPartido(0);
        assertEquals("2026", partido.getSupportActionBar().getTitle());

        RecyclerView local = lista(partido, 0, R.id.alineacionLocal);
        RecyclerView visitante = partido.findViewById(R.id.alineacionVisitante);
        assertEquals(11, local.getAdapter().getItemCount());
        assertEquals(11, visitante.getAdapter().getItemCount());
        assertEquals("1 Andre Souza", texto(fila(local, 0), R.id.jugador));
        // Home players read number then name, away players name then number.
        assertEquals("Otavio Ramos 1", texto(fila(visitante, 0), R.id.jugador));

        RecyclerView eventos = lista(partido, 1, R.id.rv_eventos);
        assertEquals(5, eventos.getAdapter().getItemCount());
        View gol = fila(eventos, 0);
        assertEquals("Bruno Alves", texto(gol, R.id.jugadorLocal));
        // Each event row fills only its team's side: a home goal leaves the away name empty, and
        // an away card does the reverse.
        assertEquals("", texto(gol, R.id.jugadorVisitante));
        View tarjeta = fila(eventos, 1);
        assertEquals("Diego Rocha", texto(tarjeta, R.id.jugadorVisitante));
        assertEquals("", texto(tarjeta, R.id.jugadorLocal));

        RecyclerView historico = lista(partido, 2, R.id.rv_historico);
        assertEquals(3, historico.getAdapter().getItemCount());
        assertEquals("2026", texto(fila(historico, 0), R.id.temporada));
        assertEquals("2025", texto(fila(historico, 1), R.id.temporada));
        assertEquals(View.GONE, fila(historico, 2).findViewById(R.id.temporada).getVisibility());

        // The parent activity is the menu, and pressing Up finishes the match screen.
        assertEquals(MenuActivity.class.getName(), NavUtils.getParentActivityIntent(partido).getComponent().getClassName());
        partido.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(partido.isFinishing());
    }

    @Test
    public void sinAlineacionNiEventosMuestraLosPanelesVaciosYLasCuotas() {
        // The fourth row is a match not yet started, with no line-up or events.
        Partido partido = tocarPartido(3);
        lista(partido, 0, R.id.alineacionLocal);
        assertEquals(View.VISIBLE, partido.findViewById(R.id.constraint_empty_alineacion).getVisibility());
        lista(partido, 1, R.id.rv_eventos);
        assertEquals(View.VISIBLE, partido.findViewById(R.id.nestedScrollView_empty_eventos).getVisibility());
        assertEquals(View.VISIBLE, partido.findViewById(R.id.constraint_cuotas).getVisibility());
        // Odds buttons read the outcome and its price.
        assertEquals("1 - 1.85", ((Button) partido.findViewById(R.id.btnCuota1)).getText().toString());
        assertEquals("X - 3.2", ((Button) partido.findViewById(R.id.btnCuotaX)).getText().toString());
        // The away-win button starts a view intent for an app store page.
        partido.findViewById(R.id.btnCuota2).performClick();
        assertEquals("market://details?id=com.ralmerix.tipstergame", shadowOf(partido).getNextStartedActivity().getDataString());
    }

    @Test
    public void unPartidoRecreadoMuestraSusDatosAunqueSeHayaAbiertoOtro() {
        MenuActivity menu = abrirMenu();
        RecyclerView jornada = menu.findViewById(R.id.jornada);
        fila(jornada, 0).findViewById(R.id.constraint_fila_jornada).performClick();
        // Builds the first match screen from its own intent before the second row is tapped, so
        // both screens exist at once.
        ActivityController<Partido> flamengo = Robolectric.buildActivity(Partido.class, shadowOf(menu).getNextStartedActivity()).setup();
        fila(jornada, 1).findViewById(R.id.constraint_fila_jornada).performClick();
        siguiente(menu, Partido.class);

        // The recreated first screen must still show the first match, not the one opened last.
        Partido partido = flamengo.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Flamengo", texto(partido.findViewById(R.id.pager), R.id.equipoLocal));
        assertEquals("1 Andre Souza", texto(fila(lista(partido, 0, R.id.alineacionLocal), 0), R.id.jugador));
        assertEquals(5, lista(partido, 1, R.id.rv_eventos).getAdapter().getItemCount());
    }
}
