package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.soltevo.dfm.webui.client.storage.lif.StorageObjectDetailsLifsView;

/**
 * Vserver details Lifs view.
 */
public interface VserverDetailsLifsView extends StorageObjectDetailsLifsView {
}
