/*
 * Holds the state of one volume's encryption rekey as a bean: completion percentage, start time,
 * status text, volume name and vserver name. Each value has a setter, a getter and a with-method
 * that assigns and returns this for chaining. The mapping annotations sit only on the setters and
 * give each value its element name, declared type and optional flag. No setter validates its
 * input, so the declared 0–100 range on the percentage is metadata only. equals and hashCode both
 * cover all five fields, so instances compare by value.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the volume encryption rekey operation on a volume.<br>
 * Available attributes: percentage-completed, start-time, status, volume, vserver.
 */
@Typedef("volume-encryption-rekey-info")
public class VolumeEncryptionRekeyInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer so the value can be absent (null); a value of 150 is stored as given, since
     * nothing here checks the declared range.
     */
    private Integer percentageCompleted;

    /**
     * Declared as a datetime on its setter but held as a plain Long; this class does no
     * conversion.
     */
    private Long startTime;

    private String status;

    private String volume;

    private String vserver;

    @Element(value = "percentage-completed")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageCompleted(Integer percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }
    
    public Integer getPercentageCompleted() {
        return percentageCompleted;
    }
    
    /**
     * Same assignment as setPercentageCompleted but returns this, so new
     * VolumeEncryptionRekeyInfo().withVolume(v).withVserver(s) builds a record in one expression.
     */
    public VolumeEncryptionRekeyInfo withPercentageCompleted(Integer percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
        return this;
    }
    
    @Element(value = "start-time")
    @Type(value = "datetime")
    @Optional
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    
    public Long getStartTime() {
        return startTime;
    }
    
    public VolumeEncryptionRekeyInfo withStartTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }
    
    @Element(value = "status")
    @Type(value = "string")
    @Optional
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getStatus() {
        return status;
    }
    
    public VolumeEncryptionRekeyInfo withStatus(String status) {
        this.status = status;
        return this;
    }
    
    @Element(value = "volume")
    @Type(value = "volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    public String getVolume() {
        return volume;
    }
    
    public VolumeEncryptionRekeyInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }
    
    @Element(value = "vserver")
    @Type(value = "vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    
    public String getVserver() {
        return vserver;
    }
    
    public VolumeEncryptionRekeyInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // standard equality check one: reference
        if (obj == this) {
            return true;
        }
        // standard equality check two: instance of
        if (!(obj instanceof VolumeEncryptionRekeyInfo)) {
            return false;
        }
        // standard equality check three: cast and compare
        VolumeEncryptionRekeyInfo that = (VolumeEncryptionRekeyInfo) obj;
        // EqualsBuilder compares each pair null-safely, so two records that both lack a start time
        // still match; a single differing field makes the result false.
        return new EqualsBuilder()
            .append(percentageCompleted, that.percentageCompleted)
            .append(startTime, that.startTime)
            .append(status, that.status)
            .append(volume, that.volume)
            .append(vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal records hash alike; every field is
        // mutable, so changing one after the object is stored in a hash-based collection leaves it
        // filed under its old hash.
        return new HashCodeBuilder()
            .append(percentageCompleted)
            .append(startTime)
            .append(status)
            .append(volume)
            .append(vserver)
            .toHashCode();
    }
}
