/*
 * Describes a single audit log record: its entry text, the node it came from, a sequence number
 * and a timestamp, all optional elements. It serves as the result row in AuditLogGetIterResponse,
 * and inside requests as a query or desired-attributes template. Setters hold the element
 * annotations, with-methods change and return this instance, and equals and hashCode cover all
 * four fields.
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

/**
 * 
 * Audit log information for an entry.
 */
@Typedef(value = "audit-log-info")
public class AuditLogInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String entry;
	private String node;
	/**
	 * A BigInteger covers the declared seq range up to 2^64-1, which a signed long cannot hold.
	 */
	private BigInteger seq;
	private DateTime timestamp;

	@Element(value = "entry")
	@Type(value = "string")
	@Optional
	public void setEntry(String entry) {
		this.entry = entry;
	}

	public String getEntry() {
		return entry;
	}

	public AuditLogInfo withEntry(String entry) {
		this.entry = entry;
		return this;
	}

	@Element(value = "node")
	@Type(value = "node-name")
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

	@Element(value = "seq")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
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

	@Element(value = "timestamp")
	@Type(value = "integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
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
		if (obj == this)
			return true;
		if (!(obj instanceof AuditLogInfo))
			return false;
		AuditLogInfo that = (AuditLogInfo) obj;
		// A field left null matches only another null, so two partly filled templates are equal
		// only when they set the same fields to the same values.
		return new EqualsBuilder()
			.append(entry, that.entry)
			.append(node, that.node)
			.append(seq, that.seq)
			.append(timestamp, that.timestamp)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(entry)
			.append(node)
			.append(seq)
			.append(timestamp)
			.toHashCode();
	}

}
