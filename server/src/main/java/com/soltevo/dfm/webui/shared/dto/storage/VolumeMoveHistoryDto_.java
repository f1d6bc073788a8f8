/*
 * Describes the columns of a volume move history row. A nested enum gives each field's value class
 * and column name, and for the three reference fields (volume, sourceAggregate,
 * destinationAggregate) it also gives an id column. String constants repeat most field names as
 * text. A name passes through fromFieldName to a constant, which then answers questions about type
 * and column. Asking a non-reference constant for its id column throws.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

import java.util.Date;

/**
 * The constructor is protected, and implementing IsSerializable marks the class for GWT RPC
 * transport.
 */
public class VolumeMoveHistoryDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * Fields of the DTO with their value types and column names. <br>
     * Reference fields map to a "Name" column and an "Id" column.
     */
    public enum VolumeMoveHistoryDtoField implements DtoField {

        /**
         * Every constant overrides getType, which the enum declares abstract; the other two
         * methods fall back to the enum's defaults unless the constant overrides them.
         */
        startDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * A reference field mapped to the columns sourceAggregateName and sourceAggregateId. Both
         * are derived from name(), so renaming the constant changes both columns.
         */
        sourceAggregate {
            @Override
            public java.lang.String getColumnName() {
                return name() + "Name";
            }

            @Override
            public java.lang.String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        /**
         * Typed Date. VolumeMoveHistoryDto copies Date values in both its getter and setter for
         * this and the other Date fields.
         */
        insertionTime {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        estimatedCompletionTime {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        moveState {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        completionDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        percentComplete {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * A reference field mapped to volumeName and volumeId.
         */
        volume {
            @Override
            public java.lang.String getColumnName() {
                return name() + "Name";
            }

            @Override
            public java.lang.String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        completionTime {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        jobId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * A Boolean matching isMoveStatePaused in VolumeMoveHistoryDto. That method computes the
         * value by comparing moveState against the PAUSED mapped value; no field holds it.
         */
        moveStatePaused {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        moveDetails {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        startTime {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        movePhase {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * A reference field mapped to destinationAggregateName and destinationAggregateId.
         */
        destinationAggregate {
            @Override
            public java.lang.String getColumnName() {
                return name() + "Name";
            }

            @Override
            public java.lang.String getReferredObjectIdColumnName() {
                return name() + "Id";
            }

            @Override
            public Class<?> getType() {
                return ManagedObjectReferenceDto.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Typed String, unlike the Date-typed estimatedCompletionTime; per the setter's comment,
         * it holds the estimate already formatted to server time.
         */
        estimatedCompletionServerTime {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        @Override
        public abstract Class<?> getType();

        /**
         * Makes an exact, case-sensitive match on the constant's name. A miss returns null, and a
         * null argument throws NullPointerException.
         */
        public static VolumeMoveHistoryDtoField fromFieldName(String fieldName) {
            VolumeMoveHistoryDtoField toReturn = null;
            for(VolumeMoveHistoryDtoField field : values()) {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return toReturn;
        }

        /**
         * Scalar fields use their own name as the column; for example, jobId maps to jobId.
         */
        @Override
        public java.lang.String getColumnName() {
            return name();
        }

        /**
         * Throws unless the constant is one of the three reference fields.
         */
        @Override
        public java.lang.String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

    }

    protected VolumeMoveHistoryDto_() {}

    /**
     * Each value equals its constant's name. type, id, objectId and resourceType appear in the
     * enum but have no string constant here.
     */
    public static final String startDuration = "startDuration";
    public static final String sourceAggregate = "sourceAggregate";
    public static final String insertionTime = "insertionTime";
    public static final String estimatedCompletionTime = "estimatedCompletionTime";
    public static final String moveState = "moveState";
    public static final String completionDuration = "completionDuration";
    public static final String percentComplete = "percentComplete";
    public static final String volume = "volume";
    public static final String completionTime = "completionTime";
    public static final String jobId = "jobId";
    public static final String movePhase = "movePhase";
    public static final String destinationAggregate = "destinationAggregate";
    public static final String moveDetails = "moveDetails";
    public static final String startTime = "startTime";
    public static final String estimatedCompletionServerTime = "estimatedCompletionServerTime";
    public static final String moveStatePaused = "moveStatePaused";

}
