package com.soltevo.ontap.api.qtree;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for the qtree-modify call, with one field per input element. equals and hashCode
 * cover every field, so two requests with the same values compare equal.
 */
@Api("qtree-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EAGGRDOESNOTEXIST",
        "EAGGRFAILINGOVER",
        "EAGGRMISMATCH",
        "EAGGRNOTONLINE",
        "EAGGRRELOCATING",
        "EAMBIGUOUS_DSID",
        "EINTERNALERROR",
        "EINVALIDDSID",
        "EONTAPI_EINVAL",
        "EQTREE_DOES_NOT_EXIST",
        "EVOLUMEBUSY",
        "EVOLUMEDOESNOTEXIST",
        "EVOLUMEOFFLINE",
        "EVOLUMEREADONLY",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVOL_RESTRICTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED"
})
public class QtreeModifyRequest implements APIRequest<QtreeModifyResponse>, Serializable {
    // Serial version is fixed at 1; changing the field set breaks deserialisation of instances
    // stored under this value.
    private static final long serialVersionUID = 1L;

    // Mode, oplocks and security style are marked optional and stay null unless set. Qtree and
    // volume carry no optional marker.
    private String mode;

    private String oplocks;

    private String qtree;

    private String securityStyle;

    private String volume;

    /**
     * The new mode for the qtree. The value is given on the format:
     * 
     * {[0|-][u=[r][w][x][s]][,g=[r][w][x][s]][,o=[r][w][x]]|[0|1][0|1][0|1][0|1][0|1][0|1][0|1][0|1][0|1]}
     * 
     * u capital letter specifies appropriate access right for the UNIX style user.
     * 
     * g capital letter specifies appropriate access right for the UNIX style group.
     * 
     * o capital letter specifies appropriate access right for the UNIX style user or group.
     * 
     * Details about the individual UNIX parameters :
     * 
     * r stands for read. w stands for write. x stands for execute. s stands for set effective uid/gid and sticky bit (only one right must be indicated when
     * assigning to user, group or other).
     * 
     * Optional: This element is required only when '**security-style**' is being changed to either 'UNIX' or 'Mixed'.
     */
    @Input ("mode")
    @Type ("string")
    @Optional
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    // Fluent setter: it assigns the same field as setMode and returns this, so calls can be
    // chained.
    public QtreeModifyRequest withMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * If enabled(true), the oplocks on the qtree are turned on; when disabled(false), the oplocks are turned off.
     * 
     * Optional: This element cannot be set for a qtree with '**security-style**' of type 'NTFS', or if oplocks are already on or off (matching the value
     * given via this API), or if '**security-style**' is being changed to 'NTFS'.
     */
    @Input ("oplocks")
    @Type ("string")
    @Optional
    @Internable
    public void setOplocks(String oplocks) {
        this.oplocks = oplocks;
    }

    public String getOplocks() {
        return oplocks;
    }

    // Oplocks is typed as a string even though it is described as true or false, so any text is
    // stored as given.
    public QtreeModifyRequest withOplocks(String oplocks) {
        this.oplocks = oplocks;
        return this;
    }

    /**
     * Specifies name of the qtree to be modified.
     */
    @Input ("qtree")
    @Type ("string")
    public void setQtree(String qtree) {
        this.qtree = qtree;
    }

    public String getQtree() {
        return qtree;
    }

    // Qtree and volume together pick out the target. Neither is checked here, so a null reaches
    // the call as it is.
    public QtreeModifyRequest withQtree(String qtree) {
        this.qtree = qtree;
        return this;
    }

    /**
     * The new security style for the qtree. Possible values are 'UNIX', 'NTFS' or 'Mixed'.
     * 
     * Optional: Only one of the qtree parameter '**security-style**' and '**mode**' can be specified.
     */
    @Input ("security-style")
    @Type ("string")
    @Optional
    @Internable
    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }

    public String getSecurityStyle() {
        return securityStyle;
    }

    public QtreeModifyRequest withSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
        return this;
    }

    /**
     * Specifies the name of the volume on which qtree resides.
     */
    @Input ("volume")
    @Type ("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public QtreeModifyRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QtreeModifyRequest)) {
            return false;
        }
        QtreeModifyRequest that = (QtreeModifyRequest) obj;
        // The field order here matches hashCode. A new field must be appended in both places, or
        // equal objects may hash differently.
        return new EqualsBuilder().append(mode, that.mode).append(oplocks, that.oplocks).append(qtree, that.qtree).append(securityStyle, that.securityStyle).append(volume, that.volume).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(mode).append(oplocks).append(qtree).append(securityStyle).append(volume).toHashCode();
    }
}
