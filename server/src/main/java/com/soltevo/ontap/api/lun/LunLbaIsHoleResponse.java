/*
 * Reply of the lun-lba-is-hole call, holding one answer under the output name is-lba-hole. The
 * value is set through setLbaHole or the fluent withLbaHole and read through isLbaHole. Equality
 * and hashing rest on that one field.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-lba-is-hole")
@Family({"ontap-c","ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFLI_LUN_IN_IMPORT","EINVALIDINPUTERROR"})
public class LunLbaIsHoleResponse implements APIResponse<LunLbaIsHoleRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// A Boolean object rather than a primitive, so it stays null until set and a reply with no
	// answer can be told apart from false.
	private Boolean lbaHole;

	/**
     * Set lbaHole
     */
    @Output("is-lba-hole")
    @Type("boolean")
    public void setLbaHole(Boolean lbaHole) {
        this.lbaHole = lbaHole;
    }

    /**
    * Get lbaHole
    */
    public Boolean isLbaHole() {
        // Returns the boxed value. Unboxing it into a boolean when nothing was set throws
        // NullPointerException.
        return this.lbaHole;
    }

    /**
    * Add lbaHole to this object
    * @return LunLbaIsHoleResponse
    */
    public LunLbaIsHoleResponse withLbaHole(Boolean lbaHole) {
        this.lbaHole = lbaHole;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof LunLbaIsHoleResponse)) {
            return false;
        }
        LunLbaIsHoleResponse that = (LunLbaIsHoleResponse) obj;
        // Two replies both holding null compare equal, while null against false does not.
        return new EqualsBuilder()
            .append(this.lbaHole, that.lbaHole)
            .isEquals();
    }
	
	@Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.lbaHole)
            .toHashCode();
    }
	
}
