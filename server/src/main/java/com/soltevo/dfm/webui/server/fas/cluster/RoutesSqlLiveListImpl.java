/*
 * Exposes the routes live list as a request-scoped service. LiveListServiceImpl does the list work
 * against the injected RoutesSqlLiveListDao, which reads RoutingGroupRoutesView.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.RoutesLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class RoutesSqlLiveListImpl extends LiveListServiceImpl<RoutesLiveListDto> implements RoutesLiveListService {

	@Inject
	private RoutesSqlLiveListDao routesSqlLiveListDao;

	@Override
	protected LiveListDao<RoutesLiveListDto> getLiveListDao() {
		return routesSqlLiveListDao;
	}
}
