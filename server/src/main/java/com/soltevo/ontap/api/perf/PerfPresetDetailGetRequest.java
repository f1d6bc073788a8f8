/*
 * Request for perf-preset-detail-get that carries only a preset name. The setter's annotations map
 * that name to the input element "preset", and the generic parameter pairs this class with
 * PerfPresetDetailGetResponse. Equality and hashing both rest on that single field.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-preset-detail-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class PerfPresetDetailGetRequest implements APIRequest<PerfPresetDetailGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unique name of the preset.
     */
    private String preset;

    /**
     * Unique name of the preset.
     */
    @Input("preset")
    @Type("string")
    public void setPreset(String preset) {
        // This input has no @Optional marker, unlike the optional inputs of the create request.
        this.preset = preset;
    }

    public String getPreset() {
        return preset;
    }

    /**
     * Unique name of the preset.
     */
    public PerfPresetDetailGetRequest withPreset(String preset) {
        // Writes the same field as setPreset but returns this, so calls can be chained.
        this.preset = preset;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetDetailGetRequest)) {
            return false;
        }
        PerfPresetDetailGetRequest rhs = (PerfPresetDetailGetRequest) obj;
        // EqualsBuilder treats two null names as equal, and a null name never equals a non-null
        // one.
        return new EqualsBuilder().append(preset, rhs.preset).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the field that equals compares, so equal requests always hash alike.
        return new HashCodeBuilder().append(preset).toHashCode();
    }
}
