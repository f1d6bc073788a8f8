/*
 * Carries the two string inputs of the "lun-get-attribute" call, path and name, and neither setter
 * is marked optional. Each field has a setter, a getter and a with-method that assigns it and
 * returns this, so a request can be built in one expression. Equality and hashing use both fields.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-get-attribute")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_ATTRIBUTE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class LunGetAttributeRequest implements APIRequest<LunGetAttributeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null until set; nothing in this class checks for null before the request is used.
    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public LunGetAttributeRequest withPath(String path) {
        this.path = path;
        return this;
    }

    private String name;

    @Input("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    // Chains with withPath, e.g. new LunGetAttributeRequest().withPath(p).withName(n) sets both
    // required inputs in one expression.
    public LunGetAttributeRequest withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunGetAttributeRequest))
            return false;
        LunGetAttributeRequest that = (LunGetAttributeRequest) obj;
        return new EqualsBuilder()
            .append(this.path, that.path)
            .append(this.name, that.name)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The fields are appended in the opposite order from equals, which still keeps equal
        // requests hashing alike because both methods use the same two fields; swapping the values
        // of path and name gives a different hash.
        return new HashCodeBuilder()
            .append(this.name)
            .append(this.path)
            .toHashCode();
    }
}
