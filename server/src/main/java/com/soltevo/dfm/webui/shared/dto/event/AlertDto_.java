/*
 * Field metadata for AlertDto, for code that addresses alert fields by name. String constants name
 * the DTO's properties, and an enum lists the fields with the Java type each reports. Column names
 * equal the enum constant names, fromFieldName maps a name string back to a constant, and no field
 * offers a referred id column. The protected constructor means the class is used through its
 * static members or by subclasses.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.common.collect.Multimap;
import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;

import java.util.Set;

public class AlertDto_ extends DomainObjectDto_ implements IsSerializable {

    public static final String emailAddressRecipients = "emailAddressRecipients";
    public static final String sendSnmpTrap = "sendSnmpTrap";
    public static final String resourceTypes = "resourceTypes";
    public static final String eventTypeRegex = "eventTypeRegex";
    public static final String description = "description";
    /**
     * Both enabled and disabled are named because the DTO exposes isEnabled as a derived view of
     * the disabled flag.
     */
    public static final String enabled = "enabled";
    public static final String script = "script";
    public static final String allScriptDtos = "allScriptDtos";
    public static final String excludeFilter = "excludeFilter";
    public static final String repeatDuration = "repeatDuration";
    public static final String authorizationUnitDtos = "authorizationUnitDtos";
    public static final String alertResourceObjects = "alertResourceObjects";
    public static final String name = "name";
    /**
     * Names the multimap view from getExcludeFilterAsMap; this class lists no matching
     * include-side name.
     */
    public static final String excludeFilterAsMap = "excludeFilterAsMap";
    public static final String disabled = "disabled";
    public static final String eventSeverities = "eventSeverities";
    public static final String timeToDurationSinceMidnightUTC =
            "timeToDurationSinceMidnightUTC";
    public static final String eventTypeValues = "eventTypeValues";
    public static final String includeFilter = "includeFilter";
    public static final String timeFromDurationSinceMidnightUTC =
            "timeFromDurationSinceMidnightUTC";

    public enum AlertDtoField implements DtoField {
        sendSnmpTrap {
            @Override
            public Class<?> getType() {
                // Boolean properties report the wrapper class even where AlertDto stores a
                // primitive boolean.
                return Boolean.class;
            }
        },
        emailAddressRecipients {
            @Override
            public Class<?> getType() {
                // Collection fields report the raw Set class, so element types are not part of
                // this metadata.
                return Set.class;
            }
        },
        resourceTypes {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        eventTypeRegex {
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
         * type, id, objectId and resourceType appear only in the enum and have no string constant
         * above, so callers reach them only through the enum.
         */
        type {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        enabled {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        },
        /**
         * Typed as ScriptDto, yet getReferredObjectIdColumnName still throws for it, as for every
         * other constant here.
         */
        script {
            @Override
            public Class<?> getType() {
                return ScriptDto.class;
            }
        },
        allScriptDtos {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        excludeFilter {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        repeatDuration {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        authorizationUnitDtos {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        alertResourceObjects {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        excludeFilterAsMap {
            @Override
            public Class<?> getType() {
                // Reports Multimap, which matches the return type of the DTO's exclude-filter map
                // getter.
                return Multimap.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        disabled {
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
        timeToDurationSinceMidnightUTC {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        eventSeverities {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        eventTypeValues {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        includeFilter {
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
        timeFromDurationSinceMidnightUTC {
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

        /**
         * Returns field with the given name.
         * @param fieldName name of field
         * @return field, or null when not found
         */
        public static AlertDtoField fromFieldName(String fieldName) {
            // Linear scan in declaration order, using a case-sensitive equals on the enum name. An
            // unknown name returns null, and a null name throws NullPointerException.
            for (AlertDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        @Override
        public String getColumnName() {
            // The column name is the constant's own name, so renaming a constant changes the
            // column it maps to.
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            // No constant overrides this, so every alert field is treated as a non-reference field
            // and this always throws.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    /**
     * Protected, so other code uses the static members and the nested enum rather than instances.
     */
    protected AlertDto_() {
    }
}
