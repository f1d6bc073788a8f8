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
 * Request for the paged "cifs-session-file-get-iter" call. A "query" and a "desired-attributes"
 * template are both CifsSessionFile instances, where null fields mean "not constrained" and "not
 * requested" respectively.
 */
@Api("cifs-session-file-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSessionFileGetIterRequest implements GetIterAPIRequest<CifsSessionFileGetIterResponse, CifsSessionFile>, Serializable {

    // Template of fields to fill in; null means the server returns its default set.
    private CifsSessionFile desiredAttributes;
    // Part of the serialized form; changing it breaks deserialization of instances written
    // earlier.
    private static final long serialVersionUID = 1L;
    /**
     * The maximum number of records to return in this call.
     * 
     */
    private Integer maxRecords;
    // Null means no filter, so every record matches.
    private CifsSessionFile query;
    /**
     * The contents of this field must be considered an opaque value. It is supplied to the caller during the response to a long-running iteration API. If provided, the iteration API will continue on the next batch of results in the iteration. If not provided, the command starts at the beginning of the iteration. The caller may stop iterating at any time.
     * 
     */
    private String tag;

    /**
     * A set of attributes that should be filled is specified, so the server will fill only those attributes. If not provided, the server will assume this to be a generic query.
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("cifs-session-file")
    @Optional
    public void setDesiredAttributes(CifsSessionFile desiredAttributes) {
        // Stores the given reference without copying it, so later changes to that object change
        // this request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * A set of attributes that should be filled is specified, so the server will fill only those attributes. If not provided, the server will assume this to be a generic query.
     * 
     */
    @Override
    public CifsSessionFile getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Fluent setter that returns this same request.
    @Override
    public CifsSessionFileGetIterRequest withDesiredAttributes(CifsSessionFile desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords(Integer maxRecords) {
        // The 1..100 range is declared only by the annotation and is not checked here. Null leaves
        // the page size to the server.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // Mutates this request and returns it.
    @Override
    public CifsSessionFileGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * If specified, the query limits the records returned to only those which match the element values contained in the query.
     * 
     */
    @Override
    @Input("query")
    @Type("cifs-session-file")
    @Optional
    public void setQuery(CifsSessionFile query) {
        // Stored by reference with no copy.
        this.query = query;
    }

    /**
     * If specified, the query limits the records returned to only those which match the element values contained in the query.
     * 
     */
    @Override
    public CifsSessionFile getQuery() {
        return this.query;
    }

    // Mutates this request and returns it.
    @Override
    public CifsSessionFileGetIterRequest withQuery(CifsSessionFile query) {
        this.query = query;
        return this;
    }

    /**
     * The contents of this field must be considered an opaque value. It is supplied to the caller during the response to a long-running iteration API. If provided, the iteration API will continue on the next batch of results in the iteration. If not provided, the command starts at the beginning of the iteration. The caller may stop iterating at any time.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // To get the next page, set this to the previous response's nextTag. Leave it null to
        // start from the beginning.
        this.tag = tag;
    }

    /**
     * The contents of this field must be considered an opaque value. It is supplied to the caller during the response to a long-running iteration API. If provided, the iteration API will continue on the next batch of results in the iteration. If not provided, the command starts at the beginning of the iteration. The caller may stop iterating at any time.
     * 
     */
    public String getTag() {
        return this.tag;
    }

    // Mutates this request and returns it.
    @Override
    public CifsSessionFileGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Value equality over all four inputs, comparing the nested templates with their own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsSessionFileGetIterRequest) == false) {
            return false;
        }
        CifsSessionFileGetIterRequest rhs = ((CifsSessionFileGetIterRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag);
        return equalsBuilder.isEquals();
    }

    // Built from the same four fields as equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(desiredAttributes).append(maxRecords).append(query).append(tag);
        return hashCodeBuilder.toHashCode();
    }

}
