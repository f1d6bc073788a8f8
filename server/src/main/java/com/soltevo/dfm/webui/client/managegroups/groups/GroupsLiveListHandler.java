/*
 * Loads group rows for the groups grid through the base service-backed live-list handler; the
 * override exists only to mark setService for Guice injection, which supplies the async groups
 * service.
 */
package com.soltevo.dfm.webui.client.managegroups.groups;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.group.GroupLiveListDto;
import com.soltevo.dfm.webui.shared.service.group.GroupLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.ServiceLiveListHandler;

/**
 * Handler for the Groups.
 */
@Singleton
public class GroupsLiveListHandler extends ServiceLiveListHandler<GroupLiveListDto, GroupsLiveListView, GroupLiveListServiceAsync> {

    @Inject
    @Override
    public void setService(GroupLiveListServiceAsync service) {
        super.setService(service);
    }

}
