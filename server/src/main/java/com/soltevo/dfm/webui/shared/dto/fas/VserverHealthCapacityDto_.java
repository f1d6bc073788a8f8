/*
 * Names the fields of a virtual-server capacity health record so other code can refer to them by
 * string constant or by typed enum member. The string constants give field names as text.
 * VserverHealthCapacityDtoField pairs each name with the Java class of its value and resolves a
 * name back to its member. Both depend on each member's name being the exact field name, because
 * getColumnName and fromFieldName use name() directly.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;

import java.util.List;

public class VserverHealthCapacityDto_ extends HealthDto_ implements IsSerializable {
		
	public static final String totalAggregatecount = "totalAggregatecount"; 
	
	public static final String aggregateCountSummary = "aggregateCountSummary"; 
	
	public static final String qtreeSeverityCountSummary = "qtreeSeverityCountSummary"; 

	public static final String userQuotaSeverityCountSummary = "userQuotaSeverityCountSummary"; 
	
	public static final String totalVolumeCount = "totalVolumeCount"; 
    
	public static final String storageClassesCounts = "storageClassesCounts"; 
    
	public static final String volumeCountSummary = "volumeCountSummary"; 
	
	/**
	 * Every member overrides getType in its own body. List-valued fields report only List.class,
	 * not their element type.
	 */
	public static enum VserverHealthCapacityDtoField implements DtoField{
		
		totalAggregatecount{
            public Class<?> getType() {
                return Long.class;
            }
        },			
		
		aggregateCountSummary{
            public Class<?> getType() {
                return List.class;
            }
        },
		
		qtreeSeverityCountSummary{
            public Class<?> getType() {
                return EventSeverityCountDto.class;
            }
        },        
		
		userQuotaSeverityCountSummary{
            public Class<?> getType() {
                return EventSeverityCountDto.class;
            }
		},        
		
		totalVolumeCount{
            public Class<?> getType() {
                return Long.class;
            }
        },
		
		storageClassesCounts{
            public Class<?> getType() {
                return List.class;
            }
        },
		
		eventCategoryDetails{
            public Class<?> getType() {
                return List.class;
            }
		},
		
		volumeCountSummary{
            public Class<?> getType() {
                return List.class;
            }
        };
		
		/**
		 * Scans all members in declaration order and compares names case-sensitively. An unknown
		 * name such as "volumecount" gives null, and a null argument throws NullPointerException
		 * from equals.
		 */
		public static VserverHealthCapacityDtoField fromFieldName(String fieldName) {
            for(VserverHealthCapacityDtoField field: VserverHealthCapacityDtoField.values()){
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
         * No member here is a reference field, so asking for a referred id column always fails
         * with IllegalStateException naming the member.
         */
        @Override
        public String getReferredObjectIdColumnName() {
            throw new IllegalStateException("No id column for non reference field " + name());
        }
        
	}
	
	protected VserverHealthCapacityDto_() {
	}
	
}
