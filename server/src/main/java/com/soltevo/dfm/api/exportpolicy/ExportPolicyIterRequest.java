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
 * An ExportPolicyIterRequest is an auto-generated bean class that represents
 * the Input elements for an ZAPI API request corresponding to
 * {@code <export-policy-iter>} NMSDKAPI.
 * 
 * <p>API gets all relavant export policy information in a paginated fashion.
 * <p>Identifies the number of export policy records to be returned in a
 * response.
 * <p>Identifies a filter resource. For example: a filer resource. If this
 * filter is set, only export policies beloging to the filter are returned. If
 * not set the API gets the information for all exportpolicies across the
 * entire environment.
 * <p>Identifies the tag for iterating through the list of all export policy
 * information.
 * 
 * 
 * @see com.soltevo.dfm.api.exportpolicy.ExportPolicyIterResponse
 * 
 */
@Api("export-policy-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = { "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND" })
public class ExportPolicyIterRequest implements IterAPIRequest<ExportPolicyIterResponse, ExportPolicyInfo>, Serializable {
    // The serial version is fixed at 1, so serialized copies stay readable as long as the field
    // types stay compatible.
    private static final long serialVersionUID = 1L;
    
    /**
     * {@code <max-records>} The number of export policy records to be returned
     * in a response.
     * <p>{@code Optional}
     */
    private Integer maxRecords;
    
    /**
     * {@code <resource-filter>} A filter resource. For example: a filer
     * resource. If this filter is set, only exportpolicies beloging to the
     * filter are returned. If not set the API gets the information for all
     * export policies across the entire environment.
     * <p>{@code Optional}
     */
    private ResourceKey resourceFilter;
    
    /**
     * {@code <tag>} Identifies the tag for iterating through the list of all
     * export policy information.
     * <p>{@code Optional}
     */
    private String tag;
    
    /**
     * Empty constructor to be used along with setters.
     */
    public ExportPolicyIterRequest() {
        super();
    }
    
    /**
     * Set value for {@code <max-records>} The number of export policy records
     * to be returned in a response.
     * <p>{@code Optional}
     * 
     * @param maxRecords The number of export policy records to be returned in a
     * response.
     * <p>{@code Optional}
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        // A null value leaves the element out, because it is marked optional, and the server then
        // picks the page size. Zero or a negative number is not rejected here.
        this.maxRecords = maxRecords;
    }
    
    /**
     * Get the value for {@code <max-records>} The number of export policy
     * records to be returned in a response.
     * <p>{@code Optional}
     * 
     * @return value for {@code <max-records>} The number of export policy
     * records to be returned in a response.
     * <p>{@code Optional}
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }
    
    /**
     * Set value for {@code <max-records>} The number of export policy records
     * to be returned in a response.
     * <p>{@code Optional}
     * 
     * @param maxRecords The number of export policy records to be returned in a
     * response.
     * <p>{@code Optional}
     */
    @Override
    public ExportPolicyIterRequest withMaxRecords(Integer maxRecords) {
        // This overrides the method from IterAPIRequest, so generic paging code can set the page
        // size without knowing this class.
        this.maxRecords = maxRecords;
        return this;
    }
    
    /**
     * Set value for {@code <resource-filter>} A filter resource. For example: a
     * filer resource. If this filter is set, only exportpolicies beloging to
     * the filter are returned. If not set the API gets the information for all
     * export policies across the entire environment.
     * <p>{@code Optional}
     * 
     * @param resourceFilter A filter resource. For example: a filer resource.
     * If this filter is set, only exportpolicies beloging to the filter are
     * returned. If not set the API gets the information for all export policies
     * across the entire environment.
     * <p>{@code Optional}
     */
    @Input("resource-filter")
    @Type("resource-key")
    @Optional
    public void setResourceFilter(ResourceKey resourceFilter) {
        // A null value leaves the filter unset, and then policies across the whole environment are
        // returned.
        this.resourceFilter = resourceFilter;
    }
    
    /**
     * Get the value for {@code <resource-filter>} A filter resource. For
     * example: a filer resource. If this filter is set, only exportpolicies
     * beloging to the filter are returned. If not set the API gets the
     * information for all export policies across the entire environment.
     * <p>{@code Optional}
     * 
     * @return value for {@code <resource-filter>} A filter resource. For
     * example: a filer resource. If this filter is set, only exportpolicies
     * beloging to the filter are returned. If not set the API gets the
     * information for all export policies across the entire environment.
     * <p>{@code Optional}
     */
    public ResourceKey getResourceFilter() {
        return resourceFilter;
    }
    
    /**
     * Set value for {@code <resource-filter>} A filter resource. For example: a
     * filer resource. If this filter is set, only exportpolicies beloging to
     * the filter are returned. If not set the API gets the information for all
     * export policies across the entire environment.
     * <p>{@code Optional}
     * 
     * @param resourceFilter A filter resource. For example: a filer resource.
     * If this filter is set, only exportpolicies beloging to the filter are
     * returned. If not set the API gets the information for all export policies
     * across the entire environment.
     * <p>{@code Optional}
     */
    public ExportPolicyIterRequest withResourceFilter(ResourceKey resourceFilter) {
        this.resourceFilter = resourceFilter;
        return this;
    }
    
    /**
     * Set value for {@code <tag>} Identifies the tag for iterating through the
     * list of all export policy information.
     * <p>{@code Optional}
     * 
     * @param tag Identifies the tag for iterating through the list of all
     * export policy information.
     * <p>{@code Optional}
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // A null tag starts a new iteration; to fetch the next page, pass the next tag from the
        // previous response.
        this.tag = tag;
    }
    
    /**
     * Get the value for {@code <tag>} Identifies the tag for iterating through
     * the list of all export policy information.
     * <p>{@code Optional}
     * 
     * @return value for {@code <tag>} Identifies the tag for iterating through
     * the list of all export policy information.
     * <p>{@code Optional}
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * Set value for {@code <tag>} Identifies the tag for iterating through the
     * list of all export policy information.
     * <p>{@code Optional}
     * 
     * @param tag Identifies the tag for iterating through the list of all
     * export policy information.
     * <p>{@code Optional}
     */
    @Override
    public ExportPolicyIterRequest withTag(String tag) {
        // This overrides the method from IterAPIRequest so generic paging code can carry the next
        // tag forward between pages.
        this.tag = tag;
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object _o) {
        if (_o == this) {
            return true;
        }
        if (!(_o instanceof ExportPolicyIterRequest)) {
            return false;
        }
        ExportPolicyIterRequest _rhs = ((ExportPolicyIterRequest) _o);
        // All three fields take part in equality, so requests for different pages of the same
        // query are not equal.
        return new EqualsBuilder().append(maxRecords, _rhs.maxRecords).append(resourceFilter, _rhs.resourceFilter).append(tag, _rhs.tag).isEquals();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so equal requests always hash alike.
        return new HashCodeBuilder().append(maxRecords).append(resourceFilter).append(tag).toHashCode();
    }
    
}
