/*
 * Mutable bean describing one workload in an incident's workload table: a fixed unique id, three
 * role flags, name and location fields, response time and activity series with summary values and
 * bounds, a usage string, a bully rank, participation periods and a sort type. Everything except
 * the id starts false or null and is filled through setters. The getters of the four list fields
 * return an empty list when unset, so callers can iterate without a null check; all other object
 * getters may return null.
 */
package com.soltevo.ipc.ui.shared.details.incident;

import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.stats.WorkloadSortType;
import com.soltevo.ipc.services.incident.service.TimePeriod;
import com.soltevo.ipc.services.resourcestatus.VolumeStatus;

import java.util.Collections;
import java.util.List;

public class WorkloadData {

    /**
     * Served only through the static getNumDots, as text rather than a number.
     */
    private static final String NUM_DOTS = "3";

    /**
     * The only final field; the constructor takes nothing else.
     */
    private final long uniqueWorkloadId;

    /**
     * The three role flags are independent booleans defaulting to false; nothing here stops more
     * than one being true at once.
     */
    private boolean isBully;
    private boolean isVictim;
    private boolean isShark;

    private String name;
    private VolumeStatus volumeStatus;
    private String resourceKey;
    private String vserverName;
    private String clusterName;
    private EventTargetType eventTargetType;

    /**
     * Time points and values are kept as separate parallel lists; nothing here checks that the two
     * have the same length.
     */
    private List<Long> responseTimepoints;
    private List<Float> responseTimeStat;
    /**
     * The response time summary and its bounds are held as strings, unlike the activity summary
     * and bounds, which are Float.
     */
    private String responseTime;
    private String responseTimeUpper;
    private String responseTimeLower;

    private List<Long> activityTimepoints;
    private List<Float> activityStat;
    private Float activity;
    private Float activityUpper;
    private Float activityLower;

    private String used;

    /**
     * Boxed Integer, so it stays null until setBullyRank is called.
     */
    private Integer bullyRank;

    private List<TimePeriod> participantTime;
    /**
     * Set independently of the bully sort type in WorkloadTableData; nothing here keeps the two in
     * step.
     */
    private WorkloadSortType bullySortType;

    public WorkloadData(final long uniqueWorkloadId) {
        this.uniqueWorkloadId = uniqueWorkloadId;
    }

    public long getUniqueWorkloadId() {
        return uniqueWorkloadId;
    }

    public boolean isBully() {
        return isBully;
    }

    public void setBully(final boolean isBully) {
        this.isBully = isBully;
    }

    public boolean isVictim() {
        return isVictim;
    }

    public void setVictim(final boolean isVictim) {
        this.isVictim = isVictim;
    }

    public boolean isShark() {
        return isShark;
    }

    public void setShark(final boolean isShark) {
        this.isShark = isShark;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public VolumeStatus getVolumeStatus() {
        return volumeStatus;
    }

    public void setVolumeStatus(final VolumeStatus volumeStatus) {
        this.volumeStatus = volumeStatus;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(final String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getVserverName() {
        return vserverName;
    }

    public void setVserverName(final String vserverName) {
        this.vserverName = vserverName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(final String clusterName) {
        this.clusterName = clusterName;
    }

    public EventTargetType getEventTargetType() {
        return eventTargetType;
    }

    public void setEventTargetType(final EventTargetType eventTargetType) {
        this.eventTargetType = eventTargetType;
    }

    public List<Long> getResponseTimepoints() {
        // An unset list yields Collections.emptyList, which is immutable, so adding to the result
        // throws UnsupportedOperationException; lists must be supplied through the setter.
        if (responseTimepoints == null) {
            return Collections.emptyList();
        }
        // Once set, the caller's own list is returned, so changes made to it elsewhere show up
        // here.
        return responseTimepoints;
    }

    public void setResponseTimepoints(final List<Long> responseTimepoints) {
        this.responseTimepoints = responseTimepoints;
    }

    public List<Float> getResponseTimeStat() {
        // Same null-to-empty rule as the response time points.
        if (responseTimeStat == null) {
            return Collections.emptyList();
        }
        return responseTimeStat;
    }

    public void setResponseTimeStat(final List<Float> responseTimeStat) {
        this.responseTimeStat = responseTimeStat;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(final String responseTime) {
        this.responseTime = responseTime;
    }

    public String getResponseTimeUpper() {
        return responseTimeUpper;
    }

    public void setResponseTimeUpper(final String responseTimeUpper) {
        this.responseTimeUpper = responseTimeUpper;
    }

    public String getResponseTimeLower() {
        return responseTimeLower;
    }

    public void setResponseTimeLower(final String responseTimeLower) {
        this.responseTimeLower = responseTimeLower;
    }

    public List<Long> getActivityTimepoints() {
        // Same null-to-empty rule; an unset activity series reads as empty.
        if (activityTimepoints == null) {
            return Collections.emptyList();
        }
        return activityTimepoints;
    }

    public void setActivityTimepoints(final List<Long> activityTimepoints) {
        this.activityTimepoints = activityTimepoints;
    }

    public List<Float> getActivityStat() {
        // Same null-to-empty rule as the other series getters.
        if (activityStat == null) {
            return Collections.emptyList();
        }
        return activityStat;
    }

    public void setActivityStat(final List<Float> activityStat) {
        this.activityStat = activityStat;
    }

    public Float getActivity() {
        return activity;
    }

    public void setActivity(final Float activity) {
        this.activity = activity;
    }

    public Float getActivityUpper() {
        return activityUpper;
    }

    public void setActivityUpper(final Float activityUpper) {
        this.activityUpper = activityUpper;
    }

    public Float getActivityLower() {
        return activityLower;
    }

    public void setActivityLower(final Float activityLower) {
        this.activityLower = activityLower;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(final String used) {
        this.used = used;
    }

    public Integer getBullyRank() {
        return bullyRank;
    }

    public void setBullyRank(final Integer bullyRank) {
        this.bullyRank = bullyRank;
    }

    public List<TimePeriod> getParticipantTime() {
        // Returns an empty immutable list when no participation periods were set.
        if (participantTime == null) {
            return Collections.emptyList();
        }
        return participantTime;
    }

    public void setParticipantTime(final List<TimePeriod> participantTime) {
        this.participantTime = participantTime;
    }

    public void setBullySortType(WorkloadSortType bullySortType) {
        this.bullySortType = bullySortType;
    }
    
    public WorkloadSortType getBullySortType() {
        return bullySortType;
    }
    
    /**
     * Static, so callers can read the constant without an instance.
     */
    public static String getNumDots() {
        return NUM_DOTS;
    }
}
