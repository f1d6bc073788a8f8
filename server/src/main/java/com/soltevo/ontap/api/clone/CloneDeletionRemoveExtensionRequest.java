/*
 * Carries the inputs of the clone-deletion-remove-extension call, an extensions string and a
 * volume name bound to those wire names. Unlike in the add-extension request, extensions is marked
 * Optional here while volume stays required, so a request holding only a volume is valid for the
 * call. The with methods set the same fields and return this, and equals and hashCode cover both
 * fields.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

@Api("clone-deletion-remove-extension")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND"
})
public class CloneDeletionRemoveExtensionRequest implements com.soltevo.common.zapi.annotation.APIRequest<com.soltevo.ontap.api.clone.CloneDeletionRemoveExtensionResponse>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    // May be left null; the setter stores the string as given, with no parsing.
    private String extensions;
    
    @Input("extensions")
    @Type("string")
    @Optional
    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
    public String getExtensions() {
        return this.extensions;
    }
    public CloneDeletionRemoveExtensionRequest withExtensions(String extensions) {
        this.extensions = extensions;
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
    public CloneDeletionRemoveExtensionRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionRemoveExtensionRequest)) {
            return false;
        }
        // Fields compare in declaration order with EqualsBuilder, so two requests with null
        // extensions and the same volume are equal.
        com.soltevo.ontap.api.clone.CloneDeletionRemoveExtensionRequest that = (com.soltevo.ontap.api.clone.CloneDeletionRemoveExtensionRequest) obj;
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        eb.append(this.extensions, that.extensions);
        eb.append(this.volume, that.volume);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes extensions, then volume, the same fields equals uses, which keeps the two
        // consistent.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hcb.append(this.extensions);
        hcb.append(this.volume);
        return hcb.toHashCode();
    }

}
