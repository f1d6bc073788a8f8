package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;

/**
 * View of the destination volume grid; selection getters return null when no volume is selected.
 */
public interface DestinationVolumeGridView extends
        LiveListView<VolumeLiveListDto, DestinationVolumeGridHandler> {

    /**
     * Sets callback on the selection changed.
     * 
     * @param callback callback
     */
    void setOnVolumeChangedCallback(final ChangedCallback<Long> callback);

    /**
     * Returns the name of selected item.
     * At the moment only single selection is possible.
     * 
     * @return name of selected item
     */
    String getSelectedVolumeName();

    /**
     * Returns the id of the selected item.
     * At the moment only single selection is possible.
     * 
     * @return id of selected item.
     */
    Long getSelectedVolumeId();
    
    /**
     * Refreshes the grid contents and tries to select the specified volume.
     * 
     * @param volumeIdToSelect ID of the volume to be selected.
     */
    void refreshGrid(final Long volumeIdToSelect);
}
