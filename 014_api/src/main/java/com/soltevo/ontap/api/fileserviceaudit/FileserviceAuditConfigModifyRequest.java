/*
 * Carries the inputs of the fileservice-audit-config-modify call. These are a guarantee flag, a
 * destination path, rotation limits by file count and by size, and five lists of schedule values
 * for day, weekday, hour, minute and month. Each value can be set through its annotated setter or
 * a with-method that returns this, so settings chain. Every input is marked optional, and a field
 * that is never set stays null. Equality and hashing cover all nine fields in one fixed order.
 */
package com.soltevo.ontap.api.fileserviceaudit;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Modifies the audit configuration.
 * 
 */
@Api("fileservice-audit-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileserviceAuditConfigModifyRequest implements APIRequest<FileserviceAuditConfigModifyResponse>, Serializable {

    // Fixed explicitly, so the serialized class identity does not depend on the default the
    // compiler computes, which shifts whenever members change.
    private static final long serialVersionUID = 1L;
    // Boxed Boolean, so there are three states: true, false, or null for not given.
    private Boolean auditGuarantee;
    private String destination;
    // A Long rather than an Integer, because the declared upper bound 2^32-1, that is 4294967295,
    // exceeds Integer.MAX_VALUE of 2147483647.
    private Long rotateLimit;
    // Each schedule list is stored as given by its setter or List overload; this class makes no
    // copy and does not check the values against the cron ranges that the type annotations name.
    private List<Long> rotateScheduleDay;
    private List<Long> rotateScheduleDayofweek;
    private List<Long> rotateScheduleHour;
    private List<Long> rotateScheduleMinute;
    private List<Long> rotateScheduleMonth;
    private Long rotateSize;

    /**
     * <p>
     * Boolean value to indicate whether guarantee auditing process entries.
     */
    @Input("audit-guarantee")
    @Type("boolean")
    @Optional
    public void setAuditGuarantee(Boolean auditGuarantee) {
        this.auditGuarantee = auditGuarantee;
    }

    public Boolean isAuditGuarantee() {
        return auditGuarantee;
    }

    // Returns this so that settings chain, for example new
    // FileserviceAuditConfigModifyRequest().withDestination(path).withRotateLimit(10L).
    public FileserviceAuditConfigModifyRequest withAuditGuarantee(Boolean auditGuarantee) {
        this.auditGuarantee = auditGuarantee;
        return this;
    }

    /**
     * <p>
     * Pathname for the directory under which the audit records are stored.
     */
    @Input("destination")
    @Type("string")
    @Optional
    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination() {
        return destination;
    }

    public FileserviceAuditConfigModifyRequest withDestination(String destination) {
        this.destination = destination;
        return this;
    }

    /**
     * <p>
     * Number of audit log files.
     */
    @Input("rotate-limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRotateLimit(Long rotateLimit) {
        this.rotateLimit = rotateLimit;
    }

    public Long getRotateLimit() {
        return rotateLimit;
    }

    public FileserviceAuditConfigModifyRequest withRotateLimit(Long rotateLimit) {
        this.rotateLimit = rotateLimit;
        return this;
    }

    /**
     * <p>
     * Day of the month on which the audit log is rotated.
     */
    @Input("rotate-schedule-day")
    @Type("cron-day-of-month[]")
    @Optional
    public void setRotateScheduleDay(List<Long> rotateScheduleDay) {
        // Stores the caller's list itself, so changes the caller makes afterwards show through
        // getRotateScheduleDay and in equals and hashCode.
        this.rotateScheduleDay = rotateScheduleDay;
    }

    public List<Long> getRotateScheduleDay() {
        return rotateScheduleDay;
    }

    public FileserviceAuditConfigModifyRequest withRotateScheduleDay(List<Long> rotateScheduleDay) {
        this.rotateScheduleDay = rotateScheduleDay;
        return this;
    }

    // Copies the varargs into a fresh ArrayList: withRotateScheduleDay(1L, 15L) stores [1, 15],
    // independent of the array. A call with no arguments stores an empty list, which is not equal
    // to null in equals.
    public FileserviceAuditConfigModifyRequest withRotateScheduleDay(Long... rotateScheduleDay) {
        this.rotateScheduleDay = new ArrayList<Long>(Arrays.asList(rotateScheduleDay));
        return this;
    }

    /**
     * <p>
     * Day of the week on which the audit log is rotated.
     */
    @Input("rotate-schedule-dayofweek")
    @Type("cron-day-of-week[]")
    @Optional
    public void setRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
        this.rotateScheduleDayofweek = rotateScheduleDayofweek;
    }

    public List<Long> getRotateScheduleDayofweek() {
        return rotateScheduleDayofweek;
    }

    public FileserviceAuditConfigModifyRequest withRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek) {
        this.rotateScheduleDayofweek = rotateScheduleDayofweek;
        return this;
    }

    // Copies the same way as the day overload. An explicit null array, as in
    // withRotateScheduleDayofweek((Long[]) null), makes Arrays.asList throw NullPointerException,
    // while a single (Long) null argument stores a one-element list holding null.
    public FileserviceAuditConfigModifyRequest withRotateScheduleDayofweek(Long... rotateScheduleDayofweek) {
        this.rotateScheduleDayofweek = new ArrayList<Long>(Arrays.asList(rotateScheduleDayofweek));
        return this;
    }

    /**
     * <p>
     * Hour of the day at which the audit log is rotated.
     */
    @Input("rotate-schedule-hour")
    @Type("cron-hour[]")
    @Optional
    public void setRotateScheduleHour(List<Long> rotateScheduleHour) {
        this.rotateScheduleHour = rotateScheduleHour;
    }

    public List<Long> getRotateScheduleHour() {
        return rotateScheduleHour;
    }

    public FileserviceAuditConfigModifyRequest withRotateScheduleHour(List<Long> rotateScheduleHour) {
        this.rotateScheduleHour = rotateScheduleHour;
        return this;
    }

    // Builds a new ArrayList, so editing the argument array after this call does not change the
    // stored hours.
    public FileserviceAuditConfigModifyRequest withRotateScheduleHour(Long... rotateScheduleHour) {
        this.rotateScheduleHour = new ArrayList<Long>(Arrays.asList(rotateScheduleHour));
        return this;
    }

    /**
     * <p>
     * Minute of the hour at which the audit log is rotated.
     */
    @Input("rotate-schedule-minute")
    @Type("cron-minute[]")
    @Optional
    public void setRotateScheduleMinute(List<Long> rotateScheduleMinute) {
        this.rotateScheduleMinute = rotateScheduleMinute;
    }

    public List<Long> getRotateScheduleMinute() {
        return rotateScheduleMinute;
    }

    public FileserviceAuditConfigModifyRequest withRotateScheduleMinute(List<Long> rotateScheduleMinute) {
        this.rotateScheduleMinute = rotateScheduleMinute;
        return this;
    }

    public FileserviceAuditConfigModifyRequest withRotateScheduleMinute(Long... rotateScheduleMinute) {
        this.rotateScheduleMinute = new ArrayList<Long>(Arrays.asList(rotateScheduleMinute));
        return this;
    }

    /**
     * <p>
     * Month of the year in which the audit log is rotated.
     */
    @Input("rotate-schedule-month")
    @Type("cron-month[]")
    @Optional
    public void setRotateScheduleMonth(List<Long> rotateScheduleMonth) {
        this.rotateScheduleMonth = rotateScheduleMonth;
    }

    public List<Long> getRotateScheduleMonth() {
        return rotateScheduleMonth;
    }

    public FileserviceAuditConfigModifyRequest withRotateScheduleMonth(List<Long> rotateScheduleMonth) {
        this.rotateScheduleMonth = rotateScheduleMonth;
        return this;
    }

    public FileserviceAuditConfigModifyRequest withRotateScheduleMonth(Long... rotateScheduleMonth) {
        this.rotateScheduleMonth = new ArrayList<Long>(Arrays.asList(rotateScheduleMonth));
        return this;
    }

    /**
     * <p>
     * Maximum size in bytes for the audit log file. When the audit log file
     * reaches this size, new audit log file is created.
     */
    @Input("rotate-size")
    @Type("psize")
    @Optional
    public void setRotateSize(Long rotateSize) {
        this.rotateSize = rotateSize;
    }

    // Returns the boxed value, so callers unboxing it must first handle null for an unset size.
    public Long getRotateSize() {
        return rotateSize;
    }

    public FileserviceAuditConfigModifyRequest withRotateSize(Long rotateSize) {
        this.rotateSize = rotateSize;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileserviceAuditConfigModifyRequest)) {
            return false;
        }
        FileserviceAuditConfigModifyRequest that = (FileserviceAuditConfigModifyRequest) obj;
        // Schedule lists compare by List.equals, so order and duplicates count: hours [0, 12] and
        // [12, 0] are unequal, and so are [6] and [6, 6].
        return new EqualsBuilder()
                .append(this.auditGuarantee, that.auditGuarantee)
                .append(this.destination, that.destination)
                .append(this.rotateLimit, that.rotateLimit)
                .append(this.rotateScheduleDay, that.rotateScheduleDay)
                .append(this.rotateScheduleDayofweek, that.rotateScheduleDayofweek)
                .append(this.rotateScheduleHour, that.rotateScheduleHour)
                .append(this.rotateScheduleMinute, that.rotateScheduleMinute)
                .append(this.rotateScheduleMonth, that.rotateScheduleMonth)
                .append(this.rotateSize, that.rotateSize)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field and in the same order; HashCodeBuilder folds each value
        // into a running total, so reordering the appends changes the hash of every instance.
        return new HashCodeBuilder()
                .append(this.auditGuarantee)
                .append(this.destination)
                .append(this.rotateLimit)
                .append(this.rotateScheduleDay)
                .append(this.rotateScheduleDayofweek)
                .append(this.rotateScheduleHour)
                .append(this.rotateScheduleMinute)
                .append(this.rotateScheduleMonth)
                .append(this.rotateSize)
                .toHashCode();
    }

}
