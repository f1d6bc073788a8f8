/*
 * Reports a storage switch's overall temperature condition as normal or abnormal for the switch
 * environment base class, covering the critical-temperature alert. It counts the same temperature
 * sensors as the sensor-status controller, so both controllers see the same total; what differs is
 * the alert id and the value names.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Sets;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class StorageSwitchTemperatureStatusEventTypeController extends AbstractStorageSwitchEnvironmentStatusEventTypeController<StorageSwitchTemperatureStatusEventTypeController.TemperatureStatusValue> {

    /**
     * The private constructor makes NORMAL and ABNORMAL the only values of
     * storageswitch.temperature.status.
     */
    public static class TemperatureStatusValue extends StorageSwitchEnvEventTypeValue {

        public static final TemperatureStatusValue NORMAL = new TemperatureStatusValue("normal");
        public static final TemperatureStatusValue ABNORMAL = new TemperatureStatusValue("abnormal");

        private TemperatureStatusValue(String name) {
            super("storageswitch.temperature.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageswitch.temperature.status");
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.FABRIC_SWITCH_TEMPERATURE_CRITICAL_ALERT);
    }

    @Override
    protected int getTotalComponentCount(Switch switchObj) {
        return Unboxer.unbox(switchObj.getTotalTemperatureSensorCount(), 0);
    }

    @Override
    protected TemperatureStatusValue getEventTypeStatusValue(int failedComponentCount) {
        // Any failed sensor makes the temperature ABNORMAL: 1 failed gives ABNORMAL, and 0 gives
        // NORMAL.
        return failedComponentCount > 0 ? TemperatureStatusValue.ABNORMAL : TemperatureStatusValue.NORMAL;
    }
}
