/*
 * Raises or clears an over-threshold event when the used share of a managed volume's snapshot
 * reserve reaches the configured percentage. createEventSpec compares that percentage with the
 * threshold and records the volume name, reserve sizes, used percent and threshold as arguments.
 * Later calls work from those stored arguments: updateEventArguments refreshes the three size
 * values from the volume's current state. The email fragment, the SNMP trap text and the
 * environment variables are built from the stored arguments, and the SNMP text simply reuses the
 * email text.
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
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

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

@RequestScoped
@Named
public class ManagedVolSnapshotSpaceEventTypeController extends EventTypeController implements ThresholdTriggeredEventSpecFactory<ManagedVolume, Integer> {

    /**
     * Filled with the volume name, not with a mount path.
     */
    static final EventParameter<String> PARAM_MOUNTED_ON = EventParameter.create("dfMountedOn", String.class);
    static final EventParameter<Long> PARAM_SNAPSHOT_KBYTES_TOTAL = EventParameter.create("dfSnapshotKBytesTotal",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> PARAM_SNAPSHOT_KBYTES_USED = EventParameter.create("dfSnapshotKBytesUsed",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> PARAM_SNAPSHOT_KBYTES_PERCENT_USED = EventParameter.create("dfSnapshotKBytesPercent",
            Double.class);
    /**
     * Holds the configured percentage threshold, not a count.
     */
    static final EventParameter<Integer> PARAM_THRESHOLD_VOLUME_SNAPSHOT_FULL = EventParameter.create("snapshotCount",
            Integer.class);

    /**
     * FULL is stored under the name "over" and OK under "ok".
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value FULL = new Value("over");
        public static final Value OK = new Value("ok");

        private Value(String name) {
            super("volume.snapshot.reserve.space.depleted", name);
        }
    }

    @Inject
    private ConversionService conversionService;
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;
    /**
     * Names under which getCustomEnvironmentVariables exposes the reserve total, used and percent
     * values as strings.
     */
    private static final String ENV_VARIABLE_DF_SNAPSHOT_KB_TOTAL = "DFM_DF_SNAPSHOT_KB_TOTAL";
    private static final String ENV_VARIABLE_DF_SNAPSHOT_KB_USED = "DFM_DF_SNAPSHOT_KB_USED";
    private static final String ENV_VARIABLE_DF_SNAPSHOT_KB_PERCENT = "DFM_DF_SNAPSHOT_KB_PERCENT";

    public ManagedVolSnapshotSpaceEventTypeController() {}

    @Override
    public EventSpec createEventSpec(ManagedVolume volume, Map<OptionName, Integer> thresholds, ClusterPayload clusterPayload) {
        // silently disable any InfiniVol-related alerts
        if (volume.getDerivedStyleEnum() == DerivedStyle.INFINIVOL)
            return null;

        // This is unboxed in the comparison below, so the map needs an entry for this option.
        Integer volSnapshotFullThreshold = thresholds.get(OptionName.THRESHOLD_VOLUME_SNAPSHOT_FULL);
        Value eventTypeValue;
        double currentBytesUsedPercent = volume.getDfSnapshotBytesUsedPercent();
        // The bound is inclusive: with a threshold of 90, a value of 90.0 or 92.5 percent used
        // gives FULL ("over"), and 89.9 gives OK.
        if (volSnapshotFullThreshold <= currentBytesUsedPercent)
            eventTypeValue = Value.FULL;
        else
            eventTypeValue = Value.OK;

        return new EventSpec(
                volume,
                volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                eventTypeValue,
                PARAM_MOUNTED_ON.createArgument(conversionService,
                        volume.getName()),
                PARAM_SNAPSHOT_KBYTES_TOTAL.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfSnapshotBytesTotal())),
                PARAM_SNAPSHOT_KBYTES_USED.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfSnapshotBytesUsed())),
                PARAM_SNAPSHOT_KBYTES_PERCENT_USED.createArgument(conversionService,
                        currentBytesUsedPercent),
                PARAM_THRESHOLD_VOLUME_SNAPSHOT_FULL.createArgument(conversionService,
                        volSnapshotFullThreshold));
    }

    @Override
    public String getCustomLongEmailTextFragment(Event event) {
        // Passes the formatted argument values as an array, so the message placeholders follow the
        // order in which getFormattedArgumentValues returns them.
        return MsgKey.VOLUME_SNAPSHOT_RESERVE_SPACE_DEPLETED_DETAILS.localize(getFormattedArgumentValues(event).toArray());
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<String, String> getCustomEnvironmentVariables(Event event) {
        // Guava's builder rejects null values, so each of the three arguments must convert to a
        // non-null string. The conversion uses the raw stored numbers, not the parameters' byte
        // printers.
        return ImmutableMap.<String,String>builder()
                .put(ENV_VARIABLE_DF_SNAPSHOT_KB_TOTAL,
                        conversionService.convert(event.getArgumentValue(PARAM_SNAPSHOT_KBYTES_TOTAL), String.class))
                .put(ENV_VARIABLE_DF_SNAPSHOT_KB_USED,
                        conversionService.convert(event.getArgumentValue(PARAM_SNAPSHOT_KBYTES_USED), String.class))
                .put(ENV_VARIABLE_DF_SNAPSHOT_KB_PERCENT,
                        conversionService.convert(event.getArgumentValue(PARAM_SNAPSHOT_KBYTES_PERCENT_USED), String.class))
                .build();
    }

    @Override
    public String getSnmpTrapDetails(Event event) {
        // Same text as the email fragment, so a change to that method changes the trap details
        // too.
        return getCustomLongEmailTextFragment(event);
    }

    @Override
    public void updateEventArguments(Event event) {
        // The provider is resolved on each call rather than once at injection.
        DomainObjectEntityManager domainObjectMgr = this.domainObjectEntityManager.get();
        // Looks up the volume the event came from, so the values below reflect its current state
        // rather than its state when the event was created.
        ManagedVolume volume = domainObjectMgr.findRequiredObjectByReference(event.getSource());
        double currentBytesUsedPercent = volume.getDfSnapshotBytesUsedPercent();
        // Only the three size arguments are rewritten. The FULL or OK value is not recomputed
        // here, so it can disagree with the refreshed percent.
        event.setArgumentValue(PARAM_SNAPSHOT_KBYTES_TOTAL,
                NumberConversions.bytesToKilobytes(volume.getDfSnapshotBytesTotal()));
        event.setArgumentValue(PARAM_SNAPSHOT_KBYTES_USED,
                NumberConversions.bytesToKilobytes(volume.getDfSnapshotBytesUsed()));
        event.setArgumentValue(PARAM_SNAPSHOT_KBYTES_PERCENT_USED,
                currentBytesUsedPercent);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        // Same string as the event type given to each Value; keep the two identical.
        return Collections.singleton("volume.snapshot.reserve.space.depleted");
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Collection<EventParameter<? extends Object>> getParameters() {
        // The five parameters that createEventSpec fills, each listed once.
        return ImmutableSet.<EventParameter<?>>of(
                PARAM_MOUNTED_ON,
                PARAM_SNAPSHOT_KBYTES_TOTAL,
                PARAM_SNAPSHOT_KBYTES_USED,
                PARAM_SNAPSHOT_KBYTES_PERCENT_USED,
                PARAM_THRESHOLD_VOLUME_SNAPSHOT_FULL);
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        // Applies to the percentage threshold that createEventSpec compares against.
        return Constraints.minOne();
    }

}
