/*
 * Describes the fields of the data source live list row for generic list handling, extending the
 * managed object field holder. String constants name the fields the live list adds. The nested
 * enum lists the row's fields, including some that have no string constant here, and each one
 * reports its Java type through DtoField. Callers resolve a field by name with fromFieldName and
 * then read its column name and type. Asking any field for a referred object id column fails.
 */
package com.soltevo.dfm.webui.shared.dto.datasource;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import java.util.Date;

public class DataSourceLiveListDto_ extends ManagedObjectDto_ implements IsSerializable {

    /**
     * There is one constant per live list field, spelled exactly like the matching enum constant,
     * so these strings can be passed straight to fromFieldName.
     */
    public static final String operationStartTime = "operationStartTime";
    public static final String operationEndTime = "operationEndTime";
    public static final String lastOperationFailureTime = "lastOperationFailureTime";
    public static final String durationSinceLastSuccess = "durationSinceLastSuccess";
    public static final String durationSinceLastFailure = "durationSinceLastFailure";
    public static final String operationState = "operationState";
    public static final String description = "description";
    public static final String clusterId = "clusterId";
    public static final String lastOperationSuccessTime = "lastOperationSuccessTime";
    public static final String operation = "operation";

    public enum DataSourceLiveListDtoField implements DtoField {

        /**
         * Timestamp fields report Date, durations and ids report Long, and the operation fields
         * report their own enum types.
         */
        operationEndTime {

            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        durationSinceLastSuccess {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        durationSinceLastFailure {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        operationState {

            @Override
            public Class<?> getType() {
                return DataSourceOperationState.class;
            }
        },
        description {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * fullName, type, healthStatus, name, id, objectId and resourceType have no string
         * constant in this class. They are listed here so that lookup and typing cover them too.
         */
        fullName {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        clusterId {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * type is typed as a String, separate from resourceType, which reports the ResourceType
         * enum.
         */
        type {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        operationStartTime {

            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        lastOperationFailureTime {

            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        healthStatus {

            @Override
            public Class<?> getType() {
                return HealthStatus.class;
            }
        },
        name {

            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        id {

            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        lastOperationSuccessTime {

            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        operation {

            @Override
            public Class<?> getType() {
                return DataSourceOperation.class;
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
        };

        /**
         * Scans values() and returns the first constant whose name equals fieldName exactly, or
         * null if none does. For example, "clusterId" resolves to clusterId while "ClusterId"
         * gives null. A null argument throws NullPointerException.
         */
        public static DataSourceLiveListDtoField fromFieldName(String fieldName) {
            DataSourceLiveListDtoField[] fields = values();
            int fieldCount = fields.length;
            for (int i = 0; i < fieldCount; ++i) {
                DataSourceLiveListDtoField field = fields[i];
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Column names equal the constant names.
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * None of these fields refers to another object, so this always throws
         * IllegalStateException naming the field.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
        /**
         * Redeclared abstract so that every constant must supply its own type body.
         */
        @Override
        public abstract Class<?> getType();
    }

    /**
     * Protected, so only subclasses and classes in the same package can create it.
     */
    protected DataSourceLiveListDto_() {
    }
}
