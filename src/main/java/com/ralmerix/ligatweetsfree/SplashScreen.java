package com.ralmerix.ligatweetsfree;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import ralmerix.ligaTweetsFree.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Pantalla de inicio que se muestra unos segundos antes de abrir el menú principal.
 */
public class SplashScreen extends Activity {

    /**
     * Tiempo que queremos que se muestre nuestro SplashScreen
     */
    private static final long SPLASH_SCREEN_DELAY = 2500;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts the Remote Config fetch before the layout. It runs asynchronously, and the splash
        // never waits for it.
        configFirebaseRemoteConfig();

        // La pantalla será siempre vertical
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Le indicamos que no tendrá barra de título
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splash_screen);

        // Tras 2,5 segundos (tiempo indicado en la constante SPLASH_SCREEN_DELAY)
        // se lanza el menú principla y se cierra la actividad actual

        // Crearemos un objeto Timer con un objeto TimerTask adentro que
        // lanzará nuestra siguiente Activity pasado el tiempo indicado
        // en las opciones
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // Lanzamos la actividad que empiece el menú principal
                Intent intent = new Intent().setClass(
                        SplashScreen.this, MenuActivity.class);

                // Flags to MenuActivity that it was opened from the splash screen.
                intent.putExtra("inicioSesion", true);
                startActivity(intent);

                // Cerramos esta actividad para no volver nunca
                // a ella
                SplashScreen.this.finish();
            }

        };

        // Lanzamos la anterior TimerTask pasado el tiempo indicado
        // para ejecutar nuestra siguiente actividad y cerrar esta
        timer = new Timer();

        // One-shot: the task runs once, 2500 ms later, on the Timer's own thread, not the UI
        // thread.
        timer.schedule(task, SPLASH_SCREEN_DELAY);

    }

    /**
     * A splash that is closed or recreated before the delay opens no menu: its timer goes with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Defaults are set first so getters return values from remote_config_defaults until a fetch
     * has been activated.
     */
    private void configFirebaseRemoteConfig(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // A fetch within 3600 s (1 hour) of the last successful one is served from the cache
        // instead of the server.
        long cacheExpiration = 3600; //1 hour in seconds.
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // fetchAndActivate() starts another fetch before activating. On failure,
                        // the defaults or previously activated values stay in effect.
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.fetchAndActivate();

                        }
                    }
                });
    }
}
