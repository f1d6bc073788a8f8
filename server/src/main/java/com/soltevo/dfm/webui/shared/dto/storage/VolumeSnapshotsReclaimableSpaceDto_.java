/*
 * Describes the two properties of VolumeSnapshotsReclaimableSpaceDto for code that works with
 * fields by name: a byte count and a percentage. The nested enum gives each property its wrapper
 * type and uses the property's own name as its column. The string constants repeat the same two
 * names. There is no reference field, so neither constant has an id column.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class VolumeSnapshotsReclaimableSpaceDto_ implements IsSerializable {
    public static enum VolumeSnapshotsReclaimableSpaceDtoField implements DtoField {
        /**
         * Reported as Long and Double, the wrappers of the bean's primitive long and double
         * fields.
         */
        reclaimableSpaceInBytes() {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        reclaimableSpaceInPercentage() {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        };

        /**
         * Returns null for any name other than the exact strings "reclaimableSpaceInBytes" and
         * "reclaimableSpaceInPercentage"; a null argument throws NullPointerException.
         */
        public static VolumeSnapshotsReclaimableSpaceDtoField fromFieldName(String fieldName) {
            for (VolumeSnapshotsReclaimableSpaceDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }
            return null;
        }

        @Override
        public String getColumnName() {
            return name();
        }

        @Override
        public String getReferredObjectIdColumnName() {
            // Neither constant overrides this method, so it throws for every field of this enum.
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    public static final String reclaimableSpaceInBytes = "reclaimableSpaceInBytes";

    public static final String reclaimableSpaceInPercentage = "reclaimableSpaceInPercentage";

    /**
     * Protected and empty, so only subclasses and classes in this package can create an instance.
     */
    protected VolumeSnapshotsReclaimableSpaceDto_() {
    }
}
