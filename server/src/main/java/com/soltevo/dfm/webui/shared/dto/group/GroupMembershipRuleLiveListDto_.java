/*
 * Describes the fields of a group membership rule live-list row: each enum constant gives a field
 * name, its Java type and, through its name, its column name. fromFieldName maps a string to a
 * constant, and the String constants repeat the rule-specific field names.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class GroupMembershipRuleLiveListDto_ extends DomainObjectDto_ implements IsSerializable {

    public static enum GroupMembershipRuleLiveListDtoField implements DtoField {
        groupName {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        /**
         * storageObjectType and resourceType both report ResourceType as their type, though they
         * are separate fields with separate columns.
         */
        storageObjectType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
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
        id {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        numberOfMatchingObjects {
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
         * Exact, case-sensitive lookup over values(); "groupId" yields groupId, while "groupid" or
         * an unknown name yields null, and null input throws NullPointerException.
         */
        public static GroupMembershipRuleLiveListDtoField fromFieldName(final String fieldName) {
            for (final GroupMembershipRuleLiveListDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        /**
         * Declared abstract so each constant must supply its own type; a new constant without one
         * does not compile.
         */
        @Override
        public abstract Class<?> getType();

        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * Inherited unchanged by every constant, so it always throws IllegalStateException naming
         * the field.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    /**
     * Each string equals the name of the enum constant with the same identifier, so
     * fromFieldName(groupName) returns GroupMembershipRuleLiveListDtoField.groupName.
     */
    public static final String groupName = "groupName";
    public static final String storageObjectType = "storageObjectType";
    public static final String groupId = "groupId";
    public static final String name = "name";
    public static final String numberOfMatchingObjects = "numberOfMatchingObjects";

    protected GroupMembershipRuleLiveListDto_() {
    }

}
