package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Original API is "ems-snmp-history-get".</p>
 * <p>
 * Returns the information of an entry in EMS SNMP history log which identified by
 * its node and sequence number.
 */
@Api("ems-snmp-history-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class EmsSnmpHistoryGetRequest implements APIRequest<EmsSnmpHistoryGetResponse>, Serializable {

	// Keep fixed while the serialized form stays compatible.
	private static final long serialVersionUID = 1L;

	// Optional template of the fields to return; left null, nothing limits the returned
	// attributes.
	private EmsSnmpHistoryInfo desiredAttributes;

	// Required input, as it has no Optional annotation; together with seqNum it picks the single
	// history entry.
	private String node;

	// Required input; a sequence number that matches no entry is reported as EOBJECTNOTFOUND per
	// the Errno list.
	private Long seqNum;

	/**
	 * <p>Set the desiredAttributes field of ems-snmp-history-get.</p>
	 * @param desiredAttributes Setter for the field <code>desiredAttributes</code>.
	 */
	@Input("desired-attributes")
	@Type("ems-snmp-history-info")
	@Optional
	public void setDesiredAttributes(EmsSnmpHistoryInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>Get the desiredAttributes field of ems-snmp-history-get.</p>
	 * @return Getter for the field <code>desiredAttributes</code>.
	 */
	public EmsSnmpHistoryInfo getDesiredAttributes() {

		return desiredAttributes;
	}
	/**
	 * <p>Set the desiredAttributes field of ems-snmp-history-get.</p>
	 * @param desiredAttributes Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryGetRequest withDesiredAttributes(EmsSnmpHistoryInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;

		return this;
	}
	/**
	 * <p>Set the node field of ems-snmp-history-get.</p>
	 * @param node Setter for the field <code>node</code>.
	 */
	@Input("node")
	@Type("node-name")
	public void setNode(String node) {

		this.node = node;
	}

	/**
	 * <p>Get the node field of ems-snmp-history-get.</p>
	 * @return Getter for the field <code>node</code>.
	 */
	public String getNode() {

		return node;
	}
	/**
	 * <p>Set the node field of ems-snmp-history-get.</p>
	 * @param node Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryGetRequest withNode(String node) {

		this.node = node;

		return this;
	}
	/**
	 * <p>Set the seqNum field of ems-snmp-history-get.</p>
	 * @param seqNum Setter for the field <code>seqNum</code>.
	 */
	@Input("seq-num")
	@Type("seqnum")
	public void setSeqNum(Long seqNum) {

		this.seqNum = seqNum;
	}

	/**
	 * <p>Get the seqNum field of ems-snmp-history-get.</p>
	 * @return Getter for the field <code>seqNum</code>.
	 */
	public Long getSeqNum() {

		return seqNum;
	}
	/**
	 * <p>Set the seqNum field of ems-snmp-history-get.</p>
	 * @param seqNum Nullable field.
	 * @return this
	 */
	public EmsSnmpHistoryGetRequest withSeqNum(Long seqNum) {

		this.seqNum = seqNum;

		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsSnmpHistoryGetRequest)) {
			return false;
		}

		EmsSnmpHistoryGetRequest that = (EmsSnmpHistoryGetRequest) obj;
		// Field-by-field comparison; desiredAttributes is compared through
		// EmsSnmpHistoryInfo.equals.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.node, that.node)
			.append(this.seqNum, that.seqNum)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields equals compares, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.node)
			.append(this.seqNum)
			.toHashCode();
	}
}
