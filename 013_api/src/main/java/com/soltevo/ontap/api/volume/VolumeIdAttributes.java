/*
 * Holds the identifying attributes of one volume as a mutable bean. Its properties are bound to
 * the "volume-id-attributes" type by annotations placed on the setters. Each of the 25 fields has
 * a plain setter, a getter, and a with- variant that assigns the same field and returns this, so
 * values can be chained. The two list properties also accept varargs. No method validates or
 * converts anything: the Type and Range annotations only declare the wire rules, and each setter
 * stores what it is given, null included. equals and hashCode cover all 25 fields in the same
 * order.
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
 * The typedef name, together with the Element annotation on each setter, fixes the wire names
 * independently of the Java names, so renaming a property or method leaves the element name
 * unchanged.
 */
@Typedef("volume-id-attributes")
public class VolumeIdAttributes implements Serializable {
    /**
     * Fixed serial version that stays 1 when fields are added or removed, so compatibility of
     * stored or transmitted instances has to be judged by hand.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field starts as null, and every property is marked Optional, so null is the normal
     * value for anything not yet set.
     */
    private List<String> aggrList;
    private String comment;
    private String containingAggregateName;
    private String containingAggregateUuid;
    private DateTime creationTime;
    private BigInteger dsid;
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
    private String node;
    private List<String> nodes;
    private String owningVserverName;
    private String owningVserverUuid;
    private String provenanceUuid;
    private String style;
    private String styleExtended;
    private String type;
    private String uuid;
    @Element("aggr-list")
    @Type("aggr-name[]")
    @Optional
    public void setAggrList(List<String> aggrList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here
        // and in equals and hashCode.
        this.aggrList = aggrList;
    }
    public List<String> getAggrList() {
        return aggrList;
    }
    /**
     * Shares the passed list just as setAggrList does; the varargs overload below gives this
     * object its own list instead.
     */
    public VolumeIdAttributes withAggrList( List<String> aggrList ) {
        this.aggrList = aggrList;
        return this;
    }
    public VolumeIdAttributes withAggrList( String... aggrList ) {
        // Arrays.asList returns a fixed-size view backed by the array, so copying it into an
        // ArrayList makes the stored list growable and detached from the caller's array. Called
        // with no arguments, this stores an empty list rather than null; a null array throws
        // NullPointerException.
        this.aggrList = new ArrayList<>( Arrays.asList( aggrList ));
        return this;
    }
    @Element("comment")
    @Type("string")
    @Optional
    @Range(min="0", max="1023")
    public void setComment(String comment) {
        // The declared length range of 0 to 1023 is not checked here; a longer string is stored as
        // given.
        this.comment = comment;
    }
    public String getComment() {
        return comment;
    }
    public VolumeIdAttributes withComment( String comment ) {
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
    public VolumeIdAttributes withContainingAggregateName( String containingAggregateName ) {
        this.containingAggregateName = containingAggregateName;
        return this;
    }
    @Element("containing-aggregate-uuid")
    @Type("uuid")
    @Optional
    public void setContainingAggregateUuid(String containingAggregateUuid) {
        this.containingAggregateUuid = containingAggregateUuid;
    }
    public String getContainingAggregateUuid() {
        return containingAggregateUuid;
    }
    public VolumeIdAttributes withContainingAggregateUuid( String containingAggregateUuid ) {
        this.containingAggregateUuid = containingAggregateUuid;
        return this;
    }
    @Element("creation-time")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setCreationTime(DateTime creationTime) {
        // The element is declared as an integer from 0 to 2^31-1, yet the field holds a Joda
        // DateTime, and this class performs no conversion between the two forms.
        this.creationTime = creationTime;
    }
    public DateTime getCreationTime() {
        return creationTime;
    }
    public VolumeIdAttributes withCreationTime( DateTime creationTime ) {
        this.creationTime = creationTime;
        return this;
    }
    @Element("dsid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDsid(BigInteger dsid) {
        // BigInteger is used because the range reaches 2^64-1 = 18446744073709551615, above
        // Long.MAX_VALUE of 2^63-1. Negative values are not rejected here.
        this.dsid = dsid;
    }
    public BigInteger getDsid() {
        return dsid;
    }
    public VolumeIdAttributes withDsid( BigInteger dsid ) {
        this.dsid = dsid;
        return this;
    }
    @Element("flexgroup-index")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setFlexgroupIndex(Long flexgroupIndex) {
        // Long rather than Integer because the top of the range, 2^32-1 = 4294967295, exceeds
        // Integer.MAX_VALUE of 2147483647; the boxed type also lets null mean unset.
        this.flexgroupIndex = flexgroupIndex;
    }
    public Long getFlexgroupIndex() {
        return flexgroupIndex;
    }
    public VolumeIdAttributes withFlexgroupIndex( Long flexgroupIndex ) {
        this.flexgroupIndex = flexgroupIndex;
        return this;
    }
    @Element("flexgroup-msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setFlexgroupMsid(BigInteger flexgroupMsid) {
        // Same unsigned 64-bit range as dsid, hence BigInteger, with no range check.
        this.flexgroupMsid = flexgroupMsid;
    }
    public BigInteger getFlexgroupMsid() {
        return flexgroupMsid;
    }
    public VolumeIdAttributes withFlexgroupMsid( BigInteger flexgroupMsid ) {
        this.flexgroupMsid = flexgroupMsid;
        return this;
    }
    @Element("flexgroup-uuid")
    @Type("uuid")
    @Optional
    public void setFlexgroupUuid(String flexgroupUuid) {
        this.flexgroupUuid = flexgroupUuid;
    }
    public String getFlexgroupUuid() {
        return flexgroupUuid;
    }
    public VolumeIdAttributes withFlexgroupUuid( String flexgroupUuid ) {
        this.flexgroupUuid = flexgroupUuid;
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
    public VolumeIdAttributes withFsid( String fsid ) {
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
    public VolumeIdAttributes withInstanceUuid( String instanceUuid ) {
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
    public VolumeIdAttributes withJunctionParentName( String junctionParentName ) {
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
    public VolumeIdAttributes withJunctionPath( String junctionPath ) {
        this.junctionPath = junctionPath;
        return this;
    }
    @Element("msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMsid(BigInteger msid) {
        // Same unsigned 64-bit range as dsid and flexgroupMsid; the value is stored unchecked.
        this.msid = msid;
    }
    public BigInteger getMsid() {
        return msid;
    }
    public VolumeIdAttributes withMsid( BigInteger msid ) {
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
    public VolumeIdAttributes withName( String name ) {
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
    public VolumeIdAttributes withNameOrdinal( String nameOrdinal ) {
        this.nameOrdinal = nameOrdinal;
        return this;
    }
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public VolumeIdAttributes withNode( String node ) {
        this.node = node;
        return this;
    }
    @Element("nodes")
    @Type("node-name[]")
    @Optional
    public void setNodes(List<String> nodes) {
        // Like aggrList, this keeps the caller's list by reference, and the varargs with- overload
        // makes a private ArrayList copy instead.
        this.nodes = nodes;
    }
    public List<String> getNodes() {
        return nodes;
    }
    public VolumeIdAttributes withNodes( List<String> nodes ) {
        this.nodes = nodes;
        return this;
    }
    public VolumeIdAttributes withNodes( String... nodes ) {
        this.nodes = new ArrayList<>( Arrays.asList( nodes ));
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
    public VolumeIdAttributes withOwningVserverName( String owningVserverName ) {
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
    public VolumeIdAttributes withOwningVserverUuid( String owningVserverUuid ) {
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
    public VolumeIdAttributes withProvenanceUuid( String provenanceUuid ) {
        this.provenanceUuid = provenanceUuid;
        return this;
    }
    @Element("style")
    @Type("volstyle")
    @Optional
    @Internable
    public void setStyle(String style) {
        // style, styleExtended and type are the only properties marked Internable; their setters
        // still just assign the value.
        this.style = style;
    }
    public String getStyle() {
        return style;
    }
    public VolumeIdAttributes withStyle( String style ) {
        this.style = style;
        return this;
    }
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
    public VolumeIdAttributes withStyleExtended( String styleExtended ) {
        this.styleExtended = styleExtended;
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
    public VolumeIdAttributes withType( String type ) {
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
    public VolumeIdAttributes withUuid( String uuid ) {
        this.uuid = uuid;
        return this;
    }
    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) {
            return true;
        }
        // instanceof also rejects null, and an instance of a subclass passes this check.
        if ( !( obj instanceof VolumeIdAttributes )) {
            return false;
        }
        VolumeIdAttributes that = ( VolumeIdAttributes )obj;
        // Compares every field with its own equals, and two nulls count as equal. Lists match only
        // with the same elements in the same order. Joda DateTime values match only with the same
        // instant and chronology, so one moment expressed in two time zones counts as different.
        return new EqualsBuilder()
                .append( aggrList, that.aggrList )
                .append( comment, that.comment )
                .append( containingAggregateName, that.containingAggregateName )
                .append( containingAggregateUuid, that.containingAggregateUuid )
                .append( creationTime, that.creationTime )
                .append( dsid, that.dsid )
                .append( flexgroupIndex, that.flexgroupIndex )
                .append( flexgroupMsid, that.flexgroupMsid )
                .append( flexgroupUuid, that.flexgroupUuid )
                .append( fsid, that.fsid )
                .append( instanceUuid, that.instanceUuid )
                .append( junctionParentName, that.junctionParentName )
                .append( junctionPath, that.junctionPath )
                .append( msid, that.msid )
                .append( name, that.name )
                .append( nameOrdinal, that.nameOrdinal )
                .append( node, that.node )
                .append( nodes, that.nodes )
                .append( owningVserverName, that.owningVserverName )
                .append( owningVserverUuid, that.owningVserverUuid )
                .append( provenanceUuid, that.provenanceUuid )
                .append( style, that.style )
                .append( styleExtended, that.styleExtended )
                .append( type, that.type )
                .append( uuid, that.uuid )
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Hashes the same 25 fields in the same order as equals, so equal objects give equal
        // hashes. Because list contents feed the hash, changing a shared list after this object is
        // used as a HashMap key or HashSet element leaves it in the wrong bucket.
        return new HashCodeBuilder()
                .append( aggrList )
                .append( comment )
                .append( containingAggregateName )
                .append( containingAggregateUuid )
                .append( creationTime )
                .append( dsid )
                .append( flexgroupIndex )
                .append( flexgroupMsid )
                .append( flexgroupUuid )
                .append( fsid )
                .append( instanceUuid )
                .append( junctionParentName )
                .append( junctionPath )
                .append( msid )
                .append( name )
                .append( nameOrdinal )
                .append( node )
                .append( nodes )
                .append( owningVserverName )
                .append( owningVserverUuid )
                .append( provenanceUuid )
                .append( style )
                .append( styleExtended )
                .append( type )
                .append( uuid )
                .toHashCode();
    }
}
