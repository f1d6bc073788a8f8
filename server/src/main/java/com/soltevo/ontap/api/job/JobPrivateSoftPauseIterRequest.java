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
 * The input for job-private-soft-pause-iter has the following:.
 *
 * <br><b>continue-on-failure</b>: If true, when an error occurs soft-pausing a job, then any remaining
 * jobs in the current batch will still be soft-paused. However, the iterator will
 * stop executing subsequent batches. If false, any remaining running jobs will
 * not be soft-paused and subsequent batches will not be executed
 * <br><b>max-failure-count</b>: Indicates the number of failed soft-pause operations. After the
 * specified number of failed soft-pause operations occur, the iterator will
 * stop.
 * <br><b>max-records</b>: The maximum number of failure list records to return in one iteration.
 * <br><b>query</b>: The information used to compare jobs with to determine if they are to be
 * soft-paused.
 * <br><b>return-failure-list</b>: If true, return the list of any jobs that failed to be soft-paused.
 * <br><b>return-success-list</b>: If true, return the list of any jobs that were soft-paused.
 * <br><b>tag</b>: An opaque value identifying a run of this API. It is only valid for the life
 * of the API.
 */
@Api("job-private-soft-pause-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivateSoftPauseIterRequest implements APIRequest<JobPrivateSoftPauseIterResponse>, Serializable {
    // Serialized form is tied to this version number.
    private static final long serialVersionUID = 1L;

    // Null means the flag is not sent.
    private Boolean continueOnFailure;
    // Held as a Long because the declared range reaches 2^32-1; the lower bound of 1 excludes
    // zero.
    private Long maxFailureCount;
    // The declared range is 1 to 200, and it limits failure list records per iteration.
    private Integer maxRecords;
    // The only input without the Optional annotation; each job that matches it is soft-paused.
    private JobInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // Pass the next-tag from a previous response to continue the same run; the tag is only valid
    // during that run.
    private String tag;

    /**
     * If true, when an error occurs soft-pausing a job, then any remaining<br><br>jobs in the current batch will still be soft-paused. However, the iterator will<br><br>stop executing subsequent batches. If false, any remaining running jobs will<br><br>not be soft-paused and subsequent batches will not be executed
     * @param continueOnFailure If true, when an error occurs soft-pausing a job, then any remaining
     * jobs in the current batch will still be soft-paused. However, the iterator will
     * stop executing subsequent batches. If false, any remaining running jobs will
     * not be soft-paused and subsequent batches will not be executed
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * If true, when an error occurs soft-pausing a job, then any remaining<br><br>jobs in the current batch will still be soft-paused. However, the iterator will<br><br>stop executing subsequent batches. If false, any remaining running jobs will<br><br>not be soft-paused and subsequent batches will not be executed
     * @return If true, when an error occurs soft-pausing a job, then any remaining
     * jobs in the current batch will still be soft-paused. However, the iterator will
     * stop executing subsequent batches. If false, any remaining running jobs will
     * not be soft-paused and subsequent batches will not be executed
     */
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    /**
     * If true, when an error occurs soft-pausing a job, then any remaining<br><br>jobs in the current batch will still be soft-paused. However, the iterator will<br><br>stop executing subsequent batches. If false, any remaining running jobs will<br><br>not be soft-paused and subsequent batches will not be executed
     * @param continueOnFailure If true, when an error occurs soft-pausing a job, then any remaining
     * jobs in the current batch will still be soft-paused. However, the iterator will
     * stop executing subsequent batches. If false, any remaining running jobs will
     * not be soft-paused and subsequent batches will not be executed
     */
    public JobPrivateSoftPauseIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * Indicates the number of failed soft-pause operations. After the specified<br><br>number of failed soft-pause operations occur, the iterator will stop.
     * @param maxFailureCount Indicates the number of failed soft-pause operations. After the specified
     * number of failed soft-pause operations occur, the iterator will stop.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // The declared range is not checked here; any Long, null included, is stored as given.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * Indicates the number of failed soft-pause operations. After the specified<br><br>number of failed soft-pause operations occur, the iterator will stop.
     * @return Indicates the number of failed soft-pause operations. After the specified
     * number of failed soft-pause operations occur, the iterator will stop.
     */
    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    /**
     * Indicates the number of failed soft-pause operations. After the specified<br><br>number of failed soft-pause operations occur, the iterator will stop.
     * @param maxFailureCount Indicates the number of failed soft-pause operations. After the specified
     * number of failed soft-pause operations occur, the iterator will stop.
     */
    public JobPrivateSoftPauseIterRequest withMaxFailureCount(Long maxFailureCount) {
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
    public JobPrivateSoftPauseIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The information used to compare jobs with to determine if they are to be<br><br>soft-paused.
     * @param query The information used to compare jobs with to determine if they are to be
     * soft-paused.
     */
    @Input("query")
    @Type("job-info")
    public void setQuery(JobInfo query) {
        // The JobInfo is kept by reference, so later changes to it affect this request's equals
        // and hashCode.
        this.query = query;
    }

    /**
     * The information used to compare jobs with to determine if they are to be<br><br>soft-paused.
     * @return The information used to compare jobs with to determine if they are to be
     * soft-paused.
     */
    public JobInfo getQuery() {
        return query;
    }

    /**
     * The information used to compare jobs with to determine if they are to be<br><br>soft-paused.
     * @param query The information used to compare jobs with to determine if they are to be
     * soft-paused.
     */
    public JobPrivateSoftPauseIterRequest withQuery(JobInfo query) {
        this.query = query;
        return this;
    }

    /**
     * If true, return the list of any jobs that failed to be soft-paused.
     * @param returnFailureList If true, return the list of any jobs that failed to be soft-paused.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * If true, return the list of any jobs that failed to be soft-paused.
     * @return If true, return the list of any jobs that failed to be soft-paused.
     */
    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    /**
     * If true, return the list of any jobs that failed to be soft-paused.
     * @param returnFailureList If true, return the list of any jobs that failed to be soft-paused.
     */
    public JobPrivateSoftPauseIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If true, return the list of any jobs that were soft-paused.
     * @param returnSuccessList If true, return the list of any jobs that were soft-paused.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * If true, return the list of any jobs that were soft-paused.
     * @return If true, return the list of any jobs that were soft-paused.
     */
    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    /**
     * If true, return the list of any jobs that were soft-paused.
     * @param returnSuccessList If true, return the list of any jobs that were soft-paused.
     */
    public JobPrivateSoftPauseIterRequest withReturnSuccessList(Boolean returnSuccessList) {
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
    public JobPrivateSoftPauseIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All seven fields are compared null-aware; the instanceof test also makes equals(null) false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof JobPrivateSoftPauseIterRequest))
            return false;
        JobPrivateSoftPauseIterRequest that = (JobPrivateSoftPauseIterRequest) obj;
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

    // Fields are appended in the same order as in equals, so equal requests hash alike; keep the
    // two methods in step when adding fields.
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
