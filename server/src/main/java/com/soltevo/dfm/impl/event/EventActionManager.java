/*
 * Applies user actions on events looked up by id: acknowledging, resolving, and assigning or
 * unassigning, each inside a transaction. The list-returning methods report one EventActionInfo
 * per found event, either a success with the action timestamp or an error, then append an
 * ENOSUCHEVENT entry for each requested id that matched no event; the count-returning variants
 * report only how many events changed. Assignment to a known authorization unit also mails the old
 * and new assignee, building the message on the calling thread and sending it on the pooled
 * executor that the nested ExecutorConfiguration defines from two hidden options.
 */
package com.soltevo.dfm.impl.event;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.mail.TemplatedMailSender;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.mail.MailException;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.transaction.annotation.Transactional;

/**
 * Event Action Manager for events performed on {@link Event}.
 */
@Named
@RequestScoped
public class EventActionManager {
    private static final SystemLogger logger = SystemLogger.getLogger(EventActionManager.class);

    /**
     * Used only by assignAndReturnCount, which has no result list to carry errors and records its
     * failures in the audit log instead.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private AuthorizationContext authContext;

    @Inject
    private RbacEntityManager rbacEntityManager;

    @Inject
    private TemplatedMailSender mailSender;

    /**
     * Pool produced by ExecutorConfiguration.eventActionSendMailTaskExecutor; mail sending runs
     * here so an assignment call does not wait on the mail server.
     */
    @Inject
    @Named("eventActionSendMailTaskExecutor")
    private Executor executor;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Acknowledge the events of a given set of Event ids.
     *
     * @param eventIds the set of event ids to acknowledge
     * @return a list of {@link EventActionInfo}
     */
    @Transactional
    public List<EventActionInfo> acknowledge(Collection<Long> eventIds) {
        // Results follow this order: severity and state rejections in fetch order, then either
        // per-event internal errors or successes from the batch call, then ids that matched no
        // event.
        List<EventActionInfo> eventActionInfos = Lists.newArrayListWithExpectedSize(eventIds.size());
        // Ids of the events the lookup actually returned, used at the end to find requested ids
        // that do not exist.
        Set<Long> eventIdsFound = Sets.newHashSet();

        List<Event> eventsToAcknowledge = Lists.newArrayListWithExpectedSize(eventIds.size());
        for (Event event: eventEntityManager.findEventsById(eventIds)) {
            eventIdsFound.add(event.getObjectId());

            // Information-severity events cannot be acknowledged; this check runs before the state
            // check, so an information event in any state reports EVENT_IS_INFO.
            if (event.getValue().getSeverity() == EventSeverity.information) {
                    eventActionInfos.add(
                        new EventActionInfo()
                            .withEventId(event.getObjectId())
                            .withErrorEnum(ErrorEnum.EINVALIDINPUTERROR)
                            .withErrorMessage(MsgKey.EVENT_IS_INFO.localize(event.getObjectId())));
                    continue;
            }

            // Only NEW events are acknowledged; an acknowledged, resolved or obsolete event gets
            // the matching error from getEventActionInfoWithError.
            if (event.getState() != EventState.NEW) {
                eventActionInfos.add(getEventActionInfoWithError(event));
                continue;
            }

            eventsToAcknowledge.add(event);
        }

        try {
            // One batched call for all eligible events, so a RuntimeException from it fails the
            // whole batch rather than a single event.
            eventEntityManager.acknowledgeEvents(
                    authContext.getPrincipalName(),
                    eventsToAcknowledge);
        } catch (RuntimeException e) {
            logger.error(MsgKey.EVENT_ACKNOWLEDGE_INTERNAL_ERROR.localize());
            for (Event event: eventsToAcknowledge) {
                eventActionInfos.add(
                    new EventActionInfo()
                        .withEventId(event.getObjectId())
                        .withErrorEnum(ErrorEnum.EINTERNALERROR)
                        .withErrorMessage(MsgKey.EVENT_ACKNOWLEDGE_INTERNAL_ERROR.localize()));
            }
            // Emptied so the success loop below adds nothing for events already reported as
            // internal errors.
            eventsToAcknowledge.clear();
        }

        // Timestamps are read from the same Event objects handed to acknowledgeEvents; with an
        // empty batch this loop adds nothing.
        for (Event event: eventsToAcknowledge) {
            eventActionInfos.add(
                new EventActionInfo()
                    .withEventId(event.getObjectId())
                    .withTimestamp(event.getAcknowledgedTimestamp()));
        }


        // Verify if all event ids have been found
        for (Long requestEventId: Sets.difference(Sets.newHashSet(eventIds), eventIdsFound)) {
            // Duplicates collapse in the set difference: requesting 1, 2, 2, 5 when only 1 and 5
            // exist yields a single not-found entry for 2.
            eventActionInfos.add(
                new EventActionInfo()
                    .withEventId(requestEventId)
                    .withErrorEnum(ErrorEnum.ENOSUCHEVENT)
                    .withErrorMessage(MsgKey.EVENT_EVENT_ID_NOT_FOUND.localize(requestEventId)));
        }

        return eventActionInfos;
    }

