/*
 * Describes the six string fields of the quota email format DTO as enum constants and as matching
 * string constants. There are three editable values (fromAddress, subject, body) and three
 * defaults. Each constant reports String as its type and uses its own name as its column name.
 * fromFieldName turns a name back into its constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class QuotaEmailFormatDto_ implements IsSerializable {

    public static enum QuotaEmailFormatDtoField implements DtoField {

        defaultSubject {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        defaultFromAddress {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        subject {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        fromAddress {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        body {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                },
        defaultBody {

                    @Override
                    public Class<?> getType() {
                        return String.class;
                    }
                };

        /**
         * Does a linear, case-sensitive scan by name(). For example, "subject" gives the subject
         * constant, "Subject" gives null, and a null argument throws NullPointerException.
         */
        public static QuotaEmailFormatDtoField fromFieldName(String fieldName) {
            for (QuotaEmailFormatDtoField fieldEnum : values()) {
                if (fieldName.equals(fieldEnum.name())) {
                    return fieldEnum;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * None of these fields refers to another object, so asking for an id column always throws
         * IllegalStateException.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field "
                    + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    /**
     * Each value equals its enum constant's name, so passing it to fromFieldName always resolves.
     */
    public static final String defaultSubject = "defaultSubject";
    public static final String subject = "subject";
    public static final String defaultFromAddress = "defaultFromAddress";
    public static final String fromAddress = "fromAddress";
    public static final String body = "body";
    public static final String defaultBody = "defaultBody";

    protected QuotaEmailFormatDto_() {
    }
}
