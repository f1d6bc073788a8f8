/*
 * Holds one job record as the job-info typedef. It covers identity (jobId, jobName,
 * jobDescription), classification (type, state, status, all plain strings), timing (start and
 * end), two progress estimates, an optional nested JobDetail and the list of state events. Each
 * property has a setter carrying its element name and type annotations, a getter, and a with
 * method that returns this so a record can be built in one chained expression. equals and hashCode
 * fold all twelve fields, so the record behaves as a value whose identity changes whenever any
 * field is set.
 */
package com.soltevo.dfm.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("job-info")
public class JobInfo
    implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Both DateTime fields compare through Joda's equals, which checks the instant and the
     * chronology, so the same moment held in two time zones makes two records unequal.
     */
    private DateTime endTime;
    /**
     * Boxed Long lets both estimates hold null, which compares unequal to 0 in equals even though
     * null and 0L both add 0 to the hash; the declared element type for both is integer.
     */
    private Long estimatedPercentComplete;
    private Long estimatedTimeToComplete;
    private String jobDescription;
    private JobDetail jobDetail;
    private String jobId;
    private String jobName;
    /**
     * Element order matters: equals relies on List.equals, so the same events in a different order
     * make two records unequal.
     */
    private List<StateEventInfo> jobStateEvents;
    private DateTime startTime;
    private String state;
    private String status;
    private String type;

    @Element("end-time")
    @Type("timestamp")
    @Optional
    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public JobInfo withEndTime(DateTime endTime) {
        this.endTime = endTime;
        return this;
    }

    @Element("estimated-percent-complete")
    @Type("integer")
    @Optional
    public void setEstimatedPercentComplete(Long estimatedPercentComplete) {
        this.estimatedPercentComplete = estimatedPercentComplete;
    }

    public Long getEstimatedPercentComplete() {
        return estimatedPercentComplete;
    }

    public JobInfo withEstimatedPercentComplete(Long estimatedPercentComplete) {
        this.estimatedPercentComplete = estimatedPercentComplete;
        return this;
    }

    @Element("estimated-time-to-complete")
    @Type("integer")
    @Optional
    public void setEstimatedTimeToComplete(Long estimatedTimeToComplete) {
        this.estimatedTimeToComplete = estimatedTimeToComplete;
    }

    public Long getEstimatedTimeToComplete() {
        return estimatedTimeToComplete;
    }

    public JobInfo withEstimatedTimeToComplete(Long estimatedTimeToComplete) {
        this.estimatedTimeToComplete = estimatedTimeToComplete;
        return this;
    }

    @Element("job-description")
    @Type("string")
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public JobInfo withJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
        return this;
    }

    @Element("job-detail")
    @Type("job-detail")
    @Optional
    public void setJobDetail(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
    }

    public JobDetail getJobDetail() {
        return jobDetail;
    }

    public JobInfo withJobDetail(JobDetail jobDetail) {
        this.jobDetail = jobDetail;
        return this;
    }

    @Element("job-id")
    @Type("job-id")
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobId() {
        return jobId;
    }

    public JobInfo withJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    @Element("job-name")
    @Type("string")
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobName() {
        return jobName;
    }

    public JobInfo withJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    @Element("job-state-events")
    @Type("state-event-info[]")
    public void setJobStateEvents(List<StateEventInfo> jobStateEvents) {
        this.jobStateEvents = jobStateEvents;
    }

    public List<StateEventInfo> getJobStateEvents() {
        return jobStateEvents;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later additions or removals by the
     * caller change this record's equality and hash.
     */
    public JobInfo withJobStateEvents(List<StateEventInfo> jobStateEvents) {
        this.jobStateEvents = jobStateEvents;
        return this;
    }

    /**
     * Copies the arguments into a fresh ArrayList, so the result can grow or shrink and later
     * writes to the passed array do not reach it. A call with no arguments leaves an empty list
     * rather than null.
     */
    public JobInfo withJobStateEvents(StateEventInfo... jobStateEvents) {
        this.jobStateEvents = new ArrayList<StateEventInfo>(Arrays.asList(jobStateEvents));
        return this;
    }

    @Element("start-time")
    @Type("timestamp")
    @Optional
    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public JobInfo withStartTime(DateTime startTime) {
        this.startTime = startTime;
        return this;
    }

    @Element("state")
    @Type("job-state")
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public JobInfo withState(String state) {
        this.state = state;
        return this;
    }

    @Element("status")
    @Type("job-status")
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public JobInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Element("type")
    @Type("job-type")
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public JobInfo withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Fields are compared in declaration order, and once one pair differs the builder skips the
     * remaining comparisons. Any field added to the class must be appended here and in hashCode
     * alike, or equal records could hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobInfo)) {
            return false;
        }
        JobInfo that = (JobInfo)obj;
        return new EqualsBuilder()
            .append(this.endTime, that.endTime)
            .append(this.estimatedPercentComplete, that.estimatedPercentComplete)
            .append(this.estimatedTimeToComplete, that.estimatedTimeToComplete)
            .append(this.jobDescription, that.jobDescription)
            .append(this.jobDetail, that.jobDetail)
            .append(this.jobId, that.jobId)
            .append(this.jobName, that.jobName)
            .append(this.jobStateEvents, that.jobStateEvents)
            .append(this.startTime, that.startTime)
            .append(this.state, that.state)
            .append(this.status, that.status)
            .append(this.type, that.type)
            .isEquals();
    }

    /**
     * Starting from 17, each append multiplies the running total by 37 and adds the field's hash,
     * or 0 for null. Reordering the appends changes every hash value but keeps it consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.endTime)
            .append(this.estimatedPercentComplete)
            .append(this.estimatedTimeToComplete)
            .append(this.jobDescription)
            .append(this.jobDetail)
            .append(this.jobId)
            .append(this.jobName)
            .append(this.jobStateEvents)
            .append(this.startTime)
            .append(this.state)
            .append(this.status)
            .append(this.type)
            .toHashCode();
    }

}
