/*
 * Builds a notification settings screen from the team list held by ConfigSingleton. Each Equipo
 * becomes an EquipoNotificacion carrying its name and crest, and the list is shown vertically in a
 * RecyclerView through Notificaciones_firebase_Adapter. The "finJornada" flag is read from the
 * Constantes.SHARED_NOTIF preferences file into a toggle. toggleclick writes the toggle back to
 * the same file, so it relies on onCreate having assigned togglebuttonFin first.
 */
package com.ralmerix.ligatweetsfree;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ralmerix.ligaTweetsFree.R;

import com.ralmerix.adaptor.Notificaciones_firebase_Adapter;
import com.ralmerix.helper.Constantes;
import com.ralmerix.pojo.ConfigSingleton;
import com.ralmerix.pojo.Equipo;
import com.ralmerix.pojo.EquipoNotificacion;

import java.util.ArrayList;

public class NotificacionesActivity extends AppCompatActivity {

    /**
     * Assigned only in onCreate; toggleclick reads its checked state.
     */
    private ToggleButton togglebuttonFin;
    private SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.notificaciones);
        TextView txtAvisoFin = (TextView) findViewById(R.id.avisoNotifFin);
        TextView txtAviso = (TextView) findViewById(R.id.avisoNotif);
        // The asset font is loaded on every onCreate and applied to both notice texts.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        txtAviso.setTypeface(custom_font);
        txtAvisoFin.setTypeface(custom_font);

        RecyclerView recList = (RecyclerView) findViewById(R.id.notificaciones);
        ConfigSingleton configSingleton = ConfigSingleton.getInstance();
        // Only name and crest are copied, so pushId does not reach the adapter; an empty team list
        // gives an empty screen.
        ArrayList<EquipoNotificacion> equipoNotificacioneslist = new ArrayList();
        for (int i=0; i<configSingleton.getLISTA_EQUIPOS_CONFIG().size(); i++){
            Equipo equipo = configSingleton.getLISTA_EQUIPOS_CONFIG().get(i);
            EquipoNotificacion equipoNotificaciones = new EquipoNotificacion();
            equipoNotificaciones.setNombre(equipo.getNombre());
            equipoNotificaciones.setEscudo(equipo.getEscudo());
            equipoNotificacioneslist.add(equipoNotificaciones);
        }

        recList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Notificaciones_firebase_Adapter adapter = new Notificaciones_firebase_Adapter(getApplicationContext(), equipoNotificacioneslist);
        recList.setAdapter(adapter);

        settings  = getSharedPreferences(Constantes.SHARED_NOTIF, MODE_PRIVATE);
        // Defaults to true when the key was never written, so the toggle starts checked on first
        // run.
        Boolean finJornada = settings.getBoolean("finJornada", true);
        togglebuttonFin = (ToggleButton) findViewById(R.id.togglebuttonFin);
        togglebuttonFin.setChecked(finJornada);

    }

    /**
     * The public void (View) signature fits an android:onClick handler; it stores the toggle's
     * current checked state under "finJornada".
     */
    public void toggleclick(View view) {
        settings  = getSharedPreferences(Constantes.SHARED_NOTIF, MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        if (!togglebuttonFin.isChecked()) {
            editor.putBoolean("finJornada", false);
        } else{
            editor.putBoolean("finJornada",true);
        }

        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();

    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clasificacion, menu);

        return true;
    }
}
