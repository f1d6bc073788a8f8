/*
 * Request for the ha-interconnect-flint-verify-image API, built the same way as the verify-flash
 * request, with the node name as its only input. The APIRequest type parameter ties it to
 * HaInterconnectFlintVerifyImageResponse, which holds no fields. The @Errno list names the error
 * codes attached to this API.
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

@Api("ha-interconnect-flint-verify-image")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EHAIC_COMMAND_UNSUPPORTED", "EHAIC_FLINT_FAIL", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class HaInterconnectFlintVerifyImageRequest implements APIRequest<HaInterconnectFlintVerifyImageResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Its setter carries no @Optional marker, unlike the image-info fields. It is null until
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

    // Sets the node name and returns this, so the request can be built inline before it is sent.
    public HaInterconnectFlintVerifyImageRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Two requests are equal when their node names are equal or both null. hashCode hashes the
    // same field, so equal requests always hash alike.
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintVerifyImageRequest)) {
            return false;
        }

        HaInterconnectFlintVerifyImageRequest rhs = (HaInterconnectFlintVerifyImageRequest)obj;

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
