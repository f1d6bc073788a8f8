package com.soltevo.ontap.api.vserver;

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
 * Request of the vserver-motd-modify API, which modifies the message of the day of a vserver.
 * 
 * <p>Attributes:</p>
 * <ul>
 * <li>clusterMessageEnabled: Whether the cluster message is enabled.</li>
 * <li>message: The message of the day that would be shown to the user.</li>
 * </ul>
 * 
 * @see VserverMotdModifyResponse
 */
@Api("vserver-motd-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_MOTD_CANNOT_UPDATE_IS_CLUSTER_MESSAGE_ENABLED"})
public class VserverMotdModifyRequest implements APIRequest<VserverMotdModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed so that leaving it null omits the optional input instead of sending false.
	private Boolean clusterMessageEnabled;
	private String message;

	/**
	 * Whether the cluster message is enabled.
	 * 
	 * @return clusterMessageEnabled
	 */
	public Boolean isClusterMessageEnabled() {
		// This may return null; unboxing it directly into a boolean throws NullPointerException.
		return clusterMessageEnabled;
	}

	/**
	 * Whether the cluster message is enabled.
	 * 
	 * @param clusterMessageEnabled
	 */
	@Input("is-cluster-message-enabled")
	@Type("boolean")
	@Optional
	public void setClusterMessageEnabled(Boolean clusterMessageEnabled) {
		this.clusterMessageEnabled = clusterMessageEnabled;
	}

	/**
	 * Sets the value of clusterMessageEnabled. Whether the cluster message is enabled.
	 * 
	 * @param clusterMessageEnabled 
	 * @see #isClusterMessageEnabled
	 */
	public VserverMotdModifyRequest withClusterMessageEnabled(Boolean clusterMessageEnabled) {
		this.clusterMessageEnabled = clusterMessageEnabled;
		return this;
	}

	/**
	 * The message of the day that would be shown to the user.
	 * 
	 * @return message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * The message of the day that would be shown to the user.
	 * 
	 * @param message
	 */
	@Input("message")
	@Type("string")
	@Optional
	@Range(min = "0", max = "2048")
	public void setMessage(String message) {
		// The 0 to 2048 range is declared for the wire; no length check is done here, so longer
		// strings are stored unchanged.
		this.message = message;
	}

	/**
	 * Sets the value of message. The message of the day that would be shown to the user.
	 * 
	 * @param message 
	 * @see #getMessage
	 */
	public VserverMotdModifyRequest withMessage(String message) {
		this.message = message;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VserverMotdModifyRequest)) {
			return false;
		}
		
		VserverMotdModifyRequest that = (VserverMotdModifyRequest) obj;
		// Both fields are compared with null-aware equality, so two requests with null fields are
		// equal.
		return new EqualsBuilder()
			.append(this.clusterMessageEnabled, that.clusterMessageEnabled)
			.append(this.message, that.message)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.clusterMessageEnabled)
			.append(this.message)
			.toHashCode();
	}
}
