/*
 * Holds the SnapMirror policy, the schedule and the maximum transfer rate for a relationship
 * modify operation. The values are fixed at construction, with getters only.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/** Bean used to store the extra parameters needed in the Relationship modify 
 *  operation. */
@RuntimeRetainedGwtCompatible
public class WfaRelationshipModifyExtraInfo implements Serializable {

    private String snapMirrorPolicy;

    private String snapMirrorSchedule;

    private Long maxTransferRate;

    // default constructor for GWT
    WfaRelationshipModifyExtraInfo() {
    }

    /**
     * Stores the arguments without checks, so nulls reach the getters unchanged. The GWT
     * constructor is package-private, so code outside this package can build instances only here.
     */
    public WfaRelationshipModifyExtraInfo(String snapMirrorPolicy, String snapMirrorSchedule, Long maxTransferRate) {
        this.snapMirrorPolicy = snapMirrorPolicy;
        this.snapMirrorSchedule = snapMirrorSchedule;
        this.maxTransferRate = maxTransferRate;
    }

    public String getSnapMirrorPolicy() {
        return snapMirrorPolicy;
    }

    public String getSnapMirrorSchedule() {
        return snapMirrorSchedule;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

}
