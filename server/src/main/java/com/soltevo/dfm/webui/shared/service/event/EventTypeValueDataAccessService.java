/*
 * GWT RPC contract that disables or enables event type values; each call receives the selected
 * entries as a list of DomainObjectDto.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;

import java.util.List;

public interface EventTypeValueDataAccessService extends RemoteService
{
    void disableEventTypeValues(List<DomainObjectDto> selectedEventTypeValues);
    
    void enableEventTypeValues(List<DomainObjectDto> selectedEventTypeValues);
    
}
