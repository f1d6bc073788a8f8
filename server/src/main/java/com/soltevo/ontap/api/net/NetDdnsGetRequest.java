/*
 * Holds the single optional input of a "net-ddns-get" call, a NetDdnsInfo of desired attributes,
 * and ties it to NetDdnsGetResponse through APIRequest. Unlike the get-iter request it has no
 * query, limit or tag, and none of its methods is marked @Override.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-ddns-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class NetDdnsGetRequest implements APIRequest<NetDdnsGetResponse>, Serializable  {
    private static final long serialVersionUID = 1L;
    private NetDdnsInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("net-ddns-info")
    @Optional
    public void setDesiredAttributes(NetDdnsInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public NetDdnsInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public NetDdnsGetRequest withDesiredAttributes(NetDdnsInfo desiredAttributes) {
        // Sets the field on this instance and returns it; because the setter is marked @Optional,
        // the field may also stay null.
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetDdnsGetRequest)) {
            return false;
        }
        NetDdnsGetRequest rhs = ((NetDdnsGetRequest) obj);
        // Equality and hash rest on desiredAttributes alone: two requests with equal or both-null
        // attributes are equal, and NetDdnsInfo's own equals and hashCode decide the rest.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .toHashCode();
    }
}
