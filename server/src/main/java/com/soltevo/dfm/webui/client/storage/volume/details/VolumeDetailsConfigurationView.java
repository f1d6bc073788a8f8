package com.soltevo.dfm.webui.client.storage.volume.details;

import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * The interface to be implemented by the view that is used to show the volume details configuration
 *
 *
 */

public interface VolumeDetailsConfigurationView extends View
{

    /**
     * Configuration view data update
     *
     * @param pojo : Volume details configuration pojo
     */
    void setPojo(VolumeSummaryDto pojo);
}
