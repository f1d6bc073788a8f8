/*
 * Describes one entry of an API listing: a mandatory name plus an optional streaming flag and an
 * optional license string, each tied by annotation to an element name. Values are set one at a
 * time or chained through with-methods that return this. All three fields take part in equals and
 * hashCode, in the same order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>SystemApiInfo class.</p>
 *
 */
@Typedef("system-api-info")
public class SystemApiInfo implements Serializable {
    private static final long serialVersionUID=1L;

    /**
     * A Boolean rather than a boolean, so a flag that was never reported stays null instead of
     * turning into false.
     */
    private Boolean streaming; // Optional
    private String license; // Optional
    private String name; // Mandatory

    /**
     * <p>Setter for the field <code>streaming</code>.</p>
     *
     */
    @Element("is-streaming")
    @Type("boolean")
    @Optional
    public void setStreaming(Boolean streaming) {
        this.streaming = streaming;
    }

    /**
     * <p>isStreaming.</p>
     *
     */
    public Boolean isStreaming() {
        // Returns the wrapper as stored; unboxing it into a boolean throws NullPointerException
        // when it was never set.
        return this.streaming;
    }

    /**
     * <p>Setter for the field <code>streaming</code>.</p>
     *
     */
    public SystemApiInfo withStreaming(Boolean streaming) {
        this.streaming = streaming;
        return this;
    }

    /**
     * <p>Setter for the field <code>license</code>.</p>
     *
     */
    @Element("license")
    @Type("string")
    @Optional
    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * <p>getLicense.</p>
     *
     */
    public String getLicense() {
        return this.license;
    }

    /**
     * <p>Setter for the field <code>license</code>.</p>
     *
     */
    public SystemApiInfo withLicense(String license) {
        this.license = license;
        return this;
    }

    /**
     * <p>Setter for the field <code>name</code>.</p>
     *
     */
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * <p>getName.</p>
     *
     */
    public String getName() {
        return this.name;
    }

    /**
     * <p>Setter for the field <code>name</code>.</p>
     *
     */
    public SystemApiInfo withName(String name) {
        this.name = name;
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemApiInfo))
            return false;
        SystemApiInfo that = (SystemApiInfo)obj;
        // Each field is compared with its own equals, so two entries differ if any one of the
        // three differs, including a null against a value.
        return new EqualsBuilder().
            append(this.streaming, that.streaming).
            append(this.license, that.license).
            append(this.name, that.name).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Worked example with streaming TRUE and the other two fields null: 17 × 37 + 1231 = 1860,
        // then 1860 × 37 = 68820, then 68820 × 37 = 2546340.
        return new HashCodeBuilder().
            append(this.streaming).
            append(this.license).
            append(this.name).
            toHashCode();
    }

}
