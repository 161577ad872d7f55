/*
 * Base for the Robolectric screen tests: before each test it sets the default time zone to Madrid,
 * initialises the default FirebaseApp and starts the local LigaWebservice HTTP server, and it
 * stops that server after each test. Subclasses open screens from here, follow the intents those
 * screens start, bind list rows outside layout to read their texts, and pump the main looper until
 * background image loads or tasks finish.
 */
package com.ralmerix.ligatweetsfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import stubs.LigaWebservice;

/**
 * The host's part (FirebaseInitProvider's FirebaseApp.initializeApp) and the webservice stand-in,
 * with the device in the webservice's time zone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected HttpServer webservice;

    @Before
    public void setUpApp() throws Exception {
        // DateUtils reads match times as Madrid time, so with the device in the same zone the
        // hours shown equal the served ones.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        // FirebaseStorage.getInstance reads the bucket from the default FirebaseApp, so it must
        // exist before any screen asks for a crest.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        webservice = LigaWebservice.start();
    }

    @After
    public void tearDownApp() {
        // A delay of 0 frees the port at once, so the next test's start can bind it again.
        webservice.stop(0);
    }

    protected static MenuActivity abrirMenu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    /** Starts the activity that the given one asked for, as Android would. */
    protected static <T extends android.app.Activity> T siguiente(android.app.Activity desde, Class<T> clase) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        // Fails the test when the screen started some other activity; if nothing was started the
        // intent is null and this line throws instead.
        org.junit.Assert.assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** Row of a list as its adapter creates and binds it. */
    @SuppressWarnings("unchecked")
    protected static View fila(RecyclerView lista, int posicion) {
        RecyclerView.Adapter adapter = lista.getAdapter();
        // Creating and binding the holder directly gives the row even if the RecyclerView never
        // laid it out; each call returns a new view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(lista, adapter.getItemViewType(posicion));
        adapter.bindViewHolder(holder, posicion);
        return holder.itemView;
    }

    protected static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    /** The crest that the storage stand-in and Glide put in the view, once they have. */
    protected static Bitmap escudo(ImageView vista) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart (about 5 s), running queued main-thread work so the
        // URL lookup and the image load reach the view; a view still empty afterwards makes the
        // cast below throw.
        for (int i = 0; i < 100 && vista.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) vista.getDrawable()).getBitmap();
    }

    protected static void esperar(Task<?> tarea) throws InterruptedException {
        // There is no time limit, so a task that never completes hangs the test.
        while (!tarea.isComplete()) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
