/*
 * Describes one path from a node's adapter to a port on a storage switch, used as an element of
 * StorageSwitchInfo's path list. The pattern is the same: annotated setters, getters, and chaining
 * with-methods, plus value-based equals and hashCode over the five fields.
 */
package com.soltevo.ontap.api.storageswitch;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-switch-path-info")
public class StorageSwitchPathInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String adapterName;
    private String adapterType;
    private String nodeName;
    private String switchPortName;
    /**
     * Long so that the annotated range up to 2^32-1 fits; the setter does not enforce that range.
     */
    private Long switchPortSpeed;

    @Element("adapter-name")
    @Type(value="string")
    @Optional
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }
    public String getAdapterName() {
        return adapterName;
    }
    public StorageSwitchPathInfo withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    /**
     * A String under the storage-switch-initiator-type type and marked Internable; any text is
     * accepted here.
     */
    @Element("adapter-type")
    @Type(value="storage-switch-initiator-type")
    @Optional
    @Internable
    public void setAdapterType(String adapterType) {
        this.adapterType = adapterType;
    }
    public String getAdapterType() {
        return adapterType;
    }
    public StorageSwitchPathInfo withAdapterType(String adapterType) {
        this.adapterType = adapterType;
        return this;
    }

    /**
     * The annotated type is filer-id, but the node name is stored as an unchecked String.
     */
    @Element("node-name")
    @Type(value="filer-id")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    public StorageSwitchPathInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Element("switch-port-name")
    @Type(value="string")
    @Optional
    public void setSwitchPortName(String switchPortName) {
        this.switchPortName = switchPortName;
    }
    public String getSwitchPortName() {
        return switchPortName;
    }
    public StorageSwitchPathInfo withSwitchPortName(String switchPortName) {
        this.switchPortName = switchPortName;
        return this;
    }

    @Element("switch-port-speed")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSwitchPortSpeed(Long switchPortSpeed) {
        this.switchPortSpeed = switchPortSpeed;
    }
    public Long getSwitchPortSpeed() {
        return switchPortSpeed;
    }
    public StorageSwitchPathInfo withSwitchPortSpeed(Long switchPortSpeed) {
        this.switchPortSpeed = switchPortSpeed;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof StorageSwitchPathInfo)) {
            return false;
        }
        StorageSwitchPathInfo that = (StorageSwitchPathInfo) obj;
        // All five fields must match, with nulls equal to nulls; this is what lets two path lists
        // in StorageSwitchInfo compare equal element by element.
        return new EqualsBuilder()
            .append(this.adapterName, that.adapterName)
            .append(this.adapterType, that.adapterType)
            .append(this.nodeName, that.nodeName)
            .append(this.switchPortName, that.switchPortName)
            .append(this.switchPortSpeed, that.switchPortSpeed)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With the default builder the hash starts at 17 and each null field multiplies it by 37,
        // so an instance with all five fields null hashes to 17 × 37^5 = 1178847269.
        return new HashCodeBuilder()
            .append(adapterName)
            .append(adapterType)
            .append(nodeName)
            .append(switchPortName)
            .append(switchPortSpeed)
            .toHashCode();
    }
}
