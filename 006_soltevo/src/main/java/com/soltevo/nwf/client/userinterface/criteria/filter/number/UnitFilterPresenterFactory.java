package com.soltevo.nwf.client.userinterface.criteria.filter.number;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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
     * @param filterCriteria the criteria of a column holding durations in seconds
     * @return a filter of the durations in minutes, hours, days or seconds
     */
    public static UnitFilterPresenter createDurationFilterPresenter(UnitFilterCriteria filterCriteria) {
        return new UnitFilterPresenter(filterCriteria, DURATION_UNITS);
    }
}
