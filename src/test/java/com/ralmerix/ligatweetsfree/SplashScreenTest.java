package com.ralmerix.ligatweetsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.FirebaseApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void setUp() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @Test
    public void abreElMenuTrasLaEspera() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent siguiente = null;
        for (int i = 0; i < 100 && siguiente == null; i++) {
            Thread.sleep(50);
            siguiente = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(siguiente);
        assertEquals(MenuActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(siguiente.getBooleanExtra("inicioSesion", false));
        assertTrue(splash.isFinishing());
    }
}
