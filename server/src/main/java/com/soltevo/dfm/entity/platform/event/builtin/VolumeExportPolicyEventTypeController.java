/*
 * Builds "volume.export-policy" events with value "modified", recording that a volume's export
 * policy changed. It listens to nothing itself: callers pass the volume and the old and new policy
 * names to createEventSpec and persist the returned spec themselves. getParameters advertises the
 * two policy name parameters that each event carries.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VolumeExportPolicyEventTypeController extends EventTypeController {

    /**
     * The only value this controller builds; kept private, so specs can be created only through
     * createEventSpec.
     */
    private static final EventTypeValueSpec VOLUME_EXPORT_POLICY_CHANGED_EVENT_TYPE_VALUE_SPEC
            = new EventTypeValueSpec("volume.export-policy", "modified");

    /**
     * Key "export-policy-name.old"; left package-visible for tests, like the new-name parameter
     * below.
     */
    @VisibleForTesting
    static final EventParameter<String> PARAM_OLD_EXPORT_POLICY_NAME =
            EventParameter.create("export-policy-name.old", String.class);

    @VisibleForTesting
    static final EventParameter<String> PARAM_NEW_EXPORT_POLICY_NAME =
            EventParameter.create("export-policy-name.new", String.class);

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.export-policy");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_OLD_EXPORT_POLICY_NAME, PARAM_NEW_EXPORT_POLICY_NAME);
    }

    /**
     * Creates event specification for volume export policy changed event
     *
     * @param volume               representing source volume
     * @param oldExportPolicyName name of the old export policy
     * @param newExportPolicyName name of the new export policy
     * @return event specification to be stored in the database
     */
    public EventSpec createEventSpec(ManagedVolume volume,
                                     String oldExportPolicyName,
                                     String newExportPolicyName) {
        // For example, a volume V moved from policy "default" to "p1" gives a spec sourced on V
        // with value "modified", old name "default" and new name "p1".
        return new EventSpec(volume, VOLUME_EXPORT_POLICY_CHANGED_EVENT_TYPE_VALUE_SPEC,
                PARAM_OLD_EXPORT_POLICY_NAME.createArgument(conversionService, oldExportPolicyName),
                PARAM_NEW_EXPORT_POLICY_NAME.createArgument(conversionService, newExportPolicyName));
    }
}
