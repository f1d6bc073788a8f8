/*
 * JPA static metamodel for JobReport. It gives attribute names as string constants and
 * provider-filled typed attributes, so criteria queries over the report view can refer to its
 * columns without string literals.
 */
package com.soltevo.dfm.entity.platform.job;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.ListAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(JobReport.class)
public abstract class JobReport_ {
    public static final String SUBMITTED_TIMESTAMP = "submittedTimestamp";
    public static final String PARENT_JOB_ID = "parentJobId";
    public static final String NAME = "name";
    public static final String COMPLETED_TIMESTAMP = "completedTimestamp";
    public static final String ID = "id";
    public static final String STATE = "state";
    /**
     * Holds the Java field name "type", not the jobType column name it maps to.
     */
    public static final String TYPE = "type";
    public static final String TASK_REPORTS = "taskReports";
    public static final String STATUS = "status";
    public static volatile SingularAttribute<JobReport, DateTime> submittedTimestamp;
    public static volatile SingularAttribute<JobReport, String> parentJobId;
    public static volatile SingularAttribute<JobReport, String> name;
    public static volatile SingularAttribute<JobReport, DateTime> completedTimestamp;
    public static volatile SingularAttribute<JobReport, String> id;
    /**
     * Typed String because state is stored as text, so a criteria filter must compare against ZAPI
     * strings such as "running", not enum constants.
     */
    public static volatile SingularAttribute<JobReport, String> state;
    /**
     * Also raw text, matched against values such as "volume_create".
     */
    public static volatile SingularAttribute<JobReport, String> type;
    public static volatile EntityType<JobReport> class_;
    /**
     * ListAttribute, matching the ordered task report list.
     */
    public static volatile ListAttribute<JobReport, TaskReport> taskReports;
    /**
     * Typed as the enum because it is mapped by ordinal rather than as a string.
     */
    public static volatile SingularAttribute<JobReport, JobReportStatus> status;
}
