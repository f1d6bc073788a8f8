/*
 * Copies alert settings in both directions between the API's AlertInfo and the persisted Alert
 * entity, using one translator object per field. Each translator reads and validates a request
 * value, resolving names and keys into entities through the injected managers, and writes it onto
 * the alert; a second method copies the alert's stored value back into an AlertInfo.
 * updateAlertFromAlertInfo runs every translator in declaration order and then requires the alert
 * to have at least one action and one condition. Resource objects can only be attached once the
 * alert has an object id, so a new alert must be saved before addAlertResourceObjects is called.
 */
package com.soltevo.dfm.apihandler.alert;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.alert.AlertInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.util.EmailValidator;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.entity.platform.util.ZapiEnumUtils;
import com.soltevo.dfm.impl.alert.AlertActionManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.internet.AddressException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.springframework.transaction.annotation.Transactional;

/**
 * The anonymous translators below are inner classes of each instance, so they reach the injected
 * entity managers of the request that uses this helper.
 */
@Named
@RequestScoped
class AlertApiHelper {

    //API minimum allowed value in seconds for RepeatInterval
    private static final int MIN_REPEAT_DURATION_IN_SECONDS = 60;
    
    //API maximum allowed value in seconds for RepeatInterval
    private static final int MAX_REPEAT_DURATION_IN_SECONDS = Period.minutes(65535).toStandardSeconds().getSeconds();

    @Inject
    private RbacEntityManager rbacEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private AlertActionManager alertActionManager;
    @Inject
    private AlertEntityManager alertEntityManager;
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Maps one AlertInfo field onto Alert and back. get returns the request value after any lookup
     * or validation, and null means the request leaves the field unchanged.
     */
    private abstract class AlertFieldTranslator<T> {

        public void updateAlertFromAlertInfo(Alert alert, AlertInfo alertInfo) {
            // get is evaluated again by shouldModify, shouldSetToNull and the final set call, so
            // its lookups and validations run more than once per update.
            if (shouldModify(alertInfo)) {
                // Because shouldModify has already excluded null, this branch can only be taken
                // through a subclass override, such as the empty-string rule for strings.
                if (shouldSetToNull(alertInfo)) {
                    set(alert, null);
                } else {
                    set(alert, get(alertInfo));
                 }
            }
        }

        protected boolean shouldSetToNull(AlertInfo alertInfo){
            return get(alertInfo) == null;
        }

