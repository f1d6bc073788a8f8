/*
 * Holds the DtoField constants for ClusterSecurityMaintainNTPServerCountRecommendationDto; the
 * enum has one constant, recommendationType, whose type is EventRecommendationEnum and whose
 * column name is its own name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterSecurityMaintainNTPServerCountRecommendationDto} that can be accessed remotely.
 */
public class ClusterSecurityMaintainNTPServerCountRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterSecurityMaintainNTPServerCountRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Exact, case-sensitive search of values(); returns null for an unknown name, so callers
		 * check the result before use.
		 */
		public static ClusterSecurityMaintainNTPServerCountRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterSecurityMaintainNTPServerCountRecommendationDtoField field : values()) {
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
			// Throws IllegalStateException for every constant, since none refers to another
			// object.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	/**
	 * Protected, so only subclasses and package code may instantiate it.
	 */
	protected ClusterSecurityMaintainNTPServerCountRecommendationDto_() {}

}
