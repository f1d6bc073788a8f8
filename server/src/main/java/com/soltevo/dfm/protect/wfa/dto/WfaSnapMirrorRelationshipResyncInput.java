/*
 * Resync variant of the relationship input that carries the source volume and optional resync
 * settings, besides the destination details held by the base class. getOperationSpecificInputs
 * turns these into named string pairs for the workflow, adding only the values that are set.
 * getSourceCluster reads the cluster from the source volume.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipResyncInput extends WfaSnapMirrorRelationshipInput {

  private VolumeDetails sourceVolumeInfo;
  private WfaRelationshipResyncExtraInfo resyncExtraInfo;

  WfaSnapMirrorRelationshipResyncInput() { /* no need, just for GWT serialization */
  }

  public WfaSnapMirrorRelationshipResyncInput(VolumeDetails sourceVolumeInfo,
      VolumeDetails destinationVolumeInfo, WfaRelationshipResyncExtraInfo extraInfo,
      Long relatinshipId, String relationshipName) {
    super(destinationVolumeInfo, relatinshipId, relationshipName);
    this.resyncExtraInfo = extraInfo;
    this.sourceVolumeInfo = sourceVolumeInfo;
  }

  public VolumeDetails getSourceVolumeInfo() {
    return sourceVolumeInfo;
  }

  public void setSourceVolumeInfo(VolumeDetails sourceVolumeInfo) {
    this.sourceVolumeInfo = sourceVolumeInfo;
  }

  public WfaRelationshipResyncExtraInfo getResyncExtraInfo() {
    return resyncExtraInfo;
  }

  public void setResyncExtraInfo(WfaRelationshipResyncExtraInfo resyncExtraInfo) {
    this.resyncExtraInfo = resyncExtraInfo;
  }

  @Override
  public List<KeyValuePair<String, String>> getOperationSpecificInputs() {
    // fill the operation specific inputs
    List<KeyValuePair<String, String>> inputs = Lists.newArrayList();
    // Both sourceVolumeInfo and resyncExtraInfo are dereferenced without a null check, so each
    // must be set before this is called. The source cluster, vserver and volume are added
    // together, and only the volume name being non-null decides whether they are.
    if (this.getSourceVolumeInfo().getVolume() != null) {
      inputs.add(new KeyValuePair<String, String>("SourceCluster", getSourceVolumeInfo()
          .getCluster()));
      inputs.add(new KeyValuePair<String, String>("SourceVserver", getSourceVolumeInfo()
          .getVserver()));
      inputs.add(new KeyValuePair<String, String>("SourceVolume", getSourceVolumeInfo().getVolume()));
    }
    if (this.getResyncExtraInfo().getSrcSnapshot() != null) {
      inputs.add(new KeyValuePair<String, String>("SourceSnapshot", getResyncExtraInfo()
          .getSrcSnapshot()));
    }
    if (this.getResyncExtraInfo().getMaxTransferRate() != null) {
      inputs.add(new KeyValuePair<String, String>("MaxTransferRate", getResyncExtraInfo()
          .getMaxTransferRate()
          .toString()));
    }
    // The priority is sent in lower case, so one whose toString gives HIGH is sent as high.
    if (this.getResyncExtraInfo().getTransferPriority() != null) {
      inputs.add(new KeyValuePair<String, String>("TransferPriority", getResyncExtraInfo()
          .getTransferPriority()
          .toString()
          .toLowerCase()));
    }
    if (this.getResyncExtraInfo().getPresSnapshot() != null) {
      inputs.add(new KeyValuePair<String, String>("Preserve", getResyncExtraInfo()
          .getPresSnapshot()
          .toString()));
    }
    // Entries keep the order in which they were added above; with no source volume name and no
    // extra settings the list is empty.
    return inputs;
  }

  @Override
  public WfaRequestInfo getWfaRequestInfo() {
    return WfaRequestInfo.RESYNC_SNAPMIRROR_RELATIONSHIP;
  }

  @Override
  public String getSourceCluster() {
    // Unlike getOperationSpecificInputs, this tolerates a missing source volume and then reports
    // no source cluster.
    return this.sourceVolumeInfo != null ? this.sourceVolumeInfo.getCluster() : null;
  }
}
