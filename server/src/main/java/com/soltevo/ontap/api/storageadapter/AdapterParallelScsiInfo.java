/*
 * Describes one parallel SCSI adapter as a mutable bean with four text fields and a boxed enabled
 * flag. Every field can be filled either through its annotated setter or through a chaining
 * with-method that assigns the same field, and read back through a getter. The equals and hashCode
 * methods walk all five fields in one order, so objects that compare equal share a hash code.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adapter-parallel-scsi-info")
public class AdapterParallelScsiInfo implements Serializable {
    /**
     * A fixed value keeps older serialized streams readable after a field change; fields missing
     * from such a stream come back null.
     */
    private static final long serialVersionUID = 1L;

    private String               adapterModel;
    private String               busWidth;
    private String               firmwareRev;
    private String               hardwareRev;
    /**
     * Boxed so it can stay unset: null is kept apart from false, and equals matches null only with
     * null.
     */
    private Boolean              enabled;

    @Element("adapter-model")
    @Type("string")
    public void setAdapterModel(String adapterModel) {
        this.adapterModel = adapterModel;
    }

    public String getAdapterModel() {
        return this.adapterModel;
    }

    public AdapterParallelScsiInfo withAdapterModel(String adapterModel) {
        this.adapterModel = adapterModel;
        return this;
    }

    /**
     * Of the five setters, only this one carries the internable marker; its body still just stores
     * the argument.
     */
    @Element("bus-width")
    @Type("string")
    @Internable
    public void setBusWidth(String busWidth) {
        this.busWidth = busWidth;
    }

    public String getBusWidth() {
        return this.busWidth;
    }

    public AdapterParallelScsiInfo withBusWidth(String busWidth) {
        this.busWidth = busWidth;
        return this;
    }

    @Element("firmware-rev")
    @Type("string")
    public void setFirmwareRev(String firmwareRev) {
        this.firmwareRev = firmwareRev;
    }

    public String getFirmwareRev() {
        return this.firmwareRev;
    }

    public AdapterParallelScsiInfo withFirmwareRev(String firmwareRev) {
        this.firmwareRev = firmwareRev;
        return this;
    }

    @Element("hardware-rev")
    @Type("string")
    public void setHardwareRev(String hardwareRev) {
        this.hardwareRev = hardwareRev;
    }

    public String getHardwareRev() {
        return this.hardwareRev;
    }

    public AdapterParallelScsiInfo withHardwareRev(String hardwareRev) {
        this.hardwareRev = hardwareRev;
        return this;
    }

    @Element("is-enabled")
    @Type("boolean")
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the boxed flag as stored, so a condition like if (info.isEnabled()) throws
     * NullPointerException while the flag is unset; Boolean.TRUE.equals(info.isEnabled()) avoids
     * that.
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns this same object, so chained with-calls all act on one instance.
     */
    public AdapterParallelScsiInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AdapterParallelScsiInfo)) return false;

        AdapterParallelScsiInfo that = (AdapterParallelScsiInfo) obj;
        // Each pair is compared null-safely with equals, so two new instances with every field
        // null are equal; once a pair differs, the remaining pairs are skipped.
        return new EqualsBuilder()
            .append(this.adapterModel, that.adapterModel)
            .append(this.busWidth, that.busWidth)
            .append(this.firmwareRev, that.firmwareRev)
            .append(this.hardwareRev, that.hardwareRev)
            .append(this.enabled, that.enabled)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, in the same order; because every field is mutable,
        // changing one while the object sits in a hash-based map or set changes its bucket.
        return new HashCodeBuilder()
            .append(this.adapterModel)
            .append(this.busWidth)
            .append(this.firmwareRev)
            .append(this.hardwareRev)
            .append(this.enabled)
            .toHashCode();
    }
}
