package com.soltevo.nwf.client.userinterface.form.field.spinner;

import com.extjs.gxt.ui.client.widget.form.SpinnerField;
import com.google.gwt.i18n.client.NumberFormat;

/**
 * A spinner of whole numbers between a minimum and a maximum: the up and down triggers (and keys) add or take one
 * increment.
 */
public class IntegerSpinnerField extends SpinnerField {

    /** The lowest value (null: none). */
    protected Integer minimumValue;

    /** The highest value (null: none). */
    protected Integer maximumValue;

    public IntegerSpinnerField() {
        setPropertyEditorType(Integer.class);
        setAllowDecimals(false);
        setFormat(NumberFormat.getFormat("0"));
        setIncrement(1);
    }

    /**
     * @param minimumValue the lowest value (null: none)
     */
    public void setMinimumValue(Integer minimumValue) {
        this.minimumValue = minimumValue;
        setMinValue(minimumValue == null ? Integer.MIN_VALUE : minimumValue);
    }

    /**
     * @param maximumValue the highest value (null: none)
     */
    public void setMaximumValue(Integer maximumValue) {
        this.maximumValue = maximumValue;
        setMaxValue(maximumValue == null ? Integer.MAX_VALUE : maximumValue);
    }

    public Integer getMinimumValue() {
        return minimumValue;
    }

    public Integer getMaximumValue() {
        return maximumValue;
    }

    @Override
    protected void doSpin(boolean up) {
        if (isReadOnly() || !isEnabled()) {
            return;
        }
        if (up) {
            onUp();
        } else {
            onDown();
        }
    }

    /**
     * Adds one increment (not beyond the maximum).
     */
    public void onUp() {
        setValue(getIncreasedValue());
    }

    /**
     * Takes one increment (not below the minimum).
     */
    public void onDown() {
        setValue(getDecreasedValue());
    }

    /**
     * @return the value plus one increment, at most the maximum (the minimum, or 0, when there is no value)
     */
    public Integer getIncreasedValue() {
        Number value = getValue();
        if (value == null) {
            return minimumValue != null ? minimumValue : 0;
        }
        int increased = value.intValue() + getIncrement().intValue();
        return maximumValue != null ? Math.min(increased, maximumValue) : increased;
    }

    /**
     * @return the value minus one increment, at least the minimum (the minimum, or 0, when there is no value)
     */
    public Integer getDecreasedValue() {
        Number value = getValue();
        if (value == null) {
            return minimumValue != null ? minimumValue : 0;
        }
        int decreased = value.intValue() - getIncrement().intValue();
        return minimumValue != null ? Math.max(decreased, minimumValue) : decreased;
    }
}
