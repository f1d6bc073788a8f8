/*
 * Describes the fields of a group action live-list row as metadata: each enum constant names a
 * field and reports its Java type, and its name doubles as the column name. Callers look a field
 * up by its string name through fromFieldName, then read getType or getColumnName from the result.
 * The String constants repeat some of the field names as plain strings.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class GroupActionLiveListDto_ extends DomainObjectDto_ implements IsSerializable {

    /**
     * Every constant overrides the abstract getType, so adding a field means adding a constant
     * with its own type.
     */
    public static enum GroupActionLiveListDtoField implements DtoField {
        groupActionType {
            @Override
            public Class<?> getType() {
                return GroupActionType.class;
            }
        },
        groupName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        groupId {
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
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        priority {
            @Override
            public Class<?> getType() {
                return Integer.class;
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
         * Linear, case-sensitive scan over values(); "groupName" returns groupName, "GroupName" or
         * an unknown name returns null, and a null argument throws NullPointerException from
         * equals.
         */
        public static GroupActionLiveListDtoField fromFieldName(final String fieldName) {
            for (final GroupActionLiveListDtoField field : values()) {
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
         * No constant overrides this, so every field here throws IllegalStateException when asked
         * for a referred id column.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    public static final String groupActionType = "groupActionType";
    public static final String groupName = "groupName";
    public static final String groupId = "groupId";
    public static final String name = "name";
    public static final String description = "description";
    public static final String priority = "priority";

    /**
     * Protected, so the class is only instantiated from its package or through subclasses.
     */
    protected GroupActionLiveListDto_() {
    }

}
