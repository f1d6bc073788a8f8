/*
 * Provides field metadata for the group live list: each enum constant names a row field, gives its
 * Java type, and uses its name as the column name. A caller turns a field name string into a
 * constant with fromFieldName and then asks it for type or column. The String constants mirror the
 * names of several of these fields.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class GroupLiveListDto_ extends DomainObjectDto_ implements IsSerializable {

    public static enum GroupLiveListDtoField implements DtoField {
        /**
         * All five count fields are typed Long, the boxed form of the long counts held by
         * GroupLiveListDto.
         */
        numberOfActions {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        numberOfClusters {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        numberOfMembershipRules {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        numberOfVolumes {
            @Override
            public Class<?> getType() {
                return Long.class;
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
         * id, type, objectId and resourceType have no matching String constant in this class; the
         * other fields do.
         */
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        numberOfSVMs {
            @Override
            public Class<?> getType() {
                return Long.class;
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

        /**
         * Walks values() in declaration order and returns the first exact, case-sensitive match,
         * e.g. "numberOfSVMs" returns numberOfSVMs while "numberOfSvms" returns null; a null
         * argument throws NullPointerException.
         */
        public static GroupLiveListDtoField fromFieldName(final String fieldName) {
            for (final GroupLiveListDtoField field : values()) {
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
         * No constant overrides this, so it always throws IllegalStateException with the field
         * name in the message.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    public static final String numberOfActions = "numberOfActions";
    public static final String numberOfClusters = "numberOfClusters";
    public static final String numberOfMembershipRules = "numberOfMembershipRules";
    public static final String numberOfVolumes = "numberOfVolumes";
    public static final String name = "name";
    public static final String description = "description";
    public static final String numberOfSVMs = "numberOfSVMs";

    /**
     * Protected constructor limits creation to subclasses and the same package.
     */
    protected GroupLiveListDto_() {
    }

}
