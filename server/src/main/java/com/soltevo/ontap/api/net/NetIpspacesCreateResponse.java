/*
 * Output of the "net-ipspaces-create" call, holding one optional NetIpspacesInfo result. The
 * request's doc says the created IPspace information is returned when return-record is true, so
 * callers should expect a null result otherwise. The setter carries the @Output wire annotations
 * and the with-method writes the same field for chaining.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-ipspaces-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND",
    "EONTAPI_EEXIST",
    "EVSERVERNTFOUND"
})
public class NetIpspacesCreateResponse implements APIResponse<NetIpspacesCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // This field stays null until it is set, and it is marked optional.
    private NetIpspacesInfo result;

    /**
     * 
     * <b>Required</b>: no<br>
     * <b>Type</b>: NetIpspacesInfo<br>
     * <b>Info</b>: Information about the created IPspace.
     * 
     * @param result Information about the created IPspace.
     */
    @Output("result")
    @Type("net-ipspaces-info")
    @Optional
    public void setResult(NetIpspacesInfo result) {
        this.result = result;
    }

    public NetIpspacesInfo getResult() {
        return result;
    }

    /**
     * @see setResult
     * @return NetIpspacesCreateResponse
     */
    public NetIpspacesCreateResponse withResult(NetIpspacesInfo result) {
        // The given object is stored by reference, so later changes to it show through this
        // response.
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof NetIpspacesCreateResponse))
            return false;
        NetIpspacesCreateResponse rhs = (NetIpspacesCreateResponse) obj;
        // Whether two responses are equal depends on the equals method of NetIpspacesInfo, and two
        // null results are equal.
        return new EqualsBuilder()
            .append(this.result, rhs.result)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is built from the result's own hashCode, and a null result gives a fixed value.
        return new HashCodeBuilder()
            .append(result)
            .toHashCode();
    }
}
