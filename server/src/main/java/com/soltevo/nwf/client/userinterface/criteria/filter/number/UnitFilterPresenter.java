package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import java.util.List;

import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;

/**
 * The presenter of a number filter in a unit: the bounds and the equals value all take the unit picked.
 */
public class UnitFilterPresenter extends NumberFilterPresenter {

    /**
     * @param filterCriteria the criteria of the column's property
     * @param units the units to pick from
     */
    public UnitFilterPresenter(UnitFilterCriteria filterCriteria, List<Unit> units) {
        super(filterCriteria, new UnitFilterView(units));
    }

    @Override
    protected void updateView(NumberFilterCriteria filterCriteria) {
        super.updateView(filterCriteria);
        UnitFilterCriteria unitCriteria = (UnitFilterCriteria) filterCriteria;
        Unit unit = unitCriteria.getEqualsUnit() != null ? unitCriteria.getEqualsUnit()
                : unitCriteria.getGreaterThanUnit() != null ? unitCriteria.getGreaterThanUnit()
                        : unitCriteria.getLesserThanUnit();
        ((UnitFilterView) view).setUnit(unit);
    }

    @Override
    protected void updateFilterCriteria(NumberFilterCriteria filterCriteria) {
        super.updateFilterCriteria(filterCriteria);
        UnitFilterCriteria unitCriteria = (UnitFilterCriteria) filterCriteria;
        Unit unit = ((UnitFilterView) view).getUnit();
        unitCriteria.setEqualsUnit(unit);
        unitCriteria.setGreaterThanUnit(unit);
        unitCriteria.setLesserThanUnit(unit);
    }

    @Override
    protected NumberFilterCriteria createFilterCriteria(String propertyId) {
        return new UnitFilterCriteria(propertyId);
    }
}
