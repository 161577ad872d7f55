/*
 * Shows a league table passed in the launching Intent's extras: a list of ClasificacionEquipo
 * rows, a list of LeyendaClasificacion legend entries and an Integer table type. onCreate numbers
 * the rows from 1, then for type 1 shows them as one table under a horizontal legend. For type 2
 * it sorts them by group, inserts a header row before each group, restarts numbering per group and
 * hides the fixed column header. Without a table list, an empty-state view is shown instead. The
 * lists live in static fields, so every instance of this activity shares them.
 */
package com.ralmerix.ligatweetsfree;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.adaptor.ClasificacionAdapter;
import com.ralmerix.adaptor.LeyendaAdapter;
import com.ralmerix.pojo.ClasificacionEquipo;
import com.ralmerix.pojo.LeyendaClasificacion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ClasificacionActivity extends AppCompatActivity {

    private static ArrayList<ClasificacionEquipo> clasificacion;
    private static ArrayList<LeyendaClasificacion> leyenda;
    private RecyclerView lv;
    private RecyclerView lv_leyenda;
    private static Integer idPlantillaLocal;
    private static Integer idPlantillaVisitante;
    private Integer tipoClasificacion;
    private static ArrayList<ClasificacionEquipo> clasificacionChampions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clasificacion);

        // permitAll turns off StrictMode's checks for this thread on API levels above Gingerbread,
        // so disk or network work on the main thread is not flagged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface fontSemiBold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/OpenSans-SemiBold.ttf");
        TextView equipo = (TextView) findViewById(R.id.equipo);
        equipo.setTypeface(font);
        TextView partidosJugados = (TextView) findViewById(R.id.partidosJugados);
        partidosJugados.setTypeface(font);
        TextView partidosGanados = (TextView) findViewById(R.id.partidosGanados);
        partidosGanados.setTypeface(font);
        TextView partidosEmpatados = (TextView) findViewById(R.id.partidosEmpatados);
        partidosEmpatados.setTypeface(font);
        TextView partidosPerdidos = (TextView) findViewById(R.id.partidosPerdidos);
        partidosPerdidos.setTypeface(font);
        TextView puntosEquipo = (TextView) findViewById(R.id.puntosEquipo);
        puntosEquipo.setTypeface(fontSemiBold);

        ConstraintLayout empty=(ConstraintLayout)findViewById(R.id.constraint_empty_clasificacion);
        TextView empty_textView=(TextView)findViewById(R.id.tv_empty_clasificacion);

        Bundle b = getIntent().getExtras();
        // With no extras, all three values stay null, which leads to the empty-state branch; a
        // missing key also yields null.
        clasificacion = b != null ? (ArrayList<ClasificacionEquipo>) b.get("clasificacion") : null;
        leyenda = b != null ? (ArrayList<LeyendaClasificacion>) b.get("leyenda") : null;
        tipoClasificacion = b != null ? (Integer) b.get("tipoClasificacion") : null;

        if(clasificacion!=null){
            ClasificacionEquipo cabecera=new ClasificacionEquipo();
            cabecera.setGrupo("CABECERA");

            ClasificacionEquipo vacio=new ClasificacionEquipo();
            vacio.setGrupo("VACIO");

            // Positions follow list order, so three rows get 1, 2 and 3; type 2 later overwrites
            // them per group.
            int pos=0;
            for(ClasificacionEquipo c:clasificacion){
                c.setPosicion(++pos);
            }
            lv = (RecyclerView)findViewById(R.id.clasificacion);
            // A null type, or one other than 1 or 2, gives the list no adapter and leaves the
            // empty view as the layout sets it.
            if(tipoClasificacion!=null && tipoClasificacion == 1){
                empty.setVisibility(View.GONE);
                lv_leyenda=(RecyclerView)findViewById(R.id.leyenda);
                lv_leyenda.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
                lv_leyenda.setAdapter(new LeyendaAdapter(this,leyenda));
                lv.setLayoutManager(new LinearLayoutManager(this));
                lv.setAdapter(new ClasificacionAdapter(getApplicationContext(), clasificacion,null));
                lv.setHasFixedSize(true);
                lv.setItemViewCacheSize(50);

            }else if(tipoClasificacion!=null && tipoClasificacion==2){
                empty.setVisibility(View.GONE);
                lv_leyenda=(RecyclerView)findViewById(R.id.leyenda);
                lv_leyenda.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
                lv_leyenda.setAdapter(new LeyendaAdapter(this,leyenda));
                ConstraintLayout cl_cabecera=(ConstraintLayout)findViewById(R.id.cl_cabecera);
                // The group table puts its own header rows into the list, so the fixed column
                // header is hidden.
                cl_cabecera.setVisibility(View.GONE);

                clasificacionChampions=new ArrayList<ClasificacionEquipo>();

                // Sorting by the group string brings each group's teams together. Collections.sort
                // is stable, so teams keep their incoming order within a group.
                Collections.sort(clasificacion, new Comparator<ClasificacionEquipo>() {
                    @Override
                    public int compare(ClasificacionEquipo lhs, ClasificacionEquipo rhs) {
                        return lhs.getGrupo().compareTo(rhs.getGrupo());
                    }
                });
                // insert a header row before each group and number the teams within it
                String grupo="";
                int posicion=0;
                // Inserting a header at i shifts the current team to i+1, where the next pass sees
                // the same group and numbers it 1. For groups A, A, B: a header goes in at 0, the
                // A teams become 1 and 2, a header goes in before B, and the B team becomes 1.
                // size() is read on each pass, so the loop also covers the inserted rows.
                for(int i=0;i<clasificacion.size();i++){
                    if(!clasificacion.get(i).getGrupo().equals(grupo)){
                        posicion=0;
                        grupo=clasificacion.get(i).getGrupo();
                        ClasificacionEquipo cabeceraClasificacion=new ClasificacionEquipo();
                        cabeceraClasificacion.setGrupo("CABECERA"+clasificacion.get(i).getGrupo());
                        clasificacion.add(i,cabeceraClasificacion);
                    }else{
                        posicion++;
                        clasificacion.get(i).setPosicion(posicion);
                    }
                }

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                lv.setLayoutManager(mLayoutManager);
                ClasificacionAdapter adapter=new ClasificacionAdapter(getApplicationContext(), clasificacion,null);
                lv.setAdapter(adapter);
                lv.setHasFixedSize(true);
                lv.setItemViewCacheSize(50);
            }
        }else{
            // Only the empty state needs its message font set, since the table branches keep it
            // hidden.
            empty.setVisibility(View.VISIBLE);
            empty_textView.setTypeface(font);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clasificacion, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
