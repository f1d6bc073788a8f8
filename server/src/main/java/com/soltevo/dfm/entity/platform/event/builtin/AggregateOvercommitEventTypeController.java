/*
 * Decides the aggregate.overcommit state of an aggregate from its committed-space percentage and
 * the overcommitted and nearly-overcommitted threshold options. The inherited threshold controller
 * calls createEventSpecForAggregate, which returns null for composite aggregates. Each spec
 * records the thresholds, the committed size and percent, and the total, used and used-percent
 * space figures. updateEventArguments later refreshes all five measured values and leaves the
 * thresholds as recorded.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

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
public class AggregateOvercommitEventTypeController
        extends AbstractAggregateThresholdTriggeredEventTypeController<Integer> {

    /**
     * Values of aggregate.overcommit; the private constructor limits them to these three
     * constants.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value OVERCOMMITTED = new Value("overcommitted");
        public static final Value NEARLY_OVERCOMMITTED = new Value("nearlyOvercommitted");
        public static final Value OVERCOMMIT_OK = new Value("ok");

        private Value(final String name) {
            super("aggregate.overcommit", name);
        }
    }

    /**
     * Sizes are kept as kilobyte counts and printed abbreviated from KiB. These parameters share
     * names with the aggregate.space controller's size parameters but are separate constants.
     */
    static final EventParameter<Long> DF_KBYTES_TOTAL_PARAM =
            EventParameter.create("dfKBytesTotal", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> DF_KBYTES_USED_PARAM =
            EventParameter.create("dfKBytesUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> DF_KBYTES_PERCENT_PARAM =
            EventParameter.create("dfKBytesPercent", Double.class);
    /**
     * Committed percent is the value compared against the thresholds; the used percent is recorded
     * alongside it only as an argument.
     */
    static final EventParameter<Double> DF_COMMIT_PERCENT_PARAM =
            EventParameter.create("dfCommitPercent", Double.class);
    static final EventParameter<Long> DF_KBYTES_TOTAL_COMMITTED_PARAM =
            EventParameter.create("dfKBytesTotalCommitted", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Integer> THRESHOLD_AGGR_OVER_COMMITTED =
            EventParameter.create("aggrOvercommitted", Integer.class);
    static final EventParameter<Integer> THRESHOLD_AGGR_NEARLY_OVER_COMMITTED =
            EventParameter.create("aggrNearlyOvercommitted", Integer.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
            DF_KBYTES_TOTAL_PARAM,
            DF_KBYTES_USED_PARAM,
            DF_KBYTES_PERCENT_PARAM,
            DF_COMMIT_PERCENT_PARAM,
            DF_KBYTES_TOTAL_COMMITTED_PARAM,
            THRESHOLD_AGGR_OVER_COMMITTED,
            THRESHOLD_AGGR_NEARLY_OVER_COMMITTED);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("aggregate.overcommit");
    }

    @Override
    protected EventSpec createEventSpecForAggregate(
            final Aggregate aggregate, final Map<OptionName, Integer> thresholds) {
        // Composite aggregates are skipped.
        if (aggregate.isComposite() != null && aggregate.isComposite() == true) {
            return null;
        }

        // Both thresholds must be present because they are unboxed in the comparisons below; a
        // missing option fails with a NullPointerException.
        final Integer aggrOverCommittedThreshold =
                thresholds.get(OptionName.THRESHOLD_AGGR_OVER_COMMITTED);
        final Integer aggrNearlyOverCommittedThreshold =
                thresholds.get(OptionName.THRESHOLD_AGGR_NEARLY_OVER_COMMITTED);
        final double currentBytesCommittedPercent = aggregate.getDfPercentCommitted();

        // Overcommitted is tested first, and reaching a threshold counts (<=). With overcommitted
        // 100 and nearly-overcommitted 95: 120% committed gives overcommitted, exactly 100% gives
        // overcommitted, 97% gives nearlyOvercommitted, and 50% gives ok.
        final Value eventTypeValue;
        if (aggrOverCommittedThreshold <= currentBytesCommittedPercent) {
            eventTypeValue = Value.OVERCOMMITTED;
        } else if (aggrNearlyOverCommittedThreshold <= currentBytesCommittedPercent) {
            eventTypeValue = Value.NEARLY_OVERCOMMITTED;
        } else {
            eventTypeValue = Value.OVERCOMMIT_OK;
        }

        // The impact area is PROTECTION only when the aggregate holds a SnapMirror destination
        // volume, otherwise null; byte sizes are converted to kilobytes to match the parameter
        // printers.
        return new EventSpec(aggregate,
                snapMirrorEntityManager.hasAnySnapMirrorDestinationVolume(aggregate) ? EventImpactArea.PROTECTION : null,
                eventTypeValue,
                THRESHOLD_AGGR_NEARLY_OVER_COMMITTED.createArgument(
                        conversionService,
                            thresholds.get(OptionName.THRESHOLD_AGGR_NEARLY_OVER_COMMITTED)),
                THRESHOLD_AGGR_OVER_COMMITTED.createArgument(
                        conversionService,
                        thresholds.get(OptionName.THRESHOLD_AGGR_OVER_COMMITTED)),
                DF_KBYTES_TOTAL_COMMITTED_PARAM.createArgument(
                        conversionService,
                        NumberConversions.bytesToKilobytes(aggregate.getDfBytesTotalCommitted())),
                DF_COMMIT_PERCENT_PARAM.createArgument(
                        conversionService,
                            currentBytesCommittedPercent),
                DF_KBYTES_TOTAL_PARAM.createArgument(
                        conversionService,
                        NumberConversions.bytesToKilobytes(aggregate.getDfBytesTotal())),
                DF_KBYTES_USED_PARAM.createArgument(
                        conversionService,
                        NumberConversions.bytesToKilobytes(aggregate.getDfBytesUsed())),
                DF_KBYTES_PERCENT_PARAM.createArgument(
                        conversionService,
                        aggregate.getDfBytesUsedPercent())
                );
    }

    /**
     * Refreshes the committed and space figures from the aggregate's current state in the same
     * units as createEventSpecForAggregate: kilobytes for sizes and raw values for the two
     * percents.
     */
    @Override
    public void updateEventArguments(Event event) {
        Aggregate aggregate =
                domainObjectEntityManager.get().findRequiredObjectByReference(event.getSource());
        event.setArgumentValue(DF_KBYTES_TOTAL_COMMITTED_PARAM,
                NumberConversions.bytesToKilobytes(aggregate.getDfBytesTotalCommitted()));
        event.setArgumentValue(DF_COMMIT_PERCENT_PARAM, aggregate.getDfPercentCommitted());
        event.setArgumentValue(DF_KBYTES_TOTAL_PARAM, NumberConversions.bytesToKilobytes(aggregate.getDfBytesTotal()));
        event.setArgumentValue(DF_KBYTES_USED_PARAM, NumberConversions.bytesToKilobytes(aggregate.getDfBytesUsed()));
        event.setArgumentValue(DF_KBYTES_PERCENT_PARAM, aggregate.getDfBytesUsedPercent());
    }

    /**
     * Thresholds are checked with the minOne constraint rather than the percentage constraint used
     * by the aggregate.space controller.
     */
    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        return Constraints.minOne();
    }
}
