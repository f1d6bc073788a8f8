/*
 * Works out whether a vserver's namespace is available. getNameSpaceAvailabilityState asks
 * VolumeEntityManager for the state of the vserver's namespace volume and maps it to one of four
 * enum constants. Each constant pairs a condition suffix with the VserverAvailabilityValue it
 * stands for. Only AVAILABLE maps to the available value.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.event.builtin.VserverAvailabilityEventTypeController.VserverAvailabilityValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * This class holds the referential information required to determine the storage availability state
 * of vserver
 */
@Named
@RequestScoped
public class VserverStorageAvailabilityEventUtils {

    @Inject
    private VolumeEntityManager volumeEntityManager;

    /**
     * Each constant carries a condition suffix string and a VserverAvailabilityValue; the three
     * not-available constants share one value and differ only in their suffix.
     */
    public static enum NameSpaceAvailabilityState {
        AVAILABLE("ns_online", VserverAvailabilityValue.VSERVER_STORAGE_AVAILABLE),
        NS_NOT_AVAILABLE_OFFLINE("ns_offline", VserverAvailabilityValue.VSERVER_STORAGE_NOT_AVAILABLE),
        NS_NOT_AVAILABLE_RESTRICTED("ns_restricted", VserverAvailabilityValue.VSERVER_STORAGE_NOT_AVAILABLE),
        NS_NOT_AVAILABLE_NOT_PRESENT("ns_not_present", VserverAvailabilityValue.VSERVER_STORAGE_NOT_AVAILABLE);

        private final String conditionSuffix;
        private final VserverAvailabilityValue stateValue;

        private NameSpaceAvailabilityState(String conditionSuffix,
                VserverAvailabilityValue stateValue) {
            this.conditionSuffix = conditionSuffix;
            this.stateValue = stateValue;
        }

        public String getConditionSuffix() {
            return conditionSuffix;
        }

        public VserverAvailabilityValue getStateValue() {
            return stateValue;
        }

        /**
         * True only for AVAILABLE, because every other constant maps to
         * VSERVER_STORAGE_NOT_AVAILABLE.
         */
        public boolean isAvailable() {
            return stateValue == VserverAvailabilityValue.VSERVER_STORAGE_AVAILABLE;
        }
    }

    public NameSpaceAvailabilityState getNameSpaceAvailabilityState(Vserver vserver) {
        VolumeState state = volumeEntityManager.findNameSpaceStateByVserver(vserver);
        // A null state means no namespace volume was found for the vserver, which is reported as
        // not present.
        if (state == null) {
            return NameSpaceAvailabilityState.NS_NOT_AVAILABLE_NOT_PRESENT;
        }
        // Starts from AVAILABLE, so any volume state other than OFFLINE or RESTRICTED counts as
        // available.
        NameSpaceAvailabilityState nsState = NameSpaceAvailabilityState.AVAILABLE;
        if (state == VolumeState.OFFLINE) {
            nsState = NameSpaceAvailabilityState.NS_NOT_AVAILABLE_OFFLINE;
        } else if (state == VolumeState.RESTRICTED) {
            nsState = NameSpaceAvailabilityState.NS_NOT_AVAILABLE_RESTRICTED;
        }
        return nsState;
    }
}
