/*
 * Wires the volume threshold edit dialog to the topology page. It reuses all of
 * EditVolumeThresholdDialogPresenter and supplies only the topology event bus.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.thresholds.AggregateAndVolumeThresholdPresenter;
import com.soltevo.dfm.webui.client.storage.thresholds.EditThresholdDialog;
import com.soltevo.dfm.webui.client.storage.volume.thresholds.EditVolumeThresholdDialogPresenter;

/**
 * Singleton, so the topology page shares one dialog presenter.
 */
@Singleton
public class TopologyEditVolumeThresholdDialogPresenter extends EditVolumeThresholdDialogPresenter {

    /**
     * Constructor
     *
     * @param editThresholdsEventBus   Event bus
     */
    @Inject
    public TopologyEditVolumeThresholdDialogPresenter(TopologyEditVolumeThresholdsEventBus editThresholdsEventBus,
                                                      EditThresholdDialog editThresholdDialog,
                                                      AggregateAndVolumeThresholdPresenter editThresholdPresenter) {
        // Hands the base presenter the topology bus, the same bus
        // TopologyThresholdsSavedEventHandler registers on.
        super(editThresholdsEventBus, editThresholdDialog, editThresholdPresenter);
    }
}
