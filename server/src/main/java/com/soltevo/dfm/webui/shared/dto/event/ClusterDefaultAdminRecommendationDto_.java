/*
 * Supplies DtoField metadata for ClusterDefaultAdminRecommendationDto: the enum's single constant,
 * recommendationType, reports EventRecommendationEnum as its type and its own name as column name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterDefaultAdminRecommendationDto} that can be accessed remotely.
 */
public class ClusterDefaultAdminRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterDefaultAdminRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Loops through values() comparing names exactly; with one constant, only the string
		 * "recommendationType" yields a non-null result.
		 */
		public static ClusterDefaultAdminRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterDefaultAdminRecommendationDtoField field : values()) {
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
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		/**
		 * Abstract here, so each constant must give its own type in a constant-specific body.
		 */
		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterDefaultAdminRecommendationDto_() {}

}
