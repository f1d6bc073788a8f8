package com.soltevo.ontap.api.clone;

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

/**
 * Request for clone-autodelete, which sets or clears the autodelete flag on one clone.
 */
@Api("clone-autodelete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EPERM", "EONTAPI_EVOLOPNOTSUPP", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND"})
public class CloneAutodeleteRequest implements APIRequest<CloneAutodeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The path may leave out the volume prefix, but then volume must be set as well; the class
    // does not check this pairing.
    private String clonePath;
    // Boxed Boolean, so null means unset rather than false.
    private Boolean enable;
    private String volume;

    /**
     * Clone path.
     *
     * @param clonePath Path name of the clone whose autodelete flag is to be
     *                  modified. The clone file path may be specified with or
     *                  without the volume prefix, but if it is specified
     *                  without a volume prefix, the volume parameter must be
     *                  provided.
     */
    @Input("clone-path")
    @Type("string")
    public void setClonePath(String clonePath) {
        this.clonePath = clonePath;
    }

    /**
     * Clone path.
     *
     * @return Path name of the clone whose autodelete flag is to be
     * modified. The clone file path may be specified with or
     * without the volume prefix, but if it is specified
     * without a volume prefix, the volume parameter must be
     * provided.
     */
    public String getClonePath() {
        return clonePath;
    }

    /**
     * Clone path.
     *
     * @param clonePath Path name of the clone whose autodelete flag is to be
     *                  modified. The clone file path may be specified with or
     *                  without the volume prefix, but if it is specified
     *                  without a volume prefix, the volume parameter must be
     *                  provided.
     */
    public CloneAutodeleteRequest withClonePath(String clonePath) {
        this.clonePath = clonePath;
        return this;
    }

    /**
     * Enable the autodelete flag?
     *
     * @param enable If true, then the autodelete flag for the named clone
     *               is set; otherwise the autodelete flag for the named
     *               clone is cleared.
     */
    @Input("enable")
    @Type("boolean")
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Enable the autodelete flag?
     *
     * @return If true, then the autodelete flag for the named clone
     * is set; otherwise the autodelete flag for the named
     * clone is cleared.
     */
    public Boolean isEnable() {
        // Returns the boxed value, so unboxing it while it is still null throws a
        // NullPointerException.
        return enable;
    }

    /**
     * Enable the autodelete flag?
     *
     * @param enable If true, then the autodelete flag for the named clone
     *               is set; otherwise the autodelete flag for the named
     *               clone is cleared.
     */
    public CloneAutodeleteRequest withEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    /**
     * The volume on which the clone exists. This parameter is required if
     * the clone path is not specified with the volume prefix.
     *
     * @param volume The volume name.
     */
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * The volume on which the clone exists. This parameter is required if
     * the clone path is not specified with the volume prefix.
     *
     * @return The volume name.
     */
    public String getVolume() {
        return volume;
    }

    /**
     * The volume on which the clone exists. This parameter is required if
     * the clone path is not specified with the volume prefix.
     *
     * @param volume The volume name.
     */
    public CloneAutodeleteRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        if (!(rhs instanceof CloneAutodeleteRequest)) return false;
        CloneAutodeleteRequest rhst = (CloneAutodeleteRequest) rhs;
        // Equality covers path, flag and volume, so the same clone named with and without a volume
        // prefix gives unequal requests.
        return new EqualsBuilder().append(this.clonePath, rhst.clonePath).append(this.enable, rhst.enable).append(this.volume, rhst.volume).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.clonePath).append(this.enable).append(this.volume).toHashCode();
    }
}
