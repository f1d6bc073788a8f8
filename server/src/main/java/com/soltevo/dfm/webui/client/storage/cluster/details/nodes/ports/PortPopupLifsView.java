package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.soltevo.dfm.webui.client.storage.lif.StorageObjectDetailsLifsView;

/**
 * The View definition for ONTAP cluster details popup paned for a lif.
 */
public interface PortPopupLifsView extends StorageObjectDetailsLifsView {
}
