/*
 * Holds one snapshot schedule entry: a name prefix, a retention count, a linked OntapScheduleInfo,
 * a snapshot count and a SnapMirror label. The object id also serves as the unique id that
 * HasUniqueId requires.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.nwf.shared.item.HasUniqueId;

import java.io.Serializable;

/**
 * Object to hold a snapshot schedule information
 */
public class VolumeSnapShotScheduleInfo implements Serializable, HasUniqueId {

    private Long objId;

    private String prefix;

    private Integer retentionCount;

    private OntapScheduleInfo ontapScheduleInfo;

    /**
     * This is a primitive, so it reads 0 when never set, whereas retentionCount is an Integer and
     * reads null.
     */
    private int snapshotCount;

    private String snapMirrorLabel;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public Integer getRetentionCount() {
        return retentionCount;
    }

    public void setRetentionCount(Integer count) {
        retentionCount = count;
    }

    /**
     * Delegates to getObjectId, so setObjectId also changes this id, and the id is null until it
     * is set.
     */
    @Override
    public Long getId() {
        return getObjectId();
    }

    public Long getObjectId() {
        return objId;
    }

    public void setObjectId(Long objId) {
        this.objId = objId;
    }

    public OntapScheduleInfo getOntapScheduleInfo() {
        return ontapScheduleInfo;
    }

    public void setOntapScheduleInfo(OntapScheduleInfo ontapScheduleInfo) {
        this.ontapScheduleInfo = ontapScheduleInfo;
    }

    public int getSnapshotCount() {
        return snapshotCount;
    }

    /**
     * @param snapshotCount the snapshot count to set
     */
    public void setSnapshotCount(int snapshotCount) {
        this.snapshotCount = snapshotCount;
    }

    public String getSnapMirrorLabel() {
        return snapMirrorLabel;
    }

    public void setSnapMirrorLabel(String snapMirrorLabel) {
        this.snapMirrorLabel = snapMirrorLabel;
    }
}
