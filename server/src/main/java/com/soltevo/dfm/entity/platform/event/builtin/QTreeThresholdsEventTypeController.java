/*
 * Checks each pending qtree's used space against its own full and nearly-full percentages and
 * saves one capacity event per qtree, all in a single batch. createQtreeThresholdsEvents looks up
 * both percentages for each qtree through QTreeThresholdsOptionChainProvider. It hands them, with
 * the prebuilt qtree-to-volume map, to createEventSpec, and passes every non-null spec to
 * EventEntityManager. createEventSpec picks FULL, ALMOST_FULL or OK by applying the percentages to
 * the qtree hard limit, or to the volume size when the qtree has no limit. A hidden boolean option
 * with default true is exposed through getOptions and read by isQtreeSpaceThresholdsEnabled.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class QTreeThresholdsEventTypeController extends EventTypeController implements OptionProvider
{
    /**
     * Divisor that turns the volume size in bytes into KiB, so it can stand in for a hard limit,
     * which is already in KiB.
     */
    private static final int BYTES_IN_KB = 1024;

    public static final Option<Boolean> IS_QTREE_SPACE_THRESHOLDS_ENABLED = Option.booleanOption(
            OptionName.QTREE_SPACE_THRESHOLDS_ENABLED,
            com.soltevo.dfm.da.MsgKey.OPTION_QTREE_SPACE_THRESHOLDS_ENABLED).defaultValue(true).hidden().dynamic();

    /**
     * qtree hardLimit(or Volume total size if the limit is unlimited) in KiBi Bytes
     */
    static final EventParameter<Long> PARAM_DISK_KBYTES_TOTAL = EventParameter.create("diskKbytesLimit",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    /**
     * disk used in KiBi Bytes
     */
    static final EventParameter<Long> PARAM_DISK_KBYTES_USED = EventParameter.create("diskKbytesUsed",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    /**
     * Share of the limit in use, taken from NumberUtils.calculatePercent over the same used and
     * limit KiB that decide the event value.
     */
    static final EventParameter<Double> PARAM_DISK_KBYTES_PERCENT_USED = EventParameter.create(
            "diskKbytesUsedPercent",
            Double.class);

    /**
     * The applied percentages are sent with each event, so its text shows which per-qtree
     * thresholds produced the value.
     */
    static final EventParameter<Integer> THRESHOLD_QTREE_FULL = EventParameter.create(
            "qtreeSpaceFullThreshold", Integer.class);
    static final EventParameter<Integer> THRESHOLD_QTREE_NEARLY_FULL = EventParameter.create(
            "qtreeSpaceNearlyFullThreshold", Integer.class);

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private QTreeThresholdsOptionChainProvider qTreeThresholdsOptionChainProvider;

    private static final SystemLogger logger = SystemLogger.getLogger(QTreeThresholdsEventTypeController.class);

    /**
     * The three values of event type "qtree.space"; createEventSpec picks exactly one of them for
     * each qtree it does not skip.
     */
    public static class Value extends EventTypeValueSpec
    {
        public static final Value FULL = new Value("qtreeSpaceFull");
        public static final Value ALMOST_FULL = new Value("qtreeSpaceNearlyFull");
        public static final Value OK = new Value("qtreeSpaceNormal");

        private Value(String name)
        {
            super("qtree.space", name);
        }
    }

    /**
     * Create the events for qtree space thresholds
     *
     * @param contextQtrees        set of contex(pending) qtree objects
     * @param qtreeVolumeMap map of qtree Id to other details
     */
    public void createQtreeThresholdsEvents(Set<QTree> contextQtrees,
            Map<Long, QTreeEventTypeControllerUtils.QtreeVolumeData> qtreeVolumeMap)
    {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // Thresholds are looked up per qtree because the option chains resolve a value for each
        // QTree separately.
        for (QTree contextQtree : contextQtrees) {
            int qtreeFullThreshold = qTreeThresholdsOptionChainProvider.getQtreeSpaceFullThreshold(contextQtree);
            int qtreeNearlyFullThreshold = qTreeThresholdsOptionChainProvider.getQtreeSpaceNearlyFullThreshold(
                    contextQtree);
            logger.trace("Thresholds for qtree id: %d, NearlyFullThreshold: %d, FullThreshold: %d",
                    contextQtree.getObjectId(),
                    qtreeNearlyFullThreshold, qtreeFullThreshold);
            EventSpec eventSpec = createEventSpec(contextQtree, qtreeVolumeMap, qtreeNearlyFullThreshold,
                    qtreeFullThreshold);
            // A null spec means the qtree was skipped, either because it had no map entry or
            // because its volume is not online.
            if (eventSpec != null) {
                eventSpecs.add(eventSpec);
            }
        }
        logger.trace("Creating qtree Space threshold events batch size: %d", eventSpecs.size());
        // Saving happens once, after the loop; an empty input set still makes this call, with an
        // empty list.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    public EventSpec createEventSpec(QTree contextQtree,
            Map<Long, QTreeEventTypeControllerUtils.QtreeVolumeData> qtreeVolumeMap,
            int qtreeNearlyFullThreshold, int qtreeFullThreshold)
    {
        QTreeEventTypeControllerUtils.QtreeVolumeData qtreeVolumeData = qtreeVolumeMap.get(contextQtree.getObjectId());
        // A qtree missing from the map is logged as an error and produces no event, not even OK.
        if (qtreeVolumeData == null) {
            logger.error("Internal Error: Unable to process the qtree (%d) since entry missing in the map",
                    contextQtree.getObjectId());
            return null;
        }

        // Any volume state other than ONLINE skips the qtree entirely, so no OK event is produced
        // for it either.
        if(qtreeVolumeData.getVolumeStateEnum() != VolumeState.ONLINE) {
            logger.info("Skipping space threshold processing for qtree (%d) since Volume is not ONLINE (%d)",
                    qtreeVolumeData.getQtreeId(), qtreeVolumeData.getVolumeId());
            return null;
        }

        long qtreeSpaceHardLimitKB = 0;
        // divideUnsigned reads the volume size as an unsigned 64-bit value; for example,
        // 10,737,418,240 bytes becomes 10,485,760 KiB.
        if(contextQtree.getDiskLimitUnlimited()) {
            // without a hard limit the parent volume size (bytes) is used, converted to KiB
            qtreeSpaceHardLimitKB = Long.divideUnsigned(qtreeVolumeData.getVolumeTotalSize(), BYTES_IN_KB);
            logger.trace("No Hardlimit set for qtree: %d, parent volume size %d taken as Hardlimit.",
                    contextQtree.getObjectId(), qtreeSpaceHardLimitKB);
        }
        else {
            qtreeSpaceHardLimitKB = qtreeVolumeData.getDiskKbytesLimit();
        }

        // Each percentage becomes a KiB limit, truncated toward zero. For example, a 1,000,000 KiB
        // limit with 90 and 80 gives 900,000 for full and 800,000 for nearly full.
        long qtreeFullThresholdSpaceLimitKB = (long) (qtreeSpaceHardLimitKB * ((double) qtreeFullThreshold / 100.0));
        long qtreeNearlyFullThresholdSpaceLimitKB = (long) (qtreeSpaceHardLimitKB * ((double) qtreeNearlyFullThreshold
                / 100.0));
        // Missing usage counts as 0 KiB. A hard limit of 0 makes both computed limits 0, and
        // because the checks are inclusive, such a qtree is classed FULL even with nothing used.
        long qtreeSpaceUsedKB = qtreeVolumeData.getDiskKbytesUsed() != null ? qtreeVolumeData.getDiskKbytesUsed() : 0;

        logger.trace(
                "Space Limits for qtree id: %d, NearlyFull limit: %d, Full limit: %d, Space used: %d",
                contextQtree.getObjectId(), qtreeNearlyFullThresholdSpaceLimitKB, qtreeFullThresholdSpaceLimitKB,
                qtreeSpaceUsedKB);

        EventTypeValueSpec eventTypeValue;
        // Full is tested first, so usage past both limits yields FULL. With the limits above,
        // 850,000 KiB gives ALMOST_FULL and 900,000 KiB gives FULL.
        if (qtreeSpaceUsedKB >= qtreeFullThresholdSpaceLimitKB) {
            eventTypeValue = Value.FULL;
        }
        else if (qtreeSpaceUsedKB >= qtreeNearlyFullThresholdSpaceLimitKB) {
            eventTypeValue = Value.ALMOST_FULL;
        }
        else {
            eventTypeValue = Value.OK;
        }

        double qtreeSpaceUsedPercent = NumberUtils.calculatePercent(qtreeSpaceUsedKB, qtreeSpaceHardLimitKB);

        // The event records both percentages, the limit used for the check (the volume size when
        // the qtree is unlimited), the usage and the percent.
        return new EventSpec(contextQtree, EventImpactArea.CAPACITY, eventTypeValue,
                // arguments
                THRESHOLD_QTREE_NEARLY_FULL.createArgument(conversionService, qtreeNearlyFullThreshold),
                THRESHOLD_QTREE_FULL.createArgument(conversionService, qtreeFullThreshold),
                PARAM_DISK_KBYTES_TOTAL.createArgument(conversionService, qtreeSpaceHardLimitKB),
                PARAM_DISK_KBYTES_USED.createArgument(conversionService, qtreeSpaceUsedKB),
                PARAM_DISK_KBYTES_PERCENT_USED.createArgument(conversionService, qtreeSpaceUsedPercent)
        );
    }

    @Override
    public Set<String> getHandledEventTypes()
    {
        // This string matches the type passed by every Value constructor, so all three values go
        // through this controller.
        return Collections.singleton("qtree.space");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        // Lists all five parameters that createEventSpec attaches to each event.
        return ImmutableSet.<EventParameter<?>>of(
                PARAM_DISK_KBYTES_TOTAL,
                PARAM_DISK_KBYTES_USED,
                PARAM_DISK_KBYTES_PERCENT_USED,
                THRESHOLD_QTREE_FULL,
                THRESHOLD_QTREE_NEARLY_FULL
        );
    }

    public boolean isQtreeSpaceThresholdsEnabled()
    {
        return IS_QTREE_SPACE_THRESHOLDS_ENABLED.get(optionValueStore);
    }

    @Override
    public Iterable<Option<?>> getOptions()
    {
        return ImmutableSet.<Option<?>>of(
                IS_QTREE_SPACE_THRESHOLDS_ENABLED);
    }
}
