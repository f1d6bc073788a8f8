/*
 * Carries one volume move between aggregates: the change event id, the volume, the source and
 * destination aggregate ids and names, the cluster id, start and completion times, phase, state
 * and percent complete. Plain setters fill it and getters read it back, and only the two Date
 * fields are copied on the way in and out. The nested VolMoveState and VolMovePhase enums give
 * each constant a database id and look constants up by that id. toString renders a summary line
 * that ends in a newline.
 */
package com.soltevo.ipc.domain.resource;

import java.util.Date;

/**
 * VO class for Volume move event.
 */
public class VolMoveJob {

    private long changeEventId;
    private long volumeId;
    private String volumeName;
    private long sourceAggregateId;
    private String sourceAggreateName;
    private long destinationAggregateId;
    private String destinationAggregateName;
    private long clusterId;
    private Date startTime;
    private Date completionTime;
    private VolMovePhase phase;
    private VolMoveState state;
    private int percentComplete;

    /**
     * Each state stores an explicit database id, from NOT_MAPPED 1 to ALERT 6, set in the
     * constructor, so the id does not depend on declaration order.
     */
    public enum VolMoveState {
        NOT_MAPPED(1),
        HEALTHY(2),
        DONE(3),
        FAILED(4),
        WARNING(5),
        ALERT(6);

        private final int databaseId;

        VolMoveState(int databaseId) {
            this.databaseId = databaseId;
        }

        public int getDatabaseId() {
            return databaseId;
        }

        /**
         * Scans values() in order. getByDatabaseId(4) gives FAILED, while an id with no constant,
         * such as 0 or 7, returns null rather than NOT_MAPPED, and callers have to handle that
         * null.
         */
        public static VolMoveState getByDatabaseId(int databaseId) {
            for (VolMoveState type : VolMoveState.values()) {
                if (type.getDatabaseId() == databaseId) return type;
            }
            return null;
        }

    }

    /**
     * Phases carry database ids from NOT_MAPPED 1 to RESTARTING 11, again set explicitly in the
     * constructor.
     */
    public enum VolMovePhase {
        NOT_MAPPED(1),
        QUEUED(2),
        INITIALIZING(3),
        REPLICATING(4),
        CUTOVER(5),
        CUTOVER_HARD_DEFERRED(6),
        CUTOVER_SOFT_DEFERRED(7),
        COMPLETED(8),
        CLEANING_UP(9),
        FAILED(10),
        RESTARTING(11);

        private final int databaseId;

        VolMovePhase(int databaseId) {
            this.databaseId = databaseId;
        }

        public int getDatabaseId() {
            return databaseId;
        }

        /**
         * Uses the same scan as the state lookup: getByDatabaseId(5) gives CUTOVER, and 0 or 12
         * returns null.
         */
        public static VolMovePhase getByDatabaseId(int databaseId) {
            for (VolMovePhase type : VolMovePhase.values()) {
                if (type.getDatabaseId() == databaseId) return type;
            }
            return null;
        }
    }


    public long getVolumeId() {
        return volumeId;
    }


    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }


    public long getSourceAggregateId() {
        return sourceAggregateId;
    }


    public void setSourceAggregateId(long sourceAggregateId) {
        this.sourceAggregateId = sourceAggregateId;
    }


    public long getDestinationAggregateId() {
        return destinationAggregateId;
    }


    public void setDestinationAggregateId(long destinationAggregateId) {
        this.destinationAggregateId = destinationAggregateId;
    }


    public long getClusterId() {
        return clusterId;
    }


    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }


    /**
     * Returns a new Date built from the stored milliseconds, so changes to the result do not reach
     * this object; a null time stays null.
     */
    public Date getStartTime() {
        return startTime != null ? new Date(startTime.getTime()) : null;
    }


    /**
     * Stores a copy of the argument, so later changes to the caller's Date do not reach this
     * object.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime != null ? new Date(startTime.getTime()) : null;
    }


    public Date getCompletionTime() {
        return completionTime != null ? new Date(completionTime.getTime()) : null;
    }


    /**
     * Copied in the same way as the start time, and passing null clears it.
     */
    public void setCompletionTime(Date completionTime) {
        this.completionTime = completionTime != null ? new Date(completionTime.getTime()) : null;
    }


    public VolMovePhase getPhase() {
        return phase;
    }


    public void setPhase(VolMovePhase phase) {
        this.phase = phase;
    }


    public VolMoveState getState() {
        return state;
    }


    public void setState(VolMoveState state) {
        this.state = state;
    }


    public int getPercentComplete() {
        return percentComplete;
    }


    /**
     * Stored as given, with no range enforced here.
     */
    public void setPercentComplete(int percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String getVolumeName() {
        return volumeName;
    }


    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }


    public String getSourceAggreateName() {
        return sourceAggreateName;
    }


    public void setSourceAggreateName(String sourceAggreateName) {
        this.sourceAggreateName = sourceAggreateName;
    }


    public String getDestinationAggregateName() {
        return destinationAggregateName;
    }


    public void setDestinationAggregateName(String destinationAggregateName) {
        this.destinationAggregateName = destinationAggregateName;
    }

    /**
     * Builds a summary of the ids, phase, state and percent, leaving out the volume and aggregate
     * names and the change event id. Null dates print as the word null, and other dates use
     * Date.toString in the JVM's default time zone. The text ends with a newline after the closing
     * bracket.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("VolMove [volumeId=" + this.volumeId
                + ", sourceAggregateId=" + this.sourceAggregateId
                + ", destinationAggregateId=" + this.destinationAggregateId
                + ", clusterId=" + this.clusterId
                + ", phase=" + this.phase
                + ", state=" + this.state
                + ", percentComplete=" + this.percentComplete);
        if (this.startTime != null) {
            s.append(", startTime=" + this.startTime.toString());
        } else {
            s.append(", startTime= null");
        }
        if (this.completionTime != null) {
            s.append(", completionTime=" + this.completionTime.toString());
        } else {
            s.append(", completionTime=null");
        }
        s.append("]\n");
        return s.toString();
    }

    public long getChangeEventId() {
        return changeEventId;
    }

    public void setChangeEventId(long changeEventId) {
        this.changeEventId = changeEventId;
    }
}
