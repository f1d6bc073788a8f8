/*
 * Request for the vfiler-peer call, typed against VfilerPeerResponse. It holds a session number,
 * an optional vfiler name, a maximum cutover time and six Boolean flags. Session-id is the only
 * input not marked Optional, so every other field may stay null. Each field has a setter carrying
 * its input annotations, a reader, and a with method that sets it and returns this for chaining.
 * Equality and hashing cover all nine fields in the same order.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("vfiler-peer")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
public class VfilerPeerRequest implements APIRequest<VfilerPeerResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// All flags are Boolean wrappers: null means the input was not given, and equals and hashCode
	// keep it distinct from false.
	private Boolean getFallbackStatus;
	private Boolean heartBeat;
	// Kept as a Joda DateTime; see equals below for how two values compare.
	private DateTime maxCutoverTime;
	private Boolean migrationAbort;
	private Boolean migrationStarts;
	private Boolean migrationSuccess;
	private Boolean monitorSpawn;
	// Boxed Long, so a request built without it holds null even though the input is not marked
	// Optional.
	private Long sessionId;
	private String vfilerName;

	@Input("get-fallback-status")
	@Type("boolean")
	@Optional
	public void setGetFallbackStatus(Boolean getFallbackStatus)
	{
		this.getFallbackStatus = getFallbackStatus;
	}

	// The reader keeps the field name as it stands, hence isGetFallbackStatus; it returns the
	// wrapper and may return null.
	public Boolean isGetFallbackStatus()
	{
		return this.getFallbackStatus;
	}

	public VfilerPeerRequest withGetFallbackStatus(Boolean getFallbackStatus)
	{
		this.getFallbackStatus = getFallbackStatus;
		return this;
	}

	@Input("heart-beat")
	@Type("boolean")
	@Optional
	public void setHeartBeat(Boolean heartBeat)
	{
		this.heartBeat = heartBeat;
	}

	public Boolean isHeartBeat()
	{
		return this.heartBeat;
	}

	public VfilerPeerRequest withHeartBeat(Boolean heartBeat)
	{
		this.heartBeat = heartBeat;
		return this;
	}

	@Input("max-cutover-time")
	@Type("integer")
	@Optional
	public void setMaxCutoverTime(DateTime maxCutoverTime)
	{
		this.maxCutoverTime = maxCutoverTime;
	}

	public DateTime getMaxCutoverTime()
	{
		return this.maxCutoverTime;
	}

	public VfilerPeerRequest withMaxCutoverTime(DateTime maxCutoverTime)
	{
		this.maxCutoverTime = maxCutoverTime;
		return this;
	}

	@Input("migration-abort")
	@Type("boolean")
	@Optional
	public void setMigrationAbort(Boolean migrationAbort)
	{
		this.migrationAbort = migrationAbort;
	}

	public Boolean isMigrationAbort()
	{
		return this.migrationAbort;
	}

	public VfilerPeerRequest withMigrationAbort(Boolean migrationAbort)
	{
		this.migrationAbort = migrationAbort;
		return this;
	}

	@Input("migration-starts")
	@Type("boolean")
	@Optional
	public void setMigrationStarts(Boolean migrationStarts)
	{
		this.migrationStarts = migrationStarts;
	}

	public Boolean isMigrationStarts()
	{
		return this.migrationStarts;
	}

	public VfilerPeerRequest withMigrationStarts(Boolean migrationStarts)
	{
		this.migrationStarts = migrationStarts;
		return this;
	}

	@Input("migration-success")
	@Type("boolean")
	@Optional
	public void setMigrationSuccess(Boolean migrationSuccess)
	{
		this.migrationSuccess = migrationSuccess;
	}

	public Boolean isMigrationSuccess()
	{
		return this.migrationSuccess;
	}

	public VfilerPeerRequest withMigrationSuccess(Boolean migrationSuccess)
	{
		this.migrationSuccess = migrationSuccess;
		return this;
	}

	@Input("monitor-spawn")
	@Type("boolean")
	@Optional
	public void setMonitorSpawn(Boolean monitorSpawn)
	{
		this.monitorSpawn = monitorSpawn;
	}

	public Boolean isMonitorSpawn()
	{
		return this.monitorSpawn;
	}

	public VfilerPeerRequest withMonitorSpawn(Boolean monitorSpawn)
	{
		this.monitorSpawn = monitorSpawn;
		return this;
	}

	@Input("session-id")
	@Type("integer")
	public void setSessionId(Long sessionId)
	{
		this.sessionId = sessionId;
	}

	public Long getSessionId()
	{
		return this.sessionId;
	}

	// Example: new VfilerPeerRequest().withSessionId(7L).withHeartBeat(Boolean.TRUE) yields one
	// object with sessionId 7, heartBeat true and the other seven fields null.
	public VfilerPeerRequest withSessionId(Long sessionId)
	{
		this.sessionId = sessionId;
		return this;
	}

	@Input("vfiler-name")
	@Type("string")
	@Optional
	public void setVfilerName(String vfilerName)
	{
		this.vfilerName = vfilerName;
	}

	public String getVfilerName()
	{
		return this.vfilerName;
	}

	public VfilerPeerRequest withVfilerName(String vfilerName)
	{
		this.vfilerName = vfilerName;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerPeerRequest))
			return false;
		VfilerPeerRequest that = (VfilerPeerRequest) obj;
		// DateTime.equals compares both the instant and the chronology, time zone included, so the
		// same instant expressed in two zones makes two otherwise identical requests unequal.
		return new EqualsBuilder().append(this.getFallbackStatus, that.getFallbackStatus).append(this.heartBeat, that.heartBeat)
				.append(this.maxCutoverTime, that.maxCutoverTime).append(this.migrationAbort, that.migrationAbort)
				.append(this.migrationStarts, that.migrationStarts).append(this.migrationSuccess, that.migrationSuccess)
				.append(this.monitorSpawn, that.monitorSpawn).append(this.sessionId, that.sessionId)
				.append(this.vfilerName, that.vfilerName).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Each null field only multiplies by 37. For a request with just sessionId 7 set, the
		// seven fields before it leave 17 * 37^7, appending sessionId gives 17 * 37^8 + 7, and the
		// null vfilerName multiplies that by 37, all in wrapping int arithmetic.
		return new HashCodeBuilder().append(this.getFallbackStatus).append(this.heartBeat).append(this.maxCutoverTime).append(this.migrationAbort)
				.append(this.migrationStarts).append(this.migrationSuccess).append(this.monitorSpawn).append(this.sessionId).append(this.vfilerName)
				.toHashCode();
	}
}
