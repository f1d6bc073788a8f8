/*
 * Holds the optional settings for initialising or updating a relationship: a source snapshot, a
 * maximum transfer rate and a transfer priority. There are no setters, so values are fixed by the
 * constructor and only read afterwards.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;

import java.io.Serializable;

/** Bean used to store the extra parameters needed in the relationship initialise/update 
 *  operation. */
@RuntimeRetainedGwtCompatible
public class WfaRelationshipInitUpdateExtraInfo implements Serializable {

    private Long maxTransferRate;

    private String srcSnapshot;

    private SnapMirrorTransferPriority transferPriority;

    // default constructor for GWT
    public WfaRelationshipInitUpdateExtraInfo() {
    }

    /**
     * No argument is checked, so null values pass through to the getters; the no-argument
     * constructor leaves all three null.
     */
    public WfaRelationshipInitUpdateExtraInfo(String srcSnapshot, Long maxTransferRate, SnapMirrorTransferPriority transferPriority) {
        this.srcSnapshot = srcSnapshot;
        this.maxTransferRate = maxTransferRate;
        this.transferPriority = transferPriority;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    /**
     * The getter's name differs from its field, but it returns srcSnapshot.
     */
    public String getSourceSnapshot() {
        return srcSnapshot;
    }

    public SnapMirrorTransferPriority getTransferPriority() {
        return transferPriority;
    }
    
}
