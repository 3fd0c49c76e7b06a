/*
 * Keeps one shared instance for the process, so the figures a feature screen shows match those the
 * result screen reads. Only the temperature changes after creation, and the net speed is read
 * fresh on each call.
 */
package com.source.sdk.core.config;

import com.cytaria.allpeople.wifi.util.ArithUtil;
import com.cytaria.allpeople.wifi.util.SPUtils;

import java.util.Random;

/**
 * The figures that the feature screens show and the result screen reads back. The garbage size
 * and the minutes gained are made once, at random; the temperature is set by the cooling screen.
 */
public class TTSourceConfig {
    private static final TTSourceConfig INSTANCE = new TTSourceConfig();

    /**
     * Math.random() lies in [0, 1), so after rounding to two decimals the size lies in 0.50..3.50.
     */
    private final double garbageSize = ArithUtil.round(0.5 + Math.random() * 3, 2);
    /**
     * nextInt(50) gives 0..49, so minutes is 10..59.
     */
    private final int minutes = new Random().nextInt(50) + 10;
    /**
     * Reads 0.0 until setTemperature is called.
     */
    private double temperature;

    public static TTSourceConfig getInstance() {
        return INSTANCE;
    }

    public double getGarbageSize() {
        return garbageSize;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    /** The speed that NowSpeedActivity saved as net_speed. */
    public int getNetSpeed() {
        // Returns 0 when nothing has been saved under net_speed.
        return SPUtils.getInstance().getInt("net_speed");
    }

    public int getMinutes() {
        return minutes;
    }
}
