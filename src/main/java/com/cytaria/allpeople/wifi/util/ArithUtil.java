/*
 * Holds decimal rounding for doubles, done through BigDecimal.
 */
package com.cytaria.allpeople.wifi.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ArithUtil {

    /** Rounds value half-up to scale decimals. */
    public static double round(double value, int scale) {
        // Going through Double.toString keeps the shortest decimal form: 2.675 rounds to 2.68,
        // whereas new BigDecimal(2.675) holds 2.67499… and rounds to 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
