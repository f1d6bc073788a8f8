package com.soltevo.dfm.webui.client.storage.vserver.details.san;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.Map;

/**
 * Secondary half of the SAN split panel. It shows the objects related to the one chosen in the
 * primary tab.
 */
public interface SanDetailsSecondaryTabbedView extends IsWidget {

    /**
     * Modifies the view of the Calling entity to SHOW or HIDE particular tab.
     * 
     * @param mappedTabId
     */
    void setMappedView(StorageObjectsDetailsTabPanelIds mappedTabId);

    /**
     * updates the data on the panel.
     * 
     * @param criteriaListMap
     */
    void updateView(Map<StorageObjectsDetailsTabPanelIds, CriteriaList> criteriaListMap);

    /**
     * The summary is passed to the LUN list only.
     */
    void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto);
}
