package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * &lt;volume-clone-parent-attributes&gt;
 *   &lt;dsid&gt; <i>(size=64)</i> &lt;/dsid&gt; <i>(optional)</i>
 *     <b>Minimum:</b> <code>0</code><br>
 *     <b>Maximum:</b> <code>2^64-1</code><br>
 *
 *   &lt;msid&gt; <i>(size=64)</i> &lt;/msid&gt; <i>(optional)</i>
 *     <b>Minimum:</b> <code>0</code><br>
 *     <b>Maximum:</b> <code>2^64-1</code><br>
 *
 *   &lt;name&gt; {@link VolumeName}&lt;/name&gt; <i>(optional)</i>
 *   &lt;snapshot-id&gt; <i>(size=64)</i> &lt;/snapshot-id&gt; <i>(optional)</i>
 *     <b>Minimum:</b> <code>0</code><br>
 *     <b>Maximum:</b> <code>2^64-1</code><br>
 *
 *   &lt;snapshot-name&gt; {@link String}&lt;/snapshot-name&gt; <i>(optional)</i>
 *   &lt;uuid&gt; {@link String} &lt;/uuid&gt; <i>(optional)</i>
 * &lt;/volume-clone-parent-attributes&gt;
 * </pre>
 *
 */
@SuppressWarnings("all")
@Typedef("volume-clone-parent-attributes")
public class VolumeCloneParentAttributes implements Serializable {
	/**
	 * Part of the Serializable contract; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * BigInteger rather than long because the declared range reaches 2^64-1, which does not fit in
	 * a signed long.
	 */
	private BigInteger dsid;
	private BigInteger msid;
	/**
	 * Held as a plain String even though the element is typed volume-name; no format check is done
	 * here.
	 */
	private String name;
	private BigInteger snapshotId;
	private String snapshotName;
	/**
	 * Every field may stay null, since all elements are optional; null means the element was
	 * absent.
	 */
	private String uuid;
	
	/**
	 * &lt;dsid&gt; <i>(size=64)</i> &lt;/dsid&gt; <i>(optional)</i>
	 * <b>Minimum:</b> <code>0</code><br>
	 * <b>Maximum:</b> <code>2^64-1</code><br>
	 * 
	 * @param dsid <i>(size=64)</i> The dataset ID of the parent of this volume,
	 * if any
	 */
	@Element("dsid")
	@Type("integer")
	@Optional
    @Range(min="0", max="2^64-1")
	public void setDsid(BigInteger dsid) {
		// No range check is made here; the Range annotation only declares the limits, so negative
		// or oversized values are stored as given.
		this.dsid = dsid;
	}

	/**
	 * @return <i>(size=64)</i> The dataset ID of the parent of this volume,
	 * if any
	 */
	public BigInteger getDsid() {
		return dsid;
	}
	
	/**
	 * &lt;dsid&gt; <i>(size=64)</i> &lt;/dsid&gt; <i>(optional)</i>
	 *
	 * @param dsid <i>(size=64)</i> The dataset ID of the parent of this volume, if any
	 * @return the current object, allowing for cascading method invocations
	 */
	public VolumeCloneParentAttributes withDsid(BigInteger dsid) {
		// Fluent twin of setDsid; it carries no annotations, so any annotation-driven mapping
		// reads the setter, not this method.
		this.dsid = dsid;
		return this;
	}
	
	/**
	 * &lt;msid&gt; <i>(size=64)</i> &lt;/msid&gt; <i>(optional)</i>
	 * <b>Minimum:</b> <code>0</code><br>
	 * <b>Maximum:</b> <code>2^64-1</code><br>
	 * 
	 * @param msid <i>(size=64)</i> The MSID of the parent of this volume,
	 * if it is a volume clone
	 */
	@Element("msid")
	@Type("integer")
	@Optional
    @Range(min="0", max="2^64-1")
	public void setMsid(BigInteger msid) {
		// As with dsid, the 0 to 2^64-1 limit is declared, not enforced.
		this.msid = msid;
	}

	/**
	 * @return <i>(size=64)</i> The MSID of the parent of this volume,
	 * if it is a volume clone
	 */
	public BigInteger getMsid() {
		return msid;
	}
	
	/**
	 * &lt;msid&gt; <i>(size=64)</i> &lt;/msid&gt; <i>(optional)</i>
	 *
	 * @param msid <i>(size=64)</i> The MSID of the parent of this volume,
	 * if it is a volume clone
	 * @return the current object, allowing for cascading method invocations
	 */
	public VolumeCloneParentAttributes withMsid(BigInteger msid) {
		this.msid = msid;
		return this;
	}
	
