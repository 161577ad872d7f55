/*
 * Checks the standings screen three ways: opened from the menu button with the table the local
 * server serves, built straight from an intent carrying grouped rows, and opened with the server
 * stopped. Row backgrounds are compared with the colour resources, and the grouped case checks
 * that rows are sorted by group with a header row before each group and positions counted within
 * it.
 */
package com.ralmerix.ligatweetsfree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralmerix.pojo.ClasificacionEquipo;
import com.ralmerix.pojo.LeyendaClasificacion;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import ralmerix.ligaTweetsFree.R;

public class ClasificacionActivityTest extends AppTest {

    /**
     * Goes through the menu button so the screen gets the intent the menu builds, not one made by
     * the test.
     */
    private static ClasificacionActivity abrirDesdeElMenu() {
        MenuActivity menu = abrirMenu();
        menu.findViewById(R.id.btnClasificacion).performClick();
        return siguiente(menu, ClasificacionActivity.class);
    }

    /**
     * Casts the row background to ColorDrawable, so even uncoloured rows must carry one; their
     * colour then reads 0.
     */
    private static int zona(View fila) {
        return ((ColorDrawable) fila.findViewById(R.id.filaEquipo).getBackground()).getColor();
    }

    private static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    @Test
    public void muestraLaTablaConSusZonasYLaLeyenda() {
        ClasificacionActivity clasificacion = abrirDesdeElMenu();
        RecyclerView tabla = clasificacion.findViewById(R.id.clasificacion);
        assertEquals(20, tabla.getAdapter().getItemCount());
        assertEquals("1", texto(fila(tabla, 0), R.id.posicion));
        assertEquals("Athletico Paranaense", texto(fila(tabla, 0), R.id.equipo));
        assertEquals("20", texto(fila(tabla, 19), R.id.posicion));
        // Rows are 0-based: the second row is green, the third yellow, the fifth has colour 0 (no
        // zone) and the seventeenth red.
        assertEquals(color(R.color.zonaVerde), zona(fila(tabla, 1)));
        assertEquals(color(R.color.zonaAmarilla), zona(fila(tabla, 2)));
        assertEquals(0, zona(fila(tabla, 4)));
        assertEquals(color(R.color.zonaRoja), zona(fila(tabla, 16)));

        RecyclerView leyenda = clasificacion.findViewById(R.id.leyenda);
        // Three legend zones, the last of which reads Descenso; the empty panel stays hidden
        // because data arrived.
        assertEquals(3, leyenda.getAdapter().getItemCount());
        assertEquals("Descenso", texto(fila(leyenda, 2), R.id.textoLeyenda));
        assertEquals(View.GONE, clasificacion.findViewById(R.id.constraint_empty_clasificacion).getVisibility());
    }

    @Test
    public void porGruposCadaGrupoTieneCabeceraYSusPuestos() {
        // Gson's lenient parsing accepts the unquoted keys and single quotes; the groups arrive as
        // B, A, A so the test can see them reordered.
        ClasificacionEquipo[] equipos = new Gson().fromJson(
                "[{grupo:'B',equipo:'Santos'},{grupo:'A',equipo:'Bahia'},{grupo:'A',equipo:'Sport'}]", ClasificacionEquipo[].class);
        // tipoClasificacion 2 gives the grouped layout; an empty legend list is still passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClasificacionActivity.class)
                .putExtra("clasificacion", new ArrayList<>(Arrays.asList(equipos)))
                .putExtra("leyenda", new ArrayList<LeyendaClasificacion>())
                .putExtra("tipoClasificacion", 2);
        ClasificacionActivity clasificacion = Robolectric.buildActivity(ClasificacionActivity.class, intent).setup().get();
        RecyclerView tabla = clasificacion.findViewById(R.id.clasificacion);
        // Three teams in two groups give 3 team rows plus 2 headers: header A, two A teams, header
        // B, one B team.
        assertEquals(5, tabla.getAdapter().getItemCount());
        assertEquals("A", texto(fila(tabla, 0), R.id.grupo));
        // The header row has the team area but keeps it hidden.
        assertEquals(View.GONE, fila(tabla, 0).findViewById(R.id.filaEquipo).getVisibility());
        assertEquals("1", texto(fila(tabla, 1), R.id.posicion));
        assertEquals("2", texto(fila(tabla, 2), R.id.posicion));
        assertEquals("B", texto(fila(tabla, 3), R.id.grupo));
        // Positions restart at 1 in each group.
        assertEquals("1", texto(fila(tabla, 4), R.id.posicion));
        // The table's single column header is hidden in grouped mode.
        assertEquals(View.GONE, clasificacion.findViewById(R.id.cl_cabecera).getVisibility());
    }

    @Test
    public void sinTablaMuestraElPanelVacio() {
        // Stopping the server before the menu opens makes the table request fail, so the empty
        // panel shows.
        webservice.stop(0);
        ClasificacionActivity clasificacion = abrirDesdeElMenu();
        assertEquals(View.VISIBLE, clasificacion.findViewById(R.id.constraint_empty_clasificacion).getVisibility());
    }
}
