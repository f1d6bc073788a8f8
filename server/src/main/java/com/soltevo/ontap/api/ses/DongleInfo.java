/*
 * Holds three optional strings of the dongle-info type: disable-reason, dongle-firmware-revision
 * and dongle-type, each bound to its element by the annotations on its setter. Every field is
 * written through its setter or through a with-method that assigns the same field and returns
 * this. Its getter returns null until it is set. equals and hashCode cover all three strings in
 * one order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("dongle-info")
public class DongleInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String disableReason;
    private String dongleFirmwareRevision;
    private String dongleType;

    @Element("disable-reason")
    @Type("string")
    @Optional
    @Internable
    public void setDisableReason(String disableReason) {
        this.disableReason = disableReason;
    }

    public String getDisableReason() {
        return disableReason;
    }

    /**
     * Changes this instance rather than returning a copy, so a chained call changes the object the
     * chain starts from.
     */
    public DongleInfo withDisableReason(String disableReason) {
        this.disableReason = disableReason;
        return this;
    }

    @Element("dongle-firmware-revision")
    @Type("string")    @Optional
    public void setDongleFirmwareRevision(String dongleFirmwareRevision) {
        this.dongleFirmwareRevision = dongleFirmwareRevision;
    }

    public String getDongleFirmwareRevision() {
        return dongleFirmwareRevision;
    }

    public DongleInfo withDongleFirmwareRevision(String dongleFirmwareRevision) {
        this.dongleFirmwareRevision = dongleFirmwareRevision;
        return this;
    }

    @Element("dongle-type")
    @Type("string")    @Optional
    @Internable
    public void setDongleType(String dongleType) {
        this.dongleType = dongleType;
    }

    public String getDongleType() {
        return dongleType;
    }

    public DongleInfo withDongleType(String dongleType) {
        this.dongleType = dongleType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DongleInfo)) {
            return false;
        }
        DongleInfo that = (DongleInfo) obj;
        // Strings match only by String.equals, so values that differ only in case make instances
        // unequal; after the first mismatch EqualsBuilder skips the remaining comparisons.
        return new EqualsBuilder()
                .append(this.disableReason, that.disableReason)
                .append(this.dongleFirmwareRevision, that.dongleFirmwareRevision)
                .append(this.dongleType, that.dongleType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // A null field multiplies the running total by 37 and adds nothing, so which fields are
        // null still shapes the hash.
        return new HashCodeBuilder()
                .append(disableReason)
                .append(dongleFirmwareRevision)
                .append(dongleType)
                .toHashCode();
    }
}
