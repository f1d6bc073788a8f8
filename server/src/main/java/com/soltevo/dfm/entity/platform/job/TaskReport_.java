/*
 * JPA static metamodel for TaskReport: the provider fills the volatile attributes when it starts,
 * and each string constant repeats an attribute name for criteria queries built by name. Names
 * follow the Java fields, not the columns, so STATE, TYPE and DATA_STRING refer to the taskState,
 * taskType and data columns.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(TaskReport.class)
public abstract class TaskReport_ {

	/**
	 * Boxed Integer, as metamodel attributes use object types for the primitive int field.
	 */
	public static volatile SingularAttribute<TaskReport, Integer> dependencyOrder;
	public static final String DEPENDENCY_ORDER = "dependencyOrder";
	public static final String DATA_STRING = "dataString";
	public static volatile SingularAttribute<TaskReport, String> taskGuardName;
	/**
	 * Raw prefixed text, so a query on it sees the class name before the JSON.
	 */
	public static volatile SingularAttribute<TaskReport, String> dataString;
	public static final String TASK_GUARD_NAME = "taskGuardName";
	public static final String DESCRIPTION = "description";
	public static volatile SingularAttribute<TaskReport, String> description;
	public static volatile SingularAttribute<TaskReport, Boolean> reportable;
	public static volatile SingularAttribute<TaskReport, String> type;
	public static final String REPORTABLE = "reportable";
	public static final String TYPE = "type";
	public static final String PRIORITY = "priority";
	public static volatile SingularAttribute<TaskReport, DateTime> startedTimestamp;
	/**
	 * Set attributes are for joins in criteria queries, such as to taskMessages or
	 * taskPredecessorIds.
	 */
	public static volatile SetAttribute<TaskReport, TaskStatusChange> taskStatusChanges;
	public static volatile SingularAttribute<TaskReport, String> internalStatus;
	public static final String STARTED_TIMESTAMP = "startedTimestamp";
	public static final String TASK_STATUS_CHANGES = "taskStatusChanges";
	public static final String INTERNAL_STATUS = "internalStatus";
	public static final String JOB_ID = "jobId";
	public static final String FAILURE_REASON = "failureReason";
	public static volatile SingularAttribute<TaskReport, String> jobId;
	public static volatile SingularAttribute<TaskReport, String> failureReason;
	public static volatile SingularAttribute<TaskReport, String> name;
	public static volatile SingularAttribute<TaskReport, DateTime> completedTimestamp;
	public static volatile SingularAttribute<TaskReport, String> id;
	/**
	 * Typed String, so filters compare against values like running from
	 * TaskReportState.toZapiValue.
	 */
	public static volatile SingularAttribute<TaskReport, String> state;
	public static volatile EntityType<TaskReport> class_;
	public static volatile SetAttribute<TaskReport, String> taskPredecessorIds;
	public static volatile SetAttribute<TaskReport, NamedResourceReference<? extends NamedResource>> objectInteractions;
	/**
	 * Typed as the enum, so criteria values here are TaskReportStatus constants, matched by their
	 * stored ordinal.
	 */
	public static volatile SingularAttribute<TaskReport, TaskReportStatus> status;
	public static volatile SingularAttribute<TaskReport, String> priority;
	public static final String NAME = "name";
	public static final String COMPLETED_TIMESTAMP = "completedTimestamp";
	public static final String ID = "id";
	public static final String STATE = "state";
	public static final String TASK_PREDECESSOR_IDS = "taskPredecessorIds";
	public static final String OBJECT_INTERACTIONS = "objectInteractions";
	public static final String STATUS = "status";
	public static volatile SetAttribute<TaskReport, TaskMessage> taskMessages;
	public static final String TASK_MESSAGES = "taskMessages";

}
