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
 * Request for the paged "cifs-session-get-iter" call, built the same way as the file request but
 * using CifsSession templates.
 */
@Api("cifs-session-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSessionGetIterRequest implements GetIterAPIRequest<CifsSessionGetIterResponse, CifsSession>, Serializable {

    // Template of fields to return; null means the server's default set.
    private CifsSession desiredAttributes;
    // Part of the serialized form; changing it breaks deserialization of instances written
    // earlier.
    private static final long serialVersionUID = 1L;
    /**
     * The maximum number of records to return in this call.
     * 
     */
    private Integer maxRecords;
    // Null means no filter, so every session matches.
    private CifsSession query;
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
    @Type("cifs-session")
    @Optional
    public void setDesiredAttributes(CifsSession desiredAttributes) {
        // Stored by reference with no copy.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * A set of attributes that should be filled is specified, so the server will fill only those attributes. If not provided, the server will assume this to be a generic query.
     * 
     */
    @Override
    public CifsSession getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Mutates this request and returns it.
    @Override
    public CifsSessionGetIterRequest withDesiredAttributes(CifsSession desiredAttributes) {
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
        // The 1..100 limit comes only from the annotation and is not enforced here.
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
    public CifsSessionGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * If specified, the query limits the records returned to only those which match the element values contained in the query.
     * 
     */
    @Override
    @Input("query")
    @Type("cifs-session")
    @Optional
    public void setQuery(CifsSession query) {
        // Stored by reference; later changes to the template change this request.
        this.query = query;
    }

    /**
     * If specified, the query limits the records returned to only those which match the element values contained in the query.
     * 
     */
    @Override
    public CifsSession getQuery() {
        return this.query;
    }

    // Mutates this request and returns it.
    @Override
    public CifsSessionGetIterRequest withQuery(CifsSession query) {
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
        // Carry the prior response's nextTag here; null starts from the first record.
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
    public CifsSessionGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equal when all four inputs match; nulls compare as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsSessionGetIterRequest) == false) {
            return false;
        }
        CifsSessionGetIterRequest rhs = ((CifsSessionGetIterRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag);
        return equalsBuilder.isEquals();
    }

    // Uses the same fields as equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(desiredAttributes).append(maxRecords).append(query).append(tag);
        return hashCodeBuilder.toHashCode();
    }

}
