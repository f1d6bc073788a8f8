package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

/**
 * Generated type for RiskIncidentListDto with IsSerializable !!! Be sure to
 * *ALTER* the corresponding *_.gwt.rpc to flag this as [serialization-method]
 * manual !!!
 */

public class RiskIncidentListDto_ implements IsSerializable {

    /**
     * These names must match the two list fields of RiskIncidentListDto exactly.
     */
    public static final String incidentsSummaryDtos = "incidentsSummaryDtos";

    public static final String riskSummaryDtos = "riskSummaryDtos";

    /**
     * Important!!! - Never used for runtime; Only static information. Should be an enum and not
     * just an interface.
     */
    public enum RiskIncidentListDtoField implements DtoField {

        /**
         * Reported as raw List.class, so the element type RiskIncidentSummaryDto cannot be read
         * from this metadata.
         */
        incidentsSummaryDtos {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        riskSummaryDtos {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        };
        /*
       * (non-Javadoc)
       * @see com.soltevo.dfm.webui.shared.dto.DtoField#getColumnName()
       */

        public String getColumnName() {
            // The column name is the constant name, so each constant must keep the spelling of its
            // field.
            return name();
        }

        // DTO could extend OtoReferring object, in which case exclude method or
        // throw an IllegalStateException
        public String getReferredObjectIdColumnName() {
            // Always throws, because neither list refers to another object through an id column.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        public abstract Class<?> getType();

        /**
         * Case-sensitive match. An unknown name returns null, and a null name throws
         * NullPointerException.
         */
        public static RiskIncidentListDtoField fromFieldName(final String fieldName) {
            for (RiskIncidentListDtoField field : RiskIncidentListDtoField.values()) {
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
    protected RiskIncidentListDto_() {
    }
}
