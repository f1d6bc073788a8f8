/*
 * Provides the volume inventory page as one Guice singleton multi-pane panel;
 * updateViewStateFromPlace is empty, so place changes leave it unchanged.
 */
package com.soltevo.dfm.webui.client.storage;

import com.google.inject.Singleton;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.application.page.MultiPanePagePanel;

/**
 * The main panel for the volume inventory.
 */
@Singleton
public class VolumeInventoryPage extends MultiPanePagePanel implements
        StorageInventoryView<ApplicationPlace> {

    VolumeInventoryPage() {
    }

    @Override
    public void updateViewStateFromPlace(ApplicationPlace aPlace) {}

}
