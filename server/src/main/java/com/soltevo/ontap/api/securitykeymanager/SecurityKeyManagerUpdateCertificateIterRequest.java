package com.soltevo.ontap.api.securitykeymanager;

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
 ********************************************************************************
 * This API is used to create a new certificate.
 ********************************************************************************
 * This API is used to create a new certificate.
 **/
@Api("security-key-manager-update-certificate-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecurityKeyManagerUpdateCertificateIterRequest implements APIRequest<SecurityKeyManagerUpdateCertificateIterResponse>, Serializable {

    // Serialization version for this request; changing it breaks deserialization of instances
    // written by an earlier build of this class.
    private static final long serialVersionUID = 1L;


    // Boxed Boolean, so null means unset and the server default applies; the getter can return
    // null, so unboxing it can throw.
    private Boolean continueOnFailure;
    /**
    * <i>Optional</i>. If true, continue to add certificates when failure occurs.
    *  
    * Returns a Boolean.
    * @return continueOnFailure
    */
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    /**
    * <i>Optional</i>. If true, continue to add certificates when failure occurs.
    * @param continueOnFailure Boolean
    */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
    * <i>Optional</i>. If true, continue to add certificates when failure occurs.
    * @param continueOnFailure Boolean
    */
    public SecurityKeyManagerUpdateCertificateIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;    
    }

    // Held as a Long to cover the declared range 1 to 2^32-1; it only has effect when
    // continueOnFailure is true.
    private Long maxFailureCount;
    /**
    * <i>Optional</i>. If continue-on-failure is true and the failure count reaches this value, 
    * terminate the iteration.
    * 
    * @return maxFailureCount
    */
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    /**
    * Sets the value of <code>max_failure_count</code>.
    * 
    * @param maxFailureCount
    * <i>Optional</i>. If continue-on-failure is true and the failure count reaches this value, 
    * terminate the iteration.  
    */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    /**
    * Sets the value of <code>max_failure_count</code>.
    * 
    * @param maxFailureCount
    * <i>Optional</i>. If continue-on-failure is true and the failure count reaches this value, 
    * terminate the iteration.  
    */
    public SecurityKeyManagerUpdateCertificateIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;    
    }

    // Declared range reaches 2^32-1, but an Integer caps at 2^31-1, unlike maxFailureCount which
    // uses Long.
    private Integer maxRecords;
    /**
    * <i>Optional</i>. The maximum number of records to return in this call.
    * 
    * @return maxRecords
    */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
    * Sets the value of <code>max_records</code>.
    * 
    * @param maxRecords
    * <i>Optional</i>. The maximum number of records to return in this call.
    */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    /**
    * Sets the value of <code>max_records</code>.
    * 
    * @param maxRecords
    * <i>Optional</i>. The maximum number of records to return in this call.
    */
    public SecurityKeyManagerUpdateCertificateIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;    
    }

    // The only required input; it selects the certificates to add, and a null value omits the
    // required element.
    private KeyManagerCertificateInfo query;
    /**
    * The query used to get the certificate that needs to be added..
    * 
    * @return query
    */
    public KeyManagerCertificateInfo getQuery() {
        return this.query;
    }

    /**
    * Sets the value of <code>query</code>.
    * 
    * @param query
    * The query used to get the certificate that needs to be added..  
    */
    @Input("query")
    @Type("key-manager-certificate-info")
    public void setQuery(KeyManagerCertificateInfo query) {
        this.query = query;
    }

    /**
    * Sets the value of <code>query</code>.
    * 
    * @param query
    * The query used to get the certificate that needs to be added..  
    */
    public SecurityKeyManagerUpdateCertificateIterRequest withQuery(KeyManagerCertificateInfo query) {
        this.query = query;
        return this;    
    }

    // When true, the response carries failureList; otherwise expect only the numFailed count.
    private Boolean returnFailureList;
    /**
    * <i>Optional</i>. If true, return certificates that failed.
    *  
    * Returns a Boolean.
    * @return returnFailureList
    */
    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    /**
    * <i>Optional</i>. If true, return certificates that failed.
    * @param returnFailureList Boolean
    */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    /**
    * <i>Optional</i>. If true, return certificates that failed.
    * @param returnFailureList Boolean
    */
    public SecurityKeyManagerUpdateCertificateIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;    
    }

    // When true, the response carries successList; otherwise expect only the numSucceeded count.
    private Boolean returnSuccessList;
    /**
    * <i>Optional</i>. If true, return certificates that were added successfully.
    *  
    * Returns a Boolean.
    * @return returnSuccessList
    */
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    /**
    * <i>Optional</i>. If true, return certificates that were added successfully.
    * @param returnSuccessList Boolean
    */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    /**
    * <i>Optional</i>. If true, return certificates that were added successfully.
    * @param returnSuccessList Boolean
    */
    public SecurityKeyManagerUpdateCertificateIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;    
    }

    // Continuation token; pass the next tag from the previous response to resume where that call
    // stopped.
    private String tag;
    /**
    * <i>Optional</i>. Tag used to identify next record when getting
    * all records from a set.
    * 
    * @return tag
    */
    public String getTag() {
        return this.tag;
    }

    /**
    * Sets the value of <code>tag</code>.
    * 
    * @param tag
    * <i>Optional</i>. Tag used to identify next record when getting
    * all records from a set.  
    */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
    * Sets the value of <code>tag</code>.
    * 
    * @param tag
    * <i>Optional</i>. Tag used to identify next record when getting
    * all records from a set.  
    */
    public SecurityKeyManagerUpdateCertificateIterRequest withTag(String tag) {
        this.tag = tag;
        return this;    
    }

    // Compares all seven inputs, so requests differing only in tag or list flags are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerUpdateCertificateIterRequest))
            return false;
        SecurityKeyManagerUpdateCertificateIterRequest that = (SecurityKeyManagerUpdateCertificateIterRequest)obj;
        return new EqualsBuilder()
        
               .append(this.continueOnFailure, that.continueOnFailure)
        
               .append(this.maxFailureCount, that.maxFailureCount)
        
               .append(this.maxRecords, that.maxRecords)
        
               .append(this.query, that.query)
        
               .append(this.returnFailureList, that.returnFailureList)
        
               .append(this.returnSuccessList, that.returnSuccessList)
        
               .append(this.tag, that.tag)
        
               .isEquals();
    }

    // Uses the same field order as equals so equal requests share a hash code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        
               .append(continueOnFailure)
        
               .append(maxFailureCount)
        
               .append(maxRecords)
        
               .append(query)
        
               .append(returnFailureList)
        
               .append(returnSuccessList)
        
               .append(tag)
        
               .toHashCode();
    }

}
