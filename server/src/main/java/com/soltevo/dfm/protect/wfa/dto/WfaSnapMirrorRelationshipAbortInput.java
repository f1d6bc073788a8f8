/*
 * Input for the abort operation on a SnapMirror relationship. The shared destination volume and
 * relationship fields come from the base class, and this class adds an optional clear-checkpoint
 * flag that becomes an extra workflow input only when set.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipAbortInput extends
        WfaSnapMirrorRelationshipInput {

    /**
     * Null means the flag was not supplied; both TRUE and FALSE are sent.
     */
    private Boolean clearCheckPoints;

    WfaSnapMirrorRelationshipAbortInput() {
    }

    /* 
     * Public Methods
     * ==============
     */
    public WfaSnapMirrorRelationshipAbortInput(
            VolumeDetails destinationVolumeInfo, Long relatinshipId,
            String relationshipName) {
        super(destinationVolumeInfo, relatinshipId, relationshipName);
        clearCheckPoints = null;
    }

    public WfaSnapMirrorRelationshipAbortInput(
            VolumeDetails destinationVolumeInfo, Long relatinshipId,
            String relationshipName, Boolean clearCheckPoint) {
        super(destinationVolumeInfo, relatinshipId, relationshipName);
        clearCheckPoints = clearCheckPoint;
    }

    public Boolean getClearCheckPoints() {
        return clearCheckPoints;
    }

    public void setClearCheckPoints(Boolean clearCheckPoints) {
        this.clearCheckPoints = clearCheckPoints;
    }

    @Override
    public List<KeyValuePair<String, String>> getOperationSpecificInputs() {
        List<KeyValuePair<String, String>> inputs = Lists.newArrayList();
        // Returning null here makes the base getInputs add nothing, so the request carries only
        // the three destination inputs. With TRUE set, the list gains ClearCheckpoint=true.
        if (getClearCheckPoints() == null) {
            return null;
        }
        inputs.add(new KeyValuePair<String, String>("ClearCheckpoint",
                getClearCheckPoints().toString()));
        return inputs;
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        return WfaRequestInfo.ABORT_SNAPMIRROR_RELATIONSHIP;
    }

}
