/*
 * Describes a request for the iscsi-interface-accesslist-get-iter call, whose type parameters name
 * the matching response class and the entry type it returns. Two fields, query and
 * desiredAttributes, reuse the entry type, while maxRecords and tag are plain values. All four are
 * optional and start out null. Setters and with-methods write the same fields, and the
 * with-methods return this so a request can be built in one chained expression.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-interface-accesslist-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class IscsiInterfaceAccesslistGetIterRequest implements GetIterAPIRequest<IscsiInterfaceAccesslistGetIterResponse, IscsiInterfaceAccesslistEntryInfo>, Serializable {

	private static final long serialVersionUID = 1L;



    private IscsiInterfaceAccesslistEntryInfo desiredAttributes;


    @Override
    @Input("desired-attributes")
    @Type("iscsi-interface-accesslist-entry-info")
    @Optional
    public void setDesiredAttributes(IscsiInterfaceAccesslistEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }


    @Override
    public IscsiInterfaceAccesslistEntryInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }


    @Override
    public IscsiInterfaceAccesslistGetIterRequest withDesiredAttributes(IscsiInterfaceAccesslistEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    // Boxed so that it can stay null when unset. The declared range is 1 to 100, but setMaxRecords
    // and withMaxRecords store the value unchecked, so 0 or 500 pass through this class as they
    // are.
    private Integer maxRecords;


    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }


    public Integer getMaxRecords() {
        return this.maxRecords;
    }


    @Override
    public IscsiInterfaceAccesslistGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    // Holds a whole entry, so a caller can fill in only some of its fields, such as the vserver,
    // and leave the others null.
    private IscsiInterfaceAccesslistEntryInfo query;


    @Override
    @Input("query")
    @Type("iscsi-interface-accesslist-entry-info")
    @Optional
    public void setQuery(IscsiInterfaceAccesslistEntryInfo query) {
        this.query = query;
    }


    @Override
    public IscsiInterfaceAccesslistEntryInfo getQuery() {
        return this.query;
    }


    @Override
    public IscsiInterfaceAccesslistGetIterRequest withQuery(IscsiInterfaceAccesslistEntryInfo query) {
        this.query = query;
        return this;
    }


    // Plain string with no declared range; the paired response class carries a nextTag string of
    // the same type.
    private String tag;


    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }


    public String getTag() {
        return this.tag;
    }


    @Override
    public IscsiInterfaceAccesslistGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


	@Override
    public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (!(o instanceof IscsiInterfaceAccesslistGetIterRequest)) {
			return false;
		}

		// Two requests are equal when all four fields match. The nested entries are compared
		// through their own field-by-field equals, so queries built separately with the same
		// values count as equal.
		IscsiInterfaceAccesslistGetIterRequest rhs = (IscsiInterfaceAccesslistGetIterRequest) o;
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}


	@Override
	public int hashCode() {
		// Hashes the fields in the same order as equals. Changing any field after the request is
		// stored in a hash-based collection leaves it under a stale hash.
		return new HashCodeBuilder()
		.append(this.desiredAttributes)
		.append(this.maxRecords)
		.append(this.query)
		.append(this.tag)
		.toHashCode();
	}
}
