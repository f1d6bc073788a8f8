package com.soltevo.ontap.api.aggr;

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
 * Gets disks that can be used as spares.
 */
@Api("aggr-spare-get-iter")
@Family(value = "ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrSpareGetIterRequest implements GetIterAPIRequest<AggrSpareGetIterResponse, AggrSpareDiskInfo>, Serializable {

    /**
     * Bump this only when the serialized form must stop matching older streams.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Uses the same record type as query. A populated field here selects which attributes come
     * back, not which records match.
     */
    private AggrSpareDiskInfo desiredAttributes;
    /**
     * Null leaves the record count out of the request. The declared minimum is 1, but the setter
     * does not check it.
     */
    private Integer maxRecords;
    /**
     * The query is another AggrSpareDiskInfo, so its fields act as match criteria, and any field
     * left null adds no criterion.
     */
    private AggrSpareDiskInfo query;
    /**
     * To page, pass back the next-tag from the previous response. Null starts from the beginning.
     */
    private String tag;

    /**
     * Specify the attributes that should be returned.
     */
    @Override
    @Input("desired-attributes")
    @Type("aggr-spare-disk-info")
    @Optional
    public void setDesiredAttributes(AggrSpareDiskInfo desiredAttributes) {
        // Stores the reference, so later changes to the passed object also change this request.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specify the attributes that should be returned.
     */
    @Override
    public AggrSpareDiskInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specify the attributes that should be returned.
     */
    @Override
    public AggrSpareGetIterRequest withDesiredAttributes(AggrSpareDiskInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Override
    public AggrSpareGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.
     */
    @Override
    @Input("query")
    @Type("aggr-spare-disk-info")
    @Optional
    public void setQuery(AggrSpareDiskInfo query) {
        // Stores the reference, so later changes to the passed object also change this request.
        this.query = query;
    }

    /**
     * A query that specifies which objects to return.
     */
    @Override
    public AggrSpareDiskInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.
     */
    @Override
    public AggrSpareGetIterRequest withQuery(AggrSpareDiskInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous call to get-iter, used to pick up the query from
     * where it left off.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag from a previous call to get-iter, used to pick up the query from
     * where it left off.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Tag from a previous call to get-iter, used to pick up the query from
     * where it left off.
     */
    @Override
    public AggrSpareGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Equality covers all four inputs and compares the nested query and desired-attributes objects
     * by their own equals. Two requests that differ only in tag are therefore unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrSpareGetIterRequest)) {
            return false;
        }
        AggrSpareGetIterRequest that = ((AggrSpareGetIterRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(desiredAttributes, that.desiredAttributes);
        builder.append(maxRecords, that.maxRecords);
        builder.append(query, that.query);
        builder.append(tag, that.tag);
        return (builder.isEquals());
    }

    /**
     * Hashes the same four fields as equals. Because the nested objects are mutable, changing them
     * after hashing changes this hash too.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(desiredAttributes);
        builder.append(maxRecords);
        builder.append(query);
        builder.append(tag);
        return builder.toHashCode();
    }

}
