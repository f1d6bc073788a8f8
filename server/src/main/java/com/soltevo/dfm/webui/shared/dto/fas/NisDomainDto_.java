/*
 * Field-name strings and descriptor enum for NisDomainDto's two String properties. fromFieldName
 * maps a name to its descriptor, which gives the column name and type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class NisDomainDto_ implements IsSerializable {

    protected NisDomainDto_() {
    }

    public final static String serverNames = "serverNames";

    public final static String domainName = "domainName";

    public enum NisDomainDtoField implements DtoField {
        serverNames() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        domainName() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        };

        /**
         * Exact, case-sensitive lookup that returns null for unknown names, e.g. "domainName"
         * resolves but "domain" gives null; a null argument throws NullPointerException.
         */
        public static NisDomainDtoField fromFieldName(String fieldName) {
            for (NisDomainDtoField field : NisDomainDtoField.values()) {
                if (fieldName.equals(field.name()))
                    return field;
            }
            return null;
        }

        @Override
        public String getColumnName() {
            return name();
        }

        /**
         * Neither field is a reference, so this always throws IllegalStateException.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException(
                    "No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

}
