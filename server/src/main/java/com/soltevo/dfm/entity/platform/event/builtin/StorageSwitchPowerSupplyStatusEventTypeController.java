/*
 * Reports storage-switch power-supply health for the switch environment base class: it names the
 * event type, the power-failure alert it covers, the switch's total power-supply count, and the
 * status value a failed count maps to.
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
public class StorageSwitchPowerSupplyStatusEventTypeController extends AbstractStorageSwitchEnvironmentStatusEventTypeController<StorageSwitchPowerSupplyStatusEventTypeController.PowerSupplyStatusValue> {

    /**
     * The private constructor leaves NORMAL and FAILED as the only values of
     * storageswitch.powersupplies.status.
     */
    public static class PowerSupplyStatusValue extends StorageSwitchEnvEventTypeValue {

        public static final PowerSupplyStatusValue NORMAL = new PowerSupplyStatusValue("normal");
        public static final PowerSupplyStatusValue FAILED = new PowerSupplyStatusValue("failed");

        private PowerSupplyStatusValue(String name) {
            super("storageswitch.powersupplies.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageswitch.powersupplies.status");
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // An immutable enum set holding one alert id, FABRIC_SWITCH_POWER_FAIL_ALERT, so callers
        // cannot change it.
        return Sets.immutableEnumSet(OntapAlertId.FABRIC_SWITCH_POWER_FAIL_ALERT);
    }

    @Override
    protected int getTotalComponentCount(Switch switchObj) {
        return Unboxer.unbox(switchObj.getTotalpowerSupplyCount(), 0);
    }

    @Override
    protected PowerSupplyStatusValue getEventTypeStatusValue(int failedComponentCount) {
        // Any failed supply counts: 3 failed gives FAILED, and only 0 gives NORMAL.
        return failedComponentCount > 0 ? PowerSupplyStatusValue.FAILED : PowerSupplyStatusValue.NORMAL;
    }
}
