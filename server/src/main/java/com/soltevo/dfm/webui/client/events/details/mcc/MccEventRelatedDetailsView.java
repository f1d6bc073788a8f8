/*
 * The view contract for MCC event details: the generic event-details view plus busy state, and an
 * update that takes the remediation details.
 */
package com.soltevo.dfm.webui.client.events.details.mcc;

import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;
import com.soltevo.dfm.webui.shared.service.fas.cluster.MCEventRelatedDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

public interface MccEventRelatedDetailsView extends EventRelatedDetailsView, BusyPresenter {
    void update(MCEventRelatedDetailsDto mcEventRelatedDetailsDto);
}
