package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Flush details of a high availability interconnect channel on a node.
 */
@Typedef("ha-interconnect-flush-details")
public class HaInterconnectFlushDetails implements Serializable {
	/**
	 * Bump this if the serialized field set changes, since instances are Serializable and older
	 * streams would otherwise fail or misread.
	 */
	private static final long			serialVersionUID				= 1L;

	private String						channelName;
	private String						nodeName;
	private BigInteger					recvFlushRequestId;
	private BigInteger					recvNotifyCompleteId;
	private BigInteger					sentFlushRequestId;
	private BigInteger					sentNotifyCompleteId;

	/**
	 * Every field here is optional, so any of them may be null after parsing a reply; callers must
	 * check before use.
	 */
	@Element("channel-name")
	@Type("ha-ic-nv-channel")
	@Optional
	@Internable
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * Returns the value of the channel-name.
	 *
	 * @return
	 *         Value of the channel-name.
	 */
	public String getChannelName() {
		return channelName;
	}

	/**
	 * Sets the value of the channel-name.
	 *
	 * @param channelName
	 *            Value of the channel-name.
	 */
	public HaInterconnectFlushDetails withChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	@Element("node-name")
	@Type("node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * Returns the value of the node-name.
	 *
	 * @return
	 *         Value of the node-name.
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * Sets the value of the node-name.
	 *
	 * @param nodeName
	 *            Value of the node-name.
	 */
	public HaInterconnectFlushDetails withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * The counters are BigInteger because the declared range reaches 2^64-1, which overflows a
	 * Java long above 2^63-1.
	 */
	@Element("recv-flush-request-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setRecvFlushRequestId(BigInteger recvFlushRequestId) {
		this.recvFlushRequestId = recvFlushRequestId;
	}

	/**
	 * Returns the value of the recv-flush-request-id.
	 *
	 * @return
	 *         Value of the recv-flush-request-id.
	 */
	public BigInteger getRecvFlushRequestId() {
		return recvFlushRequestId;
	}

	/**
	 * Sets the value of the recv-flush-request-id.
	 *
	 * @param recvFlushRequestId
	 *            Value of the recv-flush-request-id.
	 */
	public HaInterconnectFlushDetails withRecvFlushRequestId(BigInteger recvFlushRequestId) {
		this.recvFlushRequestId = recvFlushRequestId;
		return this;
	}

	/**
	 * Same unsigned 64-bit range as the other counters, so keep BigInteger rather than long.
	 */
	@Element("recv-notify-complete-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setRecvNotifyCompleteId(BigInteger recvNotifyCompleteId) {
		this.recvNotifyCompleteId = recvNotifyCompleteId;
	}

	/**
	 * Returns the value of the recv-notify-complete-id.
	 *
	 * @return
	 *         Value of the recv-notify-complete-id.
	 */
	public BigInteger getRecvNotifyCompleteId() {
		return recvNotifyCompleteId;
	}

	/**
	 * Sets the value of the recv-notify-complete-id.
	 *
	 * @param recvNotifyCompleteId
	 *            Value of the recv-notify-complete-id.
	 */
	public HaInterconnectFlushDetails withRecvNotifyCompleteId(BigInteger recvNotifyCompleteId) {
		this.recvNotifyCompleteId = recvNotifyCompleteId;
		return this;
	}

	@Element("sent-flush-request-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSentFlushRequestId(BigInteger sentFlushRequestId) {
		this.sentFlushRequestId = sentFlushRequestId;
	}

	/**
	 * Returns the value of the sent-flush-request-id.
	 *
	 * @return
	 *         Value of the sent-flush-request-id.
	 */
	public BigInteger getSentFlushRequestId() {
		return sentFlushRequestId;
	}

	/**
	 * Sets the value of the sent-flush-request-id.
	 *
	 * @param sentFlushRequestId
	 *            Value of the sent-flush-request-id.
	 */
	public HaInterconnectFlushDetails withSentFlushRequestId(BigInteger sentFlushRequestId) {
		this.sentFlushRequestId = sentFlushRequestId;
		return this;
	}

	@Element("sent-notify-complete-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSentNotifyCompleteId(BigInteger sentNotifyCompleteId) {
		this.sentNotifyCompleteId = sentNotifyCompleteId;
	}

	/**
	 * Returns the value of the sent-notify-complete-id.
	 *
	 * @return
	 *         Value of the sent-notify-complete-id.
	 */
	public BigInteger getSentNotifyCompleteId() {
		return sentNotifyCompleteId;
	}

	/**
	 * Sets the value of the sent-notify-complete-id.
	 *
	 * @param sentNotifyCompleteId
	 *            Value of the sent-notify-complete-id.
	 */
	public HaInterconnectFlushDetails withSentNotifyCompleteId(BigInteger sentNotifyCompleteId) {
		this.sentNotifyCompleteId = sentNotifyCompleteId;
		return this;
	}

	/**
	 * Determines if two objects are equal by comparing their fields
	 *
	 * @param obj
	 *            The object to compare with
	 * 
	 * @return true if the objects are equal, false if they are not.
	 */
	@Override
	public boolean equals(Object obj) {
		// equals and hashCode cover all six fields in the same order; a field added to one must be
		// added to the other or hashed collections will break.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectFlushDetails)) {
			return false;
		}
		HaInterconnectFlushDetails that = (HaInterconnectFlushDetails) obj;
		// EqualsBuilder treats two null fields as equal, so two empty instances compare equal.
		return new EqualsBuilder().append(this.channelName, that.channelName)
				.append(this.nodeName, that.nodeName)
				.append(this.recvFlushRequestId, that.recvFlushRequestId)
				.append(this.recvNotifyCompleteId, that.recvNotifyCompleteId)
				.append(this.sentFlushRequestId, that.sentFlushRequestId)
				.append(this.sentNotifyCompleteId, that.sentNotifyCompleteId).isEquals();
	}

	/**
	 * Returns a HashCode computed from the fields of this object.
	 * 
	 * @return hash code for the object
	 */
	@Override
	public int hashCode() {
		// The order of append calls fixes the hash value; keep it matching the field list used in
		// equals.
		return new HashCodeBuilder().append(this.channelName)
				.append(this.nodeName)
				.append(this.recvFlushRequestId)
				.append(this.recvNotifyCompleteId)
				.append(this.sentFlushRequestId)
				.append(this.sentNotifyCompleteId).toHashCode();
	}
}