    /**
     * Acknowledge the events of a given set of Event ids.
     *
     * @param eventIds the set of event ids to acknowledge
     * @return return the number of acknowledged events
     */
    @Transactional
    public Integer acknowledgeAndReturnCount(Collection<Long> eventIds) {
        // Hands the ids and the current principal to the entity manager in one call and returns
        // only the count it reports; no per-event errors are built.
        return eventEntityManager.acknowledgeEventsAndReturnCount(authContext.getPrincipalName(), eventIds);
    }

    /**
     * Resolve the events of a given set of Event ids.
     *
     * @param eventIds the set of event ids to resolve
     * @return a list of {@link EventActionInfo}
     */
    @Transactional
    public List<EventActionInfo> resolve(List<Long> eventIds) {
        List<EventActionInfo> eventActionInfos = Lists.newArrayListWithExpectedSize(eventIds.size());
        Set<Long> eventIdsFound = Sets.newHashSet();

        for (Event event: eventEntityManager.findEventsById(eventIds)) {
            eventIdsFound.add(event.getObjectId());

            // Here the state check comes first, so an information event that is no longer current
            // reports its state error rather than EVENT_IS_INFO, unlike acknowledge.
            if (!event.getState().isCurrent()) {
                eventActionInfos.add(getEventActionInfoWithError(event));
                continue;
            }

            try {
                // Created before the checks so a not-acknowledged warning can be attached before
                // the timestamp is set.
                EventActionInfo eventActionInfo = new EventActionInfo()
                        .withEventId(event.getObjectId());

                // This continue leaves the try block normally; the prepared info is discarded and
                // a separate error info is added instead.
                if (event.getValue().getSeverity() == EventSeverity.information) {
                    eventActionInfos.add(
                        new EventActionInfo()
                            .withEventId(event.getObjectId())
                            .withErrorEnum(ErrorEnum.EINVALIDINPUTERROR)
                            .withErrorMessage(MsgKey.EVENT_IS_INFO.localize(event.getObjectId())));
                    continue;
                }

                if (event.getState() == EventState.NEW) {
                    // A NEW event is still resolved; the caller only gets a warning that it was
                    // never acknowledged.
                    eventActionInfo.withWarningMessage(MsgKey.EVENT_RESOLVE_EVENT_NOT_ACKNOWLEDGED.localize(event.getObjectId()));
                }

                // Resolved one event at a time, so a failure marks only this event as
                // EINTERNALERROR and the loop goes on with the rest.
                eventEntityManager.resolveEvent(authContext.getPrincipalName(), event);

                eventActionInfos.add(
                        eventActionInfo.withTimestamp(event.getResolvedTimestamp()));
            } catch (RuntimeException e) {
                eventActionInfos.add(
                        new EventActionInfo()
                            .withEventId(event.getObjectId())
                            .withErrorEnum(ErrorEnum.EINTERNALERROR)
                            .withErrorMessage(MsgKey.EVENT_RESOLVE_INTERNAL_ERROR.localize(event.getObjectId(), e.getLocalizedMessage())));
            }
        }

        // Verify if all event ids have been found
        for (Long requestEventId: Sets.difference(Sets.newHashSet(eventIds), eventIdsFound)) {
            // Same not-found reporting as in acknowledge, driven by the ids collected in the loop
            // above.
            eventActionInfos.add(
                new EventActionInfo()
                    .withEventId(requestEventId)
                    .withErrorEnum(ErrorEnum.ENOSUCHEVENT)
                    .withErrorMessage(MsgKey.EVENT_EVENT_ID_NOT_FOUND.localize(requestEventId)));
        }

        return eventActionInfos;
    }

