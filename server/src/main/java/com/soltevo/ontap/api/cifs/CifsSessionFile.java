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
 * Used to allow cluster administrators to iterate over opened
 * files over Cifs connections.
 */
@Typedef("cifs-session-file")
public class CifsSessionFile implements Serializable {   
    /**
     * Only one serial version exists, so adding, removing or retyping a field breaks
     * deserialization of instances written before the change unless this number is changed with
     * it.
     */
    private static final long serialVersionUID = 1L;
                
    /**
     * Every field is a boxed type or a reference, so null means the element was absent from the
     * reply or was not requested; no field has a default value.
     */
    private Long connectionCount;        
    private Long connectionId;        
    private String continuouslyAvailable;        
    /**
     * The file and session ids use BigInteger because their declared range reaches 2^64-1, which
     * is above Long.MAX_VALUE; narrowing them to Long would overflow on the upper half of that
     * range.
     */
    private BigInteger fileId;        
    private String fileType;        
    private String hostingAggregate;

    private String hostingVolume;
    private String node;        
    private String openMode;        
    private String path;        
    /**
     * The 32-bit unsigned counts use Long because 2^32-1 does not fit in an int.
     */
    private Long rangeLocks;        
    private String reconnected;        
    private BigInteger sessionId;        
    private String share;        
    private String shareMode;        
    private String vserver;

    /**
     * Set the connectionCount field of the CifsSessionFile object.
     *
     * @param connectionCount 
     */
    @Element("connection-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setConnectionCount(Long connectionCount) {
        // The declared range of 0 to 2^32-1 is not checked here, so any Long, including negatives
        // or null, is stored as given.
        this.connectionCount = connectionCount;
    }

    /**
     * Get the connectionCount field of the CifsSessionFile object.
     *
     * @return connectionCount
     */
    public Long getConnectionCount() {
        return this.connectionCount;
    }
    
    /**
     * Set the connectionCount field of the CifsSessionFile object.
     *
     * @param connectionCount
     */
    public CifsSessionFile withConnectionCount(Long connectionCount) {
        this.connectionCount = connectionCount;
        return this;
    }              
    /**
     * Set the connectionId field of the CifsSessionFile object.
     *
     * @param connectionId 
     */
    @Element("connection-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setConnectionId(Long connectionId) {
        this.connectionId = connectionId;
    }

    /**
     * Get the connectionId field of the CifsSessionFile object.
     *
     * @return connectionId
     */
    public Long getConnectionId() {
        return this.connectionId;
    }
    
    /**
     * Set the connectionId field of the CifsSessionFile object.
     *
     * @param connectionId
     */
    public CifsSessionFile withConnectionId(Long connectionId) {
        this.connectionId = connectionId;
        return this;
    }              
    /**
     * Set the continuouslyAvailable field of the CifsSessionFile object.
     *
     * @param continuouslyAvailable 
     */
    @Element("continuously-available")
    @Type("cifs-ca-protection")
    @Optional
    @Internable
    public void setContinuouslyAvailable(String continuouslyAvailable) {
        // Marked internable, so equal values read from a reply may share one String instance;
        // comparisons still go through equals and never rely on identity.
        this.continuouslyAvailable = continuouslyAvailable;
    }

    /**
     * Get the continuouslyAvailable field of the CifsSessionFile object.
     *
     * @return continuouslyAvailable
     */
    public String getContinuouslyAvailable() {
        return this.continuouslyAvailable;
    }
    
    /**
     * Set the continuouslyAvailable field of the CifsSessionFile object.
     *
     * @param continuouslyAvailable
     */
    public CifsSessionFile withContinuouslyAvailable(String continuouslyAvailable) {
        this.continuouslyAvailable = continuouslyAvailable;
        return this;
    }              
    /**
     * Set the fileId field of the CifsSessionFile object.
     *
     * @param fileId 
     */
    @Element("file-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setFileId(BigInteger fileId) {
        // No check is made against the declared 0 to 2^64-1 range, so a negative BigInteger is
        // stored as given.
        this.fileId = fileId;
    }

    /**
     * Get the fileId field of the CifsSessionFile object.
     *
     * @return fileId
     */
    public BigInteger getFileId() {
        return this.fileId;
    }
    
