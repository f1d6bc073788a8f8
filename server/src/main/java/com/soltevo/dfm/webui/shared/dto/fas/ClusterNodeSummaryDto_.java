/*
 * Describes the properties of ClusterNodeSummaryDto by name and type: one string constant per
 * property, and the enum ClusterNodeSummaryDtoField giving each field's Java type and column name.
 * The reference fields, cluster and partnerNode, also name an id column, built by appending "Name"
 * and "Id" to the field name. Asking any other field for an id column throws. The enum also lists
 * id, objectId, name, fullName, type, healthStatus and resourceType, which have no string constant
 * in this class. fromFieldName maps a name back to its enum constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Date;

public class ClusterNodeSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {
    /**
     * Each value equals its constant's own name and the name of the matching enum constant, so any
     * of them can be passed to ClusterNodeSummaryDtoField.fromFieldName. Renaming a property means
     * changing the string and the enum constant together.
     */
    public final static String clusterFqdn = "clusterFqdn";
    public final static String cluster = "cluster";
    public final static String aggrBytesTotal = "aggrBytesTotal";
    public final static String isInterconnectUp = "isInterconnectUp";
    public final static String rawBytesUsable = "rawBytesUsable";
    public final static String failedPowerSupplyCount = "failedPowerSupplyCount";
    public final static String isAllFlashOptimized = "isAllFlashOptimized";
    /**
     * partnerNodeName, haStateEnum and sfoDisabled name values that ClusterNodeSummaryDto computes
     * in getters and has no field for.
     */
    public final static String partnerNodeName = "partnerNodeName";
    public final static String diskCount = "diskCount";
    public final static String haState = "haState";
    public final static String haStateErrorReason = "haStateErrorReason";
    public final static String rawBytesTotal = "rawBytesTotal";
    public final static String isUp = "isUp";
    public final static String rawBytesSpare = "rawBytesSpare";
    public final static String shortOSVersion = "shortOSVersion";
    public final static String contact = "contact";
    public final static String fcoePortCount = "fcoePortCount";
    public final static String isFailoverEnabled = "isFailoverEnabled";
    public final static String model = "model";
    public final static String downTimestamp = "downTimestamp";
    public final static String firmwareVersion = "firmwareVersion";
    public final static String flashCardCount = "flashCardCount";
    public final static String failedFanCount = "failedFanCount";
    public final static String serialNumber = "serialNumber";
    public final static String rawBytesUsed = "rawBytesUsed";
    public final static String aggrBytesUsed = "aggrBytesUsed";
    public final static String nvramBatteryStatus = "nvramBatteryStatus";
    public final static String ethernetPortCount = "ethernetPortCount";
    public final static String ontapVersion = "ontapVersion";
    public final static String diskShelveCount = "diskShelveCount";
    public final static String haStateEnum = "haStateEnum";
    public final static String svmCount = "svmCount";
    public final static String isOverTemperature = "isOverTemperature";
    public final static String isPartnerNodeUp = "isPartnerNodeUp";
    public final static String upTime = "upTime";
    public final static String sfoDisabled = "sfoDisabled";
    public final static String flashCardSize = "flashCardSize";
    public final static String cpuBusyPercent = "cpuBusyPercent";
    public final static String fcPortCount = "fcPortCount";
    public final static String location = "location";
    public final static String partnerNode = "partnerNode";

    /**
     * Each constant must supply getType because it is abstract. For the fields
     * ClusterNodeSummaryDto declares, the returned Class matches the getter's return type. For
     * example, cpuBusyPercent is Float, failedFanCount and failedPowerSupplyCount are Integer, and
     * the other counts are Long.
     */
    public static enum ClusterNodeSummaryDtoField implements DtoField {
        clusterFqdn {
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * A reference field: its column name becomes "clusterName" and its id column "clusterId".
         * Both are built from name(), so renaming the constant renames both columns.
         */
        cluster {
            public String getColumnName() {
                return this.name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return this.name() + "Id";
            }

            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        aggrBytesTotal {
            public Class<?> getType() {
                return Long.class;
            }
        },
        isInterconnectUp {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        rawBytesUsable {
            public Class<?> getType() {
                return Long.class;
            }
        },
        failedPowerSupplyCount {
            public Class<?> getType() {
                return Integer.class;
            }
        },
        isAllFlashOptimized {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        partnerNodeName {
            public Class<?> getType() {
                return String.class;
            }
        },
        diskCount {
            public Class<?> getType() {
                return Long.class;
            }
        },
        type {
            public Class<?> getType() {
                return String.class;
            }
        },
        haState {
            public Class<?> getType() {
                return String.class;
            }
        },
        haStateErrorReason {
            public Class<?> getType() {
                return String.class;
            }
        },
        rawBytesTotal {
            public Class<?> getType() {
                return Long.class;
            }
        },
        isUp {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        rawBytesSpare {
            public Class<?> getType() {
                return Long.class;
            }
        },
        fcoePortCount {
            public Class<?> getType() {
                return Long.class;
            }
        },
        contact {
            public Class<?> getType() {
                return String.class;
            }
        },
        shortOSVersion {
            public Class<?> getType() {
                return String.class;
            }
        },
        isFailoverEnabled {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        model {
            public Class<?> getType() {
                return String.class;
            }
        },
        downTimestamp {
            public Class<?> getType() {
                return Date.class;
            }
        },
        id {
            public Class<?> getType() {
                return Long.class;
            }
        },
        firmwareVersion {
            public Class<?> getType() {
                return String.class;
            }
        },
        flashCardCount {
            public Class<?> getType() {
                return Long.class;
            }
        },
        objectId {
            public Class<?> getType() {
                return Long.class;
            }
        },
        failedFanCount {
            public Class<?> getType() {
                return Integer.class;
            }
        },
        rawBytesUsed {
            public Class<?> getType() {
                return Long.class;
            }
        },
        serialNumber {
            public Class<?> getType() {
                return String.class;
            }
        },
        aggrBytesUsed {
            public Class<?> getType() {
                return Long.class;
            }
        },
        nvramBatteryStatus {
            public Class<?> getType() {
                return String.class;
            }
        },
        ethernetPortCount {
            public Class<?> getType() {
                return Long.class;
            }
        },
        ontapVersion {
            public Class<?> getType() {
                return OntapVersionDto.class;
            }
        },
        diskShelveCount {
            public Class<?> getType() {
                return Long.class;
            }
        },
        fullName {
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Exposes the same data as haState but typed HaState, matching getHaStateEnum, which
         * parses the stored string.
         */
        haStateEnum {
            public Class<?> getType() {
                return HaState.class;
            }
        },
        svmCount {
            public Class<?> getType() {
                return Long.class;
            }
        },
        isPartnerNodeUp {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        upTime {
            public Class<?> getType() {
                return Long.class;
            }
        },
        isOverTemperature {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        flashCardSize {
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * The DTO getter is isSfoDisabled, so this field is named without the is prefix.
         * isFailoverEnabled keeps the prefix because its getter is getIsFailoverEnabled.
         */
        sfoDisabled {
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        healthStatus {
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        cpuBusyPercent {
            public Class<?> getType() {
                return Float.class;
            }
        },
        name {
            public Class<?> getType() {
                return String.class;
            }
        },
        fcPortCount {
            public Class<?> getType() {
                return Long.class;
            }
        },
        location {
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Builds "partnerNodeName" and "partnerNodeId". This column name is the same string that
         * partnerNodeName.getColumnName returns, so both fields resolve to one column.
         */
        partnerNode {
            public String getColumnName() {
                return this.name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return this.name() + "Id";
            }

            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        resourceType {
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Scans values() linearly with exact, case-sensitive equals and returns null for an
         * unknown name such as "ClusterFqdn". A null argument throws NullPointerException because
         * it is the receiver of equals.
         */
        public static ClusterNodeSummaryDtoField fromFieldName(String name) {
            for (ClusterNodeSummaryDtoField field : values()) {
                if (name.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Default for every constant that does not override it: the column name is the constant
         * name itself, e.g. diskCount maps to column diskCount.
         */
        public String getColumnName() {
            return this.name();
        }

        /**
         * Default for non-reference fields. Only cluster and partnerNode override it, so calling
         * it on any other constant throws IllegalStateException naming that field.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        public abstract Class<?> getType();
    }

    /**
     * Protected, so the class is not instantiated outside its package or subclasses. All its other
     * members are static.
     */
    protected ClusterNodeSummaryDto_() {
    }

}
