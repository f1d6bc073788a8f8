/*
 * Deletes one alert, found by name or id, and records an alert-deleted event against the
 * management station, all in one transaction. The alert is looked up first, and an unknown name or
 * id fails with EALERTDOESNOTEXIST. Only then is it deleted and the event saved with the deleted
 * alert's name.
 */
package com.soltevo.dfm.apihandler.alert;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.alert.AlertDestroyRequest;
import com.soltevo.dfm.api.alert.AlertDestroyResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.AlertDeletedEventTypeController;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class AlertDestroyHandler implements APIHandler<AlertDestroyRequest, AlertDestroyResponse> {

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private AlertDeletedEventTypeController alertDeletedEventTypeController;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    @Transactional
    @Override
    public AlertDestroyResponse handleRequest(final AlertDestroyRequest request) {
        // The lookup must succeed before anything is deleted. A null result stops the request at
        // the validation below, and the caller's name or id goes into the message.
        final Alert alert = this.alertEntityManager.findByNameOrId(request.getAlertNameOrId());
        APIHandlerValidate.validateNotNull(
                alert,
                ErrorEnum.EALERTDOESNOTEXIST,
                MsgKey.ALERT_INVALID_NAME_OR_ID, request.getAlertNameOrId());

        this.alertEntityManager.delete(alert);
        // The name is read from the alert object after the delete call, so the event still carries
        // it. Because the method is transactional, a runtime exception while saving the event also
        // undoes the delete.
        this.eventEntityManager.createAndSaveEvent(this.alertDeletedEventTypeController.createEventSpec(this.managementStationEntityManager.getManagementStation(), alert.getName()));
        return new AlertDestroyResponse();
    }
}
