/*
 * Pads a time series so each interval slot from start through end has exactly one entry. Both
 * methods move a cursor forward from start in steps of intervalInMS. Before each real entry,
 * placeholders fill every slot the cursor is still behind. Each real entry then uses up one slot,
 * and trailing placeholders run while the cursor is at or before end. Stats gaps get a Sample
 * holding Long.MIN_VALUE and an empty map, while forecast gaps get null.
 */
package com.soltevo.ipc.ui.server.utils;

import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Gap filler. 
 */
public class GapFillerUtil {
    
    private GapFillerUtil() {
    }
    
    /**
     * Gap filler for stats data; missing intervals get empty samples.
     */
    public static <E extends Enum<E>> List<Sample<E>> fillTimeGapsWithEmptyStats(Class<E> clazz, List<Sample<E>> statList, long start, long end, long intervalInMS) {
        Calendar c = Calendar.getInstance();
        List<Sample<E>> updatedStatsList = new ArrayList<Sample<E>>(statList.size());
        c.setTimeInMillis(start);
        long nextTime = c.getTimeInMillis();
        // Input must be in ascending time order and lie on the interval grid. With start 0,
        // interval 10, samples at 0 and 30 and end 40, the output is sample@0, empty@10, empty@20,
        // sample@30, empty@40.
        for (Sample<E> stat : statList) {
            while (nextTime < stat.getTimestamp().getTime()) {
                Sample<E> newStat = new Sample<E>(clazz, Long.MIN_VALUE, nextTime, Collections.emptyMap());
                updatedStatsList.add(newStat);
                nextTime += intervalInMS;
            }
            updatedStatsList.add(stat);
            // The cursor moves one interval per real sample whatever its timestamp. A sample
            // between two slots, or two samples in the same slot, therefore shift every later
            // slot.
            nextTime += intervalInMS;
        }
        // The comparison is inclusive, so a slot landing exactly on end is still filled.
        while (nextTime <= end) {
            Sample<E> newStat = new Sample<E>(clazz, Long.MIN_VALUE, nextTime, Collections.emptyMap());
            updatedStatsList.add(newStat);
            nextTime += intervalInMS;
        }
        
        return updatedStatsList;
    }
    
    /**
     * Gap filler for forecast data. 
     */
    public static List<Forecast> fillTimeGapsWithEmptyForecasts(List<Forecast> forecasts, long start, long end, long intervalInMS) {
        Calendar c = Calendar.getInstance();
        List<Forecast> updatedForecasts = new ArrayList<Forecast>(forecasts.size());
        c.setTimeInMillis(start);
        long nextTime = c.getTimeInMillis();
        for (Forecast fc : forecasts) {
            // A null entry marks a missing slot, so consumers of this list must handle nulls.
            while (nextTime < fc.getTime()) {
                updatedForecasts.add(null);
                nextTime += intervalInMS;
            }
            updatedForecasts.add(fc);
            nextTime += intervalInMS;
        }
        while (nextTime <= end) {
            updatedForecasts.add(null);
            nextTime += intervalInMS;
        }
        
        return updatedForecasts;
    }
}
