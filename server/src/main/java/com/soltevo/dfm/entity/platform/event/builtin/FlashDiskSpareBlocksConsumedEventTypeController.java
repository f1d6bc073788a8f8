/*
 * Raises or clears two cluster-level events about flash disks running short of spare blocks, each
 * time collection for a cluster completes. onCompletion loads the cluster and makes two disk
 * queries: one with both the 90 and 95 thresholds, one with 95 alone. It also looks up the
 * existing fewer-spare-block error event, then runs the no-spare-block handler before the
 * fewer-spare-block handler. Each handler builds EventSpecs carrying a disk count, a threshold and
 * a sorted disk-name list, saves them and returns them. Suppression keys use the disk list, and an
 * event from the same source is obsoleted whenever its arguments change.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * To manage events for Spare Block consumption by flash disks in
 * a cluster
 * 
 */
@Named
@RequestScoped
public class FlashDiskSpareBlocksConsumedEventTypeController extends EventTypeController implements
        CollectionCompletionListener {

    /**
     * Maps a disk to its name, for building the disk-list argument and for comparing current disks
     * with the names stored in an existing event.
     */
    private static final Function<WAFLDisk, String> DISK_NAME_SELECTOR_FUNCTION = new Function<WAFLDisk, String>() {
        @Override
        public String apply(WAFLDisk disk) {
            return disk.getName();
        }
    };

    /**
     * Values of the "flash.disk.fewer.spare.block" type: ERROR is raised when the 90/95 query
     * returns any disk, and NORMAL is emitted to clear it.
     */
    public static class FlashDiskFewerSpareBlockValue extends EventTypeValueSpec {

        public static final FlashDiskFewerSpareBlockValue NORMAL = new FlashDiskFewerSpareBlockValue(
                "normal");
        public static final FlashDiskFewerSpareBlockValue ERROR = new FlashDiskFewerSpareBlockValue(
                "error");
        
        private FlashDiskFewerSpareBlockValue(String name) {
            super("flash.disk.fewer.spare.block", name);
        }
    }

    /**
     * Values of the "flash.disk.no.spare.block" type: CRITICAL is raised when the 95 query returns
     * any disk, and NORMAL otherwise.
     */
    public static class FlashDiskNoSpareBlockValue extends EventTypeValueSpec {
        
        public static final FlashDiskNoSpareBlockValue NORMAL = new FlashDiskNoSpareBlockValue("normal");
        public static final FlashDiskNoSpareBlockValue CRITICAL = new FlashDiskNoSpareBlockValue("critical");

        private FlashDiskNoSpareBlockValue(String name) {
            super("flash.disk.no.spare.block", name);
        }
    }
    
    /**
     * Disk names sorted and joined with ", ", or the empty string on NORMAL events.
     */
    public static final EventParameter<String> PARAM_DISK_LIST = EventParameter.create("diskList",
            String.class);
    /**
     * Number of disks in the list; 0 on NORMAL events, and 1 selects the single-disk condition
     * suffix.
     */
    public static final EventParameter<Integer> PARAM_DISK_COUNT = EventParameter.create("count",
            Integer.class);
    /**
     * Holds the threshold of the event type (90 or 95), not a wear value measured per disk.
     */
    public static final EventParameter<Integer> PARAM_DISK_WEAR_PERCENT = EventParameter.create(
            "wearLevelPercent", Integer.class);
    public static final Integer FLASH_DISK_FEWER_SPARE_BLOCK_CONSUMED_THRESHOLD = 90;
    public static final Integer FLASH_DISK_NO_SPARE_BLOCK_THRESHOLD = 95;

    /**
     * Appended to the condition key when the event reports exactly one disk.
     */
    private static final String CONDITION_VALUE_SUFFIX_FOR_SINGLE_DISK = ".single";
    /**
     * Used only to parse a stored disk list; stored lists use ", ", so the split is paired with
     * trimResults.
     */
    private static final String COMMA_SEPERATOR = ",";
    private static final String COMMA_SPACE_SEPERATOR = ", ";
    private static final String EMPTY_STRING = "";

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ConversionService conversionService;
   
    @Override
    public void onCompletion(ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime) {
        final Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        final List<WAFLDisk> disksWithFewerSpareBlocksConsumed = waflDiskEntityManager.findPercentSpareBlocksConsumedDisksOfCluster(
                cluster, FLASH_DISK_FEWER_SPARE_BLOCK_CONSUMED_THRESHOLD,
                FLASH_DISK_NO_SPARE_BLOCK_THRESHOLD);
        final List<WAFLDisk> disksWithNoSpareBlocks = waflDiskEntityManager.findMinimumPercentSpareBlockConsumedDisksOfCluster(
                cluster, FLASH_DISK_NO_SPARE_BLOCK_THRESHOLD);
        // Fetched before either handler runs, so the fewer-spare-block handler sees the event as
        // it was before this pass saved anything.
        final Event existingDiskFewerSpareBlockConsumedEvent = eventEntityManager.findEventByPrettyName(
                MsgKey.FLASH_DISK_FEWER_SPARE_BLOCK_ERROR_PRETTY.localize(), cluster);
        // Runs first, so its specs are saved before the second handler queries for the critical
        // event.
        handleNoSpareBlockEvent(cluster, disksWithNoSpareBlocks);
        handleFewerSpareBlockConsumedEvent(cluster, disksWithFewerSpareBlocksConsumed, disksWithNoSpareBlocks,
                existingDiskFewerSpareBlockConsumedEvent);
    }

    /**
     * With disks in the fewer list, emits ERROR. With an empty list and no existing ERROR event,
     * emits NORMAL. With an existing event, it checks whether any disk that event listed is now in
     * the no-spare list. If none is, it emits NORMAL. If one is and a critical event exists, the
     * old event is obsoleted in favour of it and nothing is emitted; otherwise it emits NORMAL.
     * Example: the stored list is "d1, d2", the fewer list is empty, the no-spare list is [d2] and
     * a critical event exists, so the result is an empty list.
     */
    @VisibleForTesting
    List<EventSpec> handleFewerSpareBlockConsumedEvent(Cluster cluster,
            List<WAFLDisk> disksWithFewerSpareBlocksConsumed,
            List<WAFLDisk> disksWithNoSpareBlocks,
            Event existingDiskFewerSpareBlockConsumedEvent) {
        final List<EventSpec> eventSpecs = Lists.newArrayList();
        final List<String> diskNamesList;
        List<String> existingEventDiskNameList;
        final List<String> noSpareBlockDiskNameList;

        if (disksWithFewerSpareBlocksConsumed.isEmpty()) {
            if (existingDiskFewerSpareBlockConsumedEvent != null) {
                Event diskNoSpareBlockEvent = eventEntityManager.findEventByPrettyName(
                        MsgKey.FLASH_DISK_NO_SPARE_BLOCK_CRITICAL_PRETTY.localize(), cluster);
                // The stored "a, b" becomes [a, b]; omitEmptyStrings turns an empty stored list
                // into an empty list, which is disjoint from any other list.
                existingEventDiskNameList = Lists.newArrayList(Splitter.on(COMMA_SEPERATOR)
                        .omitEmptyStrings().trimResults()
                        .split(existingDiskFewerSpareBlockConsumedEvent.getArgumentValue(PARAM_DISK_LIST)));
                noSpareBlockDiskNameList = CollectionUtils.transformIntoList(disksWithNoSpareBlocks,
                        DISK_NAME_SELECTOR_FUNCTION);

                // None of the previously reported disks has reached the no-spare level, so the
                // error is simply cleared.
                if (Collections.disjoint(noSpareBlockDiskNameList, existingEventDiskNameList)) {
                    eventSpecs.add(createEventSpec(cluster, 0,
                            FLASH_DISK_FEWER_SPARE_BLOCK_CONSUMED_THRESHOLD, EMPTY_STRING,
                            FlashDiskFewerSpareBlockValue.NORMAL));
                } else {
                    if (diskNoSpareBlockEvent != null) {
                        // The critical event is passed as the event obsoleting the existing
                        // fewer-spare-block event, and no NORMAL spec is added.
                        eventEntityManager.obsoleteEvents(diskNoSpareBlockEvent,
                                ImmutableSet.of(existingDiskFewerSpareBlockConsumedEvent));
                    } else {
                        eventSpecs.add(createEventSpec(cluster, 0, FLASH_DISK_FEWER_SPARE_BLOCK_CONSUMED_THRESHOLD,
                                EMPTY_STRING, FlashDiskFewerSpareBlockValue.NORMAL));
                    }
                }
            } else {
                eventSpecs.add(createEventSpec(cluster, 0,
                        FLASH_DISK_FEWER_SPARE_BLOCK_CONSUMED_THRESHOLD, EMPTY_STRING,
                        FlashDiskFewerSpareBlockValue.NORMAL));
            }
        } else {
            diskNamesList = CollectionUtils.transformIntoList(disksWithFewerSpareBlocksConsumed,
                    DISK_NAME_SELECTOR_FUNCTION);
            // Sorting keeps the joined string stable across passes, so the same disk set yields
            // equal arguments and shouldObsoleteEvent does not replace the event just because the
            // query returned a different order.
            Collections.sort(diskNamesList);
            eventSpecs.add(createEventSpec(cluster, diskNamesList.size(),
                    FLASH_DISK_FEWER_SPARE_BLOCK_CONSUMED_THRESHOLD,
                    CollectionUtils.collectionToString(diskNamesList,
                            COMMA_SPACE_SEPERATOR), FlashDiskFewerSpareBlockValue.ERROR));
        }
        // Called even when the list is empty, as on the obsolete path.
        eventEntityManager.createAndSaveEvents(eventSpecs);
        return eventSpecs;
    }

    /**
     * Emits exactly one spec: NORMAL with count 0 and an empty list when no disk qualifies,
     * otherwise CRITICAL. Example: disks [d3, d1] give count 2, threshold 95 and list "d1, d3".
     */
    @VisibleForTesting
    List<EventSpec> handleNoSpareBlockEvent(Cluster cluster, List<WAFLDisk> disksWithNoSpareBlocks) {
        final List<EventSpec> eventSpecs = Lists.newArrayList();
        final List<String> diskNamesList;

        if (disksWithNoSpareBlocks.isEmpty()) {
            eventSpecs.add(createEventSpec(cluster, 0, FLASH_DISK_NO_SPARE_BLOCK_THRESHOLD,
                    EMPTY_STRING, FlashDiskNoSpareBlockValue.NORMAL));
        } else {
            diskNamesList = CollectionUtils.transformIntoList(disksWithNoSpareBlocks,
                    DISK_NAME_SELECTOR_FUNCTION);
            Collections.sort(diskNamesList);
            eventSpecs.add(createEventSpec(cluster, diskNamesList.size(),
                    FLASH_DISK_NO_SPARE_BLOCK_THRESHOLD,
                    CollectionUtils.collectionToString(diskNamesList, COMMA_SPACE_SEPERATOR),
                    FlashDiskNoSpareBlockValue.CRITICAL));
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
        return eventSpecs;
    }

    /**
     * The count argument is unboxed for the comparison, so it must be present on the event; a
     * count of 2 or 0 yields no suffix.
     */
    @Override
    public String getConditionSuffix(Event event) {
        if (1 == event.getArgumentValue(PARAM_DISK_COUNT)) {
            return CONDITION_VALUE_SUFFIX_FOR_SINGLE_DISK;
        } else {
            return EMPTY_STRING;
        }
    }

    /**
     * Every spec gets all three parameters, converted through the conversion service, with the
     * cluster as its source.
     */
    public EventSpec createEventSpec(Cluster cluster,
            Integer diskCount,
            Integer wearPercent,
            String disksList,
            EventTypeValueSpec eventTypeValue) {

        return new EventSpec(cluster, eventTypeValue,
                PARAM_DISK_COUNT.createArgument(this.conversionService, diskCount),
                PARAM_DISK_WEAR_PERCENT.createArgument(this.conversionService, wearPercent),
                PARAM_DISK_LIST.createArgument(this.conversionService, disksList));
    }

    /**
     * Different disk lists produce different keys, so events for different disk sets are not
     * suppressed as one.
     */
    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        final String diskNames = event.getArgumentValue(PARAM_DISK_LIST);
        return new EventSuppressionKey(event, diskNames);
    }

    /**
     * Events from different sources are never obsoleted here. For the same source, a change in any
     * argument, such as the list going from "a" to "a, b", obsoletes the old event even when the
     * base rule would not.
     */
    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        return super.shouldObsoleteEvent(oldEvent, newEvent)
                || !oldEvent.getArguments().equals(newEvent.getArguments());
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_DISK_COUNT, PARAM_DISK_WEAR_PERCENT, PARAM_DISK_LIST);
    }

    /**
     * Matches the type names used by the two value classes above.
     */
    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("flash.disk.fewer.spare.block",
                "flash.disk.no.spare.block");
    }
    
    @Override
    public int getOrder() {
        return 100;
    }

    /**
     * Together with getMinUnsupported, this limits the controller to releases from SN_8_2_2 up to
     * MAX_RELEASE.
     */
    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.SN_8_2_2;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
