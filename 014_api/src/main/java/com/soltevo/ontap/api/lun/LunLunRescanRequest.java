/*
 * Request object for the "lun-lun-rescan" call, holding five optional Boolean flags plus the
 * volume and vserver names as mutable properties. Each property can be filled through its
 * annotated setter, which ties it to an input element name and type. It can also be filled through
 * a with-method that returns the same instance, so calls chain. equals and hashCode compare all
 * seven fields, so two requests built with the same values match, and the response type is bound
 * through the APIRequest type parameter.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-lun-rescan")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR", 
    "EOBJECTNOTFOUND"
})
public class LunLunRescanRequest
    implements APIRequest<LunLunRescanResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    // The flags are Boolean wrappers, not primitives, so each stays null until set and an unset
    // flag can be told apart from an explicit false.
    private Boolean buildOovc;
    private Boolean buildVtoc;
    private Boolean sync;
    private Boolean syncNewIdentifiers;
    private Boolean syncOovcToVol;
    private String volume;
    private String vserver;

    @Input("build-oovc")
    @Type("boolean")
    @Optional
    public void setBuildOovc(Boolean buildOovc) {
        this.buildOovc = buildOovc;
    }

    // Returns the stored wrapper as is; a caller unboxing it to boolean gets a
    // NullPointerException if the flag was never set.
    public Boolean isBuildOovc() {
        return buildOovc;
    }

    // Mutates this instance and returns it, so new
    // LunLunRescanRequest().withVolume("v1").withSync(true) sets both fields on one object rather
    // than building copies.
    public LunLunRescanRequest withBuildOovc(Boolean buildOovc) {
        this.buildOovc = buildOovc;
        return this;
    }

    @Input("build-vtoc")
    @Type("boolean")
    @Optional
    public void setBuildVtoc(Boolean buildVtoc) {
        this.buildVtoc = buildVtoc;
    }

    public Boolean isBuildVtoc() {
        return buildVtoc;
    }

    public LunLunRescanRequest withBuildVtoc(Boolean buildVtoc) {
        this.buildVtoc = buildVtoc;
        return this;
    }

    @Input("sync")
    @Type("boolean")
    @Optional
    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean isSync() {
        return sync;
    }

    public LunLunRescanRequest withSync(Boolean sync) {
        this.sync = sync;
        return this;
    }

    @Input("sync-new-identifiers")
    @Type("boolean")
    @Optional
    public void setSyncNewIdentifiers(Boolean syncNewIdentifiers) {
        this.syncNewIdentifiers = syncNewIdentifiers;
    }

    public Boolean isSyncNewIdentifiers() {
        return syncNewIdentifiers;
    }

    public LunLunRescanRequest withSyncNewIdentifiers(Boolean syncNewIdentifiers) {
        this.syncNewIdentifiers = syncNewIdentifiers;
        return this;
    }

    @Input("sync-oovc-to-vol")
    @Type("boolean")
    @Optional
    public void setSyncOovcToVol(Boolean syncOovcToVol) {
        this.syncOovcToVol = syncOovcToVol;
    }

    public Boolean isSyncOovcToVol() {
        return syncOovcToVol;
    }

    public LunLunRescanRequest withSyncOovcToVol(Boolean syncOovcToVol) {
        this.syncOovcToVol = syncOovcToVol;
        return this;
    }

    // Unlike the five flags, volume and vserver carry no @Optional marker, yet the setter stores
    // any value, including null, without checking.
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public LunLunRescanRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public LunLunRescanRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunLunRescanRequest)) {
            return false;
        }
        LunLunRescanRequest that = ((LunLunRescanRequest) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
        // with only volume "v1" set matches another with only volume "v1" and all flags null.
        return new EqualsBuilder().append(this.buildOovc, that.buildOovc).append(this.buildVtoc, that.buildVtoc).append(this.sync, that.sync).append(this.syncNewIdentifiers, that.syncNewIdentifiers).append(this.syncOovcToVol, that.syncOovcToVol).append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields in the same order as equals; a field added to one method
        // but not the other would let equal requests hash differently.
        return new HashCodeBuilder().append(this.buildOovc).append(this.buildVtoc).append(this.sync).append(this.syncNewIdentifiers).append(this.syncOovcToVol).append(this.volume).append(this.vserver).toHashCode();
    }

}
