package com.soltevo.transition.operations.complete;

import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;

/**
 * The mirror relationship of one cluster volume of the project: the 7-Mode volume it copies, the state
 * of the relationship, and the relationship as the cluster last reported it (null when there is none).
 */
public class SnapmirrorRelationInfo {

    private final String session7ModeVolume;

    private final SnapmirrorRelationState snapmirrorRelationState;

    private final SnapmirrorInfo snapmirrorInfo;

    public SnapmirrorRelationInfo(final String session7ModeVolume, final SnapmirrorRelationState snapmirrorRelationState,
            final SnapmirrorInfo snapmirrorInfo) {
        this.session7ModeVolume = session7ModeVolume;
        this.snapmirrorRelationState = snapmirrorRelationState;
        this.snapmirrorInfo = snapmirrorInfo;
    }

    public String getSession7ModeVolume() {
        return session7ModeVolume;
    }

    public SnapmirrorRelationState getSnapmirrorRelationState() {
        return snapmirrorRelationState;
    }

    public SnapmirrorInfo getSnapmirrorInfo() {
        return snapmirrorInfo;
    }
}
