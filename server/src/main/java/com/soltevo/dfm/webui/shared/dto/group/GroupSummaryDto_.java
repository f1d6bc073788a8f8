/*
 * Lists the fields of a group summary as DtoField constants, each with its Java type and using its
 * enum name as column name; fromFieldName maps a string to a constant.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.IdNameDto_;

import java.util.Date;

public class GroupSummaryDto_ extends IdNameDto_ implements IsSerializable {

    public static enum GroupSummaryDtoField implements DtoField {
        numberOfGroupMembers {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        createdByUsername {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        description {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Typed as java.util.Date, the same class GroupSummaryDto stores for its creation
         * timestamp.
         */
        createdOnTimestamp {
            @Override
            public Class<?> getType() {
                return Date.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Case-sensitive linear scan; "description" returns description, an unknown or differently
         * cased name returns null, and a null argument throws NullPointerException.
         */
        public static GroupSummaryDtoField fromFieldName(final String fieldName) {
            for (final GroupSummaryDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public abstract Class<?> getType();

        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * No constant overrides this, so it always throws IllegalStateException for every field
         * here.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    /**
     * Four fields have String constants here; name and objectId, though enum constants, have none
     * in this class.
     */
    public static final String numberOfGroupMembers = "numberOfGroupMembers";
    public static final String createdByUsername = "createdByUsername";
    public static final String description = "description";
    public static final String createdOnTimestamp = "createdOnTimestamp";

    /**
     * Protected, so only subclasses and the same package can create it.
     */
    protected GroupSummaryDto_() {
    }

}
