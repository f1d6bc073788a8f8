/*
 * Binds the generic live list service to VserverSummaryDto rows and adds no members of its own.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster.vserver.inventory;

import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface VserverLiveListService extends LiveListService<VserverSummaryDto> {
}
