package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Information about a file's fingerprint
 *
 */
@Typedef("file-fingerprint-info")
public class FileFingerprintInfo implements Serializable
{
    /**
     * Kept at 1 so serialized instances stay compatible as long as the field set is unchanged;
     * adding or removing a field without reconsidering this value lets old streams deserialize
     * into a different shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The DateTime fields are declared as integers with a range of 0 to 2^64-1, so they are mapped
     * from an unsigned 64-bit wire value rather than stored as text; the formatted fields below
     * carry the textual form separately.
     */
    private DateTime accessTime;
    private DateTime changedTime;
    private DateTime creationTime;
    private String dataFingerprint;
    /**
     * BigInteger rather than Long because the declared range reaches 2^64-1, which overflows a
     * signed long; a size of 2^63 would turn negative in a long.
     */
    private BigInteger fileSize;
    private String fileType;
    /**
     * Integer is enough here because the declared range stops at 2^31-1, the largest positive int;
     * the same holds for fsid, groupId and ownerId.
     */
    private Integer fileid;
    private String formattedAccessTime;
    private String formattedChangedTime;
    private String formattedCreationTime;
    private String formattedModifiedTime;
    private String formattedRetentionTime;
    private Integer fsid;
    private Integer groupId;
    /**
     * Boxed Booleans so an absent optional element stays null instead of reading as false; callers
     * must check for null before unboxing.
     */
    private Boolean changedTimeWraparound;
    private Boolean wraparound;
    private String metadataFingerprint;
    private DateTime modifiedTime;
    private Integer ownerId;
    private String ownerSid;
    private String path;
    private DateTime retentionTime;

    /**
     * Time of last file access
     */
    @Element("access-time")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setAccessTime(DateTime accessTime)
    {
        this.accessTime = accessTime;
    }

    public DateTime getAccessTime()
    {
        return this.accessTime;
    }

    /**
     * Time of last file access
     */
    public FileFingerprintInfo withAccessTime(DateTime accessTime)
    {
        this.accessTime = accessTime;
        return this;
    }

    /**
     * Time of last meta data change on an inode.
     */
    @Element("changed-time")
    @Type("integer")
    @Range(min="0",max="2^64-1")
    public void setChangedTime(DateTime changedTime)
    {
        this.changedTime = changedTime;
    }

    public DateTime getChangedTime()
    {
        return this.changedTime;
    }

    /**
     * Time of last meta data change on an inode.
     */
    public FileFingerprintInfo withChangedTime(DateTime changedTime)
    {
        this.changedTime = changedTime;
        return this;
    }

    /**
     * Time of inode creation
     */
    @Element("creation-time")
    @Type("integer")
    @Range(min="0",max="2^64-1")
    public void setCreationTime(DateTime creationTime)
    {
        this.creationTime = creationTime;
    }

    public DateTime getCreationTime()
    {
        return this.creationTime;
    }

    /**
     * Time of inode creation
     */
    public FileFingerprintInfo withCreationTime(DateTime creationTime)
    {
        this.creationTime = creationTime;
        return this;
    }

    /**
     * Cryptographic checksum of user data
     */
    @Element("data-fingerprint")
    @Type("string")
    @Optional
    public void setDataFingerprint(String dataFingerprint)
    {
        this.dataFingerprint = dataFingerprint;
    }

    public String getDataFingerprint()
    {
        return this.dataFingerprint;
    }

    /**
     * Cryptographic checksum of user data
     */
    public FileFingerprintInfo withDataFingerprint(String dataFingerprint)
    {
        this.dataFingerprint = dataFingerprint;
        return this;
    }

    /**
     * The file size, in bytes.
     */
    @Element("file-size")
    @Type("integer")
    @Range(min="0",max="2^64-1")
    public void setFileSize(BigInteger fileSize)
    {
        this.fileSize = fileSize;
    }

    public BigInteger getFileSize()
    {
        return this.fileSize;
    }

    /**
     * The file size, in bytes.
     */
    public FileFingerprintInfo withFileSize(BigInteger fileSize)
    {
        this.fileSize = fileSize;
        return this;
    }

    /**
     * The type of file, "file" or "directory" or "symlink" or "no-such-inode".
     */
    @Element("file-type")
    @Type("string")
    @Internable
    public void setFileType(String fileType)
    {
        this.fileType = fileType;
    }

    public String getFileType()
    {
        return this.fileType;
    }

    /**
     * The type of file, "file" or "directory" or "symlink" or "no-such-inode".
     */
    public FileFingerprintInfo withFileType(String fileType)
    {
        this.fileType = fileType;
        return this;
    }

    /**
     * The inode-number (file-identifier).
     */
    @Element("fileid")
    @Type("integer")
    @Range(min="0",max="2^31-1")
    public void setFileid(Integer fileid)
    {
        this.fileid = fileid;
    }

    public Integer getFileid()
    {
        return this.fileid;
    }

