package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Data holder for the "cluster-create-join-progress-info" type; every field is optional and may be
 * null.
 */
@Typedef("cluster-create-join-progress-info")
public class ClusterCreateJoinProgressInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String currentStatusMessage;

	/**
	 * A boxed Boolean, so null means the flag was not given, which differs from false.
	 */
	private Boolean complete;

	private String status;

	/**
	 * <p>
	 * Message string that describes the current join operation progress.
	 * </p>
	 */
	@Element("current-status-message")
	@Type("string")
	@Optional
	public void setCurrentStatusMessage(String currentStatusMessage)
	{
		this.currentStatusMessage = currentStatusMessage;
	}

	/**
	 * <p>
	 * Message string that describes the current join operation progress.
	 * </p>
	 */
	public String getCurrentStatusMessage()
	{
		return this.currentStatusMessage;
	}

	/**
	 * <p>
	 * Message string that describes the current join operation progress.
	 * </p>
	 */
	public ClusterCreateJoinProgressInfo withCurrentStatusMessage(String currentStatusMessage)
	{
		this.currentStatusMessage = currentStatusMessage;
		return this;
	}

	/**
	 * <p>
	 * The value is <code>true</code> if the join operation is complete.
	 * </p>
	 */
	@Element("is-complete")
	@Type("boolean")
	@Optional
	public void setComplete(Boolean complete)
	{
		this.complete = complete;
	}

	/**
	 * <p>
	 * The value is <code>true</code> if the join operation is complete.
	 * </p>
	 */
	public Boolean isComplete()
	{
		// May return null; unboxing the result straight into a boolean would throw
		// NullPointerException.
		return this.complete;
	}

	/**
	 * <p>
	 * The value is <code>true</code> if the join operation is complete.
	 * </p>
	 */
	public ClusterCreateJoinProgressInfo withComplete(Boolean complete)
	{
		this.complete = complete;
		return this;
	}

	/**
	 * <p>
	 * The in-progress join operation status.
	 * </p>
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li>"in-progress" - Join operation is in-progress.</li>
	 * <li>"successful" - Join operation is successful.</li>
	 * <li>"failed" - Join operation has failed.</li>
	 * </ul>
	 */
	@Element("status")
	@Type("cluster-op-enum-result")
	@Optional
	@Internable
	public void setStatus(String status)
	{
		// Stored as a plain string, so values outside the documented list are not rejected here.
		this.status = status;
	}

	/**
	 * <p>
	 * The in-progress join operation status.
	 * </p>
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li>"in-progress" - Join operation is in-progress.</li>
	 * <li>"successful" - Join operation is successful.</li>
	 * <li>"failed" - Join operation has failed.</li>
	 * </ul>
	 */
	public String getStatus()
	{
		return this.status;
	}

	/**
	 * <p>
	 * The in-progress join operation status.
	 * </p>
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li>"in-progress" - Join operation is in-progress.</li>
	 * <li>"successful" - Join operation is successful.</li>
	 * <li>"failed" - Join operation has failed.</li>
	 * </ul>
	 */
	public ClusterCreateJoinProgressInfo withStatus(String status)
	{
		this.status = status;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ClusterCreateJoinProgressInfo)) return false;
		ClusterCreateJoinProgressInfo that = (ClusterCreateJoinProgressInfo) obj;
		// All three fields take part, in the same order as in hashCode, which keeps equals and
		// hashCode consistent.
		return new EqualsBuilder().append(this.currentStatusMessage, that.currentStatusMessage)
				.append(this.complete, that.complete).append(this.status, that.status).isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(this.currentStatusMessage).append(this.complete).append(this.status)
				.toHashCode();
	}
}
