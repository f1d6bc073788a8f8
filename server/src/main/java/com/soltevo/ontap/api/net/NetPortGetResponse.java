/*
 * Response for "net-port-get", paired with NetPortGetRequest and carrying one NetPortInfo as the
 * attributes output. The field is declared without @Optional, and equality and hashing rest on
 * that single value.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-port-get")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetPortGetResponse implements APIResponse<NetPortGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stored by reference, so changes made to the NetPortInfo after it is set alter this
    // response's equals and hashCode results.
    private NetPortInfo attributes;

    @Output("attributes")
    @Type("net-port-info")
    public void setAttributes(NetPortInfo attributes) {
        this.attributes = attributes;
    }

    public NetPortInfo getAttributes() {
        return this.attributes;
    }

    public NetPortGetResponse withAttributes(NetPortInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetPortGetResponse)) {
            return false;
        }
        NetPortGetResponse rhs = ((NetPortGetResponse) obj); 
        // Equal when both attributes are null, or when NetPortInfo.equals reports them equal.
        return new EqualsBuilder()
                    .append(this.attributes, rhs.attributes)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // The result is 17 * 37 plus the attributes hash, which gives 629 when attributes is null.
        return new HashCodeBuilder()
                    .append(this.attributes)
                    .toHashCode();
    }
}
