/*
 * Collects the LUN path and the share type for lun-set-share, whose @Family names ontap-c and
 * vfiler but not ontap-vserver. Values are set through setters or through with-methods that return
 * this, and are stored unchanged. The share type is a free string, so no set of allowed values is
 * enforced here. equals and hashCode cover path and then shareType.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets desired share type of the lun.
 *
 *
 */
@Api("lun-set-share")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR",
        "EVOLUMEBUSY",
        "VDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE",
        "VDISK_ERROR_NO_SUCH_VDISK"})
public class LunSetShareRequest implements APIRequest<LunSetShareResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    /**
     * @param path    Path of the LUN.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunSetShareRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Its setter carries @Internable, which the path setter does not.
    private String shareType;

    /**
     * @param shareType   Type of share on the lun.
     */
    @Input("share-type")
    @Type("string")
    @Internable
    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareType() {
        return this.shareType;
    }

    // Returns this, so new LunSetShareRequest().withPath(p).withShareType(t) sets both inputs in
    // one expression.
    public LunSetShareRequest withShareType(String shareType) {
        this.shareType = shareType;
        return this;
    }

    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof LunSetShareRequest) ) return false;
        LunSetShareRequest rhs = (LunSetShareRequest) obj;
        // The path must match before shareType is checked, and a null equals only another null.
        return new EqualsBuilder()
            .append(this.path, rhs.path)
            .append(this.shareType, rhs.shareType)
            .isEquals();
    }
    public int hashCode() {
        // With both fields unset the result is 17*37*37 = 23273; setting only shareType adds that
        // value's hash once, giving 23273 + hash(shareType).
        return new HashCodeBuilder()
            .append(this.path)
            .append(this.shareType)
            .toHashCode();
    }
}
