/*
 * Holds the field-name strings and field-descriptor enum for NfsCifsParentVolumeDto, one per bean
 * property. A name is mapped to its descriptor with fromFieldName, which then gives the column
 * name and value type.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class NfsCifsParentVolumeDto_ implements IsSerializable {
    protected NfsCifsParentVolumeDto_() {
    }

    public final static String stateEnum = "stateEnum";

    public final static String junctionPath = "junctionPath";

    public final static String name = "name";

    public final static String junctionPathActive = "junctionPathActive";

    /**
     * All four fields are plain values, so getColumnName returns the constant name unchanged and
     * getReferredObjectIdColumnName always throws IllegalStateException.
     */
    public enum NfsCifsParentVolumeDtoField implements DtoField {
        stateEnum() {
            @Override
            public Class<?> getType() {
                return VolumeState.class;
            }
        },
        junctionPath() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        name() {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },
        junctionPathActive() {
            @Override
            public Class<?> getType() {
                return Boolean.class;
            }
        };

        /**
         * Exact, case-sensitive match on the constant name. An unknown name gives null and a null
         * name throws NullPointerException; e.g. "stateEnum" maps to stateEnum but "state" gives
         * null.
         */
        public static NfsCifsParentVolumeDtoField fromFieldName(String fieldName) {

            for (NfsCifsParentVolumeDtoField field : NfsCifsParentVolumeDtoField.values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        public String getColumnName() {

            return name();
        }

        public String getReferredObjectIdColumnName() {

            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }
}
