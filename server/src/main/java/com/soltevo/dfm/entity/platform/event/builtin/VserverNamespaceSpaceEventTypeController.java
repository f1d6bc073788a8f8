/*
 * Classifies the namespace space usage of an infinite volume as full, nearly full or ok, and
 * raises the event on the volume's Vserver together with the sizes and thresholds behind that
 * choice. createEventSpec compares the used percentage against the two configured thresholds and
 * builds an EventSpec. updateEventArguments later re-resolves an existing event's Vserver source
 * to its threshold volume and refreshes only the size and percentage arguments. The email text and
 * the SNMP trap details both come from one localized fragment filled with the formatted argument
 * values.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Event type controller for Vserver namespace space events.
 */
@Named
@RequestScoped
public class VserverNamespaceSpaceEventTypeController extends InfiniteVolEventSpecFactoryWithVserverSource<Integer> {

    /**
     * Event values for the vserver.namespace.space type; the private constructor keeps the set to
     * these three constants.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value FULL = new Value("full");
        public static final Value ALMOST_FULL = new Value("nearlyFull");
        public static final Value OK = new Value("ok");

        private Value(String value) {
            super("vserver.namespace.space", value);

        }
    }

    /**
     * Sizes are stored in kilobytes, converted from the volume's byte counts, and printed
     * abbreviated with KiB as the base unit.
     */
    static final EventParameter<Long> PARAM_SPACE_TOTAL =
            EventParameter.create("dfKBytesTotal", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Long> PARAM_SPACE_USED =
            EventParameter.create("dfKBytesUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Double> PARAM_SPACE_PERCENT_USED =
        EventParameter.create("dfKBytesPercent", Double.class);

    /**
     * Both thresholds are stored on the event, so its arguments keep the limits that were in force
     * when the value was chosen.
     */
    static final EventParameter<Integer> THRESHOLD_VSERVER_NAMESPACE_SPACE_FULL =
            EventParameter.create("vserverNamespaceSpaceFull", Integer.class);

    static final EventParameter<Integer> THRESHOLD_VSERVER_NAMESPACE_SPACE_NEARLY_FULL =
            EventParameter.create("vserverNamespaceSpaceNearlyFull", Integer.class);

    @Inject
    private ConversionService conversionService;

    /**
     * A Provider defers the entity manager lookup until updateEventArguments actually runs.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManagerProvider;

    /**
     * Create an event spec for the current instance, if any alert should be active.
     *
     * @param metric the current inventory instance.
     * @param thresholds the configured thresholds under which the payloads were collected.
     * @param clusterPayload the cluster payload the metrics was received in, can be null for event types where the source is always a {@link Vserver}
     * @return an event spec for the created event.
     */
    @Override
    public EventSpec createEventSpec(InfiniteVol metric, Map<OptionName, Integer> thresholds, ClusterPayload clusterPayload) {
        // Both thresholds must be present in the map, because a null Integer throws a
        // NullPointerException when unboxed in the comparisons below.
        final Integer vserverNamespaceSpaceFullThreshold = thresholds.get(OptionName.THRESHOLD_VSERVER_NAMESPACE_SPACE_FULL);
        final Integer vserverNamespaceSpaceNearlyFullThreshold = thresholds.get(OptionName.THRESHOLD_VSERVER_NAMESPACE_SPACE_NEARLY_FULL);
        // A missing used percentage counts as 0.0. That value falls into ok unless a threshold is
        // 0 or below.
        final double currentBytesUsedPercent = Unboxer.unbox(metric.getDfBytesNamespaceUsedPercent(), 0.0);
        Value eventTypeValue = Value.OK;
        // Full is tested first, so a value above both thresholds becomes full. For example, with
        // full at 90 and nearly full at 80, 95% gives full, 85% gives nearly full and 70% gives
        // ok.
        if (currentBytesUsedPercent >= vserverNamespaceSpaceFullThreshold) {
            eventTypeValue = Value.FULL;
        } else if (currentBytesUsedPercent >= vserverNamespaceSpaceNearlyFullThreshold) {
            eventTypeValue = Value.ALMOST_FULL;
        }
        // The event source is the volume's Vserver, which updateEventArguments later casts back to
        // Vserver.
        return new EventSpec(metric.getVserver(), eventTypeValue,
                THRESHOLD_VSERVER_NAMESPACE_SPACE_NEARLY_FULL.createArgument(conversionService, vserverNamespaceSpaceNearlyFullThreshold),
                THRESHOLD_VSERVER_NAMESPACE_SPACE_FULL.createArgument(conversionService, vserverNamespaceSpaceFullThreshold),
                PARAM_SPACE_TOTAL.createArgument(conversionService, NumberConversions.bytesToKilobytes(metric.getDfNamespaceActualSizeBytes())),
                PARAM_SPACE_USED.createArgument(conversionService, NumberConversions.bytesToKilobytes(metric.getDfNamespaceUsedBytes())),
                PARAM_SPACE_PERCENT_USED.createArgument(conversionService, currentBytesUsedPercent));
    }

    /** {@inheritDoc}. */
    @Override
    public String getCustomLongEmailTextFragment(Event event) {
        // The formatted argument values are passed as an array to fill the localized fragment.
        return MsgKey.VSERVER_NAMESPACE_SPACE_EMAIL_FRAGMENT.localize(getFormattedArgumentValues(event).toArray());
    }

    /** {@inheritDoc}. */
    @Override
    public String getSnmpTrapDetails(Event event) {
        // The SNMP trap details reuse the email fragment, so both carry identical text.
        return getCustomLongEmailTextFragment(event);
    }

    @Override
    public void updateEventArguments(Event event) {
        // The cast relies on the source being a Vserver, which createEventSpec guarantees for
        // events it builds.
        final InfiniteVol metric = getThresholdMetricForEventSource((Vserver) domainObjectEntityManagerProvider.get().findRequiredObjectByReference(event.getSource()));
        // The same null-as-zero default as in createEventSpec keeps refreshed percentages
        // consistent with new ones.
        final double currentBytesUsedPercent = Unboxer.unbox(metric.getDfBytesNamespaceUsedPercent(), 0.0);
        // Only sizes and percentage are refreshed. The full/nearly-full/ok value and both
        // threshold arguments keep what createEventSpec recorded.
        event.setArgumentValue(PARAM_SPACE_TOTAL, NumberConversions.bytesToKilobytes(metric.getDfNamespaceActualSizeBytes()));
        event.setArgumentValue(PARAM_SPACE_USED, NumberConversions.bytesToKilobytes(metric.getDfNamespaceUsedBytes()));
        event.setArgumentValue(PARAM_SPACE_PERCENT_USED, currentBytesUsedPercent);
    }

    /** {@inheritDoc}. */
    @Override
    public Set<String> getHandledEventTypes() {
        // This must match the type name passed in Value's constructor.
        return Collections.singleton("vserver.namespace.space");
    }

    /** {@inheritDoc}. */
    @Override
    public Collection<EventParameter<? extends Object>> getParameters() {
        // All five parameters are listed, including the two thresholds that updateEventArguments
        // never rewrites.
        return ImmutableSet.<EventParameter<? extends Object>>of(PARAM_SPACE_TOTAL, PARAM_SPACE_USED, PARAM_SPACE_PERCENT_USED,
                THRESHOLD_VSERVER_NAMESPACE_SPACE_FULL, THRESHOLD_VSERVER_NAMESPACE_SPACE_NEARLY_FULL);
    }

    /** {@inheritDoc}. */
    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        // Thresholds for this type are constrained to percentages, matching the percent value they
        // are compared with.
        return Constraints.percentage();
    }

}
