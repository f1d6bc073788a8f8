package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.soltevo.common.number.ByteMultiple;
import com.soltevo.nwf.shared.criteria.filter.number.Unit;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;

/**
 * Makes the filters of columns whose numbers have a unit.
 */
public final class UnitFilterPresenterFactory {

    /** The units of a duration given in seconds. */
    public static final List<Unit> DURATION_UNITS = Collections.unmodifiableList(Arrays.asList(
            new Unit("min", 60L, "minutes"), new Unit("h", 3600L, "hours"), new Unit("d", 86400L, "days"),
            new Unit("s", 1L, "seconds")));

    private UnitFilterPresenterFactory() {
    }

    /**
     * @param filterCriteria the criteria of a column holding sizes in bytes
     * @return a filter of the sizes in bytes, KB, MB and the larger multiples of 1024
     */
    public static UnitFilterPresenter createCapacityFilterPresenter(UnitFilterCriteria filterCriteria) {
        List<Unit> units = new ArrayList<Unit>();
        for (ByteMultiple multiple : ByteMultiple.values()) {
            units.add(new Unit(multiple.getAbbreviation(), multiple.getMultiplier(), 2, multiple.getAbbreviation()));
        }
        return new UnitFilterPresenter(filterCriteria, units);
    }

    /**
     * @param filterCriteria the criteria of a column holding durations in seconds
     * @return a filter of the durations in minutes, hours, days or seconds
     */
    public static UnitFilterPresenter createDurationFilterPresenter(UnitFilterCriteria filterCriteria) {
        return new UnitFilterPresenter(filterCriteria, DURATION_UNITS);
    }
}
