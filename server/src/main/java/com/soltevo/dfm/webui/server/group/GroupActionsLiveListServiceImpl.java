/*
 * Live list service for group actions, with every data access delegated to the injected SQL live
 * list DAO.
 */
package com.soltevo.dfm.webui.server.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupActionLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupActionsLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class GroupActionsLiveListServiceImpl extends LiveListServiceImpl<GroupActionLiveListDto> implements GroupActionsLiveListService {

	@Inject private GroupActionSqlLiveListDao groupActionSqlLiveListDao;
	
	/**
	 * The base service calls this to get the DAO that runs the list queries.
	 */
	@Override
	protected LiveListDao<GroupActionLiveListDto> getLiveListDao() {
		return groupActionSqlLiveListDao;
	}

}
