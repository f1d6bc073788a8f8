/*
 * GWT RPC contract for alerts: load or modify one by id, add one and get its new Long id, enable,
 * disable or destroy a set of alerts, test one, and list the alerts of a resource object.
 */
package com.soltevo.dfm.webui.shared.service.event;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;

import java.util.List;
import java.util.Set;

public interface AlertDataAccessService extends RemoteService {
    AlertDto loadSummary(Long id);

    Long addAlert(AlertDto dto);

    void modifyAlert(Long alertId, AlertDto alertDto);

    void disableOrEnableAlerts(Set<Long> alertIds, boolean enabled);

    void destroyAlerts(Set<Long> alertIds);

    void testAlerts(Long alertId);

    List<AlertDto> getAlertsOfResourceObject(Long resourceObjectId, String resourceObjectName);
}
