/*
 * View contract that the user quota presenter drives. VserverDetailsUserQuotasPanel implements it
 * around a live-list grid.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface VserverDetailsUserQuotaView extends View {

    /**
     * A null showAllCallback means no URL filter is active, so no filter indication is shown.
     */
    void updateGridView(CriteriaList defaultCriterialiList, CriteriaList nonDefaultCriteriaList,
            ActionCallback showAllCallback);

    void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto);

    void refresh();
}
