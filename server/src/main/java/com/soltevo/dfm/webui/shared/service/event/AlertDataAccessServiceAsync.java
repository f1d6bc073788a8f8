/*
 * Async mirror of AlertDataAccessService for the GWT client: each call keeps the same arguments
 * and adds a trailing AsyncCallback typed with the boxed result, so addAlert yields the new Long
 * id and void operations yield Void. Method order differs from the synchronous interface; only
 * names and parameter types must match.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;

import java.util.List;
import java.util.Set;

public interface AlertDataAccessServiceAsync {
    void loadSummary(Long id, AsyncCallback<AlertDto> callback);

    void addAlert(AlertDto dto, AsyncCallback<Long> callback);
    
    void disableOrEnableAlerts(Set<Long> alertIds, boolean enabled, AsyncCallback<Void> callback);
    
    void destroyAlerts(Set<Long> alertIds, AsyncCallback<Void> callback);

    void modifyAlert(Long alertId, AlertDto alertDto, AsyncCallback<Void> callback);

    void testAlerts(Long alertId, AsyncCallback<Void> callback);
    
    void getAlertsOfResourceObject(Long resourceObjectId, String resourceObjectName, AsyncCallback<List<AlertDto>> callback);
}
