package com.soltevo.ontap.api.file;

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
 * Bean for the "inode-info" typedef; every field is a nullable wrapper so an unset value can be
 * told apart from zero, and nothing here checks the declared ranges or which fields go together.
 */
@SuppressWarnings({ "all" })
@Typedef("inode-info")

public class InodeInfo implements Serializable {
    /**
     * Constant for serial version UID
     */
    private static final long serialVersionUID = 1L;
	// Held as BigInteger because the declared range reaches 2^64-1, past the top of a signed long;
	// the same holds for parentDirIndex and parentInodeNumber.
	private BigInteger dsid;
	private String fileName;
	private String filePath;
	// Long rather than Integer because the range [0..2^32-1] tops out at 4294967295, above
	// Integer.MAX_VALUE of 2147483647.
	private Long inodeNumber;
	private BigInteger parentDirIndex;
	private BigInteger parentInodeNumber;
	// Integer covers the declared range [0..255]; the setter stores values outside it unchanged.
	private Integer snapshotId;
	private String snapshotName;
	private String volume;

    /**
     * Set the dsid<br>
	 * If this parameter is specified with a valid dTree ID variable, the command will use this variable instead of 'inode-number' and 'volume'.<br>
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    @Element("dsid")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
    public void setDsid(BigInteger dsid) {
        // Stored as given, with no range check; a negative value or one above 2^64-1 is kept and
        // goes out unchanged.
        this.dsid = dsid;
    }

    /**
     * Get the dsid<br>
	 * If this parameter is specified with a valid dTree ID variable, the command will use this variable instead of 'inode-number' and 'volume'.<br>
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    public BigInteger getDsid() {
        return this.dsid;
    }

    /**
     * Set the dsid<br>
	 * If this parameter is specified with a valid dTree ID variable, the command will use this variable instead of 'inode-number' and 'volume'.<br>
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    public InodeInfo withDsid(BigInteger val) {
        // Routes through the setter so the annotated setter stays the one place that assigns the
        // field.
        setDsid(val);
        return this;
    }

    /**
     * Set the file-name<br>
	 * The name of the associated file entry.
     */
    @Element("file-name")
	@Type("string")
	@Optional
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Get the file-name<br>
	 * The name of the associated file entry.
     */
    public String getFileName() {
        return this.fileName;
    }

    /**
     * Set the file-name<br>
	 * The name of the associated file entry.
     */
    public InodeInfo withFileName(String val) {
        setFileName(val);
        return this;
    }

    /**
     * Set the file-path<br>
	 * The full path of the associated file entry.
     */
    @Element("file-path")
	@Type("string")
	@Optional
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Get the file-path<br>
	 * The full path of the associated file entry.
     */
    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Set the file-path<br>
	 * The full path of the associated file entry.
     */
    public InodeInfo withFilePath(String val) {
        setFilePath(val);
        return this;
    }

    /**
     * Set the inode-number<br>
	 * The inode number for which the file information is sought.  This value must
	 * be used with the "volume" parameter.<br>
	 * If this parameter is specified, "dsid" must not be used.<br>
	 * <ul>
	 * <li><b>Range: </b>[0..2^32-1]</li>
	 * </ul>
     */
    @Element("inode-number")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
    public void setInodeNumber(Long inodeNumber) {
        // Nothing here enforces the rule that inode-number needs volume and excludes dsid; a
        // caller can set both, and only the annotations record the rule.
        this.inodeNumber = inodeNumber;
    }

    /**
     * Get the inode-number<br>
	 * The inode number for which the file information is sought.  This value must
	 * be used with the "volume" parameter.<br>
	 * If this parameter is specified, "dsid" must not be used.<br>
	 * <ul>
	 * <li><b>Range: </b>[0..2^32-1]</li>
	 * </ul>
     */
    public Long getInodeNumber() {
        return this.inodeNumber;
    }

    /**
     * Set the inode-number<br>
	 * The inode number for which the file information is sought.  This value must
	 * be used with the "volume" parameter.<br>
	 * If this parameter is specified, "dsid" must not be used.<br>
	 * <ul>
	 * <li><b>Range: </b>[0..2^32-1]</li>
	 * </ul>
     */
    public InodeInfo withInodeNumber(Long val) {
        setInodeNumber(val);
        return this;
    }

    /**
     * Set the parent-dir-index<br>
	 * Index of the parent entry in the 'parent inode number' directory.
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    @Element("parent-dir-index")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
    public void setParentDirIndex(BigInteger parentDirIndex) {
        this.parentDirIndex = parentDirIndex;
    }

    /**
     * Get the parent-dir-index<br>
	 * Index of the parent entry in the 'parent inode number' directory.
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    public BigInteger getParentDirIndex() {
        return this.parentDirIndex;
    }

    /**
     * Set the parent-dir-index<br>
	 * Index of the parent entry in the 'parent inode number' directory.
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    public InodeInfo withParentDirIndex(BigInteger val) {
        setParentDirIndex(val);
        return this;
    }

    /**
     * Set the parent-inode-number<br>
	 * The inode number of the parent directory of the associated file.  Only one
	 * of possibly several parent directories is shown.
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    @Element("parent-inode-number")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
    public void setParentInodeNumber(BigInteger parentInodeNumber) {
        this.parentInodeNumber = parentInodeNumber;
    }

    /**
     * Get the parent-inode-number<br>
	 * The inode number of the parent directory of the associated file.  Only one
	 * of possibly several parent directories is shown.
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    public BigInteger getParentInodeNumber() {
        return this.parentInodeNumber;
    }

    /**
     * Set the parent-inode-number<br>
	 * The inode number of the parent directory of the associated file.  Only one
	 * of possibly several parent directories is shown.
	 * <ul>
	 * <li><b>Range: </b>[0..2^64-1]</li>
	 * </ul>
     */
    public InodeInfo withParentInodeNumber(BigInteger val) {
        setParentInodeNumber(val);
        return this;
    }

