/*
 * Lists the property names of the job grid row as string constants, and as an enum that pairs each
 * name with the class of its value. The enum also carries id and objectId, which the string
 * constants here leave out. It answers the DtoField questions of column name and referred id
 * column.
 */
package com.soltevo.dfm.webui.shared.dto.job;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto_;

public class JobGridDto_ extends HasUniqueIdDto_ implements IsSerializable {
	public static final String duration = "duration";
	public static final String submittedTimestamp = "submittedTimestamp";
	public static final String timeSinceCompleted = "timeSinceCompleted";
	public static final String name = "name";
	public static final String completedTimestamp = "completedTimestamp";
	public static final String state = "state";
	public static final String type = "type";
	public static final String timeSinceSubmitted = "timeSinceSubmitted";
	public static final String status = "status";
	
	public static enum JobGridDtoField implements DtoField {
	
		duration {
			@Override
			public Class<?> getType () {
				return java.lang.Long.class;
			}
		},
		submittedTimestamp {
			@Override
			public Class<?> getType () {
				return java.util.Date.class;
			}
		},
		timeSinceCompleted {
			@Override
			public Class<?> getType () {
				return java.lang.Long.class;
			}
		},
		name {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		completedTimestamp {
			@Override
			public Class<?> getType () {
				return java.util.Date.class;
			}
		},
		state {
			@Override
			public Class<?> getType () {
				return com.soltevo.dfm.entity.platform.job.JobReportState.class;
				
			}
		},
		id {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		type {
			@Override
			public Class<?> getType () {
				return com.soltevo.dfm.entity.platform.job.JobType.class;
				
			}
		},
		timeSinceSubmitted {
			@Override
			public Class<?> getType () {
				return java.lang.Long.class;
			}
		},
		objectId {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		status {
			@Override
			public Class<?> getType () {
				return com.soltevo.dfm.entity.platform.job.JobReportStatus.class;
			}
		};
		
		public abstract Class<?> getType();

		/**
		 * The column name is the enum constant's own name, so it equals the matching string
		 * constant.
		 */
		public String getColumnName() {
			return name();
		}
		
		/**
		 * Every field here is a plain value, so asking for a referred id column always throws
		 * IllegalStateException.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
		
		/**
		 * Scans values() in declaration order and matches by exact, case-sensitive name.
		 * "duration" returns duration, whose type is Long, while "Duration" returns null. A null
		 * fieldName throws NullPointerException.
		 */
		public static JobGridDtoField fromFieldName(String fieldName) {
			for (JobGridDtoField field : JobGridDtoField.values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}
	}
	
	/**
	 * Protected, so only subclasses or package code can create it; all its members are static.
	 */
	protected JobGridDto_() {
	}
}
