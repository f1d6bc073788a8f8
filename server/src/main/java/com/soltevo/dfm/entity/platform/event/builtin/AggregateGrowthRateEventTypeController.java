/*
 * Classifies an aggregate's latest used-space growth as ok or abnormal and returns an
 * "aggregate.growthrate" event spec. createEventSpec first asks AggregateEventGenerationDirector
 * whether the aggregate qualifies. It then reads the mean rate, the standard deviation and the
 * last two samples from the aggregate's growth info. These are compared against a minimum-change
 * percentage and a sensitivity, both resolved per aggregate through the option chain store. This
 * class declares only the minimum-change chain; the sensitivity chain belongs to
 * VolumeGrowthRateEventTypeController.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateGrowthRateInfo;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.option.MutableOptionChainValueStore;
import com.soltevo.dfm.entity.platform.option.OptionChain;
import com.soltevo.dfm.entity.platform.option.OptionChainProvider;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.joda.time.Period;
import org.springframework.core.convert.ConversionService;

/**
 * Controller for the AGGREGATE_GROWTH_RATE event, evaluated as follows:
 *
 * <pre>
 * 1) For every Aggregate, take mean growth rate, sd and the last samples.
 * 2) If Avg <0, default to Avg = 0 and report ok.
 * 3) If size_increase < minChangeInSize (a percentage of the total size), report ok.
 * 4) If current rate is not an outlier, report ok. Current rate is considered as an outlier
 *    if it is greater than (Avg + sensitivity * SD).
 * 5) Otherwise report abnormal.
 * </pre>
*/
@Named
@RequestScoped
public class AggregateGrowthRateEventTypeController extends AbstractGrowthRateEventTypeController
        implements OptionChainProvider {

    /**
     * Two values share the "aggregate.growthrate" type; createEventSpec picks exactly one for each
     * spec.
     */
    public static class Value extends EventTypeValueSpec {

        /**
         * If there's an issue
         */
        public static final Value AGGREGATE_GROWTH_RATE_ABNORMAL =
                new Value("abnormal");

        /**
         * If everything's ok
         */
        public static final Value AGGREGATE_GROWTH_RATE_OK =
                new Value("ok");

        private Value(String valueUniqueName) {
            super("aggregate.growthrate", valueUniqueName);
        }
    }

    /**
     * Minimum change in aggregate used size, as a percentage of its total size, for an abnormal
     * event to be generated.
     */
    public static final OptionChain<Integer> AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT = OptionChain
            .from(Option
                    .intOption(OptionName.AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT,
                            MsgKey.OPTION_AGGR_GROWTH_EVENT_MIN_CHANGE_PCT)
                    .deprecatedName("aggrGrowthEventMinChangePct").defaultValue(1).dynamic()
                    .withConstraint(Constraints.minOne()), Aggregate.class);

    /**
     * Used-space parameters are printed abbreviated with a KiB base; the samples are truncated to
     * long when the arguments are built.
     */
    static final EventParameter<Long> AGGR_GROWTH_CURRENT_USED_PARAMETER = EventParameter.create(
            "aggrCurrentUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Long> AGGR_GROWTH_PREV_USED_PARAMETER = EventParameter.create(
            "aggrPrevUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    /**
     * Carries the whole hours of the last run period; minutes and seconds are dropped.
     */
    static final EventParameter<Integer> AGGR_GROWTH_INTERVAL_PARAMETER = EventParameter.create(
            "aggrGrowthInterval", Integer.class);

    /**
     * Receives avg after any reset to zero, so it is never negative.
     */
    static final EventParameter<Double> AGGR_GROWTH_NORMAL_RATE_PARAMETER = EventParameter.create(
            "aggrGrowthNormalRate", Double.class);

    static final EventParameter<String> AGGR_NAME_PARAMETER = EventParameter.create("aggrName",
            String.class);

    static final EventParameter<String> COMPOSITE_AGGRS_INFO_PARAM = EventParameter.create(
            "compositeAggrsInfo", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private MutableOptionChainValueStore optionChainValueStore;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private AggregateEventGenerationDirector aggregateEventGenerationDirector;

    /**
     * Rejected aggregates return null before the period is checked, so a null period is accepted
     * for them.
     */
    public EventSpec createEventSpec(final Aggregate aggregate, final Period lastRunTimePeriod) {
        if (!aggregateEventGenerationDirector.shouldGenerateEvent(aggregate)) {
            return null;
        }

        // For qualifying aggregates a null period fails here with NullPointerException, before any
        // growth data is read.
        Preconditions.checkNotNull(lastRunTimePeriod);

        final AggregateGrowthRateInfo growthRateInfo = aggregate.getGrowthRateInfo();
        double avg = growthRateInfo.getMeanGrowthRate();
        final double sd = growthRateInfo.getStandardDeviation();

        final Double currentUsed = growthRateInfo.getLastSample();
        final Double prevUsed = growthRateInfo.getSecondToLastSample();
        // The raw increase between the last two samples, tested below against minChangeInSize,
        // which is expressed in kilobytes.
        final Double sizeIncrease = currentUsed - prevUsed;
        final Double currentChange = growthRateInfo.getLastRate();

        final int minimumChangeInSizePct = getMinimumChangeInAggregateSizePct(aggregate);
        // For example, a total of 2,000,000 KB at the default 1% gives a threshold of 20,000 KB;
        // dividing by 100.0 keeps any fraction.
        final double minChangeInSize = (NumberConversions.bytesToKilobytes(aggregate.getDfBytesTotal())
                * minimumChangeInSizePct) / 100.0;
        // This multiplier on the standard deviation sets how far above the mean the latest rate
        // may go before it counts as an outlier.
        final double absoluteBusyness = getSensitivity(aggregate);

        Value eventTypeValue = null;

        // A negative mean wins over every other test: the result is ok, and avg becomes 0 so the
        // reported normal rate is 0.
        if (avg < 0) { // All the samples show space getting freed up
            eventTypeValue = Value.AGGREGATE_GROWTH_RATE_OK;
            avg = 0;
        } else if (sizeIncrease < minChangeInSize // Change in size must be more than a minimum
                // change for the event to be generated.
                || currentChange <= avg + (absoluteBusyness * sd)) {
            // currentChange should be within Avg + absoluteBusyness*SD for normal case
            eventTypeValue = Value.AGGREGATE_GROWTH_RATE_OK;
        } else { // Abnormal case
            // Reached only when the increase is at least the threshold and the rate exceeds avg +
            // sensitivity*sd. For example, avg 100, sd 20 and sensitivity 2 give a limit of 140. A
            // rate of 150 with a 30,000 KB increase against 20,000 KB is abnormal, while a rate of
            // 140 is ok.
            eventTypeValue = Value.AGGREGATE_GROWTH_RATE_ABNORMAL;

        }

        // The impact area is PROTECTION only when the aggregate has a SnapMirror destination
        // volume; otherwise it is null.
        return new EventSpec(
                aggregate,
                snapMirrorEntityManager.hasAnySnapMirrorDestinationVolume(aggregate) ?
                        EventImpactArea.PROTECTION : null, eventTypeValue,
                AGGR_NAME_PARAMETER.createArgument(conversionService, aggregate.getName()),
                AGGR_GROWTH_PREV_USED_PARAMETER.createArgument(conversionService, growthRateInfo
                        .getSecondToLastSample().longValue()),
                AGGR_GROWTH_CURRENT_USED_PARAMETER.createArgument(conversionService, growthRateInfo
                        .getLastSample().longValue()), AGGR_GROWTH_INTERVAL_PARAMETER
                        .createArgument(conversionService, lastRunTimePeriod.getHours()),
                AGGR_GROWTH_NORMAL_RATE_PARAMETER.createArgument(conversionService, avg),
                COMPOSITE_AGGRS_INFO_PARAM.createArgument(conversionService,
                        aggregate.getEventTriggerAdditionalInfo()));
    }

    /**
     * Resolved along the chain for this aggregate; the minOne constraint keeps the percentage at
     * least 1.
     */
    @VisibleForTesting
    Integer getMinimumChangeInAggregateSizePct(final Aggregate aggregate) {
        return AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT.get(aggregate, optionChainValueStore);
    }

    @VisibleForTesting
    Double getSensitivity(final Aggregate aggregate) {
        // Reads the volume controller's sensitivity chain, so a change to that chain affects
        // aggregate and volume growth events alike.
        return VolumeGrowthRateEventTypeController.GROWTH_RATE_SENSITIVITY.get(aggregate, optionChainValueStore);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("aggregate.growthrate");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Lists the six parameters that createEventSpec fills; the two lists must stay in step.
        return ImmutableSet.<EventParameter<?>> of(AGGR_GROWTH_CURRENT_USED_PARAMETER,
                AGGR_GROWTH_PREV_USED_PARAMETER, AGGR_GROWTH_INTERVAL_PARAMETER,
                AGGR_GROWTH_NORMAL_RATE_PARAMETER, COMPOSITE_AGGRS_INFO_PARAM, AGGR_NAME_PARAMETER);
    }

    @Override
    public Collection<OptionChain<?>> getOptionChains() {
        // Only the minimum-change chain is provided here; the sensitivity chain is not part of
        // this set.
        return ImmutableSet.<OptionChain<?>> of(AGGREGATE_GROWTH_EVENT_MIN_CHANGE_PCT);
    }
}
