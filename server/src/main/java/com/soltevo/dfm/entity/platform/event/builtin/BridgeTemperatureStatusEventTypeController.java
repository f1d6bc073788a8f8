/*
 * Supplies the temperature-specific parts of the bridge.temperature.status event to the shared
 * bridge environment controller base class. It names the ONTAP alerts that feed it (temperature
 * above and below critical), the bridge's sensor count as the total component count, and the value
 * that a failed-sensor count maps to.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@RequestScoped @Named
public class BridgeTemperatureStatusEventTypeController
        extends AbstractBridgeEnvironmentStatusEventTypeController<BridgeTemperatureStatusEventTypeController.TemperatureStatusValue> {

    public static class TemperatureStatusValue extends AbstractBridgeEnvironmentStatusEventTypeController.BridgeEnvEventTypeValue {

        public static final TemperatureStatusValue NORMAL = new TemperatureStatusValue("normal");
        public static final TemperatureStatusValue ABNORMAL = new TemperatureStatusValue("abnormal");

        private TemperatureStatusValue(String name) {
            super("bridge.temperature.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("bridge.temperature.status");
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_TEMP_ABOVE_CRITICAL_ALERT, OntapAlertId.STORAGE_BRIDGE_TEMP_BELOW_CRITICAL_ALERT);
    }

    @Override
    protected int getTotalComponentCount(Bridge bridge) {
        // A missing sensor count is unboxed to the fallback 0.
        return Unboxer.unbox(bridge.getTotalTemperatureSensorCount(), 0);
    }

    @Override
    protected TemperatureStatusValue getEventTypeStatusValue(int failedComponentCount) {
        // Any failed sensor makes the status abnormal: 0 failed gives NORMAL, while 1 or more
        // gives ABNORMAL.
        return (failedComponentCount > 0) ? TemperatureStatusValue.ABNORMAL : TemperatureStatusValue.NORMAL;
    }

}
