package com.soltevo.nwf.client.userinterface.slider;

/**
 * The range slider of a pair of thresholds: the lower thumb is the "nearly" threshold, the upper one the threshold
 * itself.
 */
public class ThresholdRangeSlider extends RangeSlider {

    /**
     * @param minValue the lowest value
     * @param maxValue the highest value
     * @param increment the step of the values
     */
    public ThresholdRangeSlider(Double minValue, Double maxValue, Double increment) {
        super(minValue, maxValue, increment);
        addStyleName("nwf-threshold-range-slider");
    }
}
