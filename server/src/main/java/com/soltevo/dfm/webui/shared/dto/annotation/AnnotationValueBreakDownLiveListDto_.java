/*
 * Describes the fields of an annotation value break-down list row, so code can turn a field name
 * into its Java type and the column or columns that hold it. The string constants name the four
 * properties this list adds. The enum gives the full set, including inherited ones such as id and
 * resourceType. A caller resolves a name with fromFieldName, then asks that constant for getType
 * and getColumnName. Only annotationType also answers getReferredObjectIdColumnName; every other
 * constant throws there.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class AnnotationValueBreakDownLiveListDto_ extends
                                                 ManagedObjectDto_
        implements
        IsSerializable {

    /**
     * These string constants match enum constant names exactly, so they can be passed to
     * fromFieldName; fields such as name or healthStatus have no string constant declared in this
     * class.
     */
    public static final String clusterCount    = "clusterCount";

    public static final String vserverCount    = "vserverCount";

    public static final String annotationType  = "annotationType";

    public static final String volumeCount     = "volumeCount";

    /**
     * Each constant overrides getType with the class of its value; the column methods below are
     * shared defaults that annotationType replaces.
     */
    public static enum AnnotationValueBreakDownLiveListDtoField
            implements
            DtoField {
        clusterCount {

            @Override
            public Class<?> getType () {
                return Long.class;
            }

        },
        healthStatus {

            @Override
            public Class<?> getType () {
                return HealthStatus.class;
            }

        },
        vserverCount {

            @Override
            public Class<?> getType () {
                return Long.class;
            }

        },
        name {
            @Override
            public Class<?> getType () {
                return String.class;
            }

        },
        /**
         * As a reference, annotationType is read from two columns rather than one: getColumnName
         * gives "annotationTypeName" and getReferredObjectIdColumnName gives "annotationTypeId".
         */
        annotationType {

            @Override
            public Class<?> getType () {
                return ManagedObjectReferenceDto.class;
            }

            @Override
            public String getColumnName () {
                return super.name() + "Name";
            }

            @Override
            public String getReferredObjectIdColumnName () {
                return super.name() + "Id";
            }
        },
        fullName {
            @Override
            public Class<?> getType () {
                return String.class;
            }
        },
        volumeCount {

            @Override
            public Class<?> getType () {
                return Long.class;
            }

        },
        id {
            @Override
            public Class<?> getType () {
                return Long.class;
            }
        },
        type {
            @Override
            public Class<?> getType () {
                return String.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType () {
                return Long.class;
            }
        },
        resourceType {
            @Override
            public Class<?> getType () {
                return ResourceType.class;
            }
        };

        /**
         * Walks values() in declaration order and compares case-sensitively with name():
         * "volumeCount" returns volumeCount, while "VolumeCount" or an unknown name returns null.
         * A null argument throws NullPointerException, because equals is called on it.
         */
        public static AnnotationValueBreakDownLiveListDtoField fromFieldName (String fieldName) {

            for (AnnotationValueBreakDownLiveListDtoField field : AnnotationValueBreakDownLiveListDtoField.values()) {

                if (fieldName.equals(field.name())) {

                    return field;
                }

            }

            return null;
        }

        /**
         * For every constant except annotationType, the column is the constant's own name, so
         * clusterCount maps to "clusterCount".
         */
        @Override
        public String getColumnName () {
            return super.name();
        }

        /**
         * Every constant except annotationType reaches this, so callers should check that getType
         * is ManagedObjectReferenceDto before asking for an id column.
         */
        @Override
        public String getReferredObjectIdColumnName () {
            throw new IllegalStateException("No id column for non reference field " + super.name());
        }

        @Override
        public abstract Class<?> getType ();
    }

    /**
     * Protected, so the class is not created directly but can still be subclassed.
     */
    protected AnnotationValueBreakDownLiveListDto_ () {
    }
}
