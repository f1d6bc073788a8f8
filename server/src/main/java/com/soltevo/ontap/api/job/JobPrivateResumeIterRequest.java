package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The input for job-private-resume-iter has the following:.
 *
 * <br><b>continue-on-failure</b>: If true, when a job does not resume successfully, then any remaining
 * jobs in the current batch will be continued. However, the iterator will
 * stop executing subsequent batches. If false, any remaining running jobs
 * will be stopped when a job does not resume successfully, and subsequent
 * batches will not be executed
 * <br><b>max-failure-count</b>: Indicates the number of failed resume operations. After the specified
 * number of failed resume operations occur, the iterator will stop.
 * <br><b>max-records</b>: The maximum number of failure list records to return in one iteration.
 * <br><b>query</b>: The information used to compare jobs with to determine if they are to be
 * resumed. Any job with information that matches the values specified in the
 * query will be resumed. Therefore, only fields relevant to the resumable
 * state (private key, 7-mode flex clone, 7-mode share name and persistent flag)
 * should be filled in the query within the broader query for generic job
 * information.
 * <br><b>return-failure-list</b>: If true, return the list of any job resumes that failed.
 * <br><b>return-success-list</b>: If true, return the list of any job resumes that succeeded.
 * <br><b>tag</b>: An opaque value identifying a run of this API. It is only valid for the life
 * of the API.
 */
