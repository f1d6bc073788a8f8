/*
 * Decides whether a volume's snapshot count has crossed its limit and builds the matching exceeded
 * or ok event, which carries the current count. The limit is the configured threshold, except when
 * the threshold is 255 or more. In that case the cluster's ONTAP release, and for some releases
 * the volume's derived style, decide between the threshold itself and a fixed 250. The option
 * constraint requires the threshold to be at least one.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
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

/**
 * Controller for managing {@code snap-count.exceeded} occurrences.
 *
 */
@Named
@RequestScoped
public class SnapshotCountEventTypeController extends EventTypeController implements ThresholdTriggeredEventSpecFactory<ManagedVolume, Integer> {

    /**
     * The only argument on both exceeded and ok events: the volume's snapshot count at evaluation
     * time.
     */
    static final EventParameter<Integer> PARAM_VOLUME_SNAPSHOT_COUNT = EventParameter.create("volSnapshotCount", Integer.class);

    /**
     * Thresholds below this value are used as given, whatever the release or volume style.
     */
    private final static int MAX_SNAPSHOT_COUNT_255 = 255;

    /**
     * The limit returned instead of a high threshold on releases older than KB_9_4_0, and on
     * non-FlexVol volumes up to BP_9_7_0.
     */
    private final static int MAX_SNAPSHOT_COUNT_250 = 250;

    public static class Value extends EventTypeValueSpec {

        public static final Value EXCEEDED = new Value("exceeded");

        public static final Value OK = new Value("ok");

        private Value(String name) {
            super("snap-count", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    @Override
    public EventSpec createEventSpec(ManagedVolume volume, Map<OptionName, Integer> thresholds,
            ClusterPayload clusterPayload) {

        Integer volSnapshotCountThreshold = thresholds.get(OptionName.THRESHOLD_SNAPSHOT_COUNT);
        int snapshotCount = volume.getSnapshotCount();

        Value eventTypeValue;
        int limitAsPerConfiguration = getConfiguredSnapshotCount(volume, clusterPayload.getOntapVersion(),
                volSnapshotCountThreshold);
        // Reaching the limit counts as exceeded. With a limit of 250, a count of 250 gives
        // EXCEEDED and a count of 249 gives OK.
        if (limitAsPerConfiguration <= snapshotCount) {
            eventTypeValue = Value.EXCEEDED;
        } else {
            eventTypeValue = Value.OK;
        }
        return new EventSpec(volume, eventTypeValue,
                PARAM_VOLUME_SNAPSHOT_COUNT.createArgument(conversionService, snapshotCount));
    }

    /**
     * Trace: threshold 100 returns 100 on any release. Threshold 300 returns 250 before KB_9_4_0.
     * From KB_9_4_0 through BP_9_7_0 it returns 300 for a FlexVol and 250 for any other style.
     * After BP_9_7_0 it returns 300.
     */
    protected int getConfiguredSnapshotCount(ManagedVolume volume, OntapVersion ontapVersion,
            int volSnapshotCountThreshold) {
        if (volSnapshotCountThreshold < MAX_SNAPSHOT_COUNT_255) {
            return volSnapshotCountThreshold;
        }
        if (ontapVersion.getRelease().isOlderThan(OntapVersion.Release.KB_9_4_0)) {
            return MAX_SNAPSHOT_COUNT_250;
        } else if (ontapVersion.getRelease().isOlderOrEqualThan(OntapVersion.Release.BP_9_7_0)) {
            if (DerivedStyle.FLEXVOL == volume.getDerivedStyleEnum()) {
                return volSnapshotCountThreshold;
            } else {
                return MAX_SNAPSHOT_COUNT_250;
            }
        } else {
            return volSnapshotCountThreshold;
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snap-count");
    }

    @Override
    public Collection<EventParameter<? extends Object>> getParameters()
    {
        return ImmutableSet.<EventParameter<? extends Object>>of(
                PARAM_VOLUME_SNAPSHOT_COUNT);
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint()
    {
        // Rejects a snapshot-count threshold below one.
        return Constraints.minOne();
    }

}
