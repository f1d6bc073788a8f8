/*
 * Maps a cluster node's NVRAM battery status onto one of four env.nvram event values and hands the
 * node and that value to the inherited createEventSpec overload. Value.fromOntapStatus is the only
 * translation step, so adding a battery state means adding a constant here and a case in its
 * switch.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.NvramBatteryStatus;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class EnvNVRAMEventTypeController extends AbstractEnvEventTypeController<EnvNVRAMEventTypeController.Value> {

    public static class Value extends AbstractEnvEventTypeController.EnvEventTypeValue {

        public static final EnvNVRAMEventTypeController.Value NORMAL =
                new EnvNVRAMEventTypeController.Value("normal");
        public static final EnvNVRAMEventTypeController.Value OVER_CHARGED =
                new EnvNVRAMEventTypeController.Value("overChargedBattery");
        public static final EnvNVRAMEventTypeController.Value PARTIALLY_DISCHARGED =
                new EnvNVRAMEventTypeController.Value("lowBattery");
        public static final EnvNVRAMEventTypeController.Value FULLY_DISCHARGED =
                new EnvNVRAMEventTypeController.Value("dischargedBattery");
        /**
         * Any status other than partially discharged, fully discharged or over-charged maps to
         * NORMAL; a null status throws a NullPointerException from the switch.
         */
        public static final Value fromOntapStatus(NvramBatteryStatus status) {
            switch (status) {
            case PARTIALLY_DISCHARGED:
                return PARTIALLY_DISCHARGED;
            case FULLY_DISCHARGED:
                return FULLY_DISCHARGED;
            case OVER_CHARGED:
                return OVER_CHARGED;
            default:
                return NORMAL;
            }
        }

        private Value(String name) {
            super("env.nvram", name);
        }
    }


    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("env.nvram");
    }

    public EventSpec createEventSpec(ClusterNode node) {
        return createEventSpec(node, Value.fromOntapStatus(node.getNvramBatteryStatusEnum()));
    }
}
