/*
 * Gives ClusterRshRecommendationDto its field constants: an enum implementing DtoField whose
 * single constant, recommendationType, is typed EventRecommendationEnum.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterRshRecommendationDto} that can be accessed remotely.
 */
public class ClusterRshRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterRshRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Lookup by exact constant name; unknown names return null and a null argument raises
		 * NullPointerException.
		 */
		public static ClusterRshRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterRshRecommendationDtoField field : values()) {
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
			// Always throws, because recommendationType is not a reference field and no constant
			// overrides this method.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		/**
		 * Each constant must supply getType in its own body.
		 */
		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterRshRecommendationDto_() {}

}
