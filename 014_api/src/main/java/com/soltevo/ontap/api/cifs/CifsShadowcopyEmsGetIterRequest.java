/*
 * Holds the inputs of one cifs-shadowcopy-ems-get-iter call as a mutable bean. Its annotations map
 * each setter to an input name, a type and an optional marker. The generic parameters tie it to
 * CifsShadowcopyEmsGetIterResponse, and to EmsMessageInfo as the type of both the query and the
 * desired attributes. Setters and the chaining with* methods write the same fields, and equals and
 * hashCode cover all four fields.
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

/**
*  Request for the API "cifs-shadowcopy-ems-get-iter"
*/
@Api("cifs-shadowcopy-ems-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno(value="EINTERNALERROR")
public class CifsShadowcopyEmsGetIterRequest
implements GetIterAPIRequest<CifsShadowcopyEmsGetIterResponse, EmsMessageInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Same record type as query; the setter keeps the passed reference, so later edits to that
    // object show up here.
    private EmsMessageInfo desiredAttributes;
    private Integer maxRecords;
    private EmsMessageInfo query;
    private String tag;

    @Override
    @Input(value="desired-attributes")
    @Type(value="ems-message-info")
    @Optional
    public void setDesiredAttributes(EmsMessageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public EmsMessageInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public CifsShadowcopyEmsGetIterRequest withDesiredAttributes(EmsMessageInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 100 inclusive, but this setter stores any Integer unchanged,
    // including null, 0 or 500.
    @Input(value="max-records")
    @Type(value="integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public CifsShadowcopyEmsGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input(value="query")
    @Type(value="ems-message-info")
    @Optional
    public void setQuery(EmsMessageInfo query) {
        this.query = query;
    }

    @Override
    public EmsMessageInfo getQuery() {
        return this.query;
    }

    @Override
    public CifsShadowcopyEmsGetIterRequest withQuery(EmsMessageInfo query) {
        this.query = query;
        return this;
    }

    @Input(value="tag")
    @Type(value="string")
    @Optional
    public void setTag(String tag) {
        // Stored as given; nothing in this class parses or validates the tag.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public CifsShadowcopyEmsGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        if (!(obj instanceof CifsShadowcopyEmsGetIterRequest)) {
            return false;
        }
        CifsShadowcopyEmsGetIterRequest other = (CifsShadowcopyEmsGetIterRequest)obj;
        // Fields are compared in pairs with equals, and two nulls count as a match. A null query
        // against any non-null query makes the requests unequal.
        return new EqualsBuilder()
            .append(desiredAttributes, other.desiredAttributes)
            .append(maxRecords, other.maxRecords)
            .append(query, other.query)
            .append(tag, other.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps the two consistent. Because every field
        // can change after construction, editing one while the object is a key in a hash map or
        // set leaves it filed under its old hash.
        return new HashCodeBuilder()
            .append( desiredAttributes )
            .append( maxRecords )
            .append( query )
            .append( tag )
            .toHashCode();
    }

}
