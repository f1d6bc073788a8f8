/*
 * Carries the inputs of the volume-clone-create call: a parent volume, an optional parent
 * snapshot, a volume name, and optional settings such as junction, ownership ids, QoS policy
 * group, space reserve and volume type. Each field has a setter holding its input annotations, a
 * getter, and a with-method that sets the field and returns this for chaining. The class
 * annotations list four families, and several setters narrow a field to fewer of them. For
 * example, comment is limited to ontap-vserver, and force-worm-clone to ontap-c and vfiler.
 * Nothing is validated here, and equals and hashCode cover all fifteen fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-clone-create")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDP_CLONE_NOT_ALLOWED", "EINTERNALERROR", "EINVALIDINPUTERROR",
    "EONDEMAND_CANT_CREATE_FILE", "EONTAPI_EEXIST",
    "EPARENT_NOT_DP_VSERVER_WHEN_CLONE_IN_DIFFERENT_VSERVER",
    "ESNAPSHOTBUSY", "ESNAPSHOTDOESNOTEXIST", "ESNAPSHOT_NOT_EXPORTED",
    "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE",
    "EVOL_ALREADY_MOUNTED", "EVOL_MAX_CLONEDEPHREACHED",
    "EVSERVER_OP_NOT_ALLOWED", "E_PROTECTION_HANDLING_FAILED",
    "E_QOS_GENERAP_OP_ERROR", "E_QOS_NO_SUCH_PG",
    "E_QOS_OBJECT_OVERLAP_ERROR", "E_QOS_TOO_MANY_USER_WIDS",
    "E_QOS_VOL_TYPE_UNSUPPORTED", "E_QOS_VSERVERIZATION_VIOLATION"})
public class VolumeCloneCreateRequest implements APIRequest<VolumeCloneCreateResponse>, Serializable {

    // Every field starts null. Boolean and Long are boxed, so an unset input stays distinct from
    // false or 0.
    private String comment;
    private Boolean forceWormClone;
    // Long because the declared range runs to 2^32-1, beyond Integer.MAX_VALUE of 2^31-1.
    private Long gid;
    private Boolean junctionActive;
    private String junctionPath;
    private String parentSnapshot;
    private String parentVolume;
    private String parentVserver;
    private String qosPolicyGroupName;
    private String spaceReserve;
    private Long uid;
    private String volume;
    private String volumeType;
    private String vserver;
    private String vserverDrProtection;

    @Input("comment")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return this.comment;
    }


    // Returns this so inputs chain. For example, new
    // VolumeCloneCreateRequest().withParentVolume("p").withVolume("c") sets two inputs in one
    // expression.
    public VolumeCloneCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Input("force-worm-clone")
    @Type("boolean")
    @Optional
    @Family({"ontap-c", "vfiler"})
    public void setForceWormClone(Boolean forceWormClone) {
        this.forceWormClone = forceWormClone;
    }
    // Named with the is prefix but returns a boxed Boolean, so callers get null when the input was
    // never set and must not unbox it blindly.
    public Boolean isForceWormClone() {
        return this.forceWormClone;
    }


    public VolumeCloneCreateRequest withForceWormClone(Boolean forceWormClone) {
        this.forceWormClone = forceWormClone;
        return this;
    }

    @Input("gid")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min="1", max="2^32-1")
    public void setGid(Long gid) {
        this.gid = gid;
    }
    public Long getGid() {
        return this.gid;
    }


    public VolumeCloneCreateRequest withGid(Long gid) {
        this.gid = gid;
        return this;
    }

    @Input("junction-active")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setJunctionActive(Boolean junctionActive) {
        this.junctionActive = junctionActive;
    }
    public Boolean isJunctionActive() {
        return this.junctionActive;
    }


    public VolumeCloneCreateRequest withJunctionActive(Boolean junctionActive) {
        this.junctionActive = junctionActive;
        return this;
    }

    @Input("junction-path")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
    }
    public String getJunctionPath() {
        return this.junctionPath;
    }


    public VolumeCloneCreateRequest withJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }

    @Input("parent-snapshot")
    @Type("string")
    @Optional
    public void setParentSnapshot(String parentSnapshot) {
        this.parentSnapshot = parentSnapshot;
    }
    public String getParentSnapshot() {
        return this.parentSnapshot;
    }


    public VolumeCloneCreateRequest withParentSnapshot(String parentSnapshot) {
        this.parentSnapshot = parentSnapshot;
        return this;
    }

    @Input("parent-volume")
    @Type("string")
    public void setParentVolume(String parentVolume) {
        this.parentVolume = parentVolume;
    }
    public String getParentVolume() {
        return this.parentVolume;
    }


    public VolumeCloneCreateRequest withParentVolume(String parentVolume) {
        this.parentVolume = parentVolume;
        return this;
    }

    @Input("parent-vserver")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setParentVserver(String parentVserver) {
        this.parentVserver = parentVserver;
    }
    public String getParentVserver() {
        return this.parentVserver;
    }


    public VolumeCloneCreateRequest withParentVserver(String parentVserver) {
        this.parentVserver = parentVserver;
        return this;
    }

    @Input("qos-policy-group-name")
    @Type("string")
    @Optional
    public void setQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
    }
    public String getQosPolicyGroupName() {
        return this.qosPolicyGroupName;
    }


    public VolumeCloneCreateRequest withQosPolicyGroupName(String qosPolicyGroupName) {
        this.qosPolicyGroupName = qosPolicyGroupName;
        return this;
    }

    @Input("space-reserve")
    @Type("string")
    @Optional
    @Internable
    public void setSpaceReserve(String spaceReserve) {
        this.spaceReserve = spaceReserve;
    }
    public String getSpaceReserve() {
        return this.spaceReserve;
    }


    public VolumeCloneCreateRequest withSpaceReserve(String spaceReserve) {
        this.spaceReserve = spaceReserve;
        return this;
    }

    @Input("uid")
    @Type("integer")
    @Optional
    @Family("ontap-vserver")
    @Range(min="1", max="2^32-1")
    public void setUid(Long uid) {
        this.uid = uid;
    }
    public Long getUid() {
        return this.uid;
    }


    public VolumeCloneCreateRequest withUid(Long uid) {
        this.uid = uid;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return this.volume;
    }


    public VolumeCloneCreateRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Input("volume-type")
    @Type("string")
    @Optional
    @Internable
    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
    }
    public String getVolumeType() {
        return this.volumeType;
    }


    public VolumeCloneCreateRequest withVolumeType(String volumeType) {
        this.volumeType = volumeType;
        return this;
    }

    @Input("vserver")
    @Type("string")
    @Family("ontap-cluster")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }


    public VolumeCloneCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Input("vserver-dr-protection")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    @Internable
    public void setVserverDrProtection(String vserverDrProtection) {
        this.vserverDrProtection = vserverDrProtection;
    }
    public String getVserverDrProtection() {
        return this.vserverDrProtection;
    }


    public VolumeCloneCreateRequest withVserverDrProtection(String vserverDrProtection) {
        this.vserverDrProtection = vserverDrProtection;
        return this;
    }

    // Fixed, so the serialized form keeps its identifier when fields are added or removed. Missing
    // fields then deserialize as null.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeCloneCreateRequest))
            return false;
        VolumeCloneCreateRequest that = (VolumeCloneCreateRequest) obj;
        // Compares all fifteen fields with null-safe equality. A field added to the class must
        // also be appended here and in hashCode. Otherwise two requests that differ only in that
        // field would compare equal.
        return new EqualsBuilder().append(this.comment, that.comment)
                                  .append(this.forceWormClone, that.forceWormClone)
                                  .append(this.gid, that.gid)
                                  .append(this.junctionActive, that.junctionActive)
                                  .append(this.junctionPath, that.junctionPath)
                                  .append(this.parentSnapshot, that.parentSnapshot)
                                  .append(this.parentVolume, that.parentVolume)
                                  .append(this.parentVserver, that.parentVserver)
                                  .append(this.qosPolicyGroupName, that.qosPolicyGroupName)
                                  .append(this.spaceReserve, that.spaceReserve)
                                  .append(this.uid, that.uid)
                                  .append(this.volume, that.volume)
                                  .append(this.volumeType, that.volumeType)
                                  .append(this.vserver, that.vserver)
                                  .append(this.vserverDrProtection, that.vserverDrProtection)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends fields in the same order as equals. HashCodeBuilder's result depends on that
        // order, so reordering changes the hash values but not equality.
        return new HashCodeBuilder().append(this.comment)
                                    .append(this.forceWormClone)
                                    .append(this.gid)
                                    .append(this.junctionActive)
                                    .append(this.junctionPath)
                                    .append(this.parentSnapshot)
                                    .append(this.parentVolume)
                                    .append(this.parentVserver)
                                    .append(this.qosPolicyGroupName)
                                    .append(this.spaceReserve)
                                    .append(this.uid)
                                    .append(this.volume)
                                    .append(this.volumeType)
                                    .append(this.vserver)
                                    .append(this.vserverDrProtection)
                                    .toHashCode();
    }
}
