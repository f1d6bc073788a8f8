/*
 * Builds snapshot-policy events whose source is the policy itself. The caller picks enabled,
 * disabled or created from the nested Value constants. The policy's full name is stored as the
 * only argument, so events for policies with the same short name stay distinguishable by that
 * argument.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.SnapshotPolicy;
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
public class SnapshotPolicyEventTypeController extends EventTypeController{

    public final static EventParameter<String> SNAPSHOT_POLICY_NAME = EventParameter.create("snapshotPolicyName", String.class);

    /**
     * Private constructor: only the three constants below exist, all under the "snapshot-policy"
     * type.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value ENABLED = new Value("enabled");

        public static final Value DISABLED = new Value("disabled");

        public static final Value CREATED = new Value("created");

        private Value(String name) {
            super("snapshot-policy", name);
        }
    }

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snapshot-policy");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>>of(
                SNAPSHOT_POLICY_NAME);
    }

    /**
     * eventValue is not checked, so the caller decides which transition happened. The name
     * argument comes from getFullName, not a separate parameter.
     */
    public EventSpec createEventSpec(SnapshotPolicy snapshotPolicy, Value eventValue) {
        return new EventSpec(snapshotPolicy,
                eventValue,
                SNAPSHOT_POLICY_NAME.createArgument(conversionService, snapshotPolicy.getFullName())
                );
    }

}
