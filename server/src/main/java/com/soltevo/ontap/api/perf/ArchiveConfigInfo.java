/*
 * Carries the performance archive settings as a mutable bean read and written field by field:
 * rotation, retention and percentage limits, the datastore path, the list of enabled presets, an
 * on/off flag and perfstat timing. The annotations on each setter declare the element name, wire
 * type and optionality, and numeric settings also declare an allowed range. The setters only
 * assign, so nothing in this class enforces those limits. Every field is a reference type, so null
 * means the value is absent. The with* methods change this same instance and return it, and equals
 * and hashCode cover all thirteen fields in the same order.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * All configuration parameters for the performance archive.
 *
 */
@Typedef("archive-config-info")
public class ArchiveConfigInfo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it breaks
     * deserialization of older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    private Integer asupFileRotation;
    private Integer asupMaxRetention;
    private Integer datastoreFileRotation;
    private Integer datastoreMaxPercent;
    private Integer datastoreMaxRetention;
    private String datastorePath;
    private List<EnabledPreset> enabledPresets;
    private Boolean enabled;
    private Integer opmFileRotation;
    private Integer perfstatDuration;
    private Long perfstatEndDate;
    private Integer perfstatSamplingPeriod;
    private String version;

    /**
     * The declared range is 1 to 1440, but a value of 0 or 1441 can still be stored because the
     * setter only assigns.
     */
    @Element("asup-file-rotation")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "1440")
    public void setAsupFileRotation(Integer asupFileRotation) {
        this.asupFileRotation = asupFileRotation;
    }

    public Integer getAsupFileRotation() {
        return asupFileRotation;
    }

    public ArchiveConfigInfo withAsupFileRotation(Integer asupFileRotation) {
        this.asupFileRotation = asupFileRotation;
        return this;
    }

    @Element("asup-max-retention")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "365")
    public void setAsupMaxRetention(Integer asupMaxRetention) {
        this.asupMaxRetention = asupMaxRetention;
    }

    public Integer getAsupMaxRetention() {
        return asupMaxRetention;
    }

    public ArchiveConfigInfo withAsupMaxRetention(Integer asupMaxRetention) {
        this.asupMaxRetention = asupMaxRetention;
        return this;
    }

    @Element("datastore-file-rotation")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "120")
    public void setDatastoreFileRotation(Integer datastoreFileRotation) {
        this.datastoreFileRotation = datastoreFileRotation;
    }

    public Integer getDatastoreFileRotation() {
        return datastoreFileRotation;
    }

    public ArchiveConfigInfo withDatastoreFileRotation(Integer datastoreFileRotation) {
        this.datastoreFileRotation = datastoreFileRotation;
        return this;
    }

    /**
     * The declared range of 0 to 100 allows 0, while the rotation and retention settings start at
     * 1.
     */
    @Element("datastore-max-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setDatastoreMaxPercent(Integer datastoreMaxPercent) {
        this.datastoreMaxPercent = datastoreMaxPercent;
    }

    public Integer getDatastoreMaxPercent() {
        return datastoreMaxPercent;
    }

    public ArchiveConfigInfo withDatastoreMaxPercent(Integer datastoreMaxPercent) {
        this.datastoreMaxPercent = datastoreMaxPercent;
        return this;
    }

    @Element("datastore-max-retention")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "365")
    public void setDatastoreMaxRetention(Integer datastoreMaxRetention) {
        this.datastoreMaxRetention = datastoreMaxRetention;
    }

    public Integer getDatastoreMaxRetention() {
        return datastoreMaxRetention;
    }

    public ArchiveConfigInfo withDatastoreMaxRetention(Integer datastoreMaxRetention) {
        this.datastoreMaxRetention = datastoreMaxRetention;
        return this;
    }

    @Element("datastore-path")
    @Type("string")
    @Optional
    public void setDatastorePath(String datastorePath) {
        this.datastorePath = datastorePath;
    }

    public String getDatastorePath() {
        return datastorePath;
    }

    public ArchiveConfigInfo withDatastorePath(String datastorePath) {
        this.datastorePath = datastorePath;
        return this;
    }

    /**
     * The setter and the list-taking with* keep the caller's list reference, so later changes to
     * that list show up in this object and in its equals and hashCode.
     */
    @Element("enabled-presets")
    @Type("enabled-preset[]")
    @Optional
    public void setEnabledPresets(List<EnabledPreset> enabledPresets) {
        this.enabledPresets = enabledPresets;
    }

    public List<EnabledPreset> getEnabledPresets() {
        return enabledPresets;
    }

    public ArchiveConfigInfo withEnabledPresets(List<EnabledPreset> enabledPresets) {
        this.enabledPresets = enabledPresets;
        return this;
    }

    /**
     * Copies the varargs into a new ArrayList, so the stored list can grow and is separate from
     * the array. For example, withEnabledPresets(a, b) stores [a, b], and a call with no arguments
     * stores an empty list rather than null.
     */
    public ArchiveConfigInfo withEnabledPresets(EnabledPreset... enabledPresets) {
        this.enabledPresets = new ArrayList<>(Arrays.asList(enabledPresets));
        return this;
    }

    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the wrapper, so the result is null when the flag was never set; unboxing that null
     * into a boolean throws NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public ArchiveConfigInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Element("opm-file-rotation")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "120")
    public void setOpmFileRotation(Integer opmFileRotation) {
        this.opmFileRotation = opmFileRotation;
    }

    public Integer getOpmFileRotation() {
        return opmFileRotation;
    }

    public ArchiveConfigInfo withOpmFileRotation(Integer opmFileRotation) {
        this.opmFileRotation = opmFileRotation;
        return this;
    }

    /**
     * The declared range is 0 to 168 here and 0 to 60 for the sampling period below; neither
     * setter checks its value.
     */
    @Element("perfstat-duration")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "168")
    public void setPerfstatDuration(Integer perfstatDuration) {
        this.perfstatDuration = perfstatDuration;
    }

    public Integer getPerfstatDuration() {
        return perfstatDuration;
    }

    public ArchiveConfigInfo withPerfstatDuration(Integer perfstatDuration) {
        this.perfstatDuration = perfstatDuration;
        return this;
    }

    /**
     * Stored as a Long with declared type datetime; this class converts nothing, so the unit is
     * whatever the caller supplies.
     */
    @Element("perfstat-end-date")
    @Type("datetime")
    @Optional
    public void setPerfstatEndDate(Long perfstatEndDate) {
        this.perfstatEndDate = perfstatEndDate;
    }

    public Long getPerfstatEndDate() {
        return perfstatEndDate;
    }

    public ArchiveConfigInfo withPerfstatEndDate(Long perfstatEndDate) {
        this.perfstatEndDate = perfstatEndDate;
        return this;
    }

    @Element("perfstat-sampling-period")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "60")
    public void setPerfstatSamplingPeriod(Integer perfstatSamplingPeriod) {
        this.perfstatSamplingPeriod = perfstatSamplingPeriod;
    }

    public Integer getPerfstatSamplingPeriod() {
        return perfstatSamplingPeriod;
    }

    public ArchiveConfigInfo withPerfstatSamplingPeriod(Integer perfstatSamplingPeriod) {
        this.perfstatSamplingPeriod = perfstatSamplingPeriod;
        return this;
    }

    @Element("version")
    @Type("string")
    @Optional
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public ArchiveConfigInfo withVersion(String version) {
        this.version = version;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early; instanceof rejects null and unrelated types but
        // accepts subclasses.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArchiveConfigInfo)) {
            return false;
        }

        ArchiveConfigInfo that = (ArchiveConfigInfo)obj;
        // EqualsBuilder compares each pair with null-safe equals and stops comparing once a pair
        // differs. The presets list is compared element by element, in order, through
        // EnabledPreset.equals.
        return new EqualsBuilder().
                append(this.asupFileRotation, that.asupFileRotation).
                append(this.asupMaxRetention, that.asupMaxRetention).
                append(this.datastoreFileRotation, that.datastoreFileRotation).
                append(this.datastoreMaxPercent, that.datastoreMaxPercent).
                append(this.datastoreMaxRetention, that.datastoreMaxRetention).
                append(this.datastorePath, that.datastorePath).
                append(this.enabledPresets, that.enabledPresets).
                append(this.enabled, that.enabled).
                append(this.opmFileRotation, that.opmFileRotation).
                append(this.perfstatDuration, that.perfstatDuration).
                append(this.perfstatEndDate, that.perfstatEndDate).
                append(this.perfstatSamplingPeriod, that.perfstatSamplingPeriod).
                append(this.version, that.version).
                isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same thirteen fields as equals, so equal objects get equal hashes, and a
        // field added to one method must be added to the other. The fields can change, so changing
        // one after the object is placed in a hash-based collection leaves it in the wrong bucket.
        return new HashCodeBuilder().
                append(this.asupFileRotation).
                append(this.asupMaxRetention).
                append(this.datastoreFileRotation).
                append(this.datastoreMaxPercent).
                append(this.datastoreMaxRetention).
                append(this.datastorePath).
                append(this.enabledPresets).
                append(this.enabled).
                append(this.opmFileRotation).
                append(this.perfstatDuration).
                append(this.perfstatEndDate).
                append(this.perfstatSamplingPeriod).
                append(this.version).
                toHashCode();
    }
}
