/*
 * Holds the three string attributes of one shelf FC port (id, mode and operational status) as a
 * serializable value object. Each field has a plain setter, a getter and a with-method that sets
 * the field and returns the same instance so calls can chain. The element name and type of each
 * field are declared only as annotations on its setter, not on the field or getter. equals and
 * hashCode both read all three fields, so instances with matching values work interchangeably as
 * map keys or set members.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Shelf FC port info.
 */
@Typedef("storage-shelf-fc-port-info")
public class StorageShelfFcPortInfo implements Serializable { 
    /**
     * Deserialization rejects a stream whose stored value differs from this one, so keeping it
     * fixed lets older serialized copies load as long as field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All three fields start null and stay null until set; no setter checks content, so any string
     * is stored as given, even one outside the type named in its annotation.
     */
    private String fcPortId;
    private String fcPortMode;
    private String fcPortOpStatus;

    /**
     * Set value for fc_port_id.
     */
    @Element("fc-port-id")
    @Type("string")
    @Optional
    public void setFcPortId(String fcPortId) {
        this.fcPortId = fcPortId;
    }
    public String getFcPortId() {
        return fcPortId;
    }
    /**
     * Mutator (builder) for fc_port_id
     */
    public StorageShelfFcPortInfo withFcPortId(String fcPortId) {
        this.fcPortId = fcPortId;
        return this;
    }

    /**
     * The mode of the port.
     * Set value for fc_port_mode.
     */
    @Element("fc-port-mode")
    @Type("storage-shelf-port-type")
    @Optional
    @Internable
    public void setFcPortMode(String fcPortMode) {
        this.fcPortMode = fcPortMode;
    }
    public String getFcPortMode() {
        return fcPortMode;
    }
    /**
     * Mutator (builder) for fc_port_mode
     */
    public StorageShelfFcPortInfo withFcPortMode(String fcPortMode) {
        this.fcPortMode = fcPortMode;
        return this;
    }

    /**
     * Port operational status.
     * Set value for fc_port_op_status.
     */
    @Element("fc-port-op-status")
    @Type("storage-shelf-port-op-status")
    @Optional
    @Internable
    public void setFcPortOpStatus(String fcPortOpStatus) {
        this.fcPortOpStatus = fcPortOpStatus;
    }
    public String getFcPortOpStatus() {
        return fcPortOpStatus;
    }
    /**
     * Mutator (builder) for fc_port_op_status
     */
    public StorageShelfFcPortInfo withFcPortOpStatus(String fcPortOpStatus) {
        this.fcPortOpStatus = fcPortOpStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // instanceof also rejects null, so equals(null) is false, while a subclass instance with
        // the same three fields compares equal.
        if (!(obj instanceof StorageShelfFcPortInfo)) return false;
        StorageShelfFcPortInfo rhs = (StorageShelfFcPortInfo) obj;
        // EqualsBuilder compares each pair with null-safe equals, so two null fields count as
        // equal and two freshly built instances are equal.
        return new EqualsBuilder()
            .append(this.fcPortId, rhs.fcPortId)
            .append(this.fcPortMode, rhs.fcPortMode)
            .append(this.fcPortOpStatus, rhs.fcPortOpStatus)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each appended value, adding that
        // value's hashCode when not null; with all three fields null the result is 17·37·37·37 =
        // 861101. The same fields feed equals, so equal objects get equal hashes.
        return new HashCodeBuilder()
            .append(fcPortId)
            .append(fcPortMode)
            .append(fcPortOpStatus)
            .toHashCode();
    }

    
}
