package com.soltevo.ontap.api.cifs;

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

/**
 * Data holder for one open file in an SMB session, mapped to the "cifs-session-file" type by the
 * annotations on its setters. Every field is a nullable wrapper, so null stands for an element
 * that is absent rather than a zero or empty value.
 */
@Typedef("cifs-session-file")
public class CifsSessionFile implements Serializable {

    /**
     * A 32-bit number, unique on the local system, identifying the SMB connection on which the file is open.
     * 
     */
    private Long connectionId;
    /**
     * Part of the serialized form; changing it makes instances written earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Indicates whether the file is opened in Continuously Available state (CA) or not.
     * 
     */
    private String continuouslyAvailable;
    /**
     * A 64-bit number, unique on the local system, identifying the open file instance.
     * 
     */
    private BigInteger fileId;
    /**
     * Type of the file.
     * 
     */
    private String fileType;
    /**
     * Name of the hosting aggregate for the hosting volume.
     * 
     */
    private String hostingAggregate;
    /**
     * Name of the volume containing the file.
     * 
     */
    private String hostingVolume;
    /**
     * Name of the node on which the file is open.
     * 
     */
    private String node;
    /**
     * Combination of access rights from requested access mask and the effective share access mask of the Windows AD user.
     * 
     */
    private String openMode;
    /**
     * Path of the file on which this SMB connection is open.
     * 
     */
    private String path;
    /**
     * Number of range locks held by SMB clients on the file.
     * 
     */
    private Long rangeLocks;
    /**
     * Indicates whether the continuously available SMB client reconnected to cluster after a failure.
     * 
     */
    private String reconnected;
    /**
     * A 64-bit number, unique on the local system, identifying the SMB session that contains this file.
     * 
     */
    private BigInteger sessionId;
    /**
     * Name of the share under which this file is opened.
     * 
     */
    private String share;
    /**
     * Specifies the share mode of the open file.
     * 
     */
    private String shareMode;
    /**
     * Vserver owning the volume persisting the SMB connection.
     * 
     */
    private String vserver;

    /**
     * A 32-bit number, unique on the local system, identifying the SMB connection on which the file is open.
     * 
     */
    @Element("connection-id")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setConnectionId(Long connectionId) {
        // No range check is made here; the @Range bound of 0 to 2^32-1 does not fit an int, which
        // is why the field is a Long rather than an Integer.
        this.connectionId = connectionId;
    }

    /**
     * A 32-bit number, unique on the local system, identifying the SMB connection on which the file is open.
     * 
     */
    public Long getConnectionId() {
        return this.connectionId;
    }

    /**
     * Fluent form of the setter. It mutates this instance and returns it, so chained calls all
     * change the same object.
     */
    public CifsSessionFile withConnectionId(Long connectionId) {
        this.connectionId = connectionId;
        return this;
    }

    /**
     * Indicates whether the file is opened in Continuously Available state (CA) or not.
     * 
     */
    @Element("continuously-available")
    @Type("cifs-ca-protection")
    @Optional
    @Internable
    public void setContinuouslyAvailable(String continuouslyAvailable) {
        // Declared @Internable, like file type, open mode and share mode; these hold values from
        // small fixed sets.
        this.continuouslyAvailable = continuouslyAvailable;
    }

    /**
     * Indicates whether the file is opened in Continuously Available state (CA) or not.
     * 
     */
    public String getContinuouslyAvailable() {
        return this.continuouslyAvailable;
    }

    public CifsSessionFile withContinuouslyAvailable(String continuouslyAvailable) {
        this.continuouslyAvailable = continuouslyAvailable;
        return this;
    }

    /**
     * A 64-bit number, unique on the local system, identifying the open file instance.
     * 
     */
    @Element("file-id")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setFileId(BigInteger fileId) {
        // The range reaches 2^64-1, which overflows a signed long (max 2^63-1), so BigInteger is
        // needed to hold the top half of the range.
        this.fileId = fileId;
    }

    /**
     * A 64-bit number, unique on the local system, identifying the open file instance.
     * 
     */
    public BigInteger getFileId() {
        return this.fileId;
    }

    /**
     * Mutates and returns this same instance.
     */
    public CifsSessionFile withFileId(BigInteger fileId) {
        this.fileId = fileId;
        return this;
    }

    /**
     * Type of the file.
     * 
     */
    @Element("file-type")
    @Type("cifs-file-type")
    @Optional
    @Internable
    public void setFileType(String fileType) {
        // Kept as a String typed "cifs-file-type" rather than a Java enum, so any value is
        // accepted without checking.
        this.fileType = fileType;
    }

    /**
     * Type of the file.
     * 
     */
    public String getFileType() {
        return this.fileType;
    }

    public CifsSessionFile withFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    /**
     * Name of the hosting aggregate for the hosting volume.
     * 
     */
    @Element("hosting-aggregate")
    @Type("aggr-name")
    @Optional
    public void setHostingAggregate(String hostingAggregate) {
        // Holds an aggregate name as a plain string; nothing checks its form.
        this.hostingAggregate = hostingAggregate;
    }

    /**
     * Name of the hosting aggregate for the hosting volume.
     * 
     */
    public String getHostingAggregate() {
        return this.hostingAggregate;
    }

    public CifsSessionFile withHostingAggregate(String hostingAggregate) {
        this.hostingAggregate = hostingAggregate;
        return this;
    }

    /**
     * Name of the volume containing the file.
     * 
     */
    @Element("hosting-volume")
    @Type("volume-name")
    @Optional
    public void setHostingVolume(String hostingVolume) {
        // Holds a volume name as a plain string; nothing checks its form.
        this.hostingVolume = hostingVolume;
    }

