/*
 * Holds a path with two block counters, completed and total, tagged with the "clone-status-info"
 * typedef; the counters are typed "integer" but stored as Long. The setter, getter and chaining
 * with-method of each field all act on the same private field, and equals and hashCode compare all
 * three.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("clone-status-info")
public class CloneStatusInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Nothing here keeps blocksCompleted within blocksTotal or non-negative, and both stay null
	 * until set, so a caller that computes a ratio has to check for null and for a zero total.
	 */
	private Long blocksCompleted;
	private Long blocksTotal;
	private String path;

	@Element("blocks-completed")
	@Type("integer")
	public void setBlocksCompleted(Long blocksCompleted) {
		this.blocksCompleted = blocksCompleted;
	}

	public Long getBlocksCompleted() {
		return blocksCompleted;
	}

	public CloneStatusInfo withBlocksCompleted(Long blocksCompleted) {
		this.blocksCompleted = blocksCompleted;
		return this;
	}

	@Element("blocks-total")
	@Type("integer")
	public void setBlocksTotal(Long blocksTotal) {
		this.blocksTotal = blocksTotal;
	}

	public Long getBlocksTotal() {
		return blocksTotal;
	}

	public CloneStatusInfo withBlocksTotal(Long blocksTotal) {
		this.blocksTotal = blocksTotal;
		return this;
	}

	@Element("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public CloneStatusInfo withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CloneStatusInfo)) {
			return false;
		}
		CloneStatusInfo that = (CloneStatusInfo) obj;
		return new EqualsBuilder()
			.append(this.blocksCompleted, that.blocksCompleted)
			.append(this.blocksTotal, that.blocksTotal)
			.append(this.path, that.path)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A small non-negative Long hashes to its own value, so completed 5, total 10 and a null
		// path give ((17·37 + 5)·37 + 10)·37 = 868316.
		return new HashCodeBuilder()
			.append(this.blocksCompleted)
			.append(this.blocksTotal)
			.append(this.path)
			.toHashCode();
	}
}
