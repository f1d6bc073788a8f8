/*
 * Handles a fixed set of performance event types and keeps each event's readable text in a single
 * eventDescription argument. createEvent saves a new event through EventEntityManager with that
 * argument set to an empty string. updateEventToContinuous later finds the event by id and passes
 * the description to EventEntityManager when marking the event continuous. getConditionMessage
 * returns the stored description as the event's message. Both write methods are annotated
 * @Transactional.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.BuiltInEventType;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * This controller class is responsible for creating performance events.
 */
@Named
@RequestScoped
public class PerformanceEventTypeController extends EventTypeController {
    private static final Logger LOG =
            LoggerFactory.getLogger(PerformanceEventTypeController.class);
    
    /**
     * Exact, case-sensitive comparison against "performance"; throws NullPointerException if the
     * entity's name is null.
     */
    public static boolean isPerformanceEventType(BuiltInEventType eventTypeEntity) {
        return eventTypeEntity.getName().equals("performance");
    }

    /**
     * Matched by exact string. getHandledEventTypes returns this set itself, not a copy.
     */
    private static final Set<String> HANDLED_EVENT_TYPES =
            Sets.newHashSet("aggregate.latency",
                    "aggregate.iops",
                    "aggregate.mbps",
                    "aggregate.perf.capacity.used",
                    "aggregate.utilization",
                    "node.latency", "node.iops",
                    "node.mbps",
                    "node.perf.capacity.used",
                    "node.perf.capacity.used.takeover",
                    "node.utilization",
                    "cluster.iops",
                    "cluster.mbps",
                    "network.port.utilization",
                    "network.port.mbps",
                    "fcp.port.utilization",
                    "fcp.port.mbps",
                    "svm.latency",
                    "svm.iops",
                    "svm.mbps",
                    "volume.latency",
                    "volume.iops",
                    "volume.mbps",
                    "volume.cache.miss.ratio",
                    "volume.latency.iops",
                    "volume.latency.mbps",
                    "volume.latency.aggregate.perf.capacity.used",
                    "volume.latency.aggregate.utilization",
                    "volume.latency.node.perf.capacity.used",
                    "volume.latency.node.perf.capacity.used.takeover",
                    "volume.latency.node.utilization",
                    "lun.latency", "lun.iops",
                    "lun.mbps",
                    "lun.latency.iops",
                    "lun.latency.mbps",
                    "lun.latency.aggregate.perf.capacity.used",
                    "lun.latency.aggregate.utilization",
                    "lun.latency.node.perf.capacity.used",
                    "lun.latency.node.perf.capacity.used.takeover",
                    "lun.latency.node.utilization",
                    "nvme.namespace.latency",
                    "nvme.namespace.iops",
                    "nvme.namespace.mbps",
                    "nvme.namespace.latency.iops",
                    "nvme.namespace.latency.mbps",
                    "network.lif.mbps",
                    "fcp.lif.mbps",
                    "nvmf.fc.lif.mbps",
                    "aggregate.disks.over.utilized",
                    "node.ha.pair.over.utilized",
                    "node.disk.fragmentation",
                    "node.over.utilized",
                    "dynamic.event",
                    "qos.volume.max.iops",
                    "qos.volume.max.mbps",
                    "qos.lun.max.iops",
                    "qos.lun.max.mbps",
                    "qos.volume.max.iops.per.tb",
                    "qos.volume.max.iops.blocksize.per.tb",
                    "conformance.latency.volume",
                    "conformance.latency.lun",
                    "conformance.qos.policy",
                    "conformance.node.imbalance",
                    "conformance.pcu.utilization.single.node",
                    "capacity.imbalance",
                    "volume.abnormal.storage.efficiency");
    /**
     * Public so other code can read or set the description on performance events.
     */
    public static final EventParameter<String> PERFORMANCE_EVENT_DESCRIPTION_PARAM =
            EventParameter.create("eventDescription", String.class);
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return HANDLED_EVENT_TYPES;
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PERFORMANCE_EVENT_DESCRIPTION_PARAM);
    }

    /**
     * get event message from performance threshold event. performance events must set eventDescription argument
     */
    @Override
    public String getConditionMessage(Event event) {
        // Throws IllegalArgumentException when the event has no arguments at all. It only checks
        // that some argument exists, so an event with other arguments but no eventDescription
        // returns null.
        Preconditions.checkArgument(!event.getArguments().isEmpty());
        return event.getArgumentValue(PERFORMANCE_EVENT_DESCRIPTION_PARAM);
    }

    /**
     * Create performance event.
     */
    @Transactional
    public Event createEvent(EventSource eventSource, EventTypeValue<?> eventTypeValue,
            DateTime time, int cmObjType, int objectType, Long cmObjId, Long perfInstanceId,
            Long perfThresholdPolicyId, Boolean isContinuous) {
        // All identifiers are passed through unchanged. The description starts as "" and is filled
        // in by updateEventToContinuous.
        return eventEntityManager.createAndSaveEvent(eventSource, eventTypeValue, time, cmObjType,
                objectType, cmObjId, perfInstanceId, perfThresholdPolicyId, isContinuous,
                PERFORMANCE_EVENT_DESCRIPTION_PARAM.createArgument(conversionService, ""));
    }

    /**
     * Mark the performance event as continuous.
     *
     * @return true if the event exists, else false.
     */
    @Transactional
    public boolean updateEventToContinuous(long eventId, String eventDescription) {
        Event event = eventEntityManager.findEventById(eventId);
        // An unknown id is logged and reported as false rather than thrown, leaving the caller to
        // decide what to do.
        if (event == null) {
            LOG.error("Event {} does not exist, unable to mark it as continuous", eventId);
            return false;
        }
        // The parameter is handed over with the text so the manager knows which argument to set on
        // the event.
        eventEntityManager.updatePerformanceEventToContinuous(event,
                PERFORMANCE_EVENT_DESCRIPTION_PARAM, eventDescription);
        return true;
    }
}
