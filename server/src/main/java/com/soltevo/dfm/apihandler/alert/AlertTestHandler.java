/*
 * Looks up one alert by name or id inside a transaction and passes it to the alert tester, then
 * returns an empty response. An unknown alert fails with EALERTDOESNOTEXIST before any test runs.
 */
package com.soltevo.dfm.apihandler.alert;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.alert.AlertTestRequest;
import com.soltevo.dfm.api.alert.AlertTestResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.impl.alert.AlertTester;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

class AlertTestHandler implements APIHandler<AlertTestRequest, AlertTestResponse> {

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private AlertTester alertTester;

    @Transactional
    @Override
    public AlertTestResponse handleRequest(final AlertTestRequest request) {
        final Alert alert = this.alertEntityManager.findByNameOrId(request.getAlertNameOrId());
        APIHandlerValidate.validateNotNull(
                alert,
                ErrorEnum.EALERTDOESNOTEXIST,
                MsgKey.ALERT_INVALID_NAME_OR_ID, request.getAlertNameOrId());

        // Runs inside the handler's transaction, so the tester receives the entity just loaded.
        // The handler itself neither modifies nor saves the alert.
        this.alertTester.testAlert(alert);
        return new AlertTestResponse();
    }

}
