/*
 * Builds threshold-triggered specs for the "volume.days-until-full" event by comparing a volume's
 * projected days until full with its configured threshold. The result is "full" when the
 * projection is non-negative and no greater than the threshold, and "ok" otherwise. Each spec
 * carries the threshold, a days phrase, and used, percent-used and total sizes as arguments.
 * INFINIVOL-style volumes and volumes with no projection yield null instead of a spec. The
 * threshold option is limited to values of at least one.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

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
public class ManagedVolDaysUntilFullEventTypeController extends EventTypeController implements
        ThresholdTriggeredEventSpecFactory<ManagedVolume, Integer>
{
    /**
     * The constructor is private, so FULL and OK are the only values of this event type.
     */
    public static class Value extends EventTypeValueSpec
    {
        public static final Value FULL = new Value("full");
        public static final Value OK = new Value("ok");

        private Value(String name)
        {
            super("volume.days-until-full", name);
        }
    }

    /**
     * Typed as String because it holds a phrase such as "are 12 days" rather than a number.
     */
    static final EventParameter<String> PARAM_DAYS_UNTIL_FULL = EventParameter.create("daysUntilFull", String.class);

    /**
     * Both size parameters hold kilobyte counts and are printed abbreviated from KiB units.
     */
    static final EventParameter<Long> PARAM_KBYTES_TOTAL = EventParameter.create("dfKBytesTotal",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> PARAM_KBYTES_USED = EventParameter.create("dfKBytesUsed",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> PARAM_KBYTES_PERCENT_USED = EventParameter.create(
            "dfKBytesPercent", Double.class);

    static final EventParameter<Integer> THRESHOLD_VOLUME_UNTIL_FULL = EventParameter.create(
            "volDaysUntilFull", Integer.class);

    /**
     * Projections above this many whole days are reported with the more-than-a-year phrase instead
     * of a day count.
     */
    static final Integer DAYS_IN_A_YEAR = Integer.valueOf(365);
    private static final String MORE_THAN_A_YEAR_PREFIX = "is more than a year";

    @Inject
    private ConversionService conversionService;

    @Override
    public EventSpec createEventSpec(ManagedVolume volume, Map<OptionName, Integer> thresholds,
            @SuppressWarnings("unused") ClusterPayload clusterPayload)
    {
        // Can be null when there is no projection; that case leads to the null return below.
        Double daysUntilFull = volume.getDaysUntilFull();

        if (!(volume.getDerivedStyleEnum() == DerivedStyle.INFINIVOL) && daysUntilFull != null)
        {
            // The thresholds map must contain this option, because intValue is called on it
            // unguarded in the test below.
            Integer daysUntilFullThreshold = thresholds.get(OptionName.THRESHOLD_VOLUME_DAYS_UNTIL_FULL);
            Value eventTypeValue;

            // With a threshold of 7, a projection of 5.3 gives FULL, 8.0 gives OK, and a negative
            // projection always gives OK.
            if (daysUntilFull >= 0 && daysUntilFullThreshold.intValue() >= daysUntilFull)
            {
                eventTypeValue = Value.FULL;
            }
            else
            {
                eventTypeValue = Value.OK;
            }

            // Impact area is PROTECTION only for SnapMirror destinations and null otherwise.
            // intValue truncates the day count, so 400.9 becomes 400, which is above 365 and gives
            // "is more than a year". A projection of 365.7 becomes 365, which is not above 365 and
            // gives "are 365 days". The byte figures are converted to kilobytes to match the KiB
            // printers.
            return new EventSpec(volume, volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                    eventTypeValue,
                    THRESHOLD_VOLUME_UNTIL_FULL.createArgument(conversionService, daysUntilFullThreshold),
                    PARAM_DAYS_UNTIL_FULL.createArgument(conversionService,
                            daysUntilFull.intValue() > DAYS_IN_A_YEAR.intValue()
                            ? MORE_THAN_A_YEAR_PREFIX : "are " + Integer.toString(daysUntilFull.intValue())
                                    + " days"),
                    PARAM_KBYTES_USED.createArgument(conversionService,
                            NumberConversions.bytesToKilobytes(volume.getDfBytesUsed())),
                    PARAM_KBYTES_PERCENT_USED.createArgument(conversionService, volume.getDfBytesUsedPercent()),
                    PARAM_KBYTES_TOTAL.createArgument(conversionService,
                            NumberConversions.bytesToKilobytes(volume.getDfBytesTotal())));
        }
        else
        {
            // A null spec means no event is raised for this volume.
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public OptionConstraint<Integer> getOptionConstraint()
    {
        // Limits the days-until-full threshold option to values of at least one.
        return Constraints.minOne();
    }

    /** {@inheritDoc} */
    @Override
    public Set<String> getHandledEventTypes()
    {
        return Collections.singleton("volume.days-until-full");
    }

    /** {@inheritDoc} */
    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        // Lists every parameter that createEventSpec attaches, including the threshold itself.
        return ImmutableSet.of(PARAM_DAYS_UNTIL_FULL, PARAM_KBYTES_USED, PARAM_KBYTES_PERCENT_USED,
                PARAM_KBYTES_TOTAL, THRESHOLD_VOLUME_UNTIL_FULL);
    }
}
