/*
 * Enumerates the remotely accessible members of ClusterLoginBannerRecommendationDto; the enum
 * implements DtoField, and its single constant, recommendationType, reports
 * EventRecommendationEnum as its type.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterLoginBannerRecommendationDto} that can be accessed remotely.
 */
public class ClusterLoginBannerRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterLoginBannerRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Exact, case-sensitive name match over values(); a miss yields null, while a null
		 * fieldName throws NullPointerException on the equals call.
		 */
		public static ClusterLoginBannerRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterLoginBannerRecommendationDtoField field : values()) {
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
			// Thrown for any constant because the field is a plain value, not a reference.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterLoginBannerRecommendationDto_() {}

}
