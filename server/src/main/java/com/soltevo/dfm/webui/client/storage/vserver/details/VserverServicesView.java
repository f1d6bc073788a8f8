package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;

public interface VserverServicesView extends IsWidget {

	/**
     * Upadtes the Services grid data.
     * 
     * @param vserverDto the vserver dto
     */
    public void refresh(VserverSummaryDto vserverDto);

}
