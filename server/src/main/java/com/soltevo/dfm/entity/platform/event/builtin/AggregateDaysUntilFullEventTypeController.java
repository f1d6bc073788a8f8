/*
 * Checks an aggregate's projected days until full against the configured threshold and builds a
 * FULL or OK event spec. The spec carries capacity figures in kilobytes, the threshold, a readable
 * days text and the aggregate's extra trigger info. The impact area is set to protection when the
 * aggregate holds a SnapMirror destination volume. The thresholds map comes from the abstract
 * threshold-triggered parent, which calls createEventSpecForAggregate.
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
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class AggregateDaysUntilFullEventTypeController extends AbstractAggregateThresholdTriggeredEventTypeController<Integer> {

    static final EventParameter<String> PARAM_DAYS_UNTIL_FULL = EventParameter.create("daysUntilFull", String.class);
    /**
     * Byte counts are converted to kilobytes before being stored, to match this KiB-based printer.
     */
    static final EventParameter<Long> PARAM_KBYTES_TOTAL = EventParameter.create("dfKBytesTotal", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> PARAM_KBYTES_USED = EventParameter.create("dfKBytesUsed", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> PARAM_KBYTES_PERCENT_USED = EventParameter.create("dfKBytesPercent", Double.class);

    static final EventParameter<Integer> THRESHOLD_AGGR_DAYS_UNTIL_FULL = EventParameter.create("aggrDaysUntilFull", Integer.class);

    static final EventParameter<String> COMPOSITE_AGGRS_INFO_PARAM = EventParameter.create("compositeAggrsInfo", String.class);

    /**
     * Compared against the truncated integer days, so only 366 days or more count as over a year.
     */
    static final Integer DAYS_IN_A_YEAR = 365;

    private static final String MORE_THAN_A_YEAR_PREFIX = "is more than a year";

    public static class Value extends EventTypeValueSpec {

        //ok = daysUntilFull is higher than the threshold
        public static final Value OK = new Value("ok");
        //full = daysUntilFull is less than or equal to the threshold
        public static final Value FULL = new Value("full");

        private Value(String name) {
            super("aggregate.days-until-full", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Override
    protected EventSpec createEventSpecForAggregate(Aggregate aggr, Map<OptionName, Integer> thresholds) {
        // Threshold in days, read from the option that getOptionConstraint limits.
        Integer daysUntilFullThreshold = thresholds.get(OptionName.THRESHOLD_AGGR_DAYS_UNTIL_FULL);

        //We cannot create an event for Aggregate if daysUntilFull is not available
        if (aggr.getDaysUntilFull() == null) {
            return null;
        }

        double daysUntilFull = aggr.getDaysUntilFull();

        Value eventTypeValue;
        // FULL needs a non-negative forecast no larger than the threshold. With a threshold of 7,
        // a forecast of 7.0 gives FULL, 7.5 gives OK and -1 gives OK.
        if (daysUntilFull >= 0.0 && daysUntilFullThreshold >= daysUntilFull) {
            eventTypeValue = Value.FULL;
        } else {
            eventTypeValue = Value.OK;
        }

        // The days text truncates the forecast: 400.2 gives "is more than a year", while 365.9
        // truncates to 365, which is not above 365, and gives "are 365 days". The used and total
        // sizes are converted from bytes to kilobytes.
        return new EventSpec(aggr,
                snapMirrorEntityManager.hasAnySnapMirrorDestinationVolume(aggr) ? EventImpactArea.PROTECTION : null,
                eventTypeValue,
                THRESHOLD_AGGR_DAYS_UNTIL_FULL.createArgument(conversionService, daysUntilFullThreshold),
                PARAM_DAYS_UNTIL_FULL.createArgument(conversionService, aggr.getDaysUntilFull().intValue() > DAYS_IN_A_YEAR ?
                        MORE_THAN_A_YEAR_PREFIX :
                        "are " + Integer.toString(aggr.getDaysUntilFull().intValue()) + " days"),
                PARAM_KBYTES_USED.createArgument(conversionService, NumberConversions.bytesToKilobytes(aggr.getDfBytesUsed())),
                PARAM_KBYTES_PERCENT_USED.createArgument(conversionService, aggr.getDfBytesUsedPercent()),
                PARAM_KBYTES_TOTAL.createArgument(conversionService, NumberConversions.bytesToKilobytes(aggr.getDfBytesTotal())),
                COMPOSITE_AGGRS_INFO_PARAM.createArgument(conversionService, aggr.getEventTriggerAdditionalInfo())
        );
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        // Applies Constraints.minOne to the threshold option.
        return Constraints.minOne();
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("aggregate.days-until-full");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Lists every argument that createEventSpecForAggregate attaches.
        return ImmutableSet.<EventParameter<?>>of(PARAM_DAYS_UNTIL_FULL, PARAM_KBYTES_USED,
                PARAM_KBYTES_PERCENT_USED, PARAM_KBYTES_TOTAL,
                THRESHOLD_AGGR_DAYS_UNTIL_FULL, COMPOSITE_AGGRS_INFO_PARAM);
    }
}