    /**
     * Name of the volume containing the file.
     * 
     */
    public String getHostingVolume() {
        return this.hostingVolume;
    }

    public CifsSessionFile withHostingVolume(String hostingVolume) {
        this.hostingVolume = hostingVolume;
        return this;
    }

    /**
     * Name of the node on which the file is open.
     * 
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Name of the node on which the file is open.
     * 
     */
    public String getNode() {
        return this.node;
    }

    public CifsSessionFile withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Combination of access rights from requested access mask and the effective share access mask of the Windows AD user.
     * 
     */
    @Element("open-mode")
    @Type("cifs-open-mode")
    @Optional
    @Internable
    public void setOpenMode(String openMode) {
        // Shares the "cifs-open-mode" type with shareMode, so both fields take the same set of
        // values.
        this.openMode = openMode;
    }

    /**
     * Combination of access rights from requested access mask and the effective share access mask of the Windows AD user.
     * 
     */
    public String getOpenMode() {
        return this.openMode;
    }

    public CifsSessionFile withOpenMode(String openMode) {
        this.openMode = openMode;
        return this;
    }

    /**
     * Path of the file on which this SMB connection is open.
     * 
     */
    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Path of the file on which this SMB connection is open.
     * 
     */
    public String getPath() {
        return this.path;
    }

    public CifsSessionFile withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Number of range locks held by SMB clients on the file.
     * 
     */
    @Element("range-locks")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setRangeLocks(Long rangeLocks) {
        // A count of locks whose upper bound is 2^32-1, so a Long is used even though the value is
        // never negative.
        this.rangeLocks = rangeLocks;
    }

    /**
     * Number of range locks held by SMB clients on the file.
     * 
     */
    public Long getRangeLocks() {
        return this.rangeLocks;
    }

    public CifsSessionFile withRangeLocks(Long rangeLocks) {
        this.rangeLocks = rangeLocks;
        return this;
    }

    /**
     * Indicates whether the continuously available SMB client reconnected to cluster after a failure.
     * 
     */
    @Element("reconnected")
    @Type("string")
    @Optional
    public void setReconnected(String reconnected) {
        // Typed as a plain string, not as a boolean, so the reply value is kept exactly as it was
        // received.
        this.reconnected = reconnected;
    }

    /**
     * Indicates whether the continuously available SMB client reconnected to cluster after a failure.
     * 
     */
    public String getReconnected() {
        return this.reconnected;
    }

    public CifsSessionFile withReconnected(String reconnected) {
        this.reconnected = reconnected;
        return this;
    }

    /**
     * A 64-bit number, unique on the local system, identifying the SMB session that contains this file.
     * 
     */
    @Element("session-id")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setSessionId(BigInteger sessionId) {
        // Same 64-bit range as fileId. Equality uses BigInteger.equals, so values must match
        // numerically.
        this.sessionId = sessionId;
    }

    /**
     * A 64-bit number, unique on the local system, identifying the SMB session that contains this file.
     * 
     */
    public BigInteger getSessionId() {
        return this.sessionId;
    }

    public CifsSessionFile withSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Name of the share under which this file is opened.
     * 
     */
    @Element("share")
    @Type("cifs-share-name")
    @Optional
    public void setShare(String share) {
        this.share = share;
    }

    /**
     * Name of the share under which this file is opened.
     * 
     */
    public String getShare() {
        return this.share;
    }

    public CifsSessionFile withShare(String share) {
        this.share = share;
        return this;
    }

    /**
     * Specifies the share mode of the open file.
     * 
     */
    @Element("share-mode")
    @Type("cifs-open-mode")
    @Optional
    @Internable
    public void setShareMode(String shareMode) {
        // Declared with the same "cifs-open-mode" type as openMode.
        this.shareMode = shareMode;
    }

    /**
     * Specifies the share mode of the open file.
     * 
     */
    public String getShareMode() {
        return this.shareMode;
    }

    public CifsSessionFile withShareMode(String shareMode) {
        this.shareMode = shareMode;
        return this;
    }

    /**
     * Vserver owning the volume persisting the SMB connection.
     * 
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Vserver owning the volume persisting the SMB connection.
     * 
     */
    public String getVserver() {
        return this.vserver;
    }

    public CifsSessionFile withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares all fifteen fields. Two null fields count as equal, so an empty object used as a
     * query template equals any other empty one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsSessionFile) == false) {
            return false;
        }
        CifsSessionFile rhs = ((CifsSessionFile) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // The field list here must stay in step with hashCode; a field added to one and not the
        // other breaks hash-based collections.
        equalsBuilder.append(connectionId, rhs.connectionId).append(continuouslyAvailable, rhs.continuouslyAvailable).append(fileId, rhs.fileId).append(fileType, rhs.fileType).append(hostingAggregate, rhs.hostingAggregate).append(hostingVolume, rhs.hostingVolume).append(node, rhs.node).append(openMode, rhs.openMode).append(path, rhs.path).append(rangeLocks, rhs.rangeLocks).append(reconnected, rhs.reconnected).append(sessionId, rhs.sessionId).append(share, rhs.share).append(shareMode, rhs.shareMode).append(vserver, rhs.vserver);
        return equalsBuilder.isEquals();
    }

    /**
     * Built from the same fields as equals. Because the object is mutable, changing it after it is
     * put in a HashSet or HashMap leaves it unreachable there.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(connectionId).append(continuouslyAvailable).append(fileId).append(fileType).append(hostingAggregate).append(hostingVolume).append(node).append(openMode).append(path).append(rangeLocks).append(reconnected).append(sessionId).append(share).append(shareMode).append(vserver);
        return hashCodeBuilder.toHashCode();
    }

}
