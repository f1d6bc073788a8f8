package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;
import java.util.List;

/*
 * Input of a workflow to be executed. Besides the requested operation, each implementation of this
 * interface provides the source resource name, type and id, and the clusters to refresh.
 */
@RuntimeRetainedGwtCompatible
public interface WfaWorkflowMapperInput extends Serializable {

  /** @return the WfaRequestInfo typified entity which represents the requested operation */
  WfaRequestInfo getWfaRequestInfo();

  /**
   * Name of the object the workflow acts on, used in status and messages.
   */
  String getSourceObjectName();

  String getInfoMessage();

  /**
   * Clusters whose data should be refreshed after the workflow runs.
   */
  List<String> getRefreshClusterList();

  boolean isClusterRefreshRequired();

  Long getSourceObjectId();

  ResourceType getSourceResourceType();
}
