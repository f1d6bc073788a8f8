/*
 * Models the persistent-reservation-info typedef, with optional Fibre Channel and iSCSI nexus
 * parts and string fields for the key, type, type code and SCSI revision. Each setter carries the
 * element name and declared type. reservation-type and scsi-revision lack @Optional, and
 * scsi-revision alone is tagged with the ontap-vserver family. No method checks that only one of
 * the two nexus parts is set, so a value may hold both or neither. equals and hashCode cover all
 * six fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("persistent-reservation-info")
public class PersistentReservationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Left null when there is no Fibre Channel nexus; nothing clears it when iscsiPrNexus is set.
     */
    private FcpPrNexus fcpPrNexus;

    private IscsiPrNexus iscsiPrNexus;

    /**
     * Kept as a string, so keys are compared by exact text: two keys that differ only in letter
     * case or leading zeros are unequal.
     */
    private String reservationKey;

    private String reservationType;

    /**
     * Held apart from reservationType, and no method keeps the two in step.
     */
    private String reservationTypeCode;

    private String scsiRevision;

    /**
     * <p>fcp-pr-nexus</p>
     *
     * Fibre Channel Persistent Reservation nexus information.
     */
    @Element("fcp-pr-nexus")
    @Type("fcp-pr-nexus")
    @Optional
    public void setFcpPrNexus(FcpPrNexus fcpPrNexus) {
        this.fcpPrNexus = fcpPrNexus;
    }

    public FcpPrNexus getFcpPrNexus() {
        return fcpPrNexus;
    }

    public PersistentReservationInfo withFcpPrNexus(FcpPrNexus fcpPrNexus) {
        this.fcpPrNexus = fcpPrNexus;
        return this;
    }

    /**
     * <p>iscsi-pr-nexus</p>
     *
     * iSCSI Persistent Reservation nexus information.
     */
    @Element("iscsi-pr-nexus")
    @Type("iscsi-pr-nexus")
    @Optional
    public void setIscsiPrNexus(IscsiPrNexus iscsiPrNexus) {
        this.iscsiPrNexus = iscsiPrNexus;
    }

    public IscsiPrNexus getIscsiPrNexus() {
        return iscsiPrNexus;
    }

    public PersistentReservationInfo withIscsiPrNexus(IscsiPrNexus iscsiPrNexus) {
        this.iscsiPrNexus = iscsiPrNexus;
        return this;
    }

    /**
     * <p>reservation-key</p>
     *
     * Reservation key
     */
    @Element("reservation-key")
    @Type("string")
    @Optional
    public void setReservationKey(String reservationKey) {
        this.reservationKey = reservationKey;
    }

    public String getReservationKey() {
        return reservationKey;
    }

    public PersistentReservationInfo withReservationKey(String reservationKey) {
        this.reservationKey = reservationKey;
        return this;
    }

    /**
     * <p>reservation-type</p>
     *
     * Type of reservation
     */
    @Element("reservation-type")
    @Type("string")
    @Internable
    public void setReservationType(String reservationType) {
        // Not marked @Optional, unlike most fields here, yet the setter still accepts null.
        this.reservationType = reservationType;
    }

    public String getReservationType() {
        return reservationType;
    }

    public PersistentReservationInfo withReservationType(String reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    /**
     * <p>reservation-type-code</p>
     *
     * Reservation type code per SCSI specification
     */
    @Element("reservation-type-code")
    @Type("string")
    @Optional
    @Internable
    public void setReservationTypeCode(String reservationTypeCode) {
        this.reservationTypeCode = reservationTypeCode;
    }

    public String getReservationTypeCode() {
        return reservationTypeCode;
    }

    public PersistentReservationInfo withReservationTypeCode(String reservationTypeCode) {
        this.reservationTypeCode = reservationTypeCode;
        return this;
    }

    /**
     * <p>scsi-revision</p>
     *
     * The SCSI revision of the host initiator which pgr-in response is generated from.
     */
    @Element("scsi-revision")
    @Type("string")
    @Family("ontap-vserver")
    @Internable
    public void setScsiRevision(String scsiRevision) {
        // The member-level @Family marks this element for the ontap-vserver family, while the
        // class itself carries no family annotation.
        this.scsiRevision = scsiRevision;
    }

    public String getScsiRevision() {
        return scsiRevision;
    }

    public PersistentReservationInfo withScsiRevision(String scsiRevision) {
        this.scsiRevision = scsiRevision;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PersistentReservationInfo)) {
            return false;
        }
        PersistentReservationInfo that = (PersistentReservationInfo)obj;
        // The nexus objects are compared through their own equals, so two reservations match only
        // as far as FcpPrNexus and IscsiPrNexus define equality.
        return new EqualsBuilder().
            append(this.fcpPrNexus, that.fcpPrNexus).
            append(this.iscsiPrNexus, that.iscsiPrNexus).
            append(this.reservationKey, that.reservationKey).
            append(this.reservationType, that.reservationType).
            append(this.reservationTypeCode, that.reservationTypeCode).
            append(this.scsiRevision, that.scsiRevision).
            isEquals();
    }

    @Override
    public int hashCode() {
        // Example: with only reservationKey set, the result is (17 * 37^3 + h) * 37^3 in wrapping
        // int arithmetic, where h is the key's String hash and 17 * 37^3 = 861101.
        return new HashCodeBuilder().
            append(this.fcpPrNexus).
            append(this.iscsiPrNexus).
            append(this.reservationKey).
            append(this.reservationType).
            append(this.reservationTypeCode).
            append(this.scsiRevision).
            toHashCode();
    }

}
