/*
 * Describes, as enum constants, the fields of an Ethernet logical interface summary, so each field
 * can be looked up by name and asked for its column name, its referenced-object id column and its
 * Java type. The String constants give the same names as plain keys. The enum also covers fields
 * such as id, name, fullName, type, healthStatus, objectId and resourceType, which have no String
 * constant here. The reference fields owner, cluster, homePort and currentPort override the column
 * methods, and every other field keeps the enum defaults.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class EthernetLogicalInterfaceSummaryDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * Each constant's value equals its own identifier, so any of these names passed to
     * fromFieldName returns the enum constant of the same name.
     */
    public static final String owner = "owner";
    public static final String cluster = "cluster";
    public static final String failoverGroup = "failoverGroup";
    public static final String homePort = "homePort";
    public static final String role = "role";
    public static final String adminStatus = "adminStatus";
    public static final String failoverPolicy = "failoverPolicy";
    public static final String dataProtocols = "dataProtocols";
    public static final String networkAddress = "networkAddress";
    public static final String currentPort = "currentPort";
    public static final String status = "status";

    public enum EthernetLogicalInterfaceSummaryDtoField implements DtoField
    {
        /**
         * A reference field: its name column gets a "Name" suffix and its id column an "Id"
         * suffix, so owner yields ownerName and ownerId, and cluster, homePort and currentPort
         * repeat the same pattern.
         */
        owner() {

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
        cluster() {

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
        homePort() {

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
        role() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        fullName() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        failoverPolicy() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        type() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        networkAddress() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        currentPort() {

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
         * failoverGroup is typed String and keeps the default column methods, so asking it for an
         * id column throws.
         */
        failoverGroup() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        healthStatus() {

            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        adminStatus() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * A constant named name does not hide Enum.name(), so name() calls in the other constants'
         * bodies still return each constant's own identifier.
         */
        name() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        id() {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        dataProtocols() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        objectId() {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        status() {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        resourceType() {

            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Scans values() for a constant whose name equals fieldName exactly and case-sensitively:
         * "homePort" returns homePort, while "HomePort" or an unknown name returns null, and a
         * null fieldName throws NullPointerException on the first equals call.
         */
        public static EthernetLogicalInterfaceSummaryDtoField fromFieldName(String fieldName) {
            for (EthernetLogicalInterfaceSummaryDtoField field : EthernetLogicalInterfaceSummaryDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * This is the default for non-reference fields: the column is the bare field name, so role
         * gives role.
         */
        public String getColumnName() {
            return name();
        }

        /**
         * Only owner, cluster, homePort and currentPort override this, and any other field, such
         * as status, throws IllegalStateException. In this enum those four are exactly the fields
         * whose getType returns ManagedObjectReferenceDto, so a caller can check getType first.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * The method is abstract, so every constant must supply a body; a new constant without one
         * fails to compile.
         */
        public abstract Class<?> getType();

        private EthernetLogicalInterfaceSummaryDtoField() {
        }
    }

    /**
     * Protected, so only subclasses can create instances; all the metadata is static.
     */
    protected EthernetLogicalInterfaceSummaryDto_() {
    }
}
