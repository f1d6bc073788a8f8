/*
 * Raises snapshot usage events for storage classes by comparing the snapshot space used percentage
 * against one percentage threshold, giving exceeded or ok. createEventSpec skips the system
 * storage class and any storage class whose Infinite Volume is not managed by GUI services. It
 * builds a spec with the storage class as source and four arguments. updateEventArguments later
 * resolves the storage class from the event source and refreshes the three space figures but not
 * the threshold. Email and SNMP trap details share one localized text, and the threshold is
 * constrained to a percentage.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.OptionConstraint;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.ThresholdTriggeredEventSpecFactory;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VserverStorageClassSnapshotUsageEventTypeController extends EventTypeController
        implements ThresholdTriggeredEventSpecFactory<StorageClass, Integer> {

    /**
     * Sizes are stored in kilobytes, converted from the storage class byte counts, and printed by
     * an abbreviating printer that treats the value as KiB.
     */
    static final EventParameter<Long> PARAM_SPACE_TOTAL = EventParameter.create("dfKBytesTotal", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Long> PARAM_SNAPSHOT_SPACE_USED = EventParameter.create("dfSnapshotKBytesUsed",
            Long.class, NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));
    static final EventParameter<Double> PARAM_SNAPSHOT_SPACE_USED_PERCENT = EventParameter
            .create("dfSnapshotKBytesPercent", Double.class);
    /** The percentage threshold that triggers this event. */
    static final EventParameter<Integer> PARAM_STORAGE_CLASS_SNAPSHOT_USAGE_THRESHOLD = EventParameter
            .create("snapshotUsage", Integer.class);

    @Inject
    private ConversionService conversionService;

    /**
     * Despite its name, this field holds a Provider; the manager is obtained from it on each
     * updateEventArguments call.
     */
    @Inject
    private Provider<DomainObjectEntityManager> domainObjectEntityManager;

    /**
     * Values of the "vserver.storage-class.snapshot.usage" event type, and the only two outcomes
     * createEventSpec chooses.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value EXCEEDED = new Value("exceeded");
        public static final Value OK = new Value("ok");

        private Value(final String name) {
            super("vserver.storage-class.snapshot.usage", name);
        }
    }

    @Override
    public EventSpec createEventSpec(final StorageClass storageClass, final Map<OptionName, Integer> thresholds,
            final ClusterPayload clusterPayload) {

        // Only generated for storage classes whose Infinite Volume is managed by GUI services;
        // the system storage class is exempted
        if (storageClass.isSystemStorageClass() || !storageClass.getInfiniteVol().isManagedByGuiServices()) {
            return null;
        }

        // The threshold is expected in the map; calling intValue on a missing entry would throw
        // NullPointerException.
        final Integer vserverStorageClassSnapshotUsageThreshold = thresholds
                .get(OptionName.THRESHOLD_VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE);

        // No default is applied here; the percentage is used exactly as the storage class reports
        // it.
        final double currentBytesUsedPercent = storageClass.getDfSnapshotBytesUsedPercent();
        final Value eventTypeValue;
        // The comparison is inclusive. With a threshold of 80, 80.0 gives EXCEEDED and 79.5 gives
        // OK.
        if (currentBytesUsedPercent >= vserverStorageClassSnapshotUsageThreshold.intValue()) {
            eventTypeValue = Value.EXCEEDED;
        } else {
            eventTypeValue = Value.OK;
        }

        // The total is taken from the storage class's actual size rather than from a snapshot
        // reserve.
        return new EventSpec(storageClass, eventTypeValue,
                PARAM_SPACE_TOTAL.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(storageClass.getDfBytesActualSize())),
                PARAM_SNAPSHOT_SPACE_USED.createArgument(conversionService,
                        NumberConversions.bytesToKilobytes(storageClass.getDfSnapshotBytesUsed())),
                PARAM_SNAPSHOT_SPACE_USED_PERCENT.createArgument(conversionService, currentBytesUsedPercent),
                PARAM_STORAGE_CLASS_SNAPSHOT_USAGE_THRESHOLD.createArgument(conversionService,
                        vserverStorageClassSnapshotUsageThreshold));
    }

    @Override
    public String getCustomLongEmailTextFragment(final Event event) {
        // Fills the localized message with the event's formatted argument values, passed as an
        // array.
        return MsgKey.VSERVER_STORAGE_CLASS_SNAPSHOT_USAGE_EMAIL_FRAGMENT.localize(getFormattedArgumentValues(event).toArray());
    }

    @Override
    public String getSnmpTrapDetails(Event event) {
        // SNMP traps carry the same text as the email fragment.
        return getCustomLongEmailTextFragment(event);
    }

    @Override
    public void updateEventArguments(final Event event) {

        final DomainObjectEntityManager domainObjectEntityManager = this.domainObjectEntityManager.get();
        // Resolves the event's source reference back to the storage class so its current figures
        // can be read.
        final StorageClass storageClass = domainObjectEntityManager.findRequiredObjectByReference(event.getSource());

        final double currentBytesUsedPercent = storageClass.getDfSnapshotBytesUsedPercent();

        // The threshold argument recorded at creation is left unchanged; only the three space
        // figures are refreshed.
        event.setArgumentValue(PARAM_SPACE_TOTAL, NumberConversions.bytesToKilobytes(storageClass.getDfBytesActualSize()));
        event.setArgumentValue(PARAM_SNAPSHOT_SPACE_USED, NumberConversions.bytesToKilobytes(storageClass.getDfSnapshotBytesUsed()));
        event.setArgumentValue(PARAM_SNAPSHOT_SPACE_USED_PERCENT, currentBytesUsedPercent);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("vserver.storage-class.snapshot.usage");
    }

    @Override
    public Collection<EventParameter<? extends Object>> getParameters() {
        // Lists all four arguments that createEventSpec attaches.
        return ImmutableSet.<EventParameter<? extends Object>>of(PARAM_SPACE_TOTAL, PARAM_SNAPSHOT_SPACE_USED,
                PARAM_SNAPSHOT_SPACE_USED_PERCENT, PARAM_STORAGE_CLASS_SNAPSHOT_USAGE_THRESHOLD);
    }

    @Override
    public OptionConstraint<Integer> getOptionConstraint() {
        // The snapshot usage threshold is constrained to a percentage value.
        return Constraints.percentage();
    }
}
