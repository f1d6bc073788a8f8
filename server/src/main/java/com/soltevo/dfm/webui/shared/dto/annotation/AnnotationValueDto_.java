/*
 * Names the three properties of AnnotationValueDto, both as string constants and as enum constants
 * that report each property's Java type. fromFieldName turns a property name into its constant.
 * getColumnName then returns that constant's own name. None of these properties is a reference, so
 * getReferredObjectIdColumnName throws for every constant.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class AnnotationValueDto_ implements IsSerializable {

    public static final String isManuallyApplied = "isManuallyApplied";

    public static final String value             = "value";

    public static final String annotationTypeDto = "annotationTypeDto";

    /**
     * The types listed here match the fields of AnnotationValueDto: Boolean for the manual flag,
     * String for the text, and AnnotationTypeDto.TypeDto for the type.
     */
    public static enum AnnotationValueDtoField
            implements
            DtoField {

        isManuallyApplied {

            @Override
            public Class<?> getType () {
                return Boolean.class;
            }

        },
        value {

            @Override
            public Class<?> getType () {
                return String.class;
            }

        },
        annotationTypeDto {

            @Override
            public Class<?> getType () {
                return AnnotationTypeDto.TypeDto.class;
            }

        };

        /**
         * Case-sensitive linear scan over values(): "value" returns value, "Value" returns null. A
         * null argument throws NullPointerException.
         */
        public static AnnotationValueDtoField fromFieldName (String fieldName) {

            for (AnnotationValueDtoField field : AnnotationValueDtoField.values()) {

                if (fieldName.equals(field.name())) {

                    return field;
                }

            }

            return null;
        }

        @Override
        public String getColumnName () {
            return super.name();
        }

        /**
         * No constant overrides this, so the call always throws, with the constant's name in the
         * message.
         */
        @Override
        public String getReferredObjectIdColumnName () {
            throw new IllegalStateException("No id column for non reference field " + super.name());
        }

        @Override
        public abstract Class<?> getType ();
    }

    protected AnnotationValueDto_ () {
    }
}
