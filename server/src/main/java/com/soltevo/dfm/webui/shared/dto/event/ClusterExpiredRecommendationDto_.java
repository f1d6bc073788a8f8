/*
 * Field-constant holder for ClusterExpiredRecommendationDto, whose only remote field,
 * recommendationType, is described by an enum implementing DtoField with type
 * EventRecommendationEnum.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterExpiredRecommendationDto} that can be accessed remotely.
 */
public class ClusterExpiredRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterExpiredRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		public static ClusterExpiredRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterExpiredRecommendationDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}

		@Override
		public String getColumnName() {
			// Column name equals the constant name, e.g. recommendationType maps to column
			// "recommendationType".
			return name();
		}

		@Override
		public String getReferredObjectIdColumnName() {
			// No constant here refers to another object, so requesting a referred id column always
			// fails with IllegalStateException.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterExpiredRecommendationDto_() {}

}
