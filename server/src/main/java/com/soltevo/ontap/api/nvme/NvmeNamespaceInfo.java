package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One namespace record. It serves both as a result row and as a query or desired-attributes
 * template, so every field is optional and null means "not given".
 */
@Typedef("nvme-namespace-info")
public class NvmeNamespaceInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Declared type "size". Per its javadoc, a count of bytes.
	 */
	private Long blockSize;

	@Element("block-size")
	@Type("size")
	@Optional
	public void setBlockSize(Long blockSize) {
		this.blockSize = blockSize;
	}

	public Long getBlockSize() {
		return this.blockSize;
	}

	/**
	 * Set the blockSize property.
	 *
	 * @param blockSize
	 *            - Block size of the namespace in bytes.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withBlockSize (Long blockSize) {
		this.blockSize = blockSize;
		return this;
	}

	/**
	 * Declared range of 0 to 254, checked only by whatever reads these annotations. The setter
	 * accepts any length.
	 */
	private String comment;

	@Element("comment")
	@Type("string")
	@Optional
	@Range(min = "0", max = "254")
	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getComment() {
		return this.comment;
	}

	/**
	 * Set the comment property.
	 *
	 * @param comment
	 *            - Used for giving a namespace a comment.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withComment (String comment) {
		this.comment = comment;
		return this;
	}

	/**
	 * Declared type "datetime", kept as a raw Long. This class applies no unit or time-zone
	 * conversion.
	 */
	private Long creationTimestamp;

	@Element("creation-timestamp")
	@Type("datetime")
	@Optional
	public void setCreationTimestamp(Long creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	public Long getCreationTimestamp() {
		return this.creationTimestamp;
	}

	/**
	 * Set the creationTimestamp property.
	 *
	 * @param creationTimestamp
	 *            - Used to show the time the namespace was created.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withCreationTimestamp (Long creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
		return this;
	}

	private Boolean readOnly;

	/**
	 * The element name is is-read-only, but the property is readOnly. Its getter uses the "is"
	 * prefix and returns a Boolean that may be null. Unboxing it directly can throw
	 * NullPointerException.
	 */
	@Element("is-read-only")
	@Type("boolean")
	@Optional
	public void setReadOnly(Boolean readOnly) {
		this.readOnly = readOnly;
	}

	public Boolean isReadOnly() {
		return this.readOnly;
	}

	/**
	 * Set the readOnly property.
	 *
	 * @param readOnly
	 *            - Write access. Values: false: read/write, true: read only
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withReadOnly (Boolean readOnly) {
		this.readOnly = readOnly;
		return this;
	}

	private String node;

	@Element("node")
	@Type("filer-id")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	/**
	 * Set the node property.
	 *
	 * @param node
	 *            - Name of the home node of the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withNode (String node) {
		this.node = node;
		return this;
	}

	private Long nsid;

	/**
	 * The declared range is unsigned 32-bit, so this is a Long. Every value from 0 to 2^32-1 fits,
	 * unlike an Integer field.
	 */
	@Element("nsid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNsid(Long nsid) {
		this.nsid = nsid;
	}

	public Long getNsid() {
		return this.nsid;
	}

	/**
	 * Set the nsid property.
	 *
	 * @param nsid
	 *            - Namespace identifier (NSID).
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withNsid(Long nsid) {
		this.nsid = nsid;
		return this;
	}

	private String ostype;

	@Element("ostype")
	@Type("nvme-namespace-os")
	@Optional
	@Internable
	public void setOstype(String ostype) {
		this.ostype = ostype;
	}

	public String getOstype() {
		return this.ostype;
	}

	/**
	 * Set the ostype property.
	 *
	 * @param ostype
	 *            - OS type of the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withOstype (String ostype) {
		this.ostype = ostype;
		return this;
	}

	private String path;

	@Element("path")
	@Type("lun-path")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	/**
	 * Set the path property.
	 *
	 * @param path
	 *            - Path to the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withPath (String path) {
		this.path = path;
		return this;
	}

	private String qtree;

	@Element("qtree")
	@Type("qtree-name")
	@Optional
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}

	public String getQtree() {
		return this.qtree;
	}

	/**
	 * Set the qtree property.
	 *
	 * @param qtree
	 *            - Qtree name of the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withQtree (String qtree) {
		this.qtree = qtree;
		return this;
	}

	private Boolean restoreInaccessible;

	/**
	 * A Boolean that may be null, like readOnly. Check for null before unboxing.
	 */
	@Element("restore-inaccessible")
	@Type("boolean")
	@Optional
	public void setRestoreInaccessible(Boolean restoreInaccessible) {
		this.restoreInaccessible = restoreInaccessible;
	}

	public Boolean isRestoreInaccessible() {
		return this.restoreInaccessible;
	}

	/**
	 * Set the restoreInaccessible property.
	 *
	 * @param restoreInaccessible
	 *            - This indicates if a namespace is inaccessible due to a restore operation.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withRestoreInaccessible (Boolean restoreInaccessible) {
		this.restoreInaccessible = restoreInaccessible;
		return this;
	}

	private Long size;

	@Element("size")
	@Type("size")
	@Optional
	public void setSize(Long size) {
		this.size = size;
	}

	public Long getSize() {
		return this.size;
	}

	/**
	 * Set the size property.
	 *
	 * @param size
	 *            - The total provisioned size of the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withSize (Long size) {
		this.size = size;
		return this;
	}

	/**
	 * Reported separately from size. This class does not check that it stays at or below size.
	 */
	private Long sizeUsed;

	@Element("size-used")
	@Type("size")
	@Optional
	public void setSizeUsed(Long sizeUsed) {
		this.sizeUsed = sizeUsed;
	}

	public Long getSizeUsed() {
		return this.sizeUsed;
	}

	/**
	 * Set the sizeUsed property.
	 *
	 * @param sizeUsed
	 *            - The actual size currently used by data in the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withSizeUsed (Long sizeUsed) {
		this.sizeUsed = sizeUsed;
		return this;
	}

	private String state;

	/**
	 * Declared type "nvme-namespace-state". It is kept as a plain String, so values are not
	 * checked against that set.
	 */
	@Element("state")
	@Type("nvme-namespace-state")
	@Optional
	@Internable
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return this.state;
	}

	/**
	 * Set the state property.
	 *
	 * @param state
	 *            - This indicates the state of namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withState (String state) {
		this.state = state;
		return this;
	}

	private String subsystem;

	@Element("subsystem")
	@Type("string")
	@Optional
	public void setSubsystem(String subsystem) {
		this.subsystem = subsystem;
	}

	public String getSubsystem() {
		return this.subsystem;
	}

	/**
	 * Set the subsystem property.
	 *
	 * @param subsystem
	 *            - Name of the NVMe subsystem to which the namespace is mapped.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withSubsystem (String subsystem) {
		this.subsystem = subsystem;
		return this;
	}

	private String uuid;

	@Element("uuid")
	@Type("uuid")
	@Optional
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return this.uuid;
	}

	/**
	 * Set the uuid property.
	 *
	 * @param uuid
	 *            - UUID associated with the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withUuid (String uuid) {
		this.uuid = uuid;
		return this;
	}

	private String volume;

	@Element("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	/**
	 * Set the volume property.
	 *
	 * @param volume
	 *            - Volume name of the volume containing the namespace.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withVolume (String volume) {
		this.volume = volume;
		return this;
	}

	private String vserver;

	@Element("vserver")
	@Type("non-repos-vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	/**
	 * Set the vserver property.
	 *
	 * @param vserver
	 *            - Name of the owning Vserver.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withVserver (String vserver) {
		this.vserver = vserver;
		return this;
	}

	private String vserverUuid;

	@Element("vserver-uuid")
	@Type("uuid")
	@Optional
	public void setVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
	}

	public String getVserverUuid() {
		return this.vserverUuid;
	}

	/**
	 * Set the vserverUuid property.
	 *
	 * @param vserverUuid
	 *            - UUID of the owning Vserver.
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceInfo withVserverUuid (String vserverUuid) {
		this.vserverUuid = vserverUuid;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if ((obj instanceof NvmeNamespaceInfo)
				== false)
			return false;
		NvmeNamespaceInfo rhs = ((NvmeNamespaceInfo)
				obj);
		// All eighteen fields take part, in the same order as in hashCode. A new field must be
		// added to both methods, or equal objects may hash differently.
		EqualsBuilder eb = new EqualsBuilder()
				.append(blockSize, rhs.blockSize)
				.append(comment, rhs.comment)
				.append(creationTimestamp, rhs.creationTimestamp)
				.append(readOnly, rhs.readOnly)
				.append(node, rhs.node)
				.append(nsid, rhs.nsid)
				.append(ostype, rhs.ostype)
				.append(path, rhs.path)
				.append(qtree, rhs.qtree)
				.append(restoreInaccessible, rhs.restoreInaccessible)
				.append(size, rhs.size)
				.append(sizeUsed, rhs.sizeUsed)
				.append(state, rhs.state)
				.append(subsystem, rhs.subsystem)
				.append(uuid, rhs.uuid)
				.append(volume, rhs.volume)
				.append(vserver, rhs.vserver)
				.append(vserverUuid, rhs.vserverUuid)
		;
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder()
				.append(blockSize)
				.append(comment)
				.append(creationTimestamp)
				.append(readOnly)
				.append(node)
				.append(nsid)
				.append(ostype)
				.append(path)
				.append(qtree)
				.append(restoreInaccessible)
				.append(size)
				.append(sizeUsed)
				.append(state)
				.append(subsystem)
				.append(uuid)
				.append(volume)
				.append(vserver)
				.append(vserverUuid)
		;
		return hcb.toHashCode();
	}

}
