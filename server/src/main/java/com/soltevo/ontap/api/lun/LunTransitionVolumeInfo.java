/*
 * Describes one volume whose LUNs are being transitioned, by vserver, volume name and a status
 * string for the transition stage. It serves both as a returned record and as the query or
 * desired-attributes template in LunTransitionVolumeGetIterRequest. Every field is optional and
 * starts null; the setters and the with-methods write the same fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lun-transition-volume-info")
public class LunTransitionVolumeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String status;

    private String volume;

    private String vserver;

    /**
     * State to reflect which transition stage the LUN is in.
     *
     * @param status the status to set.
     */
    @Element("status")
    @Type("string")
    @Optional
    public void setStatus(String status) {
        // Stored as free text with no check against any set of stage names, so comparisons on it
        // are exact and case sensitive.
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public LunTransitionVolumeInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Name of the volume in which LUN Is located.
     *
     * @param volume the volume to set.
     */
    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public LunTransitionVolumeInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Name of the vserver that owns the volume.
     *
     * @param vserver the vserver to set.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public LunTransitionVolumeInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunTransitionVolumeInfo)) {
            return false;
        }
        LunTransitionVolumeInfo rhs = ((LunTransitionVolumeInfo) obj);
        // Uses all three fields, so a record with a status differs from one naming the same volume
        // and vserver whose status is left null.
        return new EqualsBuilder()
                .append(status, rhs.status)
                .append(volume, rhs.volume)
                .append(vserver, rhs.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals, which keeps hashing consistent when records go
        // into sets or serve as map keys.
        return new HashCodeBuilder()
                .append(status)
                .append(volume)
                .append(vserver)
                .toHashCode();
    }

}
