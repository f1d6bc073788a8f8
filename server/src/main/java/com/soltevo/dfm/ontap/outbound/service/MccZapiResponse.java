/*
 * Groups switch, bridge and shelf information for a site and its partner in one object. Each list
 * getter creates and stores an empty list when its field is null, so callers never get null and
 * can add to the returned list directly. Setters store the given list as is, including null, and
 * the next getter call replaces a null with a new empty list. The with... methods call the
 * matching setter and return this so several lists can be set in one chained expression.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.collect.Lists;
import com.soltevo.ontap.api.storagebridge.StorageBridgeInfo;
import com.soltevo.ontap.api.storageshelf.StorageShelfInfo;
import com.soltevo.ontap.api.storageswitch.StorageSwitchInfo;

import java.util.List;

public class MccZapiResponse {
        /**
         * Only the switch information has no partner counterpart; bridges and shelves are each
         * held twice.
         */
        private List<StorageSwitchInfo> switchInfoList;
        private List<StorageBridgeInfo> bridgeInfoList;
        private List<StorageBridgeInfo> partnerBridgeInfoList;
        private List<StorageShelfInfo> storageShelfInfo;
        private List<StorageShelfInfo> partnerStorageShelfInfo;

        /**
         * Lazy creation means two getter calls return the same stored list, so additions through
         * the first are visible through the second.
         */
        public List<StorageSwitchInfo> getSwitchInfoList() {
            if (switchInfoList == null) {
                switchInfoList = Lists.newArrayList();
            }
            return switchInfoList;
        }

        public MccZapiResponse withSwitchInfoList(List<StorageSwitchInfo> switchInfoList) {
            setSwitchInfoList(switchInfoList);
            return this;
        }

        /**
         * Accepts null, which the next getSwitchInfoList call replaces with a fresh empty list.
         */
        public void setSwitchInfoList(List<StorageSwitchInfo> switchInfoList) {
            this.switchInfoList = switchInfoList;
        }

        public List<StorageBridgeInfo> getBridgeInfoList() {
            if (bridgeInfoList == null) {
                bridgeInfoList = Lists.newArrayList();
            }
            return bridgeInfoList;
        }

        public void setBridgeInfoList(List<StorageBridgeInfo> bridgeInfoList) {
            this.bridgeInfoList = bridgeInfoList;
        }

        public MccZapiResponse withBridgeInfoList(List<StorageBridgeInfo> bridgeInfoList) {
            setBridgeInfoList(bridgeInfoList);
            return this;
        }

        public List<StorageBridgeInfo> getPartnerBridgeInfoList() {
            if (partnerBridgeInfoList == null) {
                partnerBridgeInfoList = Lists.newArrayList();
            }
            return partnerBridgeInfoList;
        }

        public void setPartnerBridgeInfoList(final List<StorageBridgeInfo> partnerBridgeInfoList) {
            this.partnerBridgeInfoList = partnerBridgeInfoList;
        }

        public MccZapiResponse withPartnerBridgeInfoList(final List<StorageBridgeInfo> partnerBridgeInfoList) {
            setPartnerBridgeInfoList(partnerBridgeInfoList);

            return this;
        }

        /**
         * True when at least one partner bridge is held; because it goes through the getter,
         * calling it also creates an empty partner list if the field was null.
         */
        public boolean handleRemoteBridges() {
            return !getPartnerBridgeInfoList().isEmpty();
        }

        public List<StorageShelfInfo> getStorageShelfInfo() {
            if (storageShelfInfo == null) {
                storageShelfInfo = Lists.newArrayList();
            }
            return storageShelfInfo;
        }

        public void setStorageShelfInfo(List<StorageShelfInfo> storageShelfInfo) {
            this.storageShelfInfo = storageShelfInfo;
        }

        public MccZapiResponse withStorageShelfInfo(List<StorageShelfInfo> storageShelfInfo) {
            setStorageShelfInfo(storageShelfInfo);
            return this;
        }

        /**
         * Follows the same lazy empty-list rule as the local shelf list, so an unset partner list
         * reads as empty, not null.
         */
        public List<StorageShelfInfo> getPartnerStorageShelfInfo() {
            if (partnerStorageShelfInfo == null) {
                partnerStorageShelfInfo = Lists.newArrayList();
            }
            return partnerStorageShelfInfo;
        }

        public void setPartnerStorageShelfInfo(List<StorageShelfInfo> partnerStorageShelfInfo) {
            this.partnerStorageShelfInfo = partnerStorageShelfInfo;
        }

        public MccZapiResponse withPartnerStorageShelfInfo(List<StorageShelfInfo> partnerStorageShelfInfo) {
            setPartnerStorageShelfInfo(partnerStorageShelfInfo);
            return this;
        }
    }
