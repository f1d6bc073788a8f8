/*
 * Sends a test notification for an alert through every action that accepts it. The method turns
 * the alert's severities, event types, resource types, resource objects and include and exclude
 * filters into two human-readable summaries, one for events and one for resources. It passes both
 * summaries to each action's testAlert. It keeps testing the remaining actions after one fails,
 * and reports all failures together in a single exception at the end.
 */
package com.soltevo.dfm.impl.alert;

import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.AlertUtil;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AlertTester {

    private final static SystemLogger logger = SystemLogger.getLogger(AlertTester.class);

    @Inject
    private Session session;

    @Inject
    private AlertActionManager alertActionManager;
    @Inject
    private AlertEntityManager alertEntityManager;

    @Transactional
    public void testAlert(Alert alert) {
        logger.debug("Testing alert %s(%d)", alert.getName(), alert.getObjectId());
        // Linked sets keep insertion order for display and drop duplicate lines.
        Set<String> resourceObjects = Sets.newLinkedHashSet();
        Set<String> eventNames = Sets.newLinkedHashSet();
        for (EventSeverity eventSeverity : alert.getEventSeverities()) {
            eventNames.add("All " + eventSeverity + " events");
        }
        for (EventTypeValue<?> eventTypeValue : alert.getEventTypeValues()) {
            eventNames.add((eventTypeValue.getPrettyName()));
        }
        for (ResourceType resourceType : alert.getResourceTypes()) {
            resourceObjects.add("All " + resourceType.toCanonicalForm() + "s");
        }

        for (AlertResourceObject alertResourceObject : alertEntityManager
                .getResourceObjects(alert)) {
            resourceObjects.add(alertResourceObject.getFullName());
        }

        // A null multimap means the alert has no include filter. Each key is a resource type, and
        // its values are name fragments that print as a bracketed collection.
        Multimap<String, String> includeFilters =
                AlertUtil.getMultimapRepresentationFromStringFilter(alert.getIncludeFilter());
        if (includeFilters != null) {
            for (String resourceType : includeFilters.keySet()) {
                resourceObjects.add("All " + resourceType + "s with name containing : "
                        + includeFilters.get(resourceType));
            }
        }
        Multimap<String, String> excludeFilters =
                AlertUtil.getMultimapRepresentationFromStringFilter(alert.getExcludeFilter());
        if (excludeFilters != null) {
            for (String resourceType : excludeFilters.keySet()) {
                resourceObjects.add("All " + resourceType + "s except with name containing : "
                        + excludeFilters.get(resourceType));
            }
        }
        // Actions are chosen before the eviction below, while the alert is still attached to the
        // session.
        Iterable<AlertAction> actionsForAlert = alertActionManager.getActionsForAlert(alert);
        // detach the alert from the session before the actions are tested
        session.evict(alert);
        List<String> exceptionMessages = Lists.newArrayList();
        for (AlertAction alertAction : actionsForAlert) {
            try {
                // An empty summary is passed as null. Otherwise the set's "[A, B]" form loses its
                // brackets and each comma becomes a newline, giving "A\n B\n". Any comma inside an
                // entry, such as a filter's fragment list, is split the same way.
                alertAction.testAlert(alert,
                        CollectionUtils.isEmpty(resourceObjects) ? null
                                : resourceObjects.toString().replaceAll("[\\[\\]]", "")
                                        .replaceAll(",", "\n")
                                        + "\n",
                        CollectionUtils.isEmpty(eventNames) ? null
                                : (eventNames.toString().replaceAll("[\\[\\]]", "")
                                        .replaceAll(",", "\n")
                                + "\n"));
            } catch (DfmServerException e) {
                // A failing action does not stop the loop; its message is kept and the next action
                // is still tested.
                logger.debug("Exception testing alert", e);
                exceptionMessages.add(e.getLocalizedMessage());
            }
        }
        // The collected messages become one exception, one message per line, built with the same
        // bracket and comma stripping. Actions that succeeded have already run by this point.
        if (!CollectionUtils.isEmpty(exceptionMessages)) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR,
                    exceptionMessages.toString().replaceAll("[\\[\\]]", "").replaceAll(",", "\n"));
        }
    }

}
