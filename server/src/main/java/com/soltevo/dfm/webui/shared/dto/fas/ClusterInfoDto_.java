/*
 * Names the single metroCluster property of ClusterInfoDto as a string constant and as an enum
 * constant that reports Boolean as its type. fromFieldName resolves the name, and
 * getReferredObjectIdColumnName throws because the flag refers to no other object.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class ClusterInfoDto_ implements IsSerializable {

    /**
     * The property name comes from the isMetroCluster and setMetroCluster accessors, not the field
     * name isMetroCluster.
     */
    public static final String metroCluster = "metroCluster";

    protected ClusterInfoDto_() {

    }

    public enum ClusterInfoDtoField implements DtoField {
        metroCluster {
            @Override
            public Class<?> getType() {
                // Reported as boxed Boolean though the DTO stores a primitive boolean.
                return Boolean.class;
            }
        };

        /**
         * Returns metroCluster only for the exact text "metroCluster"; any other name returns null
         * and a null name throws NullPointerException.
         */
        public static ClusterInfoDtoField fromFieldName(String fieldName) {

            for (ClusterInfoDtoField field : values()) {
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
