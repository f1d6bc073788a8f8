/*
 * Request bean for lun-set-attribute, holding three strings: the LUN path, the attribute name and
 * the value to set. It is tied through APIRequest to LunSetAttributeResponse. None of the three
 * has a range or an Optional marker, and this class checks none of them, so empty or null values
 * pass through unchanged. equals and hashCode cover all three fields in the order name, path,
 * value.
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

/**
 * Used to set an attribute on an existing LUN.
 */
@Api("lun-set-attribute")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EPERM", "EVDISK_ERROR_ATTR_TOO_BIG", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY" })
public class LunSetAttributeRequest implements APIRequest<LunSetAttributeResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Sent as the name input and stored exactly as given, with no trimming or validation.
    private String name;

    @Input("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public LunSetAttributeRequest withName(String name) {
        this.name = name;
        return this;
    }

    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetAttributeRequest withPath(String path) {
        this.path = path;
        return this;
    }

    private String value;

    @Input("value")
    @Type("string")
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    // Returns this after the assignment, so a full request can read new
    // LunSetAttributeRequest().withPath(p).withName(n).withValue(v).
    public LunSetAttributeRequest withValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunSetAttributeRequest)) return false;
        LunSetAttributeRequest that = (LunSetAttributeRequest) obj;
        // Swapping name and value gives a different request, because each field is compared only
        // with its own counterpart.
        return new EqualsBuilder()
            .append(this.name, that.name)
            .append(this.path, that.path)
            .append(this.value, that.value)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares; adding a field to one method but not the
        // other would break the rule that equal objects share a hash code.
        return new HashCodeBuilder()
            .append(name)
            .append(path)
            .append(value)
            .toHashCode();
    }

}
