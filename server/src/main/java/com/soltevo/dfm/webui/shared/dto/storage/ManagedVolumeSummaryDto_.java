/*
 * Describes the fields of a volume summary record by name and by declared Java type, so that code
 * can handle those fields by name. The String constants give each field name as a compile-time
 * value. The nested enum maps the same names to DtoField entries, whose getType, getColumnName and
 * getReferredObjectIdColumnName report how a field is typed and which column or columns back it. A
 * caller usually turns a name into an entry with fromFieldName and then asks that entry for its
 * type or columns. The class keeps no instance state of its own; it extends ManagedObjectDto_ and
 * adds static metadata.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.storage.QuotaStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisInfoState;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Date;
import java.util.List;

@SuppressWarnings("serial")
public class ManagedVolumeSummaryDto_  extends ManagedObjectDto_ implements IsSerializable {
    /**
     * Each constant's value equals its own identifier and the name of the matching enum entry
     * below, so it can be passed straight to fromFieldName; for example, fromFieldName(cluster)
     * yields the cluster entry. If one is renamed without the other, that lookup returns null.
     */
    public static final String dfBytesQuotaCommitted = "dfBytesQuotaCommitted";
    public static final String cluster = "cluster";
    public static final String dfBytesTotal = "dfBytesTotal";
    public static final String exportPolicy = "exportPolicy";
    public static final String inlineCompression = "inlineCompression";
    public static final String dailyGrowthRatePercent = "dailyGrowthRatePercent";
    public static final String volType = "volType";
    public static final String dataBytesUsed = "dataBytesUsed";
    public static final String dfSnapshotBytesAvail = "dfSnapshotBytesAvail";
    public static final String snapEnabled = "snapEnabled";
    public static final String dfBytesActualSize = "dfBytesActualSize";
    public static final String dedupeType = "dedupeType";
    public static final String stateEnum = "stateEnum";
    public static final String junctionPathHistoryDtos = "junctionPathHistoryDtos";
    public static final String dfBytesTotalPercent = "dfBytesTotalPercent";
    public static final String dataBytesUsedPercent = "dataBytesUsedPercent";
    public static final String vserver = "vserver";
    public static final String dfSnapshotBytesAvailPercent = "dfSnapshotBytesAvailPercent";
    public static final String dailyGrowthRate = "dailyGrowthRate";
    public static final String dedupeSpaceSavings = "dedupeSpaceSavings";
    public static final String nodeCount = "nodeCount";
    public static final String state = "state";
    public static final String dedupeStateEnum = "dedupeStateEnum";
    public static final String compressionSpaceSavingsPercent = "compressionSpaceSavingsPercent";
    public static final String dedupeTypeEnum = "dedupeTypeEnum";
    public static final String dfBytesAvailablePercent = "dfBytesAvailablePercent";
    public static final String dfBytesQuotaOverCommitted = "dfBytesQuotaOverCommitted";
    public static final String spaceGuaranteeEnum = "spaceGuaranteeEnum";
    public static final String dedupeStatusEnum = "dedupeStatusEnum";
    public static final String compressionSpaceSavings = "compressionSpaceSavings";
    public static final String fractionalOverwritePercent = "fractionalOverwritePercent";
    public static final String snapshotReserveDaysUntilFull = "snapshotReserveDaysUntilFull";
    public static final String dfBytesUsed = "dfBytesUsed";
    public static final String junctionPath = "junctionPath";
    public static final String totalDataCapacity = "totalDataCapacity";
    public static final String thinProvisioned = "thinProvisioned";
    public static final String dedupeStatus = "dedupeStatus";
    public static final String dedupeMode = "dedupeMode";
    public static final String spaceGuarantee = "spaceGuarantee";
    public static final String dedupeEnabled = "dedupeEnabled";
    public static final String compressionState = "compressionState";
    public static final String snapshotOverflow = "snapshotOverflow";
    public static final String dfSnapshotBytesUsedPercent = "dfSnapshotBytesUsedPercent";
    public static final String lastDedupeRun = "lastDedupeRun";
    public static final String dedupeState = "dedupeState";
    public static final String dedupeSpaceSavingsPercent = "dedupeSpaceSavingsPercent";
    public static final String dfSnapshotBytesUsed = "dfSnapshotBytesUsed";
    public static final String quotaEnabled = "quotaEnabled";
    public static final String lastDedupeOperationStateEnum = "lastDedupeOperationStateEnum";
    public static final String daysUntilFull = "daysUntilFull";
    public static final String dfBytesAvail = "dfBytesAvail";
    public static final String dedupeSchedule = "dedupeSchedule";
    public static final String junctionPathActive = "junctionPathActive";
    public static final String dfBytesUsedPercent = "dfBytesUsedPercent";
    public static final String derivedStyle = "derivedStyle";
    public static final String blockType = "blockType";
    public static final String dfSnapshotBytesTotalPercent = "dfSnapshotBytesTotalPercent";
    public static final String aggregateCount = "aggregateCount";
    public static final String snapshotReserveUsedCapacity = "snapshotReserveUsedCapacity";
    public static final String volTypeEnum = "volTypeEnum";
    public static final String quotaStatusEnum = "quotaStatusEnum";
    public static final String storageEfficiencyPolicy = "storageEfficiencyPolicy";
    public static final String snapshotReserveUsedCapacityPercent = "snapshotReserveUsedCapacityPercent";
    public static final String efficiencyPolicyName = "efficiencyPolicyName";
    public static final String dailySnapshotGrowthRatePercent = "dailySnapshotGrowthRatePercent";
    public static final String snapshotCount = "snapshotCount";
    public static final String lastDedupeOperationState = "lastDedupeOperationState";
    public static final String dfBytesUsedPerDay = "dfBytesUsedPerDay";
    public static final String dfSnapshotBytesUsedPerDay = "dfSnapshotBytesUsedPerDay";
    public static final String dfSnapshotBytesTotal = "dfSnapshotBytesTotal";
    public static final String lastDedupeRunDuration = "lastDedupeRunDuration";
    public static final String snapshotOverflowPercent = "snapshotOverflowPercent";
    
    /**
     * Every constant needs a body with getType because that method is declared abstract at the end
     * of the enum, so a new entry without one will not compile. Entries that keep the default
     * column methods map to a column of the same name and have no referred id column.
     */
    public static enum ManagedVolumeSummaryDtoField implements DtoField {
        dfBytesQuotaCommitted() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        /**
         * One of three reference entries, with exportPolicy and vserver, that override both column
         * methods. The value is split into a display column and an id column derived from the
         * entry name, here clusterName and clusterId, and the type is ManagedObjectReferenceDto
         * rather than a scalar.
         */
        cluster() { 
            @Override public String getColumnName() { return name()+"Name"; }
            @Override public String getReferredObjectIdColumnName() { return name()+"Id"; }
            @Override public Class<?> getType() { return ManagedObjectReferenceDto.class; }
        }, 
        dfBytesTotal() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        inlineCompression() { 
            @Override public Class<?> getType() { return Boolean.class; }
        }, 
        /**
         * Same reference pattern as cluster, so the columns resolve to exportPolicyName and
         * exportPolicyId.
         */
        exportPolicy() { 
            @Override public String getColumnName() { return name()+"Name"; }
            @Override public String getReferredObjectIdColumnName() { return name()+"Id"; }
            @Override public Class<?> getType() { return ManagedObjectReferenceDto.class; }
        }, 
        dailyGrowthRatePercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        /**
         * type, id, healthStatus, name, objectId, fullName and resourceType have enum entries but
         * no String constant in this class, so fromFieldName still resolves them even though the
         * constant list above does not name them.
         */
        type() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        /**
         * Several values come in pairs. The plain entry (volType, state, dedupeType, dedupeState,
         * dedupeStatus, spaceGuarantee, lastDedupeOperationState) is typed String, while its
         * Enum-suffixed partner is typed by an enum class, so code reading the type must pick the
         * entry that matches the form it wants.
         */
        volType() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dataBytesUsed() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        dfSnapshotBytesAvail() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        snapEnabled() { 
            @Override public Class<?> getType() { return Boolean.class; }
        }, 
        dedupeType()  { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dfBytesActualSize() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        stateEnum() { 
            @Override public Class<?> getType() { return ManagedVolumeSummaryDto.State.class; }
        }, 
        dfBytesTotalPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        /**
         * Typed only as the raw List class, so getType tells a caller that the value is a list but
         * not what its elements are.
         */
        junctionPathHistoryDtos() { 
            @Override public Class<?> getType() { return List.class; }
        }, 
        dataBytesUsedPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        },
        dfSnapshotBytesAvailPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        /**
         * Reference entry whose columns are vserverName and vserverId; calling
         * getReferredObjectIdColumnName on it returns a name rather than throwing.
         */
        vserver() { 
            @Override public String getColumnName() { return name()+"Name"; }
            @Override public String getReferredObjectIdColumnName() { return name()+"Id"; }
            @Override public Class<?> getType() { return ManagedObjectReferenceDto.class; }
        },
        /**
         * Growth rates, per-day figures, day estimates and percentages in this enum are typed
         * Double. Byte quantities such as dfBytesTotal or snapshotOverflow are Long, and counts
         * such as nodeCount are Integer.
         */
        dailyGrowthRate() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        dedupeSpaceSavings() { 
            @Override public Class<?> getType() { return Long.class; }
        },
        nodeCount() { 
            @Override public Class<?> getType() { return Integer.class; }
        },
        id() { 
            @Override public Class<?> getType() { return Long.class; }
        },
        state() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dedupeStateEnum() { 
            @Override public Class<?> getType() { return VolumeSisInfoState.class; }
        },
        compressionSpaceSavingsPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        },
        dedupeTypeEnum() { 
            @Override public Class<?> getType() { return ManagedVolumeSummaryDto.DedupeType.class; }
        }, 
        dfBytesAvailablePercent() { 
            @Override public Class<?> getType() { return Double.class; }
        },
        dfBytesQuotaOverCommitted() { 
            @Override public Class<?> getType() { return Long.class; }
        },
        spaceGuaranteeEnum() { 
            @Override public Class<?> getType() { return ManagedVolumeSummaryDto.SpaceGuarantee.class; }
        }, 
        /**
         * Declared as String, while every other Percent entry here is Double, so code that treats
         * Percent fields as numeric has to handle this one on its own.
         */
        fractionalOverwritePercent() { 
            @Override public Class<?> getType() { return String.class; }
        },
        compressionSpaceSavings() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        dedupeStatusEnum() { 
            @Override public Class<?> getType() { return ManagedVolumeSummaryDto.DedupeStatus.class; }
        }, 
        snapshotReserveDaysUntilFull() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        dfBytesUsed() { 
            @Override public Class<?> getType() { return Long.class; }
        },
        healthStatus() { 
            @Override public Class<?> getType() { return HealthStatus.class; }
        },
        junctionPath() { 
            @Override public Class<?> getType() { return String.class ; }
        },
        thinProvisioned() { 
            @Override public Class<?> getType() { return Boolean.class; }
        },  
        totalDataCapacity() { 
            @Override public Class<?> getType() { return Long.class; }
        },
        dedupeStatus() { 
            @Override public Class<?> getType() { return String.class; }
        },
        /**
         * An entry called name does not interfere with the enum's built-in name() method, which
         * the column methods still call, so fromFieldName("name") returns this entry and its
         * column is "name".
         */
        name() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dedupeMode() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dedupeEnabled() { 
            @Override public Class<?> getType() { return Boolean.class; }
        },
        compressionState() { 
            @Override public Class<?> getType() { return Boolean.class; }
        }, 
        snapshotOverflow() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        spaceGuarantee() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dfSnapshotBytesUsedPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        /**
         * The only entry typed java.util.Date; the related lastDedupeRunDuration is a Long.
         */
        lastDedupeRun() { 
            @Override public Class<?> getType() { return Date.class; }
        }, 
        dedupeState() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dedupeSpaceSavingsPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        dfSnapshotBytesUsed() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        quotaEnabled() { 
            @Override public Class<?> getType() { return Boolean.class; }
        }, 
        lastDedupeOperationStateEnum() { 
            @Override public Class<?> getType() { return ManagedVolumeSummaryDto.DedupeLastOperationState.class; }
        }, 
        daysUntilFull() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        dfBytesAvail() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        dedupeSchedule() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        objectId() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        junctionPathActive() { 
            @Override public Class<?> getType() { return Boolean.class; }
        }, 
        dfBytesUsedPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        derivedStyle() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        aggregateCount() { 
            @Override public Class<?> getType() { return Integer.class; }
        }, 
        blockType() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dfSnapshotBytesTotalPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        snapshotReserveUsedCapacity() { 
            @Override public Class<?> getType() { return Long.class; }
        }, 
        fullName() { 
            @Override public Class<?> getType() { return String.class; }
        }, 
        quotaStatusEnum() { 
            @Override public Class<?> getType() { return QuotaStatus.class; }
        }, 
        volTypeEnum() { 
            @Override public Class<?> getType() { return VolumeType.class; }
        }, 
        storageEfficiencyPolicy() { 
            @Override public Class<?> getType() { return String.class; }
        },
        snapshotReserveUsedCapacityPercent(){ 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        efficiencyPolicyName(){ 
            @Override public Class<?> getType() { return String.class; }
        }, 
        dailySnapshotGrowthRatePercent() { 
            @Override public Class<?> getType() { return Double.class; }
        }, 
        snapshotCount() { 
            @Override public Class<?> getType() { return Integer.class; }
        },
        lastDedupeOperationState() { 
            @Override public Class<?> getType() { return String.class; }
        },
        dfBytesUsedPerDay() { 
            @Override public Class<?> getType() { return Double.class; }
        },
        dfSnapshotBytesUsedPerDay() { 
            @Override public Class<?> getType() { return Double.class; }
        },
        dfSnapshotBytesTotal() { 
            @Override public Class<?> getType() { return Long.class; }
        },
        snapshotOverflowPercent() { 
            @Override public Class<?> getType() { return Double.class; }
        },
        lastDedupeRunDuration() { 
            @Override public Class<?> getType() { return Long.class; }
        },
        /**
         * The semicolon after this entry ends the constant list, so new entries go before it, each
         * followed by a comma.
         */
        resourceType() { 
            @Override public Class<?> getType() { return ResourceType.class; }
        };
        

        /**
         * Scans values() and compares the argument with each entry's name() case-sensitively.
         * "dfBytesUsed" returns dfBytesUsed, while "dfbytesused" or a column name such as
         * "clusterName" returns null. A null argument throws NullPointerException because equals
         * is called on it.
         */
        public static ManagedVolumeSummaryDtoField fromFieldName(String fieldName) {
            for(ManagedVolumeSummaryDtoField field : ManagedVolumeSummaryDtoField.values()) { 
                if(fieldName.equals(field.name())) { 
                    return field;
                }
            }
            // Unknown names yield null rather than an exception, so callers must check the result
            // before calling getType on it.
            return null;
        }
        
        /**
         * Default column mapping: the column shares the entry's name, so dfBytesAvail maps to
         * dfBytesAvail. Only the three reference entries override this.
         */
        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * Non-reference entries have no id column, so a request for one fails at once with an
         * IllegalStateException naming the field, for example "No id column for non reference
         * field dfBytesUsed".
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }
        
        /**
         * Redeclared abstract so that each constant has to state its Java type; the returned
         * classes include wrapper types, enum classes, List, Date and ManagedObjectReferenceDto.
         */
        @Override 
        public abstract Class<?> getType();
    }
    
    /**
     * Protected and empty; the class adds only static members, so instances come only from
     * subclasses or from code in this package.
     */
    protected ManagedVolumeSummaryDto_() { 
        
    }
}
