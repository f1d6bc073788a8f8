/*
 * Describes one volume's encryption conversion as it appears in a conversion get-iter list:
 * percentage completed, start time, status text, volume name and vserver name, each marked
 * optional. Every field follows the same pattern of annotated setter, getter and chaining
 * with-method, and no value is derived or validated inside the class. equals and hashCode use all
 * five fields, so two records match only when every field matches, nulls included.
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

@Typedef("volume-encryption-conversion-info")
public class VolumeEncryptionConversionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer percentageCompleted;

    /**
     * The setter does no bounds check; the limits of 0 and 100 exist only in the annotation, so an
     * out-of-range value or null is stored as given.
     */
    @Element("percentage-completed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentageCompleted(Integer percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    public Integer getPercentageCompleted() {
        return this.percentageCompleted;
    }

    public VolumeEncryptionConversionInfo withPercentageCompleted(Integer percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
        return this;
    }

    /**
     * A Long in Java while the annotation declares the type datetime; nothing here converts it, so
     * it holds exactly the number the caller supplies.
     */
    private Long startTime;

    @Element("start-time")
    @Type("datetime")
    @Optional
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public VolumeEncryptionConversionInfo withStartTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Free text: the class defines no set of allowed values and compares it with plain String
     * equality.
     */
    private String status;

    @Element("status")
    @Type("string")
    @Optional
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public VolumeEncryptionConversionInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    private String volume;

    /**
     * The annotation declares volume-name here and vserver-name below instead of string, even
     * though both fields are plain Java Strings.
     */
    @Element("volume")
    @Type("volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public VolumeEncryptionConversionInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private String vserver;

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public VolumeEncryptionConversionInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeEncryptionConversionInfo))
            return false;
        VolumeEncryptionConversionInfo rhs = (VolumeEncryptionConversionInfo) obj;
        // All five fields must match; for example, two records for the same volume but different
        // vservers are unequal.
        return new EqualsBuilder()
                        .append(this.percentageCompleted, rhs.percentageCompleted)
                        .append(this.startTime, rhs.startTime)
                        .append(this.status, rhs.status)
                        .append(this.volume, rhs.volume)
                        .append(this.vserver, rhs.vserver)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null each append only multiplies by 37, so the hash is 17 × 37^5 =
        // 1178847269; any set field adds its own hashCode at its place in the chain.
        return new HashCodeBuilder()
                        .append(this.percentageCompleted)
                        .append(this.startTime)
                        .append(this.status)
                        .append(this.volume)
                        .append(this.vserver)
                        .toHashCode();
    }

}
