package com.soltevo.ontap.api.fpolicy;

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
 * FPolicy Policy Scope Get Iter API
 * <p>This API retrieves FPolicy policy scope records, one batch at a time.</p>
 *
 */
@Api("fpolicy-policy-scope-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPENOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyScopeGetIterRequest implements GetIterAPIRequest<FpolicyPolicyScopeGetIterResponse, FpolicyScopeConfig>, Serializable {
    
    /**
     * The FPolicy policy scope attributes that need to be displayed for this
     * policy.
     * 
     */
    private FpolicyScopeConfig desiredAttributes;
    /**
     * The maximum number of records to return in this call.
     * 
     */
    private Integer maxRecords;
    /**
     * The FPolicy policy scope attributes that are used to filter the
     * returned records.
     * 
     */
    private FpolicyScopeConfig query;
    /**
     * The tag that needs to be specified to retrieve the next batch of
     * records.
     * 
     */
    private String tag;
    // Fixed so serialized requests stay readable across builds; changing fields may still break
    // compatibility.
    private static final long serialVersionUID = 1L;

    /**
     * The FPolicy policy scope attributes that need to be displayed for this
     * policy.
     * 
     * @param desiredAttributes
     * 
     */
      @Override
    @Input("desired-attributes")
    @Type("fpolicy-scope-config")
    @Optional
    public void setDesiredAttributes(FpolicyScopeConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * The FPolicy policy scope attributes that need to be displayed for this
     * policy.
     * 
     * @return returns desiredAttributes
     * 
     */
    @Override
    public FpolicyScopeConfig getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The FPolicy policy scope attributes that need to be displayed for this
     * policy.
     * 
     * @param desiredAttributes
     * @return FpolicyPolicyScopeGetIterRequest
     * 
     */
    @Override
    public FpolicyPolicyScopeGetIterRequest withDesiredAttributes(FpolicyScopeConfig desiredAttributes) {
        // Chaining setter: mutates and returns this same request.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     * @param maxRecords
     * 
     */
      @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // Only null or values from 1 to 100 fit the declared range; this setter does not check it,
        // so out-of-range values reach the call unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     * @return returns maxRecords
     * 
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.
     * 
     * @param maxRecords
     * @return FpolicyPolicyScopeGetIterRequest
     * 
     */
    @Override
    public FpolicyPolicyScopeGetIterRequest withMaxRecords(Integer maxRecords) {
        // Same range rule as the setter applies; no check happens here either.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * The FPolicy policy scope attributes that are used to filter the
     * returned records.
     * 
     * @param query
     * 
     */
      @Override
    @Input("query")
    @Type("fpolicy-scope-config")
    @Optional
    public void setQuery(FpolicyScopeConfig query) {
        this.query = query;
    }

    /**
     * The FPolicy policy scope attributes that are used to filter the
     * returned records.
     * 
     * @return returns query
     * 
     */
    @Override
    public FpolicyScopeConfig getQuery() {
        return query;
    }

    /**
     * The FPolicy policy scope attributes that are used to filter the
     * returned records.
     * 
     * @param query
     * @return FpolicyPolicyScopeGetIterRequest
     * 
     */
    @Override
    public FpolicyPolicyScopeGetIterRequest withQuery(FpolicyScopeConfig query) {
        this.query = query;
        return this;
    }

    /**
     * The tag that needs to be specified to retrieve the next batch of
     * records.
     * 
     * @param tag
     * 
     */
      @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Leave null for the first batch; for later batches pass the next-tag returned by the
        // previous response.
        this.tag = tag;
    }

    /**
     * The tag that needs to be specified to retrieve the next batch of
     * records.
     * 
     * @return returns tag
     * 
     */
    public String getTag() {
        return tag;
    }

    /**
     * The tag that needs to be specified to retrieve the next batch of
     * records.
     * 
     * @param tag
     * @return FpolicyPolicyScopeGetIterRequest
     * 
     */
    @Override
    public FpolicyPolicyScopeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyScopeGetIterRequest)) {
            return false;
        }
        FpolicyPolicyScopeGetIterRequest rhs = ((FpolicyPolicyScopeGetIterRequest) obj);
        // All four fields take part, so two requests for different batches, which differ only by
        // tag, are not equal.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, keeping the two consistent.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
