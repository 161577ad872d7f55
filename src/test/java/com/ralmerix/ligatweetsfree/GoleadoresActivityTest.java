/*
 * Opens the top-scorers screen from the menu and checks that rows keep the order the server sends,
 * then that the empty panel appears when the server is stopped.
 */
package com.ralmerix.ligatweetsfree;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import ralmerix.ligaTweetsFree.R;

public class GoleadoresActivityTest extends AppTest {

    private static GoleadoresActivity abrirDesdeElMenu() {
        MenuActivity menu = abrirMenu();
        menu.findViewById(R.id.btnGoleadores).performClick();
        return siguiente(menu, GoleadoresActivity.class);
    }

    @Test
    public void muestraLosGoleadoresEnElOrdenRecibido() {
        GoleadoresActivity goleadores = abrirDesdeElMenu();
        RecyclerView lista = goleadores.findViewById(R.id.goleadores);
        // Five scorers are served; the goal count is shown as plain text, 21 for the first row.
        assertEquals(5, lista.getAdapter().getItemCount());
        View primero = fila(lista, 0);
        assertEquals("Bruno Alves", texto(primero, R.id.nombre));
        assertEquals("Flamengo", texto(primero, R.id.equipo));
        assertEquals("21", texto(primero, R.id.goles));
        assertEquals("Caio Mendes", texto(fila(lista, 1), R.id.nombre));
        assertEquals(View.GONE, goleadores.findViewById(R.id.constraint_empty_goleadores).getVisibility());
    }

    @Test
    public void sinGoleadoresMuestraElPanelVacio() {
        // With no server the request fails and the empty panel is shown instead of the list.
        webservice.stop(0);
        GoleadoresActivity goleadores = abrirDesdeElMenu();
        assertEquals(View.VISIBLE, goleadores.findViewById(R.id.constraint_empty_goleadores).getVisibility());
    }
}
