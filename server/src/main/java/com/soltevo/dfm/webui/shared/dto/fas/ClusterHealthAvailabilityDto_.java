/*
 * Names the availability properties of ClusterHealthAvailabilityDto as string constants and as
 * enum constants that report each property's type, building on HealthDto_. Callers resolve a name
 * with fromFieldName, then read its type or column name from the returned constant. Enum names
 * match the DTO's getter-derived property names, and getReferredObjectIdColumnName throws for
 * every constant since none of them refers to another object. The enum also lists
 * eventCategoryDetails, which has no string constant in this class.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;

import java.util.List;
import java.util.Set;

public class ClusterHealthAvailabilityDto_ extends HealthDto_ implements IsSerializable {

    /**
     * Each constant's text equals its identifier, so the string and the enum constant of the same
     * property match by name.
     */
    public static final String totalClusterNodeCountNotUnderSfo = "totalClusterNodeCountNotUnderSfo";
    public static final String sfoPairCounts = "sfoPairCounts";
    public static final String clusterNodesCounts = "clusterNodesCounts";
    public static final String vserversWithDataLifIssues = "vserversWithDataLifIssues";
    public static final String vserverCounts = "vserverCounts";
    public static final String severityForVserversWithDataLifIssues = "severityForVserversWithDataLifIssues";
    public static final String severityForVserversWithManagementLifIssues = "severityForVserversWithManagementLifIssues";
    public static final String vserversWithManagementLifIssues = "vserversWithManagementLifIssues";

    /**
     * Protected so this constants holder is not created from outside its package or subclasses.
     */
    protected ClusterHealthAvailabilityDto_() {
        // empty
    }

    public enum ClusterHealthAvailabilityDtoField implements DtoField {
        totalClusterNodeCountNotUnderSfo {

            // Reported as boxed Long though the DTO field is a primitive long; code using this
            // type sees a Long-typed property.
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        sfoPairCounts {

            @Override
            public Class<?> getType() {
                return List.class;
            }
        },

        clusterNodesCounts {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },

        vserversWithDataLifIssues {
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

        severityForVserversWithDataLifIssues {
            @Override
            public Class<?> getType() {
                return EventSeverity.class;
            }
        },

        severityForVserversWithManagementLifIssues {
            @Override
            public Class<?> getType() {
                return EventSeverity.class;
            }
        },

        vserversWithManagementLifIssues {
            @Override
            public Class<?> getType() {
                return Set.class;
            }
        },

        /**
         * Reported as a List; unlike the other constants it has no matching string constant in
         * this class.
         */
        eventCategoryDetails {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        };

        /**
         * Linear, exact and case-sensitive match on constant names; an unknown name returns null
         * and a null name throws NullPointerException from equals.
         */
        public static ClusterHealthAvailabilityDtoField fromFieldName(String fieldName) {

            for (ClusterHealthAvailabilityDtoField field : values()) {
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

        /**
         * Throws IllegalStateException naming the field, since no constant here is a reference
         * field.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }

}
