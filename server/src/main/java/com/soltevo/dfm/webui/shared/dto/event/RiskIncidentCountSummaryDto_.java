package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * Generated type for RiskIncidentCountSummaryDto with IsSerializable !!! Be sure to
 * *ALTER* the corresponding *_.gwt.rpc to flag this as [serialization-method]
 * manual !!!
 */

public class RiskIncidentCountSummaryDto_ implements IsSerializable {

    /**
     * Property name constants. Each string must match the field name in
     * RiskIncidentCountSummaryDto exactly.
     */
    public static final String incidentCounts = "incidentCounts";

    public static final String healthyObjectsCount = "healthyObjectsCount";

    public static final String totalObjectsCount = "totalObjectsCount";

    public static final String riskCounts = "riskCounts";

    public static final String resourceType = "resourceType";

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum RiskIncidentCountSummaryDtoField implements DtoField {

        /**
         * These entries are reported as Long.class, while the DTO itself stores primitive long
         * values.
         */
        incidentCounts {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        healthyObjectsCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        totalObjectsCount {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        riskCounts {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },
        /**
         * The only non-numeric field, typed by ResourceType.
         */
        resourceType {
            @Override
            public Class<?> getType() {
                return ResourceType.class;
            }
        };
        /*
         * (non-Javadoc)
         * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
         */

        public String getColumnName() {
            // The column name is the constant name, so the constants must keep the same spelling
            // as the DTO fields.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Always throws. None of these summary fields refers to another object by id.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Exact, case-sensitive lookup. A name not listed returns null, and a null name throws
         * NullPointerException.
         */
        public static RiskIncidentCountSummaryDtoField fromFieldName(final String fieldName) {
            for (RiskIncidentCountSummaryDtoField field : RiskIncidentCountSummaryDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }
    }

    /**
     * Protected, so only subclasses can create an instance.
     */
    protected RiskIncidentCountSummaryDto_() {
    }
}