	/**
	 * &lt;name&gt; {@link VolumeName}&lt;/name&gt; <i>(optional)</i>
	 * @param name Name of parent volume
	 */
	@Element("name")
	@Type("volume-name")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return Name of parent volume
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * &lt;name&gt; {@link VolumeName}&lt;/name&gt; <i>(optional)</i>
	 *
	 * @param name Name of parent volume
	 * @return the current object, allowing for cascading method invocations
	 */
	public VolumeCloneParentAttributes withName(String name) {
		this.name = name;
		return this;
	}
	
	/**
	 * &lt;snapshot-id&gt; <i>(size=64)</i> &lt;/snapshot-id&gt; <i>(optional)</i>
	 * <b>Minimum:</b> <code>0</code><br>
	 * <b>Maximum:</b> <code>2^64-1</code><br>
	 * 
	 * @param snapshotId <i>(size=64)</i> Snapshot Identifier on the
	 * parent volume of this volume, if any
	 */
	@Element("snapshot-id")
	@Type("integer")
	@Optional
    @Range(min="0", max="2^64-1")
	public void setSnapshotId(BigInteger snapshotId) {
		// Stored unchecked; a value above 2^64-1 would be kept here as is.
		this.snapshotId = snapshotId;
	}

	/**
	 * @return <i>(size=64)</i> Snapshot Identifier on the
	 * parent volume of this volume, if any
	 */
	public BigInteger getSnapshotId() {
		return snapshotId;
	}
	
	/**
	 * &lt;snapshot-id&gt; <i>(size=64)</i> &lt;/snapshot-id&gt; <i>(optional)</i>
	 *
	 * @param snapshotId <i>(size=64)</i> Snapshot Identifier on the parent volume of this volume, if any
	 * @return the current object, allowing for cascading method invocations
	 */
	public VolumeCloneParentAttributes withSnapshotId(BigInteger snapshotId) {
		this.snapshotId = snapshotId;
		return this;
	}
	
	/**
	 * &lt;snapshot-name&gt; {@link String}&lt;/snapshot-name&gt; <i>(optional)</i>
	 * @param snapshotName Name of a snapshot from which this clone was cloned.
	 */
	@Element("snapshot-name")
	@Type("string")
	@Optional
	public void setSnapshotName(String snapshotName) {
		this.snapshotName = snapshotName;
	}

	/**
	 * @return Name of a snapshot from which this clone was cloned.
	 */
	public String getSnapshotName() {
		return snapshotName;
	}
	
	/**
	 * &lt;snapshot-name&gt; {@link String}&lt;/snapshot-name&gt; <i>(optional)</i>
	 *
	 * @param snapshotName Name of a snapshot from which this clone was cloned.
	 * @return the current object, allowing for cascading method invocations
	 */
	public VolumeCloneParentAttributes withSnapshotName(String snapshotName) {
		this.snapshotName = snapshotName;
		return this;
	}
	
	/**
	 * &lt;uuid&gt; {@link String} &lt;/uuid&gt; <i>(optional)</i>
	 * @param uuid The UUID of the parent volume of this volume, if
	 * any
	 */
	@Element("uuid")
	@Type("uuid")
	@Optional
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	/**
	 * @return The UUID of the parent volume of this volume, if
	 * any
	 */
	public String getUuid() {
		return uuid;
	}
    
	/**
     * &lt;uuid&gt; {@link String} &lt;/uuid&gt; <i>(optional)</i>
     *
     * @param uuid The UUID of the parent volume of this volume, if any
     * @return the current object, allowing for cascading method invocations
	 */
	public VolumeCloneParentAttributes withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}
	
    /**
     * Two instances are equal when all six fields match, with null equal only to null; the
     * identity check short-circuits the common case.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) return true;
        // instanceof also admits subclasses and rejects null without a separate check.
        if (!(obj instanceof VolumeCloneParentAttributes)) return false;

        VolumeCloneParentAttributes rhs = (VolumeCloneParentAttributes)obj;
        return new EqualsBuilder()
                .append(dsid, rhs.dsid)
                .append(msid, rhs.msid)
                .append(name, rhs.name)
                .append(snapshotId, rhs.snapshotId)
                .append(snapshotName, rhs.snapshotName)
                .append(uuid, rhs.uuid)
		        .isEquals();
    }

    /**
     * Must hash the same six fields that equals compares, or equal objects could land in different
     * hash buckets.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(dsid)
                .append(msid)
                .append(name)
                .append(snapshotId)
                .append(snapshotName)
                .append(uuid)
            .toHashCode();
    }
}
