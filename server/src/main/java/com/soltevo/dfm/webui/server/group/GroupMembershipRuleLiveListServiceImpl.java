/*
 * Connects the generic live-list service base class to the SQL DAO for group membership rules,
 * handing that DAO back whenever the inherited code asks for its data source.
 */
package com.soltevo.dfm.webui.server.group;

import com.soltevo.dfm.webui.shared.dto.group.GroupMembershipRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupMembershipRuleLiveListService;
import com.soltevo.nwf.server.list.live.service.LiveListServiceImpl;
import com.soltevo.nwf.shared.list.live.model.LiveListDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * GroupMembershipRuleLiveList service implementation class.
 */
@Named
@RequestScoped
public class GroupMembershipRuleLiveListServiceImpl extends
        LiveListServiceImpl<GroupMembershipRuleLiveListDto> implements GroupMembershipRuleLiveListService
{

    @Inject
    private GroupMembershipRuleSqlLiveListDao groupMembershipRuleSqlLiveListDao;

    /**
     * Returns the injected DAO, so every list operation of the inherited service works against the
     * group membership rule view.
     */
    @Override
    protected LiveListDao<GroupMembershipRuleLiveListDto> getLiveListDao()
    {
        return groupMembershipRuleSqlLiveListDao;
    }
}
