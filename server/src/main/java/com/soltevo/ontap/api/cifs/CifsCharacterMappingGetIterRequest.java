/*
 * Describes one cifs-character-mapping-get-iter call as a mutable bean whose annotations bind each
 * property to a named input element, a wire type and an optional flag. Setters and chained
 * with-methods both write the same fields, the with-forms returning this instance so a request can
 * be built in one expression. The type parameters link it to CifsCharacterMappingGetIterResponse
 * and to CifsCharacterMapping, which is the type of both the query and the desired-attributes
 * inputs. Equality and hashing take in all four inputs.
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

@Api("cifs-character-mapping-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") // Internal error.
public class CifsCharacterMappingGetIterRequest implements GetIterAPIRequest<CifsCharacterMappingGetIterResponse, CifsCharacterMapping>, Serializable {
    // Fixed at 1; changing it breaks deserialization of instances serialized with the old value.
    private static final long serialVersionUID = 1L;

	// A CifsCharacterMapping record for the desired-attributes input; declared optional, so null
	// is accepted.
	private CifsCharacterMapping desiredAttributes;
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Input("desired-attributes")
	@Type("cifs-character-mapping")
	@Optional
	public void setDesiredAttributes(CifsCharacterMapping desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsCharacterMapping getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsCharacterMappingGetIterRequest withDesiredAttributes(CifsCharacterMapping desiredAttributes) {
		// Stores the reference directly rather than a copy, so changes made afterwards to the
		// passed mapping are seen through this request.
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared bounds are 1 to 2^32-1, which excludes 0 and negatives; null leaves the input
	// unset.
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
	public CifsCharacterMappingGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// A record of the same CifsCharacterMapping type as desiredAttributes, carried as the query
	// input.
	private CifsCharacterMapping query;
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Input("query")
	@Type("cifs-character-mapping")
	@Optional
	public void setQuery(CifsCharacterMapping query) {
		this.query = query;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsCharacterMapping getQuery() {
		return query;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CifsCharacterMappingGetIterRequest withQuery(CifsCharacterMapping query) {
		this.query = query;
		return this;
	}

	// Stored exactly as given; this class neither validates nor interprets the string.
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
	public CifsCharacterMappingGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Null and unrelated types fail the instanceof test and return false; subclass instances pass
	// it.
	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsCharacterMappingGetIterRequest)) { return false; }
        CifsCharacterMappingGetIterRequest that = (CifsCharacterMappingGetIterRequest) obj;
        // Each field pair goes through equals, with two nulls counted as equal, so two requests
        // holding the same values are equal even if built apart.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Uses the same fields in the same order as equals so that equal requests always share a hash
    // code; extend both together.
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
