/*
 * A plain mutable holder with no computation or validation: each setter stores its argument
 * exactly as given, and each getter returns the stored field. Nothing is derived between fields,
 * so daysToFull is not checked against slope, intercept or buffer. Callers must keep these fields
 * consistent themselves.
 */
package com.soltevo.ipc.domain.trend;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 * The stored linear trend of one statistic of one object: value = intercept + slope * time (plus
 * the buffer), computed at updateTime, with the days left until the object is full. The setters
 * return this so a trend can be built in one chain.
 */
public class Trend {

    /**
     * The primitive fields start at 0 until set, so an unset id reads as 0, not null.
     */
    private long clusterId;
    private long objId;
    /**
     * The two enum fields stay null until set, and toString then prints them as the text null.
     */
    private ElementType objType;
    private StatType statType;
    private long updateTime;
    /**
     * slope, intercept and buffer are single-precision, so a double from a caller must be narrowed
     * before it is stored.
     */
    private float slope;
    private float intercept;
    private float buffer;
    private long daysToFull;

    public long getClusterId() {
        return clusterId;
    }

    /**
     * Any value is accepted, including 0 or a negative id, because no range check is made.
     */
    public Trend setClusterId(long clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    public long getObjId() {
        return objId;
    }

    public Trend setObjId(long objId) {
        this.objId = objId;
        return this;
    }

    public ElementType getObjType() {
        return objType;
    }

    public Trend setObjType(ElementType objType) {
        this.objType = objType;
        return this;
    }

    public StatType getStatType() {
        return statType;
    }

    public Trend setStatType(StatType statType) {
        this.statType = statType;
        return this;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Trend setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public float getSlope() {
        return slope;
    }

    public Trend setSlope(float slope) {
        this.slope = slope;
        return this;
    }

    public float getIntercept() {
        return intercept;
    }

    public Trend setIntercept(float intercept) {
        this.intercept = intercept;
        return this;
    }

    public float getBuffer() {
        return buffer;
    }

    public Trend setBuffer(float buffer) {
        this.buffer = buffer;
        return this;
    }

    public long getDaysToFull() {
        return daysToFull;
    }

    public Trend setDaysToFull(long daysToFull) {
        this.daysToFull = daysToFull;
        return this;
    }

    @Override
    public String toString() {
        // All nine fields are printed in declaration order. Floats use Float.toString, so 0.00001
        // prints as 1.0E-5.
        return "Trend [clusterId=" + clusterId + ", objId=" + objId + ", objType=" + objType + ", statType=" + statType
                + ", updateTime=" + updateTime + ", slope=" + slope + ", intercept=" + intercept + ", buffer=" + buffer
                + ", daysToFull=" + daysToFull + "]";
    }
}
