package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Request-scoped, so the logNormalEvent flag below lives only as long as one request's instance.
 */
@Named
@RequestScoped
public class UnifiedManagerMemoryEventTypeController extends EventTypeController {

    private static final SystemLogger LOG = SystemLogger.getLogger(UnifiedManagerMemoryEventTypeController.class);
    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    /**
     * Starts true so the first normal event is logged; after any logged event it holds whether
     * that event was non-normal, so runs of consecutive normal events log only once.
     */
    private boolean logNormalEvent = true;

    public static final EventParameter<Double> PARAM_CURRENT_VALUE = EventParameter.create("unified-manager-memory-usage.currentValue", Double.class);
    public static final EventParameter<Double> PARAM_TOTAL_MEMORY_VALUE = EventParameter.create("unified-manager-memory-usage.totalMemorySizeValue", Double.class);
    public static final EventParameter<String> PARAM_JVM = EventParameter.create("unified-manager-memory-usage.jvm", String.class);
    public static final EventParameter<Double> PARAM_NORMAL_THRESHOLD_VALUE = EventParameter.create("unified-manager-memory-usage.normalThresholdValue", Double.class);
    public static final EventParameter<Double> PARAM_WARNING_THRESHOLD_VALUE = EventParameter.create("unified-manager-memory-usage.warningThresholdValue", Double.class);
    public static final EventParameter<Double> PARAM_CRITICAL_THRESHOLD_VALUE = EventParameter.create("unified-manager-memory-usage.criticalThresholdValue", Double.class);

    /**
     * Every event this controller creates uses this same type name, so the two must stay in step.
     */
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("unified.manager.memory");
    }

    /**
     * Lists every parameter an event of this type may carry, although each event stores only one
     * of the three thresholds.
     */
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_CURRENT_VALUE, PARAM_TOTAL_MEMORY_VALUE, PARAM_JVM,
                PARAM_NORMAL_THRESHOLD_VALUE, PARAM_WARNING_THRESHOLD_VALUE, PARAM_CRITICAL_THRESHOLD_VALUE);
    }

    /**
     * Create a new unified manager memory warning event. To create an event in the 'Normal' state
     * please use {@link #createUnifiedManagerMemoryNormalEvent(double, double, String, double)}.
     *
     * @param currentValue      - current usage of Unified Manager Memory
     * @param totalMemory       - total memory size of Unified Manager
     * @param jvm               - JVM of Unified Manager
     * @param thresholdValue    - threshold value provided
     * @return A newly created {@link Event}.
     */
    public Event createUnifiedManagerMemoryWarningEvent(double currentValue, double totalMemory, String jvm, double thresholdValue) {
        // The warning event is saved with severity "low" and stores its threshold under the
        // warning-threshold parameter.
        return getEvent("low", currentValue, totalMemory, jvm, thresholdValue, PARAM_WARNING_THRESHOLD_VALUE);
    }

    /**
     * Create a new unified manager memory critical event. To create an event in the 'Normal' state
     * please use
     * {@link #createUnifiedManagerMemoryNormalEvent(double, double, String, double)}.
     *
     * @param currentValue      - current usage of Unified Manager Memory
     * @param totalMemory       - total memory size of Unified Manager
     * @param jvm               - JVM of Unified Manager
     * @param thresholdValue    - threshold value provided
     * @return A newly created {@link Event}.
     */
    public Event createUnifiedManagerMemoryCriticalEvent(double currentValue, double totalMemory, String jvm, double thresholdValue) {
        // The critical event is saved with severity "almostOut" and stores its threshold under the
        // critical-threshold parameter.
        return getEvent("almostOut", currentValue, totalMemory, jvm, thresholdValue, PARAM_CRITICAL_THRESHOLD_VALUE);
    }

    /**
     * Create a new unified manager memory normal event.
     *
     * @param currentValue      - current usage of Unified Manager Memory
     * @param totalMemory       - total memory size of Unified Manager
     * @param jvm               - JVM of Unified Manager
     * @param thresholdValue    - threshold value provided
     * @return A newly created {@link Event}.
     */
    public Event createUnifiedManagerMemoryNormalEvent(double currentValue, double totalMemory, String jvm, double thresholdValue) {
        // The normal event passes severity "normal", which is the string getEvent compares against
        // to throttle its logging.
        return getEvent("normal", currentValue, totalMemory, jvm, thresholdValue, PARAM_NORMAL_THRESHOLD_VALUE);
    }

    /**
     * Saves the event against the management station and logs it. The threshold is stored under
     * whichever parameter the caller passes, so one event carries exactly one threshold argument.
     */
    private Event getEvent(String eventSeverity, double currentValue, double totalMemory, String jvm,
                              double thresholdValue,EventParameter<Double> eventThresholdParameter){
        Event event = eventEntityManager.createAndSaveEvent(
                new EventSpec(managementStationEntityManager.getManagementStation(),
                        new EventTypeValueSpec("unified.manager.memory",eventSeverity),
                        PARAM_CURRENT_VALUE.createArgument(conversionService, currentValue),
                        PARAM_TOTAL_MEMORY_VALUE.createArgument(conversionService, totalMemory),
                        PARAM_JVM.createArgument(conversionService, jvm),
                        eventThresholdParameter.createArgument(conversionService, thresholdValue)));

        // Logs every non-normal event, but a normal event only when the previous logged event was
        // non-normal. For example, the sequence low, normal, normal logs the first two and
        // suppresses the third. Nothing is logged, and the flag is left unchanged, when the save
        // returns null or INFO logging is off.
        if (event != null && LOG.isInfoEnabled() && (!eventSeverity.equalsIgnoreCase("normal") || logNormalEvent)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Scale Monitor: New Memory Event Created: ");
            // An object id is printed only when the saved event has one.
            if (event.getObjectId() != null) {
                sb.append("event id=" + event.getObjectId() + ",");
            }
            sb.append("eventSeverity=" + eventSeverity);
            sb.append(", thresholdValue=" + thresholdValue);
            sb.append(", currentUsageValue=" + currentValue);
            sb.append(", totalMemorySizeValue=" + totalMemory);
            sb.append(", jvm=" + jvm);
            LOG.info(sb.toString());
            // Updated only after a successful log, so an event that was not logged never changes
            // the throttling state.
            logNormalEvent = !eventSeverity.equalsIgnoreCase("normal");
        }
        return event;
    }

}
