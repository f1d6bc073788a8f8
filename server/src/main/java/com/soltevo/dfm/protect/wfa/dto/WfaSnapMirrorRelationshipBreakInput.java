/*
 * Input for breaking a SnapMirror relationship. It adds no inputs of its own, so the inherited
 * getOperationSpecificInputs returns null and getInputs sends only the destination cluster,
 * Vserver and volume.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipBreakInput extends
        WfaSnapMirrorRelationshipInput {
    
    WfaSnapMirrorRelationshipBreakInput() {
        
    }

    /* 
     * Public Methods
     * ==============
     */
    public WfaSnapMirrorRelationshipBreakInput(VolumeDetails destinationVolumeInfo, Long relatinshipId, String relationshipName) {
        super(destinationVolumeInfo, relatinshipId, relationshipName);
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        return WfaRequestInfo.BREAK_SNAPMIRROR_RELATIONSHIP;
    }
    
}
