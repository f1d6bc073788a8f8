/*
 * Holds one record of the flint image details: fifteen String fields and two Long fields, all
 * optional and all null until assigned. Each setter's @Element and @Type annotations give the
 * field's element name and declared type. Values come in through plain setters or chained with*
 * methods, and none of them checks its input. equals and hashCode cover all seventeen fields in
 * one fixed order, so records can be compared or kept in hash-based collections.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ha-interconnect-flint-image-info")
public class HaInterconnectFlintImageInfo implements Serializable {
    /**
     * An explicit serialVersionUID of 1; changing it makes instances serialized under the old
     * value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String boardId;

    @Element("board-id")
    @Type("string")
    @Optional
    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardId() {
        return this.boardId;
    }

    /**
     * Sets the same field as setBoardId and returns this, so calls chain, for example new
     * HaInterconnectFlintImageInfo().withBoardId(a).withNodeName(b); every other with method
     * follows the same pattern.
     */
    public HaInterconnectFlintImageInfo withBoardId(String boardId) {
        this.boardId = boardId;
        return this;
    }

    private String chipRevision;

    @Element("chip-revision")
    @Type("string")
    @Optional
    public void setChipRevision(String chipRevision) {
        this.chipRevision = chipRevision;
    }

    public String getChipRevision() {
        return this.chipRevision;
    }

    public HaInterconnectFlintImageInfo withChipRevision(String chipRevision) {
        this.chipRevision = chipRevision;
        return this;
    }

    /**
     * A Long holds the whole declared range of 0 to 4294967295, which is more than
     * Integer.MAX_VALUE of 2147483647. The setter itself does not enforce the range and accepts
     * negatives or null.
     */
    private Long deviceId;

    @Element("device-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Long getDeviceId() {
        return this.deviceId;
    }

    public HaInterconnectFlintImageInfo withDeviceId(Long deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Kept as text, so equals treats two versions as the same only when the strings match exactly,
     * case and spacing included; nothing here compares versions by numeric order.
     */
    private String fwVersion;

    @Element("fw-version")
    @Type("string")
    @Optional
    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public String getFwVersion() {
        return this.fwVersion;
    }

    public HaInterconnectFlintImageInfo withFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    private String hwAccessKey;

    @Element("hw-access-key")
    @Type("string")
    @Optional
    public void setHwAccessKey(String hwAccessKey) {
        this.hwAccessKey = hwAccessKey;
    }

    public String getHwAccessKey() {
        return this.hwAccessKey;
    }

    public HaInterconnectFlintImageInfo withHwAccessKey(String hwAccessKey) {
        this.hwAccessKey = hwAccessKey;
        return this;
    }

    private String imageType;

    @Element("image-type")
    @Type("ha-ic-flint-image-type")
    @Optional
    @Internable
    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getImageType() {
        return this.imageType;
    }

    public HaInterconnectFlintImageInfo withImageType(String imageType) {
        this.imageType = imageType;
        return this;
    }

    /**
     * Has the same declared range as deviceId and is likewise held as a Long; it is null when
     * nothing has been assigned.
     */
    private Long invariantSectorVersion;

    @Element("invariant-sector-version")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setInvariantSectorVersion(Long invariantSectorVersion) {
        this.invariantSectorVersion = invariantSectorVersion;
    }

    public Long getInvariantSectorVersion() {
        return this.invariantSectorVersion;
    }

    public HaInterconnectFlintImageInfo withInvariantSectorVersion(Long invariantSectorVersion) {
        this.invariantSectorVersion = invariantSectorVersion;
        return this;
    }

    private String nodeGuid;

    @Element("node-guid")
    @Type("string")
    @Optional
    public void setNodeGuid(String nodeGuid) {
        this.nodeGuid = nodeGuid;
    }

    public String getNodeGuid() {
        return this.nodeGuid;
    }

    public HaInterconnectFlintImageInfo withNodeGuid(String nodeGuid) {
        this.nodeGuid = nodeGuid;
        return this;
    }

    private String nodeName;

    /**
     * Declared with type node-name, while both verify requests declare their node-name input as
     * filer-id; all of these are held as plain strings.
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public HaInterconnectFlintImageInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    private String parameterSetId;

    @Element("parameter-set-id")
    @Type("string")
    @Optional
    public void setParameterSetId(String parameterSetId) {
        this.parameterSetId = parameterSetId;
    }

    public String getParameterSetId() {
        return this.parameterSetId;
    }

    public HaInterconnectFlintImageInfo withParameterSetId(String parameterSetId) {
        this.parameterSetId = parameterSetId;
        return this;
    }

    /**
     * The port1 and port2 GUID and MAC values are free-form strings with no format check, so
     * equals compares them as exact text.
     */
    private String port1Guid;

    @Element("port1-guid")
    @Type("string")
    @Optional
    public void setPort1Guid(String port1Guid) {
        this.port1Guid = port1Guid;
    }

    public String getPort1Guid() {
        return this.port1Guid;
    }

    public HaInterconnectFlintImageInfo withPort1Guid(String port1Guid) {
        this.port1Guid = port1Guid;
        return this;
    }

    private String port1Mac;

    @Element("port1-mac")
    @Type("string")
    @Optional
    public void setPort1Mac(String port1Mac) {
        this.port1Mac = port1Mac;
    }

    public String getPort1Mac() {
        return this.port1Mac;
    }

    public HaInterconnectFlintImageInfo withPort1Mac(String port1Mac) {
        this.port1Mac = port1Mac;
        return this;
    }

    private String port2Guid;

    @Element("port2-guid")
    @Type("string")
    @Optional
    public void setPort2Guid(String port2Guid) {
        this.port2Guid = port2Guid;
    }

    public String getPort2Guid() {
        return this.port2Guid;
    }

    public HaInterconnectFlintImageInfo withPort2Guid(String port2Guid) {
        this.port2Guid = port2Guid;
        return this;
    }

    private String port2Mac;

    @Element("port2-mac")
    @Type("string")
    @Optional
    public void setPort2Mac(String port2Mac) {
        this.port2Mac = port2Mac;
    }

    public String getPort2Mac() {
        return this.port2Mac;
    }

    public HaInterconnectFlintImageInfo withPort2Mac(String port2Mac) {
        this.port2Mac = port2Mac;
        return this;
    }

    private String productVersion;

    @Element("product-version")
    @Type("string")
    @Optional
    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductVersion() {
        return this.productVersion;
    }

    public HaInterconnectFlintImageInfo withProductVersion(String productVersion) {
        this.productVersion = productVersion;
        return this;
    }

    private String sysImageGuid;

    @Element("sys-image-guid")
    @Type("string")
    @Optional
    public void setSysImageGuid(String sysImageGuid) {
        this.sysImageGuid = sysImageGuid;
    }

    public String getSysImageGuid() {
        return this.sysImageGuid;
    }

    public HaInterconnectFlintImageInfo withSysImageGuid(String sysImageGuid) {
        this.sysImageGuid = sysImageGuid;
        return this;
    }

    /**
     * Held as one opaque string; nothing in this class parses or splits it.
     */
    private String vendorSpecificData;

    @Element("vendor-specific-data")
    @Type("string")
    @Optional
    public void setVendorSpecificData(String vendorSpecificData) {
        this.vendorSpecificData = vendorSpecificData;
    }

    public String getVendorSpecificData() {
        return this.vendorSpecificData;
    }

    public HaInterconnectFlintImageInfo withVendorSpecificData(String vendorSpecificData) {
        this.vendorSpecificData = vendorSpecificData;
        return this;
    }

    /**
     * Compares all seventeen fields through EqualsBuilder, each with its own equals: Longs match
     * by numeric value, strings match exactly, and a null field matches only null. The instanceof
     * check returns false for null and lets a subclass instance match.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintImageInfo)) {
            return false;
        }

        HaInterconnectFlintImageInfo rhs = (HaInterconnectFlintImageInfo)obj;

        return new EqualsBuilder()
            .append(this.boardId, rhs.boardId)
            .append(this.chipRevision, rhs.chipRevision)
            .append(this.deviceId, rhs.deviceId)
            .append(this.fwVersion, rhs.fwVersion)
            .append(this.hwAccessKey, rhs.hwAccessKey)
            .append(this.imageType, rhs.imageType)
            .append(this.invariantSectorVersion, rhs.invariantSectorVersion)
            .append(this.nodeGuid, rhs.nodeGuid)
            .append(this.nodeName, rhs.nodeName)
            .append(this.parameterSetId, rhs.parameterSetId)
            .append(this.port1Guid, rhs.port1Guid)
            .append(this.port1Mac, rhs.port1Mac)
            .append(this.port2Guid, rhs.port2Guid)
            .append(this.port2Mac, rhs.port2Mac)
            .append(this.productVersion, rhs.productVersion)
            .append(this.sysImageGuid, rhs.sysImageGuid)
            .append(this.vendorSpecificData, rhs.vendorSpecificData)
            .isEquals();
    }

    /**
     * Appends the same seventeen fields in the same order as equals, so equal records give equal
     * hash codes. Even with every field null, the result is a fixed number derived from
     * HashCodeBuilder's default seeds, 17 and 37.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.boardId)
            .append(this.chipRevision)
            .append(this.deviceId)
            .append(this.fwVersion)
            .append(this.hwAccessKey)
            .append(this.imageType)
            .append(this.invariantSectorVersion)
            .append(this.nodeGuid)
            .append(this.nodeName)
            .append(this.parameterSetId)
            .append(this.port1Guid)
            .append(this.port1Mac)
            .append(this.port2Guid)
            .append(this.port2Mac)
            .append(this.productVersion)
            .append(this.sysImageGuid)
            .append(this.vendorSpecificData)
            .toHashCode();
    }

}
