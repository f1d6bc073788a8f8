/*
 * Serializable holder for one string value with two flags, selected and manual, read and written
 * through plain accessors. The flags are Boolean objects, so each can be null as well as true or
 * false, and nothing here sets a default.
 */
package com.soltevo.dfm.impl.manualresourcemapping;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 * SpecValue Model class used for UI display.
 *
 */
@RuntimeRetainedGwtCompatible
public class ValueContainerDto implements Serializable {
    private String value;

    private Boolean isSelected;

    private Boolean isManual;

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Boolean getIsManual() {
        return isManual;
    }

    public void setIsManual(Boolean isManual) {
        this.isManual = isManual;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
