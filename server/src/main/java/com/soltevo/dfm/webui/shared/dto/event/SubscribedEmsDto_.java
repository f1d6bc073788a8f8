package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * Generated type for SubscribedEmsDto with IsSerializable !!! Be sure to *ALTER*
 * the corresponding *_.gwt.rpc to flag this as [serialization-method] manual
 * !!!
 */

public class SubscribedEmsDto_ implements IsSerializable {

    /**
     * Property name constants. Each string must match the field name on the EMS DTO exactly.
     */
    public static final String messageName = "messageName";

    public static final String description = "description";

    public static final String status = "status";

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum SubscribedEmsDtoField implements DtoField {

        messageName {
            @Override
            public Class<?> getType() {
                // All three fields are reported as String.class, status included.
                return String.class;
            }
        },
        description {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        status {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        };
        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */

        public String getColumnName() {
            // The column name is the constant name, so renaming the constant renames the column.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Always throws, because none of these fields refers to another object by id.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Exact, case-sensitive match. An unknown name returns null, and a null name throws
         * NullPointerException.
         */
        public static SubscribedEmsDtoField fromFieldName(final String fieldName) {
            for (SubscribedEmsDtoField field : SubscribedEmsDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }
    }

    /**
     * Protected, so only subclasses can create an instance.
     */
    protected SubscribedEmsDto_() {
    }
}
