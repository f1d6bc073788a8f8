/*
 * Classifies a storage class by the online, offline and restricted counts of its constituents. The
 * enum pairs each result with a condition suffix and one of three availability values: available,
 * not available or partially available. getStorageClassState tests its cases in a fixed order, so
 * a count set that fits several cases gets the first match. Callers can use isAvailable or the
 * state value to choose the event.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClassEntityManager.StorageClassCountInfo;
import com.soltevo.dfm.entity.platform.event.builtin.VserverStorageClassAvailabilityEventTypeController.StorageClassAvailabilityValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

@Named
@RequestScoped
public class StorageClassEventUtils {

    /**
     * Seven states collapse onto three availability values; the suffix keeps the offline and
     * restricted detail.
     */
    public enum StorageClassAvailabilityState {

        AVAILABLE("constituents_online",
                StorageClassAvailabilityValue.STORAGE_CLASS_AVAILABLE),

        NOT_AVAILABLE_OFFLINE("all_constituents_offline",
                StorageClassAvailabilityValue.STORAGE_CLASS_NOT_AVAILABLE),

        NOT_AVAILABLE_RESTRICTED("all_constituents_restricted",
                StorageClassAvailabilityValue.STORAGE_CLASS_NOT_AVAILABLE),

        NOT_AVAILABLE_OFFLINE_RESTRICTED("all_constituents_offline_restricted",
                StorageClassAvailabilityValue.STORAGE_CLASS_NOT_AVAILABLE),

        PARTIALLY_AVAILABLE_OFFLINE("some_constituents_offline",
                StorageClassAvailabilityValue.STORAGE_CLASS_PARTIALLY_AVAILABLE),

        PARTIALLY_AVAILABLE_RESTRICTED("some_constituents_restricted",
                StorageClassAvailabilityValue.STORAGE_CLASS_PARTIALLY_AVAILABLE),

        PARTIALLY_AVAILABLE_OFFLINE_RESTRICTED("some_constituents_offline_restricted",
                StorageClassAvailabilityValue.STORAGE_CLASS_PARTIALLY_AVAILABLE);

        private final String conditionSuffix;

        private final StorageClassAvailabilityValue stateValue;

        StorageClassAvailabilityState(String conditionSuffix,
                StorageClassAvailabilityValue stateValue) {
            this.conditionSuffix = conditionSuffix;
            this.stateValue = stateValue;
        }

        public String getConditionSuffix() {
            return conditionSuffix;
        }

        public StorageClassAvailabilityValue getStateValue() {
            return stateValue;
        }

        /**
         * True only for AVAILABLE, since it is the only constant holding STORAGE_CLASS_AVAILABLE.
         */
        public boolean isAvailable() {
            return stateValue == StorageClassAvailabilityValue.STORAGE_CLASS_AVAILABLE;
        }

    }

    public StorageClassAvailabilityState getStorageClassState(StorageClassCountInfo storageClassCountInfo) {
        long totalCount = storageClassCountInfo.getTotalConstituentCount();
        long onlineCount = storageClassCountInfo.getOnlineConstituentCount();
        long restrictedCount = storageClassCountInfo.getRestrictedConstituentCount();
        long offlineCount = storageClassCountInfo.getOfflineConstituentCount();

        // Checked first, so a total of zero with zero online is reported as AVAILABLE.
        if (onlineCount == totalCount) {
            return StorageClassAvailabilityState.AVAILABLE;
        }
        else if (offlineCount == totalCount) {
            return StorageClassAvailabilityState.NOT_AVAILABLE_OFFLINE;
        }
        else if (restrictedCount == totalCount) {
            return StorageClassAvailabilityState.NOT_AVAILABLE_RESTRICTED;
        }
        else if (restrictedCount + offlineCount == totalCount) {
            return StorageClassAvailabilityState.NOT_AVAILABLE_OFFLINE_RESTRICTED;
        }
        else if (offlineCount > 0L && restrictedCount == 0L) {
            return StorageClassAvailabilityState.PARTIALLY_AVAILABLE_OFFLINE;
        }
        else if (offlineCount == 0L && restrictedCount > 0L) {
            return StorageClassAvailabilityState.PARTIALLY_AVAILABLE_RESTRICTED;
        }
        // Fallback when no earlier branch matched, for example total 5, online 2, offline 1,
        // restricted 2.
        return StorageClassAvailabilityState.PARTIALLY_AVAILABLE_OFFLINE_RESTRICTED;
    }
}
