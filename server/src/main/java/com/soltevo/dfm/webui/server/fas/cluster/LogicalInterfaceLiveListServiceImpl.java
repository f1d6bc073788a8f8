/*
 * Live-list service for logical interfaces: it supplies the SQL-backed DAO to the generic
 * LiveListServiceImpl, which handles listing for the DTO type.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.LogicalInterfaceLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class LogicalInterfaceLiveListServiceImpl extends LiveListServiceImpl<LogicalInterfaceLiveListDto> implements LogicalInterfaceLiveListService {

	@Inject
	private LogicalInterfaceSqlLiveListDao logicalInterfaceSqlLiveListDao;

	/**
	 * The generic base class gets its data source through this hook, so every list request on this
	 * service reads through the injected SQL DAO.
	 */
	@Override
	protected LiveListDao<LogicalInterfaceLiveListDto> getLiveListDao() {
		return logicalInterfaceSqlLiveListDao;
	}
}
