package com.ralmerix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Time zone of the webservice's match times.
     */
    private static final String ZONA_WEBSERVICE = "Europe/Madrid";

    /**
     * Reads "yyyy-MM-dd HH:mm" as a time of the webservice's zone; the Date's getters then give it
     * in the device's zone. Text that does not parse gives null.
     */
    public static Date DateWithTimeZone(String fecha) {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        formato.setTimeZone(TimeZone.getTimeZone(ZONA_WEBSERVICE));
        try {
            return formato.parse(fecha);
        } catch (ParseException e) {
            return null;
        }
    }
}
