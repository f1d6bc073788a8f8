/*
 * Describes the fields of a cluster management request as typed metadata. A nested enum lists
 * seven fields, each with its Java value type and a column name, and parallel String constants
 * carry the same names. fromFieldName turns a name string back into its enum constant. The class
 * is marked IsSerializable for GWT RPC and holds no instance state.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class ClusterManagementRequest_ implements IsSerializable {
    
    /**
     * Each constant supplies its own getType body, and the column name is always the constant's
     * name. Asking any constant for an id column throws, since none refers to another object.
     */
    public enum ClusterManagementRequestField implements DtoField {
        
        protocol {
            @Override
            public Class<?> getType() {
                return String.class;
            }            
        },
        password {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        clusterNameOrIp {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        port {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        clusterId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        userName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        uuid {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        };
        
        /**
         * Scans every constant and compares its name() case-sensitively. For example, "port"
         * returns port, whose type is Integer, while "Port" or an unknown name falls through to
         * null. A null argument throws NullPointerException, because equals is called on it.
         */
        public static ClusterManagementRequestField fromFieldName(final String fieldName) {
            for (ClusterManagementRequestField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Declared abstract so the compiler forces every constant to state its value type.
         */
        @Override
        public abstract Class<?> getType();

        /**
         * The column name equals the constant name, so port maps to the column "port".
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * No field is a managed object reference, so there is no column
         * containing an id
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }
    
    /**
     * Each constant equals the name() of the like-named enum constant, so passing one to
     * fromFieldName returns that constant.
     */
    public static final String protocol = "protocol";
    public static final String password = "password";
    public static final String clusterNameOrIp = "clusterNameOrIp";
    public static final String port = "port";
    public static final String clusterId = "clusterId";
    public static final String userName = "userName";
    public static final String uuid = "uuid";

    /**
     * Protected no-argument constructor: outside code cannot create instances, but subclasses
     * still have a constructor to call.
     */
    protected ClusterManagementRequest_() {
        
    }
}
