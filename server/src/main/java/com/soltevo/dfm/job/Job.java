/*
 * Holds one job's state between the engine's transactions: the task graph to run, the current
 * status (starting at RUNNING) and the three handlers used on completion, abortion and restart.
 * Callers build a job with a constructor and chain the with methods to replace handlers.
 * Package-private setters let the job package restore stored columns and record timestamps and a
 * compensation job. Equality rests on the identifier alone.
 */
package com.soltevo.dfm.job;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.logging.MDC;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.JobType;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * A job: a named graph of tasks the {@link JobEngine} runs, with the handlers that decide what
 * happens when it completes, is aborted or finds the server restarted under it. A job is stored
 * serialized by the {@link JobStore}; its identity, name, type, status, category, context object
 * and timestamps are also columns of its row and are set back from them when it is read.
 */
public class Job implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each constructed job gets a new identifier; setID replaces it when the job is read back, and
     * equals and hashCode follow whichever value is current.
     */
    private Identifier<Job> id = Identifier.create();
    private String name;
    private JobType type;
    private JobCategory category;
    private JobStatus status = JobStatus.RUNNING;
    private TaskGraph taskGraph;
    private DomainObjectReference<DomainObject> contextObject;
    private DateTime submittedTimestamp;
    private DateTime completedTimestamp;
    private Job compensationJob;
    private String parentJobId;
    /**
     * These defaults stand unless a with method replaces them; the with methods reject null, so
     * none of the three can be set to null through them.
     */
    private JobCompletionHandler completionHandler = new DefaultJobCompletionHandler(new DefaultJobStatusDeterminer());
    private JobAbortionHandler abortionHandler = new DefaultJobAbortionHandler();
    private JobCrashHandler crashHandler = new ContinueJobCrashHandler();

    /** The user, address and protocol of the request that created the job, from the logging context. */
    private final String orignatorUserName = MDC.get("user");
    /**
     * These initializers run only when a constructor runs, on the thread building the job;
     * deserializing a stored job restores the captured values instead of reading the MDC again.
     */
    private final String orignatorIpAddress = MDC.get("ipaddr");
    private final String orignatorProtocol = MDC.get("proto");

    public Job(String name, JobType type, JobCategory category, TaskGraph taskGraph) {
        this.name = name;
        this.type = type;
        // Only category and taskGraph are checked; a null one throws NullPointerException naming
        // the argument, while name and type may be null.
        this.category = Preconditions.checkNotNull(category, "category");
        this.taskGraph = Preconditions.checkNotNull(taskGraph, "taskGraph");
    }

    /** A job of the one task, named after it. */
    public Job(JobType type, JobCategory category, Task onlyTask) {
        // The empty graph must exist before the task is added, so the task joins after the
        // delegating constructor; a null onlyTask throws NullPointerException at getName.
        this(onlyTask.getName(), type, category, new TaskGraph());
        taskGraph.addTask(onlyTask);
    }

    public Identifier<Job> getID() {
        return id;
    }

    void setID(Identifier<Job> id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    public JobType getType() {
        return type;
    }

    /**
     * Package-private, so only the job package can restore the type from the stored row; there is
     * no public setter.
     */
    void setTypeFromDataStore(JobType type) {
        this.type = type;
    }

    public JobCategory getCategory() {
        return category;
    }

    void setCategory(JobCategory category) {
        this.category = category;
    }

    public JobStatus getStatus() {
        return status;
    }

    public void setStatus(JobStatus status) {
        this.status = status;
    }

    public TaskGraph getTaskGraph() {
        return taskGraph;
    }

    public DomainObjectReference<DomainObject> getContextObject() {
        return contextObject;
    }

    public void setContextObject(DomainObjectReference<DomainObject> contextObject) {
        this.contextObject = contextObject;
    }

    public DateTime getSubmittedTimestamp() {
        return submittedTimestamp;
    }

    void setSubmittedTimestamp(DateTime submittedTimestamp) {
        this.submittedTimestamp = submittedTimestamp;
    }

    public DateTime getCompletedTimestamp() {
        return completedTimestamp;
    }

    void setCompletedTimestamp(DateTime completedTimestamp) {
        this.completedTimestamp = completedTimestamp;
    }

    public Job getCompensationJob() {
        return compensationJob;
    }

    void setCompensationJob(Job compensationJob) {
        this.compensationJob = compensationJob;
    }

    public String getParentJobId() {
        return parentJobId;
    }

    /**
     * Unlike the handler setters, this accepts null, and it returns the same job for chaining.
     */
    public Job withParentJobId(String parentJobId) {
        this.parentJobId = parentJobId;
        return this;
    }

    public JobCompletionHandler getCompletionHandler() {
        return completionHandler;
    }

    public Job withCompletionHandler(JobCompletionHandler completionHandler) {
        this.completionHandler = Preconditions.checkNotNull(completionHandler);
        return this;
    }

    public JobAbortionHandler getAbortionHandler() {
        return abortionHandler;
    }

    public Job withAbortionHandler(JobAbortionHandler abortionHandler) {
        this.abortionHandler = Preconditions.checkNotNull(abortionHandler);
        return this;
    }

    public JobCrashHandler getCrashHandler() {
        return crashHandler;
    }

    public Job withCrashHandler(JobCrashHandler crashHandler) {
        this.crashHandler = Preconditions.checkNotNull(crashHandler);
        return this;
    }

    public String getOrignatorUserName() {
        return orignatorUserName;
    }

    public String getOrignatorIpAddress() {
        return orignatorIpAddress;
    }

    public String getOrignatorProtocol() {
        return orignatorProtocol;
    }

    @Override
    public boolean equals(Object other) {
        // Compares identifiers only, so two separately read copies of the same job are equal even
        // if their status or graph differ.
        return other instanceof Job && id.equals(((Job) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        // Prints the name, then the id and status in parentheses, as in "backup (<id>, FAILED)".
        return String.format("%s (%s, %s)", name, id, status);
    }
}
