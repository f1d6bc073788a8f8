/*
 * Describes the properties of a task message row (level, message, taskId, timestamp and
 * timeSinceMessage) as string constants, and as DtoField enum values carrying each value's class.
 * id and objectId appear only in the enum.
 */
package com.soltevo.dfm.webui.shared.dto.job;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto_;

public class TaskMessageDto_ extends HasUniqueIdDto_ implements IsSerializable {
	public static final String level = "level";
	public static final String timeSinceMessage = "timeSinceMessage";
	public static final String message = "message";
	public static final String taskId = "taskId";
	public static final String timestamp = "timestamp";
	
	public static enum TaskMessageDtoField implements DtoField {
		level {
			@Override
			public Class<?> getType () {
				return com.soltevo.dfm.entity.platform.job.TaskMessageLevel.class;
			}
		},
		timeSinceMessage {
			@Override
			public Class<?> getType () {
				return java.lang.Long.class;
			}
		},
		id {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		message {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		objectId {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		/**
		 * taskId is a plain String, not a reference field, so asking for its id column throws as
		 * it does for every other constant.
		 */
		taskId {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		timestamp {
			@Override
			public Class<?> getType () {
				return java.util.Date.class;
			}
		};
		
		public abstract Class<?> getType();

		public String getColumnName() {
			return name();
		}
		
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
		
		/**
		 * Matches the name exactly against each of the seven constants. "timestamp" returns
		 * timestamp, whose type is Date, and anything unmatched returns null.
		 */
		public static TaskMessageDtoField fromFieldName(String fieldName) {
			for (TaskMessageDtoField field : TaskMessageDtoField.values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}
	}
	
	protected TaskMessageDto_() {
	}
}
