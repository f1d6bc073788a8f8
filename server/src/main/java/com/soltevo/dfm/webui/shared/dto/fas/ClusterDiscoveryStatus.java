/*
 * Lists three setup stages, from no data source to a discovered cluster.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

public enum ClusterDiscoveryStatus {
    NO_DATASOURCE_ADDED, DATASOURCE_ADDED_CLUSTER_NOT_DISCOVERED, CLUSTER_DISCOVERED;
}
