/*
 * Derives volume.autosize events from attribute changes seen when managed volumes are updated. For
 * each volume, onUpdate reads two change records: the autosize maximum and the raw autosize mode.
 * A max change becomes a modified-max spec, and a mode change becomes an enabled or disabled spec.
 * All specs are then saved in one batch, while inserts produce nothing. Each spec uses the
 * protection impact area when the volume is a SnapMirror destination. Old and new values become
 * arguments through the injected ConversionService.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeAutosizeMode;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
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
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Volume AutoSize events.
 *
 */
@Named
@RequestScoped
public class VolumeAutosizeEventTypeController extends EventTypeController
        implements InventoryChangeListener<ManagedVolume> {

    private static final SystemLogger logger = SystemLogger.getLogger(VolumeAutosizeEventTypeController.class);
    /**
     * These attribute names are the keys looked up in InventoryAttributeChanges together with each
     * volume's object id.
     */
    public static final String AUTOSIZE_MAX_SIZE_ATTRIBUTE = "autoSizeMaximumSize";
    public static final String AUTOSIZE_MODE_ATTRIBUTE = "autoSizeModeRaw";

    /**
     * The byte-abbreviation printer takes ByteMultiple.BYTES, so the longs stored here are plain
     * byte counts.
     */
    @VisibleForTesting
    static final EventParameter<Long> MAX_OLD_VALUE = EventParameter.create("max.old", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));
    @VisibleForTesting
    static final EventParameter<Long> MAX_NEW_VALUE = EventParameter.create("max.new", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));

    @VisibleForTesting
    static final EventParameter<String> AUTOSIZE_MODE_OLD_VALUE = EventParameter.create("autosizemode.old", String.class);

    @VisibleForTesting
    static final EventParameter<String> AUTOSIZE_MODE_NEW_VALUE = EventParameter.create("autosizemode.new", String.class);

    @VisibleForTesting
    static final EventParameter<Long> INCREMENT_OLD_VALUE = EventParameter.create("increment.old", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));
    @VisibleForTesting
    static final EventParameter<Long> INCREMENT_NEW_VALUE = EventParameter.create("increment.new", Long.class,
            NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES));

    /**
     * All three values share the volume.autosize type, which is the only type this controller
     * reports as handled.
     */
    private static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("volume.autosize", "enabled");
    private static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("volume.autosize", "disabled");
    private static final EventTypeValueSpec MODIFIED_MAX = new EventTypeValueSpec("volume.autosize", "modified-max");

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.autosize");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(MAX_OLD_VALUE, MAX_NEW_VALUE,
                INCREMENT_OLD_VALUE, INCREMENT_NEW_VALUE,
                AUTOSIZE_MODE_OLD_VALUE, AUTOSIZE_MODE_NEW_VALUE);
    }

    /**
     * The old and new mode strings are stored exactly as they appear in the change record, without
     * mapping.
     */
    private EventSpec createEnabledEventSpec(ManagedVolume volume, String oldMode, String newMode) {
        // A null impact area is passed for volumes that are not SnapMirror destinations; the same
        // choice is repeated in the other two builders.
        return new EventSpec(volume,
                (volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null),
                ENABLED,
                AUTOSIZE_MODE_OLD_VALUE.createArgument(conversionService, oldMode),
                AUTOSIZE_MODE_NEW_VALUE.createArgument(conversionService, newMode));
    }

    /**
     * The disabled spec carries no mode arguments; the value alone records the change.
     */
    private EventSpec createDisabledEventSpec(ManagedVolume volume) {
        return  new EventSpec(volume,
                (volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null),
                DISABLED);
    }

    /**
     * Both sizes arrive already parsed to Long by onUpdate.
     */
    private EventSpec createModifiedMaxEventSpec(ManagedVolume volume, Long oldMax, Long newMax) {
        return  new EventSpec(volume,
                (volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null),
                MODIFIED_MAX,
                MAX_OLD_VALUE.createArgument(conversionService, oldMax),
                MAX_NEW_VALUE.createArgument(conversionService, newMax));
    }

    /**
     * Inserts emit nothing; autosize events come only from changes observed on update.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> entities,
                         boolean isInitialClusterDiscovery) {
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> entities,
                         InventoryAttributeChanges inventoryAttributeChanges) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        for(ManagedVolume vol : entities) {
            // InfiniteVol instances are skipped before any change record is read.
            if (vol instanceof InfiniteVol) continue;
            // A null record is treated as no change to that attribute for this volume.
            AttributeChangeRecord attributeChangeRecordModifiedMax =
                    inventoryAttributeChanges.getRecord(vol.getObjectId(),AUTOSIZE_MAX_SIZE_ATTRIBUTE);
            AttributeChangeRecord attributeChangeRecordAutoSizeMode =
                    inventoryAttributeChanges.getRecord(vol.getObjectId(), AUTOSIZE_MODE_ATTRIBUTE);
            try {
                if (attributeChangeRecordModifiedMax != null) {
                    String oldMax = attributeChangeRecordModifiedMax.getOldValue();
                    String newMax = attributeChangeRecordModifiedMax.getNewValue();

                    // Both sides must be present, so a maximum appearing for the first time (old
                    // null) emits nothing. Long.valueOf throws NumberFormatException on
                    // non-numeric text. That exception is caught below and also skips the mode
                    // check for this volume.
                    if (null != oldMax && null != newMax) {
                        eventSpecs.add(createModifiedMaxEventSpec(vol, Long.valueOf(oldMax), Long.valueOf(newMax)));
                    }
                }

                if (attributeChangeRecordAutoSizeMode != null) {
                    String oldMode = attributeChangeRecordAutoSizeMode.getOldValue();
                    String newMode = attributeChangeRecordAutoSizeMode.getNewValue();

                    // Only whether isAutosizeEnabled is non-null matters here; its value is never
                    // read.
                    if (null != vol.isAutosizeEnabled()) {
                        // The continue jumps to the next volume, but a modified-max spec already
                        // added stays. For example, max 100 to 200 with mode null to some value
                        // yields only modified-max.
                        if ((null == oldMode) || (null == newMode)) continue;
                        // The new raw mode is compared with OFF's ONTAP value. Any other new mode
                        // yields enabled, including a switch between two non-off modes.
                        if (newMode.equals(VolumeAutosizeMode.OFF.toOntapValue())) {
                            eventSpecs.add(createDisabledEventSpec(vol));
                        } else {
                            eventSpecs.add(createEnabledEventSpec(vol, oldMode, newMode));
                        }
                    }
                }
            } catch(Exception ex) {
                logger.error("Exception occurred for volume : name : %s with ID : %s, %s",
                        ex, vol.getFullName(), vol.getObjectId(), ex.getMessage());
            }
        }

        // The save call runs even when no spec was collected.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
