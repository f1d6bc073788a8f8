/*
 * Names the fields of a name-mapping record so they can be looked up by string or by typed enum.
 * VserverNameMappingDtoField covers the rule fields plus id, type, objectId and resourceType; each
 * member reports its value class, and fromFieldName maps a field name back to its member. String
 * constants exist only for the five rule fields.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class VserverNameMappingDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * directionEnum and direction name two views of one stored value: the typed Direction constant
     * and its display string.
     */
    public static final String directionEnum = "directionEnum";

    public static final String pattern = "pattern";

    public static final String position = "position";

    public static final String replacement = "replacement";

    public static final String direction = "direction";

    public static enum VserverNameMappingDtoField implements DtoField {
        directionEnum {
            public Class<?> getType() {
                return VserverNameMappingDto.Direction.class;
            }
        },
        pattern {
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * Reported as Integer, the boxed form of the int position field.
         */
        position {
            public Class<?> getType() {
                return Integer.class;
            }
        },
        id{
			public Class<?> getType() {
				return Long.class;
			}
		},
        type{
            public Class<?> getType() {
                return String.class;
            }
        } ,
        replacement {
            public Class<?> getType() {
                return String.class;
            }
        },
        objectId {
            public Class<?> getType() {
                return Long.class;
            }
        },
        direction {
            public Class<?> getType() {
                return String.class;
            }
        },
        resourceType {
            public Class<?> getType() {
                return ResourceType.class;
            }
        };

        /**
         * Searches members by name, case-sensitively. Unknown names give null, and a null name
         * throws NullPointerException.
         */
        public static VserverNameMappingDtoField fromFieldName(String fieldName) {
            for (VserverNameMappingDtoField field : VserverNameMappingDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        public String getColumnName() {
            return name();
        }

        /**
         * None of these members refers to another object, so this always throws
         * IllegalStateException.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();

    }

    protected VserverNameMappingDto_() {
    }
}
