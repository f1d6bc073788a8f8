/*
 * Names and typed descriptors for the properties of CertificateDto. The string constants hold each
 * property name, and CertificateDtoField lists the same names, with each constant reporting its
 * Java type. A field's column name is its enum name, and because none of the fields is a reference
 * field, asking for a referred id column throws. fromFieldName maps a name back to its constant.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.Date;

public class CertificateDto_ implements IsSerializable
{

    protected CertificateDto_()
    {
    }

    /**
     * Each constant's value equals its own name and the matching enum constant name below, so any
     * of these strings can be passed to fromFieldName.
     */
    public static final String valid = "valid";
    public static final String validTill = "validTill";
    public static final String issuedTo = "issuedTo";
    public static final String issuedBy = "issuedBy";
    public static final String fingerPrintMD5 = "fingerPrintMD5";
    public static final String fingerPrintSHA1 = "fingerPrintSHA1";
    public static final String validHostName = "validHostName";
    public static final String selfSigned = "selfSigned";
    public static final String validFrom = "validFrom";
    public static final String uuid = "uuid";
    public static final String pemFormattedString = "pemFormattedString";

    public enum CertificateDtoField implements DtoField
    {
        /**
         * Flags report the wrapper Boolean.class rather than boolean.class, and the two dates
         * report java.util.Date.
         */
        valid {
            @Override
            public Class<?> getType()
            {
                return Boolean.class;
            }
        },
        validTill {
            @Override
            public Class<?> getType()
            {
                return Date.class;
            }
        },
        issuedTo {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        issuedBy {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        fingerPrintMD5 {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        validHostName {
            @Override
            public Class<?> getType()
            {
                return Boolean.class;
            }
        },
        fingerPrintSHA1 {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        selfSigned {
            @Override
            public Class<?> getType()
            {
                return Boolean.class;
            }
        },
        validFrom {
            @Override
            public Class<?> getType()
            {
                return Date.class;
            }
        },
        uuid {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        },
        pemFormattedString {
            @Override
            public Class<?> getType()
            {
                return String.class;
            }
        };

        /**
         * A linear scan over values() that compares exact, case-sensitive names. "validTill"
         * returns validTill, while "ValidTill" or an unknown name returns null. A null argument
         * throws NullPointerException from fieldName.equals.
         */
        public static CertificateDtoField fromFieldName(String fieldName)
        {
            for (CertificateDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName()
        {
            // The column name is the constant name unchanged, so fingerPrintMD5 maps to the column
            // "fingerPrintMD5".
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            // Every constant here is a non-reference field, so this call always throws
            // IllegalStateException.
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();
    }
}
