/*
 * Describes the projectable fields of VserverAssociationLiveListDto for queries. String constants
 * hold the field names, and an enum binds each name to its value type, with connectionType typed
 * as the nested ConnectionType enum. A caller maps a requested field name to a constant through
 * fromFieldName, then uses getType for the value type and getColumnName for the column, which is
 * the enum name itself. Renaming a constant therefore changes the column it refers to.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/** 
 * A POJO class for VserverAssociationLiveListDto.  Defines field projection constants 
 * and enums.
 */
public class VserverAssociationLiveListDto_ extends
        com.soltevo.dfm.webui.shared.dto.DomainObjectDto_ implements
        IsSerializable {

    /**
     * Constants for the nine fields declared on the row class; the enum adds id, type, objectId
     * and resourceType, which have no constant here.
     */
    public static final String destinationVserverName = "destinationVserverName";
    public static final String destinationClusterId = "destinationClusterId";
    public static final String sourceClusterName = "sourceClusterName";
    public static final String destinationClusterName = "destinationClusterName";
    public static final String connectionType = "connectionType";
    public static final String sourceVserverId = "sourceVserverId";
    public static final String destinationVserverId = "destinationVserverId";
    public static final String sourceClusterId = "sourceClusterId";
    public static final String sourceVserverName = "sourceVserverName";

    /**
     * Defines all fields of {@link VserverAssociationLiveListDto} POJO.
     */
    public enum VserverAssociationLiveListDtoField implements DtoField {
        /**
         * values() returns constants in this listing order, which differs from the order of the
         * string constants above, so fromFieldName scans them in this order.
         */
        destinationVserverName {
            @Override
            public Class<?> getType() { return String.class; }
        },
        type {
            @Override
            public Class<?> getType() { return String.class; }
        },
        destinationClusterName {
            @Override
            public Class<?> getType() { return String.class; }
        },
        sourceVserverId {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        connectionType {
            @Override
            public Class<?> getType() { return VserverAssociationLiveListDto.ConnectionType.class; }
        },
        sourceClusterId {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        id {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        destinationClusterId {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        destinationVserverId {
            @Override
            public Class<?> getType() { return Long.class; }
        },
        sourceClusterName {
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
        },
        sourceVserverName {
            @Override
            public Class<?> getType() { return String.class; }
        };
        
        @Override
        public abstract Class<?> getType();
        
        @Override
        public String getColumnName() {
            return name();
        }
        
        @Override
        public String getReferredObjectIdColumnName() {
            // None of these fields refers to another object, so this always throws
            // IllegalStateException naming the field.
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        /**
         * Exact, case-sensitive linear match: "sourceClusterId" returns sourceClusterId,
         * "sourceclusterid" returns null, and null input throws NullPointerException.
         */
        public static VserverAssociationLiveListDtoField fromFieldName(String fieldName) {
            for (VserverAssociationLiveListDtoField f : values()) {
                if (fieldName.equals(f.name())) {
                    return f;
                }
            }

            return null;
        }
    }

    protected VserverAssociationLiveListDto_() {}
}
