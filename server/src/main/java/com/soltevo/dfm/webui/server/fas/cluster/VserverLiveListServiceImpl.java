/*
 * Exposes the vserver live list as a request-scoped service of VserverSummaryDto rows. The
 * inherited LiveListServiceImpl does the list work, and getLiveListDao hands it the
 * VserverSqlLiveListDao injected from the storage package.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.server.storage.VserverSqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.vserver.inventory.VserverLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class VserverLiveListServiceImpl extends LiveListServiceImpl<VserverSummaryDto> implements VserverLiveListService {

	@Inject
	private VserverSqlLiveListDao liveListDao;

	@Override
	protected LiveListDao<VserverSummaryDto> getLiveListDao() {
		return this.liveListDao;
	}
}
