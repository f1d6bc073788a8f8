/*
 * Builds the volume details tab strip, adding capacity, configuration and protection views in that
 * order. Each view arrives as an injected singleton and is added once, in the constructor, under
 * its shared tab id.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.OncommandTabbedPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeDetailsProtectionView;

/**
 * The class to render volume details tab.
 */
@Singleton
public class VolumeDetailsTabbedPanel extends OncommandTabbedPanel {
    @Inject
    public VolumeDetailsTabbedPanel(VolumeDetailsLabels volLabels, VolumeDetailsConfigurationView volumeDetailsConfigurationTab,
            VolumeDetailsCapacityView volumeDetailsCapacityTab, VolumeDetailsProtectionView volumeDetailsProtectionView) {
        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_DETAILS_TAB_ITEM.toString());

        // The order of these calls sets the tab order: capacity, configuration, then protection.
        // Every tab is added with the last argument set to false.
        addTab(volLabels.capacity(), StorageObjectsDetailsTabPanelIds.CAPACITY_ID.getValue(), volumeDetailsCapacityTab, false);
        addTab(volLabels.configuration(), StorageObjectsDetailsTabPanelIds.CONFIGURATION_ID.getValue(),
                volumeDetailsConfigurationTab, false);
        addTab(volLabels.protection(), StorageObjectsDetailsTabPanelIds.PROTECTION_ID.getValue(), volumeDetailsProtectionView,
                false);
        // The height follows the contents instead of being fixed.
        setAutoHeight(true);
    }
}
