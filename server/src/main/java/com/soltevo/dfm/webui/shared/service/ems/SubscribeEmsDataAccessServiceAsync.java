/*
 * Async mirror of SubscribeEmsDataAccessService: loadData passes the list to the callback, and
 * validateAndSave signals completion or failure through a Void callback, whose onSuccess value is
 * null.
 */
package com.soltevo.dfm.webui.shared.service.ems;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.SubscribedEmsDto;

import java.util.List;

public interface SubscribeEmsDataAccessServiceAsync
{
    void loadData(AsyncCallback<List<SubscribedEmsDto>> callBack);

    void validateAndSave(List<SubscribedEmsDto> subscribedEmsDtoList, AsyncCallback<Void> callback);
}
