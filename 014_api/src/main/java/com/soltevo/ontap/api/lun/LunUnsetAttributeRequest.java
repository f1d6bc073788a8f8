/*
 * Carries the two string inputs of the lun-unset-attribute call, the LUN path and the attribute
 * name, and is tied by its generic type to LunUnsetAttributeResponse. Each field has a setter
 * marked with its input key, a getter, and a with-method that sets the field and returns the same
 * object so calls can chain. Equality and hash code are built from both fields.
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
 * Clear the value of a LUN attribute
    str <path>: Path of LUN device
    str <name>: LUN attribute name
 */
@Api("lun-unset-attribute")
@Family( {"ontap-c", "ontap-vserver", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno( {"EINVALIDINPUTERROR", "EONTAPI_EPERM", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_ATTRIBUTE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY"}) 
public class LunUnsetAttributeRequest implements APIRequest<LunUnsetAttributeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * str <name>: LUN attribute name
     */
    private String name;

    @Input("name") 
    @Type("string") 
    public void setName(String name) {
            this.name = name;
    }

    public String getName() {
            return name;
    }

    // Changes this instance instead of making a copy, so new
    // LunUnsetAttributeRequest().withPath(p).withName(n) fills in one object.
    public LunUnsetAttributeRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * str <path>: Path of LUN device
     */
    private String path;

    @Input("path") 
    @Type("string") 
    public void setPath(String path) {
            this.path = path;
    }

    public String getPath() {
            return path;
    }

    public LunUnsetAttributeRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) 
    { 
     if (obj == this) { 
      return true; 
     } 
     if (!(obj instanceof LunUnsetAttributeRequest)) { 
      return false; 
     } 
     LunUnsetAttributeRequest that = (LunUnsetAttributeRequest)obj;

        // EqualsBuilder treats two nulls as equal, so two new requests with nothing set compare
        // equal.
        return new EqualsBuilder() 
          .append(this.name, that.name) 
          .append(this.path, that.path) 
        .isEquals();

    } 
 
 
    // Uses the same two fields as equals, so equal requests hash alike. If a field changes after
    // the object is stored in a hash set or map, the object stays filed under its old hash.
    @Override 
    public int hashCode() 
    { 
     return new HashCodeBuilder() 
       .append(name) 
       .append(path) 
     .toHashCode();

    } 
}
