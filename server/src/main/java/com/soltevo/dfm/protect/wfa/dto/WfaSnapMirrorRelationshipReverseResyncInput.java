/*
 * Reverse-resync variant of the relationship input: it fixes the request info to the
 * reverse-resync request and keeps its own source cluster. That cluster answers both
 * getSourceCluster and the refresh list.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipReverseResyncInput extends WfaSnapMirrorRelationshipInput{

  private String sourceCluster;

  WfaSnapMirrorRelationshipReverseResyncInput() { /* no need, just for GWT serialization */
  }

  public WfaSnapMirrorRelationshipReverseResyncInput(VolumeDetails destinationVolumeInfo,
      Long relatinshipId, String relationshipName, String sourceCluster) {
    super(destinationVolumeInfo, relatinshipId, relationshipName);
    this.sourceCluster = sourceCluster;
  }

  @Override
  public String getSourceCluster() {
    return sourceCluster;
  }

  public void setSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster;
  }

  @Override
  public List<String> getRefreshClusterList() {
    // Only the source cluster is refreshed, as a one-element list; a null source cluster gives a
    // list holding one null element, not an empty list.
    return Lists.newArrayList(sourceCluster);
  }

  @Override
  public WfaRequestInfo getWfaRequestInfo() {
    return WfaRequestInfo.REVERSE_RESYNC_SNAPMIRROR_RELATIONSHIP;
  }
}
