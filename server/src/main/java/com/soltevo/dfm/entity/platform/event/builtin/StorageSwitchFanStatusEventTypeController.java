/*
 * Reports storage-switch fan health by filling in the hooks declared by
 * AbstractStorageSwitchEnvironmentStatusEventTypeController: the switch's total fan count, the
 * mapping from a failed-fan count to a status value, and the ONTAP alert id this controller
 * answers to.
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
public class StorageSwitchFanStatusEventTypeController extends AbstractStorageSwitchEnvironmentStatusEventTypeController<StorageSwitchFanStatusEventTypeController.FanStatusValue> {

    /**
     * FAILED and NORMAL are the only fan values; the private constructor ties both to
     * storageswitch.fans.status.
     */
    public static class FanStatusValue extends StorageSwitchEnvEventTypeValue {

        public static final FanStatusValue NORMAL = new FanStatusValue("normal");
        public static final FanStatusValue FAILED = new FanStatusValue("failed");

        private FanStatusValue(String name) {
            super("storageswitch.fans.status", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("storageswitch.fans.status");
    }

    @Override
    protected int getTotalComponentCount(Switch switchObj) {
        // The fan total is unboxed with a default of 0.
        return Unboxer.unbox(switchObj.getTotalFanCount(), 0);
    }

    @Override
    protected FanStatusValue getEventTypeStatusValue(int failedComponentCount) {
        // One or more failed fans give FAILED, so 1 gives FAILED and 0 gives NORMAL.
        return failedComponentCount > 0 ? FanStatusValue.FAILED : FanStatusValue.NORMAL;
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.FABRIC_SWITCH_FAN_FAIL_ALERT);
    }
}
