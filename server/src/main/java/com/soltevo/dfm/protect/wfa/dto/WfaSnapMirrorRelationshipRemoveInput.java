/*
 * Remove variant of the relationship input: it fixes the request info to the remove request and
 * keeps the source cluster in its own field. That field overrides the base getter, so callers see
 * the name passed to the constructor or setter.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipRemoveInput extends WfaSnapMirrorRelationshipInput {

  private String sourceCluster;

  WfaSnapMirrorRelationshipRemoveInput() { /* no need, just for GWT serialization */
  }

  public WfaSnapMirrorRelationshipRemoveInput(VolumeDetails destinationVolumeInfo,
      String sourceCluster, Long relatinshipId, String relationshipName) {
    super(destinationVolumeInfo, relatinshipId, relationshipName);
    this.sourceCluster = sourceCluster;
  }

  @Override
  public WfaRequestInfo getWfaRequestInfo() {
    return WfaRequestInfo.REMOVE_SNAPMIRROR_RELATIONSHIP;
  }

  @Override
  public String getSourceCluster() {
    return sourceCluster;
  }

  public void setSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster;
  }
}
