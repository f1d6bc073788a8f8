/*
 * Carries the input of a volume-destroy call: the name of the volume and an optional force flag.
 * Setters, getters and with methods all write the same two fields, and equals and hashCode use
 * both.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-destroy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EOP_DISALLOWED_ON_CLONE_PARENT", "EVOLUMEPLEXINVALID", "EVOLUME_HAS_VFILER_STORAGE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeDestroyRequest implements APIRequest<VolumeDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Boxed so that null can mean the element was not set; the setter's @Family limits it to
    // ontap-c and vfiler, which is narrower than the three families on the class.
    private Boolean force;
    private String name;

    /**
     * 
     * Whether to force the destroy.
     * 
     * <p><i>This element is Optional</i></p>
     */
    @Input("force")
    @Type("boolean")
    @Optional
    @Family({"ontap-c", "vfiler"})
    public void setForce(Boolean force) {
        this.force = force;
    }

    // Returns the Boolean itself, so a caller writing if (request.isForce()) throws
    // NullPointerException when force was never set.
    public Boolean isForce() {
        return this.force;
    }

    public VolumeDestroyRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * 
     * The name of the volume to be destroyed
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        // Unlike force, this element carries no @Optional, so a request is expected to have a name
        // before it is sent.
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public VolumeDestroyRequest withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VolumeDestroyRequest)) {
            return false;
        }

        VolumeDestroyRequest that = (VolumeDestroyRequest) obj;

        // Compares field by field, so two requests naming the same volume differ when one has
        // force true and the other has it unset.
        return new EqualsBuilder()
                .append(this.force, that.force)
                .append(this.name, that.name)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.force)
                .append(this.name)
                .toHashCode();
    }

}
