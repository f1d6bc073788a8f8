/*
 * Describes the fields of the critical disk-space recommendation by name and boxed Java type, so
 * callers can look a field up by string and learn its column name and type. Each enum constant
 * overrides getType; the shared methods treat every field as a plain value with no referenced
 * object.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class DiskOutOfSpaceCriticalRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
	
	protected DiskOutOfSpaceCriticalRecommendationDto_(){}
	
	public static enum DiskOutOfSpaceCriticalRecommendationDtoField implements DtoField{
		/**
		criticalThreshold: class java.lang.Long
		**/
		criticalThreshold {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
			/**
		recommendationType: class com.soltevo.dfm.webui.shared.event.EventRecommendationEnum
		**/
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		}
		;
		public abstract Class<?> getType();
		/**
		 * Scans the constants in declaration order with a case-sensitive equals, so
		 * "criticalThreshold" matches and "CriticalThreshold" gives null; a null argument throws
		 * NullPointerException.
		 */
		public static DiskOutOfSpaceCriticalRecommendationDtoField fromFieldName(String fieldName) {
			for (DiskOutOfSpaceCriticalRecommendationDtoField field : DiskOutOfSpaceCriticalRecommendationDtoField.values()) {
				if(fieldName.equals(field.name())){
					return field;
				}
			}	
			return null;
		}
		public String getColumnName() {
			return this.name();
		}
		public String getReferredObjectIdColumnName() {
			// Every constant here is a plain value, so asking for a referenced id column always
			// fails.
			throw new IllegalStateException ("No id column for non reference field " + this.name());
		}
	}
	/**
	 * Matches the enum constant name, so fromFieldName(criticalThreshold) returns the
	 * criticalThreshold constant.
	 */
	public static final String criticalThreshold ="criticalThreshold";
}
