/*
 * Reports whether a storage switch's temperature sensors have failed, giving the base controller
 * the sensor total, the ok-or-failed mapping and the sensor-failure alert id. It reads the same
 * total as the switch temperature-status controller but has its own event type, alert and value
 * names.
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
public class StorageSwitchTemperatureSensorStatusEventTypeController extends AbstractStorageSwitchEnvironmentStatusEventTypeController<StorageSwitchTemperatureSensorStatusEventTypeController.TemperatureSensorStatusValue> {

    public static class TemperatureSensorStatusValue extends StorageSwitchEnvEventTypeValue {

        /**
         * The value here is named OK, not NORMAL as in the other switch controllers, so the value
         * name is "ok".
         */
        public static final TemperatureSensorStatusValue OK = new TemperatureSensorStatusValue("ok");
        public static final TemperatureSensorStatusValue FAILED = new TemperatureSensorStatusValue("failed");

        private TemperatureSensorStatusValue(String name) {
            super("storageswitch.temperature.sensor.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageswitch.temperature.sensor.status");
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.FABRIC_SWITCH_TEMPERATURE_SENSOR_FAILED_ALERT);
    }

    @Override
    protected int getTotalComponentCount(Switch switchObj) {
        return Unboxer.unbox(switchObj.getTotalTemperatureSensorCount(), 0);
    }

    @Override
    protected TemperatureSensorStatusValue getEventTypeStatusValue(int failedComponentCount) {
        // A failed count of 1 or more yields FAILED, and 0 yields OK.
        return failedComponentCount > 0 ? TemperatureSensorStatusValue.FAILED : TemperatureSensorStatusValue.OK;
    }
}
