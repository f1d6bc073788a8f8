/*
 * Holds the inputs for one paged listing call over session records: an optional template of the
 * attributes to return, an optional cap on records, an optional query record to match, and an
 * optional tag string. Each input has an annotated setter giving its wire name and declared type,
 * a plain getter, and a with-method that sets the same field and returns this so calls can be
 * chained. Equality and hashing cover all four fields, so two requests built from the same values
 * compare equal and hash alike.
 */
package com.soltevo.ontap.api.ndmp;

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

/**
 * The call name, families and error codes here match the paired response class exactly, so a
 * change to one should be mirrored in the other.
 */
@Api("ndmp-vserver-session-info-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"
})
public class NdmpVserverSessionInfoGetIterRequest implements GetIterAPIRequest<NdmpVserverSessionInfoGetIterResponse,NdmpVserverSessionInfo>, Serializable {
	// A fixed serial version means the serialization check accepts this class across field
	// changes, so any field change must stay readable by the other side.
	private static final long serialVersionUID = 1L;

    // The template uses the same record type as the query and as the entries of the response list;
    // null leaves this optional input unset.
    private NdmpVserverSessionInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("ndmp-vserver-session-info")
    @Optional
    public void setDesiredAttributes(NdmpVserverSessionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NdmpVserverSessionInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // This sets the same field as the setter but carries no input annotations, so the wire name
    // and type are declared only on the setter.
    @Override
    public NdmpVserverSessionInfoGetIterRequest withDesiredAttributes(NdmpVserverSessionInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The field is boxed so that null can mean the optional cap was never set.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public NdmpVserverSessionInfoGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // The query is a record of the same type as the results, and null leaves it unset.
    private NdmpVserverSessionInfo query;

    @Override
    @Input("query")
    @Type("ndmp-vserver-session-info")
    @Optional
    public void setQuery(NdmpVserverSessionInfo query) {
        this.query = query;
    }

    @Override
    public NdmpVserverSessionInfo getQuery() {
        return this.query;
    }

    @Override
    public NdmpVserverSessionInfoGetIterRequest withQuery(NdmpVserverSessionInfo query) {
        this.query = query;
        return this;
    }

    // This tag input pairs with the next-tag string on the response class.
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
    public NdmpVserverSessionInfoGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // The instanceof test also rejects null. EqualsBuilder compares each pair with equals and
    // treats two nulls as equal, so an empty request equals another empty one.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpVserverSessionInfoGetIterRequest)) {
        	return false;
        }
        NdmpVserverSessionInfoGetIterRequest rhs = ((NdmpVserverSessionInfoGetIterRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, rhs.desiredAttributes);
        eb.append(this.maxRecords, rhs.maxRecords);
        eb.append(this.query, rhs.query);
        eb.append(this.tag, rhs.tag);
        return eb.isEquals();
    }

    // The same four fields are appended in the same order as in equals, which keeps equal requests
    // at equal hash codes.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.desiredAttributes);
        hb.append(this.maxRecords);
        hb.append(this.query);
        hb.append(this.tag);
        return hb.toHashCode();
    }
}
