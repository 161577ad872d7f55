package com.ralmerix.ligatweetsfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import ralmerix.ligaTweetsFree.R;

/**
 * Starts the app as Android would (README): the host's part comes from AppTest, SplashScreen is
 * launched, and the main menu that it opens prints its rows. Run with mvn -q test -Dtest=StartApp.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent menu = null;
        while (menu == null) {
            Thread.sleep(100);
            menu = shadowOf(splash).getNextStartedActivity();
        }
        RecyclerView jornada = Robolectric.buildActivity(MenuActivity.class, menu).setup().get().findViewById(R.id.jornada);
        for (int i = 0; i < jornada.getAdapter().getItemCount(); i++) {
            System.out.println(textos(fila(jornada, i)).trim());
        }
    }

    private static String textos(View vista) {
        if (vista.getVisibility() != View.VISIBLE) return "";
        if (vista instanceof TextView) return ((TextView) vista).getText() + "  ";
        String textos = "";
        for (int i = 0; vista instanceof ViewGroup && i < ((ViewGroup) vista).getChildCount(); i++) {
            textos += textos(((ViewGroup) vista).getChildAt(i));
        }
        return textos;
    }
}
