/*
 * Field-constant holder for ClusterSSLFipsRecommendationDto: its DtoField enum declares only
 * recommendationType, reporting EventRecommendationEnum as its type.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterSSLFipsRecommendationDto} that can be accessed remotely.
 */
public class ClusterSSLFipsRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterSSLFipsRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Compares fieldName with each constant's name(); "recommendationType" returns that
		 * constant, any other string returns null, and null input throws NullPointerException.
		 */
		public static ClusterSSLFipsRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterSSLFipsRecommendationDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}

		@Override
		public String getColumnName() {
			// Column name is the constant name unchanged.
			return name();
		}

		@Override
		public String getReferredObjectIdColumnName() {
			// No referred id column exists for a value field, so this always throws.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterSSLFipsRecommendationDto_() {}

}
