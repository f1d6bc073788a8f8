/*
 * Describes the fields of a manual annotation break-down list row for code that works from field
 * names. The string constants cover the four properties added by
 * ManualAnnotationBreakDownLiveListDto. The enum also lists inherited fields such as id, objectId
 * and resourceType. fromFieldName resolves a name to a constant, which then reports its value
 * class and its column name. annotationType is the only reference and the only constant with an id
 * column; the others throw when asked for one.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class ManualAnnotationBreakDownLiveListDto_ extends
                                                 ManagedObjectDto_
        implements
        IsSerializable {

    /**
     * Each string equals the name of an enum constant below, so it can be passed straight to
     * fromFieldName.
     */
    public static final String clusterCount    = "clusterCount";

    public static final String vserverCount    = "vserverCount";

    public static final String annotationType  = "annotationType";

    public static final String volumeCount     = "volumeCount";

    /**
     * Each constant supplies getType; the two column methods are shared defaults, and
     * annotationType replaces both.
     */
    public static enum ManualAnnotationBreakDownLiveListDtoField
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
        name {
            @Override
            public Class<?> getType () {
                return String.class;
            }

        },
        vserverCount {

            @Override
            public Class<?> getType () {
                return Long.class;
            }

        },
        fullName {
            @Override
            public Class<?> getType () {
                return String.class;
            }
        },
        /**
         * Because it is a reference, the display value and the id are stored apart: getColumnName
         * returns "annotationTypeName" and getReferredObjectIdColumnName returns
         * "annotationTypeId".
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
         * Compares the argument case-sensitively with each constant's name(). For example,
         * "clusterCount" returns clusterCount, while an unknown or differently cased name returns
         * null. Passing null throws NullPointerException.
         */
        public static ManualAnnotationBreakDownLiveListDtoField fromFieldName (String fieldName) {

            for (ManualAnnotationBreakDownLiveListDtoField field : ManualAnnotationBreakDownLiveListDtoField.values()) {

                if (fieldName.equals(field.name())) {

                    return field;
                }

            }

            return null;
        }

        /**
         * The default column is the constant's own name, so volumeCount maps to "volumeCount";
         * only annotationType differs.
         */
        @Override
        public String getColumnName () {
            return super.name();
        }

        /**
         * Thrown for every non-reference constant, so callers must first check whether getType is
         * ManagedObjectReferenceDto.
         */
        @Override
        public String getReferredObjectIdColumnName () {
            throw new IllegalStateException("No id column for non reference field " + super.name());
        }

        @Override
        public abstract Class<?> getType ();
    }

    /**
     * Protected, so the class can be extended but not created directly.
     */
    protected ManualAnnotationBreakDownLiveListDto_ () {
    }
}
