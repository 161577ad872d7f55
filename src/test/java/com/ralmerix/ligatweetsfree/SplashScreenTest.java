/*
 * Checks that the splash screen opens the menu after a wait, flagged as a session start, and
 * finishes; and that the ESCUDOS_ORIGINALES Remote Config value, read through ConfigSingleton,
 * switches the menu crests between two image folders.
 */
package com.ralmerix.ligatweetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralmerix.pojo.ConfigSingleton;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import ralmerix.ligaTweetsFree.R;

public class SplashScreenTest extends AppTest {

    @Test
    public void abreElMenuTrasLaEspera() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent siguiente = null;
        // Waits at most about 5 s, 100 polls of 50 ms, for the delayed start of the menu.
        for (int i = 0; i < 100 && siguiente == null; i++) {
            Thread.sleep(50);
            siguiente = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(siguiente);
        assertEquals(MenuActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(siguiente.getBooleanExtra("inicioSesion", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void losEscudosOriginalesSeEligenEnRemoteConfig() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The defaults give 0, so round crests load and their corner pixel is fully transparent.
        assertEquals(0, ConfigSingleton.getInstance().getESCUDOS_ORIGINALES());
        // escudos/ holds round crests, escudos_originales/ square ones
        assertEquals(0, Color.alpha(escudo(fila(abrirMenu().findViewById(R.id.jornada), 0).findViewById(R.id.escudoEquipoLocal)).getPixel(0, 0)));

        // Setting the default to 1 changes what ConfigSingleton reports, so the next menu loads
        // square crests with an opaque corner.
        esperar(remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap("ESCUDOS_ORIGINALES", 1L)));
        try {
            assertEquals(1, ConfigSingleton.getInstance().getESCUDOS_ORIGINALES());
            assertEquals(255, Color.alpha(escudo(fila(abrirMenu().findViewById(R.id.jornada), 0).findViewById(R.id.escudoEquipoLocal)).getPixel(0, 0)));
        } finally {
            // Restores the defaults from the XML resource even when an assertion fails, so later
            // tests see the original value.
            esperar(remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults));
        }
    }
}
