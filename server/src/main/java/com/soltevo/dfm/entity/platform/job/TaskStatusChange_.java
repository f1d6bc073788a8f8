/*
 * JPA static metamodel for TaskStatusChange, with volatile attributes set by the provider and
 * string constants naming the same attributes for criteria queries.
 */
package com.soltevo.dfm.entity.platform.job;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(TaskStatusChange.class)
public abstract class TaskStatusChange_ {

	/**
	 * Named after the field, not the changeSequence column, so criteria must use SEQUENCE.
	 */
	public static volatile SingularAttribute<TaskStatusChange, Integer> sequence;
	public static volatile SingularAttribute<TaskStatusChange, String> id;
	/**
	 * The raw string, so compare it with TaskReportState.toZapiValue results; status below is the
	 * enum itself.
	 */
	public static volatile SingularAttribute<TaskStatusChange, String> state;
	public static volatile EntityType<TaskStatusChange> class_;
	public static final String SEQUENCE = "sequence";
	public static volatile SingularAttribute<TaskStatusChange, String> taskId;
	public static volatile SingularAttribute<TaskStatusChange, TaskReportStatus> status;
	public static volatile SingularAttribute<TaskStatusChange, DateTime> timestamp;
	public static final String ID = "id";
	public static final String STATE = "state";
	public static final String TASK_ID = "taskId";
	public static final String STATUS = "status";
	public static final String TIMESTAMP = "timestamp";

}
