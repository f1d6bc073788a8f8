/*
 * Names the three properties of VolumeJunctionPathHistoryDto as string constants and as a DtoField
 * enum that reports String for junctionPath and Long for the two time values. None is a reference
 * field, so each column name is the constant's own name, and asking for a referred id column
 * throws IllegalStateException.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class VolumeJunctionPathHistoryDto_ implements IsSerializable
{
    public static final String junctionPath = "junctionPath";
    public static final String durationSinceChange = "durationSinceChange";
    public static final String changedTime = "changedTime";

    public static enum VolumeJunctionPathHistoryDtoField
    implements DtoField
    {
        junctionPath
        {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        }, 
        durationSinceChange
        {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        }, 
        changedTime
        {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        public String getColumnName() {
            return name();
        }

        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        /**
         * Scans values() for an exact, case-sensitive match. An unknown name gives null, and a
         * null argument throws NullPointerException.
         */
        public static VolumeJunctionPathHistoryDtoField fromFieldName(String fieldName) {
            for (VolumeJunctionPathHistoryDtoField field : values()) {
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
    protected VolumeJunctionPathHistoryDto_() {
    }
}
