/*
 * Builds event specs announcing that an efficiency policy was enabled or disabled, both under the
 * single "efficiency-policy" event type. The two builder methods differ only in the value they
 * use. Each attaches the cluster, vserver and policy names as arguments and uses the policy itself
 * as the event source.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.EfficiencyPolicy;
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
public class EfficiencyPolicyEventTypeController extends EventTypeController{
    
    @Inject
    private ConversionService conversionService;
    
    /**
     * The private constructor makes ENABLED and DISABLED the only values of this type.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value ENABLED  = new Value("enabled");
        public static final Value DISABLED = new Value("disabled");
        
        private Value(String name) {
            super("efficiency-policy", name);
        }
    }
    
    static final EventParameter<String> VSERVER_NAME_PARAM  = EventParameter.create("vserverName", String.class);
    static final EventParameter<String> CLUSTER_NAME_PARAM       = EventParameter.create("clusterName", String.class);
    static final EventParameter<String> POLICY_NAME_PARAM    = EventParameter.create("policyName", String.class);
    
    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("efficiency-policy");
    }
    
    /**
     * Walks from policy to vserver to cluster for the names, so the policy must have a vserver
     * with a cluster. The spec is only returned, not saved.
     */
    public EventSpec createEnabledEventSpec(EfficiencyPolicy efficiencyPolicy) {
        return new EventSpec(efficiencyPolicy, Value.ENABLED,
                        CLUSTER_NAME_PARAM.createArgument(conversionService, efficiencyPolicy.getVserver().getCluster().getName()),
                        VSERVER_NAME_PARAM.createArgument(conversionService, efficiencyPolicy.getVserver().getName()),
                        POLICY_NAME_PARAM.createArgument(conversionService, efficiencyPolicy.getName()));
    }
    
    public EventSpec createDisabledEventSpec(EfficiencyPolicy efficiencyPolicy) {
        return new EventSpec(efficiencyPolicy, Value.DISABLED,
                        CLUSTER_NAME_PARAM.createArgument(conversionService, efficiencyPolicy.getVserver().getCluster().getName()),
                        VSERVER_NAME_PARAM.createArgument(conversionService, efficiencyPolicy.getVserver().getName()),
                        POLICY_NAME_PARAM.createArgument(conversionService, efficiencyPolicy.getName()));
    }
    
    /**
     * Lists the same three parameters that both builders fill.
     */
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.<EventParameter<?>>of(CLUSTER_NAME_PARAM, VSERVER_NAME_PARAM, POLICY_NAME_PARAM);
    }
}
