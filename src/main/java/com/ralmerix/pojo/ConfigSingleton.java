package com.ralmerix.pojo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralmerix.helper.Constantes;

import java.util.ArrayList;

/**
 * App-wide settings: the configured teams and the Remote Config values.
 */
public class ConfigSingleton {

    private static ConfigSingleton instance;
    private final ArrayList<Equipo> LISTA_EQUIPOS_CONFIG = new ArrayList<>();

    private ConfigSingleton() {
        // CHANNELS[i] belongs to EQUIPOSextras[i + 1]; the crest file is named after the channel.
        for (int i = 0; i < Constantes.CHANNELS.length; i++) {
            LISTA_EQUIPOS_CONFIG.add(new Equipo(Constantes.EQUIPOSextras[i + 1], Constantes.CHANNELS[i] + ".png", Constantes.CHANNELS[i]));
        }
    }

    public static synchronized ConfigSingleton getInstance() {
        if (instance == null) {
            instance = new ConfigSingleton();
        }
        return instance;
    }

    public ArrayList<Equipo> getLISTA_EQUIPOS_CONFIG() {
        return LISTA_EQUIPOS_CONFIG;
    }

    /**
     * 1 loads the crests from "escudos_originales". Read from Remote Config on every call, so a
     * fetched and activated value applies at once; the default is in remote_config_defaults.
     */
    public int getESCUDOS_ORIGINALES() {
        return (int) FirebaseRemoteConfig.getInstance().getLong("ESCUDOS_ORIGINALES");
    }
}
