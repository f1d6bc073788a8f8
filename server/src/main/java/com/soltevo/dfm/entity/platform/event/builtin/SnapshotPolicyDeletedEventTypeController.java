/*
 * Builds the deleted event for a snapshot policy. The cluster is the event source, and the deleted
 * policy's name is passed in as the single argument, because no policy object is given to attach
 * it to. Callers get specs from createDeletedEventSpec; the type and parameter methods describe
 * the event to the framework.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Controller for managing {@code snapshot-policy-deleted.deleted} occurrences.
 *
 */
@Named
@RequestScoped
public class SnapshotPolicyDeletedEventTypeController extends EventTypeController {
    @Inject
    private ConversionService conversionService;

    /**
     * Public so other code can read the policy name back from a stored event.
     */
    public final static EventParameter<String> SNAPSHOT_POLICY_NAME = EventParameter.create("snapshotPolicyName", String.class);

    /**
     * The only value this controller emits for its event type.
     */
    @VisibleForTesting
    static final EventTypeValueSpec VALUE_DELETED = new EventTypeValueSpec("snapshot-policy-deleted", "deleted");

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snapshot-policy-deleted");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>>of(
                SNAPSHOT_POLICY_NAME);
    }

    public EventSpec createDeletedEventSpec(Cluster cluster, String snapshotPolicyName)
    {
        // The name is taken exactly as given and converted through the injected conversion
        // service.
        return new EventSpec(cluster, VALUE_DELETED,
                SNAPSHOT_POLICY_NAME.createArgument(conversionService, snapshotPolicyName));
    }
}
