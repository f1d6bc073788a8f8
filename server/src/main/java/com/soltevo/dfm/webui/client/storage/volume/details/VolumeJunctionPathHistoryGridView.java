package com.soltevo.dfm.webui.client.storage.volume.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathHistoryDto;

import java.util.List;

/**
 * Grid contract used by the junction path history dialog.
 */
public interface VolumeJunctionPathHistoryGridView extends IsWidget {

    /**
     * updates the Grid panel with given list of {@link VolumeJunctionPathHistoryDto}.
     * 
     * @param volumeJunctionPathHistoryDtos
     */
    void updateGrid(List<VolumeJunctionPathHistoryDto> volumeJunctionPathHistoryDtos);
}
