package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

/**
 * The {@link MCConnectivityWidget} of the connectivity tab: it names the state of the inter-cluster
 * connection under the connector.
 */
public interface ConnectivityWidgetForConnectivityTab extends MCConnectivityWidget {
}
