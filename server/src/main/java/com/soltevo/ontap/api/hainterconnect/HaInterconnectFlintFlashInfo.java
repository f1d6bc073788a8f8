/*
 * Describes one HA-interconnect flash record as the typedef ha-interconnect-flint-flash-info, with
 * seventeen optional fields. The fields cover board and chip identifiers, GUIDs and MACs for two
 * ports, firmware and product versions, the image type, the node name and two numeric values. The
 * same class serves as a returned record and as the query and desired-attributes templates of the
 * flash-details request. Each field has an annotated setter that names its element and type, a
 * getter and a chaining with-method, and equals and hashCode span all seventeen fields.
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

@Typedef("ha-interconnect-flint-flash-info")
public class HaInterconnectFlintFlashInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and stays null until it is set; the setters only assign, so nothing
     * in this class checks a value against its declared type or range.
     */
    private String boardId;

    private String chipRevision;

    /**
     * A Long holds the whole declared range of 0 to 2^32-1, e.g. 4294967295, which is larger than
     * Integer.MAX_VALUE of 2147483647.
     */
    private Long deviceId;

    private String fwVersion;

    private String hwAccessKey;

    private String imageType;

    /**
     * Has the same Long width and the same 0 to 2^32-1 range as deviceId.
     */
    private Long invariantSectorVersion;

    private String nodeGuid;

    /**
     * Its element type is node-name; it and imageType are the only fields whose type is neither
     * string nor integer.
     */
    private String nodeName;

    private String parameterSetId;

    /**
     * The port fields come in pairs, a GUID and a MAC for port 1 and another pair for port 2, and
     * each is an independent optional string.
     */
    private String port1Guid;

    private String port1Mac;

    private String port2Guid;

    private String port2Mac;

    private String productVersion;

    private String sysImageGuid;

    private String vendorSpecificData;

    @Element("board-id")
    @Type("string")
    @Optional
    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getBoardId() {
        return boardId;
    }

    /**
     * Assigns like setBoardId and returns this, so a query template can be built in one
     * expression, e.g. new HaInterconnectFlintFlashInfo().withNodeName(n).withBoardId(b).
     */
    public HaInterconnectFlintFlashInfo withBoardId(String boardId) {
        this.boardId = boardId;
        return this;
    }

    @Element("chip-revision")
    @Type("string")
    @Optional
    public void setChipRevision(String chipRevision) {
        this.chipRevision = chipRevision;
    }

    public String getChipRevision() {
        return chipRevision;
    }

    public HaInterconnectFlintFlashInfo withChipRevision(String chipRevision) {
        this.chipRevision = chipRevision;
        return this;
    }

    /**
     * The range annotation declares 0 to 4294967295, but the setter itself assigns whatever Long
     * it is given, null included.
     */
    @Element("device-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public Long getDeviceId() {
        return deviceId;
    }

    public HaInterconnectFlintFlashInfo withDeviceId(Long deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Element("fw-version")
    @Type("string")
    @Optional
    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public HaInterconnectFlintFlashInfo withFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    /**
     * A plain string like the other fields; it takes part in equals and hashCode, so two records
     * that differ only here are unequal.
     */
    @Element("hw-access-key")
    @Type("string")
    @Optional
    public void setHwAccessKey(String hwAccessKey) {
        this.hwAccessKey = hwAccessKey;
    }

    public String getHwAccessKey() {
        return hwAccessKey;
    }

    public HaInterconnectFlintFlashInfo withHwAccessKey(String hwAccessKey) {
        this.hwAccessKey = hwAccessKey;
        return this;
    }

    @Element("image-type")
    @Type("ha-ic-flint-image-type")
    @Optional
    @Internable
    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getImageType() {
        return imageType;
    }

    public HaInterconnectFlintFlashInfo withImageType(String imageType) {
        this.imageType = imageType;
        return this;
    }

    @Element("invariant-sector-version")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setInvariantSectorVersion(Long invariantSectorVersion) {
        this.invariantSectorVersion = invariantSectorVersion;
    }

    public Long getInvariantSectorVersion() {
        return invariantSectorVersion;
    }

    public HaInterconnectFlintFlashInfo withInvariantSectorVersion(Long invariantSectorVersion) {
        this.invariantSectorVersion = invariantSectorVersion;
        return this;
    }

    @Element("node-guid")
    @Type("string")
    @Optional
    public void setNodeGuid(String nodeGuid) {
        this.nodeGuid = nodeGuid;
    }

    public String getNodeGuid() {
        return nodeGuid;
    }

    public HaInterconnectFlintFlashInfo withNodeGuid(String nodeGuid) {
        this.nodeGuid = nodeGuid;
        return this;
    }

    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public HaInterconnectFlintFlashInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("parameter-set-id")
    @Type("string")
    @Optional
    public void setParameterSetId(String parameterSetId) {
        this.parameterSetId = parameterSetId;
    }

    public String getParameterSetId() {
        return parameterSetId;
    }

    public HaInterconnectFlintFlashInfo withParameterSetId(String parameterSetId) {
        this.parameterSetId = parameterSetId;
        return this;
    }

    @Element("port1-guid")
    @Type("string")
    @Optional
    public void setPort1Guid(String port1Guid) {
        this.port1Guid = port1Guid;
    }

    public String getPort1Guid() {
        return port1Guid;
    }

    public HaInterconnectFlintFlashInfo withPort1Guid(String port1Guid) {
        this.port1Guid = port1Guid;
        return this;
    }

    /**
     * The MAC is kept as unparsed text, so equals compares it exactly: the same address written in
     * a different letter case or with a different separator counts as a different value.
     */
    @Element("port1-mac")
    @Type("string")
    @Optional
    public void setPort1Mac(String port1Mac) {
        this.port1Mac = port1Mac;
    }

    public String getPort1Mac() {
        return port1Mac;
    }

    public HaInterconnectFlintFlashInfo withPort1Mac(String port1Mac) {
        this.port1Mac = port1Mac;
        return this;
    }

    @Element("port2-guid")
    @Type("string")
    @Optional
    public void setPort2Guid(String port2Guid) {
        this.port2Guid = port2Guid;
    }

    public String getPort2Guid() {
        return port2Guid;
    }

    public HaInterconnectFlintFlashInfo withPort2Guid(String port2Guid) {
        this.port2Guid = port2Guid;
        return this;
    }

    @Element("port2-mac")
    @Type("string")
    @Optional
    public void setPort2Mac(String port2Mac) {
        this.port2Mac = port2Mac;
    }

    public String getPort2Mac() {
        return port2Mac;
    }

    public HaInterconnectFlintFlashInfo withPort2Mac(String port2Mac) {
        this.port2Mac = port2Mac;
        return this;
    }

    @Element("product-version")
    @Type("string")
    @Optional
    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public HaInterconnectFlintFlashInfo withProductVersion(String productVersion) {
        this.productVersion = productVersion;
        return this;
    }

    @Element("sys-image-guid")
    @Type("string")
    @Optional
    public void setSysImageGuid(String sysImageGuid) {
        this.sysImageGuid = sysImageGuid;
    }

    public String getSysImageGuid() {
        return sysImageGuid;
    }

    public HaInterconnectFlintFlashInfo withSysImageGuid(String sysImageGuid) {
        this.sysImageGuid = sysImageGuid;
        return this;
    }

    /**
     * The last field; equals and hashCode both list it last, and any new field has to be added to
     * both methods to keep them in step.
     */
    @Element("vendor-specific-data")
    @Type("string")
    @Optional
    public void setVendorSpecificData(String vendorSpecificData) {
        this.vendorSpecificData = vendorSpecificData;
    }

    public String getVendorSpecificData() {
        return vendorSpecificData;
    }

    public HaInterconnectFlintFlashInfo withVendorSpecificData(String vendorSpecificData) {
        this.vendorSpecificData = vendorSpecificData;
        return this;
    }

    /**
     * Compares all seventeen fields with EqualsBuilder in declaration order. A null field equals
     * only null, so a template with only nodeName set equals another record only when every other
     * field is null in both.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof HaInterconnectFlintFlashInfo)) {
            return false;
        }

        HaInterconnectFlintFlashInfo that = (HaInterconnectFlintFlashInfo) obj;
        return new EqualsBuilder()
            .append(this.boardId, that.boardId)
            .append(this.chipRevision, that.chipRevision)
            .append(this.deviceId, that.deviceId)
            .append(this.fwVersion, that.fwVersion)
            .append(this.hwAccessKey, that.hwAccessKey)
            .append(this.imageType, that.imageType)
            .append(this.invariantSectorVersion, that.invariantSectorVersion)
            .append(this.nodeGuid, that.nodeGuid)
            .append(this.nodeName, that.nodeName)
            .append(this.parameterSetId, that.parameterSetId)
            .append(this.port1Guid, that.port1Guid)
            .append(this.port1Mac, that.port1Mac)
            .append(this.port2Guid, that.port2Guid)
            .append(this.port2Mac, that.port2Mac)
            .append(this.productVersion, that.productVersion)
            .append(this.sysImageGuid, that.sysImageGuid)
            .append(this.vendorSpecificData, that.vendorSpecificData)
            .isEquals();
    }

    /**
     * Mixes the same seventeen fields in the same order as equals, so equal records hash alike; a
     * record with every field null still gets a fixed hash from HashCodeBuilder's starting
     * constants.
     */
    @Override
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
