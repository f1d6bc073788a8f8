/*
 * Holds the identifying attributes of one volume in a mutable bean whose instance fields all start
 * out null. Each attribute has at least three members over one field: an annotated setter, a
 * getter, and a with-method that sets the same field and returns this for chaining, as in new
 * VolumeIdAttributes().withName("vol1").withNode("n1"). The setter annotations give the element
 * name, declared type, optionality and sometimes a numeric range, but the setters themselves check
 * nothing and store what they are given. equals and hashCode read every instance field, so two
 * instances filled with the same values compare equal and hash alike.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 *
 * Volume identification attributes
 *
 */

@Typedef("volume-id-attributes")
public class VolumeIdAttributes implements Serializable {
    /**
     * Fixed serial version, so under Java's serialization rules a stream written before fields
     * were added still loads, with the new fields left null and fields absent from the class
     * ignored.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Either the caller's own list or a fresh ArrayList from the varargs with-method; null when
     * never set, which equals treats as different from an empty list.
     */
    private List<String> aggrList;
    private String application;
    private String applicationUuid;
    private String comment;
    private String containingAggregateName;
    private String containingAggregateUuid;
    /**
     * Kept as a Joda DateTime even though its setter declares the element as an integer; this
     * class does no conversion between the two.
     */
    private DateTime creationTime;
    /**
     * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, past
     * Long.MAX_VALUE of 2^63-1; flexgroupMsid and msid use it for the same reason.
     */
    private BigInteger dsid;
    private String extentSize;
    /**
     * Long rather than Integer because the declared maximum 2^32-1 = 4294967295 is past
     * Integer.MAX_VALUE of 2147483647.
     */
    private Long flexgroupIndex;
    private BigInteger flexgroupMsid;
    private String flexgroupUuid;
    private String fsid;
    private String instanceUuid;
    private String junctionParentName;
    private String junctionPath;
    private BigInteger msid;
    private String name;
    private String nameOrdinal;
    private String nflexcacheEndpointType;
    private String node;
    /**
     * Same storage rules as aggrList: the caller's list or a fresh ArrayList, and null until set.
     */
    private List<String> nodes;
    private String owningVserverName;
    private String owningVserverUuid;
    private String provenanceUuid;
    private String style;
    private String styleExtended;
    private String type;
    private String uuid;

    /**
     *
     * List of aggregates where this volume's constituents are located
     *
     */
    @Element("aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setAggrList(List<String> aggrList) {
        // Stores the reference itself, so later changes the caller makes to that list show up here
        // and in equals and hashCode.
        this.aggrList = aggrList;
    }

    public List<String> getAggrList() {
        // Returns the stored list, not a copy; adding to or removing from it changes this object's
        // state.
        return aggrList;
    }

    /**
     * Unlike the varargs form, keeps the given list without copying; passing null clears the
     * field.
     */
    public VolumeIdAttributes withAggrList(List<String> aggrList) {
        this.aggrList = aggrList;
        return this;
    }

    public VolumeIdAttributes withAggrList(String... aggrList) {
        // Arrays.asList gives a fixed-size view backed by the argument array, so it is copied into
        // an ArrayList that can grow and does not follow later writes to that array. Called with
        // no arguments this yields an empty list rather than null, and a null array cast to
        // String[] throws NullPointerException.
        this.aggrList = new ArrayList<>(Arrays.asList(aggrList));
        return this;
    }

    /**
     *
     * Name of the application to which this volume belongs
     *
     */
    @Element("application")
    @Type("string")
    @Optional
    public void setApplication(String application) {
        this.application = application;
    }

    public String getApplication() {
        return application;
    }

    /**
     * Returns this same instance, not a copy, so every step of a chain changes the one object.
     */
    public VolumeIdAttributes withApplication(String application) {
        this.application = application;
        return this;
    }

