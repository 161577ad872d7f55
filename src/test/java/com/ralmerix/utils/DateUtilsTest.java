/*
 * Checks that a Madrid time shows on a São Paulo device four hours earlier, 00:30 becoming 20:30
 * of the previous day.
 */
package com.ralmerix.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;
import java.util.TimeZone;

public class DateUtilsTest {

    @Test
    public void laHoraDelWebserviceSeVeEnLaZonaDelDispositivo() {
        // Saves the default zone and restores it afterwards so other tests keep theirs.
        TimeZone antes = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        try {
            Date partido = DateUtils.DateWithTimeZone("2026-12-20 00:30");
            assertEquals(19, partido.getDate());
            assertEquals(20, partido.getHours());
            assertEquals(30, partido.getMinutes());
        } finally {
            TimeZone.setDefault(antes);
        }
    }
}
