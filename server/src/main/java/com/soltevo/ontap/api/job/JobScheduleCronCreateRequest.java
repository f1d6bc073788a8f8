/*
 * Collects the inputs of the job-schedule-cron-create call: five lists of Long values typed as
 * cron day-of-month, day-of-week, hour, minute and month, a schedule name, and a return-record
 * flag. Each field has a plain setter, a getter and a chaining with-method, and each list field
 * also has a varargs with-method that builds a fresh ArrayList. The @Input, @Type and @Optional
 * metadata sits on the setters, not on the fields. equals and hashCode read all seven fields, so
 * changing any field, or the contents of a stored list, changes both results.
 */
package com.soltevo.ontap.api.job;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the job-schedule-cron-create API.
 */
@Api("job-schedule-cron-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})

public class JobScheduleCronCreateRequest implements APIRequest<JobScheduleCronCreateResponse>, Serializable {
    
    // Kept at 1 across field changes, so Java does not derive an id from the class layout.
    private static final long serialVersionUID = 1L;
    
    /** Attributes of Type cron-day-of-month[] */
    private java.util.List<Long> jobScheduleCronDay;
    // Setting the field checks neither range nor duplicates, so a list such as [0, 32, 32] is
    // stored exactly as given.
    @Input("job-schedule-cron-day")
    @Type("cron-day-of-month[]")
    @Optional
    public void setJobScheduleCronDay(java.util.List<Long> jobScheduleCronDay) {
        // Keeps the caller's list itself, not a copy, so adding to that list later also changes
        // this request and its hashCode.
        this.jobScheduleCronDay = jobScheduleCronDay;
    }
    public java.util.List<Long> getJobScheduleCronDay() {
        // Returns null when the field was never set, which callers must handle apart from an empty
        // list.
        return this.jobScheduleCronDay;
    }
    public JobScheduleCronCreateRequest withJobScheduleCronDay(java.util.List<Long> jobScheduleCronDay) {
        this.jobScheduleCronDay = jobScheduleCronDay;
        return this;
    }
    // Copies the arguments into a new ArrayList, so later writes to the source array do not reach
    // this request and the list accepts add and remove. With no arguments the list is empty rather
    // than null; a null array throws NullPointerException, and a bare null literal matches both
    // with-overloads and does not compile without a cast.
    public JobScheduleCronCreateRequest withJobScheduleCronDay(java.lang.Long... jobScheduleCronDay) {
        this.jobScheduleCronDay = new ArrayList<>(Arrays.asList(jobScheduleCronDay));
        return this;
    }
    
    /** Attributes of Type cron-day-of-week[] */
    private java.util.List<Long> jobScheduleCronDayOfWeek;
    @Input("job-schedule-cron-day-of-week")
    @Type("cron-day-of-week[]")
    @Optional
    public void setJobScheduleCronDayOfWeek(java.util.List<Long> jobScheduleCronDayOfWeek) {
        this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
    }
    public java.util.List<Long> getJobScheduleCronDayOfWeek() {
        return this.jobScheduleCronDayOfWeek;
    }
    public JobScheduleCronCreateRequest withJobScheduleCronDayOfWeek(java.util.List<Long> jobScheduleCronDayOfWeek) {
        this.jobScheduleCronDayOfWeek = jobScheduleCronDayOfWeek;
        return this;
    }
    // Builds a fresh ArrayList in the same way as the day-of-month varargs form.
    public JobScheduleCronCreateRequest withJobScheduleCronDayOfWeek(java.lang.Long... jobScheduleCronDayOfWeek) {
        this.jobScheduleCronDayOfWeek = new ArrayList<>(Arrays.asList(jobScheduleCronDayOfWeek));
        return this;
    }
    
    /** Attributes of Type cron-hour[] */
    private java.util.List<Long> jobScheduleCronHour;
    @Input("job-schedule-cron-hour")
    @Type("cron-hour[]")
    @Optional
    public void setJobScheduleCronHour(java.util.List<Long> jobScheduleCronHour) {
        this.jobScheduleCronHour = jobScheduleCronHour;
    }
    public java.util.List<Long> getJobScheduleCronHour() {
        return this.jobScheduleCronHour;
    }
    public JobScheduleCronCreateRequest withJobScheduleCronHour(java.util.List<Long> jobScheduleCronHour) {
        this.jobScheduleCronHour = jobScheduleCronHour;
        return this;
    }
    // Same copying as the other varargs forms; an empty call gives an empty hour list, not null.
    public JobScheduleCronCreateRequest withJobScheduleCronHour(java.lang.Long... jobScheduleCronHour) {
        this.jobScheduleCronHour = new ArrayList<>(Arrays.asList(jobScheduleCronHour));
        return this;
    }
    
    /** Attributes of Type cron-minute[] */
    private java.util.List<Long> jobScheduleCronMinute;
    // Among the five list setters, this is the only one without @Optional; the name setter below
    // also lacks it.
    @Input("job-schedule-cron-minute")
    @Type("cron-minute[]")
    public void setJobScheduleCronMinute(java.util.List<Long> jobScheduleCronMinute) {
        this.jobScheduleCronMinute = jobScheduleCronMinute;
    }
    public java.util.List<Long> getJobScheduleCronMinute() {
        return this.jobScheduleCronMinute;
    }
    public JobScheduleCronCreateRequest withJobScheduleCronMinute(java.util.List<Long> jobScheduleCronMinute) {
        this.jobScheduleCronMinute = jobScheduleCronMinute;
        return this;
    }
    public JobScheduleCronCreateRequest withJobScheduleCronMinute(java.lang.Long... jobScheduleCronMinute) {
        this.jobScheduleCronMinute = new ArrayList<>(Arrays.asList(jobScheduleCronMinute));
        return this;
    }
    
    /** Attributes of Type cron-month[] */
    private java.util.List<Long> jobScheduleCronMonth;
    @Input("job-schedule-cron-month")
    @Type("cron-month[]")
    @Optional
    public void setJobScheduleCronMonth(java.util.List<Long> jobScheduleCronMonth) {
        this.jobScheduleCronMonth = jobScheduleCronMonth;
    }
    public java.util.List<Long> getJobScheduleCronMonth() {
        return this.jobScheduleCronMonth;
    }
    public JobScheduleCronCreateRequest withJobScheduleCronMonth(java.util.List<Long> jobScheduleCronMonth) {
        this.jobScheduleCronMonth = jobScheduleCronMonth;
        return this;
    }
    public JobScheduleCronCreateRequest withJobScheduleCronMonth(java.lang.Long... jobScheduleCronMonth) {
        this.jobScheduleCronMonth = new ArrayList<>(Arrays.asList(jobScheduleCronMonth));
        return this;
    }
    
    /** Attributes of Type string */
    private java.lang.String jobScheduleName;
    @Input("job-schedule-name")
    @Type("string")
    public void setJobScheduleName(java.lang.String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
    }
    public java.lang.String getJobScheduleName() {
        return this.jobScheduleName;
    }
    public JobScheduleCronCreateRequest withJobScheduleName(java.lang.String jobScheduleName) {
        this.jobScheduleName = jobScheduleName;
        return this;
    }
    
    /** Attributes of Type boolean */
    private java.lang.Boolean returnRecord;
    // A Boolean wrapper with three states: null when never set, TRUE or FALSE.
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(java.lang.Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    // Returns the wrapper, so writing if (request.isReturnRecord()) throws NullPointerException
    // when the flag was never set, because unboxing null fails.
    public java.lang.Boolean isReturnRecord() {
        return this.returnRecord;
    }
    public JobScheduleCronCreateRequest withReturnRecord(java.lang.Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }
    
    
    /**
     * Indicates whether the specified object is equal to this one, based on the contents of all fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof JobScheduleCronCreateRequest)) return false;
        JobScheduleCronCreateRequest other = (JobScheduleCronCreateRequest) o;
        // List fields compare through List.equals, element by element and in order, so [1, 2] and
        // [2, 1] differ; two null lists are equal, but a null list and an empty one are not.
        return new EqualsBuilder()
                .append(jobScheduleCronDay, other.jobScheduleCronDay)
                .append(jobScheduleCronDayOfWeek, other.jobScheduleCronDayOfWeek)
                .append(jobScheduleCronHour, other.jobScheduleCronHour)
                .append(jobScheduleCronMinute, other.jobScheduleCronMinute)
                .append(jobScheduleCronMonth, other.jobScheduleCronMonth)
                .append(jobScheduleName, other.jobScheduleName)
                .append(returnRecord, other.returnRecord)
                .isEquals();
    }
    
    /**
     * Returns a hash code value based on the contents of all fields.
     */
    @Override
    public int hashCode() {
        // Every field feeds the result, so changing a stored list after putting this request in a
        // HashSet or HashMap leaves it under a stale hash.
        return new HashCodeBuilder()
                .append(jobScheduleCronDay)
                .append(jobScheduleCronDayOfWeek)
                .append(jobScheduleCronHour)
                .append(jobScheduleCronMinute)
                .append(jobScheduleCronMonth)
                .append(jobScheduleName)
                .append(returnRecord)
                .toHashCode();
    }
}