        protected boolean shouldModify(AlertInfo alertInfo) {
            return get(alertInfo) != null;
        }
        protected abstract T get(AlertInfo alertInfo);
        protected abstract void set(Alert alert, T value);
        public abstract void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert);
    }

    private abstract class AlertStringFieldTranslator extends AlertFieldTranslator<String> {
        protected boolean shouldSetToNull(AlertInfo alertInfo){
            // An empty string clears the field. For example, alertDescription "" stores a null
            // description, while a null alertDescription leaves the existing one untouched.
            return super.shouldSetToNull(alertInfo) || "".equals(get(alertInfo));
        }
    }

    private final Set<AlertFieldTranslator<?>> alertFieldTranslators = ImmutableSet.of(
        new AlertFieldTranslator<List<String>> () {
            protected List<String> get(AlertInfo alertInfo) {
                return alertInfo.getResourceTypes();
            }
            protected void set(Alert alert, List<String> typeNames) {
                // Each canonical type name in the request is converted to a resource type before
                // it is stored on the alert.
                alert.setResourceTypes(CollectionUtils.transformIntoList(typeNames, ResourceTypeUtils.Functions.canonicalNameToType()));
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                // An alert with no resource types leaves the AlertInfo's own list as it was,
                // rather than writing an empty list.
                if (!CollectionUtils.isEmpty(alert.getResourceTypes())) {
                    alertInfo.setResourceTypes(CollectionUtils.transformIntoList(alert.getResourceTypes(),
                          ResourceTypeUtils.Functions.typeToCanonicalName()));
                }
            }
        },
        new AlertFieldTranslator<Set<AlertResourceObject>> () {
            protected Set<AlertResourceObject> get(AlertInfo alertInfo) {
                if (alertInfo.getResourceObjectKeys() == null) {
                    return null;
                }

                Set<AlertResourceObject> alertResourceObjectMembers = Sets.newHashSet();
                for (ResourceKey resourceKey : alertInfo.getResourceObjectKeys()) {
                    // Each key must resolve to an existing object; an unknown key fails with
                    // EOBJECTNOTFOUND before anything is attached.
                    AlertResourceObject member = keyedResourceEntityManager.
                            findRequiredObjectByResourceKey(resourceKey, ErrorEnum.EOBJECTNOTFOUND);
                    alertResourceObjectMembers.add(member);
                }
                return alertResourceObjectMembers;
            }
            protected void set(Alert alert, Set<AlertResourceObject> resourceObjects) {
                // A new alert has no object id yet, so nothing is attached here.
                // AlertCreateHandler adds these objects after saving through
                // addAlertResourceObjects.
                if (alert.getObjectId() != null) {
                    for (AlertResourceObject member : resourceObjects) {
                        // A false result from addResourceObject is reported as a duplicate
                        // resource object.
                        if (!alertEntityManager.addResourceObject(alert, member)) {
                            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.ALERT_DUPLICATE_RESOURCE_OBJECTS.localize());
                        }
                    }
                }
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                Collection<AlertResourceObject> alertResourceObjects = alertEntityManager.getResourceObjects(alert);

                if(!CollectionUtils.isEmpty(alertResourceObjects))
                {
                    List<ResourceKey> alertResourceObjectKeys= Lists.newLinkedList();
                    for (AlertResourceObject resource: alertResourceObjects)
                    {
                        alertResourceObjectKeys.add(resource.getResourceKey());
                    }
                    alertInfo.setResourceObjectKeys(alertResourceObjectKeys);
                }
            }
        },
        new AlertStringFieldTranslator() {
            protected String get(AlertInfo alertInfo) {
                return alertInfo.getAlertName();
            }
            protected void set(Alert alert, String value) {
                // The name must be unique across alerts, and the lookup is done before any change
                // is made to this alert.
                Alert existingAlert = alertEntityManager.findByName(value);

                if (alert.getObjectId() != null) { // Alert is being modified
                    // Keeping the same name on an existing alert is allowed because the match is
                    // the alert itself; only a different alert holding the name is a conflict.
                    if (existingAlert != null && !existingAlert.getObjectId().equals(alert.getObjectId())) {
                        throw new APIException(ErrorEnum.E_ALERT_EXISTS,
                                MsgKey.ALERT_NAME_ALREADY_EXISTS.localize(value));
                    }
                } else {
                    if (existingAlert != null) {
                        throw new APIException(ErrorEnum.E_ALERT_EXISTS,
                                MsgKey.ALERT_NAME_ALREADY_EXISTS.localize(value));
                    }
                }
                alert.setName(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                alertInfo.setAlertName(alert.getName());
            }
        },
        new AlertStringFieldTranslator() {
            protected String get(AlertInfo alertInfo) {
                return alertInfo.getAlertDescription();
            }
            protected void set(Alert alert, String value) {
                alert.setDescription(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                alertInfo.setAlertDescription(alert.getDescription());
            }
        },
        new AlertStringFieldTranslator() {
            protected String get(AlertInfo alertInfo) {
                if (alertInfo.getEventClass() == null) {
                    return null;
                }
                try {
                    // The expression is compiled only to check its syntax; the raw string is what
                    // gets stored.
                    Pattern.compile(alertInfo.getEventClass());
                } catch (PatternSyntaxException exception) {
                    throw new APIException(ErrorEnum.EINVALIDEVENTCLASSEXP,
                            MsgKey.ALERT_INVALID_EVENT_TYPE_REGEX.localize(alertInfo.getEventClass()), exception);
                }
                return alertInfo.getEventClass();
            }
            protected void set(Alert alert, String value) {
                alert.setEventTypeRegex(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                alertInfo.setEventClass(alert.getEventTypeRegex());
            }
        },
        new AlertFieldTranslator<Set<EventTypeValue<?>>> () {
            protected Set<EventTypeValue<?>> get(AlertInfo alertInfo) {
                if (alertInfo.getEventNames() == null) {
                    return null;
                }

                Map<Long, EventTypeValue<?>> eventTypeValueMap = Maps.newHashMap();
                for (String eventName : alertInfo.getEventNames()) {
                    // A name is tried first as a unique name, then as a built-in pretty name, then
                    // as a qualified custom pretty name; the first match wins.
                    EventTypeValue<?> eventTypeValue = eventEntityManager.findEventTypeValueByUniqueName(eventName);
                    if (eventTypeValue == null) {
                        eventTypeValue = eventEntityManager.findBuiltInEventTypeValueByPrettyName(eventName);
                        if (eventTypeValue == null) {
                            eventTypeValue = eventEntityManager.findCustomEventTypeValueByQualifiedPrettyName(eventName);
                        }
                    }

                    if (eventTypeValue == null) {
                        throw new APIException(ErrorEnum.ENOSUCHEVENT, MsgKey.EVENT_NAME_NOT_FOUND.localize(eventName));
                    }

                    // Events whose severity is not among Alert's valid severities are refused, and
                    // the message lists the valid severities.
                    if (!Alert.isEventSeverityValid(eventTypeValue.getSeverity())) {
                        throw new APIException(ErrorEnum.EINVALIDEVENTSEVERITY,
                                MsgKey.ALERT_INVALID_EVENT_SEVERITY_FOR_GIVEN_EVENT.localize(eventName,
                                        eventTypeValue.getSeverity().toString(),
                                        ZapiEnumUtils.zapiValues(Alert.getValidEventSeverities())));
                    }

                    // Entries are keyed by object id, so two different names that resolve to the
                    // same event type are rejected as duplicates.
                    if (eventTypeValueMap.containsKey(eventTypeValue.getObjectId())) {
                        throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.ALERT_DUPLICATE_EVENTS.localize());
                    }

                    eventTypeValueMap.put(eventTypeValue.getObjectId(), eventTypeValue);
                }
                return ImmutableSet.copyOf(eventTypeValueMap.values());
            }
            protected void set(Alert alert, Set<EventTypeValue<?>> value) {
                alert.setEventTypeValues(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                if (!CollectionUtils.isEmpty(alert.getEventTypeValues())) {
                    // Stored event types are reported back by pretty name, which get accepts as
                    // its second lookup form.
                    alertInfo.setEventNames(ImmutableList.copyOf(CollectionUtils.transformIntoList(
                            alert.getEventTypeValues(),
                            new Function<EventTypeValue<?>, String>() {
                                public String apply(EventTypeValue<?> input) {
                                    return input.getPrettyName();
                                }
                            }
                    )));
                }
            }
        },
        new AlertFieldTranslator<List<String>> () {
            protected List<String> get(AlertInfo alertInfo) {
                if (alertInfo.getEventSeverities() == null) {
                    return null;
                }
                return alertInfo.getEventSeverities();
            }
            protected void set(Alert alert, List<String> value) {
                alert.setEventSeverities(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                if (!CollectionUtils.isEmpty(alert.getEventSeveritiesEnum())){
                    List<String> alertInfoEventSeverities = Lists.newArrayList();
                    alertInfoEventSeverities = ImmutableList.copyOf(
                            CollectionUtils.transformIntoList(alert.getEventSeveritiesEnum(),
                            new Function<EventSeverity, String>() {
                                public String apply(EventSeverity input) {
                                    // Each severity enum is written back in its API value form.
                                    return input.toZapiValue();
                                }
                            }));
                    alertInfo.setEventSeverities(alertInfoEventSeverities);
                }
            }
        },
        new AlertFieldTranslator<Duration> () {
            protected Duration get(AlertInfo alertInfo) {
                // The range check covers both timeFrom and timeTo; the timeTo translator relies on
                // it running here.
                validateTimeRange(alertInfo);
                // Seconds since midnight UTC are truncated to whole minutes; for example, 3630
                // seconds is stored as 60 minutes.
                return convertSecondsToMinutesAsDuration(alertInfo.getTimeFrom());
            }
            protected void set(Alert alert, Duration value) {
                alert.setTimeFromDurationSinceMidnightUTC(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                if (alert.getTimeFromDurationSinceMidnightUTC() != null) {
                    // Read back in seconds, so a value sent as 3630 returns as 3600.
                    alertInfo.setTimeFrom(alert.getTimeFromDurationSinceMidnightUTC().toStandardSeconds().getSeconds());
                }
            }
        },
        new AlertFieldTranslator<Duration> () {
            protected Duration get(AlertInfo alertInfo) {
                return convertSecondsToMinutesAsDuration(alertInfo.getTimeTo());
            }
            protected void set(Alert alert, Duration value) {
                alert.setTimeToDurationSinceMidnightUTC(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                if (alert.getTimeToDurationSinceMidnightUTC() != null) {
                    alertInfo.setTimeTo(alert.getTimeToDurationSinceMidnightUTC().toStandardSeconds().getSeconds());
                }
            }
        },
        new AlertFieldTranslator<Boolean> () {
            protected Boolean get(AlertInfo alertInfo) {
                // A null flag leaves the disabled state unchanged.
                return alertInfo.isDisabled();
            }
            protected void set(Alert alert, Boolean value) {
                alert.setDisabled(Unboxer.unbox(value));
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                alertInfo.setDisabled(alert.isDisabled());
            }
        },
        new AlertFieldTranslator<Duration> () {
            protected Duration get(AlertInfo alertInfo) {
                if (alertInfo.getRepeatInterval() != null) {
                    // Zero is accepted and means no repeat; other values must lie between 60
                    // seconds and the maximum.
                    validateRepeatDuration(alertInfo);
                    return convertSecondsToMinutesAsDuration(alertInfo.getRepeatInterval());
                }
                return null;
            }
            protected void set(Alert alert, Duration value) {
                // A zero interval clears the repeat duration. Any accepted non-zero value is at
                // least 60 seconds, so after truncation to minutes only zero produces
                // Duration.ZERO.
                alert.setRepeatDuration(value.equals(Duration.ZERO) ? null : value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                if (alert.getRepeatDuration() != null) {
                    alertInfo.setRepeatInterval(alert.getRepeatDuration().toStandardSeconds().getSeconds());
                }
            }
        },
        new AlertFieldTranslator<Set<String>> () {
            protected Set<String> get(AlertInfo alertInfo) {
                if (alertInfo.getEmailAddresses() == null) {
                    return null;
                } else {
                    for (String emailAddress : alertInfo.getEmailAddresses()) {
                        try {
                            // Every address is checked before any is returned, so one bad address
                            // rejects the whole list and the alert keeps its old recipients.
                            EmailValidator.validate(emailAddress);
                        } catch (AddressException exception) {
                            throw new APIException(ErrorEnum.EINVALIDEMAILADDR,
                                    MsgKey.ALERT_INVALID_EMAIL_ADDRESS.localize(emailAddress), exception);
                        }
                    }
                    // Copying into a set collapses repeated addresses.
                    return ImmutableSet.copyOf(alertInfo.getEmailAddresses());
                }
            }
            protected void set(Alert alert, Set<String> value) {
                alert.setEmailAddressRecipients(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                if (!CollectionUtils.isEmpty(alert.getEmailAddressRecipients())) {
                    alertInfo.setEmailAddresses(ImmutableList.copyOf(alert.getEmailAddressRecipients()));
                }
            }
        },
        new AlertFieldTranslator<Set<AuthorizationUnit>> () {
            protected Set<AuthorizationUnit> get(AlertInfo alertInfo) {
                if (alertInfo.getAdminLoginNames() == null) {
                    return null;
                } else {
                    // Each login name must match an authorization unit; an unmatched name fails
                    // with ENOTFOUNDUSER.
                    return findAuthUnits(alertInfo.getAdminLoginNames());
                }
            }
            protected void set(Alert alert, Set<AuthorizationUnit> value) {
                alert.setEmailAdminRecipients(value);
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                if (!CollectionUtils.isEmpty(alert.getEmailAdminRecipients())) {
                    // Admin recipients are reported back by name.
                    alertInfo.setAdminLoginNames(CollectionUtils.transformIntoList(alert.getEmailAdminRecipients(),
                            AuthorizationUnit.NAME_SELECTOR));
                }
            }
        },
        new AlertFieldTranslator<Boolean> () {
            protected Boolean get(AlertInfo alertInfo) {
                return alertInfo.isSendSnmpTrap();
            }
            protected void set(Alert alert, Boolean value) {
                // A null flag leaves the SNMP trap setting unchanged.
                alert.setSendSnmpTrap(Unboxer.unbox(value));
            }
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                alertInfo.setSendSnmpTrap(alert.isSendSnmpTrap());
            }
        },
        new AlertFieldTranslator<Set<AuthorizationUnit>> () {
            protected Set<AuthorizationUnit> get(AlertInfo alertInfo) {
                // Returning null makes shouldModify false, so this translator never changes the
                // alert; it exists only to report the alert id.
                return null;
            }
            protected void set(Alert alert, Set<AuthorizationUnit> value) {}
            public void updateAlertInfoFromAlert(AlertInfo alertInfo, Alert alert) {
                // Requires the alert to have an object id, since the long id is narrowed to an int
                // here.
                alertInfo.setAlertId(alert.getObjectId().intValue());
            }
        }
    );

    /**
     * Updates an alert with the data passed in alertInfo.
     *
     * @param alert the alert to update.
     * @param alertInfo the new alert data.
     */
    @Transactional
    public void updateAlertFromAlertInfo(Alert alert, AlertInfo alertInfo) {
        // ImmutableSet keeps insertion order, so fields are applied in the order declared above,
        // and a validation failure stops the loop part way through.
        for (AlertFieldTranslator<?> alertTranslator : alertFieldTranslators) {
            alertTranslator.updateAlertFromAlertInfo(alert, alertInfo);
        }
        // Checked after all fields are applied, so the rule holds for the combined result of the
        // request and the alert's existing settings.
        validateAtLeastOneActionAndOneCondition(alert);
    }

    /**
     * Adds resource objects to the alert.
     *
     * @param alert the alert to update.
     * @param alertInfo contains the resource objects to add to the alert.
     * @throws APIException if an alert resource object is not found.
     */
    @Transactional
    public void addAlertResourceObjects(Alert alert, AlertInfo alertInfo) {
        // A null key list adds nothing. Unlike the translator path, a false result from
        // addResourceObject is not turned into an error here.
        if (alertInfo.getResourceObjectKeys() != null) {
            for (ResourceKey resourceKey : alertInfo.getResourceObjectKeys()) {
                AlertResourceObject member = keyedResourceEntityManager.
                        findRequiredObjectByResourceKey(resourceKey, ErrorEnum.EOBJECTNOTFOUND);
                alertEntityManager.addResourceObject(alert, member);
            }
        }
    }

    /**
     * Removes all resource objects of the passed alert.
     *
     * @param alert whose resource objects to remove.
     */
    public void removeAllResourceObjects(Alert alert) {
        alertEntityManager.removeAllResourceObjects(alert);
    }

    private void validateAtLeastOneActionAndOneCondition(Alert alert) {
        // An alert needs some action, as judged by the action manager, and either a
        // resource-related or an event-type-related condition.
        if (!alertActionManager.hasActionsForAlert(alert)) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.ALERT_NO_ACTIONS.localize());
        }
        if (!alertEntityManager.resourceRelatedConditionsExist(alert) &&
            !alertEntityManager.eventTypeRelatedConditionsExist(alert)) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.ALERT_NO_CONDITIONS.localize());
        }
    }

    /**
     * Updates an alertInfo with the data present in the alert
     *
     * @param alertInfo the alertInfo to be updated
     * @param alert the alert that has the data
     */
    @Transactional(readOnly=true)
    public AlertInfo updateAlertInfoFromAlert(AlertInfo alertInfo,Alert alert) {
        // All translators write into the same AlertInfo, and the alert id is included. List fields
        // that are empty on the alert keep whatever the AlertInfo already held.
        for (AlertFieldTranslator<?> alertTranslator : alertFieldTranslators) {
            alertTranslator.updateAlertInfoFromAlert(alertInfo, alert);
        }
        return alertInfo;
    }

    private Set<AuthorizationUnit> findAuthUnits(List<String> authUnitNames) {
        // Duplicate login names resolve to the same unit and collapse in the set.
        Set<AuthorizationUnit> authUnits = Sets.newHashSet();
        for (String authUnitName : authUnitNames) {
            AuthorizationUnit authUnit = rbacEntityManager.findAuthorizationUnitByName(authUnitName);
            APIHandlerValidate.validateNotNull(authUnit, ErrorEnum.ENOTFOUNDUSER,
                    MsgKey.ALERT_INVALID_USER, authUnitName);
            authUnits.add(authUnit);
        }
        return authUnits;
    }

    private Duration convertSecondsToMinutesAsDuration(Integer seconds) {
        if (seconds == null) {
            return null;
        }
        // Converting to a minutes-only period drops leftover seconds; for example, 150 seconds
        // becomes 2 minutes, a duration of 120 seconds.
        return Period.seconds(seconds).toStandardDuration().toPeriod(PeriodType.minutes()).toStandardDuration();
    }

    private void validateTimeRange(AlertInfo alertInfo) {
        // timeFrom and timeTo must be given together or both omitted, and each must be a second of
        // the day, from 0 to 86399. For example, timeFrom 3600 with no timeTo is rejected.
        if ((alertInfo.getTimeFrom() != null &&
                alertInfo.getTimeTo() == null) ||
                (alertInfo.getTimeFrom() == null &&
                        alertInfo.getTimeTo() != null) ||
                (alertInfo.getTimeFrom() != null &&
                        (alertInfo.getTimeFrom().intValue() < 0 ||
                          alertInfo.getTimeFrom().intValue() >= 86400)) ||
                (alertInfo.getTimeTo() != null &&
                        (alertInfo.getTimeTo().intValue() < 0 ||
                         alertInfo.getTimeTo().intValue() >= 86400))) {
            throw new APIException(ErrorEnum.EINVALIDALERTTIME, MsgKey.ALERT_INVALID_TIME_RANGE.localize());
        }
    }

    private void validateRepeatDuration(AlertInfo alertInfo) {
        // For example, 30 or -5 is rejected, 0 and 90 pass, and 90 is later stored as 60 seconds.
        if(alertInfo.getRepeatInterval() != null &&
               alertInfo.getRepeatInterval().intValue() != 0 &&
                (alertInfo.getRepeatInterval().intValue() < MIN_REPEAT_DURATION_IN_SECONDS ||
                 alertInfo.getRepeatInterval().intValue() >= MAX_REPEAT_DURATION_IN_SECONDS)) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.ALERT_INVALID_REPEAT_DURATION.localize());
        }
    }

}
