/*
 * JPA static metamodel for TaskMessage: the provider fills the volatile attribute fields when it
 * starts, and the string constants hold the same attribute names for criteria queries.
 */
package com.soltevo.dfm.entity.platform.job;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(TaskMessage.class)
public abstract class TaskMessage_ {

	/**
	 * Typed String, so criteria filters compare against the stored forms such as warning, not
	 * TaskMessageLevel constants.
	 */
	public static volatile SingularAttribute<TaskMessage, String> level;
	public static final String LEVEL = "level";
	public static volatile SingularAttribute<TaskMessage, String> id;
	public static volatile SingularAttribute<TaskMessage, String> message;
	public static volatile EntityType<TaskMessage> class_;
	public static final String ID = "id";
	public static final String MESSAGE = "message";
	public static volatile SingularAttribute<TaskMessage, String> taskId;
	public static final String TASK_ID = "taskId";
	public static volatile SingularAttribute<TaskMessage, DateTime> timestamp;
	public static final String TIMESTAMP = "timestamp";

}
