package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Structure bound to the snapmirror-schedule-info typedef, used as a nested element rather than as
 * a request or response of its own.
 */
@Typedef("snapmirror-schedule-info")
public class SnapmirrorScheduleInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The four schedule strings are passed through unparsed; nothing in this class checks their
     * diurnal syntax.
     */
    private String daysOfMonth;
    private String daysOfWeek;
    /**
     * The only element here not marked optional.
     */
    private String destinationLocation;
    private String hours;
    /**
     * Boxed Boolean so that an absent element stays null, which differs from an explicit false.
     */
    private Boolean compressed;
    /**
     * Boxed so that an absent limit stays null and is not confused with zero.
     */
    private Long maxTransferRate;
    private String minutes;
    /**
     * Nested structure that is null when no error is reported; it takes part in equals and
     * hashCode, so its own equality decides how two schedules with errors compare.
     */
    private SnapmirrorError snapmirrorError;
    private String sourceLocation;
    private Long tcpWindowSize;
    
    /**
     * <p>
     * Days of month in diurnal syntax. 
     * </p>
     * 
     * @param daysOfMonth Days of month in diurnal syntax. 
     */
    @Element("days-of-month")
    @Type("string")
    @Optional
    @Internable
    public void setDaysOfMonth(String daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }
    
    public String getDaysOfMonth() {
        return daysOfMonth;
    }

    public SnapmirrorScheduleInfo withDaysOfMonth(String daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
        return this;
    }

    /**
     * <p>
     * Days of week in diurnal syntax. 
     * </p>
     * 
     * @param daysOfWeek Days of week in diurnal syntax. 
     */
    @Element("days-of-week")
    @Type("string")
    @Optional
    @Internable
    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
    
    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public SnapmirrorScheduleInfo withDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
        return this;
    }

    /**
     * <p>
     * Destination location of the format [system:]path or host:path or ::host.domain:path for IPv6 addresses. 
     * </p>
     * 
     * @param destinationLocation Destination location of the format [system:]path or host:path or
     * ::host.domain:path for IPv6 addresses. 
     */
    @Element("destination-location")
    @Type("string")
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    
    public String getDestinationLocation() {
        return destinationLocation;
    }

    public SnapmirrorScheduleInfo withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * <p>
     * Hours of day in diurnal syntax. 
     * </p>
     * 
     * @param hours Hours of day in diurnal syntax. 
     */
    @Element("hours")
    @Type("string")
    @Optional
    @Internable
    public void setHours(String hours) {
        this.hours = hours;
    }
    
    public String getHours() {
        return hours;
    }

    public SnapmirrorScheduleInfo withHours(String hours) {
        this.hours = hours;
        return this;
    }

    /**
     * <p>
     *  If true, compressed transfer is enabled for this schedule. This element will be returned for  SnapVault relationships in ONTAP 8.2 or greater when the  'query' element is not supplied. 
     * </p>
     * 
     * @param compressed  If true, compressed transfer is enabled for this schedule. This element
     * will be returned for  SnapVault relationships in ONTAP 8.2 or greater
     * when the  'query' element is not supplied. 
     */
    @Element("is-compressed")
    @Type("boolean")
    @Optional
    public void setCompressed(Boolean compressed) {
        this.compressed = compressed;
    }
    
    /**
     * Named isCompressed but returns a Boolean that can be null, so unboxing it directly into a
     * boolean throws a NullPointerException when the element was absent.
     */
    public Boolean isCompressed() {
        return compressed;
    }

    public SnapmirrorScheduleInfo withCompressed(Boolean compressed) {
        this.compressed = compressed;
        return this;
    }

    /**
     * <p>
     * If specified, then the transfer rate of this SnapMirror relationship should be limited, in kilobytes per second. 
     * </p>
     * 
     * @param maxTransferRate If specified, then the transfer rate of this SnapMirror relationship
     * should be limited, in kilobytes per second. 
     */
    @Element("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }
    
    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapmirrorScheduleInfo withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    /**
     * <p>
     * Minutes of hour in diurnal syntax. 
     * </p>
     * 
     * @param minutes Minutes of hour in diurnal syntax. 
     */
    @Element("minutes")
    @Type("string")
    @Optional
    @Internable
    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }
    
    public String getMinutes() {
        return minutes;
    }

    public SnapmirrorScheduleInfo withMinutes(String minutes) {
        this.minutes = minutes;
        return this;
    }

    /**
     * <p>
     * If "snapmirror-error" status is reported for this schedule, then this structure will contain a non-negative error code and an error message explaining the reason for the failure. 
     * </p>
     * 
     * @param snapmirrorError If "snapmirror-error" status is reported for this schedule, then this
     * structure will contain a non-negative error code and an error
     * message explaining the reason for the failure. 
     */
    @Element("snapmirror-error")
    @Type("snapmirror-error")
    @Optional
    public void setSnapmirrorError(SnapmirrorError snapmirrorError) {
        this.snapmirrorError = snapmirrorError;
    }
    
    public SnapmirrorError getSnapmirrorError() {
        return snapmirrorError;
    }

    public SnapmirrorScheduleInfo withSnapmirrorError(SnapmirrorError snapmirrorError) {
        this.snapmirrorError = snapmirrorError;
        return this;
    }

    /**
     * <p>
     * Source location of the format [system:]path or host:path or ::host.domain:path for IPv6 addresses. 
     * </p>
     * 
     * @param sourceLocation Source location of the format [system:]path or host:path or
     * ::host.domain:path for IPv6 addresses. 
     */
    @Element("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    
    public String getSourceLocation() {
        return sourceLocation;
    }

    public SnapmirrorScheduleInfo withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * <p>
     * TCP window size for connections of this schedule. 
     * </p>
     * 
     * @param tcpWindowSize TCP window size for connections of this schedule. 
     */
    @Element("tcp-window-size")
    @Type("integer")
    @Optional
    public void setTcpWindowSize(Long tcpWindowSize) {
        this.tcpWindowSize = tcpWindowSize;
    }
    
    public Long getTcpWindowSize() {
        return tcpWindowSize;
    }

    public SnapmirrorScheduleInfo withTcpWindowSize(Long tcpWindowSize) {
        this.tcpWindowSize = tcpWindowSize;
        return this;
    }
    
    /**
     * Value equality over all ten fields; the compared order has no effect on the result but is
     * kept in line with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorScheduleInfo))
            return false;
        SnapmirrorScheduleInfo that = (SnapmirrorScheduleInfo) obj;
        return new EqualsBuilder()
                .append(this.daysOfMonth, that.daysOfMonth)
                .append(this.daysOfWeek, that.daysOfWeek)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.hours, that.hours)
                .append(this.compressed, that.compressed)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.minutes, that.minutes)
                .append(this.snapmirrorError, that.snapmirrorError)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.tcpWindowSize, that.tcpWindowSize)
                .isEquals();
    }

    /**
     * Hashes the same ten fields as equals so that equal schedules share a hash code; both methods
     * must change together.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.daysOfMonth)
                .append(this.daysOfWeek)
                .append(this.destinationLocation)
                .append(this.hours)
                .append(this.compressed)
                .append(this.maxTransferRate)
                .append(this.minutes)
                .append(this.snapmirrorError)
                .append(this.sourceLocation)
                .append(this.tcpWindowSize)
                .toHashCode();
    }
    
}
