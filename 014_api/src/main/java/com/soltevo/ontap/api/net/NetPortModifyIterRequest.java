package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Modifies logical ports that match the query specified in the input.
 */
@Api("net-port-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND"})
public class NetPortModifyIterRequest implements APIRequest<NetPortModifyIterResponse>, Serializable {

    /**
     * The attributes of the port that need to be modified. All instances
     * of the port that match the query will be modified with
     * these fields.
     */
    private NetPortInfo attributes;

    /**
     * If 'continue-on-failure' is set to 'true' and a failure occurs,
     * then the operation proceeds with the remaining ports.
     * If 'continue-on-failure' is set to 'false' and a failure
     * occurs, then the operation is stopped at the first failure.
     */
    private Boolean continueOnFailure;

    /**
     * The maximum number of failures that the caller is prepared
     * to accept before the operation is stopped.
     * <p>Range : [<code>1</code>..<code>2^32-1</code>]<br>
     */
    private Long maxFailureCount;

    /**
     * The maximum number of ports that the caller is prepared
     * to accept at the completion of this iterator request.
     * <p>Range : [<code>1</code>..<code>100</code>]<br>
     */
    private Integer maxRecords;

    /**
     * The query filter for the ports to be modified.
     */
    private NetPortInfo query;

    /**
     * If 'return-failure-list' is set to false, no failure list is
     * returned in the output.
     */
    private Boolean returnFailureList;

    /**
     * If 'return-success-list' is set to false, no success list is
     * returned in the output.
     */
    private Boolean returnSuccessList;

    /**
     * Tag from a previous iteration.
     */
    private String tag;
    // Bump this only when the serialized field set changes, or old streams will fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The attributes of the port that need to be modified. All instances
     * of the port that match the query will be modified with
     * these fields.
     */
    @Input("attributes")
    @Type("net-port-info")
    public void setAttributes( NetPortInfo attributes ) {
        this.attributes = attributes;
    }
    public NetPortInfo getAttributes() {
        return this.attributes;
    }
    public NetPortModifyIterRequest withAttributes( NetPortInfo attributes ) {
        this.attributes = attributes;
        return this;
    }

    /**
     * If 'continue-on-failure' is set to 'true' and a failure occurs,
     * then the operation proceeds with the remaining ports.
     * If 'continue-on-failure' is set to 'false' and a failure
     * occurs, then the operation is stopped at the first failure.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure( Boolean continueOnFailure ) {
        this.continueOnFailure = continueOnFailure;
    }
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }
    public NetPortModifyIterRequest withContinueOnFailure( Boolean continueOnFailure ) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The maximum number of failures that the caller is prepared
     * to accept before the operation is stopped.
     * <p>Range : [<code>1</code>..<code>2^32-1</code>]<br>
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount( Long maxFailureCount ) {
        // The value is stored as given; the range 1..2^32-1 is only declared by the annotation and
        // is not checked here, so 0 or a negative value is kept.
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }
    // Fluent setter that changes this request in place; reusing one builder chain for two requests
    // makes them share state.
    public NetPortModifyIterRequest withMaxFailureCount( Long maxFailureCount ) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of ports that the caller is prepared
     * to accept at the completion of this iterator request.
     * <p>Range : [<code>1</code>..<code>100</code>]<br>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords( Integer maxRecords ) {
        // The value is stored as given; the 1..100 range is declared by the annotation, not
        // enforced here, and null leaves the element out.
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    public NetPortModifyIterRequest withMaxRecords( Integer maxRecords ) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The query filter for the ports to be modified.
     */
    @Input("query")
    @Type("net-port-info")
    public void setQuery( NetPortInfo query ) {
        // Without the @Optional mark, query and attributes are required elements, so a null value
        // here leaves the request incomplete.
        this.query = query;
    }
    public NetPortInfo getQuery() {
        return this.query;
    }
    public NetPortModifyIterRequest withQuery( NetPortInfo query ) {
        this.query = query;
        return this;
    }

    /**
     * If 'return-failure-list' is set to false, no failure list is
     * returned in the output.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList( Boolean returnFailureList ) {
        this.returnFailureList = returnFailureList;
    }
    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }
    public NetPortModifyIterRequest withReturnFailureList( Boolean returnFailureList ) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If 'return-success-list' is set to false, no success list is
     * returned in the output.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList( Boolean returnSuccessList ) {
        this.returnSuccessList = returnSuccessList;
    }
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }
    public NetPortModifyIterRequest withReturnSuccessList( Boolean returnSuccessList ) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Tag from a previous iteration.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag( String tag ) {
        // Pass the next-tag from the previous response to continue where that call stopped; null
        // starts from the beginning.
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    public NetPortModifyIterRequest withTag( String tag ) {
        this.tag = tag;
        return this;
    }

    // All eight fields take part, so requests that differ only in paging tag or limits are
    // distinct.
    @Override
    public boolean equals( Object o ) {
        if( o == this ) {
            return true;
        }
        if( ! ( o instanceof NetPortModifyIterRequest ) ) {
            return false;
        }
        NetPortModifyIterRequest rhs = ((NetPortModifyIterRequest) o);
        return new EqualsBuilder()
            .append( attributes, rhs.attributes )
            .append( continueOnFailure, rhs.continueOnFailure )
            .append( maxFailureCount, rhs.maxFailureCount )
            .append( maxRecords, rhs.maxRecords )
            .append( query, rhs.query )
            .append( returnFailureList, rhs.returnFailureList )
            .append( returnSuccessList, rhs.returnSuccessList )
            .append( tag, rhs.tag )
            .isEquals();
    }

    // Must append the same fields as equals so equal requests hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( attributes )
            .append( continueOnFailure )
            .append( maxFailureCount )
            .append( maxRecords )
            .append( query )
            .append( returnFailureList )
            .append( returnSuccessList )
            .append( tag )
            .toHashCode();
    }

}
