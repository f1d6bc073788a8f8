/*
 * Turns the ONTAP health alert for left-behind spare disks into cluster-level events. An error
 * event carries comma-joined alert ids and disk names, and a normal event carries no arguments.
 * The suppression key includes the disk names, so each distinct set of disks is keyed apart.
 * shouldObsoleteEvent replaces an earlier event from the same source when the inherited rule says
 * so or when the arguments changed.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class SpareDiskLeftBehindEventTypeController extends OntapSystemHealthAlertBasedEventTypeController {

    /**
     * Maps the normal and error states onto the values "normal" and "error" of one event type.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value NO_SPARE_DISK_LEFT_BEHIND = new Value("normal");

        public static final Value SPARE_DISK_LEFT_BEHIND = new Value("error");

        private Value(String name) {
            super("mcc.spare.disk.left.behind", name);
        }
    }

    @VisibleForTesting
    static final EventParameter<String> PARAM_DISK_NAMES = EventParameter.create("diskNames", String.class);

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // The only alert id this controller reacts to.
        return Sets.immutableEnumSet(
                OntapAlertId.RAID_LEFT_BEHIND_SPARE_ALERT);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.spare.disk.left.behind");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        // ALERT_OBJ_IDS is inherited; both parameters are filled only on the error event.
        return ImmutableSet.<EventParameter<?>>of(
                ALERT_OBJ_IDS, PARAM_DISK_NAMES
        );
    }

    public EventSpec createErrorEventSpec(Cluster cluster, Set<String> diskNames, Set<Long> ontapAlertIds) {
        return new EventSpec(cluster,
                Value.SPARE_DISK_LEFT_BEHIND,
                ALERT_OBJ_IDS.createArgument(conversionService, CollectionUtils.collectionToString(ontapAlertIds, ",")),
                PARAM_DISK_NAMES.createArgument(conversionService, CollectionUtils.collectionToString(diskNames, ",")));
    }

    public EventSpec createNormalEventSpec(Cluster cluster)
    {
        // No arguments, so its disk-names lookup yields nothing and its suppression key uses the
        // null-safe form.
        return new EventSpec(cluster, Value.NO_SPARE_DISK_LEFT_BEHIND);
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        String diskNames = event.getArgumentValue(PARAM_DISK_NAMES);
        // The disk names are part of the key, so an error for disks "a,b" and one for "c" are kept
        // and suppressed separately.
        return new EventSuppressionKey(event, StringUtils.nullSafe(diskNames));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different sources never obsolete each other, whatever their arguments.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // Within one source, a change in the disk or alert id list is enough to replace the older
        // event, even if the inherited check would not.
        return super.shouldObsoleteEvent(oldEvent, newEvent)
                || !oldEvent.getArguments().equals(newEvent.getArguments());
    }
}
