package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import java.util.List;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.user.client.ui.ListBox;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;

/**
 * The view of a number filter whose numbers are in a unit the user picks (e.g. minutes or hours of a duration).
 */
public class UnitFilterView extends NumberFilterView {

    private final List<Unit> units;

    private final ListBox unitBox = new ListBox();

    /**
     * @param units the units to pick from, the first one picked at first
     */
    public UnitFilterView(List<Unit> units) {
        super(Double.class);
        this.units = units;
        for (Unit unit : units) {
            unitBox.addItem(unit.getLabel(), unit.getId());
        }
        unitBox.addChangeHandler(new ChangeHandler() {
            @Override
            public void onChange(ChangeEvent event) {
                if (isValid()) {
                    fireChanged();
                }
            }
        });
        container.add(unitBox);
    }

    /**
     * @return the unit picked
     */
    public Unit getUnit() {
        return units.get(Math.max(0, unitBox.getSelectedIndex()));
    }

    /**
     * @param unit the unit shown as picked (null or unknown: the first)
     */
    public void setUnit(Unit unit) {
        int index = 0;
        for (int i = 0; unit != null && i < units.size(); i++) {
            if (units.get(i).getId().equals(unit.getId())) {
                index = i;
            }
        }
        unitBox.setSelectedIndex(index);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        unitBox.setEnabled(enabled);
    }
}
