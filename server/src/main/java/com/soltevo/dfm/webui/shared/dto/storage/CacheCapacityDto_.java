/*
 * Names the six capacity fields of CacheCapacityDto as String constants and as
 * CacheCapacityDtoField constants that report type and column name through DtoField. All six are
 * plain, non-reference fields.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

/**
 * {@link DtoField} enumerations for DTO fields of {@link CacheCapacityDto}
 */
public class CacheCapacityDto_  implements IsSerializable {
	
	public static final String totalStorableCapacityDisk = "totalStorableCapacityDisk";

	public static final String totalSpareCapacityDedicatedDisk = "totalSpareCapacityDedicatedDisk";

	public static final String totalStorableCapacitySlicedDisk = "totalStorableCapacitySlicedDisk";

	public static final String totalSpareCapacitySlicedDisk = "totalSpareCapacitySlicedDisk";

	public static final String totalStorableCapacityDedicatedDisk = "totalStorableCapacityDedicatedDisk";

	public static final String spareTotalCapacityDisk = "spareTotalCapacityDisk";



	
    public enum CacheCapacityDtoField implements DtoField {
    	
    	totalStorableCapacityDisk {
    		@Override
    		public Class<?> getType() {
    			// Reports the wrapper Long although CacheCapacityDto stores these fields as
    			// primitive long. Every constant of this enum reports that same type.
    			return Long.class;
    		}
    		
    	},
    	totalSpareCapacityDedicatedDisk {
    		@Override
    		public Class<?> getType() {
    			return Long.class;
    		}
    		
    	},
    	totalStorableCapacitySlicedDisk {
    		@Override
    		public Class<?> getType() {
    			return Long.class;
    		}
    		
    	},
    	totalSpareCapacitySlicedDisk {
    		@Override
    		public Class<?> getType() {
    			return Long.class;
    		}
    		
    	},
    	totalStorableCapacityDedicatedDisk {
    		@Override
    		public Class<?> getType() {
    			return Long.class;
    		}
    		
    	},
    	spareTotalCapacityDisk {
    		@Override
    		public Class<?> getType() {
    			return Long.class;
    		}
    		
    	};
    	
        /**
         * Matches exact, case-sensitive names such as "spareTotalCapacityDisk". An unmatched name
         * returns null, and a null name throws NullPointerException.
         */
        public static CacheCapacityDtoField fromFieldName(String fieldName) {
            for (CacheCapacityDtoField field : CacheCapacityDtoField.values()) {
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

        /**
         * No constant overrides this, so calling it on any of the six fields throws
         * IllegalStateException.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }

        @Override
        public abstract Class<?> getType();
    }

    /**
     * Only static members exist; the protected constructor keeps code outside this package and its
     * subclasses from creating instances.
     */
    protected CacheCapacityDto_() {
    }

}
