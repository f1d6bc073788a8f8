/*
 * Names the three properties of MCEventRelatedDetailsDto, causes, correctiveActions and impacts,
 * as string constants and as enum fields that report their type and column name. Each enum
 * constant's name() is the same text as the matching string constant, so a property name can be
 * turned into its enum field through fromFieldName.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

/**
 * Describes the properties of the MCEventRelatedDetailsDto.
 */
public class MCEventRelatedDetailsDto_ implements IsSerializable {

    /**
     * The protected constructor keeps outside code from creating instances, because the class only
     * holds constants.
     */
    protected MCEventRelatedDetailsDto_() {}

    public static final String causes = "causes";

    public static final String correctiveActions = "correctiveActions";

    public static final String impacts = "impacts";


    /**
     * Describes the fields of the MCEventRelatedDetailsDto.
     */
    public enum MCEventRelatedDetailsDtoField implements DtoField {

        causes {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        correctiveActions {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        },
        impacts {
            @Override
            public Class<?> getType() {
                return List.class;
            }
        };

        /**
         * Scans values() in order and compares names case-sensitively: "impacts" gives impacts,
         * while "Impacts" or an unknown name gives null. A null fieldName throws
         * NullPointerException, because equals is called on it.
         */
        public static MCEventRelatedDetailsDtoField fromFieldName(String fieldName) {
            for (MCEventRelatedDetailsDtoField field : values()) {
                if (fieldName.equals(field.name())){
                    return field;
                }
            }
            return null;
        }

        public String getColumnName () {
            return name();
        }

       /**
        * Every field here is a plain list, not a reference, so this throws for each one.
        */
       public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        // This method is abstract to enforce that each field declares its type explicitly.
        public abstract Class<?> getType();
    }
}
