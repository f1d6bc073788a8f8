/*
 * Thin presenter that passes a volume summary to the injected configuration view and exposes that
 * view's widget for embedding. It holds only the view and adds no logic of its own.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

public class VolumeDetailsConfigurationPresenter
{
    private VolumeDetailsConfigurationView volumeDetailsConfigurationView;

    @Inject public VolumeDetailsConfigurationPresenter(
        VolumeDetailsConfigurationView volumeDetailsConfigurationView)
    {
        this.volumeDetailsConfigurationView = volumeDetailsConfigurationView;
    }

    /**
     * Updates Volume Configuration view data
     *
     * @param pojo {@link VolumeSummaryDto}
     */
     public void updateConfigurationView(VolumeSummaryDto pojo) {
        // Delegates straight to the view; the pojo is passed on without any null check.
        volumeDetailsConfigurationView.setPojo(pojo);
    }

    /**
     * Returns Volume Details configuration {@link Widget}
     *
     * @return {@link Widget}
     */
    public Widget getView()
    {
        return volumeDetailsConfigurationView.getView();
    }
}
