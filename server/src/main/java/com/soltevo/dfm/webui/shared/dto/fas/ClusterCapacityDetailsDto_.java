/*
 * Names each property of ClusterCapacityDetailsDto twice, once as a string constant and once as an
 * enum constant that also reports the property's Java type. Code that works by property name can
 * look up the enum with fromFieldName and then ask for its type or column name. Each constant's
 * string equals its identifier, and each enum name matches the getter-derived property name of the
 * DTO, so the two lists stay in step only as long as both are edited together. No constant is a
 * reference to another object, so asking any of them for an id column throws.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class ClusterCapacityDetailsDto_ implements IsSerializable {

    /**
     * Each constant holds its own name as text, for example storableBytes is "storableBytes", so
     * it can be passed where a property name string is expected.
     */
    public static final String cacheBytesTotal = "cacheBytesTotal";
    public static final String spareDisksBytesPercentage = "spareDisksBytesPercentage";
    public static final String storableBytes = "storableBytes";
    public static final String rawBytesUsed = "rawBytesUsed";
    public static final String totalDataReduction = "totalDataReduction";
    public static final String objectstoreSpaceDetailDtos = "objectstoreSpaceDetailDtos";
    public static final String dataReduction = "dataReduction";
    public static final String spareDisksBytes = "spareDisksBytes";
    public static final String externalCapacityTierTotalLicensedSpace = "externalCapacityTierTotalLicensedSpace";
    public static final String rawBytesTotal = "rawBytesTotal";

    /**
     * Protected, so this holder of constants cannot be created from outside its package or
     * subclasses.
     */
    protected ClusterCapacityDetailsDto_() {

    }

    /**
     * Each constant overrides getType with the boxed or interface type of the matching property.
     */
    public enum ClusterCapacityDetailsDtoField implements DtoField {
        cacheBytesTotal {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        spareDisksBytesPercentage {
            @Override
            public Class<?> getType() {
                return Double.class;
            }
        },

        storableBytes {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        rawBytesUsed {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        totalDataReduction {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        objectstoreSpaceDetailDtos {
            @Override
            public Class<?> getType() {
                // Only the raw List class is reported; the element type ObjectstoreSpaceDetailDto
                // is not carried.
                return List.class;
            }
        },

        dataReduction {
            @Override
            public Class<?> getType() {
                return String.class;
            }
        },

        externalCapacityTierTotalLicensedSpace {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        spareDisksBytes {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        },

        rawBytesTotal {
            @Override
            public Class<?> getType() {
                return Long.class;
            }
        };

        /**
         * Scans every constant and compares its exact, case-sensitive name; "rawBytesTotal"
         * returns rawBytesTotal, "RawBytesTotal" returns null, and a null argument throws
         * NullPointerException from equals.
         */
        public static ClusterCapacityDetailsDtoField fromFieldName(String fieldName) {

            for (ClusterCapacityDetailsDtoField field : values()) {
                if (fieldName.equals(field.name())) {
                    return field;
                }
            }

            return null;
        }

        /**
         * The column name is the constant's own name, so a column here is named like the property.
         */
        public String getColumnName() {
            return name();
        }

        public abstract Class<?> getType();

        /**
         * None of these fields refers to another object, so every constant throws
         * IllegalStateException naming itself.
         */
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
    }
}
