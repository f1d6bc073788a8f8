/*
 * Exposes the three Long counts of SVMRelationshipCountDto as string constants and as a DtoField
 * enum. None of the counts is a reference, so each uses its constant name as the column name and
 * throws when asked for an id column.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * Fields for SVMRelationshipCountDto
 *
 */
public class SVMRelationshipCountDto_ implements IsSerializable {
    public static final String incoming = "incoming";

    public static final String outgoing = "outgoing";

    public static final String loopback = "loopback";

    /**
     * This enum is declared without the static modifier. A nested enum is implicitly static in
     * Java, so it behaves like the other field enums.
     */
    public enum SVMRelationshipCountDtoField implements DtoField {

        /**
         * The constants are ordered outgoing, incoming, loopback, so their ordinals are 0, 1 and
         * 2, unlike the order of the string constants above.
         */
        outgoing {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        incoming {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },


        loopback {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Return a field by the the field name
         *
         * @param fieldName
         *            name of field to match
         *
         * @return SVMRelationshipCountDtoField that matches the name;
         *         null if no match
         */
        public static SVMRelationshipCountDtoField fromFieldName(final String fieldName) {
            // A null fieldName throws NullPointerException, and an unknown name returns null.
            for (SVMRelationshipCountDtoField field : SVMRelationshipCountDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */
        @Override
        public String getColumnName() {
            return name();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getReferredObjectIdColumnName()
         */
        @Override
        public String getReferredObjectIdColumnName() {
            // No count is a reference, so every call throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    /*
     * Do not allow direct instantiation.
     */
    protected SVMRelationshipCountDto_() {
    }
}
