/*
 * Describes the fields of a mediator: seven string constants name its own fields, and the nested
 * enum lists fourteen names, each reporting its Java type and column name. Two of them, cluster
 * and peerCluster, are references and each map to a display column and an id column. The rest use
 * their own name as the column and throw if asked for an id column. fromFieldName turns a field
 * name into its constant for these queries.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

public class MediatorDto_ extends ManagedObjectDto_ implements
    com.google.gwt.user.client.rpc.IsSerializable {
    /**
     * Each string is spelled like the enum constant of the same name, so it can be passed to
     * fromFieldName directly.
     */
    public static final String cluster = "cluster";
    public static final String port = "port";
    public static final String ipAddress = "ipAddress";
    public static final String peerCluster = "peerCluster";
    public static final String uuid = "uuid";
    public static final String peerMediatorConnectivity = "peerMediatorConnectivity";
    public static final String reachable = "reachable";

    public static enum MediatorDtoField implements com.soltevo.dfm.webui.shared.dto.DtoField {
        /**
         * Reference field: display column "clusterName", id column "clusterId".
         */
        cluster {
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
        ipAddress {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        fullName {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        uuid {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        /**
         * Reports the boxed Boolean class, not boolean.class, so code matching on getType must
         * compare against Boolean.class.
         */
        reachable {
            @Override
            public Class<?> getType() {
                return java.lang.Boolean.class;
            }
        },
        /**
         * port reports Long, not Integer.
         */
        port {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        healthStatus {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.webui.shared.dto.storage.HealthStatus.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        /**
         * Second reference field, built like cluster: "peerClusterName" and "peerClusterId".
         */
        peerCluster {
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
        id {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        /**
         * Reports String, unlike reachable, which reports Boolean.
         */
        peerMediatorConnectivity {
            @Override
            public Class<?> getType() {
                return java.lang.String.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return java.lang.Long.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType() {
                return com.soltevo.dfm.api.ResourceType.class;
            }
        };

        /**
         * Case-sensitive linear scan over values(): "uuid" returns uuid, "UUID" returns null, and
         * a null argument throws NullPointerException.
         */
        public static MediatorDtoField fromFieldName(String fieldName) {
            MediatorDtoField[] fields = MediatorDtoField.values();
            for (MediatorDtoField field : fields) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Default for the twelve non-reference constants, e.g. ipAddress maps to the column
         * "ipAddress".
         */
        @Override
        public String getColumnName() {
            return this.name();
        }

        /**
         * Throws for every constant except cluster and peerCluster, which override it.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException(
                "No id column for non reference field " + this.name());
        }

        /**
         * Redeclared abstract so every constant must supply getType.
         */
        @Override
        public abstract Class<?> getType();
    };

    /**
     * Protected, so only subclasses or package code can construct the holder.
     */
    protected MediatorDto_() {
    }
}
