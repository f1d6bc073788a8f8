/*
 * Builds the record list for an alert listing, which can be narrowed to one alert, by status, or
 * both. An optional status filter must be exactly "enabled" or "disabled". With no name or id, the
 * entity manager returns all, enabled or disabled alerts. Otherwise the one named alert is looked
 * up and checked against the filter. Each alert becomes a fresh AlertInfo filled in by the helper,
 * and the transactional iter-start base class consumes the returned list.
 */
package com.soltevo.dfm.apihandler.alert;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.alert.AlertInfo;
import com.soltevo.dfm.api.alert.AlertListInfoIterStartRequest;
import com.soltevo.dfm.api.alert.AlertListInfoIterStartResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.apihandler.util.TransactionalIterStartAPIHandler;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;

import jakarta.inject.Inject;

import java.util.List;

class AlertListInfoIterStartHandler extends
        TransactionalIterStartAPIHandler<AlertListInfoIterStartRequest, AlertListInfoIterStartResponse, AlertInfo> {

    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private AlertApiHelper alertApiHelper;

    /**
     * These are the only accepted filter values, and matching is exact and case-sensitive, so
     * "Enabled" fails validation.
     */
    private static final String ENABLED = "enabled";
    private static final String DISABLED = "disabled";

    @Override
    protected List<AlertInfo> getRecordList(final AlertListInfoIterStartRequest request) {
        final String listFilter = request.getAlertStatusFilter();
        if (listFilter != null) {
            // The two constants differ, so at most one comparison can be true. Exclusive-or
            // therefore rejects any other value: "all" gives false XOR false and raises
            // EINVALIDINPUT.
            APIHandlerValidate.validateExclusiveOr(
                    ENABLED.equals(listFilter), DISABLED.equals(listFilter),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.ALERT_INVALID_STATUS_FILTER, ENABLED, DISABLED);
        }
        final List<Alert> alerts;
        if (request.getAlertNameOrId() == null) {
            if (listFilter == null) {
                alerts = this.alertEntityManager.findAll();
            } else {
                if (ENABLED.equals(listFilter)) {
                    alerts = this.alertEntityManager.findAllEnabled();
                } else {
                    alerts = this.alertEntityManager.findAllDisabled();
                }
            }
        } else {
            final Alert alert = this.alertEntityManager.findByNameOrId(request.getAlertNameOrId());
            APIHandlerValidate.validateNotNull(
                    alert,
                    ErrorEnum.EALERTDOESNOTEXIST,
                    MsgKey.ALERT_INVALID_NAME_OR_ID, request.getAlertNameOrId());

            // A named alert that exists but does not match the filter is reported as not existing,
            // for example filter "enabled" with a disabled alert. The earlier validation
            // guarantees the filter here is one of the two constants.
            if (listFilter != null &&
                    ((ENABLED.equals(listFilter) && alert.isDisabled()) ||
                    (DISABLED.equals(listFilter) && alert.isEnabled()))) {
                throw new APIException(ErrorEnum.EALERTDOESNOTEXIST,
                        MsgKey.ALERT_STATUS_MISMATCH_WITH_FILTER_PROVIDED.localize(request.getAlertNameOrId()));
            }
            alerts = ImmutableList.of(alert);
        }

        // Converts each alert, in order, into a new AlertInfo. An empty result from the entity
        // manager yields an empty list, not an error.
        return CollectionUtils.transformIntoList(alerts, new Function<Alert, AlertInfo>() {
            @Override
            public AlertInfo apply(final Alert alert) {
                return AlertListInfoIterStartHandler.this.alertApiHelper.updateAlertInfoFromAlert(new AlertInfo(), alert);
            }
        });
    }
}
