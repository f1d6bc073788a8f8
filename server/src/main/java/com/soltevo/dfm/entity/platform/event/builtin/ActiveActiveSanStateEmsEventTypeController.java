/*
 * Builds an unsaved EMS event for an active-active SAN state change on a cluster. The reported
 * state picks the enabled or disabled event type value and its localized description. The cluster
 * found by UUID becomes the event source, and the method returns null when no cluster matches.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.ems.event.EmsEvent;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ActiveActiveSanStateEmsEventTypeController {

    private static final SystemLogger logger = SystemLogger.getLogger(ActiveActiveSanStateEmsEventTypeController.class);

    /**
     * Both descriptions are localized once, when the class is loaded.
     */
    public static final String ACTIVE_ACTIVE_SAN_STATE_ENABLED_DESCRIPTION =
            com.soltevo.dfm.entity.MsgKey.EVENT_ACTIVE_ACTIVE_SAN_STATE_ENABLED_DESCRIPTION.localize();
    public static final String ACTIVE_ACTIVE_SAN_STATE_DISABLED_DESCRIPTION =
            com.soltevo.dfm.entity.MsgKey.EVENT_ACTIVE_ACTIVE_SAN_STATE_DISABLED_DESCRIPTION.localize();

    public static final String EMS_MESSAGE_ACTIVE_ACTIVE_SAN_STATE_CHANGED = "scsiblade.san.config.active";
    public static final String ACTIVE_ACTIVE_SAN_STATE_FIELD = "state";
    public static final String ACTIVE_ACTIVE_SAN_STATE_ENABLED = "enabled";
    public static final String ACTIVE_ACTIVE_SAN_STATE_DISABLED = "disabled";

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    /**
     * Runs in a transaction so both lookups and the event built from them share one persistence
     * context.
     */
    @Transactional
    public EmsEvent createEmsEvent(String clusterUUID, String nodeUUID, String maxSanState, Long time) {

        String eventTypeValueUniqueName = null;
        String eventDescription = null;

        // Any state other than exactly "enabled", including null, produces the disabled event.
        if (ACTIVE_ACTIVE_SAN_STATE_ENABLED.equals(maxSanState)) {
            eventTypeValueUniqueName = "active.active.san.state.enabled";
            eventDescription = ACTIVE_ACTIVE_SAN_STATE_ENABLED_DESCRIPTION;
        } else {
            eventTypeValueUniqueName = "active.active.san.state.disabled";
            eventDescription = ACTIVE_ACTIVE_SAN_STATE_DISABLED_DESCRIPTION;
        }

        EventTypeValue<?> typeValue = eventEntityManager.findEventTypeValueByUniqueName(eventTypeValueUniqueName);
        EventSource source = clusterEntityManager.findByUuid(clusterUUID);

        // An unknown cluster UUID gives only a warning and a null result, so callers must handle
        // null.
        if (source == null) {
            logger.warn("Unable to find Event Source object based on the EMS message: {}", EMS_MESSAGE_ACTIVE_ACTIVE_SAN_STATE_CHANGED);
            return null;
        }

        // The time is taken as seconds and multiplied by 1000 for the millisecond DateTime; a time
        // of 5 becomes 5000 ms. Severity is always information, the state is NEW and the
        // corrective action is "None".
        EmsEvent event = new EmsEvent()
                .setClusterUUID(clusterUUID)
                .setEventSeverity(EventSeverity.information)
                .setEventSource(source)
                .setEventState(EventState.NEW)
                .setEventTime(new DateTime(time * 1000L))
                .setEventTypeValue(typeValue)
                .setEventTypeValueUniqueName(eventTypeValueUniqueName)
                .setEventDesc(eventDescription)
                .setNodeUUID(nodeUUID)
                .setCorrectiveAction("None");

        return event;
    }
}
