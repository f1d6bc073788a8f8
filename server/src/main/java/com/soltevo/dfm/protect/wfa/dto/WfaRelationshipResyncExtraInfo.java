/*
 * Holds the source snapshot, the maximum transfer rate, the transfer priority and a Boolean flag
 * for a relationship resync. The values are set only through the constructor and read through
 * getters.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;

import java.io.Serializable;

/** Bean used to store the extra parameters needed in the Relationship RESYNC operation. */
@RuntimeRetainedGwtCompatible
public class WfaRelationshipResyncExtraInfo implements Serializable {

    private Long maxTransferRate;

    private String srcSnapshot;

    private SnapMirrorTransferPriority transferPriority;
    
    /**
     * A boxed Boolean, so it can be true, false or null when null was passed in.
     */
    private Boolean presSnapshot;

    // default constructor for GWT
    WfaRelationshipResyncExtraInfo() {
    }

    /**
     * The parameter presSnapshots fills the field presSnapshot. The arguments come in the order
     * snapshot, rate, priority, flag, which differs from the field order.
     */
    public WfaRelationshipResyncExtraInfo(
            String srcSnapshot,
            Long maxTransferRate,
            SnapMirrorTransferPriority transferPriority,
            Boolean presSnapshots) {
        this.srcSnapshot = srcSnapshot;
        this.maxTransferRate = maxTransferRate;
        this.transferPriority = transferPriority;
        this.presSnapshot = presSnapshots;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public String getSrcSnapshot() {
        return srcSnapshot;
    }

    public SnapMirrorTransferPriority getTransferPriority() {
        return transferPriority;
    }
    
    /**
     * Returns the Boolean itself, so unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getPresSnapshot() {
        return presSnapshot;
    }
    
}
