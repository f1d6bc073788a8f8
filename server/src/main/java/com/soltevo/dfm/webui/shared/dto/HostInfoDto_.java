/*
 * Names the host DTO's properties for name-based access: string constants give property names, and
 * the HostInfoDtoField enum gives each field a descriptor. A descriptor's constant name doubles as
 * its column name, and getType reports the Java class of its value. fromFieldName turns a name
 * string back into a descriptor by scanning all constants. The enum also covers base-object fields
 * such as id and resourceType, and shortOSVersion, which maps to a computed getter rather than a
 * stored field. Implementing IsSerializable lets GWT RPC carry the class.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Date;

/**
 * Field descriptors for HostInfoDto, including inherited managed-object and domain-object
 * properties such as name, fullName, id and resourceType.
 */
public class HostInfoDto_ extends ManagedObjectDto_ implements IsSerializable
{

    /**
     * Empty and protected so only subclasses or same-package code create instances; GWT
     * serialization of IsSerializable types needs a no-argument constructor.
     */
    protected HostInfoDto_()
    {
    }

    /**
     * Each constant's value equals its own name, and the matching HostInfoDtoField constant has
     * the same spelling, so any of these strings can be passed to fromFieldName.
     */
    public static final String primaryHostName = "primaryHostName";
    public static final String systemMajorVersion = "systemMajorVersion";
    public static final String upTime = "upTime";
    public static final String serialNumber = "serialNumber";
    public static final String osVersion = "osVersion";
    public static final String isUp = "isUp";
    /**
     * Names the derived getShortOSVersion property, which has no backing field.
     */
    public static final String shortOSVersion = "shortOSVersion";
    public static final String contact = "contact";
    public static final String systemMinorVersion = "systemMinorVersion";
    public static final String location = "location";
    public static final String systemGeneration = "systemGeneration";

    /**
     * Each constant body supplies getType; the other descriptor methods are shared by all
     * constants.
     */
    public enum HostInfoDtoField implements DtoField
    {
        systemMajorVersion {
            @Override
            public Class<?> getType()
            {
                // Wrapper classes are reported because the DTO stores these values as boxed types
                // that may be null.
                return Integer.class;
            }
        },
        serialNumber {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        systemMinorVersion {
            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },
        /**
         * fullName, type, name, healthStatus, id, objectId and resourceType have descriptors here
         * but no string constants in this class.
         */
        fullName {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        type {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        primaryHostName {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        upTime {
            @Override
            public Class<?> getType()
            {
                return Date.class;
            }
        },
        osVersion {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        isUp {
            @Override
            public Class<?> getType()
            {
                return Boolean.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType()
            {
                // Typed with HealthStatus from the storage DTO package, not with a String or a
                // primitive.
                return HealthStatus.class;
            }
        },
        shortOSVersion {
            @Override
            public Class<?> getType()
            {
                // Reported as String because getShortOSVersion returns a String, even though no
                // field backs this property.
                return String.class;
            }
        },
        contact {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        name {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        location {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        systemGeneration {
            @Override
            public Class<?> getType()
            {
                return Integer.class;
            }
        },
        id {
            @Override
            public Class<?> getType()
            {
                // id and objectId are both typed Long, so readers must expect a boxed value that
                // may be null.
                return Long.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType()
            {
                return Long.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType()
            {
                // Typed with the ResourceType from the api package, not a string name.
                return ResourceType.class;
            }
        };

        /**
         * Exact, case-sensitive lookup by constant name; returns null when absent, throws on null.
         */
        public static HostInfoDtoField fromFieldName(String fieldName)
        {
            // Linear scan costing one comparison per constant; names must match the constant
            // spelling exactly, e.g. "isUp" returns isUp but "IsUp" returns null.
            for (HostInfoDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName()
        {
            // No translation is applied, so for example upTime maps to the column "upTime".
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            // Always throws, since no field here refers to another object.
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        /**
         * Redeclared abstract so every constant must provide its own type; a new constant without
         * a getType body will not compile.
         */
        @Override
        public abstract Class<?> getType();
    }
}
