/*
 * Exposes the NFS export live list as a request-scoped service. The inherited LiveListServiceImpl
 * does the list work against the NfsExportSqlLiveListDao that getLiveListDao returns, which reads
 * NfsExportLiveListDtoView.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
class NfsExportLiveListServiceImpl extends LiveListServiceImpl<NfsExportLiveListDto> implements NfsExportLiveListService {

	@Inject
	NfsExportSqlLiveListDao nfsExportSqlLiveListDao;

	@Override
	protected LiveListDao<NfsExportLiveListDto> getLiveListDao() {
		return nfsExportSqlLiveListDao;
	}

}
