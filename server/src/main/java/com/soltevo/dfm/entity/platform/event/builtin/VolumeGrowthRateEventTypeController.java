/*
 * Decides whether a managed volume's latest growth rate is normal or abnormal and builds the
 * matching volume.growthrate event spec. createEventSpec reads the volume's growth-rate
 * statistics, then the minimum change percentage and the sensitivity factor, both resolved per
 * volume through option chains and the injected value store. It compares the most recent rate with
 * mean plus sensitivity times standard deviation. The two option chains are exposed through
 * getOptionChains and the five event parameters through getParameters.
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
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeGrowthRateInfo;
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
 * Event type that identifies detrimental growth rates for volumes.
 * <p>
 */
@Named
@RequestScoped
public class VolumeGrowthRateEventTypeController extends AbstractGrowthRateEventTypeController
        implements OptionChainProvider {

    /**
     * Sensitivity multiplies the standard deviation in the abnormal limit. It defaults to 2.0, is
     * at least one, and resolves for qtrees, managed volumes and aggregates; the old name is kept
     * as a deprecated alias.
     */
    public static final OptionChain<Double> GROWTH_RATE_SENSITIVITY = OptionChain.from(
            Option.doubleOption(OptionName.GROWTH_RATE_SENSITIVITY, MsgKey.OPTION_GROWTH_RATE_SENSITIVITY)
                    .deprecatedName("growthRateSensitivity")
                    .defaultValue(2.0).dynamic().withConstraint(Constraints.<Double> minOne()),
            ImmutableSet.of(QTree.class, ManagedVolume.class, Aggregate.class));

    /**
     * Sets the minimum growth between the last two samples, as a percentage of the volume's total
     * size, before a volume can be judged abnormal. It defaults to 1, is at least one, and applies
     * to managed volumes only.
     */
    public static final OptionChain<Integer> VOLUME_GROWTH_EVENT_MIN_CHANGE_PCT = OptionChain.from(
            Option.intOption(OptionName.VOLUME_GROWTH_EVENT_MIN_CHANGE_PCT, MsgKey.OPTION_VOL_GROWTH_EVENT_MIN_CHANGE_PCT)
                    .deprecatedName("volGrowthEventMinChangePct")
                    .defaultValue(1)
                    .dynamic()
                    .withConstraint(Constraints.<Integer>minOne()),
            ManagedVolume.class
    );

    /**
     * Used-space arguments are printed as abbreviated byte sizes with KiB as the base multiple.
     */
    static final EventParameter<Long>   VOL_GROWTH_CURRENT_USED_PARAMETER  = EventParameter
                                                                                   .create("volCurrentUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Long>   VOL_GROWTH_PREV_USED_PARAMETER     = EventParameter.create("volPrevUsed", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

    static final EventParameter<Integer>VOL_GROWTH_INTERVAL_PARAMETER      = EventParameter.create("volGrowthInterval",
                                                                                   Integer.class);
    static final EventParameter<Double> VOL_GROWTH_NORMAL_RATE_PARAMETER   = EventParameter.create("volGrowthNormalRate",
                                                                                   Double.class);
    static final EventParameter<String> DF_MOUNTED_ON_PARAMETER            = EventParameter.create("dfMountedOn", String.class);

    @Inject
    private ConversionService           conversionService;

    @Inject
    private MutableOptionChainValueStore optionChainValueStore;

    /**
     * The private constructor limits this type to the two constants below, both under
     * volume.growthrate.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value VOLUME_GROWTH_RATE_ABNORMAL = new Value("abnormal");
        public static final Value VOLUME_GROWTH_RATE_OK       = new Value("ok");

        private Value(final String name) {
            super("volume.growthrate", name);
        }
    }

    public EventSpec createEventSpec(final ManagedVolume managedVolume, final Period lastRunTimePeriod) {
        // Infinite volumes get no event. This check runs before the null check, so a null period
        // is accepted for them.
        if (managedVolume instanceof InfiniteVol) {
            return null;
        }
        Preconditions.checkNotNull(lastRunTimePeriod);
        final VolumeGrowthRateInfo growthRateInfo = managedVolume.getGrowthRateInfo();

        double meanRate = growthRateInfo.getMeanGrowthRate();
        final double standardDeviation = growthRateInfo.getStandardDeviation();
        final Double lastSample = growthRateInfo.getLastSample();
        final Double secondToLastSample = growthRateInfo.getSecondToLastSample();
        // Both samples are unboxed here, so each must be non-null. The difference is the growth
        // since the previous sample.
        final Double mostRecentSampleDifference = lastSample - secondToLastSample;
        final Double mostRecentRate = growthRateInfo.getLastRate();

        final int minimumChangeInVolumeSizePct = getMinimumChangeInVolumeSizePct(managedVolume);

        // The threshold is in kilobytes. For example, a volume whose total converts to 1,000,000
        // KB needs 10,000 KB of growth at the default 1 percent before it can be abnormal.
        final double minimumChangeInVolumeSize =
                NumberConversions.bytesToKilobytes(managedVolume.getDfBytesTotal()) * minimumChangeInVolumeSizePct / 100.0;

        final double sensitivity = getSensitivity(managedVolume);

        final Value eventTypeValue;
        // The checks run in order and the first match wins. A negative mean counts as normal and
        // is reported as 0; growth below the minimum counts as normal; a rate within the band
        // counts as normal. Example: mean 100, deviation 20 and sensitivity 2 give a limit of 140,
        // so a last rate of 140 is ok and 141 is abnormal.
        if ((meanRate < 0)) {
            eventTypeValue = Value.VOLUME_GROWTH_RATE_OK;
            meanRate = 0;
        } else if (mostRecentSampleDifference < minimumChangeInVolumeSize) {
            eventTypeValue = Value.VOLUME_GROWTH_RATE_OK;
        } else if (mostRecentRate <= (meanRate + sensitivity * standardDeviation)) {
            eventTypeValue = Value.VOLUME_GROWTH_RATE_OK;
        } else {
            eventTypeValue = Value.VOLUME_GROWTH_RATE_ABNORMAL;
        }

        // SnapMirror destination volumes carry the protection impact area; other volumes pass
        // null. The interval comes from Joda Period.getHours, which reads only the hours field of
        // the period.
        return new EventSpec(
                managedVolume,
                managedVolume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                eventTypeValue,
                DF_MOUNTED_ON_PARAMETER.createArgument(conversionService, managedVolume.getName()),
                VOL_GROWTH_PREV_USED_PARAMETER.createArgument(conversionService,
                        growthRateInfo.getSecondToLastSample().longValue()),
                VOL_GROWTH_CURRENT_USED_PARAMETER.createArgument(conversionService,
                        growthRateInfo.getLastSample().longValue()),
                VOL_GROWTH_INTERVAL_PARAMETER
                .createArgument(conversionService, lastRunTimePeriod.getHours()),
                VOL_GROWTH_NORMAL_RATE_PARAMETER
                .createArgument(conversionService, meanRate));
    }

    @VisibleForTesting
    Integer getMinimumChangeInVolumeSizePct(final ManagedVolume managedVolume) {
        // Both lookups resolve the option chain for the given volume against the injected value
        // store.
        return VOLUME_GROWTH_EVENT_MIN_CHANGE_PCT.get(managedVolume, optionChainValueStore);
    }

    @VisibleForTesting
    Double getSensitivity(final ManagedVolume managedVolume) {
        return GROWTH_RATE_SENSITIVITY.get(managedVolume, optionChainValueStore);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.growthrate");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                VOL_GROWTH_CURRENT_USED_PARAMETER, VOL_GROWTH_PREV_USED_PARAMETER, VOL_GROWTH_INTERVAL_PARAMETER,
                VOL_GROWTH_NORMAL_RATE_PARAMETER, DF_MOUNTED_ON_PARAMETER);
    }

    @Override
    public Collection<OptionChain<?>> getOptionChains() {
        // Reports both chains this controller reads, as an OptionChainProvider.
        return ImmutableSet.<OptionChain<?>> of(GROWTH_RATE_SENSITIVITY, VOLUME_GROWTH_EVENT_MIN_CHANGE_PCT);
    }
}
