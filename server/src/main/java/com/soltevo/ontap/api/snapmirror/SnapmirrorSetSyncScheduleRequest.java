/*
 * Holds the eight input values of the snapmirror-set-sync-schedule call, each null until set, and
 * is typed through APIRequest to expect SnapmirrorSetSyncScheduleResponse back. Each value has
 * three methods: a setter carrying its wire name and type tag, a getter, and a with-method that
 * writes the same field and returns this for chaining. Five setters are tagged @Optional; those
 * for destination location, source location and visibility frequency are not. equals and hashCode
 * both cover all eight fields.
 */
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
 * The SnapmirrorSetSyncSchedule class represents the input
 * {@link SnapmirrorSetSyncScheduleRequest} object class of snapmirror-set-sync-schedule API
 * 
 *
 */

@Api("snapmirror-set-sync-schedule")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class SnapmirrorSetSyncScheduleRequest implements APIRequest<SnapmirrorSetSyncScheduleResponse>, Serializable {
	/**
	 * Kept fixed; changing it makes previously serialized requests fail to deserialize.
	 */
	private static final long	serialVersionUID	= 1L;

	private String				connectionMode;
	private String				destinationLocation;
	/**
	 * Boxed, so null means not set, as distinct from true or false.
	 */
	private Boolean				compressed;
	private String				opsThrottle;
	private String				sourceLocation;
	private String				syncMode;
	private Long				tcpWindowSize;
	private Long				visibilityFrequency;

	@Input("connection-mode")
	@Type("string")
	@Optional
	public void setConnectionMode(String connectionMode) {
		this.connectionMode = connectionMode;
	}

	public String getConnectionMode() {
		return connectionMode;
	}

	/**
	 * Each with-method writes the same field as its setter and returns this. For example, new
	 * SnapmirrorSetSyncScheduleRequest().withSourceLocation(s).withDestinationLocation(d) sets
	 * both fields in one expression.
	 */
	public SnapmirrorSetSyncScheduleRequest withConnectionMode(String connectionMode) {
		this.connectionMode = connectionMode;
		return this;
	}

	@Input("destination-location")
	@Type("string")
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public String getDestinationLocation() {
		return destinationLocation;
	}

	public SnapmirrorSetSyncScheduleRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}

	@Input("is-compressed")
	@Type("boolean")
	@Optional
	public void setCompressed(Boolean compressed) {
		this.compressed = compressed;
	}

	/**
	 * Returns the stored Boolean as is; while it is null, unboxing it in a condition throws a
	 * NullPointerException.
	 */
	public Boolean isCompressed() {
		return compressed;
	}

	public SnapmirrorSetSyncScheduleRequest withCompressed(Boolean compressed) {
		this.compressed = compressed;
		return this;
	}

	@Input("ops-throttle")
	@Type("string")
	@Optional
	public void setOpsThrottle(String opsThrottle) {
		this.opsThrottle = opsThrottle;
	}

	public String getOpsThrottle() {
		return opsThrottle;
	}

	public SnapmirrorSetSyncScheduleRequest withOpsThrottle(String opsThrottle) {
		this.opsThrottle = opsThrottle;
		return this;
	}

	@Input("source-location")
	@Type("string")
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getSourceLocation() {
		return sourceLocation;
	}

	public SnapmirrorSetSyncScheduleRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}

	@Input("sync-mode")
	@Type("string")
	@Optional
	@Internable
	public void setSyncMode(String syncMode) {
		this.syncMode = syncMode;
	}

	public String getSyncMode() {
		return syncMode;
	}

	public SnapmirrorSetSyncScheduleRequest withSyncMode(String syncMode) {
		this.syncMode = syncMode;
		return this;
	}

	/**
	 * Typed integer on the wire but held as a Long, so values beyond the int range still fit in
	 * the field.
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

	public SnapmirrorSetSyncScheduleRequest withTcpWindowSize(Long tcpWindowSize) {
		this.tcpWindowSize = tcpWindowSize;
		return this;
	}

	@Input("visibility-frequency")
	@Type("integer")
	public void setVisibilityFrequency(Long visibilityFrequency) {
		this.visibilityFrequency = visibilityFrequency;
	}

	public Long getVisibilityFrequency() {
		return visibilityFrequency;
	}

	public SnapmirrorSetSyncScheduleRequest withVisibilityFrequency(Long visibilityFrequency) {
		this.visibilityFrequency = visibilityFrequency;
		return this;
	}

	/**
	 * The same reference gives true, and null or a non-instance gives false, since instanceof
	 * rejects null. Otherwise all eight fields are compared in declaration order with null-safe
	 * equals, so two nulls match and a null against a value does not.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorSetSyncScheduleRequest)) {
			return false;
		}
		SnapmirrorSetSyncScheduleRequest that = (SnapmirrorSetSyncScheduleRequest) obj;
		return new EqualsBuilder().append(this.connectionMode, that.connectionMode).append(this.destinationLocation, that.destinationLocation).append(this.compressed, that.compressed).append(this.opsThrottle, that.opsThrottle).append(this.sourceLocation, that.sourceLocation).append(this.syncMode, that.syncMode).append(this.tcpWindowSize, that.tcpWindowSize).append(this.visibilityFrequency, that.visibilityFrequency).isEquals();
	}

	/**
	 * Appends the same eight fields as equals so that equal requests share a hash code; any field
	 * added to the class belongs in both methods. Each null appends 0, so an empty request hashes
	 * to 17 times 37 to the eighth power, wrapped to int.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.connectionMode).append(this.destinationLocation).append(this.compressed).append(this.opsThrottle).append(this.sourceLocation).append(this.syncMode).append(this.tcpWindowSize).append(this.visibilityFrequency).toHashCode();
	}

}