    /**
     *
     * UUID of the application to which this volume belongs
     *
     */
    @Element("application-uuid")
    @Type("uuid")
    @Optional
    public void setApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
    }

    public String getApplicationUuid() {
        return applicationUuid;
    }

    public VolumeIdAttributes withApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
        return this;
    }

    /**
     *
     * A string associated with the volume.  Max
     * length is 1023 characters.
     *
     */
    @Element("comment")
    @Type("string")
    @Optional
    @Range(min="0", max="1023")
    public void setComment(String comment) {
        // The 0 to 1023 range sits on the annotation only; a longer string is stored unchanged
        // here.
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public VolumeIdAttributes withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     *
     * Name of the aggregate that contains this volume
     *
     */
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
     *
     * UUID of the aggregate that contains this volume
     *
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
     *
     * Creation time of the volume, sent as an integer timestamp
     *
     */
    @Element("creation-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setCreationTime(DateTime creationTime) {
        // Stores the DateTime as given; the declared integer range of 0 to 2^31-1 is not applied
        // to it in this class.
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
     *
     * A 64 bit data set ID of the volume
     *
     */
    @Element("dsid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDsid(BigInteger dsid) {
        // Takes any BigInteger, so a negative value or one above 2^64-1 is stored unchanged; the
        // range is only declared.
        this.dsid = dsid;
    }

    public BigInteger getDsid() {
        return dsid;
    }

    public VolumeIdAttributes withDsid(BigInteger dsid) {
        this.dsid = dsid;
        return this;
    }

    /**
     *
     * Volume extent size
     *
     */
    @Element("extent-size")
    @Type("string")
    @Optional
    @Internable
    public void setExtentSize(String extentSize) {
        this.extentSize = extentSize;
    }

    public String getExtentSize() {
        return extentSize;
    }

    public VolumeIdAttributes withExtentSize(String extentSize) {
        this.extentSize = extentSize;
        return this;
    }

    /**
     *
     * Index of this constituent within its flexgroup
     *
     */
    @Element("flexgroup-index")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setFlexgroupIndex(Long flexgroupIndex) {
        // Takes any Long, so a negative index or one above 4294967295 is stored unchanged.
        this.flexgroupIndex = flexgroupIndex;
    }

    public Long getFlexgroupIndex() {
        return flexgroupIndex;
    }

    public VolumeIdAttributes withFlexgroupIndex(Long flexgroupIndex) {
        this.flexgroupIndex = flexgroupIndex;
        return this;
    }

    /**
     *
     * A 64 bit MSID of the flexgroup
     *
     */
    @Element("flexgroup-msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFlexgroupMsid(BigInteger flexgroupMsid) {
        this.flexgroupMsid = flexgroupMsid;
    }

    public BigInteger getFlexgroupMsid() {
        return flexgroupMsid;
    }

    public VolumeIdAttributes withFlexgroupMsid(BigInteger flexgroupMsid) {
        this.flexgroupMsid = flexgroupMsid;
        return this;
    }

    /**
     *
     * UUID of the flexgroup to which this constituent belongs
     *
     */
    @Element("flexgroup-uuid")
    @Type("uuid")
    @Optional
    public void setFlexgroupUuid(String flexgroupUuid) {
        this.flexgroupUuid = flexgroupUuid;
    }

    public String getFlexgroupUuid() {
        return flexgroupUuid;
    }

    public VolumeIdAttributes withFlexgroupUuid(String flexgroupUuid) {
        this.flexgroupUuid = flexgroupUuid;
        return this;
    }

    /**
     *
     * File system id
     *
     */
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

    /**
     *
     * Instance UUID
     *
     */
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

    /**
     *
     * Name of the volume in which this volume is junctioned.
     *
     */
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

    /**
     *
     * Junction path of this volume
     *
     */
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

    /**
     *
     * A 64 bit MSID of the volume
     *
     */
    @Element("msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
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

    /**
     *
     * Name of this volume
     *
     */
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

    /**
     *
     * Name ordinal of this volume
     *
     */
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

    /**
     *
     * FlexCache endpoint type of this volume
     *
     */
    @Element("nflexcache-endpoint-type")
    @Type("string")
    @Optional
    @Internable
    public void setNflexcacheEndpointType(String nflexcacheEndpointType) {
        this.nflexcacheEndpointType = nflexcacheEndpointType;
    }

    public String getNflexcacheEndpointType() {
        return nflexcacheEndpointType;
    }

    public VolumeIdAttributes withNflexcacheEndpointType(String nflexcacheEndpointType) {
        this.nflexcacheEndpointType = nflexcacheEndpointType;
        return this;
    }

    /**
     *
     * The node where this volume is located
     *
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return node;
    }

    public VolumeIdAttributes withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     *
     * List of nodes where this volume's constituents are located
     *
     */
    @Element("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> nodes) {
        this.nodes = nodes;
    }

    public List<String> getNodes() {
        return nodes;
    }

    public VolumeIdAttributes withNodes(List<String> nodes) {
        // Stores the caller's list itself, with the same sharing as setNodes.
        this.nodes = nodes;
        return this;
    }

    public VolumeIdAttributes withNodes(String... nodes) {
        // Same copy as the varargs withAggrList: a growable ArrayList independent of the argument
        // array, and empty when called with no arguments.
        this.nodes = new ArrayList<>(Arrays.asList(nodes));
        return this;
    }

    /**
     *
     * Name of the Vserver that owns this volume
     *
     */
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

    /**
     *
     * UUID of the Vserver that owns this volume
     *
     */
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

    /**
     *
     * Provenance UUID of this volume
     *
     */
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

    /**
     *
     * Volume style
     *
     */
    @Element("style")
    @Type("volstyle")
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

    /**
     *
     * Extended style of this volume
     *
     */
    @Element("style-extended")
    @Type("string")
    @Optional
    @Internable
    public void setStyleExtended(String styleExtended) {
        this.styleExtended = styleExtended;
    }

    public String getStyleExtended() {
        return styleExtended;
    }

    public VolumeIdAttributes withStyleExtended(String styleExtended) {
        this.styleExtended = styleExtended;
        return this;
    }

    /**
     *
     * Type of this volume
     *
     */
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

    /**
     *
     * UUID of this volume
     *
     */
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

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: an object equals itself without any field being compared.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; it is true for subclasses, so a subclass instance with the same
        // field values also compares equal.
        if (!(obj instanceof VolumeIdAttributes)) {
            return false;
        }

        VolumeIdAttributes that = (VolumeIdAttributes)obj;
        // EqualsBuilder compares each pair with its equals, treating two nulls as equal and null
        // against a value as unequal, and skips the remaining pairs once one differs. Lists
        // compare element by element in order, so aggrList ["a","b"] against ["b","a"] is unequal;
        // creationTime uses Joda's equals, which also compares the chronology, so the same instant
        // in two time zones is unequal; BigInteger fields compare by value.
        return new EqualsBuilder()
            .append(this.aggrList, that.aggrList)
            .append(this.application, that.application)
            .append(this.applicationUuid, that.applicationUuid)
            .append(this.comment, that.comment)
            .append(this.containingAggregateName, that.containingAggregateName)
            .append(this.containingAggregateUuid, that.containingAggregateUuid)
            .append(this.creationTime, that.creationTime)
            .append(this.dsid, that.dsid)
            .append(this.extentSize, that.extentSize)
            .append(this.flexgroupIndex, that.flexgroupIndex)
            .append(this.flexgroupMsid, that.flexgroupMsid)
            .append(this.flexgroupUuid, that.flexgroupUuid)
            .append(this.fsid, that.fsid)
            .append(this.instanceUuid, that.instanceUuid)
            .append(this.junctionParentName, that.junctionParentName)
            .append(this.junctionPath, that.junctionPath)
            .append(this.msid, that.msid)
            .append(this.name, that.name)
            .append(this.nameOrdinal, that.nameOrdinal)
            .append(this.nflexcacheEndpointType, that.nflexcacheEndpointType)
            .append(this.node, that.node)
            .append(this.nodes, that.nodes)
            .append(this.owningVserverName, that.owningVserverName)
            .append(this.owningVserverUuid, that.owningVserverUuid)
            .append(this.provenanceUuid, that.provenanceUuid)
            .append(this.style, that.style)
            .append(this.styleExtended, that.styleExtended)
            .append(this.type, that.type)
            .append(this.uuid, that.uuid)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same 29 fields as equals, so equal objects hash alike: starting from 17, each
        // field multiplies the total by 37 and adds its hashCode, or adds nothing when null. Every
        // setter and with-method changes the result, so an instance held as a HashMap key or
        // HashSet element must not be changed while stored there.
        return new HashCodeBuilder()
            .append(aggrList)
            .append(application)
            .append(applicationUuid)
            .append(comment)
            .append(containingAggregateName)
            .append(containingAggregateUuid)
            .append(creationTime)
            .append(dsid)
            .append(extentSize)
            .append(flexgroupIndex)
            .append(flexgroupMsid)
            .append(flexgroupUuid)
            .append(fsid)
            .append(instanceUuid)
            .append(junctionParentName)
            .append(junctionPath)
            .append(msid)
            .append(name)
            .append(nameOrdinal)
            .append(nflexcacheEndpointType)
            .append(node)
            .append(nodes)
            .append(owningVserverName)
            .append(owningVserverUuid)
            .append(provenanceUuid)
            .append(style)
            .append(styleExtended)
            .append(type)
            .append(uuid)
            .toHashCode();
    }
}
