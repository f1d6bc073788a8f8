/*
 * Carries the object-id input of snmp-get. Its generic type points at SnmpGetResponse, which holds
 * a value and its hexadecimal flag but, unlike the get-next reply, no next object id.
 */
package com.soltevo.ontap.api.snmp;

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

@Api("snmp-get")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpGetRequest implements APIRequest<SnmpGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String objectId;

    @Input("object-id")
    @Type("string")
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return this.objectId;
    }

    // Writes objectId on this same instance and returns it for chaining, so reusing the reference
    // overwrites the earlier id.
    public SnmpGetRequest withObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnmpGetRequest))
            return false;
        SnmpGetRequest that = (SnmpGetRequest)obj;
        // Two requests are equal when their ids are equal strings or both null.
        return new EqualsBuilder()
            .append(objectId, that.objectId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With objectId null the hash is 17*37 = 629.
        return new HashCodeBuilder()
            .append(objectId)
            .toHashCode();
    }

}
