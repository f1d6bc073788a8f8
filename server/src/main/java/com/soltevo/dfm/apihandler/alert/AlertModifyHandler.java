/*
 * Updates an existing alert from the AlertInfo in the request and records an alert-modified event,
 * all in one transaction. The alert is located by id when one is given, otherwise by name. With
 * neither, the request fails with EAPIMISSINGARGUMENT before any lookup. The helper first removes
 * the alert's resource objects and then applies the info onto the same entity, and only after that
 * is the event saved.
 */
package com.soltevo.dfm.apihandler.alert;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.alert.AlertInfo;
import com.soltevo.dfm.api.alert.AlertModifyRequest;
import com.soltevo.dfm.api.alert.AlertModifyResponse;
import com.soltevo.dfm.apiserver.zapi.MsgKey;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.AlertModifiedEventTypeController;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class AlertModifyHandler implements APIHandler<AlertModifyRequest, AlertModifyResponse> {

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private AlertApiHelper alertApiHelper;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private AlertModifiedEventTypeController alertModifiedEventTypeController;

    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    @Transactional
    @Override
    public AlertModifyResponse handleRequest(final AlertModifyRequest request) {
        final AlertInfo alertInfo = request.getAlertInfo();
        NameOrId alertNameOrId = null;
        // The id takes precedence: when both id and name are supplied, the name plays no part in
        // the lookup.
        if (alertInfo.getAlertId() != null) {
            alertNameOrId = new NameOrId(Long.valueOf(alertInfo.getAlertId().intValue()));
        } else {
            if (alertInfo.getAlertName() == null) {
                throw new APIException(
                        ErrorEnum.EAPIMISSINGARGUMENT,
                        MsgKey.MISSING_REQUIRED_INPUTS
                                .localize(new Object[]{"alert-id or alert-mame"}));
            }

            alertNameOrId = new NameOrId(alertInfo.getAlertName());
        }
        // An unknown id or name is reported with the NameOrId built above, so the message shows
        // whichever key was actually used.
        final Alert alert = this.alertEntityManager.findByNameOrId(alertNameOrId);
        if (alert == null) {
            throw new APIException(ErrorEnum.EALERTDOESNOTEXIST,
                    com.soltevo.dfm.apihandler.MsgKey.ALERT_INVALID_NAME_OR_ID.localize(alertNameOrId));
        }
        // Removal runs before the update, so anything the update attaches is not cleared
        // afterwards; swapping these two calls would change the result.
        this.alertApiHelper.removeAllResourceObjects(alert);
        this.alertApiHelper.updateAlertFromAlertInfo(alert, alertInfo);

        // The event uses the alert's name as it stands after the update has been applied, not the
        // name used for the lookup.
        this.eventEntityManager.createAndSaveEvent(this.alertModifiedEventTypeController.createEventSpec(this.managementStationEntityManager.getManagementStation(), alert.getName()));
        return new AlertModifyResponse();
    }
}
