package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * Generated type for ObsoleteCauseEventDto with IsSerializable !!! Be sure to
 * *ALTER* the corresponding *_.gwt.rpc to flag this as [serialization-method]
 * manual !!!
 */

public class ObsoleteCauseEventDto_ extends DomainObjectDto_ implements
        IsSerializable {

    /**
     * Constant holding the property name, so code can refer to the field by name and stay in step
     * with the field enum below.
     */
    public static final String eventName = "eventName";

    public static final String eventseverity = "eventseverity";

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum ObsoleteCauseEventDtoField implements DtoField {

        /**
         * Constants keep their declared order in values(), so reordering them changes the order
         * any loop over the fields sees.
         */
        eventName {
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
        eventseverity {
            @Override
            public Class<?> getType() {
                // The field is typed by the EventSeverity enum, not by a string or number.
                return EventSeverity.class;
            }
        },
        type {
            @Override
            public Class<?> getType() {
                return String.class;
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
        /*
       * (non-Javadoc)
       * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
       */

        public String getColumnName() {
            // The column name is the constant's own name, so renaming a constant also renames its
            // column.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Every constant here throws, because none of these fields refers to another object by
            // id.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Exact, case-sensitive match on the constant name. An unknown name returns null, and a
         * null name throws NullPointerException because equals is called on it.
         */
        public static ObsoleteCauseEventDtoField fromFieldName(final String fieldName) {
            for (ObsoleteCauseEventDtoField field : ObsoleteCauseEventDtoField.values()) {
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
    protected ObsoleteCauseEventDto_() {
    }
}
