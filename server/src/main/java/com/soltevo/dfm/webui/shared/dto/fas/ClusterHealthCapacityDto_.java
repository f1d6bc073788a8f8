/*
 * Names the capacity properties of ClusterHealthCapacityDto as string constants and as enum
 * constants that report each property's Java type, extending HealthDto_. fromFieldName turns a
 * name into its enum constant, after which getType and getColumnName describe it;
 * getReferredObjectIdColumnName throws for every constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;
import java.util.Set;

public class ClusterHealthCapacityDto_ extends HealthDto_ implements IsSerializable {

    public static final String aggrCounts = "aggrCounts";
    /**
     * Matches the DTO's accessor-derived name vserverWithSpaceIssues, not its plural field name.
     */
    public static final String vserverWithSpaceIssues = "vserverWithSpaceIssues";
    public static final String vserverCounts = "vserverCounts";

    protected ClusterHealthCapacityDto_() {
        // empty
    }

    public enum ClusterHealthCapacityDtoField implements DtoField {
        aggrCounts {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        vserverWithSpaceIssues {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },
        vserverCounts {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        /**
         * Has no string constant in this class and is reported as a List.
         */
        eventCategoryDetails {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        };

        /**
         * Exact, case-sensitive scan of constant names; an unknown name returns null and a null
         * name throws NullPointerException.
         */
        public static ClusterHealthCapacityDtoField fromFieldName(String fieldName) {

            for (ClusterHealthCapacityDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        public String getColumnName() {
            return name();
        }

        public abstract Class<?> getType();

        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }
}
