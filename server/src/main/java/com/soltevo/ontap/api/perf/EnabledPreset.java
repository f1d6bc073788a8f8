/*
 * Wraps one optional preset string for the "enabled-preset" typedef, the element type of the
 * enabled-presets list in ArchiveConfigInfo. Equality and hash depend only on that string, so two
 * instances with the same preset are interchangeable as list elements.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The type for a preset element.
 *
 */
@Typedef("enabled-preset")
public class EnabledPreset implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when unset; two instances that both hold null compare equal.
     */
    private String preset;

    @Element("preset")
    @Type("string")
    @Optional
    public void setPreset(String preset) {
        this.preset = preset;
    }

    public String getPreset() {
        return preset;
    }

    public EnabledPreset withPreset(String preset) {
        this.preset = preset;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EnabledPreset)) {
            return false;
        }

        EnabledPreset that = (EnabledPreset)obj;
        return new EqualsBuilder().
                append(this.preset, that.preset).
                isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only preset, matching equals; a null preset still gives a fixed hash instead of
        // throwing.
        return new HashCodeBuilder().
                append(this.preset).
                toHashCode();
    }
}
