package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-preset-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class PerfPresetDeleteRequest implements APIRequest<PerfPresetDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unique name of the preset that can be a string with a maximum length of 255
     * characters.
     */
    private String preset;

    /**
     * Unique name of the preset that can be a string with a maximum length of 255
     * characters.
     */
    @Input("preset")
    @Type("string")
    @Range(min = "0", max = "255")
    public void setPreset(String preset) {
        // The 0 to 255 range is declared in @Range and not checked here. The setter stores null or
        // longer names as given.
        this.preset = preset;
    }

    public String getPreset() {
        return preset;
    }

    /**
     * Unique name of the preset that can be a string with a maximum length of 255
     * characters.
     */
    public PerfPresetDeleteRequest withPreset(String preset) {
        this.preset = preset;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetDeleteRequest)) {
            return false;
        }
        PerfPresetDeleteRequest rhs = (PerfPresetDeleteRequest) obj;
        // Equality depends only on the preset name.
        return new EqualsBuilder().append(preset, rhs.preset).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(preset).toHashCode();
    }
}
