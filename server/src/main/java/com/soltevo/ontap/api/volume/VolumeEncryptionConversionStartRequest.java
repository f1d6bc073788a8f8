/*
 * Carries the single input of the call that starts a volume's encryption conversion, the volume
 * name. Its generic parameter binds it to VolumeEncryptionConversionStartResponse. Its errno list
 * names six codes, against three on the pause and resume requests, including key manager, rekey
 * and licensing errors. The setter and the chaining with-method write the same field, and equals
 * and hashCode use only that field.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-encryption-conversion-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EKEYMANAGERSETUPNOTFOUND",
        "EREKEYINPROGRESS",
        "ESERVICENOTLICENSED",
        "EVOLUMENOTFOUND"
})
public class VolumeEncryptionConversionStartRequest implements APIRequest<VolumeEncryptionConversionStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Documented as required, with no @Optional on its setter, but null is stored without
    // complaint and still takes part in equals and hashCode.
    private String volume;

    /**
     * @param volume
     *          Name of a volume to start onCluster conversion.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * <b>Required</b>: Name of a volume to start onCluster conversion.
     *
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * @param volume
     *          Name of a volume to start onCluster conversion.
     */
    public VolumeEncryptionConversionStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeEncryptionConversionStartRequest))
            return false;
        VolumeEncryptionConversionStartRequest rhs = (VolumeEncryptionConversionStartRequest) obj;
        // Requests for the same volume name are equal; a null name equals only another null name.
        return new EqualsBuilder()
                        .append(this.volume, rhs.volume)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Yields 629 plus the name's hashCode, or 629 for a null name, from seed 17 and multiplier
        // 37.
        return new HashCodeBuilder()
                        .append(this.volume)
                        .toHashCode();
    }

}
