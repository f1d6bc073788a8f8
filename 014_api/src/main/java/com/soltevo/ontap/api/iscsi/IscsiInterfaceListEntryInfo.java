/*
 * Describes one iSCSI interface record, the typedef iscsi-interface-list-entry-info, as ten
 * nullable wrapper fields, each with an annotated setter, a getter and a fluent with-method. Both
 * response types carry lists of these records. The get-iter request also uses this type for its
 * query and desired-attributes inputs. Every field starts null and stays null until set. equals
 * and hashCode cover all ten fields, so records compare by value rather than by identity.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-interface-list-entry-info")
public class IscsiInterfaceListEntryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String currentNode;
    private String currentPort;
    private String interfaceName;
    private String ipAddress;
    /**
     * The declared range of 0 to 65535 is the span of a 16-bit port number; the setter stores the
     * value without checking it.
     */
    private Integer ipPort;
    /**
     * This field is a Boolean, not a boolean, so it can be null; an if test on
     * isInterfaceEnabled() unboxes it and throws NullPointerException when the flag was never set.
     */
    private Boolean interfaceEnabled;
    /**
     * Unlike ipPort and tpgroupTag, its declared range starts at 1, so 0 falls outside it.
     */
    private Integer relativePortId;
    private String tpgroupName;
    private Integer tpgroupTag;
    private String vserver;

    /**
     * Only some setters here carry the Family annotation; those for interface-name,
     * is-interface-enabled, tpgroup-name and tpgroup-tag have none.
     */
    @Element("current-node")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setCurrentNode(final String currentNode) {
        this.currentNode = currentNode;
    }

    public String getCurrentNode() {
        return this.currentNode;
    }

    /**
     * Writes the same field as setCurrentNode and returns this, so calls chain, e.g. new
     * IscsiInterfaceListEntryInfo().withCurrentNode(n).withVserver(v).
     */
    public IscsiInterfaceListEntryInfo withCurrentNode(final String currentNode) {
        this.currentNode = currentNode;
        return this;
    }

    @Element("current-port")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setCurrentPort(final String currentPort) {
        this.currentPort = currentPort;
    }

    public String getCurrentPort() {
        return this.currentPort;
    }

    public IscsiInterfaceListEntryInfo withCurrentPort(final String currentPort) {
        this.currentPort = currentPort;
        return this;
    }

    @Element("interface-name")
    @Type("string")
    public void setInterfaceName(final String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName() {
        return this.interfaceName;
    }

    public IscsiInterfaceListEntryInfo withInterfaceName(final String interfaceName) {
        this.interfaceName = interfaceName;
        return this;
    }

    @Element("ip-address")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public IscsiInterfaceListEntryInfo withIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    @Element("ip-port")
    @Type("integer")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min = "0", max = "65535")
    public void setIpPort(final Integer ipPort) {
        this.ipPort = ipPort;
    }

    public Integer getIpPort() {
        return this.ipPort;
    }

    public IscsiInterfaceListEntryInfo withIpPort(final Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    /**
     * The element name is is-interface-enabled, while the Java getter is isInterfaceEnabled, not
     * getInterfaceEnabled.
     */
    @Element("is-interface-enabled")
    @Type("boolean")
    public void setInterfaceEnabled(final Boolean interfaceEnabled) {
        this.interfaceEnabled = interfaceEnabled;
    }

    public Boolean isInterfaceEnabled() {
        return this.interfaceEnabled;
    }

    public IscsiInterfaceListEntryInfo withInterfaceEnabled(final Boolean interfaceEnabled) {
        this.interfaceEnabled = interfaceEnabled;
        return this;
    }

    @Element("relative-port-id")
    @Type("integer")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Range(min = "1", max = "65535")
    public void setRelativePortId(final Integer relativePortId) {
        this.relativePortId = relativePortId;
    }

    public Integer getRelativePortId() {
        return this.relativePortId;
    }

    public IscsiInterfaceListEntryInfo withRelativePortId(final Integer relativePortId) {
        this.relativePortId = relativePortId;
        return this;
    }

    @Element("tpgroup-name")
    @Type("string")
    public void setTpgroupName(final String tpgroupName) {
        this.tpgroupName = tpgroupName;
    }

    public String getTpgroupName() {
        return this.tpgroupName;
    }

    public IscsiInterfaceListEntryInfo withTpgroupName(final String tpgroupName) {
        this.tpgroupName = tpgroupName;
        return this;
    }

    @Element("tpgroup-tag")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setTpgroupTag(final Integer tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
    }

    public Integer getTpgroupTag() {
        return this.tpgroupTag;
    }

    public IscsiInterfaceListEntryInfo withTpgroupTag(final Integer tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
        return this;
    }

    /**
     * This is the only element in this type marked Optional.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setVserver(final String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public IscsiInterfaceListEntryInfo withVserver(final String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiInterfaceListEntryInfo)) {
            return false;
        }

        IscsiInterfaceListEntryInfo that = (IscsiInterfaceListEntryInfo) obj;
        // Null-safe and field by field: two records are equal only when all ten fields match, and
        // a null field equals only a null field.
        return new EqualsBuilder().append(this.currentNode, that.currentNode).append(this.currentPort, that.currentPort)
                .append(this.interfaceName, that.interfaceName).append(this.ipAddress, that.ipAddress)
                .append(this.ipPort, that.ipPort).append(this.interfaceEnabled, that.interfaceEnabled)
                .append(this.relativePortId, that.relativePortId).append(this.tpgroupName, that.tpgroupName)
                .append(this.tpgroupTag, that.tpgroupTag).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same ten fields that equals compares, so equal records always produce the
        // same hash.
        return new HashCodeBuilder().append(this.currentNode).append(this.currentPort).append(this.interfaceName)
                .append(this.ipAddress).append(this.ipPort).append(this.interfaceEnabled).append(this.relativePortId)
                .append(this.tpgroupName).append(this.tpgroupTag).append(this.vserver).toHashCode();
    }

}
