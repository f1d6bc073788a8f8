/*
 * Holds static field metadata for RiskIncidentSummaryDto: a string constant and an enum constant
 * for each property, each spelled exactly like the bean field, with the enum reporting each
 * field's Java type. A lookup goes from a field-name string through fromFieldName to an enum
 * constant, whose getColumnName gives the same string back.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

/**
 * Generated type for RiskIncidentSummaryDto with IsSerializable !!! Be sure to
 * *ALTER* the corresponding *_.gwt.rpc to flag this as [serialization-method]
 * manual !!!
 */

public class RiskIncidentSummaryDto_ implements IsSerializable {

    /**
     * Each value equals its constant's name, so these strings match both the bean field names and
     * the enum constant names below; for example, totalCount is "totalCount".
     */
    public static final String countBeyondNintyDays = "countBeyondNintyDays";

    public static final String countForPastNintyDays = "countForPastNintyDays";

    public static final String name = "name";

    public static final String latestThreeRiskIncidents = "latestThreeRiskIncidents";

    public static final String approximateDays = "approximateDays";

    public static final String totalCount = "totalCount";

    public static final String countForPastOneDay = "countForPastOneDay";

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum RiskIncidentSummaryDtoField implements DtoField {

        countBeyondNintyDays {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        countForPastNintyDays {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        name {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        latestThreeRiskIncidents {
            @Override
            public Class<?> getType() {
                // Only the raw List type is reported, so the EventDto element type cannot be
                // recovered from this value.
                return List.class;
            }
        },
        approximateDays {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        totalCount {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        },
        countForPastOneDay {
            @Override
            public Class<?> getType() {
                return Integer.class;
            }
        };
        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */

        public String getColumnName() {
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Every constant takes this path, so calling this method on any field of this enum
            // throws, for example with the message "No id column for non reference field
            // totalCount".
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Scans all seven constants in order and compares names exactly, case included.
         * "totalCount" returns totalCount, while "TotalCount" or an unknown name returns null, and
         * a null argument throws NullPointerException at fieldName.equals.
         */
        public static RiskIncidentSummaryDtoField fromFieldName(final String fieldName) {
            for (RiskIncidentSummaryDtoField field : RiskIncidentSummaryDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }
    }

    protected RiskIncidentSummaryDto_() {
    }
}
