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
 * Add a new certificate
 ********************************************************************************
 * This API is used to create a new certificate
 **/
@Api("security-key-manager-update-certificate")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecurityKeyManagerUpdateCertificateRequest implements APIRequest<SecurityKeyManagerUpdateCertificateResponse>, Serializable {

    // Serialization version for this request; changing it breaks deserialization of instances
    // written by an earlier build of this class.
    private static final long serialVersionUID = 1L;


    // Required value; its value, "client", "server" or "server-ca", decides whether a key pair is
    // generated or a chain is installed.
    private String certificateType;
    /**
    * If this parameter is set to "client", this API determines if a client certificate 
    * (a public/private key pair) already exists, and generates one if 
    * necessary.  If this parameter is set to "server" or "server-ca", this API 
    * determines if a certificate chain with the pecified type already 
    * exists, and installs one if necessary
    * 
    * @return certificateType
    */
    public String getCertificateType() {
        return this.certificateType;
    }

    /**
    * Sets the value of <code>certificate_type</code>.
    * 
    * @param certificateType
    * If this parameter is set to "client", this API determines if a client certificate 
    * (a public/private key pair) already exists, and generates one if 
    * necessary.  If this parameter is set to "server" or "server-ca", this API 
    * determines if a certificate chain with the pecified type already 
    * exists, and installs one if necessary  
    */
    @Input("certificate-type")
    @Type("keymanager-certificate-type")
    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    /**
    * Sets the value of <code>certificate_type</code>.
    * 
    * @param certificateType
    * If this parameter is set to "client", this API determines if a client certificate 
    * (a public/private key pair) already exists, and generates one if 
    * necessary.  If this parameter is set to "server" or "server-ca", this API 
    * determines if a certificate chain with the pecified type already 
    * exists, and installs one if necessary  
    */
    public SecurityKeyManagerUpdateCertificateRequest withCertificateType(String certificateType) {
        this.certificateType = certificateType;
        return this;    
    }

    // Optional, with an ip-address type; null omits the element and leaves the key manager choice
    // to the server.
    private String keyManagerIpAddress;
    /**
    * The IP Address of the key manager that is responsible 
    * for storing the security key.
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
    * <i>Optional</i>. The IP Address of the key manager that is responsible 
    * for storing the security key.  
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
    * <i>Optional</i>. The IP Address of the key manager that is responsible 
    * for storing the security key.  
    */
    public SecurityKeyManagerUpdateCertificateRequest withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;    
    }

    // Equality compares both inputs with instanceof, so subclass instances can compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerUpdateCertificateRequest))
            return false;
        SecurityKeyManagerUpdateCertificateRequest that = (SecurityKeyManagerUpdateCertificateRequest)obj;
        return new EqualsBuilder()
        
               .append(this.certificateType, that.certificateType)
        
               .append(this.keyManagerIpAddress, that.keyManagerIpAddress)
        
               .isEquals();
    }

    // Uses the same field order as equals so equal requests share a hash code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        
               .append(certificateType)
        
               .append(keyManagerIpAddress)
        
               .toHashCode();
    }

}
