package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the snapmirror-set-schedule call, available only in the ontap-c and vfiler families.
 * Unlike SnapmirrorScheduleInfo, the four schedule strings are required here, and so is the source
 * location.
 */
@Api("snapmirror-set-schedule")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorSetScheduleRequest implements APIRequest<SnapmirrorSetScheduleResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Optional; the description says tcp-window-size is not available when this is
    // "Secondary_to_Secondary", but nothing in this class enforces that.
    private String connectionMode;
    private String daysOfMonth;
    private String daysOfWeek;
    private String destinationLocation;
    private String hours;
    // Boxed so that an absent element stays null rather than being sent as false; the description
    // limits when the element is allowed.
    private Boolean compressed;
    // Per the description, zero means no limit and null omits the element, so the two must not be
    // treated alike.
    private Long maxTransferRate;
    private String minutes;
    // Optional string; per the description, "never" or "always", allowed only when the destination
    // location is a path or volume name.
    private String restart;
    private String sourceLocation;
    private Long tcpWindowSize;
    
    /**
     * <p>
     * Values like "Secondary_to_Primary" or "Primary_to_Secondary", where Primary and Secondary are, respectively, the cluster connections configured through na_cluster_name_set API. This is an NaElement with multiple XmlElements. Each XmlElement with name "include-secondary" will have string type and contains values like "" or "vif0,vif1", etc. 
     * </p>
     * 
     * @param connectionMode Values like "Secondary_to_Primary" or "Primary_to_Secondary",
     * where Primary and Secondary are, respectively, the cluster
     * connections configured through na_cluster_name_set
     * API. This is an NaElement with multiple XmlElements. Each XmlElement with
     * name "include-secondary" will have string type and contains values like
     * "" or "vif0,vif1", etc. 
     */
    @Input("connection-mode")
    @Type("string")
    @Optional
    @Internable
    public void setConnectionMode(String connectionMode) {
        this.connectionMode = connectionMode;
    }
    
    public String getConnectionMode() {
        return connectionMode;
    }

    public SnapmirrorSetScheduleRequest withConnectionMode(String connectionMode) {
        this.connectionMode = connectionMode;
        return this;
    }

    /**
     * <p>
     * Days of month in diurnal syntax. 
     * </p>
     * 
     * @param daysOfMonth Days of month in diurnal syntax. 
     */
    @Input("days-of-month")
    @Type("string")
    @Internable
    public void setDaysOfMonth(String daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }
    
    public String getDaysOfMonth() {
        return daysOfMonth;
    }

    public SnapmirrorSetScheduleRequest withDaysOfMonth(String daysOfMonth) {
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
    @Input("days-of-week")
    @Type("string")
    @Internable
    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
    
    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public SnapmirrorSetScheduleRequest withDaysOfWeek(String daysOfWeek) {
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
    @Input("destination-location")
    @Type("string")
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    
    public String getDestinationLocation() {
        return destinationLocation;
    }

    public SnapmirrorSetScheduleRequest withDestinationLocation(String destinationLocation) {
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
    @Input("hours")
    @Type("string")
    @Internable
    public void setHours(String hours) {
        this.hours = hours;
    }
    
    public String getHours() {
        return hours;
    }

    public SnapmirrorSetScheduleRequest withHours(String hours) {
        this.hours = hours;
        return this;
    }

    /**
     * <p>
     *  If set to true, enables compressed transfer for this schedule. This element is only allowed when there is exactly one destination path per SnapMirror relationship, if the query does not contain a 'destination-location' element, or if the value of the 'destination-location' element is a path or volume name. This element is allowed in ONTAP 8.2 or greater if all of the volumes matched by the query are SnapVault relationships.
     * </p>
     * 
     * @param compressed  If set to true, enables compressed transfer for this schedule. This element
     * is only allowed when there is exactly one destination path per SnapMirror
     * relationship, if the query does not contain a 'destination-location'
     * element, or if the value of the 'destination-location' element is a path
     * or volume name. This element is allowed in ONTAP 8.2 or greater if all
     * of the volumes matched by the query are SnapVault relationships. 
     */
    @Input("is-compressed")
    @Type("boolean")
    @Optional
    public void setCompressed(Boolean compressed) {
        this.compressed = compressed;
    }
    
    // Can return null, so unboxing without a check may throw.
    public Boolean isCompressed() {
        return compressed;
    }

    public SnapmirrorSetScheduleRequest withCompressed(Boolean compressed) {
        this.compressed = compressed;
        return this;
    }

    /**
     * <p>
     * Limit the transfer rate to this number of kilobytes per second. If the value is zero, then it means scheduled and manual updates will both run at full speed.
     * </p>
     * 
     * @param maxTransferRate Limit the transfer rate to this number of kilobytes per second. If the
     * value is zero, then it means scheduled and manual updates will both run
     * at full speed.
     */
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }
    
    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapmirrorSetScheduleRequest withMaxTransferRate(Long maxTransferRate) {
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
    @Input("minutes")
    @Type("string")
    @Internable
    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }
    
    public String getMinutes() {
        return minutes;
    }

    public SnapmirrorSetScheduleRequest withMinutes(String minutes) {
        this.minutes = minutes;
        return this;
    }

    /**
     * <p>
     * 'never' stops automatic restarts of this schedule. 'always' requests automatic restarts. This element is allowed only when the value of the 'destination-location' element is a path or volume name. The default value is 'always' for asynchronous SnapMirror relationships and 'never' for synchronous SnapMirror relationships. Already running transfers are not affected by this command. 
     * </p>
     * 
     * @param restart 'never' stops automatic restarts of this schedule. 'always' requests
     * automatic restarts. This element is allowed only when the value of the
     * 'destination-location' element is a path or volume name. The default
     * value is 'always' for asynchronous SnapMirror relationships and 'never'
     * for synchronous SnapMirror relationships. Already running transfers are
     * not affected by this command. 
     */
    @Input("restart")
    @Type("string")
    @Optional
    @Internable
    public void setRestart(String restart) {
        this.restart = restart;
    }
    
    public String getRestart() {
        return restart;
    }

    public SnapmirrorSetScheduleRequest withRestart(String restart) {
        this.restart = restart;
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
    @Input("source-location")
    @Type("string")
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    
    public String getSourceLocation() {
        return sourceLocation;
    }

    public SnapmirrorSetScheduleRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * <p>
     * TCP window size in bytes. This is usually determined automatically but it may be necessary to override this on very-high-latency or high-throughput networks. Not available if "connection-mode" is "Secondary_to_Secondary" 
     * </p>
     * 
     * @param tcpWindowSize TCP window size in bytes. This is usually determined automatically but it
     * may be necessary to override this on very-high-latency or
     * high-throughput networks. Not available if "connection-mode" is
     * "Secondary_to_Secondary" 
     */
    @Input("tcp-window-size")
    @Type("integer")
    @Optional
    public void setTcpWindowSize(Long tcpWindowSize) {
        this.tcpWindowSize = tcpWindowSize;
    }
    
    public Long getTcpWindowSize() {
        return tcpWindowSize;
    }

    public SnapmirrorSetScheduleRequest withTcpWindowSize(Long tcpWindowSize) {
        this.tcpWindowSize = tcpWindowSize;
        return this;
    }

    // Value equality over all eleven fields, including the optional ones, so an unset field
    // compares equal only to another unset field.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorSetScheduleRequest))
            return false;
        SnapmirrorSetScheduleRequest that = (SnapmirrorSetScheduleRequest) obj;
        return new EqualsBuilder()
                .append(this.connectionMode, that.connectionMode)
                .append(this.daysOfMonth, that.daysOfMonth)
                .append(this.daysOfWeek, that.daysOfWeek)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.hours, that.hours)
                .append(this.compressed, that.compressed)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.minutes, that.minutes)
                .append(this.restart, that.restart)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.tcpWindowSize, that.tcpWindowSize)
                .isEquals();
    }

    // Hashes the same eleven fields as equals; a field added to one must be added to the other.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.connectionMode)
                .append(this.daysOfMonth)
                .append(this.daysOfWeek)
                .append(this.destinationLocation)
                .append(this.hours)
                .append(this.compressed)
                .append(this.maxTransferRate)
                .append(this.minutes)
                .append(this.restart)
                .append(this.sourceLocation)
                .append(this.tcpWindowSize)
                .toHashCode();
    }
    
}
