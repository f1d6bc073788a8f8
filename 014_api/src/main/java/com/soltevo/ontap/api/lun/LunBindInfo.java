/*
 * Holds one lun-bind-info record: whether the binding is optimal, the protocol endpoint path, a
 * reference count, the secondary LUN, the vserver and the vvol path. Every field is nullable and
 * can be filled through its annotated setter or through a chained with-method. equals and hashCode
 * cover all six fields, so two records with the same values, nulls included, match. The request
 * and response classes of lun-bind-get-iter use this type for the query template, the desired
 * attributes and the returned list.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-bind-info")
public class LunBindInfo implements Serializable {
	private static final long serialVersionUID = 1L;


	/**
	 * A Boolean wrapper lets null mean the element was not present. isOptimal returns the wrapper,
	 * so a caller that unboxes a null gets a NullPointerException.
	 */
	private Boolean optimal;


	@Element("is-optimal")
	@Type("boolean")
	@Optional
	public void setOptimal(Boolean optimal) {
		this.optimal = optimal;
	}

	public Boolean isOptimal() {
		return optimal;
	}

	/**
	 * Changes this instance and returns it rather than a copy, so a chain of with-calls edits one
	 * shared object.
	 */
	public LunBindInfo withOptimal(Boolean optimal) {
		this.optimal = optimal;
		return this;
	}


	private String protocolEndpointPath;


	@Element("protocol-endpoint-path")
	@Type("string")
	@Optional
	public void setProtocolEndpointPath(String protocolEndpointPath) {
		this.protocolEndpointPath = protocolEndpointPath;
	}

	public String getProtocolEndpointPath() {
		return protocolEndpointPath;
	}

	public LunBindInfo withProtocolEndpointPath(String protocolEndpointPath) {
		this.protocolEndpointPath = protocolEndpointPath;
		return this;
	}


	/**
	 * Long is used because the declared range reaches 2^32-1, which is above Integer.MAX_VALUE.
	 * The setter stores any Long without checking it against that range.
	 */
	private Long referenceCount;


	@Element("reference-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setReferenceCount(Long referenceCount) {
		this.referenceCount = referenceCount;
	}

	public Long getReferenceCount() {
		return referenceCount;
	}

	public LunBindInfo withReferenceCount(Long referenceCount) {
		this.referenceCount = referenceCount;
		return this;
	}


	private Long secondaryLun;


	@Element("secondary-lun")
	@Type("integer")
	@Optional
	public void setSecondaryLun(Long secondaryLun) {
		this.secondaryLun = secondaryLun;
	}

	public Long getSecondaryLun() {
		return secondaryLun;
	}

	public LunBindInfo withSecondaryLun(Long secondaryLun) {
		this.secondaryLun = secondaryLun;
		return this;
	}


	private String vserver;


	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public LunBindInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	private String vvolPath;


	@Element("vvol-path")
	@Type("string")
	@Optional
	public void setVvolPath(String vvolPath) {
		this.vvolPath = vvolPath;
	}

	public String getVvolPath() {
		return vvolPath;
	}

	public LunBindInfo withVvolPath(String vvolPath) {
		this.vvolPath = vvolPath;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunBindInfo)) {
			return false;
		}

		LunBindInfo that = (LunBindInfo)obj;
		// Each pair is compared null-safely with equals. The fields and their order here match
		// hashCode, so equal records also hash alike.
		return new EqualsBuilder().append(this.optimal, that.optimal)
				.append(this.protocolEndpointPath, that.protocolEndpointPath)
				.append(this.referenceCount, that.referenceCount)
				.append(this.secondaryLun, that.secondaryLun)
				.append(this.vserver, that.vserver)
				.append(this.vvolPath, that.vvolPath)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash is built from the current field values. If a record is changed while it sits in
		// a hash-based set or map, it can no longer be found there.
		return new HashCodeBuilder().append(this.optimal)
				.append(this.protocolEndpointPath)
				.append(this.referenceCount)
				.append(this.secondaryLun)
				.append(this.vserver)
				.append(this.vvolPath)
				.toHashCode();
	}
}
