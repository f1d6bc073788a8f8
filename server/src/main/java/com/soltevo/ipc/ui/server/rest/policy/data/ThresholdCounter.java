/*
 * Describes one statistic a threshold can be set on, copying the stat type's name, unit and
 * display string. secondaryElement stays null unless a caller sets related elements, as
 * ThresholdElement does for volume, LUN and namespace latency.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.common.StatType;

import java.util.List;

public class ThresholdCounter {

    private String type;
	private	String unit;
    private String displayString;
    private List<ThresholdElement> secondaryElement;

    public ThresholdCounter(StatType statType) {
        this.type = statType.toString();
        this.unit = statType.getUnit();
        this.displayString = statType.getDisplayString();
    }
    
    public String getType() {
        return this.type;
    }

    public String getDisplayString() {
        return this.displayString;
    }

    public String getUnit() {
        return this.unit;
    }

    public List<ThresholdElement> getSecondaryElement() {

        return secondaryElement;

    }

    public void setSecondaryElement(List<ThresholdElement> secondaryElement) {

        this.secondaryElement = secondaryElement;

    }
}
