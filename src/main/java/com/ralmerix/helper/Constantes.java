/*
 * Holds app-wide constants: competition ids, preference file names, the league's team names with
 * their notification channel names, crest drawables by team name, table position bands and one
 * feature map per competition. Each map is filled by a private factory during class initialization
 * and wrapped unmodifiable. Calling put on one at runtime throws UnsupportedOperationException.
 */
package com.ralmerix.helper;

import ralmerix.ligaTweetsFree.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Constantes {

    /*******************************************************************************
     Declaración de las variables globales
     *******************************************************************************/
    public static final String IDLIGA = "262";
    /**
     * The same value appears as the "Id" entry of IDSUPERCOPA_DATOS, stored there as the integer
     * 261.
     */
    public static final String IDSUPERCOPA = "261";
    public static final String IDCOPA = "0";
    public static final String IDCHAMPIONS = "0";
    public static final String IDCHAT = "0";
    public static final String IDCOPA_2 = "0";
    public static final String IDPROMOCION_123 = "0";
    public static final int MODO = 0;
    public static final String URL_SHARED = "https://play.google.com/store/apps/details?id=ralmerix.infoBrasileiroFree";
    /**
     * Matches the 20 team names in EQUIPOSextras between its first and last entries, and the 20
     * entries of CHANNELS.
     */
    public static final int NUM_EQUIPOS = 20;

    /**
     * Holds no round numbers.
     */
    public static final Integer[] JORNADAS_ELIMINATORIAS = new Integer[] { };
    public static final String[] GRUPOS_CHAMPIONS = new String[] { "A", "B", "C", "D", "E", "F", "G", "H" };

    /**
     * Names of SharedPreferences files; SHARED_NOTIF stores one boolean per team push id, read by
     * the notifications adapter.
     */
    public static final String SHARED = "BrasileiroWidget";
    public static final String SHARED_NOTIF = "NOTIF_BrasileiroWidget";
    public static final int TIPO_COMPETICION = 1;
    public static final String VERSION = "FREE";

    //PARSE
    public static final String PARSE_APPLICATIONID = "YOUR_PARSE_APPLICATION_ID";
    public static final String PARSE_CLIENTKEY = "YOUR_PARSE_CLIENT_KEY";

    /**
     * Each map is built once when the class is first used, by the factory methods below.
     */
    public static final Map<String, Integer> IDCOPA2_DATOS = createMapCopa2();
    public static final Map<String, Integer> IDPROMOCION_DATOS = createMapPromocion();
    public static final Map<String, Integer> IDCOPA_DATOS = createMapCopa();
    public static final Map<String, Integer> IDSUPERCOPA_DATOS = createMapSupercopa();
    public static final Map<String, Integer> IDCHAMPIONS_DATOS = createMapChampions();

    //Equipos
    public static final String[] EQUIPOSextras = new String[] {"LigaTweets","Athletico Paranaense","Atletico GO","Atlético Mineiro", "Bahia", "Botafogo", "Ceara", "Corinthians", "Coritiba", "Flamengo",
            "Fluminense","Fortaleza","Goiás","Grêmio","Internacional", "Palmeiras","Red Bull Bragantino","Santos","São Paulo","Sport",
            "Vasco da Gama", "LigaTweets"};

    /**
     * Lists the same 20 clubs in the same order as EQUIPOSextras without its first and last
     * "LigaTweets" entries, so CHANNELS[i] belongs to EQUIPOSextras[i + 1], e.g. index 0
     * "paranaense" to "Athletico Paranaense".
     */
    public static final String[] CHANNELS = new String[] {"paranaense","atleticogo","mineiro", "bahia", "botafogo", "ceara", "corinthians",
                                                            "coritiba", "flamengo", "fluminense", "fortaleza", "goias", "gremio", "internacional",
                                                            "palmeiras","rbbragantino","santos","saopaulo","sport", "vasco"};

    /**
     * Keys must match team names exactly, accents included, e.g. "Grêmio". It has 22 entries,
     * including two clubs absent from EQUIPOSextras, and get returns null for any other name.
     */
    public static final Map<String, Integer> ESCUDOS_DRAWABLE = createMapEscudos();

    /**
     * Table positions are stored as strings, so a position must be compared in the same text form.
     * With NUM_EQUIPOS at 20, positions 1 to 2, 3 to 4 and 17 to 20 form the three bands, and 5 to
     * 16 fall in none.
     */
    public static final String[] POSITION_GREEN = new String[]{"1", "2"};
    public static final String[] POSITION_YELLOW = new String[]{"3", "4"};
    public static final String[] POSITION_RED = new String[]{"17", "18", "19", "20"};

    public static final String[] POSITION_GREEN_CHAMPIONS = new String[]{"1", "2"};

    public static final String PARSE_SUBSCRIBE = "widgetliga_5_0";
    public static final String[] PARSE_UNSUBSCRIBE = new String[]{"widgetliga_4_1"};

    public static final int INTERSTITIAL_DETALLE_REPEAT = 2;
    public static final String ID_INTERSTICIAL = "YOUR_ADMOB_INTERSTITIAL_ID";


    /**
     * The static fields that call these factories initialize in declaration order; the factories
     * read only resource ids, so that order has no effect on their contents.
     */
    private static Map<String, Integer> createMapEscudos() {
        Map<String, Integer> myMap = new HashMap<>();
        myMap.put("Athletico Paranaense", R.drawable.atparanaense);
        myMap.put("Atletico GO", R.drawable.atleticogo);
        myMap.put("Atlético Mineiro", R.drawable.atmineiro);
        myMap.put("Bahia", R.drawable.bahia);
        myMap.put("Botafogo", R.drawable.botafogo);
        myMap.put("Chapecoense", R.drawable.chapecoense);
        myMap.put("Ceara", R.drawable.ceara);
        myMap.put("Corinthians", R.drawable.corinthians);
        myMap.put("Coritiba", R.drawable.coritiba);
        myMap.put("Flamengo", R.drawable.flamengo);
        myMap.put("Fluminense", R.drawable.fluminense);
        myMap.put("Fortaleza", R.drawable.fortaleza);
        myMap.put("Goiás", R.drawable.goias);
        myMap.put("Grêmio", R.drawable.gremio);
        myMap.put("Internacional", R.drawable.internacional);

        myMap.put("Palmeiras", R.drawable.palmeiras);
        myMap.put("Red Bull Bragantino", R.drawable.redbull);
        myMap.put("Santos", R.drawable.santos);
        myMap.put("São Paulo", R.drawable.saopaulo);
        myMap.put("Sport", R.drawable.sport);
        myMap.put("Vasco da Gama", R.drawable.vasco);
        myMap.put("Vitória", R.drawable.vitoria);

        return Collections.unmodifiableMap(myMap);
    }

    /**
     * Every competition map uses the same five keys: Id, Jornadas with a string-array resource id
     * for the rounds, and Eventos, Goleadores and Clasificacion, which hold 0 or 1 in every map
     * here.
     */
    private static Map<String, Integer> createMapCopa() {
        Map<String, Integer> myMap = new HashMap<>();
        myMap.put("Id", 0);
        myMap.put("Jornadas", R.array.jornadasCopa);
        myMap.put("Eventos", 0);
        myMap.put("Goleadores", 0);
        myMap.put("Clasificacion", 0);

        return Collections.unmodifiableMap(myMap);
    }

    private static Map<String, Integer> createMapPromocion() {
        Map<String, Integer> myMap = new HashMap<>();
        myMap.put("Id", 0);
        myMap.put("Jornadas", R.array.jornadasPromocion_123);
        myMap.put("Eventos", 1);
        myMap.put("Goleadores", 0);
        myMap.put("Clasificacion", 0);

        return Collections.unmodifiableMap(myMap);
    }

    private static Map<String, Integer> createMapSupercopa() {
        Map<String, Integer> myMap = new HashMap<>();
        // Id 261 matches IDSUPERCOPA.
        myMap.put("Id", 261);
        myMap.put("Jornadas", R.array.jornadasCopa_1);
        myMap.put("Eventos", 1);
        myMap.put("Goleadores", 1);
        myMap.put("Clasificacion", 0);

        return Collections.unmodifiableMap(myMap);
    }

    private static Map<String, Integer> createMapCopa2() {
        Map<String, Integer> myMap = new HashMap<>();
        myMap.put("Id", 0);
        myMap.put("Jornadas", R.array.jornadasCopa_2);
        myMap.put("Eventos", 0);
        myMap.put("Goleadores", 0);
        myMap.put("Clasificacion", 0);

        return Collections.unmodifiableMap(myMap);
    }

    /**
     * The only map with Eventos, Goleadores and Clasificacion all at 1.
     */
    private static Map<String, Integer> createMapChampions() {
        Map<String, Integer> myMap = new HashMap<>();
        myMap.put("Id", 0);
        myMap.put("Jornadas", R.array.jornadasChampions);
        myMap.put("Eventos", 1);
        myMap.put("Goleadores", 1);
        myMap.put("Clasificacion", 1);

        return Collections.unmodifiableMap(myMap);
    }

}