    /**
     * Set the fileId field of the CifsSessionFile object.
     *
     * @param fileId
     */
    public CifsSessionFile withFileId(BigInteger fileId) {
        this.fileId = fileId;
        return this;
    }              
    /**
     * Set the fileType field of the CifsSessionFile object.
     *
     * @param fileType 
     */
    @Element("file-type")
    @Type("cifs-file-type")
    @Optional
    @Internable
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * Get the fileType field of the CifsSessionFile object.
     *
     * @return fileType
     */
    public String getFileType() {
        return this.fileType;
    }
    
    /**
     * Set the fileType field of the CifsSessionFile object.
     *
     * @param fileType
     */
    public CifsSessionFile withFileType(String fileType) {
        this.fileType = fileType;
        return this;
    }              
    /**
     * Set the hostingAggregate field of the CifsSessionFile object.
     *
     * @param hostingAggregate 
     */
    @Element("hosting-aggregate")
    @Type("aggr-name")
    @Optional
    public void setHostingAggregate(String hostingAggregate) {
        this.hostingAggregate = hostingAggregate;
    }

    /**
     * Get the hostingAggregate field of the CifsSessionFile object.
     *
     * @return hostingAggregate
     */
    public String getHostingAggregate() {
        return this.hostingAggregate;
    }
    
    /**
     * Set the hostingAggregate field of the CifsSessionFile object.
     *
     * @param hostingAggregate
     */
    public CifsSessionFile withHostingAggregate(String hostingAggregate) {
        this.hostingAggregate = hostingAggregate;
        return this;
    }              
    /**
     * Set the hostingVolume field of the CifsSessionFile object.
     *
     * @param hostingVolume 
     */
    @Element("hosting-volume")
    @Type("volume-name")
    @Optional
    public void setHostingVolume(String hostingVolume) {
        this.hostingVolume = hostingVolume;
    }

    /**
     * Get the hostingVolume field of the CifsSessionFile object.
     *
     * @return hostingVolume
     */
    public String getHostingVolume() {
        return this.hostingVolume;
    }
    
    /**
     * Set the hostingVolume field of the CifsSessionFile object.
     *
     * @param hostingVolume
     */
    public CifsSessionFile withHostingVolume(String hostingVolume) {
        this.hostingVolume = hostingVolume;
        return this;
    }              
    /**
     * Set the node field of the CifsSessionFile object.
     *
     * @param node 
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    /**
     * Get the node field of the CifsSessionFile object.
     *
     * @return node
     */
    public String getNode() {
        return this.node;
    }
    
    /**
     * Set the node field of the CifsSessionFile object.
     *
     * @param node
     */
    public CifsSessionFile withNode(String node) {
        this.node = node;
        return this;
    }              
    /**
     * Set the openMode field of the CifsSessionFile object.
     *
     * @param openMode 
     */
    @Element("open-mode")
    @Type("cifs-open-mode")
    @Optional
    @Internable
    public void setOpenMode(String openMode) {
        // This field and shareMode are declared with the same cifs-open-mode type, so the two take
        // values from one set.
        this.openMode = openMode;
    }

    /**
     * Get the openMode field of the CifsSessionFile object.
     *
     * @return openMode
     */
    public String getOpenMode() {
        return this.openMode;
    }
    
    /**
     * Set the openMode field of the CifsSessionFile object.
     *
     * @param openMode
     */
    public CifsSessionFile withOpenMode(String openMode) {
        this.openMode = openMode;
        return this;
    }              
    /**
     * Set the path field of the CifsSessionFile object.
     *
     * @param path 
     */
    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get the path field of the CifsSessionFile object.
     *
     * @return path
     */
    public String getPath() {
        return this.path;
    }
    
    /**
     * Set the path field of the CifsSessionFile object.
     *
     * @param path
     */
    public CifsSessionFile withPath(String path) {
        this.path = path;
        return this;
    }              
    /**
     * Set the rangeLocks field of the CifsSessionFile object.
     *
     * @param rangeLocks 
     */
    @Element("range-locks")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRangeLocks(Long rangeLocks) {
        this.rangeLocks = rangeLocks;
    }

    /**
     * Get the rangeLocks field of the CifsSessionFile object.
     *
     * @return rangeLocks
     */
    public Long getRangeLocks() {
        return this.rangeLocks;
    }
    
    /**
     * Set the rangeLocks field of the CifsSessionFile object.
     *
     * @param rangeLocks
     */
    public CifsSessionFile withRangeLocks(Long rangeLocks) {
        this.rangeLocks = rangeLocks;
        return this;
    }              
    /**
     * Set the reconnected field of the CifsSessionFile object.
     *
     * @param reconnected 
     */
    @Element("reconnected")
    @Type("string")
    @Optional
    public void setReconnected(String reconnected) {
        // Held as a plain string rather than a Boolean, so equality is on the exact text the reply
        // carried.
        this.reconnected = reconnected;
    }

