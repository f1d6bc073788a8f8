/*
 * Carries the three inputs of the lun-lba-hole-range-query call, a LUN path plus start and end LBA
 * values, as a mutable serializable bean implementing APIRequest typed to
 * LunLbaHoleRangeQueryResponse. Its class annotations give the API name, a family list, an
 * UNSUPPORTED status and three error names, and its with-methods chain on the same instance.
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

@Api("lun-lba-hole-range-query")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFLI_LUN_IN_IMPORT", "EINVALIDINPUTERROR", "EVOLUMEBUSY"})
public class LunLbaHoleRangeQueryRequest implements APIRequest<LunLbaHoleRangeQueryResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // BigInteger is needed because the declared range 0 to 2^64-1 (18446744073709551615) exceeds
    // Long.MAX_VALUE (9223372036854775807); a long would push the upper half of that range into
    // negative values.
    private BigInteger endLba;
    private String lunPath;
    private BigInteger startLba;

    // Neither setter checks the declared range or that start-lba is no greater than end-lba; a
    // negative BigInteger is stored unchanged.
    @Input("end-lba")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setEndLba(BigInteger endLba){
        this.endLba = endLba;
    }

    public BigInteger getEndLba(){
        return this.endLba;
    }

    public LunLbaHoleRangeQueryRequest withEndLba(BigInteger endLba){
        this.endLba = endLba;
        return this;
    }

    @Input("lun-path")
    @Type("string")
    public void setLunPath(String lunPath){
        this.lunPath = lunPath;
    }

    public String getLunPath(){
        return this.lunPath;
    }

    public LunLbaHoleRangeQueryRequest withLunPath(String lunPath){
        this.lunPath = lunPath;
        return this;
    }

    @Input("start-lba")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setStartLba(BigInteger startLba){
        this.startLba = startLba;
    }

    public BigInteger getStartLba(){
        return this.startLba;
    }

    public LunLbaHoleRangeQueryRequest withStartLba(BigInteger startLba){
        this.startLba = startLba;
        return this;
    }

    // Value equality over all three fields; BigInteger equals compares numeric value and
    // scale-free magnitude, so the same LBA built by separate calls compares equal.
    @Override
    public boolean equals(Object obj){
        if ( obj == this ){
            return true;
        }
        if ( !(obj instanceof LunLbaHoleRangeQueryRequest) ){
            return false;
        }
        LunLbaHoleRangeQueryRequest that = (LunLbaHoleRangeQueryRequest) obj;
        return new EqualsBuilder()
            .append(this.endLba, that.endLba)
            .append(this.lunPath, that.lunPath)
            .append(this.startLba, that.startLba)
            .isEquals();
    }

    // Uses the same three fields as equals, keeping equal requests at equal hashes.
    @Override
    public int hashCode(){
        return new HashCodeBuilder()
            .append(this.endLba)
            .append(this.lunPath)
            .append(this.startLba)
            .toHashCode();
    }
}
