package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

/**
 * The {@link MCConnectivityWidget} of the MC replication tab: it tells when mirroring is unavailable.
 */
public interface ConnectivityWidgetForReplicationTab extends MCConnectivityWidget {
}
