package com.soltevo.dfm.webui.client.storage.vserver.details.san;

import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * Interface for View of SanDetails.
 * 
 */
public interface SanDetailsView extends View {

    /**
     * initialize the View.
     * 
     * @param eventBus
     */
    void initUI(SanEventBus eventBus);

    /**
     * Select the tab and show component associated with it.
     * 
     * @param storageObjectsDetailsId
     */
    void selectTab(SanDetailsTabbedPanel.SanSubTab storageObjectsDetailsId);

    /**
     * set the Vserver summary Dto.
     * 
     * @param vserverSummaryDto
     */
    void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto);
}
