/*
 * Names the two properties of VolumeJunctionPathDto as string constants and as a DtoField enum
 * that gives each property's Java type. Neither is treated as a reference field, so getColumnName
 * returns the bare name and getReferredObjectIdColumnName throws for both.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

public class VolumeJunctionPathDto_ implements IsSerializable
{
    public static final String volumeObjectDto = "volumeObjectDto";
    public static final String junctionPath = "junctionPath";

    public static enum VolumeJunctionPathDtoField
    implements DtoField
    {
        volumeObjectDto
        {
            @Override
            public Class<?> getType() {
                return ManagedObjectDto.class;
            }
        },
        junctionPath
        {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        };

        public String getColumnName() {
            return name();
        }

        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Exact, case-sensitive match by name. An unknown name returns null, and a null name
         * throws NullPointerException.
         */
        public static VolumeJunctionPathDtoField fromFieldName(String fieldName) {
            for (VolumeJunctionPathDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        public abstract Class<?> getType();
    }

    /**
     * Protected constructor; the class is used only through its static members.
     */
    protected VolumeJunctionPathDto_() {
    }
}