    /**
     * Resolve the events of a given set of Event ids.
     *
     * @param eventIds the set of event ids to resolve
     * @return return the number of resolved events
     */
    @Transactional
    public Integer resolveAndReturnCount(List<Long> eventIds) {
        // Count-only counterpart of resolve: no warnings, state errors or not-found entries are
        // returned.
        return eventEntityManager.resolveEventsAndReturnCount(authContext.getPrincipalName(), eventIds);
    }

    /**
     * Verify if the user is an assignable user.
     *
     * @param authUnit {@link AuthorizationUnit}
     * @throws DfmServerException if the user type is not one of the valid assignee types
     */
    private void verifyAssignableUser(AuthorizationUnit authUnit) {
        // Event.VALID_USER_TYPES decides which authorization unit types may receive events; any
        // other type aborts the whole assignment with E_INVALID_EVENT_ASSIGNEE.
        if (!Event.VALID_USER_TYPES.contains(authUnit.getAuthorizationUnitType())) {
            throw new DfmServerException(ErrorEnum.E_INVALID_EVENT_ASSIGNEE,
                    MsgKey.EVENT_ASSIGN_INVALID_ASSIGNEE.localize(authUnit.getName()));
        }
    }

    /**
     * Assign events to the given user, or unassign them when no assignee name is given.
     *
     * @param eventIdList       List of events to assign
     * @param eventAssigneeName Assignee name (can be null)
     * @return a list of {@link EventActionInfo}
     */
    @Transactional
    public List<EventActionInfo> assign(List<Long> eventIdList, String eventAssigneeName) {
        List<EventActionInfo> eventActionInfos = Lists.newArrayListWithExpectedSize(eventIdList.size());
        Set<Long> eventIdsFound = Sets.newHashSet();

        // A null assigneeName after this block means unassign, which happens only when
        // eventAssigneeName itself is null.
        String assigneeName = null;
        // Stays null both for unassignment and for the principal-only case below, and a null here
        // suppresses every notification mail.
        AuthorizationUnit assigneeAuthUnit = null;

        // Resolve the assignee name to an authorization unit once, before going through the events.

        if (eventAssigneeName != null) {
            assigneeAuthUnit = rbacEntityManager.findAuthorizationUnitByName(eventAssigneeName);

            // Without a matching authorization unit, only the current principal can be the assignee.
            if (assigneeAuthUnit == null) {
                if (authContext.getPrincipalName().equals(eventAssigneeName)) {
                    // Lets the current user assign events to themselves by login name even without
                    // a matching authorization unit.
                    assigneeName = authContext.getPrincipalName();
                }
            } else {
                verifyAssignableUser(assigneeAuthUnit);
                assigneeName = assigneeAuthUnit.getName();
            }

            // Any other unknown name fails the entire call with ENOTFOUNDUSER before a single
            // event is touched.
            if (assigneeName == null) {
                throw new DfmServerException(
                        ErrorEnum.ENOTFOUNDUSER,
                        MsgKey.RBAC_USER_NOT_FOUND.localize(eventAssigneeName));
            }
        }

        for (Event event : eventEntityManager.findEventsById(eventIdList)) {
            eventIdsFound.add(event.getObjectId());

            if (event.getValue().getSeverity() == EventSeverity.information) {
                eventActionInfos.add(
                        new EventActionInfo()
                                .withEventId(event.getObjectId())
                                .withErrorEnum(ErrorEnum.EINVALIDINPUTERROR)
                                .withErrorMessage(MsgKey.EVENT_IS_INFO.localize(event.getObjectId())));
                continue;
            }

            // Non-current events are rejected; the message wording depends on whether this call
            // assigns or unassigns, and includes the state name in lower case.
            if (!event.getState().isCurrent()) {
                eventActionInfos.add(
                        new EventActionInfo()
                                .withEventId(event.getObjectId())
                                .withErrorEnum(ErrorEnum.EINVALIDINPUT)
                                .withErrorMessage(eventAssigneeName != null
                                    ? MsgKey.EVENT_ASSIGN_HISTORY_EVENT.localize(
                                        event.getValue().getPrettyName(),
                                        event.getSourceFullName(),
                                        event.getState().toString().toLowerCase())
                                    : MsgKey.EVENT_UNASSIGN_HISTORY_EVENT.localize(
                                        event.getValue().getPrettyName(),
                                        event.getSourceFullName(),
                                        event.getState().toString().toLowerCase())));
                continue;
            }

            try {
                // Looked up before assignEvent runs so the previous assignee, if any, can be told
                // about the change by mail.
                AuthorizationUnit oldAssignee = null;
                if (!StringUtils.isBlank(event.getAssignedUser())) {
                    oldAssignee = rbacEntityManager.findAuthorizationUnitByName(event.getAssignedUser());
                }

                eventEntityManager.assignEvent(assigneeName, event);

                eventActionInfos.add(
                        new EventActionInfo()
                                .withEventId(event.getObjectId())
                                .withTimestamp(event.getAssignedTimestamp()));

                // old-assignedUser != new-assignedUser
                if (assigneeAuthUnit != null && !assigneeAuthUnit.equals(oldAssignee)) {
                    // Example: moving an event from unit A to unit B mails whichever of A and B
                    // have addresses; unassigning sends nothing, and so does assigning to a unit
                    // equal to the current one.
                    sendEmailNotification(assigneeAuthUnit, event, oldAssignee);
                }
            } catch (RuntimeException e) {
                // A failure in lookup, assignment or mail hand-off marks only this event and the
                // loop continues.
                eventActionInfos.add(
                        new EventActionInfo()
                                .withEventId(event.getObjectId())
                                .withErrorEnum(ErrorEnum.EINTERNALERROR)
                                .withErrorMessage(MsgKey.EVENT_ASSIGN_INTERNAL_ERROR.localize(event.getObjectId(), e.getLocalizedMessage())));
            }
        }

        // Verify if all event ids have been found
        for (Long requestEventId : Sets.difference(Sets.newHashSet(eventIdList), eventIdsFound)) {
            eventActionInfos.add(
                    new EventActionInfo()
                            .withEventId(requestEventId)
                            .withErrorEnum(ErrorEnum.ENOSUCHEVENT)
                            .withErrorMessage(MsgKey.EVENT_EVENT_ID_NOT_FOUND.localize(requestEventId)));
        }

        return eventActionInfos;
    }

