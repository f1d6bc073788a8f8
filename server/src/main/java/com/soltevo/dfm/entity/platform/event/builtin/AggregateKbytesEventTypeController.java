/*
 * Decides the aggregate.space state of an aggregate from its used-space percentage and two
 * threshold options, and supplies the arguments and notification text for those events. The
 * inherited threshold controller passes the option values to createEventSpecForAggregate, and the
 * resulting spec records the thresholds, used and total size in kilobytes, used percent, aggregate
 * name and composite info. updateEventArguments later refreshes the three size figures from the
 * stored aggregate. The environment variables read those event arguments, while the email and SNMP
 * texts share one formatter that also looks up the aggregate's cluster node.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class AggregateKbytesEventTypeController extends AbstractAggregateThresholdTriggeredEventTypeController<Integer> {

    /**
     * Event type values for aggregate.space; the private constructor keeps the set to these three
     * constants.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value AGGREGATE_SPACE_FULL         = new Value("full"        );
        public static final Value AGGREGATE_SPACE_NEARLY_FULL  = new Value("nearlyFull"  );
        public static final Value AGGREGATE_SPACE_NORMAL       = new Value("ok"          );

        private Value(final String name) {
            super("aggregate.space", name);
        }
    }

    static final EventParameter<String> DF_MOUNTED_ON_PARAM = EventParameter.create("dfMountedOn", String.class);
    /**
     * Sizes are stored as kilobyte counts and the printer is given KiB as their unit, so values
     * converted from bytes must stay in kilobytes for the abbreviated output to scale correctly.
     */
    static final EventParameter<Long> DF_KBYTES_TOTAL_PARAM = EventParameter.create("dfKBytesTotal", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> DF_KBYTES_USED_PARAM = EventParameter.create("dfKBytesUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> DF_KBYTES_PERCENT_PARAM = EventParameter.create("dfKBytesPercent", Double.class);
    static final EventParameter<Integer> THRESHOLD_AGGR_SPACE_FULL = EventParameter.create("aggrSpaceFull",Integer.class);
    static final EventParameter<Integer> THRESHOLD_AGGR_SPACE_NEARLY_FULL = EventParameter.create("aggrSpaceNearlyFull",Integer.class);
    // Identify info as to which other aggregates contribute in composite aggregate.
    static final EventParameter<String> COMPOSITE_AGGRS_INFO_PARAM = EventParameter.create("compositeAggrsInfo", String.class);

    /**
     * Names of the variables filled by getCustomEnvironmentVariables from the event's size
     * arguments.
     */
    private static final String ENV_VARIABLE_DF_KB_TOTAL = "DFM_DF_KB_TOTAL";
    private static final String ENV_VARIABLE_DF_KB_USED = "DFM_DF_KB_USED";
    private static final String ENV_VARIABLE_DF_KB_PERCENT = "DFM_DF_KB_PERCENT";

    @Inject
    private ConversionService conversionService;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("aggregate.space");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
            DF_MOUNTED_ON_PARAM,
            DF_KBYTES_TOTAL_PARAM,
            DF_KBYTES_USED_PARAM,
            DF_KBYTES_PERCENT_PARAM,
            THRESHOLD_AGGR_SPACE_NEARLY_FULL,
            THRESHOLD_AGGR_SPACE_FULL,
            COMPOSITE_AGGRS_INFO_PARAM
        );
    }

    @Override
    protected EventSpec createEventSpecForAggregate(final Aggregate aggregate, final Map<OptionName, Integer> thresholds) {
        // Both thresholds must be present in the map: they are unboxed in the comparisons below,
        // so a missing option fails with a NullPointerException.
        final Integer aggrFullThreshold = thresholds.get(OptionName.THRESHOLD_AGGR_SPACE_FULL);
        final Integer aggrNearlyFullThreshold = thresholds.get(OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL);
        final double currentBytesUsedPercent = aggregate.getDfBytesUsedPercent();

        // Full is tested before nearly-full, and reaching a threshold counts (<=). With full 90
        // and nearly-full 80: 95% used gives full, 85% gives nearlyFull, exactly 80% gives
        // nearlyFull, and 79.9% gives ok.
        final Value eventTypeValue;
        if (aggrFullThreshold <= currentBytesUsedPercent) {
            eventTypeValue = Value.AGGREGATE_SPACE_FULL;
        } else if (aggrNearlyFullThreshold <= currentBytesUsedPercent) {
            eventTypeValue = Value.AGGREGATE_SPACE_NEARLY_FULL;
        } else {
            eventTypeValue = Value.AGGREGATE_SPACE_NORMAL;
        }

        // The impact area is PROTECTION only when the aggregate holds a SnapMirror destination
        // volume, otherwise null; used and total bytes are converted to kilobytes to match the
        // parameter printers.
        return new EventSpec(aggregate,
            snapMirrorEntityManager.hasAnySnapMirrorDestinationVolume(aggregate) ? EventImpactArea.PROTECTION : null,
            eventTypeValue,
            THRESHOLD_AGGR_SPACE_NEARLY_FULL.createArgument(conversionService, thresholds.get(OptionName.THRESHOLD_AGGR_SPACE_NEARLY_FULL)),
            THRESHOLD_AGGR_SPACE_FULL.createArgument(conversionService, thresholds.get(OptionName.THRESHOLD_AGGR_SPACE_FULL)),
            DF_KBYTES_USED_PARAM.createArgument(conversionService, NumberConversions.bytesToKilobytes(aggregate.getDfBytesUsed())),
            DF_KBYTES_TOTAL_PARAM.createArgument(conversionService, NumberConversions.bytesToKilobytes(aggregate.getDfBytesTotal())),
            DF_KBYTES_PERCENT_PARAM.createArgument(conversionService, currentBytesUsedPercent),
            DF_MOUNTED_ON_PARAM.createArgument(conversionService, aggregate.getName()),
            COMPOSITE_AGGRS_INFO_PARAM.createArgument(conversionService, aggregate.getEventTriggerAdditionalInfo())
        );
    }

    /**
     * Threshold option values are constrained as percentages, the same scale as the used percent
     * they are compared against.
     */
    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        return Constraints.percentage();
    }

    /**
     * Refreshes only the size and percent arguments from the aggregate's current state; the
     * thresholds, name and composite info keep the values recorded when the event was created.
     */
    @Override
    public void updateEventArguments(Event event) {
        Aggregate aggregate = domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
        event.setArgumentValue(DF_KBYTES_TOTAL_PARAM, NumberConversions.bytesToKilobytes(aggregate.getDfBytesTotal()));
        event.setArgumentValue(DF_KBYTES_USED_PARAM, NumberConversions.bytesToKilobytes(aggregate.getDfBytesUsed()));
        event.setArgumentValue(DF_KBYTES_PERCENT_PARAM, aggregate.getDfBytesUsedPercent());
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public String getCustomLongEmailTextFragment(Event event) {
        return getKbytesDetails(event);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<String, String> getCustomEnvironmentVariables(Event event) {
        // Each value is the event argument converted to a string; ImmutableMap rejects null
        // values, so all three size arguments must be set on the event for the build to succeed.
        return ImmutableMap.<String, String>builder()
                .put(ENV_VARIABLE_DF_KB_TOTAL, conversionService.convert(event.getArgumentValue(DF_KBYTES_TOTAL_PARAM), String.class))
                .put(ENV_VARIABLE_DF_KB_USED, conversionService.convert(event.getArgumentValue(DF_KBYTES_USED_PARAM), String.class))
                .put(ENV_VARIABLE_DF_KB_PERCENT, conversionService.convert(event.getArgumentValue(DF_KBYTES_PERCENT_PARAM), String.class))
                .build();
    }

    @Override
    public String getSnmpTrapDetails(Event event) {
        return getKbytesDetails(event);
    }

    @Override
    public String getCustomShortEmailText(Event event) {
        return getKbytesDetails(event);
    }

    /**
     * Shared by the short email, the long email fragment and the SNMP trap text. The formatted
     * event arguments come first and the spare-disk text is appended as the last message argument,
     * so the detail message's placeholders follow that order. Because add is called on the list
     * returned by getFormattedArgumentValues, that list must be mutable.
     */
    private String getKbytesDetails(Event event) {
        Aggregate aggregate = domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
        List<Object> messageArgs = getFormattedArgumentValues(event);
        messageArgs.add(getSpareDiskSpaceOnClusterNode(aggregate.getClusterNode()));
        return MsgKey.AGGREGATE_SPACE_DETAIL_MESSAGE.localize(messageArgs.toArray());
    }

    // Spare disk information is not calculated yet, so a fixed text is returned.
    @SuppressFBWarnings("MRC_METHOD_RETURNS_CONSTANT")
    private String getSpareDiskSpaceOnClusterNode(final ClusterNode clusterNode) {
        // fails on a missing cluster node
        clusterNode.getClass();
        return "an unknown amount";
    }
}
