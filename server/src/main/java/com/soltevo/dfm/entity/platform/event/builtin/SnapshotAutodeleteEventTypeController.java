/*
 * Builds snapshot auto-delete events for FlexVol volumes after an inventory update. onUpdate looks
 * up change records for each volume, first for the auto-delete on/off state and then for a fixed
 * list of tuning attributes. A state change yields an enabled or disabled event. Each changed
 * tuning attribute yields its own modified event, which carries a hyphenated field name and the
 * old and new values. All specs from one call are collected and then passed to the event entity
 * manager in a single save. Newly inserted volumes produce no events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.core.convert.ConversionService;

/**
 * An {@link InventoryChangeListener} for {@link FlexVol} that creates snapshot-auto-delete events
 *
 */
@Named
@RequestScoped
public class SnapshotAutodeleteEventTypeController extends EventTypeController implements InventoryChangeListener<FlexVol> {

    /**
     * The three arguments of a modified event: the hyphenated field name built by
     * createModifiedEventSpec, and the raw old and new values from the change record.
     */
    @VisibleForTesting
    static final EventParameter<String> FIELD = EventParameter.create("field", String.class);
    @VisibleForTesting
    static final EventParameter<Object> VALUE_OLD = EventParameter.create("value.old", Object.class);
    @VisibleForTesting
    static final EventParameter<Object> VALUE_NEW = EventParameter.create("value.new", Object.class);

    /**
     * All three values belong to the one event type that getHandledEventTypes reports, so the
     * value alone tells enabled, disabled and modified apart.
     */
    private static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("snapshot.autodelete", "enabled");
    private static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("snapshot.autodelete", "disabled");
    private static final EventTypeValueSpec MODIFIED = new EventTypeValueSpec("snapshot.autodelete", "modified");

    /**
     * Tracked apart from the list below because a change to it yields an enabled or disabled event
     * rather than a modified one.
     */
    private static final String SNAPSHOT_STATE_ATTRIBUTE = "isSnapshotAutoDeleteEnabled";

    /**
     * Each attribute here is checked separately, so one update that touches three of them gives
     * three modified events for that volume.
     */
    private static final List<String> ATTRIBUTES_TO_BE_TRACKED = Lists.newArrayList("snapshotAutoDeleteCommitmentRaw",
            "snapshotAutoDeleteDeleteOrderRaw", "snapshotAutoDeleteDeferDeleteRaw", "snapshotAutoDeleteTargetFreeSpace",
            "snapshotAutoDeleteTriggerRaw", "snapshotAutoDeletePrefix", "snapshotAutoDeleteDestroyList");

    @Inject private ConversionService conversionService;
    @Inject private EventEntityManager eventEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snapshot.autodelete");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(FIELD, VALUE_OLD, VALUE_NEW);
    }

    private EventSpec createEnabledEventSpec(FlexVol volume) {
        return new EventSpec(volume, ENABLED);
    }

    private EventSpec createDisabledEventSpec(FlexVol volume) {
        return new EventSpec(volume, DISABLED);
    }

    private EventSpec createModifiedEventSpec(FlexVol volume, String fieldName, Object oldValue, Object newValue)
    {
        // Drops the first 18 characters, the length of the prefix literal, before converting. For
        // example "snapshotAutoDeleteDeleteOrderRaw" becomes "DeleteOrderRaw" and then
        // "delete-order".
        String ontapField = unCamelCase(fieldName.substring("snapshotAutodelete".length()), '-');
        return new EventSpec(volume, MODIFIED,
                FIELD.createArgument(conversionService, ontapField),
                VALUE_OLD.createArgument(conversionService, oldValue),
                VALUE_NEW.createArgument(conversionService, newValue));
    }

    /**
     * This method removes the Raw substring from the attribute name and converts
     * the camel case name into lower-case words joined by the delimiter.
     * inText : snapshotAutoDeleteDeleteOrderRaw
     * outputText : snapshot-auto-delete-delete-order
     */
    @VisibleForTesting
    String unCamelCase(String input, char delimiter) {
        String attributeName = input;
        // Every occurrence of "Raw" is removed, not only a trailing one.
        if (attributeName.contains("Raw")) {
            attributeName = StringUtils.remove(attributeName, "Raw");
        }
        StringBuilder output = new StringBuilder();
        // "TargetFreeSpace" splits into Target, Free, Space and comes out as "target-free-space".
        // An empty input gives no pieces and so an empty result.
        String[] split = StringUtils.splitByCharacterTypeCamelCase(attributeName);
        for (int i = 0; i < split.length; i++) {
            output.append(StringUtils.uncapitalize(split[i]));
            // The delimiter goes only between words, so the result never starts or ends with it.
            if (i < split.length - 1) {
                output.append(delimiter);
            }
        }
        return output.toString();
    }

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<FlexVol> entities, boolean isInitialClusterDiscovery)
    {
        // Do nothing, snapshot auto-delete events are not generated when a volume object is created.
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<FlexVol> entities,
            InventoryAttributeChanges inventoryAttributeChanges)
    {
        final List<EventSpec> eventSpecs = Lists.newArrayList();

        for (FlexVol vol : entities)
        {
            // The record only signals that the state changed. The event direction is read from the
            // volume's current flag, and a null flag produces no event even when a record exists.
            final AttributeChangeRecord changeRecordSnapshotAutodeleteState =
                    inventoryAttributeChanges.getRecord(vol.getObjectId(), SNAPSHOT_STATE_ATTRIBUTE);
            if (changeRecordSnapshotAutodeleteState != null && vol.isSnapshotAutodeleteEnabled() != null) {
                if (vol.isSnapshotAutodeleteEnabled()) {
                    eventSpecs.add(createEnabledEventSpec(vol));
                }
                else {
                    eventSpecs.add(createDisabledEventSpec(vol));
                }
            }

            // This runs whether or not the state changed, so one volume can yield an enabled or
            // disabled event plus several modified events in the same pass.
            for (String attribute : ATTRIBUTES_TO_BE_TRACKED)
            {
                final AttributeChangeRecord changeRecordValueModified =
                        inventoryAttributeChanges.getRecord(vol.getObjectId(), attribute);
                if (changeRecordValueModified != null) {
                    eventSpecs.add(createModifiedEventSpec(vol, attribute,
                            changeRecordValueModified.getOldValue(), changeRecordValueModified.getNewValue()));
                }
            }
        }
        // One save for every volume in the batch. It is reached even when no changes were found,
        // with an empty list.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
