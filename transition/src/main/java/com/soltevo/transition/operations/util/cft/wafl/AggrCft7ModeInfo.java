/*
 * Holds the values kept per aggregate: its AggrInfo, a snapshot name and a snapshot autodelete
 * flag, with plain getters and setters and no other logic.
 */
package com.soltevo.transition.operations.util.cft.wafl;

import com.soltevo.ontap.api.aggr.AggrInfo;

/**
 * Wafl collect aggregate CFT info.
 *
 */
public class AggrCft7ModeInfo {
    private transient AggrInfo aggrInfo;

    private transient String aggrSnapshotName;

    /**
     * Boxed Boolean, so it can be null, meaning not set; unboxing the getter's result into a
     * boolean would then throw NullPointerException.
     */
    private transient Boolean snapshotAutoDeleteOptionEnabled;

    public AggrInfo getAggrInfo() {
        return aggrInfo;
    }

    public void setAggrInfo(AggrInfo aggrInfo) {
        this.aggrInfo = aggrInfo;
    }

    public String getAggrSnapshotName() {
        return aggrSnapshotName;
    }

    public void setAggrSnapshotName(String aggrSnapshotName) {
        this.aggrSnapshotName = aggrSnapshotName;
    }

    public final Boolean isSnapshotAutoDeleteOptionEnabled() {
        return snapshotAutoDeleteOptionEnabled;
    }

    public final void setSnapshotAutoDeleteOptionEnabled(Boolean snapshotAutoDeleteOptionEnabled) {
        this.snapshotAutoDeleteOptionEnabled = snapshotAutoDeleteOptionEnabled;
    }
}
