/*
 * Request for the ha-interconnect-flint-verify-flash API, whose only input is a node name. The
 * APIRequest type parameter ties it to HaInterconnectFlintVerifyFlashResponse, which holds no
 * fields. The @Errno list names the error codes attached to this API, and the response class
 * repeats the same list.
 */
package com.soltevo.ontap.api.hainterconnect;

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

@Api("ha-interconnect-flint-verify-flash")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLINT_FAIL", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectFlintVerifyFlashRequest implements APIRequest<HaInterconnectFlintVerifyFlashResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Unlike the response fields, its setter carries no @Optional marker. It is null until
    // assigned, and no method here checks its value.
    private String nodeName;

    @Input("node-name")
    @Type("filer-id")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    // Sets the node name and returns this, so a request can be built and passed on in one
    // expression.
    public HaInterconnectFlintVerifyFlashRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Two requests are equal when their node names are equal or both null. hashCode uses the same
    // single field, which keeps the two methods consistent.
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintVerifyFlashRequest)) {
            return false;
        }

        HaInterconnectFlintVerifyFlashRequest rhs = (HaInterconnectFlintVerifyFlashRequest)obj;

        return new EqualsBuilder()
            .append(this.nodeName, rhs.nodeName)
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.nodeName)
            .toHashCode();
    }
}