    /**
     * The inode-number (file-identifier).
     */
    public FileFingerprintInfo withFileid(Integer fileid)
    {
        this.fileid = fileid;
        return this;
    }

    /**
     * Text version of last file access
     */
    @Element("formatted-access-time")
    @Type("string")
    public void setFormattedAccessTime(String formattedAccessTime)
    {
        this.formattedAccessTime = formattedAccessTime;
    }

    public String getFormattedAccessTime()
    {
        return this.formattedAccessTime;
    }

    /**
     * Text version of last file access
     */
    public FileFingerprintInfo withFormattedAccessTime(String formattedAccessTime)
    {
        this.formattedAccessTime = formattedAccessTime;
        return this;
    }

    /**
     * Text version of last meta data change
     */
    @Element("formatted-changed-time")
    @Type("string")
    public void setFormattedChangedTime(String formattedChangedTime)
    {
        this.formattedChangedTime = formattedChangedTime;
    }

    public String getFormattedChangedTime()
    {
        return this.formattedChangedTime;
    }

    /**
     * Text version of last meta data change
     */
    public FileFingerprintInfo withFormattedChangedTime(String formattedChangedTime)
    {
        this.formattedChangedTime = formattedChangedTime;
        return this;
    }

    /**
     * Text version of inode creation time
     */
    @Element("formatted-creation-time")
    @Type("string")
    public void setFormattedCreationTime(String formattedCreationTime)
    {
        this.formattedCreationTime = formattedCreationTime;
    }

    public String getFormattedCreationTime()
    {
        return this.formattedCreationTime;
    }

    /**
     * Text version of inode creation time
     */
    public FileFingerprintInfo withFormattedCreationTime(String formattedCreationTime)
    {
        this.formattedCreationTime = formattedCreationTime;
        return this;
    }

    /**
     * Text version of last file modification
     */
    @Element("formatted-modified-time")
    @Type("string")
    public void setFormattedModifiedTime(String formattedModifiedTime)
    {
        this.formattedModifiedTime = formattedModifiedTime;
    }

    public String getFormattedModifiedTime()
    {
        return this.formattedModifiedTime;
    }

    /**
     * Text version of last file modification
     */
    public FileFingerprintInfo withFormattedModifiedTime(String formattedModifiedTime)
    {
        this.formattedModifiedTime = formattedModifiedTime;
        return this;
    }

    /**
     * Text version of retention time
     */
    @Element("formatted-retention-time")
    @Type("string")
    @Optional
    public void setFormattedRetentionTime(String formattedRetentionTime)
    {
        this.formattedRetentionTime = formattedRetentionTime;
    }

    public String getFormattedRetentionTime()
    {
        return this.formattedRetentionTime;
    }

    /**
     * Text version of retention time
     */
    public FileFingerprintInfo withFormattedRetentionTime(String formattedRetentionTime)
    {
        this.formattedRetentionTime = formattedRetentionTime;
        return this;
    }

    /**
     * The file-system identifier.
     */
    @Element("fsid")
    @Type("integer")
    @Range(min="0",max="2^31-1")
    public void setFsid(Integer fsid)
    {
        this.fsid = fsid;
    }

    public Integer getFsid()
    {
        return this.fsid;
    }

    /**
     * The file-system identifier.
     */
    public FileFingerprintInfo withFsid(Integer fsid)
    {
        this.fsid = fsid;
        return this;
    }

    /**
     * Group id of file owner
     */
    @Element("group-id")
    @Type("integer")
    @Range(min="0",max="2^31-1")
    public void setGroupId(Integer groupId)
    {
        this.groupId = groupId;
    }

    public Integer getGroupId()
    {
        return this.groupId;
    }

    /**
     * Group id of file owner
     */
    public FileFingerprintInfo withGroupId(Integer groupId)
    {
        this.groupId = groupId;
        return this;
    }

    /**
     * If true, then the change-time was wrapped.
     */
    @Element("is-changed-time-wraparound")
    @Type("boolean")
    @Optional
    public void setChangedTimeWraparound(Boolean changedTimeWraparound)
    {
        this.changedTimeWraparound = changedTimeWraparound;
    }

    public Boolean isChangedTimeWraparound()
    {
        return this.changedTimeWraparound;
    }

    /**
     * If true, then the change-time was wrapped.
     */
    public FileFingerprintInfo withChangedTimeWraparound(Boolean changedTimeWraparound)
    {
        this.changedTimeWraparound = changedTimeWraparound;
        return this;
    }

    /**
     * If true, then the file size was wrapped 64 bits. However, block-count displays as the full 64 bits.
     */
    @Element("is-wraparound")
    @Type("boolean")
    @Optional
    public void setWraparound(Boolean wraparound)
    {
        this.wraparound = wraparound;
    }

    public Boolean isWraparound()
    {
        return this.wraparound;
    }

    /**
     * If true, then the file size was wrapped 64 bits. However, block-count displays as the full 64 bits.
     */
    public FileFingerprintInfo withWraparound(Boolean wraparound)
    {
        this.wraparound = wraparound;
        return this;
    }

