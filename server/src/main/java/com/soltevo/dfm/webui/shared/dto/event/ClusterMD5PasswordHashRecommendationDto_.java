/*
 * Holds DtoField constants for ClusterMD5PasswordHashRecommendationDto; recommendationType is the
 * only one, with EventRecommendationEnum as its type and its name reused as column name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterMD5PasswordHashRecommendationDto} that can be accessed remotely.
 */
public class ClusterMD5PasswordHashRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterMD5PasswordHashRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Returns the matching constant or null; e.g. "recommendationType" matches while
		 * "recommendation_type" does not, because the comparison is exact.
		 */
		public static ClusterMD5PasswordHashRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterMD5PasswordHashRecommendationDtoField field : values()) {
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

		@Override
		public abstract Class<?> getType();
	}
	
	/**
	 * Protected, so only subclasses and package code can create instances of this holder.
	 */
	protected ClusterMD5PasswordHashRecommendationDto_() {}

}