    /**
     * Assign events to the given user, or unassign them when no assignee name is given.
     *
     * @param eventIds          Event ids to assign
     * @param eventAssigneeName Assignee name (Can be null)
     * @return Returns the number of assigned events
     */
    @Transactional
    public Integer assignAndReturnCount(List<Long> eventIds, String eventAssigneeName) {
        // Format template for the audit log entries, filled with a reason or the event display
        // name.
        String errorMsg = "Error occurred while assigning event %s";
        int assignedEventsCount = 0;

        String assigneeName = null;
        AuthorizationUnit assigneeAuthUnit = null;

        // Resolve the assignee name to an authorization unit once, before going through the events.

        if (eventAssigneeName != null) {
            assigneeAuthUnit = rbacEntityManager.findAuthorizationUnitByName(eventAssigneeName);

            // Without a matching authorization unit, only the current principal can be the assignee.
            if (assigneeAuthUnit == null) {
                if (authContext.getPrincipalName().equals(eventAssigneeName)) {
                    assigneeName = authContext.getPrincipalName();
                }
            } else {
                verifyAssignableUser(assigneeAuthUnit);
                assigneeName = assigneeAuthUnit.getName();
            }

            // Unlike assign, this failure is also written to the audit log before the exception is
            // thrown.
            if (assigneeName == null) {
                String errorMessage =
                        String.format(errorMsg, "since assigneeName is null.");
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, errorMessage);
                throw new DfmServerException(
                        ErrorEnum.ENOTFOUNDUSER,
                        MsgKey.RBAC_USER_NOT_FOUND.localize(eventAssigneeName));
            }
        }
        // Only NEW and ACKNOWLEDGED events are fetched, so missing ids and events in other states
        // are left out of the count without any report; severity is not checked here.
        List<Event> eventsToassign = eventEntityManager.findEventsByIdInStates(eventIds,
            Lists.newArrayList(EventState.NEW, EventState.ACKNOWLEDGED));

