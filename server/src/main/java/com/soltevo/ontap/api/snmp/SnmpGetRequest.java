/*
 * Request for the snmp-get call, typed to SnmpGetResponse, carrying the object ID of the single
 * MIB variable to read. The ID is kept as the given string without checks, set through the
 * annotated setter or the chaining withObjectId, and is the only field that equals and hashCode
 * compare.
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
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EONTAPI_EINVAL"
})
public class SnmpGetRequest
    implements APIRequest<SnmpGetResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Null until set; kept as text exactly as passed in.
    private String objectId;

    /**
     * 
     * Object ID of the MIB variable to read.
     * 
     */
    @Input("object-id")
    @Type("string")
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * 
     * Object ID of the MIB variable to read.
     * 
     */
    public String getObjectId() {
        return this.objectId;
    }

    /**
     * 
     * Object ID of the MIB variable to read.
     * 
     */
    public SnmpGetRequest withObjectId(String objectId) {
        this.objectId = objectId;
        // Returns this rather than a copy, so chaining changes this request.
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnmpGetRequest)) {
            return false;
        }
        SnmpGetRequest rhs = ((SnmpGetRequest) o);
        // Compares the IDs as strings, null counting as a value, so an unset request equals only
        // another unset one.
        return new EqualsBuilder().append(this.objectId, rhs.objectId).isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder gives 17*37 plus the string's hash, for example 629+97 = 726 for "a" and
        // 629 for null.
        return new HashCodeBuilder().append(this.objectId).toHashCode();
    }

}
