/*
 * Carries the data of one FC port entry as a mutable bean whose nine optional fields all start as
 * null. Each field has a setter that carries its element name, declared type and markers, a plain
 * getter, and a with-method that writes the same field and returns this instance so calls can
 * chain. The getters and with-methods carry no annotations; only the setters do. equals and
 * hashCode both read all nine fields, so two instances match exactly when every field matches,
 * with null counting as equal to null.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A structure containing the info of FC Port config data
 */
@Typedef("storage-brige-fc-port-info")
public class StorageBrigeFcPortInfo implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay readable while the field types hold; a field absent
     * from an older stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a reference type left null until set, so null means the element was absent.
     * index is a Long because its declared top bound, 2^32-1, exceeds Integer's range.
     */
    private String administrativeState;
    private String configuredConnectionMode;
    private String configuredDataRate;
    private String dataRateCapability;
    private String fcPortWwn;
    private Long index;
    private String negotiatedDataRate;
    private String operationalState;
    private String peerPortName;

    /**
     * The state of this interface
     * 
     * @param administrativeState
     */
    @Element("administrative-state")
    @Type("storage-bridge-fc-port-admin-state")
    @Optional
    @Internable
    public void setAdministrativeState(String administrativeState) {
        this.administrativeState = administrativeState;
    }

    public String getAdministrativeState() {
        return administrativeState;
    }

    /**
     * Sets the same field as the setter but returns this instance, e.g. new
     * StorageBrigeFcPortInfo().withIndex(0L).withFcPortWwn(wwn). The object is changed in place,
     * not copied.
     */
    public StorageBrigeFcPortInfo withAdministrativeState(String administrativeState) {
        this.administrativeState = administrativeState;
        return this;
    }

    /**
     * The Configured Connection Mode on this interface
     * 
     * @param configuredConnectionMode
     */
    @Element("configured-connection-mode")
    @Type("storage-bridge-configured-fc-port-connection-mode")
    @Optional
    @Internable
    public void setConfiguredConnectionMode(String configuredConnectionMode) {
        this.configuredConnectionMode = configuredConnectionMode;
    }

    public String getConfiguredConnectionMode() {
        return configuredConnectionMode;
    }

    public StorageBrigeFcPortInfo withConfiguredConnectionMode(String configuredConnectionMode) {
        this.configuredConnectionMode = configuredConnectionMode;
        return this;
    }

    /**
     * The Data Rate Configured on this FC interface
     * 
     * @param configuredDataRate
     */
    @Element("configured-data-rate")
    @Type("storage-bridge-configured-fc-port-data-rate")
    @Optional
    @Internable
    public void setConfiguredDataRate(String configuredDataRate) {
        this.configuredDataRate = configuredDataRate;
    }

    public String getConfiguredDataRate() {
        return configuredDataRate;
    }

    public StorageBrigeFcPortInfo withConfiguredDataRate(String configuredDataRate) {
        this.configuredDataRate = configuredDataRate;
        return this;
    }

    /**
     * The Data Rate Capability of this FC interface
     * 
     * @param dataRateCapability
     */
    @Element("data-rate-capability")
    @Type("storage-bridge-fc-port-data-rate-capability")
    @Optional
    @Internable
    public void setDataRateCapability(String dataRateCapability) {
        this.dataRateCapability = dataRateCapability;
    }

    public String getDataRateCapability() {
        return dataRateCapability;
    }

    public StorageBrigeFcPortInfo withDataRateCapability(String dataRateCapability) {
        this.dataRateCapability = dataRateCapability;
        return this;
    }

    /**
     * The FC Port wwn
     * 
     * @param fcPortWwn
     */
    @Element("fc-port-wwn")
    @Type("string")
    @Optional
    public void setFcPortWwn(String fcPortWwn) {
        // Unlike the state and rate setters, this one and setPeerPortName are typed plain string
        // and carry no @Internable marker.
        this.fcPortWwn = fcPortWwn;
    }

    public String getFcPortWwn() {
        return fcPortWwn;
    }

    public StorageBrigeFcPortInfo withFcPortWwn(String fcPortWwn) {
        this.fcPortWwn = fcPortWwn;
        return this;
    }

    /**
     * The index of this entry.
     * 
     * @param index
     */
    @Element("index")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setIndex(Long index) {
        // Stores the value as given: the @Range bounds 0 to 2^32-1 are only metadata here, and
        // this setter rejects neither null nor out-of-range numbers.
        this.index = index;
    }

    public Long getIndex() {
        return index;
    }

    public StorageBrigeFcPortInfo withIndex(Long index) {
        this.index = index;
        return this;
    }

    /**
     * The Negotiated Data Rate on this FC interface
     * 
     * @param negotiatedDataRate
     */
    @Element("negotiated-data-rate")
    @Type("storage-bridge-negotiated-fc-port-data-rate")
    @Optional
    @Internable
    public void setNegotiatedDataRate(String negotiatedDataRate) {
        this.negotiatedDataRate = negotiatedDataRate;
    }

    public String getNegotiatedDataRate() {
        return negotiatedDataRate;
    }

    public StorageBrigeFcPortInfo withNegotiatedDataRate(String negotiatedDataRate) {
        this.negotiatedDataRate = negotiatedDataRate;
        return this;
    }

    /**
     * The Operational State of this FC interface
     * 
     * @param operationalState
     */
    @Element("operational-state")
    @Type("storage-bridge-fc-port-oper-state")
    @Optional
    @Internable
    public void setOperationalState(String operationalState) {
        this.operationalState = operationalState;
    }

    public String getOperationalState() {
        return operationalState;
    }

    public StorageBrigeFcPortInfo withOperationalState(String operationalState) {
        this.operationalState = operationalState;
        return this;
    }

    /**
     * The Peer port of this FC interface in the fabric
     * 
     * @param peerPortName
     */
    @Element("peer-port-name")
    @Type("string")
    @Optional
    public void setPeerPortName(String peerPortName) {
        this.peerPortName = peerPortName;
    }

    public String getPeerPortName() {
        return peerPortName;
    }

    public StorageBrigeFcPortInfo withPeerPortName(String peerPortName) {
        this.peerPortName = peerPortName;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference returns true before any field is compared.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this test.
        if (obj instanceof StorageBrigeFcPortInfo == false) {
            return false;
        }
        StorageBrigeFcPortInfo that = (StorageBrigeFcPortInfo) obj;
        // Compares the fields in declaration order with null-safe equality and skips the rest once
        // one differs. For example, two instances with only index 3L set are equal, while index 3L
        // against null is not.
        return new EqualsBuilder().append(this.administrativeState, that.administrativeState).append(this.configuredConnectionMode, that.configuredConnectionMode)
                .append(this.configuredDataRate, that.configuredDataRate).append(this.dataRateCapability, that.dataRateCapability).append(this.fcPortWwn, that.fcPortWwn)
                .append(this.index, that.index).append(this.negotiatedDataRate, that.negotiatedDataRate).append(this.operationalState, that.operationalState)
                .append(this.peerPortName, that.peerPortName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so equal objects get equal hash codes. A field
        // added to one method must be added to the other. Changing a field after the object is
        // stored in a hash set or as a map key changes its hash, and lookups for that entry then
        // fail.
        return new HashCodeBuilder().append(this.administrativeState).append(this.configuredConnectionMode).append(this.configuredDataRate).append(this.dataRateCapability)
                .append(this.fcPortWwn).append(this.index).append(this.negotiatedDataRate).append(this.operationalState).append(this.peerPortName).toHashCode();
    }
}
