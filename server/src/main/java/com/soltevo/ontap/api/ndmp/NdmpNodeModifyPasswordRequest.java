/*
 * Builds the input for ndmp-node-modify-password from two string values, a node name and a
 * password. Neither is marked @Optional, and the setters check neither. Through APIRequest it is
 * paired with NdmpNodeModifyPasswordResponse, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ndmp-node-modify-password")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPIMISSINGARGUMENT",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EINVALIDPASSWORD",
    "EOBJECTNOTFOUND"
})
public class NdmpNodeModifyPasswordRequest implements APIRequest<NdmpNodeModifyPasswordResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Plain string with no node-name type, unlike the node name in the attribute classes. The
    // setter accepts null.
    private String nodeName;

    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public NdmpNodeModifyPasswordRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Stored as a plain String and included in equals and hashCode. Two requests for the same node
    // with different passwords are therefore unequal and usually hash apart.
    private String password;

    @Input("password")
    @Type("string")
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return this.password;
    }

    public NdmpNodeModifyPasswordRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeModifyPasswordRequest)) {
            return false;
        }
        NdmpNodeModifyPasswordRequest rhs = ((NdmpNodeModifyPasswordRequest) obj);
        // Both fields are compared null-safely. For example, node "n1" with password null matches
        // only another request for "n1" whose password is also null.
        return new EqualsBuilder().append(this.nodeName, rhs.nodeName).append(this.password, rhs.password).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.nodeName).append(this.password).toHashCode();
    }
}
