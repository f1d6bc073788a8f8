/*
 * Turns a cluster node's power-supply status into an env.power event spec and builds the
 * suppression key for saved events of that type. createEventSpec attaches a failed-supply count
 * and a message, converted through the inherited conversionService. getSuppressionKey reads the
 * same two arguments back, so both methods must stay in step with getParameters.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class EnvPowerEventTypeController extends AbstractEnvEventTypeController<EnvPowerEventTypeController.Value> {

    public static class Value extends AbstractEnvEventTypeController.EnvEventTypeValue {

        public static final EnvPowerEventTypeController.Value NORMAL =
                new EnvPowerEventTypeController.Value("normal");
        public static final EnvPowerEventTypeController.Value ONE_OR_MORE_FAILED =
                new EnvPowerEventTypeController.Value("oneOrMoreFailed");

        private Value(String name) {
            super("env.power", name);
        }
    }

    public static final EventParameter<Integer> PARAM_POWER_SUPPLY_COUNT =
            EventParameter.create("count", Integer.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("env.power");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_ENV_MESSAGE, PARAM_POWER_SUPPLY_COUNT);
    }

    public EventSpec createEventSpec(ClusterNode node) {
        EventSpec eventSpec = null;
        // Unlike the fan controller, only an explicit NORMAL status produces a normal event; any
        // other status leaves eventSpec null, so callers must handle a null result.
        if (node.getPowerSupplyStatus() == ClusterNode.PowerSupplyStatus.ONE_OR_MORE_FAILED) {
            eventSpec = new EventSpec(node,
                    EnvPowerEventTypeController.Value.ONE_OR_MORE_FAILED,
                    PARAM_POWER_SUPPLY_COUNT.createArgument(conversionService, node.getFailedPowerSupplyCount()),
                    PARAM_ENV_MESSAGE.createArgument(conversionService, StringUtils.nullSafe(node.getEnvFailedPowerSupplyMessage())));
        } else if (node.getPowerSupplyStatus() == ClusterNode.PowerSupplyStatus.NORMAL) {
            // The normal event still fills both arguments, with 0 and an empty string, so the
            // suppression key has values to read.
            eventSpec = new EventSpec(node,
                    EnvPowerEventTypeController.Value.NORMAL,
                    PARAM_POWER_SUPPLY_COUNT.createArgument(conversionService, 0),
                    PARAM_ENV_MESSAGE.createArgument(conversionService, ""));

        }
        return eventSpec;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {

       String powerSupplyFailMsg = event.getArgumentValue(AbstractEnvEventTypeController.PARAM_ENV_MESSAGE);
       // Read as Integer rather than int, so an event without a count argument passes null into
       // the key instead of failing on unboxing.
       Integer powerSupplyCount = event.getArgumentValue(PARAM_POWER_SUPPLY_COUNT);

       return new EventSuppressionKey(event, powerSupplyFailMsg, powerSupplyCount);
   }
}
