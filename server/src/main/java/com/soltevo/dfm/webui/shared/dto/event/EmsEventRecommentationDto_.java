/*
 * Gives the EMS event recommendation's fields, recommendationText as String and
 * recommendationType, for lookup by name. fromFieldName compares names case-sensitively and
 * returns null when nothing matches. A column name is simply the constant's name. Neither field
 * refers to another object, so the referred-id lookup always throws.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class EmsEventRecommentationDto_ extends EventRecommendationDto_ implements IsSerializable {
	
	protected EmsEventRecommentationDto_(){}
	
	public static enum EmsEventRecommentationDtoField implements DtoField{
		/**
		recommendationText: class java.lang.String
		**/
		recommendationText {
			@Override
			public Class<?> getType() {
				return String.class;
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
		 * Walks the two constants in declaration order; a null name throws NullPointerException at
		 * equals.
		 */
		public static EmsEventRecommentationDtoField fromFieldName(String fieldName) {
			for (EmsEventRecommentationDtoField field : EmsEventRecommentationDtoField.values()) {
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
			throw new IllegalStateException ("No id column for non reference field " + this.name());
		}
	}
	/**
	 * Same spelling as the enum constant, so fromFieldName(recommendationText) returns it.
	 */
	public static final String recommendationText ="recommendationText";
}
