/*
 * Names the recommendation's text property and lists it, with recommendationType, in one field
 * enum that reports each field's Java type. The recommendationType string constant comes from
 * EventRecommendationDto_; only recommendationText is declared here.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class ExternalCapacityTierPartiallyAvailableEventRecommendationDto_ extends EventRecommendationDto_
		implements IsSerializable {

	public static final String recommendationText = "recommendationText";

	public enum ExternalCapacityTierPartiallyAvailableEventRecommendationDtoField implements DtoField {
		recommendationText {
			public Class<?> getType() { return String.class; }
		},
		recommendationType {
			public Class<?> getType() { return EventRecommendationEnum.class; }
		};

		/**
		 * Both fields are plain values, so asking for a referred id column always throws
		 * IllegalStateException.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		public String getColumnName() {
			return name();
		}

		/**
		 * Exact, case-sensitive name match; unknown names return null, and null throws
		 * NullPointerException.
		 */
		public static ExternalCapacityTierPartiallyAvailableEventRecommendationDtoField fromFieldName(String fieldName) {
			for (ExternalCapacityTierPartiallyAvailableEventRecommendationDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}

			return null;
		}

		public abstract Class<?> getType();
	};

	protected ExternalCapacityTierPartiallyAvailableEventRecommendationDto_() {
	}

}
