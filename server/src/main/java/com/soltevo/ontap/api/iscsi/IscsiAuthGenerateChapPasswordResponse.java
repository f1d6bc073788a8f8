/*
 * Reply for the iscsi-auth-generate-chap-password call, holding the generated password string as
 * its only field, filled through the Output-annotated setter or the chaining withSecret. Equality
 * and hashing depend on that single string, so two replies carrying the same password compare
 * equal and hash alike.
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
 * Generates a CHAP password for use in establishing an iSCSI connection
 * with the current iSCSI host.
 */
@Api("iscsi-auth-generate-chap-password")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EISCSISECPROCESSINGERROR"})
public class IscsiAuthGenerateChapPasswordResponse implements APIResponse<IscsiAuthGenerateChapPasswordRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;
    // Null until a setter runs; equals and hashCode accept null, and two replies whose secret is
    // null compare equal.
    private String secret;

    /**
     * Generated CHAP password.
     */
    @Output("secret")
    @Type("string")
    public void setSecret(String secret){
        this.secret=secret;
    }
    public String getSecret(){
        return secret;
    }
    // Returns this instance so the call can be chained after construction.
    public IscsiAuthGenerateChapPasswordResponse withSecret(String secret){
        this.secret=secret;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        if(!(obj instanceof IscsiAuthGenerateChapPasswordResponse))
            return false;
        IscsiAuthGenerateChapPasswordResponse that=(IscsiAuthGenerateChapPasswordResponse)obj;
        return new EqualsBuilder()
            .append(this.secret, that.secret)
            .isEquals();
    }
    // Built from the secret alone, the same field equals compares, so equal replies always hash
    // the same.
    @Override
    public int hashCode(){
        return new HashCodeBuilder()
            .append(secret)
            .toHashCode();
    }
}
