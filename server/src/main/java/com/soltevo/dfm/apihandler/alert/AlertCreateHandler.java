/*
 * Creates an alert from the request and returns its new id. Fields are copied and validated first,
 * then the alert is saved and flushed so it has an object id before resource objects are attached.
 * An alert-created event is then recorded with the total recipient count and the SNMP trap flag.
 */
package com.soltevo.dfm.apihandler.alert;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.alert.AlertCreateRequest;
import com.soltevo.dfm.api.alert.AlertCreateResponse;
import com.soltevo.dfm.api.alert.AlertInfo;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.AlertCreatedEventTypeController;

import jakarta.inject.Inject;

import java.util.Collection;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

class AlertCreateHandler implements APIHandler<AlertCreateRequest, AlertCreateResponse> {

    @Inject
    private Session session;
    @Inject
    private AlertApiHelper alertApiHelper;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private AlertCreatedEventTypeController alertCreatedEventTypeController;
    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    @Override
    @Transactional
    public AlertCreateResponse handleRequest(AlertCreateRequest request) {
        Alert alert = new Alert();
        AlertInfo alertInfo = request.getAlertInfo();
        alertApiHelper.updateAlertFromAlertInfo(alert, alertInfo);
        session.save(alert); // Gives the alert an object id before its resource objects are added
        session.flush();
        alertApiHelper.addAlertResourceObjects(alert, alertInfo);
        // The recipient count adds admin and address recipients; for example, 2 admins and 3
        // addresses give 5, and the trap flag is passed as 1 or 0.
        eventEntityManager.createAndSaveEvent(alertCreatedEventTypeController
                .createEventSpec(managementStationEntityManager.getManagementStation(), alert.getName(),
                        nullSafeSize(alert.getEmailAdminRecipients()) + nullSafeSize(alert.getEmailAddressRecipients()),
                        alert.isSendSnmpTrap() ? 1 : 0));
        return new AlertCreateResponse().withAlertId(alert.getObjectId());
    }

    /**
     * Recipient collections may be null on the alert, which counts as zero.
     */
    private int nullSafeSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
