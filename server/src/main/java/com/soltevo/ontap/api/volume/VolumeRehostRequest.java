/*
 * Input object for the volume-rehost call, paired by type with VolumeRehostResponse. It names the
 * volume, the vserver that holds it and the destination vserver, plus two optional LUN flags. Each
 * setter's annotations give the element name and type, while the getters and with-methods read or
 * chain the same fields. Equality and hashing span all five fields.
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

@Api("volume-rehost")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEBUSY","EVRH_IN_RELATION","EVRH_MAP_LUN","EVRH_MAX_VOL","EVRH_PRECHECK","EVRH_VOL_JUNC_PRESENT","EVRH_VOL_MOVE_IN_PROGRESS","EVRH_VOL_NAME_COLLISION","EVSERVERNOTFOUND"})
public class VolumeRehostRequest implements APIRequest<VolumeRehostResponse>, Serializable {

    // While this stays at 1 as fields change, Java serialization still reads older forms and
    // leaves fields that are absent from the stream as null.
    private static final long serialVersionUID = 1L;

    // Both LUN flags are boxed Booleans, so each has three states: true, false, or null when never
    // set. The is-getters return that null unchanged, and unboxing it into a boolean would throw a
    // NullPointerException.
    private Boolean autoRemapLuns;
    // The setters for the destination vserver, the volume and the vserver carry no @Optional mark,
    // unlike those for the two LUN flags.
    private String destinationVserver;
    private Boolean forceUnmapLuns;
    private String volume;
    private String vserver;

    /** Specifies if the LUNs are to be automatically remapped.
    */
    @Input("auto-remap-luns")
    @Type("boolean")
    @Optional
    public void setAutoRemapLuns(Boolean autoRemapLuns) {
        this.autoRemapLuns = autoRemapLuns;
    }
    public Boolean isAutoRemapLuns() {
        return autoRemapLuns;
    }
    // Changes this object and returns it for chaining; it does not build a new request.
    public VolumeRehostRequest withAutoRemapLuns(Boolean autoRemapLuns) {
        this.autoRemapLuns = autoRemapLuns;
        return this;
    }

    /** Destination vserver.
    */
    @Input("destination-vserver")
    @Type("string")
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }
    public String getDestinationVserver() {
        return destinationVserver;
    }
    public VolumeRehostRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /** Specifies if the LUNs are to be force unmapped.
    */
    @Input("force-unmap-luns")
    @Type("boolean")
    @Optional
    public void setForceUnmapLuns(Boolean forceUnmapLuns) {
        this.forceUnmapLuns = forceUnmapLuns;
    }
    public Boolean isForceUnmapLuns() {
        return forceUnmapLuns;
    }
    public VolumeRehostRequest withForceUnmapLuns(Boolean forceUnmapLuns) {
        this.forceUnmapLuns = forceUnmapLuns;
        return this;
    }

    /** Specifies the volume which will be rehosted.
    */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public VolumeRehostRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /** Specifies the vserver that currently hosts the volume.
    */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public VolumeRehostRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeRehostRequest))
            return false;

        VolumeRehostRequest that = (VolumeRehostRequest) obj;

        // The five fields are compared in declaration order. Because null equals only null,
        // autoRemapLuns null and autoRemapLuns false make two requests unequal.
        final EqualsBuilder equal = new EqualsBuilder();
        equal.append(this.autoRemapLuns, that.autoRemapLuns);
        equal.append(this.destinationVserver, that.destinationVserver);
        equal.append(this.forceUnmapLuns, that.forceUnmapLuns);
        equal.append(this.volume, that.volume);
        equal.append(this.vserver, that.vserver);
        return equal.isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same five fields as equals, in the same order; a field added to one method
        // but not the other would let equal requests hash differently. A null adds nothing beyond
        // the multiply by 37, while Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237.
        final HashCodeBuilder result = new HashCodeBuilder();
        result.append(this.autoRemapLuns);
        result.append(this.destinationVserver);
        result.append(this.forceUnmapLuns);
        result.append(this.volume);
        result.append(this.vserver);
        return result.toHashCode();
    }
}
