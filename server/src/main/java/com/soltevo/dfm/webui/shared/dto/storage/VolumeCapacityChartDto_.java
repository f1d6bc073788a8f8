/*
 * Names the fields of VolumeCapacityChartDto both as string constants and as an enum that records
 * each field's Java type and the column names used for it. The enum also lists fields that
 * VolumeCapacityChartDto does not declare itself, such as name, id and healthStatus. It includes
 * the computed properties thinProvisioned and spaceGuaranteeEnum as well. A lookup goes from a
 * field-name string to a constant through fromFieldName, then on to getType and getColumnName. For
 * the vserver reference only, it can also go to getReferredObjectIdColumnName.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class VolumeCapacityChartDto_ extends ManagedObjectDto_
implements IsSerializable
{
    /**
     * Each constant's value equals its own name, so these strings can stand wherever a property
     * name is needed. spaceVictimThinVolume matches the property exposed by
     * isSpaceVictimThinVolume, not the underlying field named isSpaceVictimThinVolume.
     */
    public static final String spaceGuarantee = "spaceGuarantee";
    public static final String spaceVictimThinVolume = "spaceVictimThinVolume";
    public static final String dfBytesTotal = "dfBytesTotal";
    public static final String thirtyDaysGrowth = "thirtyDaysGrowth";
    public static final String dfBytesUsed = "dfBytesUsed";
    public static final String sevenDaysGrowth = "sevenDaysGrowth";
    public static final String dfBytesAvail = "dfBytesAvail";
    public static final String thinProvisioned = "thinProvisioned";
    public static final String vserver = "vserver";
    public static final String spaceGuaranteeEnum = "spaceGuaranteeEnum";

    /**
     * Each constant overrides the abstract getType. The declaration order here differs from
     * VolumeCapacityChartDto, and it is the order that values() returns.
     */
    public static enum VolumeCapacityChartDtoField
    implements DtoField
    {
        spaceGuarantee
        {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        }, 
        /**
         * Reported as the wrapper Boolean, although the DTO stores a primitive boolean.
         */
        spaceVictimThinVolume
        {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        }, 
        dfBytesTotal
        {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        }, 
        fullName
        {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        }, 
        spaceGuaranteeEnum
        {
            @Override
            public Class<?> getType() {
                return ManagedVolumeSummaryDto.SpaceGuarantee.class;
            }
        }, 
        type
        {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        }, 
        thirtyDaysGrowth
        {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        }, 
        dfBytesUsed
        {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        }, 
        sevenDaysGrowth
        {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        }, 
        healthStatus
        {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        }, 
        dfBytesAvail
        {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        }, 
        /**
         * The only reference field. Its display column is its name plus "Name" and its id column
         * is its name plus "Id", giving vserverName and vserverId.
         */
        vserver
        {
            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName() {
                return name() + "Name";
            }
            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }
        }, 
        thinProvisioned
        {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        }, 
        name
        {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        }, 
        id
        {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        }, 
        objectId
        {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        }, 
        resourceType
        {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Default for every constant except vserver: the column is the constant's name unchanged,
         * for example dfBytesUsed.
         */
        public String getColumnName() {
            return name();
        }

        /**
         * Non-reference fields have no id column, so asking for one fails with an exception rather
         * than returning null.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Linear scan over values() with an exact, case-sensitive match. It returns null for an
         * unknown name, and a null argument throws NullPointerException at fieldName.equals.
         */
        public static VolumeCapacityChartDtoField fromFieldName(String fieldName) {
            for (VolumeCapacityChartDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        public abstract Class<?> getType();
    }

    /**
     * Protected, so code outside the package or its subclasses cannot instantiate the class; all
     * its members are static.
     */
    protected VolumeCapacityChartDto_() {
    }
}
