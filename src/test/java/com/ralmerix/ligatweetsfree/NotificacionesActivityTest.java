/*
 * Opens the notifications screen from the menu, clicks team switches and the end-of-round switch,
 * then checks what was written to the screen's shared preferences and that a newly built screen
 * reads the same states back.
 */
package com.ralmerix.ligatweetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ralmerix.ligaTweetsFree.R;

public class NotificacionesActivityTest extends AppTest {

    private static ToggleButton interruptor(NotificacionesActivity pantalla, int posicion) {
        // Every call binds a new row view, so each click goes to a freshly fetched switch.
        return fila((RecyclerView) pantalla.findViewById(R.id.notificaciones), posicion).findViewById(R.id.togglebutton);
    }

    @Test
    public void guardaLosInterruptoresDeCadaEquipoYElDeFinDeJornada() {
        MenuActivity menu = abrirMenu();
        menu.findViewById(R.id.btnNotificaciones).performClick();
        NotificacionesActivity pantalla = siguiente(menu, NotificacionesActivity.class);
        RecyclerView lista = pantalla.findViewById(R.id.notificaciones);
        assertEquals(20, lista.getAdapter().getItemCount());
        assertEquals("Athletico Paranaense", texto(fila(lista, 0), R.id.nombreNotif));

        // Rows 0 and 8 are clicked once (on) and row 2 twice (on, then off), so row 2 ends off yet
        // still leaves a stored false.
        interruptor(pantalla, 0).performClick();
        interruptor(pantalla, 8).performClick();
        interruptor(pantalla, 2).performClick();
        interruptor(pantalla, 2).performClick();
        ToggleButton finJornada = pantalla.findViewById(R.id.togglebuttonFin);
        // The end-of-round switch starts on while nothing is stored, and one click turns it off.
        assertTrue(finJornada.isChecked());
        finJornada.performClick();

        SharedPreferences notif = pantalla.getSharedPreferences("NOTIF_BrasileiroWidget", Context.MODE_PRIVATE);
        // Four keys: two teams stored true, one stored false after its second click, and
        // finJornada false; untouched teams write nothing.
        assertEquals(4, notif.getAll().size());
        assertTrue(notif.getBoolean("paranaense", false));
        assertTrue(notif.getBoolean("flamengo", false));
        assertFalse(notif.getBoolean("mineiro", true));
        assertFalse(notif.getBoolean("finJornada", true));

        // A new instance reads every switch back from preferences; row 1 was never clicked and
        // defaults to off.
        NotificacionesActivity otraVez = Robolectric.buildActivity(NotificacionesActivity.class).setup().get();
        assertTrue(interruptor(otraVez, 0).isChecked());
        assertTrue(interruptor(otraVez, 8).isChecked());
        assertFalse(interruptor(otraVez, 2).isChecked());
        assertFalse(interruptor(otraVez, 1).isChecked());
        assertFalse(((ToggleButton) otraVez.findViewById(R.id.togglebuttonFin)).isChecked());
    }
}
