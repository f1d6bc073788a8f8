/*
 * Holds the identifying attributes of one volume as a mutable bean of eighteen values, under the
 * typedef name volume-id-attributes. Each value has a setter that carries its element name, its
 * declared type and any range. Each also has a getter and a with-method that sets the value and
 * returns this, so calls can be chained. No method validates or converts anything, and any value
 * may stay null. equals and hashCode both walk all eighteen fields in the same order, so equal
 * instances hash alike.
 */
package com.soltevo.ontap.api.volume;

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

@Typedef("volume-id-attributes")
public class VolumeIdAttributes implements Serializable {

    /**
     * Fixing this at 1 stops the serialization runtime from computing a class-derived identifier.
     * With it fixed, a stream written before a compatible change such as an added field is still
     * accepted, and fields absent from that stream are left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and stays null until its setter or with-method runs; nothing here
     * supplies defaults.
     */
    private String comment;

    private String containingAggregateName;

    private String containingAggregateUuid;

    /**
     * Kept as a Joda DateTime although the element type declared on its setter is integer; this
     * class never converts between the two.
     */
    private DateTime creationTime;

    /**
     * BigInteger rather than long because the declared range reaches 2^64-1 =
     * 18446744073709551615, above Long.MAX_VALUE = 2^63-1 = 9223372036854775807.
     */
    private BigInteger dsid;

    private String fsid;

    private String instanceUuid;

    private String junctionParentName;

    private String junctionPath;

    /**
     * Needs BigInteger for the same 2^64-1 upper bound as dsid.
     */
    private BigInteger msid;

    private String name;

    private String nameOrdinal;

    private String owningVserverName;

    private String owningVserverUuid;

    private String provenanceUuid;

    private String style;

    private String type;

    private String uuid;

    /**
     * Only the setter carries the mapping annotations; the getter and withComment have none, so a
     * new field follows this pattern by annotating its setter. The declared range 0 to 1023 is not
     * checked here: any string, or null, is stored as given.
     */
    @Element("comment")
    @Type("string")
    @Optional
    @Range(min = "0", max = "1023")
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Does the same assignment as setComment but returns this. For example, new
     * VolumeIdAttributes().withName("vol1").withUuid(u) sets two fields and leaves the other
     * sixteen null. Changing one of the pair without the other would make the two paths store
     * values differently.
     */
    public VolumeIdAttributes withComment(String comment) {
        this.comment = comment;
        return this;
    }

    @Element("containing-aggregate-name")
    @Type("string")
    @Optional
    public void setContainingAggregateName(String containingAggregateName) {
        this.containingAggregateName = containingAggregateName;
    }

    public String getContainingAggregateName() {
        return containingAggregateName;
    }

    public VolumeIdAttributes withContainingAggregateName(String containingAggregateName) {
        this.containingAggregateName = containingAggregateName;
        return this;
    }

    /**
     * Like the other uuid-typed setters here, the value is held as a plain String and its format
     * is not checked.
     */
    @Element("containing-aggregate-uuid")
    @Type("uuid")
    @Optional
    public void setContainingAggregateUuid(String containingAggregateUuid) {
        this.containingAggregateUuid = containingAggregateUuid;
    }

    public String getContainingAggregateUuid() {
        return containingAggregateUuid;
    }

    public VolumeIdAttributes withContainingAggregateUuid(String containingAggregateUuid) {
        this.containingAggregateUuid = containingAggregateUuid;
        return this;
    }

    /**
     * The declared range tops out at 2^31-1 = 2147483647, the largest signed 32-bit value; a
     * DateTime passed here is stored whatever instant it holds.
     */
    @Element("creation-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
    }

    public DateTime getCreationTime() {
        return creationTime;
    }

    public VolumeIdAttributes withCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    /**
     * A negative BigInteger is stored as given; nothing here enforces the 0 lower bound.
     */
    @Element("dsid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setDsid(BigInteger dsid) {
        this.dsid = dsid;
    }

    public BigInteger getDsid() {
        return dsid;
    }

    public VolumeIdAttributes withDsid(BigInteger dsid) {
        this.dsid = dsid;
        return this;
    }

    @Element("fsid")
    @Type("string")
    @Optional
    public void setFsid(String fsid) {
        this.fsid = fsid;
    }

    public String getFsid() {
        return fsid;
    }

    public VolumeIdAttributes withFsid(String fsid) {
        this.fsid = fsid;
        return this;
    }

    @Element("instance-uuid")
    @Type("uuid")
    @Optional
    public void setInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public VolumeIdAttributes withInstanceUuid(String instanceUuid) {
        this.instanceUuid = instanceUuid;
        return this;
    }

    @Element("junction-parent-name")
    @Type("volume-name")
    @Optional
    public void setJunctionParentName(String junctionParentName) {
        this.junctionParentName = junctionParentName;
    }

