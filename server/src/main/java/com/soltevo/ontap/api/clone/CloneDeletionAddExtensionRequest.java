/*
 * Carries the two inputs of the clone-deletion-add-extension call, an extensions string and a
 * volume name, which the annotated setters bind to the wire names "extensions" and "volume".
 * Neither setter is marked Optional, so both inputs are required, unlike the remove-extension
 * request where extensions may be left out. Callers can fill it through the setters or by chaining
 * the with methods, which set the same field and return this.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.Type;

@Api("clone-deletion-add-extension")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND"
})
public class CloneDeletionAddExtensionRequest implements com.soltevo.common.zapi.annotation.APIRequest<com.soltevo.ontap.api.clone.CloneDeletionAddExtensionResponse>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private String extensions;
    
    // The value is stored exactly as given; this class does no parsing or validation of it.
    @Input("extensions")
    @Type("string")
    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }
    public String getExtensions() {
        return this.extensions;
    }
    public CloneDeletionAddExtensionRequest withExtensions(String extensions) {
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
    public CloneDeletionAddExtensionRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.soltevo.ontap.api.clone.CloneDeletionAddExtensionRequest)) {
            return false;
        }
        // Fields are compared in turn with EqualsBuilder; a null field equals only a null field in
        // the other request.
        com.soltevo.ontap.api.clone.CloneDeletionAddExtensionRequest that = (com.soltevo.ontap.api.clone.CloneDeletionAddExtensionRequest) obj;
        org.apache.commons.lang.builder.EqualsBuilder eb = new org.apache.commons.lang.builder.EqualsBuilder();
        eb.append(this.extensions, that.extensions);
        eb.append(this.volume, that.volume);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests always hash
        // alike.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hcb.append(this.extensions);
        hcb.append(this.volume);
        return hcb.toHashCode();
    }

}
