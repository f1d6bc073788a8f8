/*
 * Holds one audit log record of the 'audit-log-info' type: the log text, the node name, a sequence
 * number and a timestamp, each optional and null until set. Each field has a plain setter that
 * carries the element annotations, a getter, and a with-method that sets the same field and
 * returns this so calls can chain. equals and hashCode both cover all four fields in the same
 * order, so records that are equal by value also hash alike.
 */
package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("audit-log-info")
public class AuditLogInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String logLine;

	@Element("log-line")
	@Type("string")
	@Optional
	public void setLogLine(String logLine) {
		this.logLine = logLine;
	}

	public String getLogLine() {
		return logLine;
	}

	public AuditLogInfo withLogLine(String logLine) {
		this.logLine = logLine;
		return this;
	}

	private String node;

	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return node;
	}

	public AuditLogInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * BigInteger rather than Long because the declared range reaches 2^64-1, which is above
	 * Long.MAX_VALUE of 2^63-1.
	 */
	private BigInteger seq;

	@Element("seq")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setSeq(BigInteger seq) {
		this.seq = seq;
	}

	public BigInteger getSeq() {
		return seq;
	}

	public AuditLogInfo withSeq(BigInteger seq) {
		this.seq = seq;
		return this;
	}

	/**
	 * Held as a Joda DateTime, while the element is declared as an integer with range 0 to 2^31-1.
	 */
	private DateTime timestamp;

	@Element("timestamp")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^31-1")
	public void setTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public DateTime getTimestamp() {
		return timestamp;
	}

	public AuditLogInfo withTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogInfo)) {
			return false;
		}
		AuditLogInfo rhs = (AuditLogInfo) obj;
		return new EqualsBuilder()
			.append(this.logLine, rhs.logLine)
			.append(this.node, rhs.node)
			.append(this.seq, rhs.seq)
			.append(this.timestamp, rhs.timestamp)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(logLine)
			.append(node)
			.append(seq)
			.append(timestamp)
			.toHashCode();
	}

}
