/*
 * The vserver form of the shared LIFs details panel: one Guice instance that sets its own base
 * debug id and reports Vserver as its object type.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.lif.StorageObjectDetailsLifsPanel;

@Singleton
public class VserverDetailsLifsPanel extends StorageObjectDetailsLifsPanel implements VserverDetailsLifsView{

    public VserverDetailsLifsPanel() {
        super();
        // Set after super() returns, so it overrides any base id the superclass assigned.
        baseDebugId = VserverDetailsDebugIds.OC_VSERVER_LIFS_DETAILS_TAB_PANEL.toString();
    }   

    @Override
    protected StorageObjectTypeDiscriminator getObjectType() {
        return StorageObjectTypeDiscriminator.Vserver;
    }
}
