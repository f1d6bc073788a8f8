/*
 * Names the columns of the logical interface live list. The String constants repeat the DTO's
 * property names, and the nested enum gives each column a storage name, a value type and, for
 * reference columns, an id column name. A caller turns a requested name into a column with
 * fromFieldName, then reads getColumnName and getType. Only the four ManagedObjectReferenceDto
 * columns (owner, cluster, homePort, currentPort) add a "Name" suffix to their column name and an
 * "Id" suffix to their id column. Every other column keeps its own name and throws when asked for
 * an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

/**
 * IsSerializable is the GWT RPC marker, so the type can be used with GWT RPC. The String constants
 * share their names with enum constants. Elsewhere in this class a bare name such as owner means
 * the String, but inside the enum it means the enum constant.
 */
public class LogicalInterfaceLiveListDto_ extends
        ManagedObjectDto_ implements IsSerializable {
    /**
     * Protected, so only subclasses and classes in this package can create an instance; all other
     * code uses the members statically.
     */
    protected LogicalInterfaceLiveListDto_() {
        super();
    }

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#status}.
     */
    public static final String status = "status";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#adminStatus}.
     */
    public static final String adminStatus = "adminStatus";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#failoverPolicy}.
     */
    public static final String failoverPolicy = "failoverPolicy";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#failoverGroup}.
     */
    public static final String failoverGroup = "failoverGroup";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#dataProtocols}.
     */
    public static final String dataProtocols = "dataProtocols";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#routingGroup}.
     */
    public static final String routingGroup = "routingGroup";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#currentPort}.
     */
    public static final String currentPort = "currentPort";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#homePort}.
     */
    public static final String homePort = "homePort";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#owner}.
     */
    public static final String owner = "owner";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#role}.
     */
    public static final String role = "role";


    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#address}.
     */
    public static final String address = "address";


    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#cluster}.
     */
    public static final String cluster = "cluster";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#routingGroupName}.
     */
    public static final String routingGroupName = "routingGroupName";

    /**
     * Constant for column {@link LogicalInterfaceLiveListDto#portsetNames}.
     */
    public static final String portsetNames = "portsetNames";

    /**
     * Enumeration of the table columns of Logical Interface
     * live behaviour.
     *  
     */
    public enum LogicalInterfaceLiveListDtoField implements DtoField {
        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#owner}.
         */
        owner {

            // Reference columns override both defaults. owner.getColumnName() returns "ownerName"
            // and getReferredObjectIdColumnName() returns "ownerId", so the one reference maps to
            // two column names.
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#cluster}.
         */
        cluster {
            // Same pattern as owner: "clusterName" is the column and "clusterId" is the id column.
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#address}.
         */
        address {
            // address only supplies its type, so it keeps the default column name "address" and
            // the default getReferredObjectIdColumnName, which throws.
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#homePort}.
         */
        homePort {

            // homePort maps to "homePortName" and "homePortId".
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#role}.
         */
        role {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#portsetNames}.
         */
        portsetNames {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#routingGroupName}.
         */
        routingGroupName {
            // routingGroupName is a plain String column named "routingGroupName", separate from
            // the routingGroup column further down.
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column fullName.
         */
        fullName {
            // fullName, type, healthStatus, name, id, objectId and resourceType have no String
            // constant in this class, but fromFieldName still resolves them.
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#failoverPolicy}.
         */
        failoverPolicy {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column type.
         */
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#currentPort}.
         */
        currentPort {

            // currentPort maps to "currentPortName" and "currentPortId".
            @Override
            public String getColumnName() {
                return name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#failoverGroup}.
         */
        failoverGroup {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column healthStatus.
         */
        healthStatus {
            // healthStatus reports the HealthStatus class, while status and adminStatus are plain
            // String columns.
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#adminStatus}.
         */
        adminStatus {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column name.
         */
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#routingGroup}.
         */
        routingGroup {
            // routingGroup reports DomainObjectReferenceDto but keeps both defaults, unlike the
            // ManagedObjectReferenceDto columns. Its column name is "routingGroup", and asking for
            // its id column throws.
            @Override
            public Class<?> getType() {
                return DomainObjectReferenceDto.class;
            }
        },

        /**
         * Column id.
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#dataProtocols}.
         */
        dataProtocols {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column objectId.
         */
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        /**
         * Column {@link com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto#status}.
         */
        status {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Column resourceType.
         */
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * {@inheritDoc}
         */
        @Override
        public String getColumnName() {
            // Used by every constant that does not override it: the constant's own name, e.g.
            // "failoverPolicy".
            return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // Used by all non-reference columns. The message names the column, e.g. "No id column
            // for non reference field address", so a caller gets an IllegalStateException rather
            // than a name.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public abstract Class<?> getType();

        /**
         * Gets the LogicalInterfaceLiveListDtoField enum corresponding to its
         * name.
         * 
         * @param fieldName
         *            the name of the field as mentioned in enum

         * @return the LogicalInterfaceLiveListDtoField constant, or null.
         */
        public static LogicalInterfaceLiveListDtoField fromFieldName(String fieldName) {
            // Scans the constants in declaration order and compares with String.equals against
            // name(), so the match is exact and case-sensitive. "homePort" returns homePort, but
            // "HomePort" and the column name "homePortName" both return null. A null fieldName
            // throws NullPointerException at the equals call.
            for (LogicalInterfaceLiveListDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            // Reached when no constant matches, including for an empty string; callers must handle
            // null.
            return null;
        }
    }


}
