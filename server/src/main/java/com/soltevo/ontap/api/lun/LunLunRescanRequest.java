/*
 * Request for the lun-lun-rescan call, scoped by a volume and a vserver, with five optional
 * Boolean switches. Every field follows the same pattern: an annotated setter naming the wire
 * element and type, a getter (is-prefixed for the Booleans), and a fluent with-method that sets
 * the field and returns this. Only volume and vserver lack @Optional. All seven fields feed equals
 * and hashCode in the same order.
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
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class LunLunRescanRequest implements APIRequest<LunLunRescanResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Each switch is a Boolean object, so null means not set, which is distinct from an explicit
	// false. The is-getters return that boxed value, and unboxing a null one throws
	// NullPointerException.
	private Boolean buildOovc;
	private Boolean buildVtoc;
	private Boolean sync;
	private Boolean syncNewIdentifiers;
	private Boolean syncOovcToVol;
	// Typed volume-name on the wire and, unlike the five switches, not marked optional.
	private String volume;
	// Typed non-repos-vserver-name on the wire, a different declared type from the plain string
	// type, and also not marked optional.
	private String vserver;

	/**
     * Set buildOovc
     */
    @Input("build-oovc")
    @Type("boolean")
    @Optional
    public void setBuildOovc(Boolean buildOovc) {
        this.buildOovc = buildOovc;
    }

    /**
    * Get buildOovc
    */
    public Boolean isBuildOovc() {
        return this.buildOovc;
    }

    /**
     * Add buildOovc to this object
     * @return LunLunRescanRequest
     */
    public LunLunRescanRequest withBuildOovc(Boolean buildOovc) {
        // Returns this, so a request can be built in one expression, for example new
        // LunLunRescanRequest().withVolume(v).withVserver(s).withSync(true), where true is
        // autoboxed to Boolean.TRUE.
        this.buildOovc = buildOovc;
        return this;
    }
    
    /**
     * Set buildVtoc
     */
    @Input("build-vtoc")
    @Type("boolean")
    @Optional
    public void setBuildVtoc(Boolean buildVtoc) {
        this.buildVtoc = buildVtoc;
    }

    /**
    * Get buildVtoc
    */
    public Boolean isBuildVtoc() {
        return this.buildVtoc;
    }

    /**
     * Add buildVtoc to this object
     * @return LunLunRescanRequest
     */
    public LunLunRescanRequest withBuildVtoc(Boolean buildVtoc) {
        this.buildVtoc = buildVtoc;
        return this;
    }
    
    /**
     * Set sync
     */
    @Input("sync")
    @Type("boolean")
    @Optional
    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    /**
    * Get sync
    */
    public Boolean isSync() {
        return this.sync;
    }

    /**
     * Add sync to this object
     * @return LunLunRescanRequest
     */
    public LunLunRescanRequest withSync(Boolean sync) {
        this.sync = sync;
        return this;
    }
    
    /**
     * Set syncNewIdentifiers
     */
    @Input("sync-new-identifiers")
    @Type("boolean")
    @Optional
    public void setSyncNewIdentifiers(Boolean syncNewIdentifiers) {
        this.syncNewIdentifiers = syncNewIdentifiers;
    }

    /**
    * Get syncNewIdentifiers
    */
    public Boolean isSyncNewIdentifiers() {
        return this.syncNewIdentifiers;
    }

    /**
     * Add syncNewIdentifiers to this object
     * @return LunLunRescanRequest
     */
    public LunLunRescanRequest withSyncNewIdentifiers(Boolean syncNewIdentifiers) {
        this.syncNewIdentifiers = syncNewIdentifiers;
        return this;
    }
    
    /**
     * Set syncOovcToVol
     */
    @Input("sync-oovc-to-vol")
    @Type("boolean")
    @Optional
    public void setSyncOovcToVol(Boolean syncOovcToVol) {
        this.syncOovcToVol = syncOovcToVol;
    }

    /**
    * Get syncOovcToVol
    */
    public Boolean isSyncOovcToVol() {
        return this.syncOovcToVol;
    }

    /**
     * Add syncOovcToVol to this object
     * @return LunLunRescanRequest
     */
    public LunLunRescanRequest withSyncOovcToVol(Boolean syncOovcToVol) {
        this.syncOovcToVol = syncOovcToVol;
        return this;
    }
    
    /**
     * Set Volume
     */
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
    * Get Volume
    */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Add Volume to this object
     * @return LunLunRescanRequest
     */
    public LunLunRescanRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }
    
    /**
     * Set Vserver
     */
    @Input("vserver")
    @Type("non-repos-vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
    * Get Vserver
    */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Add Vserver to this object
     * @return LunLunRescanRequest
     */
    public LunLunRescanRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }
    
	@Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof LunLunRescanRequest)) {
            return false;
        }
        LunLunRescanRequest that = (LunLunRescanRequest) obj;
        // Compares all seven fields in declaration order with each value's own equals. A pair
        // where one side is null and the other is not makes the requests unequal, so a request
        // with sync left unset differs from one with sync set to false.
        return new EqualsBuilder()
            .append(this.buildOovc, that.buildOovc)
            .append(this.buildVtoc, that.buildVtoc)
            .append(this.sync, that.sync)
            .append(this.syncNewIdentifiers, that.syncNewIdentifiers)
            .append(this.syncOovcToVol, that.syncOovcToVol)
            .append(this.volume, that.volume)
            .append(this.vserver, that.vserver)
            .isEquals();
    }
	
	@Override
    public int hashCode() {
        // Appends the same seven fields in the same order as equals, which keeps equal requests
        // hashing alike. Adding a field to one method but not the other would break use of these
        // requests as map keys or set members.
        return new HashCodeBuilder()
            .append(this.buildOovc)
            .append(this.buildVtoc)
            .append(this.sync)
            .append(this.syncNewIdentifiers)
            .append(this.syncOovcToVol)
            .append(this.volume)
            .append(this.vserver)
            .toHashCode();
    }
	
}
