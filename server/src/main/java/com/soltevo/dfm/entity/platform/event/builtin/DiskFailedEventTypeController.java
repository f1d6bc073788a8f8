/*
 * Raises a failed-disk event for a cluster when its collection completes. onCompletion asks the
 * disk manager for the local cluster's failed disks. It builds either a NONE event with a zero
 * count or a SOME event carrying the count, "name (reason)" messages and sorted disk names. The
 * disk count decides the condition suffix, and the sorted name list is the suppression key. Old
 * events are obsoleted only when the source matches and the arguments change.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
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
 * Raises failed disk events for clusters.
 */
@Named
@RequestScoped
public class DiskFailedEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    /**
     * Formats each failed disk for the message; for example, disk "1.0.3" with reason "bad label"
     * yields "1.0.3 (bad label)".
     */
    private static final Function<WAFLDisk, String> DISK_NAME_REASON_SELECTOR_FUNCTION = new Function<WAFLDisk, String>() {
        @Override
        public String apply(WAFLDisk disk) {
            return String.format("%s (%s)", disk.getName(), disk.getFailedReason());
        }
    };

    /**
     * Produces the bare disk name used for the disks list and, through it, the suppression key.
     */
    private static final Function<WAFLDisk, String> DISK_NAME_SELECTOR_FUNCTION = new Function<WAFLDisk, String>() {
        @Override
        public String apply(WAFLDisk disk) {
            return disk.getName();
        }
    };

    public static final int ONE = 1;

    public static final EventParameter<String> PARAM_DISKS_LIST = EventParameter.create("disksList", String.class);

    public static final EventParameter<Integer> PARAM_DISK_COUNT = EventParameter.create("count", Integer.class);

    public static final EventParameter<String> PARAM_DISK_MESSAGE = EventParameter.create("diskMessage", String.class);

    /**
     * getConditionSuffix appends this to the condition when exactly one disk has failed; other
     * counts get EMPTY_STRING.
     */
    private static final String DISK_FAILED_CONDITION_VALUE_SINGLE = ".single";
    private static final String COMMA_SEPERATOR = ",";
    private static final String EMPTY_STRING = "";

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private ConversionService conversionService;

    /**
     * The private constructor limits the values to NONE and SOME, both under the disk.failed event
     * type.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value NONE = new Value("none");
        public static final Value SOME = new Value("some");

        private Value(String name) {
            super("disk.failed", name);
        }
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload,
                             long dataSourceId,
                             NamedResourceReference<Cluster> clusterRef,
                             ChangeType changeType,
                             DateTime updateTime) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        List<WAFLDisk> failedDisksOfCluster = waflDiskEntityManager.findFailedDisksOfLocalCluster(cluster);

        if (failedDisksOfCluster.isEmpty()) {
            // The no-failure case still raises an event with count 0 and empty strings. Its
            // suppression key is the empty disks list.
            eventSpecs.add(createEventSpec(cluster, 0, EMPTY_STRING, EMPTY_STRING, Value.NONE));
        } else {
            List<String> diskNamesList = Lists.newArrayList();
            List<String> diskMessages = Lists.newArrayList();
            // The messages keep the order returned by the query and are not sorted; only the names
            // are sorted below.
            CollectionUtils.transform(failedDisksOfCluster, diskMessages, DISK_NAME_REASON_SELECTOR_FUNCTION);
            CollectionUtils.transform(failedDisksOfCluster, diskNamesList, DISK_NAME_SELECTOR_FUNCTION);
            // Sorted names keep the suppression key stable between collections
            Collections.sort(diskNamesList);
            // The count is the number of failed disks, because there is one message per disk.
            eventSpecs.add(createEventSpec(cluster, diskMessages.size(),
                    CollectionUtils.collectionToString(diskMessages, COMMA_SEPERATOR),
                    CollectionUtils.collectionToString(diskNamesList, COMMA_SEPERATOR), Value.SOME));
        }

        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    @Override
    public String getConditionSuffix(Event event) {
        Integer diskCount = event.getArgumentValue(PARAM_DISK_COUNT);
        // The Integer argument is unboxed for the comparison. A count of 1 gives ".single", while
        // 0 or 3 give the empty suffix.
        if (ONE == diskCount) {
            return DISK_FAILED_CONDITION_VALUE_SINGLE;
        }
        return EMPTY_STRING;
    }

    public EventSpec createEventSpec(Cluster cluster, Integer diskCount, String diskMessage, String disksList, Value eventTypeValue) {
        // The argument order here does not matter to callers; each value is bound to its parameter
        // by name.
        return new EventSpec(cluster, eventTypeValue,
                PARAM_DISK_COUNT.createArgument(conversionService, diskCount),
                PARAM_DISK_MESSAGE.createArgument(conversionService, diskMessage),
                PARAM_DISKS_LIST.createArgument(conversionService, disksList));
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Suppression depends only on the sorted disk names, so a changed failure reason for the
        // same disks yields the same key.
        String diskNames = event.getArgumentValue(PARAM_DISKS_LIST);
        return new EventSuppressionKey(event, diskNames);
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different sources never obsolete each other. Within one source, any argument
        // change, such as a new count, a new message or a new disk list, obsoletes the old event.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_DISK_MESSAGE, PARAM_DISK_COUNT, PARAM_DISKS_LIST);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("disk.failed");
    }

    @Override
    public int getOrder() {
        // The order value is 100, so this controller runs before controllers that return a larger
        // order, such as Integer.MAX_VALUE.
        return 100;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        // Along with getMinUnsupported, this covers the full release range from MIN_RELEASE to
        // MAX_RELEASE.
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
