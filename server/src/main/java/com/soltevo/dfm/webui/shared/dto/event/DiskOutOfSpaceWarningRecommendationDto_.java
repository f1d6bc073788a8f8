/*
 * Lists the warning recommendation's five fields with their boxed types, which match the primitive
 * fields of DiskOutOfSpaceWarningRecommendationDto: float becomes Float, double becomes Double and
 * long becomes Long. Callers resolve a field from its name with fromFieldName, then read its type
 * and column name. The column name is simply the constant's name. No field refers to another
 * object, so the referred-id lookup throws for all of them. The string constants below spell the
 * value fields' names for use as keys.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class DiskOutOfSpaceWarningRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
	
	protected DiskOutOfSpaceWarningRecommendationDto_(){}
	
	public static enum DiskOutOfSpaceWarningRecommendationDtoField implements DtoField{
		/**
		criticalThreshold: class java.lang.Float
		**/
		criticalThreshold {
			@Override
			public Class<?> getType() {
				return Float.class;
			}
		},
			/**
		growthRate: class java.lang.Double
		**/
		growthRate {
			@Override
			public Class<?> getType() {
				return Double.class;
			}
		},
			/**
		warningThreshold: class java.lang.Long
		**/
		warningThreshold {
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
		},
			/**
		daysToFull: class java.lang.Long
		**/
		daysToFull {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		}
		;
		public abstract Class<?> getType();
		/**
		 * Linear, case-sensitive search over five constants; "daysToFull" matches on the fifth
		 * check, while an unknown name runs through all five and returns null.
		 */
		public static DiskOutOfSpaceWarningRecommendationDtoField fromFieldName(String fieldName) {
			for (DiskOutOfSpaceWarningRecommendationDtoField field : DiskOutOfSpaceWarningRecommendationDtoField.values()) {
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
			// Thrown for all five constants, because none of them is a reference field.
			throw new IllegalStateException ("No id column for non reference field " + this.name());
		}
	}
	/**
	 * Each string equals its enum constant's name, so fromFieldName(growthRate) resolves to the
	 * growthRate constant; recommendationType has no string here.
	 */
	public static final String growthRate ="growthRate";
	public static final String criticalThreshold ="criticalThreshold";
	public static final String warningThreshold ="warningThreshold";
	public static final String daysToFull ="daysToFull";
}
