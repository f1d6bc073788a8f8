package com.soltevo.ontap.api.securitykeymanager;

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
 ********************************************************************************
 * The iterator used to get the restore status.
 ********************************************************************************
 * This API is used to get the restore status.
 **/
@Api("security-key-manager-restore-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SecurityKeyManagerRestoreGetIterRequest implements GetIterAPIRequest<SecurityKeyManagerRestoreGetIterResponse, KeyManagerRestoreInfo>, Serializable {

    // Serialization version for this request; changing it breaks deserialization of instances
    // written by an earlier build of this class.
    private static final long serialVersionUID = 1L;


    // Template record whose populated fields select which attributes each returned record carries;
    // null leaves the choice to the server.
    private KeyManagerRestoreInfo desiredAttributes;
    /**
    * Returns the <code>&lt;desired-attributes&gt;</code> for this iterator.
    * 
    * @return desiredAttributes
    */
    @Override
    public KeyManagerRestoreInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
    * Sets the value of <code>desired_attributes</code>.
    * 
    * @param desiredAttributes
    * <i>Optional</i>. Sets the <code>&lt;desired-attributes&gt;</code> for this iterator.  
    */
    @Override
    @Input("desired-attributes")
    @Type("key-manager-restore-info")
    @Optional
    public void setDesiredAttributes(KeyManagerRestoreInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
    * Sets the value of <code>desired_attributes</code>.
    * 
    * @param desiredAttributes
    * <i>Optional</i>. Sets the <code>&lt;desired-attributes&gt;</code> for this iterator.  
    */
    @Override
    public SecurityKeyManagerRestoreGetIterRequest withDesiredAttributes(KeyManagerRestoreInfo desiredAttributes) {
        // Fluent form of setDesiredAttributes; it returns this same instance, so chained calls
        // mutate one shared request.
        this.desiredAttributes = desiredAttributes;
        return this;    
    }

    // Filters restore records by key manager address; the setter is typed "ip-address" and
    // optional, unlike the plain-string, required field on the single-get request.
    private String keyManagerIpAddress;
    /**
    * The IP Address of the key manager.
    * 
    * @return keyManagerIpAddress
    */
    public String getKeyManagerIpAddress() {
        return this.keyManagerIpAddress;
    }

    /**
    * Sets the value of <code>key_manager_ip_address</code>.
    * 
    * @param keyManagerIpAddress
    * <i>Optional</i>. The IP Address of the key manager.  
    */
    @Input("key-manager-ip-address")
    @Type("ip-address")
    @Optional
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    /**
    * Sets the value of <code>key_manager_ip_address</code>.
    * 
    * @param keyManagerIpAddress
    * <i>Optional</i>. The IP Address of the key manager.  
    */
    public SecurityKeyManagerRestoreGetIterRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;    
    }

    // Page size for one call; the declared range is 1 to 2^32-1, but an Integer only holds up to
    // 2^31-1, so values above that cannot be expressed here.
    private Integer maxRecords;
    /**
    * The maximum number of records to return in this call.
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
    @Override
    public SecurityKeyManagerRestoreGetIterRequest withMaxRecords(Integer maxRecords) {
        // Only this fluent setter overrides the iterator interface; the plain setter carries the
        // annotations used for marshalling.
        this.maxRecords = maxRecords;
        return this;    
    }

    private String node;
    /**
    * Node on which the restore request is running.
    * 
    * @return node
    */
    public String getNode() {
        return this.node;
    }

    /**
    * Sets the value of <code>node</code>.
    * 
    * @param node
    * <i>Optional</i>. Node on which the restore request is running.  
    */
    @Input("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
    * Sets the value of <code>node</code>.
    * 
    * @param node
    * <i>Optional</i>. Node on which the restore request is running.  
    */
    public SecurityKeyManagerRestoreGetIterRequest withNode(String node) {
        this.node = node;
        return this;    
    }

    // Template record used as a match filter across returned records; it shares the
    // KeyManagerRestoreInfo type with desiredAttributes but means selection rather than
    // projection.
    private KeyManagerRestoreInfo query;
    /**
    * Returns the <code>&lt;query&gt;</code> for this iterator.
    * 
    * @return query
    */
    @Override
    public KeyManagerRestoreInfo getQuery() {
        return this.query;
    }

    /**
    * Sets the value of <code>query</code>.
    * 
    * @param query
    * <i>Optional</i>. Sets the <code>&lt;query&gt;</code> for this iterator.  
    */
    @Override
    @Input("query")
    @Type("key-manager-restore-info")
    @Optional
    public void setQuery(KeyManagerRestoreInfo query) {
        this.query = query;
    }

    /**
    * Sets the value of <code>query</code>.
    * 
    * @param query
    * <i>Optional</i>. Sets the <code>&lt;query&gt;</code> for this iterator.  
    */
    @Override
    public SecurityKeyManagerRestoreGetIterRequest withQuery(KeyManagerRestoreInfo query) {
        this.query = query;
        return this;    
    }

    // Continuation token: leave null for the first page, then pass the next tag from the previous
    // response to resume.
    private String tag;
    /**
    * Tag used to identify next record when getting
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
    @Override
    public SecurityKeyManagerRestoreGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;    
    }

    // Equality covers all six request fields, including query and desiredAttributes, so two
    // requests for different pages (different tag) are never equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerRestoreGetIterRequest))
            return false;
        SecurityKeyManagerRestoreGetIterRequest that = (SecurityKeyManagerRestoreGetIterRequest)obj;
        return new EqualsBuilder()
        
               .append(this.desiredAttributes, that.desiredAttributes)
        
               .append(this.keyManagerIpAddress, that.keyManagerIpAddress)
        
               .append(this.maxRecords, that.maxRecords)
        
               .append(this.node, that.node)
        
               .append(this.query, that.query)
        
               .append(this.tag, that.tag)
        
               .isEquals();
    }

    // Appends the same fields in the same order as equals, keeping equal requests at equal hash
    // codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        
               .append(desiredAttributes)
        
               .append(keyManagerIpAddress)
        
               .append(maxRecords)
        
               .append(node)
        
               .append(query)
        
               .append(tag)
        
               .toHashCode();
    }

}