        Iterator<Event> iterator = eventsToassign.iterator();
        while (iterator.hasNext()) {
            Event event = iterator.next();
            try {
                AuthorizationUnit oldAssignee = null;
                if (!StringUtils.isBlank(event.getAssignedUser())) {
                    oldAssignee = rbacEntityManager.findAuthorizationUnitByName(event.getAssignedUser());
                }

                eventEntityManager.assignEvent(assigneeName, event);

                // old-assignedUser != new-assignedUser
                if (assigneeAuthUnit != null && (!assigneeAuthUnit.equals(oldAssignee))) {
                    sendEmailNotification(assigneeAuthUnit, event, oldAssignee);
                }
                // Counted only after both the assignment and the mail hand-off succeed; a failure
                // in either leaves this event out of the total.
                assignedEventsCount++;
            } catch (RuntimeException e) {
                String errorMessage =
                        String.format(errorMsg, event.getValue().getEventDisplayName());
                // Each failure is recorded twice: an audit entry naming the event and a warning
                // log with its id and the exception message.
                auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, errorMessage);
                logger.warn(MsgKey.EVENT_ASSIGN_INTERNAL_ERROR, event.getObjectId(), e.getLocalizedMessage());
                iterator.remove();
            }
        }

        return assignedEventsCount;
    }

    /**
     * Recipients are the old assignee then the new one, skipping missing or blank addresses; with
     * none left no mail is built.
     */
    private void sendEmailNotification(AuthorizationUnit assigneeAuthUnit, final Event event, AuthorizationUnit oldAssignee) {
        List<String> recipients = Lists.newArrayList();
        if (oldAssignee != null && !StringUtils.isBlank(oldAssignee.getEmailAddress())) {
            recipients.add(oldAssignee.getEmailAddress());
        }
        if (!StringUtils.isBlank(assigneeAuthUnit.getEmailAddress())) {
            recipients.add(assigneeAuthUnit.getEmailAddress());
        }

        if (!recipients.isEmpty()) {
            logger.debug("Notification email to %s for event '%s' assigned to '%s'", recipients, event.getObjectId(),
                assigneeAuthUnit.getName());
            // Built here on the calling thread, so the cluster lookup and the principal name are
            // read before the work moves to the pool thread.
            final SimpleMailMessage simpleMailMessage = buildMailMessage(recipients, event);
            // Only the send runs on the executor; its outcome never reaches the caller, whose
            // result is already decided.
            executor.execute(new Runnable() {
                @Override public void run() {
                    sendMail(simpleMailMessage);
                }
            });
        }
    }

    @VisibleForTesting
    SimpleMailMessage buildMailMessage(List<String> recipients, Event event) {
        Cluster cluster = null;
        if (event.getClusterId() != null) {
            cluster = domainObjectEntityManager.findObjectById(Cluster.class, event.getClusterId());
        }
        return mailSender.getSimpleMailMessage(recipients, "eventAssignEmailSubject.ftl",
            "eventAssignEmailContent.ftl", new EmailTemplateData(event, authContext.getPrincipalName(), cluster));
    }

    /**
     * Swallows MailException with a warning, since it runs on the pool thread where no caller
     * could handle it; other runtime exceptions are not caught here.
     */
    protected void sendMail(SimpleMailMessage simpleMailMessage) {
        try {
            mailSender.sendMail(simpleMailMessage);
        } catch (MailException e) {
            logger.warn("Exception while sending mail.", e);
        }
    }

    /**
     * Read-only view handed to the mail templates: the event, the user who made the assignment,
     * and the event's cluster, which may be null.
     */
    public static class EmailTemplateData {

        /**
         * Joda formatters are immutable and thread-safe, so one static instance serves all
         * template renderings.
         */
        private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        private Event event;

        private String assignor;

        private Cluster cluster;

        public EmailTemplateData(Event event, String assignor, Cluster cluster) {
            this.event = event;
            this.assignor = assignor;
            this.cluster = cluster;
        }

        public Event getEvent() {
            return event;
        }

        public String getAssignor() {
            return assignor;
        }

        // Send timestamp in "yyyy-MM-dd HH:mm:ss" format
        public String getEventTriggeredTime() {
            return event.getTimestamp().toString(DATE_FORMAT);
        }

        // URL to the UI page to view details for the event.
        public String getEventDetailsURL() {
            // Example: an event with object id 42 gives the path /events/42, which
            // DfmEnvironmentProperties turns into an absolute URL string.
            return DfmEnvironmentProperties
                .getURLWithoutSlashUM(String.format("/events/%d", getEvent().getObjectId()))
                .toExternalForm();
        }

        public String getClusterName() {
            // Returns an empty string rather than null when the event had no cluster id or the
            // lookup found none.
            return cluster == null ? "" : cluster.getFullName();
        }

        public String getClusterFQDN() {
            return cluster == null ? "" : cluster.getFqdn();
        }
    }

    /**
     * Maps a non-actionable state to its error: ACKNOWLEDGED gives EALREADYACKWED naming who
     * acknowledged, RESOLVED and OBSOLETE both give ENOSUCHEVENT; any other state returns an info
     * with no id, error or message set.
     */
    public EventActionInfo getEventActionInfoWithError(Event event) {
            EventActionInfo eventActionInfo = new EventActionInfo();
            switch (event.getState()) {
                case ACKNOWLEDGED:
                    eventActionInfo.withEventId(event.getObjectId())
                            .withErrorEnum(ErrorEnum.EALREADYACKWED)
                            .withErrorMessage(MsgKey.EVENT_ACKNOWLEDGE_EVENT_ALREADY_ACKED.localize(event.getValue().getPrettyName(), event.getSourceFullName(), event.getAcknowledgedBy()));
                    break;

                case RESOLVED:
                    eventActionInfo.withEventId(event.getObjectId())
                            .withErrorEnum(ErrorEnum.ENOSUCHEVENT)
                            .withErrorMessage(MsgKey.EVENT_RESOLVE_EVENT_ALREADY_RESOLVED.localize(event.getValue().getPrettyName(), event.getSourceFullName(), event.getResolvedBy()));
                    break;

                case OBSOLETE:
                    eventActionInfo.withEventId(event.getObjectId())
                            .withErrorEnum(ErrorEnum.ENOSUCHEVENT)
                            .withErrorMessage(MsgKey.EVENT_OBSOLETE.localize(event.getValue().getPrettyName(), event.getSourceFullName()));
                    break;

                default:
                    break;
            }
        return eventActionInfo;
    }

    /**
     * Spring configuration that builds the mail executor and, as an OptionProvider, declares its
     * two hidden sizing options so they can be set in the option store.
     */
    @Configuration
    static class ExecutorConfiguration implements OptionProvider {

        /**
         * Core threads default to 0 and may not go below 0.
         */
        private static final Option<Integer> CORE_POOL_SIZE =
            Option.intOption(OptionName.EVENT_SEND_MAIL_CORE_POOL_SIZE, MsgKey.OPTION_EVENT_SEND_MAIL_THREAD_POOL_CORE_SIZE)
                .defaultValue(0)
                .hidden()
                .withConstraint(Constraints.minZero());

        /**
         * At most 5 threads by default; at least 1 is required, since a pool with no threads could
         * send nothing.
         */
        private static final Option<Integer> MAX_POOL_SIZE =
            Option.intOption(OptionName.EVENT_SEND_MAIL_MAX_POOL_SIZE, MsgKey.OPTION_EVENT_SEND_MAIL_THREAD_POOL_MAX_SIZE)
                .defaultValue(5)
                .hidden()
                .withConstraint(Constraints.minOne());

        @Inject
        private OptionValueStore optionValueStore;

        @Bean
        Executor eventActionSendMailTaskExecutor() {
            // Both sizes are read from the option store once, when this bean is created, and the
            // pool is registered for monitoring in the global scope under the name
            // event-action-email-pool.
            return ThreadPoolMonitorExecutor.newSpringFixedThreadPool(CORE_POOL_SIZE.get(optionValueStore),
                MAX_POOL_SIZE.get(optionValueStore), "event-action-email-pool", ThreadPoolScope.GLOBAL);
        }

        @Override
        public Iterable<Option<?>> getOptions() {
            // Exposes both sizing options to the option framework.
            return ImmutableSet.<Option<?>> of(CORE_POOL_SIZE, MAX_POOL_SIZE);
        }
    }
}
