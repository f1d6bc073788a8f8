/*
 * Request object that starts rekeying one named volume, bound through APIRequest to
 * VolumeEncryptionRekeyStartResponse. Its @Errno list is wider than those of pause and resume. It
 * adds codes named for a rekey already in progress, a missing key manager setup and an unlicensed
 * service, so error handling for this call must cover more cases.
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

/**
 * Starts rekeying of a volume.
 */
@Api("volume-encryption-rekey-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EKEYMANAGERSETUPNOTFOUND", "EREKEYINPROGRESS", "ESERVICENOTLICENSED", "EVOLUMENOTFOUND"})
public class VolumeEncryptionRekeyStartRequest implements APIRequest<VolumeEncryptionRekeyStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The only input. It is declared required, but it stays null until a setter runs, and equals
    // and hashCode then work on null.
    private String volume;

    @Input(value = "volume")
    @Type(value = "string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    public String getVolume() {
        return volume;
    }
    
    // Returns this after assigning, so a start request can be created and filled in one chained
    // call.
    public VolumeEncryptionRekeyStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // standard equality check one: reference
        if (obj == this) {
            return true;
        }
        // standard equality check two: instance of
        if (!(obj instanceof VolumeEncryptionRekeyStartRequest)) {
            return false;
        }
        // standard equality check three: cast and compare
        VolumeEncryptionRekeyStartRequest that = (VolumeEncryptionRekeyStartRequest) obj;
        // Two start requests are equal exactly when their volume names are equal, with null
        // matching null.
        return new EqualsBuilder()
            .append(volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(volume)
            .toHashCode();
    }

}
