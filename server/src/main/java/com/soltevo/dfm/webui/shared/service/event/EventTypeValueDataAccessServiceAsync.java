/*
 * Async mirror of EventTypeValueDataAccessService: the same DomainObjectDto list goes in, and a
 * Void callback reports completion or failure.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

import java.util.List;

public interface EventTypeValueDataAccessServiceAsync
{
    void disableEventTypeValues(List<DomainObjectDto> selectedEventTypeValues, AsyncCallback<Void> callback);
    
    void enableEventTypeValues(List<DomainObjectDto> selectedEventTypeValues, AsyncCallback<Void> callback);
}
