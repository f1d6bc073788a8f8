/*
 * Groups the data behind an incident's workload table: target type, a from/to range as longs and
 * an in-progress flag fixed at construction, plus a target name, workload lists per sort type and
 * workloads keyed by id. setSortedWorkloadDataMap also scans the map's keys and records the first
 * one WorkloadSortType.isBullySortType accepts, so getBullySortType only reflects the data after
 * that setter has run. Both map getters return an empty immutable map instead of null.
 */
package com.soltevo.ipc.ui.shared.details.incident;

import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class WorkloadTableData {

    private final EventTargetType eventTargetType;
    private final long fromDate;
    private final long toDate;
    /**
     * Boxed Boolean, so the constructor accepts and stores null.
     */
    private final Boolean inProgress;
    /**
     * Not set by the constructor; derived from the sorted map's keys in setSortedWorkloadDataMap.
     */
    private WorkloadSortType bullySortType;

    private String targetName;
    private Map<WorkloadSortType, List<SortedWorkloadData>> sortedWorkloadDataMap;
    private Map<Long, WorkloadData> workloadDataMap;

    public WorkloadTableData(final EventTargetType eventTargetType, final long fromDate, final long toDate,
                             final Boolean inProgress) {
        this.eventTargetType = eventTargetType;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.inProgress = inProgress;
    }

    public Boolean getInProgress() {
        return inProgress;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(final String targetName) {
        this.targetName = targetName;
    }

    public Map<WorkloadSortType, List<SortedWorkloadData>> getSortedWorkloadDataMap() {
        if (sortedWorkloadDataMap == null) {
            return Collections.emptyMap();
        }
        return sortedWorkloadDataMap;
    }

    public void setSortedWorkloadDataMap(final Map<WorkloadSortType, List<SortedWorkloadData>> sortedWorkloadDataMap) {
        // A null map, or one with no bully key, leaves bullySortType at whatever an earlier call
        // set, or null if none did.
        if (sortedWorkloadDataMap != null) {
            // If several keys qualify, the first in the map's own iteration order wins and the
            // loop stops there.
            for (WorkloadSortType sortType : sortedWorkloadDataMap.keySet()) {
                if (WorkloadSortType.isBullySortType(sortType)) {
                    bullySortType = sortType;
                    break;
                }
            }
        }
        this.sortedWorkloadDataMap = sortedWorkloadDataMap;
    }

    public WorkloadSortType getBullySortType(){
        return bullySortType;
    }
    
    public Map<Long, WorkloadData> getWorkloadDataMap() {
        if (workloadDataMap == null) {
            // Unset reads as an empty immutable map, so putting into the result throws.
            return Collections.emptyMap();
        }
        return workloadDataMap;
    }

    public void setWorkloadDataMap(final Map<Long, WorkloadData> workloadDataMap) {
        this.workloadDataMap = workloadDataMap;
    }

    public EventTargetType getEventTargetType() {
        return eventTargetType;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }

}
