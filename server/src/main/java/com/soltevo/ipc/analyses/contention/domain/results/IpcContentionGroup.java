/*
 * Gathers time-stamped stat values into per-member stat sets: one set for the contention point and
 * one for each workload id. Callers feed values through addStat, whose contendingNodeStat flag
 * picks the target, and each value becomes a data point built from the date's epoch milliseconds
 * and the value. The contention point set takes the id of the first contending stat. Workload sets
 * are created on demand in a map keyed by id. Readers then fetch the sets through the two getters,
 * the workload map only as a read-only view.
 */
package com.soltevo.ipc.analyses.contention.domain.results;

import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSeriesDataPoint;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionMemberStatSet;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.narwhal.contention.domain.IContentionGroup;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects the stat series of a contention point and of its workloads.
 */
public class IpcContentionGroup implements IContentionGroup<StatType> {
    private static final Logger LOG = LoggerFactory.getLogger(IpcContentionGroup.class);

    /**
     * Keyed by workload id; an entry is created on the first stat for that id, so an id with no
     * stats is absent.
     */
    protected Map<Long, IpcContentionMemberStatSet> workLoadStatSets = Maps.newHashMap();
    /**
     * Null until the first contending stat arrives; from then on it is built with that stat's id.
     */
    protected IpcContentionMemberStatSet contentionPointStatSet;

    public IpcContentionMemberStatSet getContentionPointStatSet() {
        return contentionPointStatSet;
    }

    @Override
    public void addStat(Long id, StatType statType, Date date, Float value, boolean contendingNodeStat) {
        if (contendingNodeStat) {
            // When the set already holds a series for this stat type, a stat from a different id
            // is logged and dropped, so two members never share one series. Example: the set was
            // created for id 7, so a contending stat with id 9 for the same stat type is
            // discarded.
            if (contentionPointStatSet != null && contentionPointStatSet.getSeries(statType) != null) {
                if (!contentionPointStatSet.getId().equals(id)) {
                    LOG.error("new stat id={} contendingNodeStat={} but existing contentionPointStatSet.id={}",
                            id, contendingNodeStat, contentionPointStatSet.getId());
                    return;
                }
                IpcContentionAnalysisSeriesDataPoint newStat = new IpcContentionAnalysisSeriesDataPoint(date.getTime(),
                        value);
                contentionPointStatSet.addStat(statType, newStat);
                return;
            } else {
                // Reached when no set exists yet or it has no series for this stat type; the id is
                // not compared on this path, and the value goes through the set's own addStat.
                if (contentionPointStatSet == null) {
                    contentionPointStatSet = new IpcContentionMemberStatSet(id);
                }
                IpcContentionAnalysisSeriesDataPoint newStat = new IpcContentionAnalysisSeriesDataPoint(date.getTime(),
                        value);
                contentionPointStatSet.addStat(statType, newStat);
                return;
            }
        }

        // When the workload already has a series for this stat type, the point is appended
        // straight to the list returned by getSeries.
        if (workLoadStatSets.get(id) != null && workLoadStatSets.get(id).getSeries(statType) != null) {
            IpcContentionAnalysisSeriesDataPoint newStat = new IpcContentionAnalysisSeriesDataPoint(date.getTime(),
                    value);
            workLoadStatSets.get(id).getSeries(statType).add(newStat);
        } else {
            IpcContentionMemberStatSet cmss;
            if (workLoadStatSets.get(id) == null) {
                cmss = new IpcContentionMemberStatSet(id);
            } else {
                cmss = workLoadStatSets.get(id);
            }
            IpcContentionAnalysisSeriesDataPoint newStat = new IpcContentionAnalysisSeriesDataPoint(date.getTime(),
                    value);
            cmss.addStat(statType, newStat);
            // The put is needed for a newly created set and simply replaces the entry with itself
            // for an existing one.
            workLoadStatSets.put(id, cmss);
        }
    }

    public Map<Long, IpcContentionMemberStatSet> getWorkLoadStatSets() {
        // Callers cannot add or remove entries through this view, but the stat sets inside are the
        // same objects the group holds.
        return Collections.unmodifiableMap(workLoadStatSets);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(100);
        sb.append("\nContentionGroup:\n contentionPointStatSet:" + contentionPointStatSet);
        sb.append("\n");

        sb.append(" workLoadStatSets{" + workLoadStatSets.size() + "}:\n");
        for (IpcContentionMemberStatSet workLoatStatSet : workLoadStatSets.values()) {
            sb.append("  workLoadStatSet=" + workLoatStatSet);
            sb.append("\n");
        }

        return sb.toString();
    }

}
