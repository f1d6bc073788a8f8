package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;

/**
 * A unit as an item of a combo box.
 */
public class UnitModelData extends BaseModelData {

    private static final String UNIT = "unit";

    private static final String LABEL = "label";

    /**
     * @param unit the unit
     */
    public UnitModelData(Unit unit) {
        set(UNIT, unit);
        set(LABEL, unit.getLabel());
    }

    public Unit getUnit() {
        return get(UNIT);
    }

    public String getUnitLabel() {
        return get(LABEL);
    }
}
