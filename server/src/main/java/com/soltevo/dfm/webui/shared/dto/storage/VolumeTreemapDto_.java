/*
 * Describes the projectable fields of a volume treemap record for queries shared between client
 * and server. String constants give the field names, and an enum pairs each field name with its
 * Java value type. A caller resolves a name to an enum constant with fromFieldName, then reads
 * getType and getColumnName from it. Because getColumnName always returns the constant's own name,
 * the enum names must match the column names.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/** 
 * A POJO class for VolumeTreemapDto.  Defines field projection constants and enums.
 */
public class VolumeTreemapDto_ extends
        com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_ implements
        IsSerializable {

    /**
     * Field-name constants equal to the matching enum constant names; the enum also lists fields
     * such as healthStatus and resourceType that have no constant here.
     */
    public static final String dfBytesTotal = "dfBytesTotal";
    public static final String dfBytesUsed = "dfBytesUsed";
    public static final String dfBytesUsedPercent = "dfBytesUsedPercent";
    public static final String dfBytesAvail = "dfBytesAvail";

    /**
     * Defines all fields of {@link VolumeTreemapDto} POJO.
     */
    public enum VolumeTreemapDtoField implements DtoField {
        dfBytesTotal {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        dfBytesUsed {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        dfBytesUsedPercent {
            @Override
            public Class<?> getType() { return Double.class; }
        },
        healthStatus {
            @Override
            public Class<?> getType() { return HealthStatus.class; }
        },
        dfBytesAvail {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        name {
            @Override
            public Class<?> getType() { return String.class; }
        },
        fullName {
            @Override
            public Class<?> getType() { return String.class; }
        },
        id {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        type {
            @Override
            public Class<?> getType() { return String.class; }
        },
        objectId {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        resourceType {
            @Override
            public Class<?> getType() { return ResourceType.class; }
        };
        
        @Override
        public abstract Class<?> getType();
        
        @Override
        public String getColumnName() {
            return name();
        }
        
        /**
         * Every field here is a plain value, so asking for a referred object id column is treated
         * as misuse and always fails.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        /**
         * Linear, case-sensitive search by exact name: "dfBytesUsed" yields dfBytesUsed, while
         * "dfbytesused" yields null. A null fieldName throws NullPointerException because equals
         * is called on it.
         */
        public static VolumeTreemapDtoField fromFieldName(String fieldName) {
            for (VolumeTreemapDtoField f : values()) {
                if (fieldName.equals(f.name())) {
                    return f;
                }
            }

            return null;
        }
    }

    protected VolumeTreemapDto_() {}
}