@Api("job-private-resume-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivateResumeIterRequest implements APIRequest<JobPrivateResumeIterResponse>, Serializable {
    // Serialized form is tied to this version number; a change to the field set that should break
    // compatibility with stored or transmitted instances needs a new value here.
    private static final long serialVersionUID = 1L;

    // Every field is a wrapper type so that null can mean "not supplied"; the optional inputs are
    // then left out of the request rather than sent with a default of false or zero.
    private Boolean continueOnFailure;
    // Held as a Long because the declared range reaches 2^32-1, which does not fit in a signed
    // int; the lower bound is 1, so zero is outside the range.
    private Long maxFailureCount;
    // The declared range is 1 to 200, which fits easily in an Integer; it limits failure list
    // records per iteration, not the number of jobs resumed.
    private Integer maxRecords;
    // The query is the only input without the Optional annotation, so a request is expected to
    // carry it; each job whose information matches it is resumed.
    private JobInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // Pass back the next-tag from a previous response to continue the same run; a tag is only
    // valid for the life of that run.
    private String tag;

    /**
     * If true, when a job does not resume successfully, then any remaining<br><br>jobs in the current batch will be continued. However, the iterator will<br><br>stop executing subsequent batches. If false, any remaining running jobs<br><br>will be stopped when a job does not resume successfully, and subsequent<br><br>batches will not be executed
     * @param continueOnFailure If true, when a job does not resume successfully, then any remaining
     * jobs in the current batch will be continued. However, the iterator will
     * stop executing subsequent batches. If false, any remaining running jobs
     * will be stopped when a job does not resume successfully, and subsequent
     * batches will not be executed
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * If true, when a job does not resume successfully, then any remaining<br><br>jobs in the current batch will be continued. However, the iterator will<br><br>stop executing subsequent batches. If false, any remaining running jobs<br><br>will be stopped when a job does not resume successfully, and subsequent<br><br>batches will not be executed
     * @return If true, when a job does not resume successfully, then any remaining
     * jobs in the current batch will be continued. However, the iterator will
     * stop executing subsequent batches. If false, any remaining running jobs
     * will be stopped when a job does not resume successfully, and subsequent
     * batches will not be executed
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * If true, when a job does not resume successfully, then any remaining<br><br>jobs in the current batch will be continued. However, the iterator will<br><br>stop executing subsequent batches. If false, any remaining running jobs<br><br>will be stopped when a job does not resume successfully, and subsequent<br><br>batches will not be executed
     * @param continueOnFailure If true, when a job does not resume successfully, then any remaining
     * jobs in the current batch will be continued. However, the iterator will
     * stop executing subsequent batches. If false, any remaining running jobs
     * will be stopped when a job does not resume successfully, and subsequent
     * batches will not be executed
     */
    public JobPrivateResumeIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Indicates the number of failed resume operations. After the specified<br><br>number of failed resume operations occur, the iterator will stop.
     * @param maxFailureCount Indicates the number of failed resume operations. After the specified
     * number of failed resume operations occur, the iterator will stop.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // No range check is done here; the Range annotation only declares the 1 to 2^32-1 bounds,
        // and the value is stored as given, null included.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Indicates the number of failed resume operations. After the specified<br><br>number of failed resume operations occur, the iterator will stop.
     * @return Indicates the number of failed resume operations. After the specified
     * number of failed resume operations occur, the iterator will stop.
     */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    /**
     * Indicates the number of failed resume operations. After the specified<br><br>number of failed resume operations occur, the iterator will stop.
     * @param maxFailureCount Indicates the number of failed resume operations. After the specified
     * number of failed resume operations occur, the iterator will stop.
     */
    public JobPrivateResumeIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of failure list records to return in one iteration.
     * @param maxRecords The maximum number of failure list records to return in one iteration.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "200")
    public void setMaxRecords(Integer maxRecords) {
        // Stored as given with no check against the declared 1 to 200 range.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of failure list records to return in one iteration.
     * @return The maximum number of failure list records to return in one iteration.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of failure list records to return in one iteration.
     * @param maxRecords The maximum number of failure list records to return in one iteration.
     */
    public JobPrivateResumeIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The information used to compare jobs with to determine if they are to be<br><br>resumed. Any job with information that matches the values specified in the<br><br>query will be resumed. Therefore, only fields relevant to the resumable<br><br>state (private key, 7-mode flex clone, 7-mode share name and persistent flag)<br><br>should be filled in the query within the broader query for generic job<br><br>information.
     * @param query The information used to compare jobs with to determine if they are to be
     * resumed. Any job with information that matches the values specified in the
     * query will be resumed. Therefore, only fields relevant to the resumable
     * state (private key, 7-mode flex clone, 7-mode share name and persistent flag)
     * should be filled in the query within the broader query for generic job
     * information.
     */
    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        // The reference is stored, not copied, so later changes to the JobInfo show up in this
        // request and in its equals and hashCode.
        this.query = query;
    }

    /**
     * The information used to compare jobs with to determine if they are to be<br><br>resumed. Any job with information that matches the values specified in the<br><br>query will be resumed. Therefore, only fields relevant to the resumable<br><br>state (private key, 7-mode flex clone, 7-mode share name and persistent flag)<br><br>should be filled in the query within the broader query for generic job<br><br>information.
     * @return The information used to compare jobs with to determine if they are to be
     * resumed. Any job with information that matches the values specified in the
     * query will be resumed. Therefore, only fields relevant to the resumable
     * state (private key, 7-mode flex clone, 7-mode share name and persistent flag)
     * should be filled in the query within the broader query for generic job
     * information.
     */
    public JobInfo getQuery() {
        return query;
    }

    /**
     * The information used to compare jobs with to determine if they are to be<br><br>resumed. Any job with information that matches the values specified in the<br><br>query will be resumed. Therefore, only fields relevant to the resumable<br><br>state (private key, 7-mode flex clone, 7-mode share name and persistent flag)<br><br>should be filled in the query within the broader query for generic job<br><br>information.
     * @param query The information used to compare jobs with to determine if they are to be
     * resumed. Any job with information that matches the values specified in the
     * query will be resumed. Therefore, only fields relevant to the resumable
     * state (private key, 7-mode flex clone, 7-mode share name and persistent flag)
     * should be filled in the query within the broader query for generic job
     * information.
     */
    public JobPrivateResumeIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    /**
     * If true, return the list of any job resumes that failed.
     * @param returnFailureList If true, return the list of any job resumes that failed.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * If true, return the list of any job resumes that failed.
     * @return If true, return the list of any job resumes that failed.
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    /**
     * If true, return the list of any job resumes that failed.
     * @param returnFailureList If true, return the list of any job resumes that failed.
     */
    public JobPrivateResumeIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If true, return the list of any job resumes that succeeded.
     * @param returnSuccessList If true, return the list of any job resumes that succeeded.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * If true, return the list of any job resumes that succeeded.
     * @return If true, return the list of any job resumes that succeeded.
     */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    /**
     * If true, return the list of any job resumes that succeeded.
     * @param returnSuccessList If true, return the list of any job resumes that succeeded.
     */
    public JobPrivateResumeIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * An opaque value identifying a run of this API. It is only valid for the life<br><br>of the API.
     * @param tag An opaque value identifying a run of this API. It is only valid for the life
     * of the API.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * An opaque value identifying a run of this API. It is only valid for the life<br><br>of the API.
     * @return An opaque value identifying a run of this API. It is only valid for the life
     * of the API.
     */
    public String getTag() {
        return tag;
    }

    /**
     * An opaque value identifying a run of this API. It is only valid for the life<br><br>of the API.
     * @param tag An opaque value identifying a run of this API. It is only valid for the life
     * of the API.
     */
    public JobPrivateResumeIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality covers all seven fields, each null-aware, so two requests built with the same
    // values compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // The instanceof test also returns false for null, so equals(null) is false.
        if (!(obj instanceof JobPrivateResumeIterRequest))
            return false;
        JobPrivateResumeIterRequest that = (JobPrivateResumeIterRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.continueOnFailure, that.continueOnFailure);
        builder.append(this.maxFailureCount, that.maxFailureCount);
        builder.append(this.maxRecords, that.maxRecords);
        builder.append(this.query, that.query);
        builder.append(this.returnFailureList, that.returnFailureList);
        builder.append(this.returnSuccessList, that.returnSuccessList);
        builder.append(this.tag, that.tag);
        return builder.isEquals();
    }

    // Fields are appended in the same order as in equals, which keeps equal objects at equal hash
    // codes; a field added to one method must be added to the other.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(continueOnFailure);
        builder.append(maxFailureCount);
        builder.append(maxRecords);
        builder.append(query);
        builder.append(returnFailureList);
        builder.append(returnSuccessList);
        builder.append(tag);
        return builder.toHashCode();
    }
}