    /**
     * Set the snapshot-id<br>
	 * The snapshot Id that this inode belongs to.  Applications can use this field
	 * in conjunction with other fields uniquely to identify the inode in the file
	 * system.
	 * <ul>
	 * <li><b>Range: </b>[0..255]</li>
	 * </ul>
     */
    @Element("snapshot-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "255")
    public void setSnapshotId(Integer snapshotId) {
        this.snapshotId = snapshotId;
    }

    /**
     * Get the snapshot-id<br>
	 * The snapshot Id that this inode belongs to.  Applications can use this field
	 * in conjunction with other fields uniquely to identify the inode in the file
	 * system.
	 * <ul>
	 * <li><b>Range: </b>[0..255]</li>
	 * </ul>
     */
    public Integer getSnapshotId() {
        return this.snapshotId;
    }

    /**
     * Set the snapshot-id<br>
	 * The snapshot Id that this inode belongs to.  Applications can use this field
	 * in conjunction with other fields uniquely to identify the inode in the file
	 * system.
	 * <ul>
	 * <li><b>Range: </b>[0..255]</li>
	 * </ul>
     */
    public InodeInfo withSnapshotId(Integer val) {
        setSnapshotId(val);
        return this;
    }

    /**
     * Set the snapshot-name<br>
	 * The snapshot name that this inode belongs to.  This field will be empty if
	 * the inode belongs to the active file system of a volume. Applications can use
	 * this field in conjunction with other fields uniquely to identify the inode
	 * in the file system.
     */
    @Element("snapshot-name")
	@Type("string")
	@Optional
    public void setSnapshotName(String snapshotName) {
        this.snapshotName = snapshotName;
    }

    /**
     * Get the snapshot-name<br>
	 * The snapshot name that this inode belongs to.  This field will be empty if
	 * the inode belongs to the active file system of a volume. Applications can use
	 * this field in conjunction with other fields uniquely to identify the inode
	 * in the file system.
     */
    public String getSnapshotName() {
        return this.snapshotName;
    }

    /**
     * Set the snapshot-name<br>
	 * The snapshot name that this inode belongs to.  This field will be empty if
	 * the inode belongs to the active file system of a volume. Applications can use
	 * this field in conjunction with other fields uniquely to identify the inode
	 * in the file system.
     */
    public InodeInfo withSnapshotName(String val) {
        setSnapshotName(val);
        return this;
    }

    /**
     * Set the volume<br>
	 * This must be provided along with "inode-number" and overrides "dsid".
     */
    @Element("volume")
	@Type("volume-name")
	@Optional
    public void setVolume(String volume) {
        // Kept apart from inodeNumber and dsid; the setter does not clear either of them, so any
        // choice between them is left to the receiving side.
        this.volume = volume;
    }

    /**
     * Get the volume<br>
	 * This must be provided along with "inode-number" and overrides "dsid".
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Set the volume<br>
	 * This must be provided along with "inode-number" and overrides "dsid".
     */
    public InodeInfo withVolume(String val) {
        setVolume(val);
        return this;
    }

    // All nine fields take part, and a field that is null on both sides counts as equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also lets a subclass instance compare equal when its fields match.
        if (!(obj instanceof InodeInfo)) {
            return false;
        }
        InodeInfo rhs = ((InodeInfo) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.dsid, rhs.dsid);
        equalsBuilder.append(this.fileName, rhs.fileName);
        equalsBuilder.append(this.filePath, rhs.filePath);
        equalsBuilder.append(this.inodeNumber, rhs.inodeNumber);
        equalsBuilder.append(this.parentDirIndex, rhs.parentDirIndex);
        equalsBuilder.append(this.parentInodeNumber, rhs.parentInodeNumber);
        equalsBuilder.append(this.snapshotId, rhs.snapshotId);
        equalsBuilder.append(this.snapshotName, rhs.snapshotName);
        equalsBuilder.append(this.volume, rhs.volume);
        return equalsBuilder.isEquals();
    }

    // Appends the same fields as equals so equal objects give equal hashes; the hash changes
    // whenever a setter runs, so an instance used as a key in a hash collection must not be
    // changed afterwards.
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.dsid);
        hashCodeBuilder.append(this.fileName);
        hashCodeBuilder.append(this.filePath);
        hashCodeBuilder.append(this.inodeNumber);
        hashCodeBuilder.append(this.parentDirIndex);
        hashCodeBuilder.append(this.parentInodeNumber);
        hashCodeBuilder.append(this.snapshotId);
        hashCodeBuilder.append(this.snapshotName);
        hashCodeBuilder.append(this.volume);
        return hashCodeBuilder.toHashCode();
    }

}
