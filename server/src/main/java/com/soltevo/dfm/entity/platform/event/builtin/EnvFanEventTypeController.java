/*
 * Turns a cluster node's fan status into an env.fan event spec and builds the suppression key for
 * saved events of that type. createEventSpec picks the ONE_OR_MORE_FAILED or NORMAL value from the
 * node and attaches a failed-fan count and a message, both converted through the inherited
 * conversionService. getSuppressionKey reads those same two arguments back out of the event, so
 * both methods must stay in step with getParameters.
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
public class EnvFanEventTypeController extends AbstractEnvEventTypeController<EnvFanEventTypeController.Value> {

    public static class Value extends AbstractEnvEventTypeController.EnvEventTypeValue {

        public static final EnvFanEventTypeController.Value NORMAL =
                new EnvFanEventTypeController.Value("normal");
        public static final EnvFanEventTypeController.Value ONE_OR_MORE_FAILED =
                new EnvFanEventTypeController.Value("oneOrMoreFailed");

        private Value(String name) {
            super("env.fan", name);
        }
    }

    public static final EventParameter<Integer> PARAM_FAILED_FAN_COUNT =
            EventParameter.create("count", Integer.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("env.fan");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_ENV_MESSAGE, PARAM_FAILED_FAN_COUNT);
    }

    public EventSpec createEventSpec(ClusterNode node) {
        EventSpec eventSpec = null;
        // Only the ONE_OR_MORE_FAILED status yields a failure event; every other status, including
        // a null one, falls to the NORMAL branch.
        if (node.getFanStatus() == ClusterNode.FanStatus.ONE_OR_MORE_FAILED) {
            eventSpec = new EventSpec(node,
                    EnvFanEventTypeController.Value.ONE_OR_MORE_FAILED,
                    PARAM_FAILED_FAN_COUNT.createArgument(conversionService, node.getFailedFanCount()),
                    PARAM_ENV_MESSAGE.createArgument(conversionService, StringUtils.nullSafe(node.getEnvFailedFanMessage())));
        } else {
            // The normal event still supplies both arguments, fixed at 0 and an empty string, so
            // getSuppressionKey finds a count to read.
            eventSpec = new EventSpec(node,
                    EnvFanEventTypeController.Value.NORMAL,
                    PARAM_FAILED_FAN_COUNT.createArgument(conversionService, 0),
                    PARAM_ENV_MESSAGE.createArgument(conversionService, ""));

        }
        return eventSpec;
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {

       String fanFailMsg = event.getArgumentValue(AbstractEnvEventTypeController.PARAM_ENV_MESSAGE);
       // The count is unboxed into an int, so an event lacking this argument would throw a
       // NullPointerException here; events built by createEventSpec carry it in both branches.
       int count = event.getArgumentValue(EnvFanEventTypeController.PARAM_FAILED_FAN_COUNT);

       return new EventSuppressionKey(event, fanFailMsg, count);
   }

}
