/*
 * Wires the LUN Hibernate live-list DAO into the generic LiveListServiceImpl, which gets its data
 * access through getLiveListDao; both beans are request scoped, so each request context gets its
 * own DAO instance.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.lun.inventory.LUNLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class LUNLiveListServiceImpl extends LiveListServiceImpl<LunSummaryDto> implements LUNLiveListService {

	@Inject
	private LUNHibernateLiveListDao liveListDao;

	@Override
	protected LiveListDao<LunSummaryDto> getLiveListDao() {
		return liveListDao;
	}

}
