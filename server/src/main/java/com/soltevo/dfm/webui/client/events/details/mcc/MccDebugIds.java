package com.soltevo.dfm.webui.client.events.details.mcc;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Event details MCC debugids.
 */
@DebugId
public enum MccDebugIds {

  //Panels
  OC_EVENT_DETAILS_MCC_CAUSE_PANEL,
  OC_EVENT_DETAILS_MCC_IMPACTED_RESOURCE_PANEL,
  OC_EVENT_DETAILS_MCC_RECOMMENDATIONS_PANEL,
  OC_EVENT_DETAILS_MCC_PICTORIAL_VIEW_PANEL,

  //Html
  OC_EVENT_DETAILS_MCC_CAUSE_HTML,
  OC_EVENT_DETAILS_MCC_IMPACT_HTML,

  // MCReplication
  MCREPLICATION_CONTAINER,
  MCREPLICATION_CONTAINER_TITLE,
  MCREPLICATION_CONTAINER_LEGEND,

  //Clusters
  LOCAL_CLUSTER_PANEL,
  REMOTE_CLUSTER_PANEL,
  /**
   * Prefix only; the hierarchy entry id is appended, e.g. id 8 gives "LOCAL_CLUSTER_8".
   */
  LOCAL_CLUSTER_ , // Clusters are numbered e.g if MirrorAggregateImpactedHierarchyDTO id=8 data, they would be name as "LOCAL_CLUSTER_8"
  REMOTE_CLUSTER_,

  TITLE_CONTAINER,
  CLUSTER_STATUS_IMAGE,
  CLUSTER_NAME_LABEL,
  CLUSTER_TYPE_PANEL,
  CLUSTER_NODE_COMPONENT_CONTAINER,
  NVRAM_COMPONENT_CONTAINER,
  AGGREGATE_COMPONENT_CONTAINER, // For all the child objects of Local/Remote, these ends with "_Id of the Object" for ex if a mirror aggregate has id=8 then data
  // will be named as "LOCAL_DATA_8"

  LOCAL_DATA,
  REMOTE_DATA,
  DATA_LINK,
  REPLICATION_IPLINK,
  REPLICATION_FCLINK,
  INTER_CLUSTER_CONNECTIVITY_CONTAINER,
  INTER_CLUSTER_CONNECTIVITY_STATUS_LABEL,

  MIRROR_STATE,
  CLUSTER_TYPE


}
