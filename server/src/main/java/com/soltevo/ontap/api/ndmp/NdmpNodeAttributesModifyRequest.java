/*
 * Builds the input for ndmp-node-attributes-modify: a node name plus three optional values, namely
 * two flags and a user id. Through APIRequest it is paired with NdmpNodeAttributesModifyResponse.
 * It carries the same four fields as NdmpNodeAttributes, but they are marked @Input instead of
 * @Element. The equals and hashCode methods cover all four fields.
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

@Api("ndmp-node-attributes-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPIMISSINGARGUMENT",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND",
    "EOPNOTSUPPORTED"
})
public class NdmpNodeAttributesModifyRequest implements APIRequest<NdmpNodeAttributesModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boolean so that null can stand for a value that was left out. Unboxing the result of
    // isClearText while it is unset throws a NullPointerException.
    private Boolean clearText;

    @Input("clear-text")
    @Type("boolean")
    @Optional
    public void setClearText(Boolean clearText) {
        this.clearText = clearText;
    }

    public Boolean isClearText() {
        return this.clearText;
    }

    public NdmpNodeAttributesModifyRequest withClearText(Boolean clearText) {
        this.clearText = clearText;
        return this;
    }

    // Tri-state like clearText, so isEnable may return null.
    private Boolean enable;

    @Input("enable")
    @Type("boolean")
    @Optional
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean isEnable() {
        return this.enable;
    }

    public NdmpNodeAttributesModifyRequest withEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    // The only input here without @Optional. The setter still accepts null and does no check.
    private String nodeName;

    @Input("node-name")
    @Type("node-name")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public NdmpNodeAttributesModifyRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    private String userId;

    @Input("user-id")
    @Type("string")
    @Optional
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public NdmpNodeAttributesModifyRequest withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeAttributesModifyRequest)) {
            return false;
        }
        NdmpNodeAttributesModifyRequest rhs = ((NdmpNodeAttributesModifyRequest) obj);
        // Each field is compared null-safely. For example, a request setting only nodeName "n1"
        // differs from one that sets nodeName "n1" and enable false.
        return new EqualsBuilder().append(this.clearText, rhs.clearText).append(this.enable, rhs.enable).append(this.nodeName, rhs.nodeName).append(this.userId, rhs.userId).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals.
        return new HashCodeBuilder().append(this.clearText).append(this.enable).append(this.nodeName).append(this.userId).toHashCode();
    }
}
