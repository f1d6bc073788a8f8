/*
 * Classifies the snapshot space usage of an infinite volume's data part as exceeded or ok against
 * one configured threshold, with the volume's Vserver as event source. createEventSpec skips
 * volumes managed by GUI services, compares the snapshot used percentage with the threshold, and
 * records sizes, percentage and threshold as arguments. updateEventArguments refreshes only the
 * size and percentage arguments of an existing event, using the Vserver's threshold volume. The
 * email text and the SNMP trap details come from one localized fragment filled with the formatted
 * argument values.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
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
 * Event type controller for Vserver snapshot usage events.
 */
@Named
@RequestScoped
public class VserverSnapshotUsageEventTypeController extends InfiniteVolEventSpecFactoryWithVserverSource<Integer> {

    /**
     * Only two values exist, both under the vserver.snapshot.usage type; the private constructor
     * keeps the set closed.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value EXCEEDED = new Value("exceeded");
        public static final Value OK = new Value("ok");

        private Value(String value) {
            super("vserver.snapshot.usage", value);
        }
    }

    /**
     * Sizes are kilobytes converted from the data part's byte counts, printed abbreviated with KiB
     * as the base unit.
     */
    static final EventParameter<Long> PARAM_SPACE_TOTAL =
            EventParameter.create("dfKBytesTotal", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Long> PARAM_SNAPSHOT_SPACE_USED =
            EventParameter.create("dfSnapshotKBytesUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Double> PARAM_SNAPSHOT_SPACE_USED_PERCENT =
            EventParameter.create("dfSnapshotKBytesPercent", Double.class);

    /**
     * This is the threshold in force when the value was chosen; updateEventArguments does not
     * rewrite it.
     */
    static final EventParameter<Integer> PARAM_SNAPSHOT_USAGE_THRESHOLD =
            EventParameter.create("snapshotUsage", Integer.class);

    @Inject
    private ConversionService conversionService;

    /**
     * A Provider defers the entity manager lookup until updateEventArguments runs.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManagerProvider;

    /**
     * Create event spec for vserver snapshot usage.
     * Volumes managed by GUI services produce no event spec.
     *
     * @param metric         the current inventory instance.
     * @param thresholds     the configured thresholds under which the payloads were collected.
     * @param clusterPayload the cluster payload the metrics was received in, can be null for event types where the source is always a {@link Vserver}
     * @return an event spec for the created event.
     */
    @Override
    public EventSpec createEventSpec(InfiniteVol metric, Map<OptionName, Integer> thresholds, ClusterPayload clusterPayload) {
        // Such volumes yield no event spec at all, neither exceeded nor ok.
        if (metric.isManagedByGuiServices()) {
            return null;
        }
        // The threshold must be present, because a null Integer throws when unboxed in the
        // comparison below.
        final Integer vserverSnapshotUsageThreshold = thresholds.get(OptionName.THRESHOLD_VSERVER_SNAPSHOT_USAGE);
        final double currentBytesUsedPercent = metric.getDfDataSnapshotBytesUsedPercent();
        // Reaching the threshold counts as exceeded. With a threshold of 80, 80.0% gives exceeded
        // and 79.9% gives ok.
        final Value eventTypeValue = currentBytesUsedPercent >= vserverSnapshotUsageThreshold ? Value.EXCEEDED : Value.OK;
        // The source is the volume's Vserver, which updateEventArguments later casts back to
        // Vserver.
        return new EventSpec(metric.getVserver(), eventTypeValue,
                PARAM_SPACE_TOTAL.createArgument(conversionService, NumberConversions.bytesToKilobytes(metric.getDfDataActualSizeBytes())),
                PARAM_SNAPSHOT_SPACE_USED.createArgument(conversionService, NumberConversions.bytesToKilobytes(metric.getDfDataSnapshotUsedBytes())),
                PARAM_SNAPSHOT_SPACE_USED_PERCENT.createArgument(conversionService, currentBytesUsedPercent),
                PARAM_SNAPSHOT_USAGE_THRESHOLD.createArgument(conversionService, vserverSnapshotUsageThreshold));
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String getCustomLongEmailTextFragment(Event event) {
        // The formatted argument values fill the localized fragment's placeholders as an array.
        return MsgKey.VSERVER_SNAPSHOT_USAGE_EMAIL_FRAGMENT.localize(getFormattedArgumentValues(event).toArray());
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String getSnmpTrapDetails(Event event) {
        // The SNMP trap details reuse the email fragment, so both carry identical text.
        return getCustomLongEmailTextFragment(event);
    }

    @Override
    public void updateEventArguments(Event event) {
        // The cast relies on the event source being a Vserver, as createEventSpec produces.
        final InfiniteVol metric = getThresholdMetricForEventSource((Vserver) domainObjectEntityManagerProvider.get().findRequiredObjectByReference(event.getSource()));
        // Only sizes and percentage are refreshed. The exceeded/ok value and the threshold
        // argument keep what createEventSpec recorded.
        final double currentBytesUsedPercent = metric.getDfDataSnapshotBytesUsedPercent();
        event.setArgumentValue(PARAM_SPACE_TOTAL, NumberConversions.bytesToKilobytes(metric.getDfDataActualSizeBytes()));
        event.setArgumentValue(PARAM_SNAPSHOT_SPACE_USED, NumberConversions.bytesToKilobytes(metric.getDfDataSnapshotUsedBytes()));
        event.setArgumentValue(PARAM_SNAPSHOT_SPACE_USED_PERCENT, currentBytesUsedPercent);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Set<String> getHandledEventTypes() {
        // This must match the type name passed in Value's constructor.
        return Collections.singleton("vserver.snapshot.usage");
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Collection<EventParameter<? extends Object>> getParameters() {
        // All four parameters are listed, including the threshold that updateEventArguments leaves
        // unchanged.
        return ImmutableSet.<EventParameter<? extends Object>>of(PARAM_SPACE_TOTAL, PARAM_SNAPSHOT_SPACE_USED, PARAM_SNAPSHOT_SPACE_USED_PERCENT, PARAM_SNAPSHOT_USAGE_THRESHOLD);
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        // The threshold is constrained to a percentage, matching the percent value it is compared
        // with.
        return Constraints.percentage();
    }

}
