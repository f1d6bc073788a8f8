/*
 * Names the columns of the live cluster list as string constants and as enum constants that report
 * each column's Java type, extending ManagedObjectDto_. The enum covers the properties of
 * ClusterLiveListDto and also fullName, type, healthStatus, name, id, objectId and resourceType,
 * which have no string constants in this class. Callers resolve a column with fromFieldName, then
 * use getType and getColumnName; getReferredObjectIdColumnName throws for every constant, so none
 * of these columns is a reference to another object.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterDiagnosisStatus;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

@SuppressWarnings("PMD.ExcessivePublicCount")
public class ClusterLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * Each constant's text equals its identifier, so it matches the enum constant and the DTO
     * property of the same name.
     */
    public static final String annotation = "annotation";
    public static final String diagnosisStatus = "diagnosisStatus";
    public static final String fqdn = "fqdn";
    public static final String numberOfNodes = "numberOfNodes";
    public static final String primaryHostName = "primaryHostName";
    public static final String communicationStatus = "communicationStatus";
    public static final String contact = "contact";
    public static final String shortOSVersion = "shortOSVersion";
    public static final String sslFipsEnabled = "sslFipsEnabled";
    public static final String durationSinceLastUpdate = "durationSinceLastUpdate";
    public static final String location = "location";
    public static final String lastUpdateTime = "lastUpdateTime";

    protected ClusterLiveListDto_() {
        // empty
    }

    /**
     * Constants are not in the order of the string constants above, so code relying on values()
     * order sees this enum order, starting with annotation and ending with lastUpdateTime.
     */
    public enum ClusterLiveListDtoField implements DtoField {
        annotation {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        diagnosisStatus {
            @Override
            public Class<?> getType() {
                return ClusterDiagnosisStatus.class;
            }
        },

        fqdn {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * No string constant in this class; typed as String.
         */
        fullName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        numberOfNodes {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },

        /**
         * Reported as String, while resourceType below reports the ResourceType enum.
         */
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        primaryHostName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        communicationStatus {
            @Override
            public Class<?> getType() {
                return DataSourceCommunicationStatus.class;
            }
        },

        /**
         * Typed as the HealthStatus enum and has no string constant in this class.
         */
        healthStatus {
            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },

        shortOSVersion {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        contact {
            @Override
            public Class<?> getType() {
                return String.class;
            }

        },

        sslFipsEnabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },

        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        durationSinceLastUpdate {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        location {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        /**
         * Both id and objectId are reported as Long.
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        },

        lastUpdateTime {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Scans all constants in declaration order for an exact, case-sensitive name; for example
         * "numberOfNodes" returns numberOfNodes, an unknown name returns null and a null name
         * throws NullPointerException.
         */
        public static ClusterLiveListDtoField fromFieldName(String fieldName) {

            for (ClusterLiveListDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        /**
         * A column is named the same as its enum constant.
         */
        public String getColumnName() {
            return name();
        }

        public abstract Class<?> getType();

        /**
         * Throws IllegalStateException naming the field for every constant, since none here is a
         * reference field.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }
}
