/*
 * Thin presenter for vserver user quotas. It holds the injected view and forwards the summary dto
 * and the grid criteria to it unchanged.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.quotas;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public class VserverDetailsUserQuotaPresenter {

    private VserverDetailsUserQuotaView vserverDetailsUserQuotaView;

    /**
     * Setter injection leaves the view null until the injector calls this, so the other methods
     * must not run before it.
     */
    @Inject
    public void setVserverDetailsUserQuotaView(VserverDetailsUserQuotaView vserverDetailsUserQuotaView) {

        this.vserverDetailsUserQuotaView = vserverDetailsUserQuotaView;
    }

    public void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto) {

        vserverDetailsUserQuotaView.setVserverSummaryDto(vserverSummaryDto);
    }

    public void updateView(CriteriaList defaultCriterialiList, CriteriaList nonDefaultCriteriaList,
            ActionCallback showAllCallback) {

        // A null showAllCallback makes the panel implementation hide the filter indication.
        vserverDetailsUserQuotaView.updateGridView(defaultCriterialiList, nonDefaultCriteriaList, showAllCallback);
    }
}
