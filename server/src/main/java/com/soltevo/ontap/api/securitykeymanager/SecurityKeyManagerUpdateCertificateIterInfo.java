package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 ********************************************************************************
 * Security_key_manager_update_certificate_iter_info
 ********************************************************************************
 **/
@Typedef("security-key-manager-update-certificate-iter-info")
public class SecurityKeyManagerUpdateCertificateIterInfo implements Serializable {

    /**
     * Serialization version for this record; changing it breaks deserialization of stored or
     * transmitted instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unsigned 32-bit code held in a Long so the full range 0 to 2^32-1 fits; null means no error
     * was reported for this entry.
     */
    private Long errorCode;
    /**
    * An error code associated with a failed attempt to use the external 
    * key manager client-server protocol to list stored security keys
    * 
    * @return errorCode
    */
    public Long getErrorCode() {
        return this.errorCode;
    }

    /**
    * Sets the value of <code>error_code</code>.
    * 
    * @param errorCode
    * <i>Optional</i>. An error code associated with a failed attempt to use the external 
    * key manager client-server protocol to list stored security keys  
    */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    /**
    * Sets the value of <code>error_code</code>.
    * 
    * @param errorCode
    * <i>Optional</i>. An error code associated with a failed attempt to use the external 
    * key manager client-server protocol to list stored security keys  
    */
    public SecurityKeyManagerUpdateCertificateIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;    
    }

    /**
     * Free-text companion to errorCode; optional, so it can be null even when errorCode is set.
     */
    private String errorMessage;
    /**
    * An Error message associated with a failed attempt to create a 
    * certificate, to retrieve/delete a certificate, to sign using a 
    * certificate, or to get data using external program.
    * 
    * @return errorMessage
    */
    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
    * Sets the value of <code>error_message</code>.
    * 
    * @param errorMessage
    * <i>Optional</i>. An Error message associated with a failed attempt to create a 
    * certificate, to retrieve/delete a certificate, to sign using a 
    * certificate, or to get data using external program.  
    */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
    * Sets the value of <code>error_message</code>.
    * 
    * @param errorMessage
    * <i>Optional</i>. An Error message associated with a failed attempt to create a 
    * certificate, to retrieve/delete a certificate, to sign using a 
    * certificate, or to get data using external program.  
    */
    public SecurityKeyManagerUpdateCertificateIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;    
    }

    /**
     * The only required element of this record; it identifies the certificate or key that each
     * success or failure entry refers to.
     */
    private KeyManagerCertificateInfo securityKeyManagerKey;
    /**
    * The external key management client-server protocol lists stored
    * security keys.  These keys are identified using a Subject Key 
    * Identifier (SKID) or a Globally Unique Identifier (GUID).
    * 
    * @return securityKeyManagerKey
    */
    public KeyManagerCertificateInfo getSecurityKeyManagerKey() {
        return this.securityKeyManagerKey;
    }

    /**
    * Sets the value of <code>security_key_manager_key</code>.
    * 
    * @param securityKeyManagerKey
    * The external key management client-server protocol lists stored
    * security keys.  These keys are identified using a Subject Key 
    * Identifier (SKID) or a Globally Unique Identifier (GUID).  
    */
    @Element("security-key-manager-key")
    @Type("key-manager-certificate-info")
    public void setSecurityKeyManagerKey(KeyManagerCertificateInfo securityKeyManagerKey) {
        this.securityKeyManagerKey = securityKeyManagerKey;
    }

    /**
    * Sets the value of <code>security_key_manager_key</code>.
    * 
    * @param securityKeyManagerKey
    * The external key management client-server protocol lists stored
    * security keys.  These keys are identified using a Subject Key 
    * Identifier (SKID) or a Globally Unique Identifier (GUID).  
    */
    public SecurityKeyManagerUpdateCertificateIterInfo withSecurityKeyManagerKey(KeyManagerCertificateInfo securityKeyManagerKey) {
        this.securityKeyManagerKey = securityKeyManagerKey;
        return this;    
    }

    /**
     * Equality spans error code, message and key, so the same key with different error details
     * counts as a different entry.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityKeyManagerUpdateCertificateIterInfo))
            return false;
        SecurityKeyManagerUpdateCertificateIterInfo that = (SecurityKeyManagerUpdateCertificateIterInfo)obj;
        return new EqualsBuilder()
        
               .append(this.errorCode, that.errorCode)
        
               .append(this.errorMessage, that.errorMessage)
        
               .append(this.securityKeyManagerKey, that.securityKeyManagerKey)
        
               .isEquals();
    }

    /**
     * Appends fields in the same order as equals so equal entries hash alike inside lists.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        
               .append(errorCode)
        
               .append(errorMessage)
        
               .append(securityKeyManagerKey)
        
               .toHashCode();
    }

}
