/*
 * Holds the single optional output of the volume-charmap-get call, the volume's character set
 * encoding as a string. The annotations on setCharmap map it to the charmap output element, and
 * withCharmap sets the same field for chained construction. Equality and hashing depend only on
 * that one field, so two responses with the same charmap, or both null, compare equal and hash
 * alike.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns volume's current character set encoding.
 */
@Api("volume-charmap-get")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class VolumeCharmapGetResponse implements APIResponse<VolumeCharmapGetRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until setCharmap or withCharmap assigns it; the output is marked optional.
    private String charmap;

    /**
     * Volume's current character set encoding.
     * 
     * @param charmap Volume's current character set encoding.
     */
    @Output("charmap")
    @Type("string")
    @Optional
    public void setCharmap(String charmap) {
        this.charmap = charmap;
    }

    /**
     * Volume's current character set encoding.
     * 
     * @return Volume's current character set encoding.
     */
    public String getCharmap() {
        return this.charmap;
    }

    /**
     * Volume's current character set encoding.
     * 
     * @param charmap Volume's current character set encoding.
     */
    public VolumeCharmapGetResponse withCharmap(String charmap) {
        this.charmap = charmap;
        // Returning this lets calls chain, as in new
        // VolumeCharmapGetResponse().withCharmap(value).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { 
            return true; 
        }
        if (!(obj instanceof VolumeCharmapGetResponse)) {
            return false;
        }
        VolumeCharmapGetResponse that = (VolumeCharmapGetResponse) obj;
        // EqualsBuilder compares the strings with equals and treats two nulls as equal, so an
        // empty response equals another empty one.
        return new EqualsBuilder()
            .append(this.charmap, that.charmap)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.charmap)
            .toHashCode();
    }
}
