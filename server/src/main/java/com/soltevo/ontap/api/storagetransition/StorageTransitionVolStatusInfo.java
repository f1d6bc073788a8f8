/*
 * Holds the status of one volume in a storage transition: its identifiers (name, new name, uuid,
 * dsid, msid), the owning vserver, node and containing aggregate, the session id of the start
 * request, a status code and a list of error records. Each field has a setter, a getter and a
 * fluent with-method that sets the field on this same object and returns it, so calls can be
 * chained. The annotations on each setter give the element name, declared type, optional flag and,
 * for dsid and msid, a numeric range. equals and hashCode both use all eleven fields in the same
 * order. StorageTransitionVolumesGetIterRequest uses this type as its query and desired-attributes
 * template, and the get-iter response returns a list of it.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Transition volume status info
 */
@Typedef(value="storage-transition-vol-status-info")
public class StorageTransitionVolStatusInfo implements Serializable {
    /**
     * Fixed at 1L. Changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Every field starts null and no setter checks its argument, so a getter can return null for
     * any field.
     */
    private String containingAggrUuid;
    /**
     * dsid and msid use BigInteger because their declared range reaches 2^64-1 =
     * 18446744073709551615. That is above Long.MAX_VALUE, 2^63-1 = 9223372036854775807.
     */
    private BigInteger dsid;
    private BigInteger msid;
    private String nodeName;
    private String sessionId;
    private String statusCode;
    /**
     * The list is stored by reference. Later changes the caller makes to a list passed in here
     * show up in the getter, in equals and in hashCode.
     */
    private List<StorageTransitionVolErrorInfo> storageTransitionVolumeErrors;
    private String volume;
    private String volumeNewName;
    private String volumeUuid;
    private String vserver;
    
    /**
     * uuid of the containing local-aggregate.
     */
    @Element("containing-aggr-uuid")
    @Type(value="uuid")
    @Optional
    public void setContainingAggrUuid(String containingAggrUuid) {
        this.containingAggrUuid=containingAggrUuid;
    }
    
    public String getContainingAggrUuid() {
        return this.containingAggrUuid;
    }
    
    /**
     * Like every with-method in this class, this one changes this instance rather than a copy and
     * returns it. For example, new
     * StorageTransitionVolStatusInfo().withVolume("v1").withVserver("vs1") fills a single object.
     */
    public StorageTransitionVolStatusInfo withContainingAggrUuid(String containingAggrUuid) {
        this.containingAggrUuid=containingAggrUuid;
        return this;
    }

    @Element("dsid")
    @Type(value="integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setDsid(BigInteger dsid) {
        this.dsid=dsid;
    }
    
    public BigInteger getDsid() {
        return this.dsid;
    }
    
    public StorageTransitionVolStatusInfo withDsid(BigInteger dsid) {
        this.dsid=dsid;
        return this;
    }

    @Element("msid")
    @Type(value="integer")
    @Optional
    @Range(min="0",max="2^64-1")
    public void setMsid(BigInteger msid) {
        this.msid=msid;
    }
    
    public BigInteger getMsid() {
        return this.msid;
    }
    
    public StorageTransitionVolStatusInfo withMsid(BigInteger msid) {
        this.msid=msid;
        return this;
    }

