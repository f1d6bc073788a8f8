/*
 * Names the two properties of a job status, failureReason and completed, as string constants and
 * as DtoField enum values with their classes, adding id and objectId in the enum only.
 */
package com.soltevo.dfm.webui.shared.dto.job;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto_;

public class JobStatusDto_ extends HasUniqueIdDto_ implements IsSerializable {
	public static final String failureReason = "failureReason";
	public static final String completed = "completed";
	
	public static enum JobStatusDtoField implements DtoField {
		failureReason {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		id {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		completed {
			@Override
			public Class<?> getType () {
				return java.lang.Boolean.class;
			}
		},
		objectId {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		};
		
		public abstract Class<?> getType();

		public String getColumnName() {
			return name();
		}
		
		/**
		 * No field here is a reference, so this always throws.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
		
		/**
		 * Exact, case-sensitive lookup over the four constants; an unknown name gives null and a
		 * null name throws NullPointerException.
		 */
		public static JobStatusDtoField fromFieldName(String fieldName) {
			for (JobStatusDtoField field : JobStatusDtoField.values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}
	}
	
	protected JobStatusDto_() {
	}
}
