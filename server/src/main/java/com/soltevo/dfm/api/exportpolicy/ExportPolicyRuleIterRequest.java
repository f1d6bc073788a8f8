/*
 * Describes the input of the export-policy-rule-iter call, whose IterAPIRequest type parameters
 * tie it to ExportPolicyRuleIterResponse and ExportPolicyRuleInfo records. It holds three optional
 * inputs: a record limit, a resource key filter and a tag, each settable by setter or by a
 * chaining with-method. Nothing here checks or defaults them, so unset inputs stay null, and
 * equality and hashing cover all three.
 */
package com.soltevo.dfm.api.exportpolicy;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The API name and error codes match those on ExportPolicyRuleIterResponse; only the request
 * carries the privilege annotation.
 */
@Api("export-policy-rule-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EOBJECTAMBIGUOUS",
    "EOBJECTNOTFOUND"
})
public class ExportPolicyRuleIterRequest implements IterAPIRequest<ExportPolicyRuleIterResponse, ExportPolicyRuleInfo>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // maxRecords is an Integer rather than an int, so an unset limit (null) stays distinct from
    // zero; the setter accepts zero and negative values without checking.
    private Integer maxRecords;
    private ResourceKey resourceFilter;
    private String tag;

    @Input("max-records")
    @Type("integer")    
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }    

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param maxRecords 
     * @return this for method chaining
     */
    @Override
    public ExportPolicyRuleIterRequest withMaxRecords (Integer maxRecords) {
        // The @Override marks show that withMaxRecords and withTag are declared by IterAPIRequest,
        // with covariant return types; withResourceFilter has no @Override and exists only on this
        // class.
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("resource-filter")
    @Type("resource-key")    
    @Optional
    public void setResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
    }    

    public ResourceKey getResourceFilter() {
        return this.resourceFilter;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param resourceFilter 
     * @return this for method chaining
     */
    public ExportPolicyRuleIterRequest withResourceFilter (ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
        return this;
    }

    @Input("tag")
    @Type("string")    
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }    

    public String getTag() {
        return this.tag;
    }

    /**
     * Setter with Builder method semantics.
     * 
     * @param tag 
     * @return this for method chaining
     */
    @Override
    public ExportPolicyRuleIterRequest withTag (String tag) {
        this.tag = tag;
        return this;
    }

    // Compares maxRecords, resourceFilter and tag with null-tolerant equals, so two requests with
    // the same three inputs are interchangeable as map or set keys.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ExportPolicyRuleIterRequest)) return false;
        ExportPolicyRuleIterRequest that = (ExportPolicyRuleIterRequest) obj;
        return new EqualsBuilder()
                        .append(this.maxRecords, that.maxRecords)
                        .append(this.resourceFilter, that.resourceFilter)
                        .append(this.tag, that.tag)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.maxRecords)
                        .append(this.resourceFilter)
                        .append(this.tag)
                        .toHashCode();
    }

}
