package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 ********************************************************************************
 * CREATED SUB-KEY-ID LIST
 ********************************************************************************
 * CREATED SUB-KEY-ID LIST
 **/
@Api("security-key-manager-update-certificate-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecurityKeyManagerUpdateCertificateIterResponse implements APIResponse<SecurityKeyManagerUpdateCertificateIterRequest>, Serializable {

    // Serialization version for this response; changing it breaks deserialization of instances
    // written by an earlier build of this class.
    private static final long serialVersionUID = 1L;


    // Filled only when the request asked for the failure list; may be null, so check before
    // iterating.
    private List<SecurityKeyManagerUpdateCertificateIterInfo> failureList;
    /**
    * List of certificates that were not added successfully
    *  
    * Returns a list of <code>SecurityKeyManagerUpdateCertificateIterInfo</code>s
    * @return failureList
    */
    public List<SecurityKeyManagerUpdateCertificateIterInfo> getFailureList() {
        return this.failureList;
    }

    /**
    * Sets the value of <code>failureList</code>.
    * 
    * @param failureList
    * <i>Optional</i>. List of certificates that were not added successfully  
    */
    @Output("failure-list")
    @Type("security-key-manager-update-certificate-iter-info[]")
    @Optional
    public void setFailureList(List<SecurityKeyManagerUpdateCertificateIterInfo> failureList) {
        this.failureList = failureList;
    }

    /**
    * Sets the value of <code>failureList</code>.
    * 
    * @param failureList
    * <i>Optional</i>. List of certificates that were not added successfully  
    */
    public SecurityKeyManagerUpdateCertificateIterResponse withFailureList(List<SecurityKeyManagerUpdateCertificateIterInfo> failureList) {
        this.failureList = failureList;
        return this;    
    }

    /**
    * Assign each of the varargs to the array backing
    * <code>failureList</code>
    * 
    * @param failureList 
    *            Arguments to assign. 
    */
    public SecurityKeyManagerUpdateCertificateIterResponse withFailureList(SecurityKeyManagerUpdateCertificateIterInfo... failureList) {
        // Copies the varargs into a new ArrayList, so the list stays resizable and does not share
        // the caller's array; passing a null array throws.
        this.failureList = new ArrayList<SecurityKeyManagerUpdateCertificateIterInfo>(Arrays.asList(failureList));
        return this;    
    }

    // Null or absent when no further records remain; otherwise send it back as the request tag to
    // continue.
    private String nextTag;
    /**
    * Tag used in iterator when described once this API
    * is done processing.  See <code>max_records</code> field.
    * 
    * @return nextTag
    */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
    * Sets the value of <code>next_tag</code>.
    * 
    * @param nextTag
    * <i>Optional</i>. Tag used in iterator when described once this API
    * is done processing.  See <code>max_records</code> field.  
    */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
    * Sets the value of <code>next_tag</code>.
    * 
    * @param nextTag
    * <i>Optional</i>. Tag used in iterator when described once this API
    * is done processing.  See <code>max_records</code> field.  
    */
    public SecurityKeyManagerUpdateCertificateIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;    
    }

    // Long covers the unsigned range 0 to 2^32-1; the count can be present when failureList is
    // not.
    private Long numFailed;
    /**
    * Number of certificates that could not be added
    * 
    * @return numFailed
    */
    public Long getNumFailed() {
        return this.numFailed;
    }

    /**
    * Sets the value of <code>num_failed</code>.
    * 
    * @param numFailed
    * <i>Optional</i>. Number of certificates that could not be added  
    */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    /**
    * Sets the value of <code>num_failed</code>.
    * 
    * @param numFailed
    * <i>Optional</i>. Number of certificates that could not be added  
    */
    public SecurityKeyManagerUpdateCertificateIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;    
    }

    // Long covers the unsigned range 0 to 2^32-1; the count is reported independently of
    // successList.
    private Long numSucceeded;
    /**
    * Number of certificates that were added successfully
    * 
    * @return numSucceeded
    */
    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    /**
    * Sets the value of <code>num_succeeded</code>.
    * 
    * @param numSucceeded
    * <i>Optional</i>. Number of certificates that were added successfully  
    */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    /**
    * Sets the value of <code>num_succeeded</code>.
    * 
    * @param numSucceeded
    * <i>Optional</i>. Number of certificates that were added successfully  
    */
    public SecurityKeyManagerUpdateCertificateIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;    
    }

    // Filled only when the request asked for the success list; may be null, so check before
    // iterating.
    private List<SecurityKeyManagerUpdateCertificateIterInfo> successList;
    /**
    * List of certificates that were added successfully
    *  
    * Returns a list of <code>SecurityKeyManagerUpdateCertificateIterInfo</code>s
    * @return successList
    */
    public List<SecurityKeyManagerUpdateCertificateIterInfo> getSuccessList() {
        return this.successList;
    }

    /**
    * Sets the value of <code>successList</code>.
    * 
    * @param successList
    * <i>Optional</i>. List of certificates that were added successfully  
    */
    @Output("success-list")
    @Type("security-key-manager-update-certificate-iter-info[]")
    @Optional
    public void setSuccessList(List<SecurityKeyManagerUpdateCertificateIterInfo> successList) {
        this.successList = successList;
    }

    /**
    * Sets the value of <code>successList</code>.
    * 
    * @param successList
    * <i>Optional</i>. List of certificates that were added successfully  
    */
    public SecurityKeyManagerUpdateCertificateIterResponse withSuccessList(List<SecurityKeyManagerUpdateCertificateIterInfo> successList) {
        this.successList = successList;
        return this;    
    }

    /**
    * Assign each of the varargs to the array backing
    * <code>successList</code>
    * 
    * @param successList 
    *            Arguments to assign. 
    */
    public SecurityKeyManagerUpdateCertificateIterResponse withSuccessList(SecurityKeyManagerUpdateCertificateIterInfo... successList) {
        // Copies the varargs into a new resizable ArrayList that does not share the caller's
        // array; passing a null array throws.
        this.successList = new ArrayList<SecurityKeyManagerUpdateCertificateIterInfo>(Arrays.asList(successList));
        return this;    
    }

    // List fields compare element by element, so equality depends on entry order in both lists.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerUpdateCertificateIterResponse))
            return false;
        SecurityKeyManagerUpdateCertificateIterResponse that = (SecurityKeyManagerUpdateCertificateIterResponse)obj;
        return new EqualsBuilder()
        
               .append(this.failureList, that.failureList)
        
               .append(this.nextTag, that.nextTag)
        
               .append(this.numFailed, that.numFailed)
        
               .append(this.numSucceeded, that.numSucceeded)
        
               .append(this.successList, that.successList)
        
               .isEquals();
    }

    // Uses the same field order as equals; list hashes depend on element order as well.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        
               .append(failureList)
        
               .append(nextTag)
        
               .append(numFailed)
        
               .append(numSucceeded)
        
               .append(successList)
        
               .toHashCode();
    }

}