    public String getJunctionParentName() {
        return junctionParentName;
    }

    public VolumeIdAttributes withJunctionParentName(String junctionParentName) {
        this.junctionParentName = junctionParentName;
        return this;
    }

    @Element("junction-path")
    @Type("junction-path")
    @Optional
    public void setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
    }

    public String getJunctionPath() {
        return junctionPath;
    }

    public VolumeIdAttributes withJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }

    @Element("msid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMsid(BigInteger msid) {
        this.msid = msid;
    }

    public BigInteger getMsid() {
        return msid;
    }

    public VolumeIdAttributes withMsid(BigInteger msid) {
        this.msid = msid;
        return this;
    }

    @Element("name")
    @Type("volume-name")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public VolumeIdAttributes withName(String name) {
        this.name = name;
        return this;
    }

    @Element("name-ordinal")
    @Type("string")
    @Optional
    public void setNameOrdinal(String nameOrdinal) {
        this.nameOrdinal = nameOrdinal;
    }

    public String getNameOrdinal() {
        return nameOrdinal;
    }

    public VolumeIdAttributes withNameOrdinal(String nameOrdinal) {
        this.nameOrdinal = nameOrdinal;
        return this;
    }

    @Element("owning-vserver-name")
    @Type("string")
    @Optional
    public void setOwningVserverName(String owningVserverName) {
        this.owningVserverName = owningVserverName;
    }

    public String getOwningVserverName() {
        return owningVserverName;
    }

    public VolumeIdAttributes withOwningVserverName(String owningVserverName) {
        this.owningVserverName = owningVserverName;
        return this;
    }

    @Element("owning-vserver-uuid")
    @Type("uuid")
    @Optional
    public void setOwningVserverUuid(String owningVserverUuid) {
        this.owningVserverUuid = owningVserverUuid;
    }

    public String getOwningVserverUuid() {
        return owningVserverUuid;
    }

    public VolumeIdAttributes withOwningVserverUuid(String owningVserverUuid) {
        this.owningVserverUuid = owningVserverUuid;
        return this;
    }

    @Element("provenance-uuid")
    @Type("uuid")
    @Optional
    public void setProvenanceUuid(String provenanceUuid) {
        this.provenanceUuid = provenanceUuid;
    }

    public String getProvenanceUuid() {
        return provenanceUuid;
    }

    public VolumeIdAttributes withProvenanceUuid(String provenanceUuid) {
        this.provenanceUuid = provenanceUuid;
        return this;
    }

    @Element("style")
    @Type("string")
    @Optional
    @Internable
    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public VolumeIdAttributes withStyle(String style) {
        this.style = style;
        return this;
    }

    @Element("type")
    @Type("string")
    @Optional
    @Internable
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public VolumeIdAttributes withType(String type) {
        this.type = type;
        return this;
    }

    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public VolumeIdAttributes withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal to a plain one when all eighteen
     * values match. EqualsBuilder treats two nulls as equal and compares the rest with equals.
     * BigInteger values therefore compare by value. DateTime values must share the same instant
     * and the same chronology and zone, so one instant in UTC is unequal to that instant in
     * another zone.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Also returns false for null, since null instanceof any type is false.
        if (!(obj instanceof VolumeIdAttributes))
            return false;
        VolumeIdAttributes that = (VolumeIdAttributes) obj;
        return new EqualsBuilder().
                append(comment, that.comment).
                append(containingAggregateName, that.containingAggregateName).
                append(containingAggregateUuid, that.containingAggregateUuid).
                append(creationTime, that.creationTime).
                append(dsid, that.dsid).
                append(fsid, that.fsid).
                append(instanceUuid, that.instanceUuid).
                append(junctionParentName, that.junctionParentName).
                append(junctionPath, that.junctionPath).
                append(msid, that.msid).
                append(name, that.name).
                append(nameOrdinal, that.nameOrdinal).
                append(owningVserverName, that.owningVserverName).
                append(owningVserverUuid, that.owningVserverUuid).
                append(provenanceUuid, that.provenanceUuid).
                append(style, that.style).
                append(type, that.type).
                append(uuid, that.uuid).
                isEquals();
    }

    /**
     * Appends the same eighteen fields in the same order as equals, which keeps equal instances at
     * equal hash codes; a field added to one method must be added to the other. Since every field
     * is mutable, an instance must not be changed while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.comment).
                append(this.containingAggregateName).
                append(this.containingAggregateUuid).
                append(this.creationTime).
                append(this.dsid).
                append(this.fsid).
                append(this.instanceUuid).
                append(this.junctionParentName).
                append(this.junctionPath).
                append(this.msid).
                append(this.name).
                append(this.nameOrdinal).
                append(this.owningVserverName).
                append(this.owningVserverUuid).
                append(this.provenanceUuid).
                append(this.style).
                append(this.type).
                append(this.uuid).
                toHashCode();
    }
}
