/*
 * One frequency component (frequency, phase and power). The class also acts as a Comparator, so a
 * list of components can be sorted by power, highest first.
 */
package com.soltevo.narwhal.tsa.domain;

import java.io.Serializable;
import java.util.Comparator;

public class TsaCorePowerSpectrum implements Comparator<TsaCorePowerSpectrum>, Serializable {

    private Float freq;
    private Float phase;
    private Float power;

    public TsaCorePowerSpectrum() {
        this.freq = 0F;
        this.phase = 0F;
        this.power = 0F;
    }

    public TsaCorePowerSpectrum(Float freq, Float phase, Float power) {
        this.freq = freq;
        this.phase = phase;
        this.power = power;
    }

    public Float getFreq() {
        return freq;
    }

    public void setFreq(Float freq) {
        this.freq = freq;
    }

    public Float getPhase() {
        return phase;
    }

    public void setPhase(Float phase) {
        this.phase = phase;
    }

    public Float getPower() {
        return power;
    }

    public void setPower(Float power) {
        this.power = power;
    }

    // Orders by descending power
    @Override
    public int compare(TsaCorePowerSpectrum a, TsaCorePowerSpectrum b) {
        // Returning 1 when a has less power puts a after b. With powers 3 and 5, compare gives 1,
        // so the sorted order is 5, then 3. A null power throws NullPointerException on unboxing.
        if (a.getPower() < b.getPower()) {
            return 1;
        } else if (a.getPower().equals(b.getPower())) {
            return 0;
        }
        return -1;
    }
}
