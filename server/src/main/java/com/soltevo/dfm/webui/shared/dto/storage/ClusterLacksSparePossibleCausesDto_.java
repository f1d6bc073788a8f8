/*
 * Field-name metadata for the DTO holding the possible causes of a cluster lacking spares. Both
 * list-valued properties appear as string constants and as enum constants that report their column
 * name and value type. fromFieldName converts a name string into its constant.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class ClusterLacksSparePossibleCausesDto_ implements IsSerializable
{

    /**
     * Each string equals the name() of the matching enum constant, so it can be passed straight to
     * fromFieldName.
     */
    public static final String aggregateSummaryDtos = "aggregateSummaryDtos";
    public static final String diskSummaryDtos = "diskSummaryDtos";

    public enum ClusterLacksSparePossibleCausesDtoField implements DtoField
    {

        aggregateSummaryDtos {

            @Override
            public Class<?> getType()
            {
                return List.class;
            }
        },

        diskSummaryDtos() {

            @Override
            public Class<?> getType()
            {
                return List.class;
            }
        };

        @Override
        public String getColumnName()
        {
            return this.name();
        }

        @Override
        public String getReferredObjectIdColumnName()
        {
            throw new IllegalStateException("No id column for non reference field " + this.name());
        }

        @Override
        public abstract Class<?> getType();

        /**
         * Scans both constants in order. An unknown name returns null, and a null name throws
         * NullPointerException from equals.
         */
        public static ClusterLacksSparePossibleCausesDtoField fromFieldName(String fieldName)
        {
            for (ClusterLacksSparePossibleCausesDtoField field : values())
            {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return null;
        }

    }

    protected ClusterLacksSparePossibleCausesDto_()
    {
        // Do nothing
    }

}
