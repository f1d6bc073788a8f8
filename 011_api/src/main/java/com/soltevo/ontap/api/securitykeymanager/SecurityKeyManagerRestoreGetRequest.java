package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 ********************************************************************************
 * Get the restore info of the key manager
 ********************************************************************************
 * This API is used to get the restore info of the key manager
 **/
@Api("security-key-manager-restore-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityKeyManagerRestoreGetRequest implements APIRequest<SecurityKeyManagerRestoreGetResponse>, Serializable {

    // Serialization version for this request; changing it breaks deserialization of instances
    // written by an earlier build of this class.
    private static final long serialVersionUID = 1L;


    // Template record selecting which attributes come back in the single result; null leaves the
    // choice to the server.
    private KeyManagerRestoreInfo desiredAttributes;
    /**
    * Returns the <code>&lt;desired-attributes&gt;</code> for this API.
    * 
    * @return desiredAttributes
    */
    public KeyManagerRestoreInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
    * Sets the value of <code>desired_attributes</code>.
    * 
    * @param desiredAttributes
    * <i>Optional</i>. Sets the <code>&lt;desired-attributes&gt;</code> for this API.
    */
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
    * <i>Optional</i>. Sets the <code>&lt;desired-attributes&gt;</code> for this API.
    */
    public SecurityKeyManagerRestoreGetRequest withDesiredAttributes(KeyManagerRestoreInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;    
    }

    // Required, unlike on the iterator request, and typed as a plain string, so no address format
    // is declared for marshalling.
    private String keyManagerIpAddress;
    /**
    * The IP Address of the key manager whose restore info 
    * is to be retrieved.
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
    * The IP Address of the key manager whose restore info 
    * is to be retrieved.
    */
    @Input("key-manager-ip-address")
    @Type("string")
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    /**
    * Sets the value of <code>key_manager_ip_address</code>.
    * 
    * @param keyManagerIpAddress
    * The IP Address of the key manager whose restore info 
    * is to be retrieved.
    */
    public SecurityKeyManagerRestoreGetRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;    
    }

    // Required together with keyManagerIpAddress; the pair identifies one restore record, and a
    // missing match maps to EOBJECTNOTFOUND.
    private String nodeName;
    /**
    * Name of the node whose retore information is to 
    * be retrieved.
    * 
    * @return nodeName
    */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
    * Sets the value of <code>node_name</code>.
    * 
    * @param nodeName
    * Name of the node whose retore information is to 
    * be retrieved.
    */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
    * Sets the value of <code>node_name</code>.
    * 
    * @param nodeName
    * Name of the node whose retore information is to 
    * be retrieved.
    */
    public SecurityKeyManagerRestoreGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;    
    }

    // Equality compares all three fields; a subclass instance can equal a base instance because
    // the check uses instanceof.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerRestoreGetRequest))
            return false;
        SecurityKeyManagerRestoreGetRequest that = (SecurityKeyManagerRestoreGetRequest)obj;
        return new EqualsBuilder()
        
               .append(this.desiredAttributes, that.desiredAttributes)
        
               .append(this.keyManagerIpAddress, that.keyManagerIpAddress)
        
               .append(this.nodeName, that.nodeName)
        
               .isEquals();
    }

    // Uses the same field order as equals so equal requests share a hash code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        
               .append(desiredAttributes)
        
               .append(keyManagerIpAddress)
        
               .append(nodeName)
        
               .toHashCode();
    }

}
