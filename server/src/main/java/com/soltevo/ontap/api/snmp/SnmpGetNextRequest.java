/*
 * Request for the snmp-get-next call, typed to SnmpGetNextResponse, carrying the object ID of the
 * MIB variable to start from. The ID is kept as the string given, with no parsing or check, is set
 * through the annotated setter or the chaining withObjectId, and is the only field used by equals
 * and hashCode.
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

@Api("snmp-get-next")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL"
})
public class SnmpGetNextRequest
    implements APIRequest<SnmpGetNextResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Stays null until set; it is a plain string, not a parsed identifier.
    private String objectId;

    /**
     * 
     * Object ID of the MIB variable to start from.
     * 
     */
    @Input("object-id")
    @Type("string")
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * 
     * Object ID of the MIB variable to start from.
     * 
     */
    public String getObjectId() {
        return this.objectId;
    }

    /**
     * 
     * Object ID of the MIB variable to start from.
     * 
     */
    public SnmpGetNextRequest withObjectId(String objectId) {
        this.objectId = objectId;
        // Returns this, so a request can be built and filled in one expression.
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpGetNextRequest)) {
            return false;
        }
        SnmpGetNextRequest rhs = ((SnmpGetNextRequest) o);
        // Equal when both IDs are null or equal strings; IDs that differ only in form, such as a
        // leading dot, are not equal.
        return new EqualsBuilder().append(this.objectId, rhs.objectId).isEquals();
    }

    public int hashCode() {
        // With objectId "a" the hash is 17*37+97 = 726; with null it is 629.
        return new HashCodeBuilder().append(this.objectId).toHashCode();
    }

}
