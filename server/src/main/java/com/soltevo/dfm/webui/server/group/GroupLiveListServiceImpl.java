/*
 * Live list service for groups, whose list operations the base service carries out through the
 * injected group SQL DAO.
 */
package com.soltevo.dfm.webui.server.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class GroupLiveListServiceImpl extends LiveListServiceImpl<GroupLiveListDto> implements GroupLiveListService {
    
    @Inject
    private GroupSqlLiveListDao groupSqlLiveListDao;
    
    /**
     * Hands the injected DAO to the base service for all list queries.
     */
    @Override
    protected LiveListDao<GroupLiveListDto> getLiveListDao() {
        return groupSqlLiveListDao;
    }

}