    /**
     * Cryptographic checksum of file metadata
     */
    @Element("metadata-fingerprint")
    @Type("string")
    @Optional
    public void setMetadataFingerprint(String metadataFingerprint)
    {
        this.metadataFingerprint = metadataFingerprint;
    }

    public String getMetadataFingerprint()
    {
        return this.metadataFingerprint;
    }

    /**
     * Cryptographic checksum of file metadata
     */
    public FileFingerprintInfo withMetadataFingerprint(String metadataFingerprint)
    {
        this.metadataFingerprint = metadataFingerprint;
        return this;
    }

    /**
     * Time of last file modification
     */
    @Element("modified-time")
    @Type("integer")
    @Range(min="0",max="2^64-1")
    public void setModifiedTime(DateTime modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    public DateTime getModifiedTime()
    {
        return this.modifiedTime;
    }

    /**
     * Time of last file modification
     */
    public FileFingerprintInfo withModifiedTime(DateTime modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;
    }

    /**
     * User id of file owner
     */
    @Element("owner-id")
    @Type("integer")
    @Range(min="0",max="2^31-1")
    public void setOwnerId(Integer ownerId)
    {
        this.ownerId = ownerId;
    }

    public Integer getOwnerId()
    {
        return this.ownerId;
    }

    /**
     * User id of file owner
     */
    public FileFingerprintInfo withOwnerId(Integer ownerId)
    {
        this.ownerId = ownerId;
        return this;
    }

    /**
     * SID for this entity. Optional only for CIFS query.
     */
    @Element("owner-sid")
    @Type("string")
    public void setOwnerSid(String ownerSid)
    {
        this.ownerSid = ownerSid;
    }

    public String getOwnerSid()
    {
        return this.ownerSid;
    }

    /**
     * SID for this entity. Optional only for CIFS query.
     */
    public FileFingerprintInfo withOwnerSid(String ownerSid)
    {
        this.ownerSid = ownerSid;
        return this;
    }

    /**
     * The complete file-path name starting from the file system and root name plus relative path.
     */
    @Element("path")
    @Type("string")
    public void setPath(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return this.path;
    }

    /**
     * The complete file-path name starting from the file system and root name plus relative path.
     */
    public FileFingerprintInfo withPath(String path)
    {
        this.path = path;
        return this;
    }

    /**
     * Time of retention expiry
     */
    @Element("retention-time")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setRetentionTime(DateTime retentionTime)
    {
        this.retentionTime = retentionTime;
    }

    public DateTime getRetentionTime()
    {
        return this.retentionTime;
    }

    /**
     * Time of retention expiry
     */
    public FileFingerprintInfo withRetentionTime(DateTime retentionTime)
    {
        this.retentionTime = retentionTime;
        return this;
    }

    /**
     * Compares all 22 fields, with nulls equal only to nulls; any field added later must also be
     * added here and to hashCode, or equal objects may hash differently.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // instanceof also accepts subclasses, so a subclass that adds fields can compare equal to
        // this class.
        if (! (obj instanceof FileFingerprintInfo))
        {
            return false;
        }

        FileFingerprintInfo that = (FileFingerprintInfo) obj;
        return new EqualsBuilder().append(this.accessTime, that.accessTime).append(this.changedTime, that.changedTime).append(this.creationTime, that.creationTime).append(this.dataFingerprint, that.dataFingerprint).append(this.fileSize, that.fileSize).append(this.fileType, that.fileType).append(this.fileid, that.fileid).append(this.formattedAccessTime, that.formattedAccessTime).append(this.formattedChangedTime, that.formattedChangedTime).append(this.formattedCreationTime, that.formattedCreationTime).append(this.formattedModifiedTime, that.formattedModifiedTime).append(this.formattedRetentionTime, that.formattedRetentionTime).append(this.fsid, that.fsid).append(this.groupId, that.groupId).append(this.changedTimeWraparound, that.changedTimeWraparound).append(this.wraparound, that.wraparound).append(this.metadataFingerprint, that.metadataFingerprint).append(this.modifiedTime, that.modifiedTime).append(this.ownerId, that.ownerId).append(this.ownerSid, that.ownerSid).append(this.path, that.path).append(this.retentionTime, that.retentionTime).isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, which keeps the equals/hashCode
     * contract; reordering changes the hash values but not correctness.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.accessTime).append(this.changedTime).append(this.creationTime).append(this.dataFingerprint).append(this.fileSize).append(this.fileType).append(this.fileid).append(this.formattedAccessTime).append(this.formattedChangedTime).append(this.formattedCreationTime).append(this.formattedModifiedTime).append(this.formattedRetentionTime).append(this.fsid).append(this.groupId).append(this.changedTimeWraparound).append(this.wraparound).append(this.metadataFingerprint).append(this.modifiedTime).append(this.ownerId).append(this.ownerSid).append(this.path).append(this.retentionTime).toHashCode();
    }

    
}
