/*
 * Describes the one remotely accessible field of ClusterCertificateIssuerTypeRecommendationDto,
 * recommendationType, as a DtoField enum constant whose type is EventRecommendationEnum and whose
 * column name is its own name.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterCertificateIssuerTypeRecommendationDto} that can be accessed remotely.
 */
public class ClusterCertificateIssuerTypeRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterCertificateIssuerTypeRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Returns null rather than throwing when no constant matches, so callers must check the
		 * result; matching uses exact, case-sensitive name equality.
		 */
		public static ClusterCertificateIssuerTypeRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterCertificateIssuerTypeRecommendationDtoField field : values()) {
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
	 * Protected, so only subclasses and same-package code can instantiate this holder.
	 */
	protected ClusterCertificateIssuerTypeRecommendationDto_() {}

}
