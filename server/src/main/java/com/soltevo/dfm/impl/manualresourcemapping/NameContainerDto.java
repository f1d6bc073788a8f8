package com.soltevo.dfm.impl.manualresourcemapping;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;
import java.util.List;

/**
 * An annotation name with its values, as the manual mapping dialog lists them: whether one of the
 * values is selected for the resource and whether it was applied by hand.
 */
@RuntimeRetainedGwtCompatible
public class NameContainerDto implements Serializable {
    private String name;

    private List<ValueContainerDto> values;

    private Boolean isSelected;

    private Boolean isManual;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public List<ValueContainerDto> getValues() { return values; }

    public void setValues(List<ValueContainerDto> values) { this.values = values; }

    public Boolean getIsSelected() { return isSelected; }

    public void setIsSelected(Boolean isSelected) { this.isSelected = isSelected; }

    public void setIsManual(Boolean isManual) { this.isManual = isManual; }
}
