/*
 * Carries the inputs of a volume-create call: four optional Boolean efficiency flags, a list of
 * pool keys, a size string, a volume name and an optional key. Every field has an annotated setter
 * that gives its input name and type, a getter, and a with method that sets the same field and
 * returns this, so callers can build a request fluently. The APIRequest type argument pairs the
 * class with VolumeCreateResponse, which carries the same API name and error codes. Equality and
 * hashing use all eight fields.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-create")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINVALIDINPUT",
    "EOBJECTNOTFOUND"
})
public class VolumeCreateRequest
    implements APIRequest<VolumeCreateResponse>, Serializable
{

    // A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
    // older streams still load after fields change, with fields absent from the stream left null.
    private final static long serialVersionUID = 1L;
    // The flags are boxed Boolean, so a flag that was never set stays null, distinct from false.
    // The isX getters can therefore return null, and unboxing that result in a condition throws
    // NullPointerException.
    private Boolean autosizeEnable;
    private Boolean compressionEnable;
    private Boolean dedupeEnable;
    private Boolean thinProvisionEnable;
    // setResourcePools and the List overload of withResourcePools store the caller's list by
    // reference, so later changes to that list show up here and in equals and hashCode.
    private List<ResourceKey> resourcePools;
    private String size;
    private String volumeName;
    private ResourceKey vserverResourceKey;

    @Input("is-autoSize-enable")
    @Type("boolean")
    @Optional
    public void setAutosizeEnable(Boolean autosizeEnable) {
        this.autosizeEnable = autosizeEnable;
    }

    public Boolean isAutosizeEnable() {
        return autosizeEnable;
    }

    public VolumeCreateRequest withAutosizeEnable(Boolean autosizeEnable) {
        this.autosizeEnable = autosizeEnable;
        return this;
    }

    @Input("is-compression-enable")
    @Type("boolean")
    @Optional
    public void setCompressionEnable(Boolean compressionEnable) {
        this.compressionEnable = compressionEnable;
    }

    public Boolean isCompressionEnable() {
        return compressionEnable;
    }

    public VolumeCreateRequest withCompressionEnable(Boolean compressionEnable) {
        this.compressionEnable = compressionEnable;
        return this;
    }

    @Input("is-dedupe-enable")
    @Type("boolean")
    @Optional
    public void setDedupeEnable(Boolean dedupeEnable) {
        this.dedupeEnable = dedupeEnable;
    }

    public Boolean isDedupeEnable() {
        return dedupeEnable;
    }

    public VolumeCreateRequest withDedupeEnable(Boolean dedupeEnable) {
        this.dedupeEnable = dedupeEnable;
        return this;
    }

    @Input("is-thin-provision-enable")
    @Type("boolean")
    @Optional
    public void setThinProvisionEnable(Boolean thinProvisionEnable) {
        this.thinProvisionEnable = thinProvisionEnable;
    }

    public Boolean isThinProvisionEnable() {
        return thinProvisionEnable;
    }

    public VolumeCreateRequest withThinProvisionEnable(Boolean thinProvisionEnable) {
        this.thinProvisionEnable = thinProvisionEnable;
        return this;
    }

    @Input("resource-pools")
    @Type("resource-key[]")
    public void setResourcePools(List<ResourceKey> resourcePools) {
        this.resourcePools = resourcePools;
    }

    public List<ResourceKey> getResourcePools() {
        return resourcePools;
    }

    public VolumeCreateRequest withResourcePools(List<ResourceKey> resourcePools) {
        this.resourcePools = resourcePools;
        return this;
    }

    // Arrays.asList alone returns a fixed-size view backed by the varargs array. Copying it into a
    // new ArrayList gives a growable list detached from that array. Calling withResourcePools()
    // with no arguments yields an empty list rather than null, so getResourcePools().size() is 0.
    public VolumeCreateRequest withResourcePools(ResourceKey... resourcePools) {
        this.resourcePools = new ArrayList<ResourceKey>(Arrays.asList(resourcePools));
        return this;
    }

    @Input("size")
    @Type("string")
    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public VolumeCreateRequest withSize(String size) {
        this.size = size;
        return this;
    }

    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public VolumeCreateRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    @Input("vserver-resource-key")
    @Type("resource-key")
    @Optional
    public void setVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
    }

    public ResourceKey getVserverResourceKey() {
        return vserverResourceKey;
    }

    public VolumeCreateRequest withVserverResourceKey(ResourceKey vserverResourceKey) {
        this.vserverResourceKey = vserverResourceKey;
        return this;
    }

    // The instanceof test also returns false for null. Each field is then compared with its own
    // equals, and two nulls match. Because lists compare element by element, resourcePools [a, b]
    // and [b, a] make two requests unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof VolumeCreateRequest) == false) {
            return false;
        }
        VolumeCreateRequest that = ((VolumeCreateRequest) obj);
        return new EqualsBuilder()
            .append(this.autosizeEnable, that.autosizeEnable)
            .append(this.compressionEnable, that.compressionEnable)
            .append(this.dedupeEnable, that.dedupeEnable)
            .append(this.thinProvisionEnable, that.thinProvisionEnable)
            .append(this.resourcePools, that.resourcePools)
            .append(this.size, that.size)
            .append(this.volumeName, that.volumeName)
            .append(this.vserverResourceKey, that.vserverResourceKey)
            .isEquals();
    }

    // Hashes the same eight fields that equals compares, so equal requests hash alike. Every
    // setter and with method changes a hashed field, so an instance should not be changed after it
    // is stored as a map key or set entry.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.autosizeEnable)
            .append(this.compressionEnable)
            .append(this.dedupeEnable)
            .append(this.thinProvisionEnable)
            .append(this.resourcePools)
            .append(this.size)
            .append(this.volumeName)
            .append(this.vserverResourceKey)
            .toHashCode();
    }

}
