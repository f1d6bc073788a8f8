package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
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
import org.joda.time.DateTime;

/**
 * <p>Original typedef name is "ems-snmp-history-info".</p>
 */
@Typedef("ems-snmp-history-info")
public class EmsSnmpHistoryInfo implements Serializable {

	/**
	 * Keep fixed while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Declared as DateTime although the element is typed integer with range 0 to 2^32-1; the field
	 * type is what conversion code must accept.
	 */
	private DateTime dropsSincePreviousTime;

	private String message;

	private String messageName;

	private String node;

	/**
	 * Held as a Long though the element type is datetime; callers convert it themselves.
	 */
	private Long previousTime;

	private Long seqNum;

	/**
	 * Optional; null means the element was absent, which differs from an empty list in equals.
	 */
	private List<String> snmpAddress;

	/**
	 * Also a Long for a datetime element, like previousTime.
	 */
	private Long time;

	/**
	 * <p>Set the dropsSincePreviousTime field of ems-snmp-history-info.</p>
	 * @param dropsSincePreviousTime Setter for the field <code>dropsSincePreviousTime</code>.
	 */
	@Element("drops-since-previous-time")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDropsSincePreviousTime(DateTime dropsSincePreviousTime) {

		this.dropsSincePreviousTime = dropsSincePreviousTime;
	}

	/**
	 * <p>Get the dropsSincePreviousTime field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>dropsSincePreviousTime</code>.
	 */
	public DateTime getDropsSincePreviousTime() {

		return dropsSincePreviousTime;
	}
	/**
	 * <p>Set the dropsSincePreviousTime field of ems-snmp-history-info.</p>
	 * @param dropsSincePreviousTime Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryInfo withDropsSincePreviousTime(DateTime dropsSincePreviousTime) {

		this.dropsSincePreviousTime = dropsSincePreviousTime;

		return this;
	}
	/**
	 * <p>Set the message field of ems-snmp-history-info.</p>
	 * @param message Setter for the field <code>message</code>.
	 */
	@Element("message")
	@Type("string")
	@Optional
	public void setMessage(String message) {

		this.message = message;
	}

	/**
	 * <p>Get the message field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>message</code>.
	 */
	public String getMessage() {

		return message;
	}
	/**
	 * <p>Set the message field of ems-snmp-history-info.</p>
	 * @param message Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryInfo withMessage(String message) {

		this.message = message;

		return this;
	}
	/**
	 * <p>Set the messageName field of ems-snmp-history-info.</p>
	 * @param messageName Setter for the field <code>messageName</code>.
	 */
	@Element("message-name")
	@Type("ems-id")
	@Optional
	public void setMessageName(String messageName) {

		this.messageName = messageName;
	}

	/**
	 * <p>Get the messageName field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>messageName</code>.
	 */
	public String getMessageName() {

		return messageName;
	}
	/**
	 * <p>Set the messageName field of ems-snmp-history-info.</p>
	 * @param messageName Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryInfo withMessageName(String messageName) {

		this.messageName = messageName;

		return this;
	}
	/**
	 * <p>Set the node field of ems-snmp-history-info.</p>
	 * @param node Setter for the field <code>node</code>.
	 */
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {

		this.node = node;
	}

	/**
	 * <p>Get the node field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>node</code>.
	 */
	public String getNode() {

		return node;
	}
	/**
	 * <p>Set the node field of ems-snmp-history-info.</p>
	 * @param node Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryInfo withNode(String node) {

		this.node = node;

		return this;
	}
	/**
	 * <p>Set the previousTime field of ems-snmp-history-info.</p>
	 * @param previousTime Setter for the field <code>previousTime</code>.
	 */
	@Element("previous-time")
	@Type("datetime")
	@Optional
	public void setPreviousTime(Long previousTime) {

		this.previousTime = previousTime;
	}

