/*
 * Decides whether a managed volume's snapshot reserve is forecast to fill within the configured
 * number of days, and builds the event spec for that. createEventSpec reads the days-until-full
 * threshold from the given map and compares it with the volume's forecast. It attaches the
 * threshold, a readable day phrase and the reserve's used, percent and total sizes as arguments.
 * getParameters lists those same five parameters, and getHandledEventTypes names the one event
 * type that both Value constants belong to.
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

@RequestScoped
@Named
public class ManagedVolSnapshotReserveDaysUntilFullEventTypeController extends EventTypeController implements ThresholdTriggeredEventSpecFactory<ManagedVolume, Integer> {

    static final EventParameter<String> PARAM_DAYS_UNTIL_FULL = EventParameter.create("daysUntilFull", String.class);
    static final EventParameter<Long> PARAM_KBYTES_TOTAL = EventParameter.create("snapReserveKBytesTotal",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> PARAM_KBYTES_USED = EventParameter.create("dfSnapshotKBytesUsed",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> PARAM_KBYTES_PERCENT_USED = EventParameter.create("dfSnapshotUsedPercent",
            Double.class);

    static final EventParameter<Integer> VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL = EventParameter.create("volSnapshotReserveDaysUntilFull", Integer.class );

    static final Integer DAYS_IN_A_YEAR = 365;

    /**
     * Replaces the day count once the forecast passes DAYS_IN_A_YEAR, so the argument reads as a
     * phrase rather than a number.
     */
    private static final String MORE_THAN_A_YEAR_PREFIX = "is more than a year";

    /**
     * Event type values for this controller: FULL when the reserve is forecast to fill within the
     * threshold, OK otherwise.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value FULL = new Value("full");
        public static final Value OK = new Value("ok");

        private Value(String name) {
            super("volume.snapshot-reserve-days-until-full", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    public ManagedVolSnapshotReserveDaysUntilFullEventTypeController() {}

    /**
     * Returns null for InfiniVol volumes, so no spec is produced for them at all.
     */
    @Override
    public EventSpec createEventSpec(ManagedVolume volume, Map<OptionName, Integer> thresholds, ClusterPayload clusterPayload) {
        // silently disable any InfiniVol-related alerts
        if (volume.getDerivedStyleEnum() == DerivedStyle.INFINIVOL)
            return null;

        // This is unboxed in the comparison below, so the thresholds map must hold an entry for
        // this option.
        Integer daysUntilFullThreshold = thresholds.get(OptionName.THRESHOLD_VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL);
        Value eventTypeValue;
        double daysUntilFull = volume.getSnapshotReserveDaysUntilFull();
        // A negative forecast never gives FULL. Otherwise the bound is inclusive: with a threshold
        // of 7, a forecast of 7.0 or 0.5 gives FULL, and 7.2 gives OK.
        if (daysUntilFull >= 0 && daysUntilFullThreshold >= daysUntilFull)
            eventTypeValue = Value.FULL;
        else
            eventTypeValue = Value.OK;

        return new EventSpec(
                volume,
                volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                eventTypeValue,
                VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL.createArgument(conversionService,
                            daysUntilFullThreshold),
                PARAM_DAYS_UNTIL_FULL.createArgument(conversionService,
                        (volume.getSnapshotReserveDaysUntilFull() > DAYS_IN_A_YEAR)
                            ? (MORE_THAN_A_YEAR_PREFIX)
                            : ("are " + Integer.toString(volume.getSnapshotReserveDaysUntilFull().intValue()) + " days")),
                PARAM_KBYTES_USED.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfSnapshotBytesUsed())),
                PARAM_KBYTES_PERCENT_USED.createArgument(conversionService,
                        volume.getDfSnapshotBytesUsedPercent()),
                PARAM_KBYTES_TOTAL.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfSnapshotBytesTotal())));
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        // Applies to the days threshold that createEventSpec compares against.
        return Constraints.minOne();
    }

    @Override
    public Set<String> getHandledEventTypes() {
        // Same string as the event type given to each Value, so the two must be kept in step.
        return Collections.singleton("volume.snapshot-reserve-days-until-full");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // The same five parameters that createEventSpec fills, each listed once.
        return ImmutableSet.<EventParameter<?>>of(
                PARAM_DAYS_UNTIL_FULL,
                PARAM_KBYTES_USED,
                PARAM_KBYTES_PERCENT_USED,
                PARAM_KBYTES_TOTAL,
                VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL);
    }

}
