/*
 * Shows a list of scorers passed in the launching intent, or an empty-state panel when none
 * arrives. Right after setting the layout, onCreate relaxes the thread policy. It then reads the
 * "goleadores" extra into a static list and sets up a RecyclerView with GoleadorAdapter when the
 * list has items, otherwise it makes the empty panel visible. An options menu is inflated as well.
 */
package com.ralmerix.ligatweetsfree;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.adaptor.GoleadorAdapter;
import com.ralmerix.pojo.goleadores;

import java.util.ArrayList;

public class GoleadoresActivity extends AppCompatActivity {
    private ListView lv2;
    private RecyclerView lv;
    /**
     * Static, so it is shared by all instances and replaced on each onCreate.
     */
    private static ArrayList<goleadores> goleadoresLista;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goleadores);
        // On API levels above Gingerbread the thread policy is replaced with one that permits
        // everything, so StrictMode reports no violations on this thread.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        Typeface myCustomFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/OpenSans-Regular.ttf");



        Bundle datos = this.getIntent().getExtras();
        if(datos!=null) {
            // Unchecked cast of the "goleadores" extra. A missing extra or a null bundle yields
            // null, which leads to the empty panel.
            goleadoresLista=(ArrayList<goleadores>) datos.get("goleadores");
        } else {
            goleadoresLista = null;
        }

        Boolean esLiga = null;
        if(datos!=null) {
            esLiga= (Boolean) datos.get("esLiga");
        }

        TextView title = (TextView) findViewById(R.id.tv_empty_goleadores);
        ConstraintLayout constraintGoleadores = (ConstraintLayout) findViewById(R.id.constraint_empty_goleadores);

        // Null and empty lists are handled the same way; the custom font is applied to the
        // empty-state title only in this branch.
        if(goleadoresLista==null || goleadoresLista.isEmpty()){
            constraintGoleadores.setVisibility(View.VISIBLE);
            title.setTypeface(myCustomFont);
        }else {
            lv = (RecyclerView) findViewById(R.id.goleadores);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(GoleadoresActivity.this);
            lv.setLayoutManager(layoutManager);
            // The adapter receives the application context, while the layout manager uses the
            // activity.
            GoleadorAdapter goleadorAdaptador = new GoleadorAdapter(getApplicationContext(), goleadoresLista);

            lv.setAdapter(goleadorAdaptador);
            constraintGoleadores.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clasificacion, menu);


        // Returning true makes the inflated menu visible.
        return true;


    }
}
