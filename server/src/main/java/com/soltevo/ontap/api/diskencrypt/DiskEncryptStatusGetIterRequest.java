package com.soltevo.ontap.api.diskencrypt;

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
 * Request and response share one API name; the response type ties the call to its result.
 */
@Api("disk-encrypt-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class DiskEncryptStatusGetIterRequest
    implements GetIterAPIRequest<DiskEncryptStatusGetIterResponse, DiskEncryptShowStatusInfo>, Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Null desired-attributes and query leave those inputs unsent, so the server returns all
     * stored attributes for all matching records.
     */
    private DiskEncryptShowStatusInfo desiredAttributes;
    /**
     * Held as Integer although the declared maximum 2^32-1 exceeds Integer.MAX_VALUE, so the top
     * half of the range cannot be expressed; null leaves the limit to the server.
     */
    private Integer maxRecords;
    private DiskEncryptShowStatusInfo query;
    /**
     * Pass the next-tag from the prior response to continue iterating; null starts from the first
     * record.
     */
    private String tag;

    /**
     * Specify the attributes that should be returned.
     * If not present, all attributes for which data is stored in the data model are returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("disk-encrypt-show-status-info")
    @Optional
    public void setDesiredAttributes(DiskEncryptShowStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public DiskEncryptShowStatusInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public DiskEncryptStatusGetIterRequest withDesiredAttributes(DiskEncryptShowStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    @Override
    public DiskEncryptStatusGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the disk-encrypt_show_status object.
     * All disk-encrypt_show_statuss whose attributes match the query are returned.
     */
    @Override
    @Input("query")
    @Type("disk-encrypt-show-status-info")
    @Optional
    public void setQuery(DiskEncryptShowStatusInfo query) {
        this.query = query;
    }
    @Override
    public DiskEncryptShowStatusInfo getQuery() {
        return query;
    }
    @Override
    public DiskEncryptStatusGetIterRequest withQuery(DiskEncryptShowStatusInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous API call.  Tags are used to track the progression of
     * the iterative retrieval of objects in cases where the number of objects
     * that can be returned becomes too large.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    @Override
    public DiskEncryptStatusGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    /**
     * Equality covers the tag too, so the same query at different pages compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiskEncryptStatusGetIterRequest)) {
            return false;
        }
        DiskEncryptStatusGetIterRequest that = (DiskEncryptStatusGetIterRequest) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, that.desiredAttributes);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.desiredAttributes);
        hcb.append(this.maxRecords);
        hcb.append(this.query);
        hcb.append(this.tag);
        return hcb.toHashCode();
    }
}
