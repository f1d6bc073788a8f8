/*
 * Carries the inputs for volume-set-msid: a volume name and the new MSID to assign. The class is
 * marked UNSUPPORTED, belongs to the ontap-vserver family, and has VolumeSetMsidResponse as its
 * reply. equals and hashCode cover both inputs.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-set-msid")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
/**
 * <p/>
 * Assign a new MSID to a volume.
 *
 */
public class VolumeSetMsidRequest implements APIRequest<VolumeSetMsidResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * The name of the volume.
     *
     */
    private String name;

    /**
     * <p/>
     * The new MSID for a volume.
     *
     */
    private BigInteger newMsid;

    /**
     * <p/>
     * The name of the volume.
     *
     */
    @Input("name")
    @Type("volume-name")
    public void setName(String name) {
        // The name is declared with type volume-name rather than string, but the setter stores it
        // like any other string.
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public VolumeSetMsidRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p/>
     * The new MSID for a volume.
     *
     */
    @Input("new-msid")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setNewMsid(BigInteger newMsid) {
        // BigInteger holds the declared 0 to 2^64-1 range, whose top of 18446744073709551615 is
        // past Long.MAX_VALUE. No bound or sign is checked when the value is stored.
        this.newMsid = newMsid;
    }

    public BigInteger getNewMsid() {
        return newMsid;
    }

    public VolumeSetMsidRequest withNewMsid(BigInteger newMsid) {
        this.newMsid = newMsid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSetMsidRequest)) {
            return false;
        }
        VolumeSetMsidRequest that = (VolumeSetMsidRequest) obj;
        // BigInteger compares by value, so an MSID built from "42" matches one built from
        // BigInteger.valueOf(42).
        return new EqualsBuilder()
            .append(this.name, that.name)
            .append(this.newMsid, that.newMsid)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as equals, so equal requests give equal hashes.
        // With both fields null, the hash is 17·37·37 = 23273.
        return new HashCodeBuilder()
            .append(name)
            .append(newMsid)
            .toHashCode();
    }

}
