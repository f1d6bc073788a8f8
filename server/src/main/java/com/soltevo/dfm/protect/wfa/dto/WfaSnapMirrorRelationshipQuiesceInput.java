/*
 * Quiesce variant of the relationship input: it keeps everything the base input holds and only
 * fixes the request info to the quiesce request. AbstractWorkflowInputMapper.get uses the type of
 * that request to choose the mapper.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipQuiesceInput extends WfaSnapMirrorRelationshipInput {

  WfaSnapMirrorRelationshipQuiesceInput() { /* no need, just for GWT serialization */
  }

  public WfaSnapMirrorRelationshipQuiesceInput(VolumeDetails destinationVolumeInfo,
      Long relatinshipId, String relationshipName) {
    super(destinationVolumeInfo, relatinshipId, relationshipName);
  }

  @Override
  public WfaRequestInfo getWfaRequestInfo() {
    return WfaRequestInfo.QUIESCE_SNAPMIRROR_RELATIONSHIP;
  }
}
