/*
 * Carries the inputs of the ndmp-password-generate call, tagged for the ontap-vserver family with
 * public status, and tied through its generic type to NdmpPasswordGenerateResponse. Its two inputs
 * are an NdmpPasswordInfo under desired-attributes and a user-name string. Each input has a
 * setter, a getter and a chaining with method, and equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-password-generate")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NdmpPasswordGenerateRequest implements APIRequest<NdmpPasswordGenerateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private NdmpPasswordInfo desiredAttributes;
    private String userName;

    // The ndmp-password-info type named here matches the @Typedef on NdmpPasswordInfo, so request
    // equality also rests on that class's equals over its three fields.
    @Input("desired-attributes")
    @Type("ndmp-password-info")
    @Optional
    public void setDesiredAttributes(NdmpPasswordInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NdmpPasswordInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Changes this request and returns it, not a copy, so chained calls fill one object.
    public NdmpPasswordGenerateRequest withDesiredAttributes(NdmpPasswordInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Unlike desired-attributes, user-name carries no @Optional tag.
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public NdmpPasswordGenerateRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NdmpPasswordGenerateRequest)) return false;
        NdmpPasswordGenerateRequest that = (NdmpPasswordGenerateRequest) obj;
        // EqualsBuilder compares null-safely, so two requests with both fields null are equal.
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.userName, that.userName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 17 * 37 * 37 = 23273.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.userName)
                .toHashCode();
    }
}
