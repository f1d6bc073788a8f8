/*
 * Adapts a SnapMirror relationship input to the WfaWorkflowMapperInput contract by wrapping it and
 * forwarding most queries to it. The request info, object name and id, info message, refresh
 * cluster list and source cluster all come from the wrapped input. As a result, overrides in its
 * subclasses, such as the fixed request each operation reports, decide what this wrapper returns.
 * Only the resource type and the refresh flag are fixed here.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

@RuntimeRetainedGwtCompatible
public class WfaSnapMirrorRelationshipOperationInput implements WfaWorkflowMapperInput {
  private WfaSnapMirrorRelationshipInput relationshipInput;

  WfaSnapMirrorRelationshipOperationInput() {
    /* no need, just for GWT serialization. */
  }

  public WfaSnapMirrorRelationshipOperationInput(WfaSnapMirrorRelationshipInput relationshipInput) {
    this.relationshipInput = relationshipInput;
  }

  public WfaSnapMirrorRelationshipInput getRelationshipInput() {
    return relationshipInput;
  }

  public void setRelationshipInput(WfaSnapMirrorRelationshipInput relationshipInput) {
    this.relationshipInput = relationshipInput;
  }

  @Override
  public WfaRequestInfo getWfaRequestInfo() {
    // Every delegating method dereferences relationshipInput, so it must be set through the public
    // constructor or the setter before any of them is called.
    return relationshipInput.getWfaRequestInfo();
  }

  @Override
  public String getSourceObjectName() {
    return relationshipInput.getSourceObjectName();
  }

  @Override
  public String getInfoMessage() {
    return relationshipInput.getInfoMessage();
  }

  public void setInfoMessage(String infoMessage) {
    this.relationshipInput.setInfoMessage(infoMessage);
  }

  @Override
  public List<String> getRefreshClusterList() {
    return relationshipInput.getRefreshClusterList();
  }

  @Override
  public boolean isClusterRefreshRequired() {
    return true;
  }

  @Override
  public Long getSourceObjectId() {
    return relationshipInput.getSourceObjectId();
  }

  @Override
  public ResourceType getSourceResourceType() {
    return ResourceType.SNAP_MIRROR;
  }

  public String getSourceCluster() {
    return relationshipInput.getSourceCluster();
  }

  public String getDestinationCluster() {
    return relationshipInput.getDestinationVolumeInfo().getCluster();
  }
}
