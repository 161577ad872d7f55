package com.ralmerix.pojo;

import java.io.Serializable;

/**
 * Betting odds of a match: home win, draw and away win. 0 means no odds.
 */
public class Cuota implements Serializable {
    private double cuota_1;
    private double cuota_x;
    private double cuota_2;

    public double getCuota_1() {
        return cuota_1;
    }

    public double getCuota_x() {
        return cuota_x;
    }

    public double getCuota_2() {
        return cuota_2;
    }
}
