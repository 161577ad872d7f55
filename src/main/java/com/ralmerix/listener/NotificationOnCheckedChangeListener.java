/*
 * Stores a switch's state under the key held in canal, then subscribes or unsubscribes the device
 * from the Firebase Cloud Messaging topic with that same name.
 */
package com.ralmerix.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ralmerix.helper.Constantes;

public class NotificationOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Must be set before the first change, because it serves as both the preference key and the
     * topic name.
     */
    private String canal;

    public void setCanal(String canal) {
        this.canal = canal;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Context context = buttonView.getContext();
        SharedPreferences settings;
        settings  = context.getSharedPreferences(Constantes.SHARED_NOTIF, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        if (!isChecked) {
            editor.putBoolean(canal, false);
            // Subscription runs asynchronously and its result is not checked, so the preference is
            // saved either way.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(canal);
        } else{
            editor.putBoolean(canal,true);
            FirebaseMessaging.getInstance().subscribeToTopic(canal);
        }

        editor.apply();
    }
}
