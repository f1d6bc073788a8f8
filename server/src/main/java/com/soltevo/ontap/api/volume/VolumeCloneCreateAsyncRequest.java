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

/**
 * Marked unsupported in its status annotation; the family list shows it is exposed to both cluster
 * and vserver callers.
 */
@Api("volume-clone-create-async")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR",
	"EONTAPI_EEXIST",
	"EPARENT_NOT_DP_VSERVER_WHEN_CLONE_IN_DIFFERENT_VSERVER",
	"ESNAPSHOTDOESNOTEXIST", "EVOLUMEDOESNOTEXIST",
	"EVOLUMENOTONLINE", "EVOL_ALREADY_MOUNTED",
	"E_PROTECTION_HANDLING_FAILED", "E_QOS_GENERAP_OP_ERROR",
	"E_QOS_NO_SUCH_PG", "E_QOS_OBJECT_OVERLAP_ERROR",
	"E_QOS_TOO_MANY_USER_WIDS", "E_QOS_VOL_TYPE_UNSUPPORTED",
	"E_QOS_VSERVERIZATION_VIOLATION"})
public class VolumeCloneCreateAsyncRequest
		implements APIRequest<VolumeCloneCreateAsyncResponse>,
				Serializable {
	private static final long serialVersionUID = 1L;
	// Owner ids start at 1 per the range annotation, and Long covers up to 2^32-1.
	private Long gid;
	private Boolean junctionActive;
	// When null and junction-active is true, the path defaults to /<volume-name> per the element
	// doc; when junction-active is also null the path is not activated.
	private String junctionPath;
	private String parentSnapshot;
	// Required input along with volume and vserver; the others carry the optional annotation.
	private String parentVolume;
	// Cluster family only; when absent the clone is taken within the same vserver.
	private String parentVserver;
	// Internable; per the doc only none or volume, defaulting to volume, and not inherited from
	// the parent.
	private String spaceReserve;
	private Long uid;
	private String volume;
	private String vserver;
	// Vserver family and internable; this flag marks that creating on a DP volume is intended on a
	// DR cluster.
	private String vserverDrProtection;

	public Long getGid() {
		return gid;
	}

	/**
	 * The owning group of the '/' directory of the clone qtree. Valid
	 * only if the containing Vserver is of type 'port-set' or 'cluster',
	 * ignored otherwise.
	 * @type integer
	 * @minLength 1
	 * @maxLength 2^32-1
	 */
	@Input("gid")
	@Type("integer")
	@Optional
	@Family("ontap-vserver")
	@Range(min = "1", max = "2^32-1")
	public void setGid(Long gid) {
		this.gid = gid;
	}

	public VolumeCloneCreateAsyncRequest withGid(Long gid) {
		this.gid = gid;
		return this;
	}

	public Boolean isJunctionActive() {
		return junctionActive;
	}

	/**
	 * Junction state for the new volume. If not specified,
	 * junction-path is not activated.
	 * @type boolean
	 */
	@Input("junction-active")
	@Type("boolean")
	@Optional
	@Family("ontap-vserver")
	public void setJunctionActive(Boolean junctionActive) {
		this.junctionActive = junctionActive;
	}

	public VolumeCloneCreateAsyncRequest withJunctionActive(
			Boolean junctionActive) {
		this.junctionActive = junctionActive;
		return this;
	}

	public String getJunctionPath() {
		return junctionPath;
	}

	/**
	 * Junction path for the new volume. If this value is not
	 * specified and the junction-active parameter is set to true
	 * then the value defaults to /<volume-name>.
	 * @type string
	 */
	@Input("junction-path")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
	}

	public VolumeCloneCreateAsyncRequest withJunctionPath(
			String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}

	public String getParentSnapshot() {
		return parentSnapshot;
	}

	/**
	 * Name of the Snapshot copy.
	 * @type string
	 */
	@Input("parent-snapshot")
	@Type("string")
	@Optional
	public void setParentSnapshot(String parentSnapshot) {
		this.parentSnapshot = parentSnapshot;
	}

	public VolumeCloneCreateAsyncRequest withParentSnapshot(
			String parentSnapshot) {
		this.parentSnapshot = parentSnapshot;
		return this;
	}

	public String getParentVolume() {
		return parentVolume;
	}

	/**
	 * Name of the FlexVol&apos;s parent volume.
	 * @type string
	 */
	@Input("parent-volume")
	@Type("string")
	public void setParentVolume(String parentVolume) {
		this.parentVolume = parentVolume;
	}

	public VolumeCloneCreateAsyncRequest withParentVolume(
			String parentVolume) {
		this.parentVolume = parentVolume;
		return this;
	}

	public String getParentVserver() {
		return parentVserver;
	}

	/**
	 * Name of parent Vserver. If unspecified, then the request is
	 * assumed to be for a clone within the vserver.
	 * @type string
	 */
	@Input("parent-vserver")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setParentVserver(String parentVserver) {
		this.parentVserver = parentVserver;
	}

	public VolumeCloneCreateAsyncRequest withParentVserver(
			String parentVserver) {
		this.parentVserver = parentVserver;
		return this;
	}

	public String getSpaceReserve() {
		return spaceReserve;
	}

	/**
	 * Spacereserve policy for the new volume. This setting is not
	 * inherited from the parent volume or snapshot. The possible
	 * values are &apos;none&apos; and &apos;volume&apos;. Default value
	 * is &apos;volume&apos;.
	 * @type string
	 */
	@Input("space-reserve")
	@Type("string")
	@Optional
	@Internable
	public void setSpaceReserve(String spaceReserve) {
		this.spaceReserve = spaceReserve;
	}

	public VolumeCloneCreateAsyncRequest withSpaceReserve(
			String spaceReserve) {
		this.spaceReserve = spaceReserve;
		return this;
	}

	public Long getUid() {
		return uid;
	}

	/**
	 * The owning user of the &apos;/&apos; directory of the clone
	 * qtree. Valid only if the containing Vserver is of type &apos;port-set&apos;
	 * or &apos;cluster&apos;, ignored otherwise.
	 * @type integer
	 * @minLength 1
	 * @maxLength 2^32-1
	 */
	@Input("uid")
	@Type("integer")
	@Optional
	@Family("ontap-vserver")
	@Range(min = "1", max = "2^32-1")
	public void setUid(Long uid) {
		this.uid = uid;
	}

	public VolumeCloneCreateAsyncRequest withUid(Long uid) {
		this.uid = uid;
		return this;
	}

	public String getVolume() {
		return volume;
	}

	/**
	 * Name of the new volume.
	 * @type string
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public VolumeCloneCreateAsyncRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	public String getVserver() {
		return vserver;
	}

	/**
	 * Name of the Vserver to contain the new volume. It should be a
	 * root Vserver for port-set &apos;style&apos;. It should be any
	 * Vserver for cluster &apos;style&apos;.
	 * @type string
	 */
	@Input("vserver")
	@Type("string")
	@Family("ontap-cluster")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public VolumeCloneCreateAsyncRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	public String getVserverDrProtection() {
		return vserverDrProtection;
	}

	/**
	 * Specifies a string used to indicate that the volume is knowingly
	 * being created on a DP volume because it is a DR cluster.
	 * @type string
	 */
	@Input("vserver-dr-protection")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	@Internable
	public void setVserverDrProtection(String vserverDrProtection) {
		this.vserverDrProtection = vserverDrProtection;
	}

	public VolumeCloneCreateAsyncRequest withVserverDrProtection(
			String vserverDrProtection) {
		this.vserverDrProtection = vserverDrProtection;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof VolumeCloneCreateAsyncRequest)) {
			return false;
		}

		VolumeCloneCreateAsyncRequest that = (VolumeCloneCreateAsyncRequest) obj;

		// All eleven fields take part in equality, with null equal to null.
		return new EqualsBuilder().append(this.gid, that.gid)
				.append(this.junctionActive, that.junctionActive)
				.append(this.junctionPath, that.junctionPath)
				.append(this.parentSnapshot, that.parentSnapshot)
				.append(this.parentVolume, that.parentVolume)
				.append(this.parentVserver, that.parentVserver)
				.append(this.spaceReserve, that.spaceReserve)
				.append(this.uid, that.uid)
				.append(this.volume, that.volume)
				.append(this.vserver, that.vserver)
				.append(this.vserverDrProtection, that.vserverDrProtection)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Same field order as equals; keep the two lists in step when adding fields.
		return new HashCodeBuilder().append(gid).append(junctionActive)
				.append(junctionPath).append(parentSnapshot)
				.append(parentVolume).append(parentVserver)
				.append(spaceReserve).append(uid).append(volume)
				.append(vserver).append(vserverDrProtection).toHashCode();
	}
}
