/*
 * Describes one client entry in the top-clients list: a client-info string plus nine per-operation
 * counters. The counters are BigInteger because their declared range reaches 2^64-1, which is past
 * what a long holds. For example, 2^64-1 = 18446744073709551615, while a long tops out at 2^63-1.
 * Each field has a setter, a getter and a chaining with method, so an entry can be built in one
 * expression. Equality and hash cover all ten fields in the same order.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nfs-top-info")
public class NfsTopInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Text for the client this entry describes; it is stored as given and compared like the
	 * counters.
	 */
	@Element("client-info")
	@Type("string")
	public void setClientInfo (String clientInfo) { this.clientInfo = clientInfo; };

	public String getClientInfo () { return this.clientInfo; };

	private String clientInfo;

	public NfsTopInfo withClientInfo (String clientInfo) { this.clientInfo = clientInfo; return this; };



	/**
	 * Non-negative count for one client; null means the value is not set, and equals and hashCode
	 * treat that as distinct from zero.
	 */
	@Element("create-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setCreateOps (BigInteger createOps) { this.createOps = createOps; };

	/**
	 * Returns the stored BigInteger; since BigInteger is immutable, callers cannot change the
	 * entry through it.
	 */
	public BigInteger getCreateOps () { return this.createOps; };

	private BigInteger createOps;

	public NfsTopInfo withCreateOps (BigInteger createOps) { this.createOps = createOps; return this; };



	@Element("getattr-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setGetattrOps (BigInteger getattrOps) { this.getattrOps = getattrOps; };

	public BigInteger getGetattrOps () { return this.getattrOps; };

	private BigInteger getattrOps;

	public NfsTopInfo withGetattrOps (BigInteger getattrOps) { this.getattrOps = getattrOps; return this; };



	@Element("lookup-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setLookupOps (BigInteger lookupOps) { this.lookupOps = lookupOps; };

	public BigInteger getLookupOps () { return this.lookupOps; };

	private BigInteger lookupOps;

	public NfsTopInfo withLookupOps (BigInteger lookupOps) { this.lookupOps = lookupOps; return this; };



	@Element("read-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setReadOps (BigInteger readOps) { this.readOps = readOps; };

	public BigInteger getReadOps () { return this.readOps; };

	private BigInteger readOps;

	public NfsTopInfo withReadOps (BigInteger readOps) { this.readOps = readOps; return this; };



	@Element("readdir-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setReaddirOps (BigInteger readdirOps) { this.readdirOps = readdirOps; };

	public BigInteger getReaddirOps () { return this.readdirOps; };

	private BigInteger readdirOps;

	public NfsTopInfo withReaddirOps (BigInteger readdirOps) { this.readdirOps = readdirOps; return this; };



	@Element("readlink-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setReadlinkOps (BigInteger readlinkOps) { this.readlinkOps = readlinkOps; };

	public BigInteger getReadlinkOps () { return this.readlinkOps; };

	private BigInteger readlinkOps;

	public NfsTopInfo withReadlinkOps (BigInteger readlinkOps) { this.readlinkOps = readlinkOps; return this; };



	@Element("remove-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setRemoveOps (BigInteger removeOps) { this.removeOps = removeOps; };

	public BigInteger getRemoveOps () { return this.removeOps; };

	private BigInteger removeOps;

	public NfsTopInfo withRemoveOps (BigInteger removeOps) { this.removeOps = removeOps; return this; };



	/**
	 * Stored on its own rather than computed from the other counters, so nothing here keeps it
	 * equal to their sum.
	 */
	@Element("total-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTotalOps (BigInteger totalOps) { this.totalOps = totalOps; };

	public BigInteger getTotalOps () { return this.totalOps; };

	private BigInteger totalOps;

	public NfsTopInfo withTotalOps (BigInteger totalOps) { this.totalOps = totalOps; return this; };



	@Element("write-ops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setWriteOps (BigInteger writeOps) { this.writeOps = writeOps; };

	public BigInteger getWriteOps () { return this.writeOps; };

	private BigInteger writeOps;

	/**
	 * Like the other with methods, it returns this so calls chain, e.g. new
	 * NfsTopInfo().withClientInfo(c).withReadOps(r).withWriteOps(w).
	 */
	public NfsTopInfo withWriteOps (BigInteger writeOps) { this.writeOps = writeOps; return this; };



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsTopInfo)) {
			return false;
		}
		final NfsTopInfo other = (NfsTopInfo) obj;
		final EqualsBuilder builder = new EqualsBuilder();
		// BigInteger values are compared with equals, so counts of equal value match whatever the
		// instance; e.g. BigInteger.valueOf(5) equals new BigInteger("5").
		builder.append(this.clientInfo, other.clientInfo);
		builder.append(this.createOps, other.createOps);
		builder.append(this.getattrOps, other.getattrOps);
		builder.append(this.lookupOps, other.lookupOps);
		builder.append(this.readOps, other.readOps);
		builder.append(this.readdirOps, other.readdirOps);
		builder.append(this.readlinkOps, other.readlinkOps);
		builder.append(this.removeOps, other.removeOps);
		builder.append(this.totalOps, other.totalOps);
		builder.append(this.writeOps, other.writeOps);
		return builder.isEquals();
	};
	@Override
	public int hashCode() {
		// Appends fields in the same order as equals. Keep both lists in step when adding a field,
		// or entries that are equal could hash differently.
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.clientInfo);
		builder.append(this.createOps);
		builder.append(this.getattrOps);
		builder.append(this.lookupOps);
		builder.append(this.readOps);
		builder.append(this.readdirOps);
		builder.append(this.readlinkOps);
		builder.append(this.removeOps);
		builder.append(this.totalOps);
		builder.append(this.writeOps);
		return builder.toHashCode();
	};

}
