/*
 * Asynchronous live list counterpart typed to VserverSummaryDto rows, declaring nothing beyond
 * what it inherits.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster.vserver.inventory;

import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface VserverLiveListServiceAsync extends LiveListServiceAsync<VserverSummaryDto> {
}
