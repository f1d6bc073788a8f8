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
 * Specifies the status of the aggregate giveback process in a CFO or SFO.
 *
 */

@Api("cf-aggregate-giveback-status")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfAggregateGivebackStatusRequest implements GetIterAPIRequest<CfAggregateGivebackStatusResponse, CfAggregateGivebackInfo>, Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The mapping from requested xml schema fields of the output.
     */
    private CfAggregateGivebackInfo desiredAttributes;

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
     *    <cf-aggregate-giveback-info>  
     *      ...  
     *    </cf-aggregate-giveback-info>  
     *  </query>  
     */
    private CfAggregateGivebackInfo query;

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
    @Type("cf-aggregate-giveback-info")
    @Optional
    public void setDesiredAttributes(CfAggregateGivebackInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CfAggregateGivebackInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public CfAggregateGivebackStatusRequest withDesiredAttributes(CfAggregateGivebackInfo desiredAttributes) {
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
        // No check is done here. The 1 to 100 range is declared only through the Range annotation,
        // so a value outside it is stored as given.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Fluent form of setMaxRecords, returning this request so paging calls can be chained.
     */
    @Override
    public CfAggregateGivebackStatusRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.  A query could be specified on any
     * number of attributes in the operation.  Additionally, using '|' operator, the user
     * could apply OR operation on two or more attribute values.
     * The query must be formatted as follows:  
     *  <query>  
     *    <cf-aggregate-giveback-info>  
     *      ...  
     *    </cf-aggregate-giveback-info>  
     *  </query>  
     *
     * @param query
     */
    @Override
    @Input("query")
    @Type("cf-aggregate-giveback-info")
    @Optional
    public void setQuery(CfAggregateGivebackInfo query) {
        this.query = query;
    }

    @Override
    public CfAggregateGivebackInfo getQuery() {
        return this.query;
    }

    /**
     * The query is held by reference, not copied. Changing the passed object later also changes
     * this request.
     */
    @Override
    public CfAggregateGivebackStatusRequest withQuery(CfAggregateGivebackInfo query) {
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
        // Leave null on the first call. On later calls, pass the next-tag from the previous
        // response to continue from where it stopped.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Returns this request, so a caller can reuse one request and set only the new tag for each
     * page.
     */
    @Override
    public CfAggregateGivebackStatusRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares all four inputs, including tag, so two requests for different pages of the same
     * query are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CfAggregateGivebackStatusRequest)) {
            return false;
        }
        final CfAggregateGivebackStatusRequest that = (CfAggregateGivebackStatusRequest) obj;
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords).append(query, that.query).append(tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
