/*
 * Holds the property names of a task grid row as string constants, and in a DtoField enum maps
 * each name to the class of its value. Besides timing and status values, a task row carries a job
 * id, dependency order, priority, description, failure reason and a set of messages. The enum also
 * lists id and objectId, which have no string constant here.
 */
package com.soltevo.dfm.webui.shared.dto.job;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.HasUniqueIdDto_;

public class TaskGridDto_ extends HasUniqueIdDto_ implements IsSerializable {
	public static final String dependencyOrder = "dependencyOrder";
	public static final String description = "description";
	public static final String timeSinceStarted = "timeSinceStarted";
	public static final String type = "type";
	public static final String priority = "priority";
	public static final String startedTimestamp = "startedTimestamp";
	public static final String duration = "duration";
	public static final String jobId = "jobId";
	public static final String timeSinceCompleted = "timeSinceCompleted";
	public static final String failureReason = "failureReason";
	public static final String name = "name";
	public static final String completedTimestamp = "completedTimestamp";
	public static final String state = "state";
	public static final String status = "status";
	public static final String taskMessages = "taskMessages";
	
	public static enum TaskGridDtoField implements DtoField {
		dependencyOrder {
			@Override
			public Class<?> getType () {
				return java.lang.Integer.class;
			}
		},
		timeSinceStarted {
			@Override
			public Class<?> getType () {
				return java.lang.Long.class;
			}
		},
		description {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		priority {
			@Override
			public Class<?> getType () {
				// Priority is described as a String, not as an enum class.
				return java.lang.String.class;
			}
		},
		type {
			@Override
			public Class<?> getType () {
				return com.soltevo.dfm.entity.platform.job.TaskType.class;
			}
		},
		startedTimestamp {
			@Override
			public Class<?> getType () {
				return java.util.Date.class;
			}
		},
		duration {
			@Override
			public Class<?> getType () {
				return java.lang.Long.class;
			}
		},
		jobId {
			@Override
			public Class<?> getType () {
				// The job link is a plain String id, so getReferredObjectIdColumnName still throws
				// for it.
				return java.lang.String.class;
			}
		},
		timeSinceCompleted {
			@Override
			public Class<?> getType () {
				return java.lang.Long.class;
			}
		},
		failureReason {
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
		name {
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
		state {
			@Override
			public Class<?> getType () {
				return com.soltevo.dfm.entity.platform.job.TaskReportState.class;
			}
		},
		objectId {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		taskMessages {
			@Override
			public Class<?> getType () {
				// Only the raw Set class is given; the element type of the messages is not
				// recorded here.
				return java.util.Set.class;
			}
		},
		status {
			@Override
			public Class<?> getType () {
				return com.soltevo.dfm.entity.platform.job.TaskReportStatus.class;
			}
		};
		
		public abstract Class<?> getType();

		/**
		 * Returns the enum name, which equals the matching string constant above, for example
		 * "startedTimestamp".
		 */
		public String getColumnName() {
			return name();
		}
		
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
		
		/**
		 * Linear scan over the seventeen constants with an exact, case-sensitive match. "jobId"
		 * finds jobId, "jobid" gives null, and a null argument throws NullPointerException.
		 */
		public static TaskGridDtoField fromFieldName(String fieldName) {
			for (TaskGridDtoField field : TaskGridDtoField.values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}
	}
	
	/**
	 * Protected, so only subclasses or package code can create it.
	 */
	protected TaskGridDto_() {
	}
}
