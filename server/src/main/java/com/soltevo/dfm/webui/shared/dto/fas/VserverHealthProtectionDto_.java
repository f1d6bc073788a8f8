/*
 * Names the fields of the protection health record so they can be referred to by string constant
 * or by typed enum member. VserverHealthProtectionDtoField maps each name to its value class, and
 * fromFieldName turns a name back into a member. Both depend on each member's name matching the
 * field name exactly.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.List;

public class VserverHealthProtectionDto_ extends HealthDto_ implements IsSerializable {
	
	public static final String syncSnapMirrorVolumeRelationshipCountSummary = "syncSnapMirrorVolumeRelationshipCountSummary"; 
	
	/**
	 * Spelled with a lowercase leading s to match the enum member
	 * sVMDRManagedVolumeRelationshipCountSummary, so lookups by this constant succeed.
	 */
	public static final String sVMDRManagedVolumeRelationshipCountSummary = "sVMDRManagedVolumeRelationshipCountSummary"; 
	
	public static final String asyncVolumeRelationshipCountSummary = "asyncVolumeRelationshipCountSummary"; 
	
	public static final String unprotectedVolumes = "unprotectedVolumes"; 
	
	public static enum VserverHealthProtectionDtoField implements DtoField{
		
		syncSnapMirrorVolumeRelationshipCountSummary{
            public Class<?> getType() {
                return List.class;
            }
        },		
		
		sVMDRManagedVolumeRelationshipCountSummary{
            public Class<?> getType() {
                return List.class;
            }
        },		
		
		unprotectedVolumes{
            public Class<?> getType() {
                return Long.class;
            }
        },
		
		asyncVolumeRelationshipCountSummary{
            public Class<?> getType() {
                return List.class;
            }
        },
		
		eventCategoryDetails{
            public Class<?> getType() {
                return List.class;
            }
		};		
		
		/**
		 * Compares the name case-sensitively against each member in declaration order. Returns
		 * null when nothing matches and throws NullPointerException for a null name.
		 */
		public static VserverHealthProtectionDtoField fromFieldName(String fieldName) {
            for(VserverHealthProtectionDtoField field: VserverHealthProtectionDtoField.values()){
                if(fieldName.equals(field.name())){
                    return field;
                }
            }
            return null;            
        }
        
        public String getColumnName() {
            return name();
        }
        
        @Override
        public abstract Class<?> getType();
        
        /**
         * All members are plain value fields, so this always throws IllegalStateException.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
	}
	
	protected VserverHealthProtectionDto_() {
	}
	
}
