/*
 * Turns a volume's quota commitment into a three-level threshold event. createEventSpec is called
 * for each managed volume with the configured overcommitted and nearly-overcommitted thresholds.
 * It returns null for volumes it does not assess, or an EventSpec carrying the chosen Value and a
 * snapshot of the volume's space figures. The stored arguments are read back later through the
 * same EventParameter constants, as getConditionSuffix does with the autosize flag.
 * getHandledEventTypes ties this controller to the suffix that all three Value constants share.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.event.Event;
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
public class VolumeQuotaOvercommitEventTypeController extends EventTypeController
        implements ThresholdTriggeredEventSpecFactory<ManagedVolume, Integer> {

    static final EventParameter<String> PARAM_MOUNTED_ON =
            EventParameter.create("dfMountedOn", String.class);
    /**
     * The byte-count parameters are created with a bytes abbreviation printer; the name, percent,
     * flag and threshold parameters are created without one.
     */
    static final EventParameter<Long> PARAM_BYTES_TOTAL =
            EventParameter.create("dBytesTotal", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));
    static final EventParameter<Long> PARAM_BYTES_USED =
            EventParameter.create("dfBytesUsed", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));
    static final EventParameter<Double> PARAM_BYTES_PERCENT_USED_BY_TOTAL =
            EventParameter.create("dfBytesPercent", Double.class);    
    static final EventParameter<Double> PARAM_BYTES_PERCENT_USED_BY_MAX =
            EventParameter.create("dfBytesPercentMax", Double.class);
    static final EventParameter<Boolean> PARAM_AUTOSIZE_ON =
            EventParameter.create("volAutosizeOn", Boolean.class);
    static final EventParameter<Long> PARAM_MAX_CAP =
            EventParameter.create("volMaxCap", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));
    static final EventParameter<Double> PARAM_COMMITTED_PERCENT =
            EventParameter.create("dfCommitPercent", Double.class);
    static final EventParameter<Long> PARAM_BYTES_TOTAL_COMMITTED =
            EventParameter.create("dBytesTotalCommitted", Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));
    /**
     * Both thresholds are recorded as arguments, so each event carries the limits its level was
     * judged against.
     */
    static final EventParameter<Integer> THRESHOLD_VOL_QTREE_QUOTA_OVERCOMMITTED =
            EventParameter.create("volQtreeQuotaOvercommitted", Integer.class);
    static final EventParameter<Integer> THRESHOLD_VOL_QTREE_QUOTA_NEARLY_OVERCOMMITTED =
            EventParameter.create("volQtreeQuotaNearlyOvercommitted", Integer.class);
    
    @Inject
    private ConversionService conversionService;

    /**
     * Event type values for this event: all three share SUFFIX and differ only in name, so the one
     * handled event type covers the overcommitted, nearly overcommitted and ok levels.
     */
    public static class Value extends EventTypeValueSpec {
        private static final String SUFFIX = "volume.qtree.quota-overcommit";
        public static final Value OVERCOMMITTED = new Value("overcommitted");
        public static final Value NEARLY_OVERCOMMITTED = new Value("nearlyOvercommitted");
        public static final Value NOT_OVERCOMMITTED = new Value("ok");

        private Value(String name) {
            super(SUFFIX, name);
        }
        
    }

    @Override
    public EventSpec createEventSpec(ManagedVolume volume, Map<OptionName, Integer> thresholds,
            ClusterPayload clusterPayload) {
        
        // Only FlexVol-style volumes are assessed, and the cast to FlexVol below is reached only
        // for this style; any other style gives null, so no spec is produced.
        if(volume.getDerivedStyleEnum() != DerivedStyle.FLEXVOL){
            return null;
        }
        
        // A volume that is not online also gives null.
        if(volume.getStateEnum() != VolumeState.ONLINE) {
            return null;
        }
        
        Integer volOvercommittedThreshold = thresholds.get(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_OVERCOMMITTED);
        Integer volNearlyOvercommittedThreshold = thresholds.get(OptionName.THRESHOLD_VOLUME_QTREE_QUOTA_NEARLY_OVERCOMMITTED);
        // A missing committed percent counts as 0.0, so it falls into NOT_OVERCOMMITTED whenever
        // both thresholds are positive.
        double overCommittedPercent = Unboxer.unbox(((FlexVol)volume).getDfBytesQuotaCommittedPercent(), 0.0);
        Value eventTypeValue = null;
        // The higher level is tested first, and a percent equal to a threshold counts as reaching
        // it. With thresholds 95 and 90, a percent of 95.0 gives OVERCOMMITTED, 92.5 gives
        // NEARLY_OVERCOMMITTED and 89.9 gives NOT_OVERCOMMITTED. If the nearly threshold is not
        // below the overcommitted one, NEARLY_OVERCOMMITTED can never be chosen.
        if(volOvercommittedThreshold <= overCommittedPercent) {
            eventTypeValue = Value.OVERCOMMITTED;
        } else if(volNearlyOvercommittedThreshold <= overCommittedPercent) {
            eventTypeValue = Value.NEARLY_OVERCOMMITTED;
        } else {
            eventTypeValue = Value.NOT_OVERCOMMITTED;
        }
        
        // Snapmirror destination volumes get the PROTECTION impact area and all other volumes pass
        // null. The mounted-on parameter is filled with the volume name. The last argument
        // measures usage against the autosize maximum only when that maximum exceeds the current
        // total. With a 50 GB total and a 100 GB maximum, used bytes and the maximum go to
        // NumberUtils.calculatePercent; with a maximum of 50 GB or less, the stored used percent
        // is reused.
        return new EventSpec(volume,
                volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
                eventTypeValue,
                THRESHOLD_VOL_QTREE_QUOTA_NEARLY_OVERCOMMITTED.createArgument(conversionService, volNearlyOvercommittedThreshold),
                THRESHOLD_VOL_QTREE_QUOTA_OVERCOMMITTED.createArgument(conversionService, volOvercommittedThreshold),
                PARAM_MOUNTED_ON.createArgument(conversionService, volume.getName()),
                PARAM_BYTES_TOTAL.createArgument(conversionService, volume.getDfBytesTotal()),
                PARAM_BYTES_USED.createArgument(conversionService, volume.getDfBytesUsed()),
                PARAM_BYTES_PERCENT_USED_BY_TOTAL.createArgument(conversionService, volume.getDfBytesUsedPercent()),
                PARAM_AUTOSIZE_ON.createArgument(conversionService, volume.isAutosizeEnabled()),
                PARAM_MAX_CAP.createArgument(conversionService, volume.getAutosizeMax()),
                PARAM_BYTES_TOTAL_COMMITTED.createArgument(conversionService, volume.getDfBytesQuotaCommitted()),
                PARAM_COMMITTED_PERCENT.createArgument(conversionService, overCommittedPercent),
                PARAM_BYTES_PERCENT_USED_BY_MAX.createArgument(conversionService, volume.getAutosizeMax() > volume.getDfBytesTotal() ?
                        NumberUtils.calculatePercent(volume.getDfBytesUsed() , volume.getAutosizeMax()) : volume.getDfBytesUsedPercent()) 
                                  );
    }

    /**
     * Picks the condition variant from the stored autosize argument, so events of the same type
     * map to different conditions for autosizing and fixed-size volumes.
     */
    @Override
    public String getConditionSuffix(Event event) {
        if(event.getArgumentValue(PARAM_AUTOSIZE_ON)){
            return ".autosize";
        }
        return ".nonautosize";
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton(Value.SUFFIX);
    }

    @Override
    public Collection<EventParameter<? extends Object>> getParameters() {
        return ImmutableSet.of(PARAM_MOUNTED_ON, PARAM_BYTES_USED, PARAM_BYTES_TOTAL, 
                PARAM_BYTES_PERCENT_USED_BY_TOTAL, PARAM_AUTOSIZE_ON, PARAM_MAX_CAP,
                PARAM_COMMITTED_PERCENT, PARAM_BYTES_TOTAL_COMMITTED, PARAM_BYTES_PERCENT_USED_BY_MAX,
                THRESHOLD_VOL_QTREE_QUOTA_NEARLY_OVERCOMMITTED, THRESHOLD_VOL_QTREE_QUOTA_OVERCOMMITTED);
    }

    /**
     * Threshold options for this event are bounded by Constraints.minOne.
     */
    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        return Constraints.minOne();
    }

}
