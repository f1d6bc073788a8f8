/*
 * Carries the inputs of the clone-deletion-minimum-size call: a minimum-size string and a volume
 * name, which the Input setters bind to those wire names. Neither setter is marked Optional, so
 * both values are required for the call. The with methods set the same fields and return this for
 * chaining, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

@Api("clone-deletion-minimum-size")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class CloneDeletionMinimumSizeRequest implements com.soltevo.common.zapi.annotation.APIRequest<com.soltevo.ontap.api.clone.CloneDeletionMinimumSizeResponse>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // Kept as a string exactly as given; this class neither parses nor checks it.
    private String minimumSize;
    
    @Input("minimum-size")
    @Type("string")
    public void setMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
    }
    public String getMinimumSize() {
        return this.minimumSize;
    }
    public CloneDeletionMinimumSizeRequest withMinimumSize(String minimumSize) {
        this.minimumSize = minimumSize;
        return this;
    }

    private String volume;
    
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return this.volume;
    }
    public CloneDeletionMinimumSizeRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionMinimumSizeRequest)) {
            return false;
        }
        // Compares minimumSize, then volume, with EqualsBuilder; a null field matches only another
        // null.
        com.soltevo.ontap.api.clone.CloneDeletionMinimumSizeRequest that = (com.soltevo.ontap.api.clone.CloneDeletionMinimumSizeRequest) obj;
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        eb.append(this.minimumSize, that.minimumSize);
        eb.append(this.volume, that.volume);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal requests share a hash code.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hcb.append(this.minimumSize);
        hcb.append(this.volume);
        return hcb.toHashCode();
    }

}
