/*
 * Describes the fields of HeaderStatusDto as metadata. String constants hold the property names,
 * and an enum lists every field with the Java type of its value, including the inherited id, type,
 * objectId and resourceType. A caller looks a field up by name through fromFieldName, then asks it
 * for its column name or value type.
 */
package com.soltevo.dfm.webui.shared.dto.backup;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class HeaderStatusDto_ extends DomainObjectDto_ implements IsSerializable {

    public static final String backupStatus     = "backupStatus";
    public static final String restoreStatus    = "restoreStatus";
    /**
     * This constant has no "is" prefix, unlike the backing field isScheduleActive; it matches the
     * property name implied by the accessors.
     */
    public static final String scheduleActive   = "scheduleActive";

    public static enum HeaderStatusDtoField implements DtoField {
        backupStatus {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        restoreStatus {
            @Override
            public Class<?> getType() {
                return Boolean.class;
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
        scheduleActive {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },

        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Does a linear search over values(), comparing the exact, case-sensitive constant name.
         * For example, "restoreStatus" returns restoreStatus, while "RestoreStatus" returns null.
         * A null argument throws NullPointerException because equals is called on it.
         */
        public static HeaderStatusDtoField fromFieldName(final String fieldName) {
            for (final HeaderStatusDtoField field : HeaderStatusDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            // No field here refers to another object, so asking any constant for a referenced id
            // column throws IllegalStateException naming that field.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    protected HeaderStatusDto_() {
    }
}
