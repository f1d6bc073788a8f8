/*
 * GWT RPC contract for subscribed EMS entries: loadData returns the stored list of
 * SubscribedEmsDto, and validateAndSave submits such a list.
 */
package com.soltevo.dfm.webui.shared.service.ems;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.event.SubscribedEmsDto;

import java.util.List;

public interface SubscribeEmsDataAccessService extends RemoteService
{
    void validateAndSave(List<SubscribedEmsDto> subscribedEmsDtoList);

    List<SubscribedEmsDto> loadData();
}
