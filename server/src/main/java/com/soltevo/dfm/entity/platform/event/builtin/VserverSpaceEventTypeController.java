/*
 * Builds vserver space events by comparing an Infinite Volume's data used percentage against two
 * percentage thresholds and classifying the result as full, nearly full or ok. createEventSpec
 * makes the initial spec, attaches it to the volume's vserver and records both thresholds and
 * three space figures as arguments. updateEventArguments resolves the vserver from an existing
 * event's source and finds its volume through the inherited getThresholdMetricForEventSource. It
 * then refreshes only the three space arguments, so the recorded thresholds stay as they were when
 * the event was created. The email fragment and the SNMP trap details share one localized text
 * built from the event's formatted arguments.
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

@Named
@RequestScoped
public class VserverSpaceEventTypeController extends InfiniteVolEventSpecFactoryWithVserverSource<Integer> {

    /**
     * Sizes are stored in kilobytes, converted from the volume's byte counts, and printed by an
     * abbreviating printer that treats the value as KiB.
     */
    static final EventParameter<Long> PARAM_SPACE_TOTAL = EventParameter.create("dfKBytesTotal", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> PARAM_SPACE_USED = EventParameter.create("dfKBytesUsed", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> PARAM_SPACE_PERCENT_USED = EventParameter.create("dfKBytesPercent",
            Double.class);
    /** The percentage threshold that triggers this event. */
    static final EventParameter<Integer> THRESHOLD_VSERVER_FULL = EventParameter.create("vserverFull", Integer.class);
    /** The percentage threshold that triggers this event. */
    static final EventParameter<Integer> THRESHOLD_VSERVER_NEARLY_FULL = EventParameter.create("vserverNearlyFull",
            Integer.class);

    @Inject
    private ConversionService conversionService;

    /**
     * Resolved through the Provider on each updateEventArguments call rather than held as a single
     * instance.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManagerProvider;

    /**
     * Values of the "vserver.space" event type, and the only outcomes createEventSpec can choose.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value FULL = new Value("full");
        public static final Value ALMOST_FULL = new Value("nearlyFull");
        public static final Value OK = new Value("ok");

        private Value(final String name) {
            super("vserver.space", name);
        }
    }

    @Override
    public EventSpec createEventSpec(final InfiniteVol volume, final Map<OptionName, Integer> thresholds,
            final ClusterPayload clusterPayload) {

        // Volumes managed by GUI services get no vserver space event, and null is returned.
        if (volume.isManagedByGuiServices()) {
            return null;
        }

        // Both thresholds are expected in the map; calling intValue on a missing one would throw
        // NullPointerException.
        final Integer vserverFullThreshold = thresholds.get(OptionName.THRESHOLD_VSERVER_SPACE_FULL);
        final Integer vserverNearlyFullThreshold = thresholds.get(OptionName.THRESHOLD_VSERVER_SPACE_NEARLY_FULL);

        // A missing used percentage counts as 0.0, so with positive thresholds such a volume is
        // reported as OK.
        final double currentBytesUsedPercent = Unboxer.unbox(volume.getDfBytesDataUsedPercent(), 0.0);
        final Value eventTypeValue;
        // The full threshold is checked first, so FULL wins when both thresholds are met; both
        // comparisons are inclusive. With full 90 and nearly full 80: 90.0 gives FULL, 85.0 gives
        // ALMOST_FULL and 79.9 gives OK.
        if (currentBytesUsedPercent >= vserverFullThreshold.intValue()) {
            eventTypeValue = Value.FULL;
        }
        else if (currentBytesUsedPercent >= vserverNearlyFullThreshold.intValue()) {
            eventTypeValue = Value.ALMOST_FULL;
        }
        else {
            eventTypeValue = Value.OK;
        }

        // The event source is the vserver, not the volume, so the event is raised against the
        // vserver.
        return new EventSpec(volume.getVserver(), eventTypeValue,
                THRESHOLD_VSERVER_NEARLY_FULL.createArgument(conversionService, vserverNearlyFullThreshold),
                THRESHOLD_VSERVER_FULL.createArgument(conversionService, vserverFullThreshold),
                PARAM_SPACE_TOTAL.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfDataTotalBytes())),
                PARAM_SPACE_USED.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfDataUsedBytes())),
                PARAM_SPACE_PERCENT_USED.createArgument(conversionService, currentBytesUsedPercent));
    }

    @Override
    public String getCustomLongEmailTextFragment(final Event event) {
        // Fills the localized message with the event's formatted argument values, passed as an
        // array.
        return MsgKey.VSERVER_SPACE_EMAIL_FRAGMENT.localize(getFormattedArgumentValues(event).toArray());
    }

    @Override
    public String getSnmpTrapDetails(Event event) {
        // SNMP traps carry the same text as the email fragment.
        return getCustomLongEmailTextFragment(event);
    }

    @Override
    public void updateEventArguments(final Event event) {

        final DomainObjectEntityManager domainObjectEntityManager = domainObjectEntityManagerProvider.get();
        // Resolves the event's source reference back to the vserver, then finds the volume whose
        // metrics feed the thresholds.
        final Vserver vserverSource = domainObjectEntityManager.findRequiredObjectByReference(event.getSource());
        final InfiniteVol volume = getThresholdMetricForEventSource(vserverSource);

        // Uses the same 0.0 default as createEventSpec, so the refreshed percentage matches how
        // the event was classified.
        final double currentBytesUsedPercent = Unboxer.unbox(volume.getDfBytesDataUsedPercent(), 0.0);

        // The threshold arguments are not touched here; only the space figures are refreshed.
        event.setArgumentValue(PARAM_SPACE_TOTAL, NumberConversions.bytesToKilobytes(volume.getDfDataTotalBytes()));
        event.setArgumentValue(PARAM_SPACE_USED, NumberConversions.bytesToKilobytes(volume.getDfDataUsedBytes()));
        event.setArgumentValue(PARAM_SPACE_PERCENT_USED, currentBytesUsedPercent);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.space");
    }

    @Override
    public Collection<EventParameter<? extends Object>> getParameters() {
        // Lists all five arguments that createEventSpec attaches.
        return ImmutableSet.<EventParameter<? extends Object>> of(PARAM_SPACE_TOTAL, PARAM_SPACE_USED,
                PARAM_SPACE_PERCENT_USED, THRESHOLD_VSERVER_FULL, THRESHOLD_VSERVER_NEARLY_FULL);
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        // Both thresholds are constrained to percentage values.
        return Constraints.percentage();
    }
}
