/*
 * JPA static metamodel for JobsReport. The string constants give attribute names for string-based
 * criteria paths. The static volatile fields are filled by the persistence provider when it
 * starts, so they are null before then.
 */
package com.soltevo.dfm.entity.platform.job.v2;

import com.soltevo.dfm.entity.platform.job.TaskReport;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.ListAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(JobsReport.class)
public abstract class JobsReport_
{
    public static final String SUBMITTED_TIMESTAMP = "submittedTimestamp";
    public static final String PARENT_JOB_ID = "parentJobId";
    public static final String NAME = "name";
    public static final String COMPLETED_TIMESTAMP = "completedTimestamp";
    public static final String ID = "id";
    public static final String STATE = "state";
    /**
     * Names the Java field, not the jobType column, so criteria queries must use "type".
     */
    public static final String TYPE = "type";
    public static final String TASK_REPORTS = "taskReports";
    public static final String STATUS = "status";
    public static volatile SingularAttribute<JobsReport, DateTime> submittedTimestamp;
    public static volatile SingularAttribute<JobsReport, String> parentJobId;
    public static volatile SingularAttribute<JobsReport, String> name;
    public static volatile SingularAttribute<JobsReport, DateTime> completedTimestamp;
    public static volatile SingularAttribute<JobsReport, String> id;
    public static volatile SingularAttribute<JobsReport, String> state;
    public static volatile SingularAttribute<JobsReport, String> type;
    public static volatile EntityType<JobsReport> class_;
    public static volatile ListAttribute<JobsReport, TaskReport> taskReports;
    /**
     * Typed as JobStatusReport, so criteria comparisons take enum constants, which the mapping
     * stores by ordinal.
     */
    public static volatile SingularAttribute<JobsReport, JobStatusReport> status;
}
