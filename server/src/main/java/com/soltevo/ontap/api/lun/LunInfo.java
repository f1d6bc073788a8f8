/*
 * Holds one LUN record as a mutable, serializable bean whose 39 nullable fields each have a
 * setter, a getter and a chaining with-method. The setters carry annotations that give each
 * value's element name and type name, and for some also an optional flag, a family list, a numeric
 * range or an internable marker. Every setter, getter and with-method only assigns or returns its
 * field, with no validation or conversion. Equality and hashing cover the same full set of fields,
 * so two records are equal exactly when every field matches, nulls included.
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
     * Because this stays at 1 when fields change, a stream written with a different field set
     * still deserializes, and any field missing from that stream comes back null since every field
     * here is a reference type.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is a boxed or reference type, so null marks a value that was never set, and null
     * fields take part in equals and hashCode like any other value.
     */
    private String alignment;
    private String application;
    /**
     * Holds the element named "class"; a no-argument getter named getClass could not be declared
     * here because Object.getClass is final.
     */
    private String zapiClass;
    private String comment;
    /**
     * Held as a Joda DateTime, while its setter's annotations declare type integer with range 0 to
     * 2^31-1; the setter itself does no conversion between the two.
     */
    private DateTime creationTimestamp;
    /**
     * Booleans are boxed, so each has three states: true, false and null for not set.
     */
    private Boolean staging;
    private Integer deviceId;
    /**
     * Size fields use Long because their declared range ends at 2^63-1, which is exactly
     * Long.MAX_VALUE (9223372036854775807); an Integer would stop at 2^31-1.
     */
    private Long sizeUsed;
    private String serial7Mode;
    private Boolean spaceReservationEnabled;
    private String node;
    private String applicationUuid;
    /**
     * Integer is wide enough here: the declared block-size range ends at 2^31-1, equal to
     * Integer.MAX_VALUE (2147483647).
     */
    private Integer blockSize;
    private String vserver;
    private String state;
    private String shareState;
    private Boolean inconsistentImport;
    private String deviceBinaryId;
    private String multiprotocolType;
    private String uuid;
    private Boolean cloneAutodeleteEnabled;
    private String qosAdaptivePolicyGroup;
    private Boolean clone;
    private String cloneBackingSnapshot;
    private Boolean mapped;
    private String path;
    private Boolean readOnly;
    private Long size;
    private Boolean restoreInaccessible;
    private String volume;
    private Long prefixSize;
    private String qtree;
    private Long suffixSize;
    private String deviceTextId;
    private String backingSnapshot;
    private String qosPolicyGroup;
    private Boolean online;
    private String serialNumber;
    private Boolean spaceAllocEnabled;

    @Element("alignment")
    @Type("string")
    @Optional
    @Internable
    public void setAlignment(String alignment){
        this.alignment = alignment;
    }

    public String getAlignment(){
        return this.alignment;
    }

    /**
     * Assigns on this same instance and returns it, so new LunInfo().withPath(p).withSize(n)
     * builds one object; nothing is copied, so chaining on a shared instance changes it for every
     * holder.
     */
    public LunInfo withAlignment(String alignment){
        this.alignment = alignment;
        return this;
    }

    @Element("application")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setApplication(String application){
        this.application = application;
    }

    public String getApplication(){
        return this.application;
    }

    public LunInfo withApplication(String application){
        this.application = application;
        return this;
    }

    @Element("class")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setZapiClass(String zapiClass){
        this.zapiClass = zapiClass;
    }

    public String getZapiClass(){
        return this.zapiClass;
    }

    public LunInfo withZapiClass(String zapiClass){
        this.zapiClass = zapiClass;
        return this;
    }

    @Element("comment")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"}) 
    public void setComment(String comment){
        this.comment = comment;
    }

    public String getComment(){
        return this.comment;
    }

    public LunInfo withComment(String comment){
        this.comment = comment;
        return this;
    }

    /**
     * The setter accepts any DateTime without comparing it to the declared 0 to 2^31-1 range.
     */
    @Element("creation-timestamp")
    @Type("integer")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"}) 
    @Range(min = "0", max = "2^31-1")
    public void setCreationTimestamp(DateTime creationTimestamp){
        this.creationTimestamp = creationTimestamp;
    }

    public DateTime getCreationTimestamp(){
        return this.creationTimestamp;
    }

    public LunInfo withCreationTimestamp(DateTime creationTimestamp){
        this.creationTimestamp = creationTimestamp;
        return this;
    }

    @Element("staging")
    @Type("boolean")
    public void setStaging(Boolean staging){
        this.staging = staging;
    }

    /**
     * Returns the boxed Boolean, which is null until set; testing it directly in an if or
     * assigning it to a boolean throws NullPointerException in that case, and the same holds for
     * every is-getter in this class.
     */
    public Boolean isStaging(){
        return this.staging;
    }

    public LunInfo withStaging(Boolean staging){
        this.staging = staging;
        return this;
    }

    /**
     * The declared range starts at 1, not 0, and ends at 9999; a value of 0 or 10000 is stored as
     * is because the setter does not check it.
     */
    @Element("device-id")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "9999")
    public void setDeviceId(Integer deviceId){
        this.deviceId = deviceId;
    }

    public Integer getDeviceId(){
        return this.deviceId;
    }

    public LunInfo withDeviceId(Integer deviceId){
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Shares the 0 to 2^63-1 range with size, prefix-size and suffix-size; no relation among the
     * four values is checked anywhere in this class.
     */
    @Element("size-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSizeUsed(Long sizeUsed){
        this.sizeUsed = sizeUsed;
    }

    public Long getSizeUsed(){
        return this.sizeUsed;
    }

    public LunInfo withSizeUsed(Long sizeUsed){
        this.sizeUsed = sizeUsed;
        return this;
    }

    @Element("serial-7-mode")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSerial7Mode(String serial7Mode){
        this.serial7Mode = serial7Mode;
    }

    public String getSerial7Mode(){
        return this.serial7Mode;
    }

    public LunInfo withSerial7Mode(String serial7Mode){
        this.serial7Mode = serial7Mode;
        return this;
    }

    /**
     * Boolean element names carry an is- prefix (is-space-reservation-enabled) that the field and
     * accessors drop, so renaming the Java member must leave the annotation string as it is.
     */
    @Element("is-space-reservation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceReservationEnabled(Boolean spaceReservationEnabled){
        this.spaceReservationEnabled = spaceReservationEnabled;
    }

    public Boolean isSpaceReservationEnabled(){
        return this.spaceReservationEnabled;
    }

    public LunInfo withSpaceReservationEnabled(Boolean spaceReservationEnabled){
        this.spaceReservationEnabled = spaceReservationEnabled;
        return this;
    }

    /**
     * Declared with type name node-name rather than string, yet the field is a plain String and
     * any text is accepted.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"}) 
    public void setNode(String node){
        this.node = node;
    }

    public String getNode(){
        return this.node;
    }

    public LunInfo withNode(String node){
        this.node = node;
        return this;
    }

    @Element("application-uuid")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setApplicationUuid(String applicationUuid){
        this.applicationUuid = applicationUuid;
    }

    public String getApplicationUuid(){
        return this.applicationUuid;
    }

    public LunInfo withApplicationUuid(String applicationUuid){
        this.applicationUuid = applicationUuid;
        return this;
    }

    /**
     * The range starts at 0, so a block size of 0 is within the declared bounds.
     */
    @Element("block-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setBlockSize(Integer blockSize){
        this.blockSize = blockSize;
    }

    public Integer getBlockSize(){
        return this.blockSize;
    }

    public LunInfo withBlockSize(Integer blockSize){
        this.blockSize = blockSize;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setVserver(String vserver){
        this.vserver = vserver;
    }

    public String getVserver(){
        return this.vserver;
    }

    public LunInfo withVserver(String vserver){
        this.vserver = vserver;
        return this;
    }

    @Element("state")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"}) 
    @Internable
    public void setState(String state){
        this.state = state;
    }

    public String getState(){
        return this.state;
    }

    public LunInfo withState(String state){
        this.state = state;
        return this;
    }

    @Element("share-state")
    @Type("string")
    @Internable
    public void setShareState(String shareState){
        this.shareState = shareState;
    }

    public String getShareState(){
        return this.shareState;
    }

    public LunInfo withShareState(String shareState){
        this.shareState = shareState;
        return this;
    }

    @Element("is-inconsistent-import")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setInconsistentImport(Boolean inconsistentImport){
        this.inconsistentImport = inconsistentImport;
    }

    public Boolean isInconsistentImport(){
        return this.inconsistentImport;
    }

    public LunInfo withInconsistentImport(Boolean inconsistentImport){
        this.inconsistentImport = inconsistentImport;
        return this;
    }

    @Element("device-binary-id")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDeviceBinaryId(String deviceBinaryId){
        this.deviceBinaryId = deviceBinaryId;
    }

    public String getDeviceBinaryId(){
        return this.deviceBinaryId;
    }

    public LunInfo withDeviceBinaryId(String deviceBinaryId){
        this.deviceBinaryId = deviceBinaryId;
        return this;
    }

    /**
     * Declared with type name lun-os-type but held as a String, so the setter accepts any text,
     * not just the values of that type.
     */
    @Element("multiprotocol-type")
    @Type("lun-os-type")
    @Optional
    public void setMultiprotocolType(String multiprotocolType){
        this.multiprotocolType = multiprotocolType;
    }

    public String getMultiprotocolType(){
        return this.multiprotocolType;
    }

    public LunInfo withMultiprotocolType(String multiprotocolType){
        this.multiprotocolType = multiprotocolType;
        return this;
    }

    @Element("uuid")
    @Type("string")
    @Optional
    public void setUuid(String uuid){
        this.uuid = uuid;
    }

    public String getUuid(){
        return this.uuid;
    }

    public LunInfo withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }

    @Element("is-clone-autodelete-enabled")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setCloneAutodeleteEnabled(Boolean cloneAutodeleteEnabled){
        this.cloneAutodeleteEnabled = cloneAutodeleteEnabled;
    }

    public Boolean isCloneAutodeleteEnabled(){
        return this.cloneAutodeleteEnabled;
    }

    public LunInfo withCloneAutodeleteEnabled(Boolean cloneAutodeleteEnabled){
        this.cloneAutodeleteEnabled = cloneAutodeleteEnabled;
        return this;
    }

    @Element("qos-adaptive-policy-group")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setQosAdaptivePolicyGroup(String qosAdaptivePolicyGroup){
        this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
    }

    public String getQosAdaptivePolicyGroup(){
        return this.qosAdaptivePolicyGroup;
    }

    public LunInfo withQosAdaptivePolicyGroup(String qosAdaptivePolicyGroup){
        this.qosAdaptivePolicyGroup = qosAdaptivePolicyGroup;
        return this;
    }

    /**
     * Element is-clone maps to field clone; isClone and setClone are ordinary accessors and have
     * nothing to do with Object.clone, which this class does not declare.
     */
    @Element("is-clone")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"}) 
    public void setClone(Boolean clone){
        this.clone = clone;
    }

    public Boolean isClone(){
        return this.clone;
    }

    public LunInfo withClone(Boolean clone){
        this.clone = clone;
        return this;
    }

    /**
     * Distinct from backing-snapshot below; the two fields are stored, compared and hashed
     * independently.
     */
    @Element("clone-backing-snapshot")
    @Type("string")
    public void setCloneBackingSnapshot(String cloneBackingSnapshot){
        this.cloneBackingSnapshot = cloneBackingSnapshot;
    }

    public String getCloneBackingSnapshot(){
        return this.cloneBackingSnapshot;
    }

    public LunInfo withCloneBackingSnapshot(String cloneBackingSnapshot){
        this.cloneBackingSnapshot = cloneBackingSnapshot;
        return this;
    }

    @Element("mapped")
    @Type("boolean")
    @Optional
    public void setMapped(Boolean mapped){
        this.mapped = mapped;
    }

    public Boolean isMapped(){
        return this.mapped;
    }

    public LunInfo withMapped(Boolean mapped){
        this.mapped = mapped;
        return this;
    }

    @Element("path")
    @Type("string")
    public void setPath(String path){
        this.path = path;
    }

    public String getPath(){
        return this.path;
    }

    public LunInfo withPath(String path){
        this.path = path;
        return this;
    }

    @Element("read-only")
    @Type("boolean")
    @Optional
    public void setReadOnly(Boolean readOnly){
        this.readOnly = readOnly;
    }

    public Boolean isReadOnly(){
        return this.readOnly;
    }

    public LunInfo withReadOnly(Boolean readOnly){
        this.readOnly = readOnly;
        return this;
    }

    /**
     * Long covers the declared upper bound 2^63-1, but negative values fit the type too and pass
     * through unchecked.
     */
    @Element("size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSize(Long size){
        this.size = size;
    }

    public Long getSize(){
        return this.size;
    }

    public LunInfo withSize(Long size){
        this.size = size;
        return this;
    }

    /**
     * Boolean element with an is- prefix, stored under a field and accessors named without it.
     */
    @Element("is-restore-inaccessible")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"}) 
    public void setRestoreInaccessible(Boolean restoreInaccessible){
        this.restoreInaccessible = restoreInaccessible;
    }

    public Boolean isRestoreInaccessible(){
        return this.restoreInaccessible;
    }

    public LunInfo withRestoreInaccessible(Boolean restoreInaccessible){
        this.restoreInaccessible = restoreInaccessible;
        return this;
    }

    @Element("volume")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setVolume(String volume){
        this.volume = volume;
    }

    public String getVolume(){
        return this.volume;
    }

    public LunInfo withVolume(String volume){
        this.volume = volume;
        return this;
    }

    /**
     * Prefix-size and suffix-size have their own fields; nothing here derives either from size.
     */
    @Element("prefix-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setPrefixSize(Long prefixSize){
        this.prefixSize = prefixSize;
    }

    public Long getPrefixSize(){
        return this.prefixSize;
    }

    public LunInfo withPrefixSize(Long prefixSize){
        this.prefixSize = prefixSize;
        return this;
    }

    @Element("qtree")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"}) 
    public void setQtree(String qtree){
        this.qtree = qtree;
    }

    public String getQtree(){
        return this.qtree;
    }

    public LunInfo withQtree(String qtree){
        this.qtree = qtree;
        return this;
    }

    @Element("suffix-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setSuffixSize(Long suffixSize){
        this.suffixSize = suffixSize;
    }

    public Long getSuffixSize(){
        return this.suffixSize;
    }

    public LunInfo withSuffixSize(Long suffixSize){
        this.suffixSize = suffixSize;
        return this;
    }

    @Element("device-text-id")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDeviceTextId(String deviceTextId){
        this.deviceTextId = deviceTextId;
    }

    public String getDeviceTextId(){
        return this.deviceTextId;
    }

    public LunInfo withDeviceTextId(String deviceTextId){
        this.deviceTextId = deviceTextId;
        return this;
    }

    @Element("backing-snapshot")
    @Type("string")
    @Optional
    public void setBackingSnapshot(String backingSnapshot){
        this.backingSnapshot = backingSnapshot;
    }

    public String getBackingSnapshot(){
        return this.backingSnapshot;
    }

    public LunInfo withBackingSnapshot(String backingSnapshot){
        this.backingSnapshot = backingSnapshot;
        return this;
    }

    @Element("qos-policy-group")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setQosPolicyGroup(String qosPolicyGroup){
        this.qosPolicyGroup = qosPolicyGroup;
    }

    public String getQosPolicyGroup(){
        return this.qosPolicyGroup;
    }

    public LunInfo withQosPolicyGroup(String qosPolicyGroup){
        this.qosPolicyGroup = qosPolicyGroup;
        return this;
    }

    @Element("online")
    @Type("boolean")
    public void setOnline(Boolean online){
        this.online = online;
    }

    public Boolean isOnline(){
        return this.online;
    }

    public LunInfo withOnline(Boolean online){
        this.online = online;
        return this;
    }

    @Element("serial-number")
    @Type("string")
    @Optional
    public void setSerialNumber(String serialNumber){
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber(){
        return this.serialNumber;
    }

    public LunInfo withSerialNumber(String serialNumber){
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Last of the boolean elements with an is- prefix; like the rest, it is stored as a nullable
     * Boolean.
     */
    @Element("is-space-alloc-enabled")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"}) 
    public void setSpaceAllocEnabled(Boolean spaceAllocEnabled){
        this.spaceAllocEnabled = spaceAllocEnabled;
    }

    public Boolean isSpaceAllocEnabled(){
        return this.spaceAllocEnabled;
    }

    public LunInfo withSpaceAllocEnabled(Boolean spaceAllocEnabled){
        this.spaceAllocEnabled = spaceAllocEnabled;
        return this;
    }

    /**
     * Compares all 39 fields in declaration order through EqualsBuilder, which treats two nulls as
     * equal and skips the remaining comparisons once one pair differs.
     */
    @Override
    public boolean equals(Object obj){
        // Identity shortcut, so the same instance is equal without walking the fields.
        if ( obj == this ){
            return true;
        }
        // Also covers null, since null instanceof LunInfo is false; the instanceof test lets an
        // instance of a subclass compare equal to a LunInfo with the same field values.
        if ( !(obj instanceof LunInfo) ){
            return false;
        }
        LunInfo that = (LunInfo) obj;
        // Joda DateTime equality compares both the instant and the chronology, so the same moment
        // stored in two different time zones makes two records unequal.
        return new EqualsBuilder()
            .append(this.alignment, that.alignment)
            .append(this.application, that.application)
            .append(this.zapiClass, that.zapiClass)
            .append(this.comment, that.comment)
            .append(this.creationTimestamp, that.creationTimestamp)
            .append(this.staging, that.staging)
            .append(this.deviceId, that.deviceId)
            .append(this.sizeUsed, that.sizeUsed)
            .append(this.serial7Mode, that.serial7Mode)
            .append(this.spaceReservationEnabled, that.spaceReservationEnabled)
            .append(this.node, that.node)
            .append(this.applicationUuid, that.applicationUuid)
            .append(this.blockSize, that.blockSize)
            .append(this.vserver, that.vserver)
            .append(this.state, that.state)
            .append(this.shareState, that.shareState)
            .append(this.inconsistentImport, that.inconsistentImport)
            .append(this.deviceBinaryId, that.deviceBinaryId)
            .append(this.multiprotocolType, that.multiprotocolType)
            .append(this.uuid, that.uuid)
            .append(this.cloneAutodeleteEnabled, that.cloneAutodeleteEnabled)
            .append(this.qosAdaptivePolicyGroup, that.qosAdaptivePolicyGroup)
            .append(this.clone, that.clone)
            .append(this.cloneBackingSnapshot, that.cloneBackingSnapshot)
            .append(this.mapped, that.mapped)
            .append(this.path, that.path)
            .append(this.readOnly, that.readOnly)
            .append(this.size, that.size)
            .append(this.restoreInaccessible, that.restoreInaccessible)
            .append(this.volume, that.volume)
            .append(this.prefixSize, that.prefixSize)
            .append(this.qtree, that.qtree)
            .append(this.suffixSize, that.suffixSize)
            .append(this.deviceTextId, that.deviceTextId)
            .append(this.backingSnapshot, that.backingSnapshot)
            .append(this.qosPolicyGroup, that.qosPolicyGroup)
            .append(this.online, that.online)
            .append(this.serialNumber, that.serialNumber)
            .append(this.spaceAllocEnabled, that.spaceAllocEnabled)
            .isEquals();
    }

    /**
     * Hashes the same 39 fields as equals, listed alphabetically by element name rather than in
     * declaration order; the order changes the hash value but not the contract, since equal
     * objects feed equal fields in the same order.
     */
    @Override
    public int hashCode(){
        // The default HashCodeBuilder uses a fixed seed and multiplier, so the same field values
        // give the same hash on every run; since every field is mutable, changing one after the
        // object is placed in a HashSet or used as a HashMap key leaves it under a stale hash.
        return new HashCodeBuilder()
            .append(this.alignment)
            .append(this.application)
            .append(this.applicationUuid)
            .append(this.backingSnapshot)
            .append(this.blockSize)
            .append(this.zapiClass)
            .append(this.cloneBackingSnapshot)
            .append(this.comment)
            .append(this.creationTimestamp)
            .append(this.deviceBinaryId)
            .append(this.deviceId)
            .append(this.deviceTextId)
            .append(this.clone)
            .append(this.cloneAutodeleteEnabled)
            .append(this.inconsistentImport)
            .append(this.restoreInaccessible)
            .append(this.spaceAllocEnabled)
            .append(this.spaceReservationEnabled)
            .append(this.mapped)
            .append(this.multiprotocolType)
            .append(this.node)
            .append(this.online)
            .append(this.path)
            .append(this.prefixSize)
            .append(this.qosAdaptivePolicyGroup)
            .append(this.qosPolicyGroup)
            .append(this.qtree)
            .append(this.readOnly)
            .append(this.serial7Mode)
            .append(this.serialNumber)
            .append(this.shareState)
            .append(this.size)
            .append(this.sizeUsed)
            .append(this.staging)
            .append(this.state)
            .append(this.suffixSize)
            .append(this.uuid)
            .append(this.volume)
            .append(this.vserver)
            .toHashCode();
    }
}
