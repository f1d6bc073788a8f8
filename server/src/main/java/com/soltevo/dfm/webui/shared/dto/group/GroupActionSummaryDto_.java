/*
 * Lists the fields of a group action summary as DtoField constants, each reporting its Java type,
 * with its enum name used unchanged as the column name. fromFieldName resolves a field from its
 * string name, and the String constants below repeat most of those names.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.IdNameDto_;

import java.util.Map;

public class GroupActionSummaryDto_ extends IdNameDto_ implements IsSerializable {

    public static enum GroupActionSummaryDtoField implements DtoField {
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
        priority {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        objectId {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * Typed only as raw Map, so the declared type says nothing about key or value types.
         */
        groupActionArguments {
            @Override
            public Class<?> getType() {
                return Map.class;
            }
        };

        /**
         * Scans values() comparing exact names; returns the matching constant, or null for an
         * unknown or differently cased name such as "Priority".
         */
        public static GroupActionSummaryDtoField fromFieldName(final String fieldName) {
            for (final GroupActionSummaryDtoField field : values()) {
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
         * Every constant inherits this body, so the call always throws IllegalStateException
         * naming the field.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

    /**
     * Holds the same text as the matching enum constant name, so fromFieldName(groupActionType)
     * resolves to GroupActionSummaryDtoField.groupActionType.
     */
    public static final String groupActionType = "groupActionType";
    public static final String groupName = "groupName";
    public static final String groupId = "groupId";
    public static final String description = "description";
    public static final String priority = "priority";
    public static final String groupActionArguments = "groupActionArguments";

    protected GroupActionSummaryDto_() {
    }

}
