/*
 * Holds a numeric id and an optional name for the "disk-sanown-filer-detail-info" type, with
 * setters, getters and chaining with-methods; equality and hashing use both fields.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("disk-sanown-filer-detail-info")
public class DiskSanownFilerDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long filerId;
	private String filerName;

	@Element("filer-id")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setFilerId(Long filerId) {
		this.filerId = filerId;
	}

	public Long getFilerId() {
		return this.filerId;
	}

	public DiskSanownFilerDetailInfo withFilerId(Long filerId) {
		this.filerId = filerId;
		return this;
	}

	@Element("filer-name")
	@Type("string")
	@Optional
	public void setFilerName(String filerName) {
		this.filerName = filerName;
	}

	public String getFilerName() {
		return this.filerName;
	}

	public DiskSanownFilerDetailInfo withFilerName(String filerName) {
		this.filerName = filerName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskSanownFilerDetailInfo)) {
			return false;
		}
		DiskSanownFilerDetailInfo that = (DiskSanownFilerDetailInfo) obj;
		// Two details match only if both id and name match, with nulls matching nulls.
		return new EqualsBuilder()
			.append(this.filerId, that.filerId)
			.append(this.filerName, that.filerName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Worked example: with both fields null, the hash is (17 * 37 + 0) * 37 + 0 = 23273.
		return new HashCodeBuilder()
			.append(this.filerId)
			.append(this.filerName)
			.toHashCode();
	}
}
