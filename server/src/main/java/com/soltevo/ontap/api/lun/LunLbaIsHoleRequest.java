/*
 * Request for the lun-lba-is-hole call, naming a LUN by path and one logical block address to ask
 * about. Each field has a setter carrying the wire name and type, a getter, and a fluent
 * with-method that sets the field and returns this for chaining. Neither field is marked optional.
 * The lba setter declares the range 0 through 2^64-1.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-lba-is-hole")
@Family({"ontap-c","ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFLI_LUN_IN_IMPORT","EINVALIDINPUTERROR"})
public class LunLbaIsHoleRequest implements APIRequest<LunLbaIsHoleResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// A BigInteger rather than a long because the declared upper bound 2^64-1 is above
	// Long.MAX_VALUE (2^63-1). For example, 18446744073709551615 is inside the range but does not
	// fit in a long.
	private BigInteger lba;
	private String lunPath;
	
	/**
     * Set lba
     */
    @Input("lba")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setLba(BigInteger lba) {
        this.lba = lba;
    }

    /**
    * Get lba
    */
    public BigInteger getLba() {
        return this.lba;
    }

    /**
     * Add lba to this object
     * @return LunLbaIsHoleRequest
     */
    public LunLbaIsHoleRequest withLba(BigInteger lba) {
        this.lba = lba;
        return this;
    }
    
    /**
     * Set lunPath
     */
    @Input("lun-path")
    @Type("string")
    public void setLunPath(String lunPath) {
        this.lunPath = lunPath;
    }

    /**
    * Get lunPath
    */
    public String getLunPath() {
        return this.lunPath;
    }

    /**
     * Add lunPath to this object
     * @return LunLbaIsHoleRequest
     */
    public LunLbaIsHoleRequest withLunPath(String lunPath) {
        this.lunPath = lunPath;
        return this;
    }
    
	@Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof LunLbaIsHoleRequest)) {
            return false;
        }
        LunLbaIsHoleRequest that = (LunLbaIsHoleRequest) obj;
        // Both fields take part, with lba compared by BigInteger.equals, so two requests for LBA 5
        // on the same path are equal. hashCode appends the same two fields in the same order,
        // which keeps equal requests hashing alike.
        return new EqualsBuilder()
            .append(this.lba, that.lba)
            .append(this.lunPath, that.lunPath)
            .isEquals();
    }
	
	@Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.lba)
            .append(this.lunPath)
            .toHashCode();
    }
	
}
