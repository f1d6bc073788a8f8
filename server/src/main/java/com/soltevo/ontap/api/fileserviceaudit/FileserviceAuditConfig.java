/*
 * Models a file-service audit configuration record as a mutable bean: each annotated setter binds
 * one field to a named element and declared type, and every field is marked optional, so any of
 * them may be null. The log rotation settings are split into a count limit, a size limit, five
 * cron-style lists of days, weekdays, hours, minutes and months, and a free-text description. Each
 * field has a setter, a getter and a chaining with* method, and the list fields also get a varargs
 * with* that builds a new list from the given values. equals and hashCode cover all fourteen
 * fields, so two configs are equal only when every field matches.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * File service audit configuration.
 */
@Typedef("fileservice-audit-config")
public class FileserviceAuditConfig implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Boolean auditGuarantee;
    private String destination;
    private List<String> events;
    private String format;
    private Boolean enabled;
    /**
     * Held as Long because the declared range for this element, 0 to 2^32-1, goes past the largest
     * int; the setter does not check the range itself.
     */
    private Long rotateLimit;
    /**
     * The five rotate-schedule lists hold cron-style values for day of month, day of week, hour,
     * minute and month, and, like events, the list setters store the reference the caller passes.
     */
    private List<Long> rotateScheduleDay;
    private List<Long> rotateScheduleDayofweek;
    private List<Long> rotateScheduleHour;
    private List<Long> rotateScheduleMinute;
    private List<Long> rotateScheduleMonth;
    private Long rotateSize;
    /**
     * Free text kept alongside the schedule lists; nothing here builds it from them or checks that
     * it matches them.
     */
    private String rotationScheduleDescription;
    private String vserver;

    @Element("audit-guarantee")
    @Type("boolean")
    @Optional
    public void setAuditGuarantee(Boolean auditGuarantee)
    {
        this.auditGuarantee = auditGuarantee;
    }

    public Boolean isAuditGuarantee()
    {
        return this.auditGuarantee;
    }

    public FileserviceAuditConfig withAuditGuarantee(Boolean auditGuarantee)
    {
        this.auditGuarantee = auditGuarantee;
        return this;
    }

    @Element("destination")
    @Type("string")
    @Optional
    public void setDestination(String destination)
    {
        this.destination = destination;
    }

    public String getDestination()
    {
        return this.destination;
    }

    public FileserviceAuditConfig withDestination(String destination)
    {
        this.destination = destination;
        return this;
    }

    @Element("events")
    @Type("audit-events[]")
    @Optional
    @Internable
    public void setEvents(List<String> events)
    {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getEvents and change the result of equals and hashCode.
        this.events = events;
    }

    public List<String> getEvents()
    {
        return this.events;
    }

    public FileserviceAuditConfig withEvents(List<String> events)
    {
        this.events = events;
        return this;
    }

    /**
     * Copies the values into a fresh, resizable ArrayList independent of the argument array, e.g.
     * withEvents("a", "b") stores a two-element list, and a call with no arguments stores an empty
     * list rather than null.
     */
    public FileserviceAuditConfig withEvents(String... events)
    {
        this.events = new ArrayList<>(Arrays.asList(events));
        return this;
    }

    @Element("format")
    @Type("audit-format")
    @Optional
    @Internable
    public void setFormat(String format)
    {
        this.format = format;
    }

    public String getFormat()
    {
        return this.format;
    }

    public FileserviceAuditConfig withFormat(String format)
    {
        this.format = format;
        return this;
    }

    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Returns the boxed value, null when the element was never set; unboxing it in a condition
     * without a null check throws NullPointerException, and the same holds for isAuditGuarantee.
     */
    public Boolean isEnabled()
    {
        return this.enabled;
    }

    public FileserviceAuditConfig withEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    /**
     * Maximum number of logs.
     */
    @Element("rotate-limit")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRotateLimit(Long rotateLimit)
    {
        this.rotateLimit = rotateLimit;
    }

    public Long getRotateLimit()
    {
        return this.rotateLimit;
    }

    public FileserviceAuditConfig withRotateLimit(Long rotateLimit)
    {
        this.rotateLimit = rotateLimit;
        return this;
    }

    /**
     * Day for log rotation schedule.
     */
    @Element("rotate-schedule-day")
    @Type("cron-day-of-month[]")
    @Optional
    public void setRotateScheduleDay(List<Long> rotateScheduleDay)
    {
        this.rotateScheduleDay = rotateScheduleDay;
    }

    public List<Long> getRotateScheduleDay()
    {
        return this.rotateScheduleDay;
    }

    public FileserviceAuditConfig withRotateScheduleDay(List<Long> rotateScheduleDay)
    {
        this.rotateScheduleDay = rotateScheduleDay;
        return this;
    }

    /**
     * Copies the same way as the events varargs form: a null element is kept in the list, but
     * passing a null array throws NullPointerException from Arrays.asList.
     */
    public FileserviceAuditConfig withRotateScheduleDay(Long... rotateScheduleDay)
    {
        this.rotateScheduleDay = new ArrayList<>(Arrays.asList(rotateScheduleDay));
        return this;
    }

    /**
     * Day of week for log rotation schedule.
     */
    @Element("rotate-schedule-dayofweek")
    @Type("cron-day-of-week[]")
    @Optional
    public void setRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek)
    {
        this.rotateScheduleDayofweek = rotateScheduleDayofweek;
    }

    public List<Long> getRotateScheduleDayofweek()
    {
        return this.rotateScheduleDayofweek;
    }

    public FileserviceAuditConfig withRotateScheduleDayofweek(List<Long> rotateScheduleDayofweek)
    {
        this.rotateScheduleDayofweek = rotateScheduleDayofweek;
        return this;
    }

    public FileserviceAuditConfig withRotateScheduleDayofweek(Long... rotateScheduleDayofweek)
    {
        // Copies the values into a new list, so later changes to the caller's array do not reach
        // the stored list.
        this.rotateScheduleDayofweek = new ArrayList<>(Arrays.asList(rotateScheduleDayofweek));
        return this;
    }

    /**
     * Hour for log rotation schedule.
     */
    @Element("rotate-schedule-hour")
    @Type("cron-hour[]")
    @Optional
    public void setRotateScheduleHour(List<Long> rotateScheduleHour)
    {
        this.rotateScheduleHour = rotateScheduleHour;
    }

    public List<Long> getRotateScheduleHour()
    {
        return this.rotateScheduleHour;
    }

    public FileserviceAuditConfig withRotateScheduleHour(List<Long> rotateScheduleHour)
    {
        this.rotateScheduleHour = rotateScheduleHour;
        return this;
    }

    public FileserviceAuditConfig withRotateScheduleHour(Long... rotateScheduleHour)
    {
        // For example withRotateScheduleHour(0L, 12L) stores the list [0, 12] in that order, and
        // that order counts in equals.
        this.rotateScheduleHour = new ArrayList<>(Arrays.asList(rotateScheduleHour));
        return this;
    }

    /**
     * Minute for log rotation schedule.
     */
    @Element("rotate-schedule-minute")
    @Type("cron-minute[]")
    @Optional
    public void setRotateScheduleMinute(List<Long> rotateScheduleMinute)
    {
        this.rotateScheduleMinute = rotateScheduleMinute;
    }

    public List<Long> getRotateScheduleMinute()
    {
        return this.rotateScheduleMinute;
    }

    public FileserviceAuditConfig withRotateScheduleMinute(List<Long> rotateScheduleMinute)
    {
        this.rotateScheduleMinute = rotateScheduleMinute;
        return this;
    }

    public FileserviceAuditConfig withRotateScheduleMinute(Long... rotateScheduleMinute)
    {
        // Unlike withRotateScheduleMinute(List), which keeps the caller's list, this form stores
        // its own copy.
        this.rotateScheduleMinute = new ArrayList<>(Arrays.asList(rotateScheduleMinute));
        return this;
    }

    /**
     * Month for log rotation schedule.
     */
    @Element("rotate-schedule-month")
    @Type("cron-month[]")
    @Optional
    public void setRotateScheduleMonth(List<Long> rotateScheduleMonth)
    {
        this.rotateScheduleMonth = rotateScheduleMonth;
    }

    public List<Long> getRotateScheduleMonth()
    {
        return this.rotateScheduleMonth;
    }

    public FileserviceAuditConfig withRotateScheduleMonth(List<Long> rotateScheduleMonth)
    {
        this.rotateScheduleMonth = rotateScheduleMonth;
        return this;
    }

    public FileserviceAuditConfig withRotateScheduleMonth(Long... rotateScheduleMonth)
    {
        // A call with no arguments stores an empty list, which is not equal to a config whose
        // month list is null.
        this.rotateScheduleMonth = new ArrayList<>(Arrays.asList(rotateScheduleMonth));
        return this;
    }

    /**
     * Log rotation size limit.
     */
    @Element("rotate-size")
    @Type("psize")
    @Optional
    public void setRotateSize(Long rotateSize)
    {
        this.rotateSize = rotateSize;
    }

    /**
     * Returns a Long that may be null, since the element is optional and nothing here supplies a
     * default.
     */
    public Long getRotateSize()
    {
        return this.rotateSize;
    }

    public FileserviceAuditConfig withRotateSize(Long rotateSize)
    {
        this.rotateSize = rotateSize;
        return this;
    }

    /**
     * Description of the log rotation schedule
     */
    @Element("rotation-schedule-description")
    @Type("string")
    @Optional
    public void setRotationScheduleDescription(String rotationScheduleDescription)
    {
        this.rotationScheduleDescription = rotationScheduleDescription;
    }

    public String getRotationScheduleDescription()
    {
        return this.rotationScheduleDescription;
    }

    public FileserviceAuditConfig withRotationScheduleDescription(String rotationScheduleDescription)
    {
        this.rotationScheduleDescription = rotationScheduleDescription;
        return this;
    }

    /**
     * This specifies the Vserver name.
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver)
    {
        this.vserver = vserver;
    }

    public String getVserver()
    {
        return this.vserver;
    }

    public FileserviceAuditConfig withVserver(String vserver)
    {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof FileserviceAuditConfig))
        {
            return false;
        }
        FileserviceAuditConfig that = (FileserviceAuditConfig)obj;
        // Lists compare through List.equals, so element order matters: hour lists [0, 12] and [12,
        // 0] make two otherwise identical configs unequal.
        return new EqualsBuilder()
            .append(this.auditGuarantee, that.auditGuarantee)
            .append(this.destination, that.destination)
            .append(this.events, that.events)
            .append(this.format, that.format)
            .append(this.enabled, that.enabled)
            .append(this.rotateLimit, that.rotateLimit)
            .append(this.rotateScheduleDay, that.rotateScheduleDay)
			.append(this.rotateScheduleDayofweek, that.rotateScheduleDayofweek)
			.append(this.rotateScheduleHour, that.rotateScheduleHour)
			.append(this.rotateScheduleMinute, that.rotateScheduleMinute)
            .append(this.rotateScheduleMonth, that.rotateScheduleMonth)
            .append(this.rotateSize, that.rotateSize)
            .append(this.rotationScheduleDescription, that.rotationScheduleDescription)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same fourteen fields in the same order as equals, so equal configs share a
        // hash code; because lists are held by reference, changing one after the config is used as
        // a hash key changes its hash and can strand it in a HashMap or HashSet.
        return new HashCodeBuilder()
            .append(this.auditGuarantee)
            .append(this.destination)
            .append(this.events)
            .append(this.format)
            .append(this.enabled)
            .append(this.rotateLimit)
            .append(this.rotateScheduleDay)
            .append(this.rotateScheduleDayofweek)
            .append(this.rotateScheduleHour)
            .append(this.rotateScheduleMinute)
            .append(this.rotateScheduleMonth)
            .append(this.rotateSize)
            .append(this.rotationScheduleDescription)
            .append(this.vserver)
            .toHashCode();
    }
}
