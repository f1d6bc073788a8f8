/*
 * Input for a SnapMirror transfer, mapped to TRANSFER_SNAPMIRROR_RELATIONSHIP. It adds an optional
 * source snapshot, maximum transfer rate and transfer priority, all taken from an extra-info
 * object. Only values that are set become workflow inputs, and they are appended after the base
 * destination inputs.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipInitializeUpdateInput extends
        WfaSnapMirrorRelationshipInput {
    
    /**
     * Must be non-null before getInputs runs, because getOperationSpecificInputs dereferences it
     * without a check; the package-private constructor leaves it null.
     */
    private WfaRelationshipInitUpdateExtraInfo extraInfo;
    
    WfaSnapMirrorRelationshipInitializeUpdateInput() {
    }

    /* 
     * Public Methods
     * ==============
     */
    public WfaSnapMirrorRelationshipInitializeUpdateInput(VolumeDetails destinationVolumeInfo,
            WfaRelationshipInitUpdateExtraInfo extraInfo,
            Long relatinshipId, String relationshipName) {
        super(destinationVolumeInfo, relatinshipId, relationshipName);
        this.extraInfo = extraInfo;
    }
    
    @Override
    public List<KeyValuePair<String, String>> getOperationSpecificInputs(){
        // Inputs are added in a fixed order, and each is skipped when null. With only a rate of
        // 100 set, the result is a single MaxTransferRate=100 pair; with nothing set, it is an
        // empty list.
        List<KeyValuePair<String, String>> inputs = Lists.newArrayList();
        if (getExtraInfo().getSourceSnapshot() != null) {
            inputs.add(new KeyValuePair<String, String>("SourceSnapshot", getExtraInfo().getSourceSnapshot()));
        }
        if (getExtraInfo().getMaxTransferRate() != null) {
            inputs.add(new KeyValuePair<String, String>("MaxTransferRate", getExtraInfo().getMaxTransferRate().toString()));
        }
        if(getExtraInfo().getTransferPriority()!=null){
            // The priority is sent as its toString text in lower case, using the default locale.
            inputs.add(new KeyValuePair<String, String>("TransferPriority", getExtraInfo().getTransferPriority().toString().toLowerCase()));
        }
        return inputs;
    }

    public WfaRelationshipInitUpdateExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(WfaRelationshipInitUpdateExtraInfo intializeExtraInfo) {
        this.extraInfo = intializeExtraInfo;
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        return WfaRequestInfo.TRANSFER_SNAPMIRROR_RELATIONSHIP; 
    }
    
}
