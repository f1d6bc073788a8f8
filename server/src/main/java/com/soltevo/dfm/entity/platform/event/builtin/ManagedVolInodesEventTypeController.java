/*
 * Sorts a managed volume into full, nearly full or ok inode states by comparing its inode-used
 * percentage with two integer percentage thresholds, and builds an event spec that carries those
 * thresholds along with the volume's df byte and inode figures as typed arguments. The rest of the
 * class reads those same EventParameter keys back from an event: the email fragment and SNMP trap
 * text use the three inode values, the environment map carries the six df figures as strings, and
 * updateEventArguments rewrites those six from the volume's current state. The bean is request
 * scoped and depends on an injected conversion service and an entity-manager provider.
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
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Acts both as the controller for the "df.inodes" event type and as the factory that turns
 * integer-percentage thresholds into event specs for managed volumes.
 */
@Named
@RequestScoped
public class ManagedVolInodesEventTypeController extends EventTypeController implements
        ThresholdTriggeredEventSpecFactory<ManagedVolume, Integer>
{

    /**
     * All three states share the type name "df.inodes", which is the one type getHandledEventTypes
     * reports. Only the value name differs between them, and the private constructor limits the
     * set to these constants.
     */
    public static class Value extends EventTypeValueSpec
    {
        public static final Value FULL = new Value("full");
        public static final Value NEARLY_FULL = new Value("nearlyFull");
        public static final Value OK = new Value("ok");

        private Value(String name)
        {
            super("df.inodes", name);
        }
    }

    /**
     * createEventSpec fills this with the volume's name.
     */
    static final EventParameter<String> PARAM_MOUNTED_ON = EventParameter.create("dfMountedOn", String.class);

    /**
     * Byte figures are stored in kilobytes after bytesToKilobytes. Their printer treats the stored
     * number as KiB when it abbreviates it.
     */
    static final EventParameter<Long> PARAM_KBYTES_TOTAL = EventParameter.create("dfKBytesTotal",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> PARAM_KBYTES_USED = EventParameter.create("dfKBytesUsed",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> PARAM_KBYTES_PERCENT_USED = EventParameter.create(
            "dfKBytesPercent", Double.class);

    /**
     * The thresholds are stored on the event so that it records the limits it was judged against
     * as well as the values it observed.
     */
    static final EventParameter<Integer> THRESHOLD_INODES_FULL = EventParameter.create("inodesFull",
            Integer.class);
    static final EventParameter<Integer> THRESHOLD_INODES_NEARLY_FULL = EventParameter.create(
            "inodesNearlyFull", Integer.class);
    /**
     * Inode counts are plain counts, so they use the generic number abbreviation rather than a
     * byte-unit printer.
     */
    static final EventParameter<Long> PARAM_INODES_TOTAL = EventParameter.create("dfInodesTotal",
            Long.class, NumberAbbreviationPrinters.abbreviateNumberPrinter());
    static final EventParameter<Long> PARAM_INODES_USED = EventParameter.create("dfInodesUsed",
            Long.class, NumberAbbreviationPrinters.abbreviateNumberPrinter());
    static final EventParameter<Double> PARAM_INODES_PERCENT_USED = EventParameter.create(
            "dfInodesPercent", Double.class);
    /**
     * Names of the environment variables filled in by getCustomEnvironmentVariables, one per
     * reported df or inode argument.
     */
    private static final String ENV_VARIABLE_DF_KB_TOTAL = "DFM_DF_KB_TOTAL";
    private static final String ENV_VARIABLE_DF_KB_USED = "DFM_DF_KB_USED";
    private static final String ENV_VARIABLE_DF_KB_PERCENT = "DFM_DF_KB_PERCENT";
    private static final String ENV_VARIABLE_DF_INODE_TOTAL = "DFM_DF_INODE_TOTAL";
    private static final String ENV_VARIABLE_DF_INODE_USED = "DFM_DF_INODE_USED";
    private static final String ENV_VARIABLE_DF_INODE_PERCENT = "DFM_DF_INODE_PERCENT";

    /**
     * Used both to build typed arguments in createEventSpec and to turn argument values into
     * strings for the environment map.
     */
    @Inject
    private ConversionService conversionService;
    /**
     * Injected as a Provider, so the entity manager is fetched only when updateEventArguments
     * runs.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;

    @Override
    public EventSpec createEventSpec(ManagedVolume volume, Map<OptionName, Integer> thresholds,
            ClusterPayload clusterPayload)
    {

        // Infinivol volumes are not evaluated; returning null means no event spec for them.
        if (volume.getDerivedStyleEnum() == DerivedStyle.INFINIVOL)
        {
            return null;
        }

        // Both thresholds are unboxed below without null checks, so the map must hold both
        // options.
        Integer inodesFullThreshold = thresholds.get(OptionName.THRESHOLD_INODES_FULL);
        Integer inodesNearlyFullThreshold = thresholds.get(OptionName.THRESHOLD_INODES_NEARLY_FULL);
        // A missing percentage counts as 0, so an unreported inode figure falls to OK unless a
        // threshold is 0.
        double currentBytesUsedPercent = volume.getDfBytesUsedPercent() != null ? volume
                .getDfBytesUsedPercent().doubleValue() : 0D;
        double currentInodesUsedPercent = volume.getDfInodesUsedPercent() != null ? volume
                .getDfInodesUsedPercent().doubleValue() : 0D;
        // The int threshold is widened to double for each comparison. For example, with full at
        // 90, nearly full at 80 and 85.5 percent used, 90 <= 85.5 fails and 80 <= 85.5 holds, so
        // the result is NEARLY_FULL.
        Value eventTypeValue;
        // FULL is checked before NEARLY_FULL so that a value past both thresholds reports the more
        // severe state; both bounds are inclusive, so 90 used against a full threshold of 90 gives
        // FULL.
        if (inodesFullThreshold.intValue() <= currentInodesUsedPercent)
        {
            eventTypeValue = Value.FULL;
        }
        else if (inodesNearlyFullThreshold.intValue() <= currentInodesUsedPercent)
        {
            eventTypeValue = Value.NEARLY_FULL;
        }
        else
        {
            eventTypeValue = Value.OK;
        }

        // The percentages passed on are the null-defaulted values, while the byte and inode totals
        // go through as the volume reports them.
        return new EventSpec(volume, volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                eventTypeValue, THRESHOLD_INODES_NEARLY_FULL.createArgument(conversionService,
                        inodesNearlyFullThreshold),
                THRESHOLD_INODES_FULL.createArgument(conversionService, inodesFullThreshold),
                PARAM_MOUNTED_ON.createArgument(conversionService, volume.getName()),
                PARAM_KBYTES_TOTAL.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfBytesTotal())),
                PARAM_KBYTES_USED.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(volume.getDfBytesUsed())),
                PARAM_KBYTES_PERCENT_USED
                        .createArgument(conversionService, Double.valueOf(currentBytesUsedPercent)),
                PARAM_INODES_TOTAL.createArgument(conversionService, volume.getDfInodesTotal()),
                PARAM_INODES_USED.createArgument(conversionService, volume.getDfInodesUsed()),
                PARAM_INODES_PERCENT_USED
                        .createArgument(conversionService, Double.valueOf(currentInodesUsedPercent)));
    }

    /**
     * Email fragment built from the inode percentage, used count and total, in that order.
     */
    @Override
    public String getCustomLongEmailTextFragment(Event event)
    {
        // The values are whatever createEventSpec or the latest updateEventArguments stored. So
        // after a refresh the text reflects the newer figures.
        return MsgKey.DF_INODES_EMAIL_FRAGMENT.localize(event.getArgumentValue(PARAM_INODES_PERCENT_USED),
                event.getArgumentValue(PARAM_INODES_USED), event.getArgumentValue(PARAM_INODES_TOTAL));
    }

    /**
     * Each argument is converted to a string by the conversion service and stored under its fixed
     * variable name; a fresh map is built on every call.
     */
    @Override
    public Map<String, String> getCustomEnvironmentVariables(Event event)
    {
        Map<String, String> variables = new HashMap<>();

        // The kilobyte arguments were already converted from bytes when stored, so these variables
        // hold kilobytes.
        variables.put(
                ENV_VARIABLE_DF_KB_TOTAL,
                conversionService.convert(event.getArgumentValue(PARAM_KBYTES_TOTAL), String.class));

        variables
                .put(ENV_VARIABLE_DF_KB_USED, conversionService.convert(
                        event.getArgumentValue(PARAM_KBYTES_USED), String.class));

        // The percentage was null-defaulted before it was stored, so a volume that did not report
        // it yields the converted form of 0 here.
        variables
                .put(ENV_VARIABLE_DF_KB_PERCENT, conversionService.convert(
                        event.getArgumentValue(PARAM_KBYTES_PERCENT_USED), String.class));

        variables
                .put(ENV_VARIABLE_DF_INODE_TOTAL, conversionService.convert(
                        event.getArgumentValue(PARAM_INODES_TOTAL), String.class));

        variables.put(ENV_VARIABLE_DF_INODE_USED, conversionService.convert(
                event.getArgumentValue(PARAM_INODES_USED), String.class));

        // As with the byte percentage, a missing inode percentage arrives here as 0.
        variables.put(ENV_VARIABLE_DF_INODE_PERCENT, conversionService.convert(
                event.getArgumentValue(PARAM_INODES_PERCENT_USED), String.class));

        return variables;
    }

    /**
     * The trap text is the same text as the email fragment.
     */
    @Override
    public String getSnmpTrapDetails(Event event)
    {
        // Delegating keeps trap and email text identical. Any change to the email fragment changes
        // the trap text too.
        return getCustomLongEmailTextFragment(event);
    }

    /**
     * Refreshes the stored arguments from the current state of the source volume. The source must
     * resolve to a FlexVol or the cast fails.
     */
    @Override
    public void updateEventArguments(Event event)
    {
        // createEventSpec accepts any ManagedVolume, but this refresh path reads the df figures
        // through the FlexVol type.
        FlexVol volume = (FlexVol) domainObjectEntityManager.get().findRequiredObjectByReference(
                event.getSource());

        // As in createEventSpec, a missing percentage counts as 0.
        double currentBytesUsedPercent = volume.getDfBytesUsedPercent() != null ? volume
                .getDfBytesUsedPercent().doubleValue() : 0D;
        double currentInodesUsedPercent = volume.getDfInodesUsedPercent() != null ? volume
                .getDfInodesUsedPercent().doubleValue() : 0D;

        // Only the six df figures are rewritten. The thresholds, the mounted-on name and the
        // event's full, nearly-full or ok value keep what createEventSpec set, so after a refresh
        // the stored percentage can sit on a different side of a threshold than the event's value
        // suggests.
        event.setArgumentValue(PARAM_KBYTES_TOTAL,
                NumberConversions.bytesToKilobytes(volume.getDfBytesTotal()));
        event.setArgumentValue(PARAM_KBYTES_USED,
                NumberConversions.bytesToKilobytes(volume.getDfBytesUsed()));
        event.setArgumentValue(PARAM_KBYTES_PERCENT_USED, Double.valueOf(currentBytesUsedPercent));

        event.setArgumentValue(PARAM_INODES_TOTAL, volume.getDfInodesTotal());
        event.setArgumentValue(PARAM_INODES_USED, volume.getDfInodesUsed());
        event.setArgumentValue(PARAM_INODES_PERCENT_USED, Double.valueOf(currentInodesUsedPercent));
    }

    /** {@inheritDoc} */
    @Override
    public Set<String> getHandledEventTypes()
    {
        // This must stay equal to the type name passed by Value's constructor, or the Value
        // constants would describe a type this controller does not claim.
        return Collections.singleton("df.inodes");
    }

    /** {@inheritDoc} */
    @Override
    public Collection<EventParameter<? extends Object>> getParameters()
    {
        // Lists all nine parameters that createEventSpec writes, including both thresholds, in an
        // immutable set.
        return ImmutableSet.<EventParameter<? extends Object>> of(PARAM_MOUNTED_ON, PARAM_KBYTES_TOTAL,
                PARAM_KBYTES_USED, PARAM_KBYTES_PERCENT_USED, PARAM_INODES_TOTAL, PARAM_INODES_USED,
                PARAM_INODES_PERCENT_USED, THRESHOLD_INODES_FULL, THRESHOLD_INODES_NEARLY_FULL);
    }

    /** {@inheritDoc} */
    @Override
    public OptionConstraint<Integer> getOptionConstraint()
    {
        // Thresholds are constrained as percentages because createEventSpec compares them directly
        // with the used-percentage figures.
        return Constraints.percentage();
    }
}
