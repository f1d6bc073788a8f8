/*
 * Describes the disk recommendation's two fields, recommendationType and diskTypes, by name and
 * Java type. fromFieldName maps a string to a constant. getColumnName returns the constant's name,
 * and getReferredObjectIdColumnName rejects every field as a non-reference.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

import java.util.Set;

public class DisksRecommendationDto_ extends EventRecommendationDto_ implements IsSerializable {
	
	protected DisksRecommendationDto_(){}
	
	public static enum DisksRecommendationDtoField implements DtoField{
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
		diskTypes: class java.util.Set
		**/
		diskTypes {
			@Override
			public Class<?> getType() {
				// Reports the raw Set class only, so the WAFLDiskType element type is not visible
				// through this metadata.
				return Set.class;
			}
		}
		;
		public abstract Class<?> getType();
		public static DisksRecommendationDtoField fromFieldName(String fieldName) {
			// Case-sensitive match over the two constants; returns null when nothing matches.
			for (DisksRecommendationDtoField field : DisksRecommendationDtoField.values()) {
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
	 * Matches the diskTypes constant name, so fromFieldName(diskTypes) finds that constant.
	 */
	public static final String diskTypes ="diskTypes";
}
