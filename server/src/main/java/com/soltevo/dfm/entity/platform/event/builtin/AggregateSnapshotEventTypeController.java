package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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
 * Controller of the <code>aggregate.snapshot</code> event type. Events of this type are raised when a
 * snapshot-reserve utilization on the corresponding aggregate in on-tap cluster raises above or falls under some predefined
 * threshold. <br>
 * <br>
 * The predefined threshold can be configured via {@link OptionName#THRESHOLD_AGGR_SNAPSHOT_FULL} option.
 */
@Named
@RequestScoped
public class AggregateSnapshotEventTypeController extends AbstractAggregateThresholdTriggeredEventTypeController<Integer>
{
    /**
     * Stores the name of the aggregate.
     */
    static final EventParameter<String> DF_MOUNTED_ON_PARAM = EventParameter.create("dfMountedOn", String.class);

    /**
     * Stores the total snapshot reserve size. Its type is {@link Long}.
     */
    static final EventParameter<Long> DF_SNAPSHOT_KBYTES_TOTAL_PARAM = EventParameter.create("dfSnapshotKBytesTotal", //
        Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    /**
     * Stores the used snapshot reserve size. Its type is {@link Long}.
     */
    static final EventParameter<Long> DF_SNAPSHOT_KBYTES_USED_PARAM = EventParameter.create("dfSnapshotKBytesUsed", //
        Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    /**
     * Stores the utilization percentage of the snapshot reserve. Its type is {@link Double}.
     */
    static final EventParameter<Double> DF_SNAPSHOT_KBYTES_PERCENT_PARAM = EventParameter.create("dfSnapshotKBytesPercent",
        Double.class);

    /**
     * Represents a threshold which, when exceeded, triggers the snapshot-reserve-full event.
     */
    static final EventParameter<Integer> DF_SNAPSHOT_FULL_THRESHOLD = EventParameter.create("threshold.aggrSnapshotFull",
        Integer.class);

    /**
     * Environment variable names under which the snapshot figures are exported by
     * getCustomEnvironmentVariables.
     */
    private static final String ENV_VARIABLE_DF_KB_TOTAL = "DFM_DF_SNAPSHOT_KB_TOTAL";

    private static final String ENV_VARIABLE_DF_KB_USED = "DFM_DF_SNAPSHOT_KB_USED";

    private static final String ENV_VARIABLE_DF_KB_PERCENT = "DFM_DF_SNAPSHOT_KB_PERCENT";

    private static final String ENV_VARIABLE_DF_KB_THRESHOLD = "DFM_DF_SNAPSHOT_THRESHOLD";

    @Inject
    private ConversionService conversionService;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;

    /**
     * Values of the <code>aggregate.snapshot</code> event type.
     */
    public static class Value extends EventTypeValueSpec
    {
        public static final Value AGGR_SNAP_RESERVE_FULL /**/= new Value("full");

        public static final Value AGGR_SNAP_RESERVE_OK /**/= new Value("ok");

        private Value(String name)
        {
            super("aggregate.snapshot", name);
        }
    }

    /**
     * Creates the {@link EventSpec} for the aggregate-snapshot-full or aggregate-snapshot-ok event depending on whether the
     * percentage of the used snapshot reserve reaches the specified threshold.
     * 
     * @param aggregate The representation of an aggregate that may produce an aggregate-snapshot-full or
     *        aggregate-snapshot-ok event (depending on the percentage of the used snapshot reserve).
     * @param thresholds Threshold values. The fully filled map is passed so that implementations do not need to know which
     *        threshold is relevant to them.
     * @return The {@link EventSpec} for the aggregate-snapshot-full/aggregate-snapshot-ok event or {@code null} if
     *         <tt>aggregate.isComposite()</tt> returns <tt>true</tt>
     */
    @Override
    public EventSpec createEventSpecForAggregate(Aggregate aggregate, Map<OptionName, Integer> thresholds)
    {
        // A null composite flag counts as not composite, so the aggregate is still monitored.
        if (aggregate.isComposite() != null && aggregate.isComposite())
        {
            // skip snapshot reserve monitoring for composite aggregates
            return null;
        }

        // Unboxed in the comparison below, so a map without this option throws a
        // NullPointerException.
        Integer aggrSnapshotFullThreshold = thresholds.get(OptionName.THRESHOLD_AGGR_SNAPSHOT_FULL);

        double currentBytesUsedPercent = aggregate.getDfSnapshotBytesUsedPercent();
        Value eventTypeValue;
        // The threshold is inclusive: with a threshold of 90, a usage of exactly 90.0 percent
        // already yields the full value, while 89.9 yields ok.
        if (aggrSnapshotFullThreshold <= currentBytesUsedPercent)
        {
            eventTypeValue = Value.AGGR_SNAP_RESERVE_FULL;
        }
        else
        {
            eventTypeValue = Value.AGGR_SNAP_RESERVE_OK;
        }

        // create the corresponding event spec
        return new EventSpec(aggregate, snapMirrorEntityManager.hasAnySnapMirrorDestinationVolume(aggregate) ? EventImpactArea.PROTECTION
            : null, eventTypeValue,//
            DF_SNAPSHOT_KBYTES_USED_PARAM.createArgument(conversionService, NumberConversions.bytesToKilobytes(aggregate
                .getDfSnapshotBytesUsed())), //
            DF_SNAPSHOT_KBYTES_PERCENT_PARAM.createArgument(conversionService, currentBytesUsedPercent),//
            DF_SNAPSHOT_KBYTES_TOTAL_PARAM.createArgument(conversionService, NumberConversions.bytesToKilobytes(aggregate
                .getDfSnapshotBytesTotal())), //
            DF_MOUNTED_ON_PARAM.createArgument(conversionService, aggregate.getName()), //
            DF_SNAPSHOT_FULL_THRESHOLD.createArgument(conversionService, aggrSnapshotFullThreshold));
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint()
    {
        // The snapshot-full threshold option must be at least one.
        return Constraints.minOne();
    }

    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("aggregate.snapshot");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>> of(DF_MOUNTED_ON_PARAM, //
            DF_SNAPSHOT_KBYTES_TOTAL_PARAM, //
            DF_SNAPSHOT_KBYTES_USED_PARAM, //
            DF_SNAPSHOT_KBYTES_PERCENT_PARAM, //
            DF_SNAPSHOT_FULL_THRESHOLD);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateEventArguments(Event event)
    {
        // Refreshes only the size and percentage arguments from the current aggregate; name and
        // threshold keep the values they had when the event was created.
        final Aggregate aggregate = domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
        event.setArgumentValue(DF_SNAPSHOT_KBYTES_TOTAL_PARAM,
            NumberConversions.bytesToKilobytes(aggregate.getDfSnapshotBytesTotal()));
        event.setArgumentValue(DF_SNAPSHOT_KBYTES_USED_PARAM,
            NumberConversions.bytesToKilobytes(aggregate.getDfSnapshotBytesUsed()));
        event.setArgumentValue(DF_SNAPSHOT_KBYTES_PERCENT_PARAM, aggregate.getDfSnapshotBytesUsedPercent());
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<String, String> getCustomEnvironmentVariables(Event event)
    {
        // ImmutableMap.Builder rejects null values, so an event without one of these four
        // arguments, or a conversion yielding null, makes this throw.
        return ImmutableMap.<String, String> builder()
            .put(ENV_VARIABLE_DF_KB_TOTAL, //
                conversionService.convert(event.getArgumentValue(DF_SNAPSHOT_KBYTES_TOTAL_PARAM), String.class))
            .put(ENV_VARIABLE_DF_KB_USED, //
                conversionService.convert(event.getArgumentValue(DF_SNAPSHOT_KBYTES_USED_PARAM), String.class))
            .put(ENV_VARIABLE_DF_KB_PERCENT, //
                conversionService.convert(event.getArgumentValue(DF_SNAPSHOT_KBYTES_PERCENT_PARAM), String.class))
            .put(ENV_VARIABLE_DF_KB_THRESHOLD, //
                conversionService.convert(event.getArgumentValue(DF_SNAPSHOT_FULL_THRESHOLD), String.class)).build();
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String getCustomLongEmailTextFragment(Event event)
    {
        return getAggregateSnapshotDetails(event);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String getSnmpTrapDetails(Event event)
    {
        return getAggregateSnapshotDetails(event);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String getCustomShortEmailText(Event event)
    {
        return getAggregateSnapshotDetails(event);
    }

    /**
     * Long email text, short email text and SNMP trap details all share this single localized
     * message built from the formatted argument values.
     */
    private String getAggregateSnapshotDetails(Event event)
    {
        return MsgKey.AGGREGATE_SNAPSHOT_DETAILS.localize(getFormattedArgumentValues(event).toArray());
    }
}
