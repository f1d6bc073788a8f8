/*
 * Represents one job history record as seventeen independent fields, each optional and null until
 * set. The iterating request also takes instances of it as its query and desired-attributes. Each
 * field has a setter carrying the wire annotations, a getter, and a with-method that assigns and
 * returns the same instance for chaining. equals and hashCode cover every field, so two records
 * match only when all seventeen agree.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("job-history-info")
public class JobHistoryInfo implements Serializable {
    /**
     * An explicit serialVersionUID stops the JVM from computing one from the class shape; the joda
     * DateTime fields are themselves Serializable.
     */
    private static final long serialVersionUID = 1L;
    /** Completion status of job. **/
    private String jobCompletion;
    /** Description of job. **/
    private String jobDescription;
    /** End time of job. **/
    private DateTime jobEndTime;
    /** Time of job event. **/
    private DateTime jobEventTime;
    /** Job event type. **/
    private String jobEventType;
    /** 64-bit unsigned identifier. **/
    private BigInteger jobId;
    /** Job manager error code of job. **/
    private BigInteger jobManagerErrorCode;
    /** Job manager error text. **/
    private String jobManagerErrorText;
    /** Name of job. **/
    private String jobName;
    /** Node name of job history entry. **/
    private String jobNode;
    /** Current progress state of job. **/
    private String jobProgress;
    /** Start time of job. **/
    private DateTime jobStartTime;
    /** Status code of job. **/
    private BigInteger jobStatusCode;
    /** User name of job. **/
    private String jobUsername;
    /** UUID of job. **/
    private String jobUuid;
    /** Vserver name of job history entry. **/
    private String jobVserver;
    /** 64-bit unsigned identifier. **/
    private BigInteger logId;

    @Element("job-completion")
    @Type("string")
    @Optional
    public void setJobCompletion(String jobCompletion) {
        this.jobCompletion = jobCompletion;
    }
    public String getJobCompletion() {
        return this.jobCompletion;
    }
    /**
     * Returning this lets a template be built in one expression, for example new
     * JobHistoryInfo().withJobVserver(name).withJobId(id), which leaves the other fields null.
     */
    public JobHistoryInfo withJobCompletion(String jobCompletion) {
        this.jobCompletion = jobCompletion;
        return this;
    }

    @Element("job-description")
    @Type("string")
    @Optional
    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }
    public String getJobDescription() {
        return this.jobDescription;
    }
    public JobHistoryInfo withJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
        return this;
    }

    /**
     * Declared on the wire as an integer from 0 to 2^31-1 while held as a joda DateTime; this
     * class does no conversion or range check on it.
     */
    @Element("job-end-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setJobEndTime(DateTime jobEndTime) {
        this.jobEndTime = jobEndTime;
    }
    public DateTime getJobEndTime() {
        return this.jobEndTime;
    }
    public JobHistoryInfo withJobEndTime(DateTime jobEndTime) {
        this.jobEndTime = jobEndTime;
        return this;
    }

    /**
     * Same integer-versus-DateTime arrangement as job-end-time, with no conversion done here.
     */
    @Element("job-event-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setJobEventTime(DateTime jobEventTime) {
        this.jobEventTime = jobEventTime;
    }
    public DateTime getJobEventTime() {
        return this.jobEventTime;
    }
    public JobHistoryInfo withJobEventTime(DateTime jobEventTime) {
        this.jobEventTime = jobEventTime;
        return this;
    }

    /**
     * Typed job-event-type and marked Internable, yet held as a plain String; the setter neither
     * interns it nor checks it against any set of values.
     */
    @Element("job-event-type")
    @Type("job-event-type")
    @Optional
    @Internable
    public void setJobEventType(String jobEventType) {
        this.jobEventType = jobEventType;
    }
    public String getJobEventType() {
        return this.jobEventType;
    }
    public JobHistoryInfo withJobEventType(String jobEventType) {
        this.jobEventType = jobEventType;
        return this;
    }

    /**
     * Same unsigned 0 to 2^64-1 range as JobGetRequest's job-id, which is why BigInteger is used
     * instead of long.
     */
    @Element("job-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }
    public BigInteger getJobId() {
        return this.jobId;
    }
    public JobHistoryInfo withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * The error and status codes share the unsigned 64-bit range; the error text is a separate
     * string, and nothing here keeps code and text consistent.
     */
    @Element("job-manager-error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setJobManagerErrorCode(BigInteger jobManagerErrorCode) {
        this.jobManagerErrorCode = jobManagerErrorCode;
    }
    public BigInteger getJobManagerErrorCode() {
        return this.jobManagerErrorCode;
    }
    public JobHistoryInfo withJobManagerErrorCode(BigInteger jobManagerErrorCode) {
        this.jobManagerErrorCode = jobManagerErrorCode;
        return this;
    }

    @Element("job-manager-error-text")
    @Type("string")
    @Optional
    public void setJobManagerErrorText(String jobManagerErrorText) {
        this.jobManagerErrorText = jobManagerErrorText;
    }
    public String getJobManagerErrorText() {
        return this.jobManagerErrorText;
    }
    public JobHistoryInfo withJobManagerErrorText(String jobManagerErrorText) {
        this.jobManagerErrorText = jobManagerErrorText;
        return this;
    }

    @Element("job-name")
    @Type("string")
    @Optional
    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
    public String getJobName() {
        return this.jobName;
    }
    public JobHistoryInfo withJobName(String jobName) {
        this.jobName = jobName;
        return this;
    }

    /**
     * Uses the same node-name type as the job-node input of JobHistoryGetRequest, which requires
     * it along with log-id, while here both are optional.
     */
    @Element("job-node")
    @Type("node-name")
    @Optional
    public void setJobNode(String jobNode) {
        this.jobNode = jobNode;
    }
    public String getJobNode() {
        return this.jobNode;
    }
    public JobHistoryInfo withJobNode(String jobNode) {
        this.jobNode = jobNode;
        return this;
    }

    @Element("job-progress")
    @Type("string")
    @Optional
    public void setJobProgress(String jobProgress) {
        this.jobProgress = jobProgress;
    }
    public String getJobProgress() {
        return this.jobProgress;
    }
    public JobHistoryInfo withJobProgress(String jobProgress) {
        this.jobProgress = jobProgress;
        return this;
    }

    @Element("job-start-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setJobStartTime(DateTime jobStartTime) {
        this.jobStartTime = jobStartTime;
    }
    public DateTime getJobStartTime() {
        return this.jobStartTime;
    }
    public JobHistoryInfo withJobStartTime(DateTime jobStartTime) {
        this.jobStartTime = jobStartTime;
        return this;
    }

    @Element("job-status-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setJobStatusCode(BigInteger jobStatusCode) {
        this.jobStatusCode = jobStatusCode;
    }
    public BigInteger getJobStatusCode() {
        return this.jobStatusCode;
    }
    public JobHistoryInfo withJobStatusCode(BigInteger jobStatusCode) {
        this.jobStatusCode = jobStatusCode;
        return this;
    }

    @Element("job-username")
    @Type("string")
    @Optional
    public void setJobUsername(String jobUsername) {
        this.jobUsername = jobUsername;
    }
    public String getJobUsername() {
        return this.jobUsername;
    }
    public JobHistoryInfo withJobUsername(String jobUsername) {
        this.jobUsername = jobUsername;
        return this;
    }

    /**
     * Declared as a uuid but held as a String, and no format check is made.
     */
    @Element("job-uuid")
    @Type("uuid")
    @Optional
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }
    public String getJobUuid() {
        return this.jobUuid;
    }
    public JobHistoryInfo withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    @Element("job-vserver")
    @Type("job-history-vserver-name")
    @Optional
    public void setJobVserver(String jobVserver) {
        this.jobVserver = jobVserver;
    }
    public String getJobVserver() {
        return this.jobVserver;
    }
    public JobHistoryInfo withJobVserver(String jobVserver) {
        this.jobVserver = jobVserver;
        return this;
    }

    /**
     * This id is separate from jobId; JobHistoryGetRequest takes logId together with jobNode as
     * its inputs, not jobId.
     */
    @Element("log-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setLogId(BigInteger logId) {
        this.logId = logId;
    }
    public BigInteger getLogId() {
        return this.logId;
    }
    public JobHistoryInfo withLogId(BigInteger logId) {
        this.logId = logId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof returns false for null, so null needs no separate check before the cast.
        if (!(obj instanceof JobHistoryInfo)) {
            return false;
        }
        JobHistoryInfo that = (JobHistoryInfo) obj;
        // EqualsBuilder treats two nulls as equal and BigInteger compares by value, so valueOf(3)
        // equals new BigInteger("3"); DateTime equality also compares chronology, so one instant
        // held in UTC and in another zone makes two records unequal.
        return new EqualsBuilder().append(this.jobCompletion, that.jobCompletion).append(this.jobDescription, that.jobDescription).append(this.jobEndTime, that.jobEndTime).append(this.jobEventTime, that.jobEventTime).append(this.jobEventType, that.jobEventType).append(this.jobId, that.jobId).append(this.jobManagerErrorCode, that.jobManagerErrorCode).append(this.jobManagerErrorText, that.jobManagerErrorText).append(this.jobName, that.jobName).append(this.jobNode, that.jobNode).append(this.jobProgress, that.jobProgress).append(this.jobStartTime, that.jobStartTime).append(this.jobStatusCode, that.jobStatusCode).append(this.jobUsername, that.jobUsername).append(this.jobUuid, that.jobUuid).append(this.jobVserver, that.jobVserver).append(this.logId, that.logId).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seventeen fields in the same order as equals, starting from
        // HashCodeBuilder's default seeds; a record changed through any setter while in a HashSet
        // or used as a HashMap key gets a new hash and can no longer be found.
        return new HashCodeBuilder().append(this.jobCompletion).append(this.jobDescription).append(this.jobEndTime).append(this.jobEventTime).append(this.jobEventType).append(this.jobId).append(this.jobManagerErrorCode).append(this.jobManagerErrorText).append(this.jobName).append(this.jobNode).append(this.jobProgress).append(this.jobStartTime).append(this.jobStatusCode).append(this.jobUsername).append(this.jobUuid).append(this.jobVserver).append(this.logId).toHashCode();
    }
}
