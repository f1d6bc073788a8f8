/*
 * Lists the remote fields of ClusterSSHCiphersRecommendationDto as DtoField enum constants; there
 * is just recommendationType, typed EventRecommendationEnum, whose column name is its constant
 * name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterSSHCiphersRecommendationDto} that can be accessed remotely.
 */
public class ClusterSSHCiphersRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterSSHCiphersRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Linear search of values() by exact name; returns null when nothing matches, so callers
		 * must handle a null result.
		 */
		public static ClusterSSHCiphersRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterSSHCiphersRecommendationDtoField field : values()) {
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
			// Fails for every constant, none being a reference field.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterSSHCiphersRecommendationDto_() {}

}