    /**
     * Get the reconnected field of the CifsSessionFile object.
     *
     * @return reconnected
     */
    public String getReconnected() {
        return this.reconnected;
    }
    
    /**
     * Set the reconnected field of the CifsSessionFile object.
     *
     * @param reconnected
     */
    public CifsSessionFile withReconnected(String reconnected) {
        this.reconnected = reconnected;
        return this;
    }              
    /**
     * Set the sessionId field of the CifsSessionFile object.
     *
     * @param sessionId 
     */
    @Element("session-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Get the sessionId field of the CifsSessionFile object.
     *
     * @return sessionId
     */
    public BigInteger getSessionId() {
        return this.sessionId;
    }
    
    /**
     * Set the sessionId field of the CifsSessionFile object.
     *
     * @param sessionId
     */
    public CifsSessionFile withSessionId(BigInteger sessionId) {
        this.sessionId = sessionId;
        return this;
    }              
    /**
     * Set the share field of the CifsSessionFile object.
     *
     * @param share 
     */
    @Element("share")
    @Type("cifs-share-name")
    @Optional
    public void setShare(String share) {
        this.share = share;
    }

    /**
     * Get the share field of the CifsSessionFile object.
     *
     * @return share
     */
    public String getShare() {
        return this.share;
    }
    
    /**
     * Set the share field of the CifsSessionFile object.
     *
     * @param share
     */
    public CifsSessionFile withShare(String share) {
        this.share = share;
        return this;
    }              
    /**
     * Set the shareMode field of the CifsSessionFile object.
     *
     * @param shareMode 
     */
    @Element("share-mode")
    @Type("cifs-open-mode")
    @Optional
    @Internable
    public void setShareMode(String shareMode) {
        this.shareMode = shareMode;
    }

    /**
     * Get the shareMode field of the CifsSessionFile object.
     *
     * @return shareMode
     */
    public String getShareMode() {
        return this.shareMode;
    }
    
    /**
     * Set the shareMode field of the CifsSessionFile object.
     *
     * @param shareMode
     */
    public CifsSessionFile withShareMode(String shareMode) {
        this.shareMode = shareMode;
        return this;
    }              
    /**
     * Set the vserver field of the CifsSessionFile object.
     *
     * @param vserver 
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Get the vserver field of the CifsSessionFile object.
     *
     * @return vserver
     */
    public String getVserver() {
        return this.vserver;
    }
    
    /**
     * Set the vserver field of the CifsSessionFile object.
     *
     * @param vserver
     */
    public CifsSessionFile withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }              
    /**
     * Equality covers all sixteen fields, and nulls compare equal to nulls. Two records for the
     * same open file therefore differ if any counter, such as rangeLocks, changed between reads.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSessionFile)) {
            return false;
        }

        // The instanceof check above lets a subclass instance equal a plain one when all the
        // fields match.
        CifsSessionFile that = (CifsSessionFile) obj;

        return new EqualsBuilder()
            .append(this.connectionCount, that.connectionCount)
            .append(this.connectionId, that.connectionId)
            .append(this.continuouslyAvailable, that.continuouslyAvailable)
            .append(this.fileId, that.fileId)
            .append(this.fileType, that.fileType)
            .append(this.hostingAggregate, that.hostingAggregate)
            .append(this.hostingVolume, that.hostingVolume)
            .append(this.node, that.node)
            .append(this.openMode, that.openMode)
            .append(this.path, that.path)
            .append(this.rangeLocks, that.rangeLocks)
            .append(this.reconnected, that.reconnected)
            .append(this.sessionId, that.sessionId)
            .append(this.share, that.share)
            .append(this.shareMode, that.shareMode)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /**
     * Must append exactly the fields equals compares so that equal objects hash alike. Because
     * every field is mutable, changing one after insertion into a hash set or map strands the
     * entry.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.connectionCount)
            .append(this.connectionId)
            .append(this.continuouslyAvailable)
            .append(this.fileId)
            .append(this.fileType)
            .append(this.hostingAggregate)
            .append(this.hostingVolume)
            .append(this.node)
            .append(this.openMode)
            .append(this.path)
            .append(this.rangeLocks)
            .append(this.reconnected)
            .append(this.sessionId)
            .append(this.share)
            .append(this.shareMode)
            .append(this.vserver)
            .toHashCode();
    }
}
