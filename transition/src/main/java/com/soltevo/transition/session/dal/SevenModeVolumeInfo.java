/*
 * Holds one 7-Mode volume's transition type and SnapLock type for a session.
 */
package com.soltevo.transition.session.dal;

import com.soltevo.transition.common.shared.VolumeTransitionType;
import com.soltevo.transition.common.shared.utils.SnapLockType;

/**
 * This object stores Seven Mode Volume Information for a
 * TransitionSessionForVfiler
 *
 */
public class SevenModeVolumeInfo {

    private VolumeTransitionType volumeSMType;
    private SnapLockType snapLockType;

    public SevenModeVolumeInfo() {
        this(VolumeTransitionType.DEFAULT);
    }

    /**
     * A null argument becomes DEFAULT, but setVolumeSMType stores a null as given.
     */
    public SevenModeVolumeInfo(final VolumeTransitionType volumeSMType) {
        this.volumeSMType =
            (volumeSMType == null) ? VolumeTransitionType.DEFAULT : volumeSMType;
    }

    public void setVolumeSMType(final VolumeTransitionType volumeSMType) {
        this.volumeSMType = volumeSMType;
    }

    public VolumeTransitionType getVolumeSMType() {
        return volumeSMType;
    }

    /**
     * An unset or null value reads back as NON_SNAPLOCK, so a new instance reports non-SnapLock
     * until a type is set.
     */
    public SnapLockType getSnapLockType() {
        return snapLockType == null ? SnapLockType.NON_SNAPLOCK : snapLockType;
    }

    public void setSnapLockType(SnapLockType snapLockType) {
        this.snapLockType = snapLockType;
    }

}
