/*
 * Plugs the SQL-backed qtree live-list DAO into the generic LiveListServiceImpl through
 * getLiveListDao, so qtree live-list requests read through that DAO's database view; both beans
 * are request scoped.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.dfm.webui.shared.service.storage.qtree.inventory.QTreeLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class QTreeLiveListServiceImpl extends LiveListServiceImpl<QTreeLiveListDto>
		implements QTreeLiveListService {

	@Inject
	private QTreeSqlLiveListDao qtreeSqlLiveListDao;

	@Override
	protected LiveListDao<QTreeLiveListDto> getLiveListDao() {
		return qtreeSqlLiveListDao;
	}
}
