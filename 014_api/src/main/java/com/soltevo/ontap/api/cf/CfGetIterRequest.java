package com.soltevo.ontap.api.cf;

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
 * Returns the settings associated with the storage failover.
 *
 */

@Api("cf-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfGetIterRequest implements GetIterAPIRequest<CfGetIterResponse, StorageFailoverInfo>, Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The mapping from requested xml schema fields of the output.
     */
    private StorageFailoverInfo desiredAttributes;

    /**
     * The maximum number of records to return in this call.
     * Range of 1 to 100.
     */
    private Integer maxRecords;

    /**
     * A query that specifies which objects to return.  A query could be specified on any
     * number of attributes in the operation.  Additionally, using '|' operator, the user
     * could apply OR operation on two or more attribute values.
     * The query must be formatted as follows:  
     *  <query>  
     *    <storage-failover-info>  
     *      ...  
     *    </storage-failover-info>  
     *  </query>  
     */
    private StorageFailoverInfo query;

    /**
     * Specifies the tag from the last call. It is usually not specified for
     * the first call. For subsequent calls, copy values from the 'next-tag'
     * obtained from the previous call.
     */
    private String tag;

    /**
     * The mapping from requested xml schema fields of the output.
     *
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("storage-failover-info")
    @Optional
    public void setDesiredAttributes(StorageFailoverInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public StorageFailoverInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public CfGetIterRequest withDesiredAttributes(StorageFailoverInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * Range of 1 to 100.
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // The 1 to 100 limit comes only from the Range annotation and is not checked here.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public CfGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.  A query could be specified on any
     * number of attributes in the operation.  Additionally, using '|' operator, the user
     * could apply OR operation on two or more attribute values.
     * The query must be formatted as follows:  
     *  <query>  
     *    <storage-failover-info>  
     *      ...  
     *    </storage-failover-info>  
     *  </query>  
     *
     * @param query
     */
    @Override
    @Input("query")
    @Type("storage-failover-info")
    @Optional
    public void setQuery(StorageFailoverInfo query) {
        this.query = query;
    }

    @Override
    public StorageFailoverInfo getQuery() {
        return this.query;
    }

    /**
     * Holds the query object by reference. Fields set in it afterwards are part of this request.
     */
    @Override
    public CfGetIterRequest withQuery(StorageFailoverInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Specifies the tag from the last call. It is usually not specified for
     * the first call. For subsequent calls, copy values from the 'next-tag'
     * obtained from the previous call.
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null on the first call. Afterwards, set it from the next-tag of the previous
        // CfGetIterResponse.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public CfGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Tag is part of equality, so requests for different pages are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CfGetIterRequest)) {
            return false;
        }
        final CfGetIterRequest that = (CfGetIterRequest) obj;
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords).append(query, that.query).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
