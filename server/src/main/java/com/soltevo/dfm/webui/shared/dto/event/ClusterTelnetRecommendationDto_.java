/*
 * Describes ClusterTelnetRecommendationDto's single remote field, recommendationType, as a
 * DtoField enum constant typed EventRecommendationEnum, with its name as column name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterTelnetRecommendationDto} that can be accessed remotely.
 */
public class ClusterTelnetRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterTelnetRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Returns the constant whose name equals fieldName exactly, or null; a null fieldName
		 * throws NullPointerException from equals.
		 */
		public static ClusterTelnetRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterTelnetRecommendationDtoField field : values()) {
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
			// Always throws: recommendationType is a value, not a reference, so it has no id
			// column.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterTelnetRecommendationDto_() {}

}