    /**
     * Node name.
     */
    @Element("node-name")
    @Type(value="filer-id")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName=nodeName;
    }
    
    public String getNodeName() {
        return this.nodeName;
    }
    
    public StorageTransitionVolStatusInfo withNodeName(String nodeName) {
        this.nodeName=nodeName;
        return this;
    }

    /**
     * Session id of start request.
     */
    @Element("session-id")
    @Type(value="uuid")
    @Optional
    public void setSessionId(String sessionId) {
        this.sessionId=sessionId;
    }
    
    public String getSessionId() {
        return this.sessionId;
    }
    
    public StorageTransitionVolStatusInfo withSessionId(String sessionId) {
        this.sessionId=sessionId;
        return this;
    }

    /**
     * Status code of given transition volume.
     */
    @Element("status-code")
    @Type(value="transvolstatus")
    @Optional
    @Internable
    public void setStatusCode(String statusCode) {
        this.statusCode=statusCode;
    }
    
    public String getStatusCode() {
        return this.statusCode;
    }
    
    public StorageTransitionVolStatusInfo withStatusCode(String statusCode) {
        this.statusCode=statusCode;
        return this;
    }

    /**
     * Related errors, if any.
     */
    @Element("storage-transition-volume-errors")
    @Type(value="storage-transition-vol-error-info[]")
    @Optional
    public void setStorageTransitionVolumeErrors(List<StorageTransitionVolErrorInfo> storageTransitionVolumeErrors) {
        this.storageTransitionVolumeErrors=storageTransitionVolumeErrors;
    }
    
    public List<StorageTransitionVolErrorInfo> getStorageTransitionVolumeErrors() {
        return this.storageTransitionVolumeErrors;
    }
    
    public StorageTransitionVolStatusInfo withStorageTransitionVolumeErrors(List<StorageTransitionVolErrorInfo> storageTransitionVolumeErrors) {
        this.storageTransitionVolumeErrors=storageTransitionVolumeErrors;
        return this;
    }
    /**
     * The varargs form copies the arguments into a new ArrayList, so the stored list can be
     * resized, unlike the fixed-size view from Arrays.asList. Called with no arguments, it stores
     * an empty list, not null.
     */
    public StorageTransitionVolStatusInfo withStorageTransitionVolumeErrors(StorageTransitionVolErrorInfo... storageTransitionVolumeErrors) {
        this.storageTransitionVolumeErrors=new ArrayList<StorageTransitionVolErrorInfo>(Arrays.asList(storageTransitionVolumeErrors));
        return this;
    }

    /**
     * Transition volume name.
     */
    @Element("volume")
    @Type(value="string")
    @Optional
    public void setVolume(String volume) {
        this.volume=volume;
    }
    
    public String getVolume() {
        return this.volume;
    }
    
    public StorageTransitionVolStatusInfo withVolume(String volume) {
        this.volume=volume;
        return this;
    }

    /**
     * Volume new-name.
     */
    @Element("volume-new-name")
    @Type(value="volume-name")
    @Optional
    public void setVolumeNewName(String volumeNewName) {
        this.volumeNewName=volumeNewName;
    }
    
    public String getVolumeNewName() {
        return this.volumeNewName;
    }
    
    public StorageTransitionVolStatusInfo withVolumeNewName(String volumeNewName) {
        this.volumeNewName=volumeNewName;
        return this;
    }

    /**
     * Volume uuid.
     */
    @Element("volume-uuid")
    @Type(value="uuid")
    @Optional
    public void setVolumeUuid(String volumeUuid) {
        this.volumeUuid=volumeUuid;
    }
    
    public String getVolumeUuid() {
        return this.volumeUuid;
    }
    
    public StorageTransitionVolStatusInfo withVolumeUuid(String volumeUuid) {
        this.volumeUuid=volumeUuid;
        return this;
    }

    /**
     * Vserver name.
     */
    @Element("vserver")
    @Type(value="vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver=vserver;
    }
    
    public String getVserver() {
        return this.vserver;
    }
    
    public StorageTransitionVolStatusInfo withVserver(String vserver) {
        this.vserver=vserver;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // The identity check returns early, and the instanceof test also returns false for null.
        // An instance of a subclass still passes the instanceof test.
        if(obj == this) return true;
        if(!(obj instanceof StorageTransitionVolStatusInfo)) return false;
        StorageTransitionVolStatusInfo rhs=(StorageTransitionVolStatusInfo)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. The error
        // lists are compared element by element in order, so the same errors in a different order
        // make the objects unequal.
        return new EqualsBuilder()
            .append(this.containingAggrUuid,rhs.containingAggrUuid)
            .append(this.dsid,rhs.dsid)
            .append(this.msid,rhs.msid)
            .append(this.nodeName,rhs.nodeName)
            .append(this.sessionId,rhs.sessionId)
            .append(this.statusCode,rhs.statusCode)
            .append(this.storageTransitionVolumeErrors,rhs.storageTransitionVolumeErrors)
            .append(this.volume,rhs.volume)
            .append(this.volumeNewName,rhs.volumeNewName)
            .append(this.volumeUuid,rhs.volumeUuid)
            .append(this.vserver,rhs.vserver)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // This appends the same eleven fields as equals so that equal objects get equal hashes; a
        // field added to one method must be added to the other. Because every field can change
        // after construction, the hash changes too, so an instance must not be modified while it
        // is a HashMap key or a HashSet member.
        return new HashCodeBuilder()
            .append(this.containingAggrUuid)
            .append(this.dsid)
            .append(this.msid)
            .append(this.nodeName)
            .append(this.sessionId)
            .append(this.statusCode)
            .append(this.storageTransitionVolumeErrors)
            .append(this.volume)
            .append(this.volumeNewName)
            .append(this.volumeUuid)
            .append(this.vserver)
            .toHashCode();
    }
}
