/*
 * Describes ClusterPeerEncryptedRecommendationDto's remotely accessible field as a DtoField enum;
 * its one constant, recommendationType, has type EventRecommendationEnum and a column named after
 * itself.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterPeerEncryptedRecommendationDto} that can be accessed remotely.
 */
public class ClusterPeerEncryptedRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterPeerEncryptedRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Scans every constant comparing fieldName to name(); returns null on no match, so an
		 * unknown name never throws, but a null one does.
		 */
		public static ClusterPeerEncryptedRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterPeerEncryptedRecommendationDtoField field : values()) {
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
			// Value fields have no referred id column, hence the exception.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterPeerEncryptedRecommendationDto_() {}

}
