/*
 * Carries the single input of the conversion resume call, the name of the volume. Its generic
 * parameter binds it to VolumeEncryptionConversionResumeResponse, whose annotations list the same
 * API name, family, status and three errno values. The setter and the chaining with-method write
 * the same field, and only that field drives equals and hashCode.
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

@Api("volume-encryption-conversion-resume")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "EVOLUMENOTFOUND"
})
public class VolumeEncryptionConversionResumeRequest implements APIRequest<VolumeEncryptionConversionResumeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Documented as required and lacking @Optional on its setter, yet accepted as null here; a
    // null volume still compares equal to another null volume.
    private String volume;

    /**
     * @param volume
     *          Name of the volume where the onCluster conversion is being resumed.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * <b>Required</b>: Name of the volume where the onCluster conversion is being resumed.
     *
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * @param volume
     *          Name of the volume where the onCluster conversion is being resumed.
     */
    public VolumeEncryptionConversionResumeRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeEncryptionConversionResumeRequest))
            return false;
        VolumeEncryptionConversionResumeRequest rhs = (VolumeEncryptionConversionResumeRequest) obj;
        // Equality rests on this one name, so two resume requests for the same volume are
        // interchangeable as map keys.
        return new EqualsBuilder()
                        .append(this.volume, rhs.volume)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // For a volume name s the result is 17 × 37 + s.hashCode(), that is 629 + s.hashCode(),
        // and exactly 629 when s is null.
        return new HashCodeBuilder()
                        .append(this.volume)
                        .toHashCode();
    }

}