	/**
	 * <p>Get the previousTime field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>previousTime</code>.
	 */
	public Long getPreviousTime() {

		return previousTime;
	}
	/**
	 * <p>Set the previousTime field of ems-snmp-history-info.</p>
	 * @param previousTime Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryInfo withPreviousTime(Long previousTime) {

		this.previousTime = previousTime;

		return this;
	}
	/**
	 * <p>Set the seqNum field of ems-snmp-history-info.</p>
	 * @param seqNum Setter for the field <code>seqNum</code>.
	 */
	@Element("seq-num")
	@Type("seqnum")
	@Optional
	public void setSeqNum(Long seqNum) {

		this.seqNum = seqNum;
	}

	/**
	 * <p>Get the seqNum field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>seqNum</code>.
	 */
	public Long getSeqNum() {

		return seqNum;
	}
	/**
	 * <p>Set the seqNum field of ems-snmp-history-info.</p>
	 * @param seqNum Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryInfo withSeqNum(Long seqNum) {

		this.seqNum = seqNum;

		return this;
	}
	/**
	 * <p>Set the snmpAddress field of ems-snmp-history-info.</p>
	 * @param snmpAddress Setter for the field <code>snmpAddress</code>.
	 */
	@Element("snmp-address")
	@Type("string[]")
	@Optional
	public void setSnmpAddress(List<String> snmpAddress) {

		this.snmpAddress = snmpAddress;
	}

	/**
	 * <p>Get the snmpAddress field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>snmpAddress</code>.
	 */
	public List<String> getSnmpAddress() {

		return snmpAddress;
	}
	/**
	 * <p>Set the snmpAddress field of ems-snmp-history-info.</p>
	 * @param snmpAddress Nullable field. Can be <code>List&lt;String&gt;</code> or <code>String[]</code>.
	 *
	 * @return this
	 */
	public EmsSnmpHistoryInfo withSnmpAddress(List<String> snmpAddress) {

		// Keeps the caller's list by reference, so changes to it later alter this object.
		this.snmpAddress = snmpAddress;

		return this;
	}
	

	public EmsSnmpHistoryInfo withSnmpAddress(String... snmpAddress) {

		// Copies into a resizable ArrayList detached from the passed array; a null array throws.
		this.snmpAddress = new ArrayList<String>(Arrays.asList(snmpAddress));

		return this;
	}

	/**
	 * <p>Set the time field of ems-snmp-history-info.</p>
	 * @param time Setter for the field <code>time</code>.
	 */
	@Element("time")
	@Type("datetime")
	@Optional
	public void setTime(Long time) {

		this.time = time;
	}

	/**
	 * <p>Get the time field of ems-snmp-history-info.</p>
	 * @return Getter for the field <code>time</code>.
	 */
	public Long getTime() {

		return time;
	}
	/**
	 * <p>Set the time field of ems-snmp-history-info.</p>
	 * @param time Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryInfo withTime(Long time) {

		this.time = time;

		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsSnmpHistoryInfo)) {
			return false;
		}

		EmsSnmpHistoryInfo that = (EmsSnmpHistoryInfo) obj;
		// All eight fields take part; a partly filled object used as a template equals only one
		// with the same nulls.
		return new EqualsBuilder()
			.append(this.dropsSincePreviousTime, that.dropsSincePreviousTime)
			.append(this.message, that.message)
			.append(this.messageName, that.messageName)
			.append(this.node, that.node)
			.append(this.previousTime, that.previousTime)
			.append(this.seqNum, that.seqNum)
			.append(this.snmpAddress, that.snmpAddress)
			.append(this.time, that.time)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Same field set as equals, so both must change together when a field is added.
		return new HashCodeBuilder()
			.append(this.dropsSincePreviousTime)
			.append(this.message)
			.append(this.messageName)
			.append(this.node)
			.append(this.previousTime)
			.append(this.seqNum)
			.append(this.snmpAddress)
			.append(this.time)
			.toHashCode();
	}
}
