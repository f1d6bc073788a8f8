/*
 * Holds the attributes of one LUN as a mutable bean, where each property is tied to a named
 * element by annotations on its setter: the element name, the declared type, and for some
 * properties optionality, family, internability and a range. Every property has a setter, a getter
 * and a with-method that assigns the same field and returns this. Nothing in the class checks or
 * converts values, so every annotation here only declares. equals and hashCode both walk all 32
 * fields in declaration order, so two records match only when every field matches, with two nulls
 * counting as equal.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("lun-info")
public class LunInfo implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization keep reading streams written before a field
     * was added or removed, with the new fields left null; a change to a field's type that breaks
     * compatibility would need this value changed.
     */
    private static final long serialVersionUID = 1L;
    private String alignment;
    private String backingSnapshot;
    private Integer blockSize;
    private String zapiClass;
    private String cloneBackingSnapshot;
    private String comment;
    /**
     * Held as a Joda DateTime even though its element is declared as an integer with a numeric
     * range; no conversion between the two happens in this class.
     */
    private DateTime creationTimestamp;
    private String deviceBinaryId;
    private Integer deviceId;
    private String deviceTextId;
    /**
     * The flags use boxed Boolean, so a flag that was never set stays null rather than false; code
     * that unboxes one of the isX() getters into a boolean throws NullPointerException in that
     * case.
     */
    private Boolean clone;
    private Boolean cloneAutodeleteEnabled;
    private Boolean restoreInaccessible;
    private Boolean spaceAllocEnabled;
    private Boolean spaceReservationEnabled;
    private Boolean mapped;
    private String multiprotocolType;
    private Boolean online;
    private String path;
    private Long prefixSize;
    private String qosPolicyGroup;
    private String qtree;
    private Boolean readOnly;
    private String serialNumber;
    private String shareState;
    private Long size;
    private Long sizeUsed;
    private Boolean staging;
    private Long suffixSize;
    private String uuid;
    private String volume;
    private String vserver;

    /**
     * This is the pattern every property follows: setter, getter, with-method. The setter and the
     * with-method assign the field identically; the with form returns this, so new
     * LunInfo().withPath(p).withSize(s) fills a record in one expression. A new property needs all
     * three, plus entries in equals and hashCode.
     */
    @Element("alignment")
    @Type("string")
    @Optional
    @Internable
    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }
    public String getAlignment() {
        return alignment;
    }
    public LunInfo withAlignment(String alignment) {
        this.alignment = alignment;
        return this;
    }

    @Element("backing-snapshot")
    @Type("string")
    @Optional
    public void setBackingSnapshot(String backingSnapshot) {
        this.backingSnapshot = backingSnapshot;
    }
    public String getBackingSnapshot() {
        return backingSnapshot;
    }
    public LunInfo withBackingSnapshot(String backingSnapshot) {
        this.backingSnapshot = backingSnapshot;
        return this;
    }

    /**
     * The declared upper bound 2^31-1 equals Integer.MAX_VALUE, so only negative values fall
     * outside the range; the setter stores any value it is given, including negatives and null.
     */
    @Element("block-size")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^31-1")
    public void setBlockSize(Integer blockSize) {
        this.blockSize = blockSize;
    }
    public Integer getBlockSize() {
        return blockSize;
    }
    public LunInfo withBlockSize(Integer blockSize) {
        this.blockSize = blockSize;
        return this;
    }

    /**
     * The element name comes from the annotation and not from the Java property name, which is how
     * the element "class" is bound to the property zapiClass.
     */
    @Element("class")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    @Internable
    public void setZapiClass(String zapiClass) {
        this.zapiClass = zapiClass;
    }
    public String getZapiClass() {
        return zapiClass;
    }
    public LunInfo withZapiClass(String zapiClass) {
        this.zapiClass = zapiClass;
        return this;
    }

    @Element("clone-backing-snapshot")
    @Type("string")
    public void setCloneBackingSnapshot(String cloneBackingSnapshot) {
        this.cloneBackingSnapshot = cloneBackingSnapshot;
    }
    public String getCloneBackingSnapshot() {
        return cloneBackingSnapshot;
    }
    public LunInfo withCloneBackingSnapshot(String cloneBackingSnapshot) {
        this.cloneBackingSnapshot = cloneBackingSnapshot;
        return this;
    }

    @Element("comment")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return comment;
    }
    public LunInfo withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * The range 0 to 2^31-1 describes the element's integer form, not the DateTime stored here, so
     * no bound is applied to the object this setter receives.
     */
    @Element("creation-timestamp")
    @Type("integer")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    @Range(min="0",max="2^31-1")
    public void setCreationTimestamp(DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }
    public DateTime getCreationTimestamp() {
        return creationTimestamp;
    }
    public LunInfo withCreationTimestamp(DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
        return this;
    }

    @Element("device-binary-id")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setDeviceBinaryId(String deviceBinaryId) {
        this.deviceBinaryId = deviceBinaryId;
    }
    public String getDeviceBinaryId() {
        return deviceBinaryId;
    }
    public LunInfo withDeviceBinaryId(String deviceBinaryId) {
        this.deviceBinaryId = deviceBinaryId;
        return this;
    }

    /**
     * The declared range 1 to 9999 is far narrower than Integer: 0 or 10000 lie outside it but are
     * stored unchanged.
     */
    @Element("device-id")
    @Type("integer")
    @Optional
    @Range(min="1",max="9999")
    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }
    public Integer getDeviceId() {
        return deviceId;
    }
    public LunInfo withDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Element("device-text-id")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setDeviceTextId(String deviceTextId) {
        this.deviceTextId = deviceTextId;
    }
    public String getDeviceTextId() {
        return deviceTextId;
    }
    public LunInfo withDeviceTextId(String deviceTextId) {
        this.deviceTextId = deviceTextId;
        return this;
    }

    /**
     * The getter for is-clone is named isClone and returns a Boolean, so it can return null; the
     * same holds for every boolean property below.
     */
    @Element("is-clone")
    @Type("boolean")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setClone(Boolean clone) {
        this.clone = clone;
    }
    public Boolean isClone() {
        return clone;
    }
    public LunInfo withClone(Boolean clone) {
        this.clone = clone;
        return this;
    }

    @Element("is-clone-autodelete-enabled")
    @Type("boolean")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setCloneAutodeleteEnabled(Boolean cloneAutodeleteEnabled) {
        this.cloneAutodeleteEnabled = cloneAutodeleteEnabled;
    }
    public Boolean isCloneAutodeleteEnabled() {
        return cloneAutodeleteEnabled;
    }
    public LunInfo withCloneAutodeleteEnabled(Boolean cloneAutodeleteEnabled) {
        this.cloneAutodeleteEnabled = cloneAutodeleteEnabled;
        return this;
    }

    @Element("is-restore-inaccessible")
    @Type("boolean")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setRestoreInaccessible(Boolean restoreInaccessible) {
        this.restoreInaccessible = restoreInaccessible;
    }
    public Boolean isRestoreInaccessible() {
        return restoreInaccessible;
    }
    public LunInfo withRestoreInaccessible(Boolean restoreInaccessible) {
        this.restoreInaccessible = restoreInaccessible;
        return this;
    }

    @Element("is-space-alloc-enabled")
    @Type("boolean")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setSpaceAllocEnabled(Boolean spaceAllocEnabled) {
        this.spaceAllocEnabled = spaceAllocEnabled;
    }
    public Boolean isSpaceAllocEnabled() {
        return spaceAllocEnabled;
    }
    public LunInfo withSpaceAllocEnabled(Boolean spaceAllocEnabled) {
        this.spaceAllocEnabled = spaceAllocEnabled;
        return this;
    }

    @Element("is-space-reservation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
    }
    public Boolean isSpaceReservationEnabled() {
        return spaceReservationEnabled;
    }
    public LunInfo withSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
        return this;
    }

    @Element("mapped")
    @Type("boolean")
    @Optional
    public void setMapped(Boolean mapped) {
        this.mapped = mapped;
    }
    public Boolean isMapped() {
        return mapped;
    }
    public LunInfo withMapped(Boolean mapped) {
        this.mapped = mapped;
        return this;
    }

    /**
     * Declared with the named type lun-os-type rather than string, yet the value is stored as a
     * plain String with no check against allowed values.
     */
    @Element("multiprotocol-type")
    @Type("lun-os-type")
    @Optional
    public void setMultiprotocolType(String multiprotocolType) {
        this.multiprotocolType = multiprotocolType;
    }
    public String getMultiprotocolType() {
        return multiprotocolType;
    }
    public LunInfo withMultiprotocolType(String multiprotocolType) {
        this.multiprotocolType = multiprotocolType;
        return this;
    }

    @Element("online")
    @Type("boolean")
    public void setOnline(Boolean online) {
        this.online = online;
    }
    public Boolean isOnline() {
        return online;
    }
    public LunInfo withOnline(Boolean online) {
        this.online = online;
        return this;
    }

    @Element("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    public LunInfo withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * The declared bound 2^63-1 is exactly Long.MAX_VALUE, so the Long field covers the whole
     * declared range; only negative values fall outside it.
     */
    @Element("prefix-size")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^63-1")
    public void setPrefixSize(Long prefixSize) {
        this.prefixSize = prefixSize;
    }
    public Long getPrefixSize() {
        return prefixSize;
    }
    public LunInfo withPrefixSize(Long prefixSize) {
        this.prefixSize = prefixSize;
        return this;
    }

    @Element("qos-policy-group")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
    }
    public String getQosPolicyGroup() {
        return qosPolicyGroup;
    }
    public LunInfo withQosPolicyGroup(String qosPolicyGroup) {
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    @Element("qtree")
    @Type("string")
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setQtree(String qtree) {
        this.qtree = qtree;
    }
    public String getQtree() {
        return qtree;
    }
    public LunInfo withQtree(String qtree) {
        this.qtree = qtree;
        return this;
    }

    @Element("read-only")
    @Type("boolean")
    @Optional
    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }
    public Boolean isReadOnly() {
        return readOnly;
    }
    public LunInfo withReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    @Element("serial-number")
    @Type("string")
    @Optional
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public String getSerialNumber() {
        return serialNumber;
    }
    public LunInfo withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    @Element("share-state")
    @Type("string")
    @Internable
    public void setShareState(String shareState) {
        this.shareState = shareState;
    }
    public String getShareState() {
        return shareState;
    }
    public LunInfo withShareState(String shareState) {
        this.shareState = shareState;
        return this;
    }

    /**
     * size and sizeUsed are set independently; nothing here requires sizeUsed to be at most size,
     * or requires either of them to be set.
     */
    @Element("size")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^63-1")
    public void setSize(Long size) {
        this.size = size;
    }
    public Long getSize() {
        return size;
    }
    public LunInfo withSize(Long size) {
        this.size = size;
        return this;
    }

    @Element("size-used")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^63-1")
    public void setSizeUsed(Long sizeUsed) {
        this.sizeUsed = sizeUsed;
    }
    public Long getSizeUsed() {
        return sizeUsed;
    }
    public LunInfo withSizeUsed(Long sizeUsed) {
        this.sizeUsed = sizeUsed;
        return this;
    }

    @Element("staging")
    @Type("boolean")
    public void setStaging(Boolean staging) {
        this.staging = staging;
    }
    public Boolean isStaging() {
        return staging;
    }
    public LunInfo withStaging(Boolean staging) {
        this.staging = staging;
        return this;
    }

    @Element("suffix-size")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^63-1")
    public void setSuffixSize(Long suffixSize) {
        this.suffixSize = suffixSize;
    }
    public Long getSuffixSize() {
        return suffixSize;
    }
    public LunInfo withSuffixSize(Long suffixSize) {
        this.suffixSize = suffixSize;
        return this;
    }

    @Element("uuid")
    @Type("string")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getUuid() {
        return uuid;
    }
    public LunInfo withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Element("volume")
    @Type("string")
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public LunInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    @Family({ "ontap-cluster", "ontap-vserver" })
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public LunInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Returns true at once for the same reference, and the instanceof test rejects null and other
     * types. Each field is then compared with its own equals, where two nulls match and null
     * against a value does not. EqualsBuilder skips the remaining comparisons once one field
     * differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LunInfo))
            return false;
        final LunInfo that = (LunInfo) obj;
        // creationTimestamp is compared with DateTime.equals, which also compares the chronology
        // and time zone, so the same instant held in two different zones makes two records
        // unequal.
        return new EqualsBuilder().append(this.alignment, that.alignment)
            .append(this.backingSnapshot, that.backingSnapshot)
            .append(this.blockSize, that.blockSize)
            .append(this.zapiClass, that.zapiClass)
            .append(this.cloneBackingSnapshot, that.cloneBackingSnapshot)
            .append(this.comment, that.comment)
            .append(this.creationTimestamp, that.creationTimestamp)
            .append(this.deviceBinaryId, that.deviceBinaryId)
            .append(this.deviceId, that.deviceId)
            .append(this.deviceTextId, that.deviceTextId)
            .append(this.clone, that.clone)
            .append(this.cloneAutodeleteEnabled, that.cloneAutodeleteEnabled)
            .append(this.restoreInaccessible, that.restoreInaccessible)
            .append(this.spaceAllocEnabled, that.spaceAllocEnabled)
            .append(this.spaceReservationEnabled, that.spaceReservationEnabled)
            .append(this.mapped, that.mapped)
            .append(this.multiprotocolType, that.multiprotocolType)
            .append(this.online, that.online)
            .append(this.path, that.path)
            .append(this.prefixSize, that.prefixSize)
            .append(this.qosPolicyGroup, that.qosPolicyGroup)
            .append(this.qtree, that.qtree)
            .append(this.readOnly, that.readOnly)
            .append(this.serialNumber, that.serialNumber)
            .append(this.shareState, that.shareState)
            .append(this.size, that.size)
            .append(this.sizeUsed, that.sizeUsed)
            .append(this.staging, that.staging)
            .append(this.suffixSize, that.suffixSize)
            .append(this.uuid, that.uuid)
            .append(this.volume, that.volume)
            .append(this.vserver, that.vserver).isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each field in turn, multiplies the running total by 37
     * and adds the field's hashCode, or adds 0 for null. Because it uses the same fields in the
     * same order as equals, equal records hash alike. The hash changes whenever a setter runs, so
     * a record must not be changed while it sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.alignment).append(this.backingSnapshot)
            .append(this.blockSize).append(this.zapiClass).append(this.cloneBackingSnapshot)
            .append(this.comment).append(this.creationTimestamp).append(this.deviceBinaryId)
            .append(this.deviceId).append(this.deviceTextId).append(this.clone)
            .append(this.cloneAutodeleteEnabled).append(this.restoreInaccessible)
            .append(this.spaceAllocEnabled).append(this.spaceReservationEnabled)
            .append(this.mapped).append(this.multiprotocolType).append(this.online)
            .append(this.path).append(this.prefixSize).append(this.qosPolicyGroup)
            .append(this.qtree).append(this.readOnly).append(this.serialNumber)
            .append(this.shareState).append(this.size).append(this.sizeUsed)
            .append(this.staging).append(this.suffixSize).append(this.uuid)
            .append(this.volume).append(this.vserver).toHashCode();
    }

}
