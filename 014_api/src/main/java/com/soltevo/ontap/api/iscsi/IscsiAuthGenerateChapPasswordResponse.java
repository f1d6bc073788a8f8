/*
 * Response object for iscsi-auth-generate-chap-password, holding the single generated secret
 * string; the APIResponse type parameter pairs it with IscsiAuthGenerateChapPasswordRequest, and
 * it carries the same call annotations. The secret can be set by the plain setter, which bears the
 * output element annotations, or by the chaining withSecret, and equality and hashing both depend
 * only on that field.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Generate a Chap Password to be used with iSCSI Authentication.
 */
@Api("iscsi-auth-generate-chap-password")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EISCSISECPROCESSINGERROR")
public class IscsiAuthGenerateChapPasswordResponse implements APIResponse<IscsiAuthGenerateChapPasswordRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    private String secret;
    
    /**
     * Generated password.
     * 
     * @param secret
     */     
    @Output("secret")
    @Type("string")
    public void setSecret(String secret) {
        this.secret = secret;
    }
    
    /**
     * Generated password.
     * 
     * @return String
     */    
    public String getSecret() {
        return this.secret;
    }
    
    /**
     * Generated password.
     * 
     * @param secret
     */    
    public IscsiAuthGenerateChapPasswordResponse withSecret(String secret) {
        // Same assignment as setSecret but returns this, so a response can be built in one
        // expression, for example new IscsiAuthGenerateChapPasswordResponse().withSecret(s).
        this.secret = secret;
        return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof IscsiAuthGenerateChapPasswordResponse)) {
            return false;
        } 
        
        IscsiAuthGenerateChapPasswordResponse rhs = ((IscsiAuthGenerateChapPasswordResponse) obj);
        
        // EqualsBuilder treats two null secrets as equal and a null against a non-null as unequal,
        // so an unset response equals only another unset one.
        return new EqualsBuilder()
            .append(this.secret, rhs.secret)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.secret)
            .toHashCode();
    }
}
