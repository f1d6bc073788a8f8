/*
 * Input for modifying a SnapMirror relationship, mapped to MODIFY_SNAPMIRROR_RELATIONSHIP. Beyond
 * the base destination inputs, it forwards the policy, schedule and maximum transfer rate from a
 * modify extra-info object. Each is added only when set, so unset settings are not sent at all.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipModifyInput extends
        WfaSnapMirrorRelationshipInput {
    
    /**
     * Must be non-null before getInputs runs; the package-private constructor leaves it null, and
     * getOperationSpecificInputs dereferences it directly.
     */
    private WfaRelationshipModifyExtraInfo relationModifyExtraInfo;
    
    WfaSnapMirrorRelationshipModifyInput() {
        
    }

    /* 
     * Public Methods
     * ==============
     */
    public WfaSnapMirrorRelationshipModifyInput(VolumeDetails destinationVolumeInfo, Long relatinshipId, String relationshipName
                                                ,WfaRelationshipModifyExtraInfo relationModifyExtraInfo) {
        super(destinationVolumeInfo, relatinshipId, relationshipName);
        this.relationModifyExtraInfo   = (relationModifyExtraInfo);
    }

    public WfaRelationshipModifyExtraInfo getRelationModifyExtraInfo() {
        return relationModifyExtraInfo;
    }

    public void setRelationModifyExtraInfo(
            WfaRelationshipModifyExtraInfo relationModifyExtraInfo) {
        this.relationModifyExtraInfo = relationModifyExtraInfo;
    }
    
    @Override
    public List<KeyValuePair<String, String>> getOperationSpecificInputs(){
        // Pairs are added in the order policy, schedule, rate. For example, with schedule daily
        // and rate 500 set, the result is SnapMirrorSchedule=daily then MaxTransferRate=500. With
        // nothing set, the list is empty and nothing follows the destination pairs.
        List<KeyValuePair<String, String>> inputs = Lists.newArrayList();
        if (getRelationModifyExtraInfo().getSnapMirrorPolicy() != null) {
            inputs.add(new KeyValuePair<String, String>("SnapMirrorPolicy", getRelationModifyExtraInfo().getSnapMirrorPolicy()));
        }
        if (getRelationModifyExtraInfo().getSnapMirrorSchedule() != null) {
            inputs.add(new KeyValuePair<String, String>("SnapMirrorSchedule", getRelationModifyExtraInfo().getSnapMirrorSchedule()));
        }
        if(getRelationModifyExtraInfo().getMaxTransferRate() != null){
            inputs.add(new KeyValuePair<String, String>("MaxTransferRate", getRelationModifyExtraInfo().getMaxTransferRate().toString()));
        }
        return inputs;
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        return WfaRequestInfo.MODIFY_SNAPMIRROR_RELATIONSHIP;
    }

}
