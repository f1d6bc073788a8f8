/*
 * Carries the input of software-async-update: a required package name and two optional flags,
 * install and reboot, each bound by @Input and @Type to its element. The flags are Boolean
 * wrappers, so each has three states: true, false, or null when never set. Setters and chained
 * with-methods write the same fields, and equals and hashCode compare all three, so a null flag
 * differs from an explicit false.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the request for the API software-async-update.
 */
@Api("software-async-update")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareAsyncUpdateRequest implements APIRequest<SoftwareAsyncUpdateResponse>, Serializable { // - software-async-update -

    private static final long serialVersionUID = 1L;

    // isInstall returns this wrapper itself, so code that unboxes it, as in if (req.isInstall()),
    // throws NullPointerException when the flag was never set.
    private Boolean install;

    public Boolean isInstall() {
        return this.install;
    }

    @Input("install")
    @Type("boolean")
    @Optional
    public void setInstall(Boolean install) {
        this.install = install;
    }

    public SoftwareAsyncUpdateRequest withInstall(Boolean install) {
        this.install = install;
        return this;
    }

    // Not marked @Optional, unlike both flags; the setter stores any value, null included.
    private String packageName;

    public String getPackageName() {
        return this.packageName;
    }

    @Input("package-name")
    @Type("string")
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public SoftwareAsyncUpdateRequest withPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    // Has the same three states as install; e.g. a request built with withReboot(Boolean.FALSE)
    // and one where reboot was never set are unequal.
    private Boolean reboot;

    public Boolean isReboot() {
        return this.reboot;
    }

    @Input("reboot")
    @Type("boolean")
    @Optional
    public void setReboot(Boolean reboot) {
        this.reboot = reboot;
    }

    public SoftwareAsyncUpdateRequest withReboot(Boolean reboot) {
        this.reboot = reboot;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SoftwareAsyncUpdateRequest)) {
            return false;
        }
        SoftwareAsyncUpdateRequest that = (SoftwareAsyncUpdateRequest) obj;
        return new EqualsBuilder()
            .append(install, that.install)
            .append(packageName, that.packageName)
            .append(reboot, that.reboot)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(install)
            .append(packageName)
            .append(reboot)
            .toHashCode();
    }

}
