package com.soltevo.ontap.api.serviceprocessor;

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
 * Request for the service-processor-network-modify-iter call. Every field is a nullable wrapper,
 * so an unset value stays null and can be told apart from false or zero; the annotations on the
 * setters, not the fields, carry the wire names, types and ranges.
 */
@Api(value = "service-processor-network-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ServiceProcessorNetworkModifyIterRequest implements APIRequest<ServiceProcessorNetworkModifyIterResponse>, Serializable {
    /**
     * Bump this if the serialized field set changes, since instances are Serializable and older
     * streams would otherwise fail to deserialize or deserialize wrongly.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * Originating controller of network information to be modified 
     * </p>
     * 
     * @param attributes
     *            <code>attributes</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withAttributes(final ServiceProcessorNetworkInfo attributes) {
        // Stores the reference as given, with no copy, so later changes to the passed object show
        // up in this request and in its equals and hashCode.
        this.attributes = attributes;
        
        return this;
    }

    /**
     * <p>
     * Originating controller of network information to be modified 
     * </p>
     * 
     * @param attributes
     *            <code>attributes</code> to be set to the request object.
     */
    @Input("attributes")
    @Type("service-processor-network-info")
    public void setAttributes(final ServiceProcessorNetworkInfo attributes) {
        this.attributes = attributes;
    }

    /**
     * <p>
     * Originating controller of network information to be modified 
     * </p>
     * 
     * @return <code>attributes</code> for the request object.
     */
    public ServiceProcessorNetworkInfo getAttributes() {
        return this.attributes;
    }

    private ServiceProcessorNetworkInfo attributes;
    
    /**
     * <p>
     * If true, continue to modify entries if failure occurs.
     * </p>
     * 
     * @param continueOnFailure
     *            <code>continueOnFailure</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withContinueOnFailure(final Boolean continueOnFailure) {
        // A null value leaves the flag out of the request, which is not the same as sending false.
        this.continueOnFailure = continueOnFailure;
        
        return this;
    }

    /**
     * <p>
     * If true, continue to modify entries if failure occurs.
     * </p>
     * 
     * @param continueOnFailure
     *            <code>continueOnFailure</code> to be set to the request object.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(final Boolean continueOnFailure) {
        // Marked optional, so null is allowed and leaves the element unset.
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * <p>
     * If true, continue to modify entries if failure occurs.
     * </p>
     * 
     * @return <code>continueOnFailure</code> for the request object.
     */
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    private Boolean continueOnFailure;
    
    /**
     * <p>
     * The maximum number of failed modify operations before the API stops and returns, if continue-on-failure is specified.
     * </p>
     * 
     * @param maxFailureCount
     *            <code>maxFailureCount</code> to be set to the request object. The valid values are 1 to 2^32-1.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withMaxFailureCount(final Long maxFailureCount) {
        // Stored as Long because the allowed range reaches 2^32-1 (4294967295), which does not fit
        // in a signed int.
        this.maxFailureCount = maxFailureCount;
        
        return this;
    }

    /**
     * <p>
     * The maximum number of failed modify operations before the API stops and returns, if continue-on-failure is specified.
     * </p>
     * 
     * @param maxFailureCount
     *            <code>maxFailureCount</code> to be set to the request object. The valid values are 1 to 2^32-1.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(final Long maxFailureCount) {
        // The range 1 to 2^32-1 is only declared on the setter and is not checked here; zero or a
        // negative value is stored as given.
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * <p>
     * The maximum number of failed modify operations before the API stops and returns, if continue-on-failure is specified.
     * </p>
     * 
     * @return <code>maxFailureCount</code> for the request object.
     */
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    private Long maxFailureCount;
    
    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     * 
     * @param maxRecords
     *            <code>maxRecords</code> to be set to the request object. The valid values are 1 to 2^32-1.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withMaxRecords(final Integer maxRecords) {
        // Unlike the failure count, this is an Integer, so only 1 to 2^31-1 (2147483647) can be
        // held even though the declared range runs to 2^32-1.
        this.maxRecords = maxRecords;
        
        return this;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     * 
     * @param maxRecords
     *            <code>maxRecords</code> to be set to the request object. The valid values are 1 to 2^32-1.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(final Integer maxRecords) {
        // The declared range is not enforced in this setter; out-of-range values are stored
        // unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * <p>
     * The maximum number of records to return in this call.
     * </p>
     * 
     * @return <code>maxRecords</code> for the request object.
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    private Integer maxRecords;
    
    /**
     * <p>
     * Identifies the service processors to be modified. If none is provided, all service processors are modified.
     * </p>
     * 
     * @param query
     *            <code>query</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withQuery(final ServiceProcessorNetworkInfo query) {
        // Leaving the query null selects every service processor, so a forgotten query widens the
        // modify to all of them.
        this.query = query;
        
        return this;
    }

    /**
     * <p>
     * Identifies the service processors to be modified. If none is provided, all service processors are modified.
     * </p>
     * 
     * @param query
     *            <code>query</code> to be set to the request object.
     */
    @Input("query")
    @Type("service-processor-network-info")
    public void setQuery(final ServiceProcessorNetworkInfo query) {
        // Not marked optional, so the query element is treated as part of the request shape even
        // though its description allows it to be absent.
        this.query = query;
    }

    /**
     * <p>
     * Identifies the service processors to be modified. If none is provided, all service processors are modified.
     * </p>
     * 
     * @return <code>query</code> for the request object.
     */
    public ServiceProcessorNetworkInfo getQuery() {
        return this.query;
    }

    private ServiceProcessorNetworkInfo query;
    
    /**
     * <p>
     * If true, include a list of modify operations that failed in the response.
     * </p>
     * 
     * @param returnFailureList
     *            <code>returnFailureList</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withReturnFailureList(final Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        
        return this;
    }

    /**
     * <p>
     * If true, include a list of modify operations that failed in the response.
     * </p>
     * 
     * @param returnFailureList
     *            <code>returnFailureList</code> to be set to the request object.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(final Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
     * <p>
     * If true, include a list of modify operations that failed in the response.
     * </p>
     * 
     * @return <code>returnFailureList</code> for the request object.
     */
    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    private Boolean returnFailureList;
    
    /**
     * <p>
     * If true, include a list of modify operations that succeeded in the response.
     * </p>
     * 
     * @param returnSuccessList
     *            <code>returnSuccessList</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withReturnSuccessList(final Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        
        return this;
    }

    /**
     * <p>
     * If true, include a list of modify operations that succeeded in the response.
     * </p>
     * 
     * @param returnSuccessList
     *            <code>returnSuccessList</code> to be set to the request object.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(final Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * <p>
     * If true, include a list of modify operations that succeeded in the response.
     * </p>
     * 
     * @return <code>returnSuccessList</code> for the request object.
     */
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    private Boolean returnSuccessList;
    
    /**
     * <p>
     * The tag returned from the previous call of the API. A call to the API typically returns a "next-tag" if more records
     * are available for retrieval. The "tag" field is then used in the next call to retrieve the next set of records.
     * </p>
     * 
     * @param tag
     *            <code>tag</code> to be set to the request object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterRequest</code> object.
     */
    public ServiceProcessorNetworkModifyIterRequest withTag(final String tag) {
        // Pass the next-tag from the previous response to continue from where that call stopped;
        // null starts from the beginning.
        this.tag = tag;
        
        return this;
    }

    /**
     * <p>
     * The tag returned from the previous call of the API. A call to the API typically returns a "next-tag" if more records
     * are available for retrieval. The "tag" field is then used in the next call to retrieve the next set of records.
     * </p>
     * 
     * @param tag
     *            <code>tag</code> to be set to the request object.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        this.tag = tag;
    }

    /**
     * <p>
     * The tag returned from the previous call of the API. A call to the API typically returns a "next-tag" if more records
     * are available for retrieval. The "tag" field is then used in the next call to retrieve the next set of records.
     * </p>
     * 
     * @return <code>tag</code> for the request object.
     */
    public String getTag() {
        return this.tag;
    }

    private String tag;
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        // Same-instance check skips the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) is false without a
        // separate null check.
        if (!(obj instanceof ServiceProcessorNetworkModifyIterRequest)) {
            return false;
        }
        
        final ServiceProcessorNetworkModifyIterRequest that = (ServiceProcessorNetworkModifyIterRequest)obj;
        
        // Compares all eight fields; any field added to this class must be added here and in
        // hashCode in the same order, or equal objects could hash differently.
        return new EqualsBuilder().append(this.attributes, that.attributes)
                                  .append(this.continueOnFailure, that.continueOnFailure)
                                  .append(this.maxFailureCount, that.maxFailureCount)
                                  .append(this.maxRecords, that.maxRecords)
                                  .append(this.query, that.query)
                                  .append(this.returnFailureList, that.returnFailureList)
                                  .append(this.returnSuccessList, that.returnSuccessList)
                                  .append(this.tag, that.tag)
                                  .isEquals();
    }
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Must list exactly the fields used in equals so that equal requests give equal hash
        // codes.
        return new HashCodeBuilder().append(this.attributes)
                                    .append(this.continueOnFailure)
                                    .append(this.maxFailureCount)
                                    .append(this.maxRecords)
                                    .append(this.query)
                                    .append(this.returnFailureList)
                                    .append(this.returnSuccessList)
                                    .append(this.tag)
                                    .toHashCode();
    }
}
