/*
 * Describes one FCP zone entry as the fcp-zone-info structure: where it was seen (node, adapter,
 * fabric port, port id and domain id), how the member is identified (type, type name, unique
 * number, WWN), and the zone and zoneset it belongs to along with their counts. The same class
 * appears in three roles in the zone listing: a result record in FcpZoneGetIterResponse, a match
 * template in a request's query, and an attribute selector in a request's desired-attributes. All
 * thirteen fields are optional and start null; each has an annotated setter, a getter, and a
 * with-method that returns this.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-zone-info")
public class FcpZoneInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String adapter;
    /**
     * Numeric fields are Long, which can hold the declared upper bound 2^32-1 = 4294967295; an
     * Integer stops at 2147483647.
     */
    private Long domainId;
    /**
     * A String, but annotated with the node-name element type rather than plain string.
     */
    private String node;
    private Long port;
    private Long portId;
    /**
     * Numeric identifier type; typeName is a separate string and nothing here keeps the two in
     * step.
     */
    private Long type;
    private String typeName;
    private Long unique;
    /**
     * Stored as given; no format check is made on the WWN text.
     */
    private String wwn;
    /**
     * zoneCount and zoneMemberCount are reported values; nothing in this class computes them from
     * other fields.
     */
    private Long zoneCount;
    private Long zoneMemberCount;
    private String zoneName;
    private String zonesetName;

    /**
     * Adapter name
     */
    @Element("adapter")
    @Type("string")
    @Optional
    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    public String getAdapter() {
        return adapter;
    }

    /**
     * Each with-method changes this object and returns it, so a chain of calls builds one instance
     * rather than copies.
     */
    public FcpZoneInfo withAdapter(String adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Logged into the fabric domain-id
     */
    @Element("domain-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDomainId(Long domainId) {
        this.domainId = domainId;
    }

    public Long getDomainId() {
        return domainId;
    }

    public FcpZoneInfo withDomainId(Long domainId) {
        this.domainId = domainId;
        return this;
    }

    /**
     * Node name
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

    public FcpZoneInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Logged into the fabric port
     */
    @Element("port")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPort(Long port) {
        this.port = port;
    }

    public Long getPort() {
        return port;
    }

    public FcpZoneInfo withPort(Long port) {
        this.port = port;
        return this;
    }

    /**
     * Logged into the fabric port-id
     */
    @Element("port-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPortId(Long portId) {
        this.portId = portId;
    }

    public Long getPortId() {
        return portId;
    }

    public FcpZoneInfo withPortId(Long portId) {
        this.portId = portId;
        return this;
    }

    /**
     * Identifier type
     */
    @Element("type")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setType(Long type) {
        this.type = type;
    }

    public Long getType() {
        return type;
    }

    public FcpZoneInfo withType(Long type) {
        this.type = type;
        return this;
    }

    /**
     * Logged into the fabric type-name
     */
    @Element("type-name")
    @Type("string")
    @Optional
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public FcpZoneInfo withTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    /**
     * Identifier unique number
     */
    @Element("unique")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setUnique(Long unique) {
        this.unique = unique;
    }

    public Long getUnique() {
        return unique;
    }

    public FcpZoneInfo withUnique(Long unique) {
        this.unique = unique;
        return this;
    }

    /**
     * WWPN
     */
    @Element("wwn")
    @Type("string")
    @Optional
    public void setWwn(String wwn) {
        this.wwn = wwn;
    }

    public String getWwn() {
        return wwn;
    }

    public FcpZoneInfo withWwn(String wwn) {
        this.wwn = wwn;
        return this;
    }

    /**
     * Zone count
     */
    @Element("zone-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setZoneCount(Long zoneCount) {
        this.zoneCount = zoneCount;
    }

    public Long getZoneCount() {
        return zoneCount;
    }

    public FcpZoneInfo withZoneCount(Long zoneCount) {
        this.zoneCount = zoneCount;
        return this;
    }

    /**
     * Zone member count
     */
    @Element("zone-member-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setZoneMemberCount(Long zoneMemberCount) {
        this.zoneMemberCount = zoneMemberCount;
    }

    public Long getZoneMemberCount() {
        return zoneMemberCount;
    }

    public FcpZoneInfo withZoneMemberCount(Long zoneMemberCount) {
        this.zoneMemberCount = zoneMemberCount;
        return this;
    }

    /**
     * Zone name
     */
    @Element("zone-name")
    @Type("string")
    @Optional
    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public FcpZoneInfo withZoneName(String zoneName) {
        this.zoneName = zoneName;
        return this;
    }

    /**
     * Zoneset name
     */
    @Element("zoneset-name")
    @Type("string")
    @Optional
    public void setZonesetName(String zonesetName) {
        this.zonesetName = zonesetName;
    }

    public String getZonesetName() {
        return zonesetName;
    }

    public FcpZoneInfo withZonesetName(String zonesetName) {
        this.zonesetName = zonesetName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof FcpZoneInfo))
            return false;
        FcpZoneInfo that = (FcpZoneInfo) obj;
        // Compares all thirteen fields with nulls matching nulls, so two templates with the same
        // set fields and the same unset fields are equal.
        return new EqualsBuilder()
            .append(this.adapter, that.adapter)
            .append(this.domainId, that.domainId)
            .append(this.node, that.node)
            .append(this.port, that.port)
            .append(this.portId, that.portId)
            .append(this.type, that.type)
            .append(this.typeName, that.typeName)
            .append(this.unique, that.unique)
            .append(this.wwn, that.wwn)
            .append(this.zoneCount, that.zoneCount)
            .append(this.zoneMemberCount, that.zoneMemberCount)
            .append(this.zoneName, that.zoneName)
            .append(this.zonesetName, that.zonesetName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields in the same order as equals; since every field is mutable,
        // changing one after using the object as a HashSet element or HashMap key changes its
        // hash.
        return new HashCodeBuilder()
            .append(adapter)
            .append(domainId)
            .append(node)
            .append(port)
            .append(portId)
            .append(type)
            .append(typeName)
            .append(unique)
            .append(wwn)
            .append(zoneCount)
            .append(zoneMemberCount)
            .append(zoneName)
            .append(zonesetName)
            .toHashCode();
    }
}
