package com.ralmerix.helper;

/**
 * Date text helpers.
 */
public class formatoFechas {

    private static final String[] MESES = new String[]{"enero", "febrero", "marzo", "abril", "mayo", "junio",
            "julio", "agosto", "septiembre", "octubre", "noviembre", "diciembre"};

    /**
     * Name of month 1-12; anything else throws.
     */
    public static String ObtenerMes(int mes) {
        return MESES[mes - 1];
    }
}
