/*
 * Describes one cifs-branchcache-get-iter call as a mutable bean. Its annotations tie each Java
 * property to a named input element, give the element's wire type and mark whether it may be left
 * out. Callers fill it through setters or the chained with-methods, which change this same
 * instance and return it. The type parameters pair it with CifsBranchcacheGetIterResponse and with
 * CifsBranchcache, the record type that also shapes the query and desired-attributes inputs.
 * Equality and hashing cover all four inputs.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-branchcache-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") // Internal error.
public class CifsBranchcacheGetIterRequest implements GetIterAPIRequest<CifsBranchcacheGetIterResponse, CifsBranchcache>, Serializable {
    // Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

	// A CifsBranchcache record serving as the desired-attributes input; being declared optional,
	// null is an accepted value.
	private CifsBranchcache desiredAttributes;
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Input("desired-attributes")
	@Type("cifs-branchcache")
	@Optional
	public void setDesiredAttributes(CifsBranchcache desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsBranchcache getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsBranchcacheGetIterRequest withDesiredAttributes(CifsBranchcache desiredAttributes) {
		// Keeps the passed record itself without copying, so later edits to that record show up in
		// this request.
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range is 1 through 2^32-1, so zero and negative counts fall outside it; null
	// leaves the input unset.
	private Integer maxRecords;
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsBranchcacheGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// A record of the same CifsBranchcache type as desiredAttributes, carried as the query input.
	private CifsBranchcache query;
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Input("query")
	@Type("cifs-branchcache")
	@Optional
	public void setQuery(CifsBranchcache query) {
		this.query = query;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsBranchcache getQuery() {
		return query;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsBranchcacheGetIterRequest withQuery(CifsBranchcache query) {
		this.query = query;
		return this;
	}

	// A free-form string stored as given; nothing in this class checks or parses it.
	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsBranchcacheGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// A null argument fails the instanceof test and yields false, while an instance of a subclass
	// passes it.
	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsBranchcacheGetIterRequest)) { return false; }
        CifsBranchcacheGetIterRequest that = (CifsBranchcacheGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and counts two nulls as equal, so requests
        // built separately with the same values compare equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Appends the same four fields in the same order as equals, so equal requests hash alike; add
    // any new field to both methods.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
