/*
 * Shows one match's detail in a ViewPager whose pages come from MyPagerAdapter, with a TabLayout
 * bound to the pager. onCreate copies the launching intent's extras into static fields, so the
 * data for the current match stays readable across the package. Each new launch overwrites every
 * one of those fields, so they always describe the most recently opened match in the process. The
 * pager adapter is attached before the extras are copied. The action bar's up arrow returns to the
 * parent activity and closes this one.
 */
package com.ralmerix.ligatweetsfree;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.viewpager.widget.ViewPager;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.pojo.Alineacion;
import com.ralmerix.pojo.CalendarioJornada;
import com.ralmerix.pojo.Cuota;
import com.ralmerix.pojo.DetallePartido;
import com.ralmerix.pojo.Estadisticas;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class Partido extends AppCompatActivity {
    ListView lv, lvAlineacion, lvAlineacionVisitante, lvH2H;
    /**
     * Static, so a second Partido opened later replaces these values for every reader.
     */
    static String escudoLocal, escudoVisitante, equipoLocal, equipoVisitante;
    /**
     * competicion starts at 0, and getInt also yields 0 when the extra is missing.
     */
    static Integer idPlantillaLocal, idPlantillaVisitante, competicion=0;
    static String golLocal, golVisitante, temporada, resumen, estado, golesLocalPenalti, golesVisitantePenalti;
    static ArrayList<DetallePartido> listadetallePartido;
    static ArrayList<Alineacion> listaAlineacion, listaAlineacionLocal, listaAlineacionVisitante;
    static ArrayList<CalendarioJornada> listaH2H;
    static Estadisticas estadisticas;
    static Cuota cuota;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                finish();
                break;

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partido);
        // Shows the up arrow, whose click arrives as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), getApplicationContext());

        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(adapter);


        // Pestañas enlazadas al ViewPager
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page, using the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);



        Bundle bundle = this.getIntent().getExtras();

        // String.valueOf on a null string returns the text "null", so a missing crest becomes
        // "null" here, while escudoVisitante and equipoLocal stay null.
        escudoLocal= String.valueOf(bundle != null ? bundle.getString("escudoLocal") : null);
        escudoVisitante = bundle.getString("escudoVisitante");
        equipoLocal = bundle.getString("equipoLocal");
        equipoVisitante = String.valueOf(bundle != null ? bundle.getString("equipoVisitante") : null);
        // getInt returns 0 for an absent key, so missing squad ids become 0.
        idPlantillaLocal = bundle.getInt("idPlantillaLocal");
        idPlantillaVisitante= bundle.getInt("idPlantillaVisitante");
        // Scores are stored as text; a missing count shows as "0".
        golLocal = String.valueOf(bundle.getInt("golesLocal"));
        golVisitante = String.valueOf(bundle.getInt("golesVisitante"));
        // A missing state becomes the text "null".
        estado = String.valueOf(bundle.getString("estado"));
        // Unchecked casts of serialized extras: an absent key gives null, and a value of another
        // type throws ClassCastException.
        listadetallePartido = (ArrayList<DetallePartido>) bundle.get("listadetallePartido");
        listaAlineacion = (ArrayList<Alineacion>) bundle.get("alineacion");
        listaH2H = (ArrayList<CalendarioJornada>) bundle.get("H2H");
        competicion = bundle.getInt("competicion");
        // Penalty scores default to "0" when absent.
        golesLocalPenalti = String.valueOf(bundle.getInt("golesLocalPenalti"));
        golesVisitantePenalti = String.valueOf(bundle.getInt("golesVisitantePenalti"));
        estadisticas = (Estadisticas) bundle.get("estadisticas");
        cuota = (Cuota) bundle.get("cuotas");


        // The action bar title changes only when a season is supplied; otherwise the activity's
        // default title remains.
        temporada = bundle.getString("temporada", null);
        if (temporada!=null) {
            getSupportActionBar().setTitle(temporada);
        }


        // A missing summary becomes the text "null".
        resumen = String.valueOf(bundle.getString("resumen"));

        System.setProperty("http.KeepAlive", "false");

    }

}
