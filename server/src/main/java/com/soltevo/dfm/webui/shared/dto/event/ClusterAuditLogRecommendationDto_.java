/*
 * Lists the remotely accessible fields of ClusterAuditLogRecommendationDto as enum constants that
 * act as DtoField descriptors; only recommendationType is declared, typed as
 * EventRecommendationEnum.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

/**
 * This class is meant to contain constants for all the members of 
 * {@link ClusterAuditLogRecommendationDto} that can be accessed remotely.
 */
public class ClusterAuditLogRecommendationDto_ extends EventRecommendationDto_
			implements IsSerializable {

	public enum ClusterAuditLogRecommendationDtoField implements DtoField {
		recommendationType {
			@Override
			public Class<?> getType() {
				return EventRecommendationEnum.class;
			}
		};

		/**
		 * Case-sensitive linear scan of values(): "recommendationType" returns the constant, any
		 * other string returns null, and a null argument throws NullPointerException from equals.
		 */
		public static ClusterAuditLogRecommendationDtoField fromFieldName(String fieldName) {
			for (ClusterAuditLogRecommendationDtoField field : values()) {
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
			// Throws for every constant, since none is a reference field.
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		@Override
		public abstract Class<?> getType();
	}
	
	protected ClusterAuditLogRecommendationDto_() {}

}
