/*
 * Holds the state of one SAS port on a storage bridge: administrative and operational state, data
 * rates, a Long index, a WWN string and an operational state for each of four phys. All ten fields
 * are optional and mutable. Each is written by a setter or by a with-method that returns this for
 * chaining, and read by a getter. Eight of the string setters declare a named type and carry
 * @Internable, while sasPortWwn is declared as plain string. equals and hashCode draw on all ten
 * fields in the same order.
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
 *  
 * Typedef defined for storage bridge SAS port information. 
 **/
@Typedef("storage-bridge-sas-port-info")
public class StorageBridgeSasPortInfo implements Serializable {
	/**
	 * This explicit value keeps serialized instances readable after fields change; without it the
	 * JVM would derive one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The String-typed state fields carry whatever text was set; null means unset.
	 */
	private String administrativeState;
	private String dataRateCapability;
    /**
     * Long so that the full annotated range 0..2^32-1 fits; for example, 4294967295 overflows int,
     * whose maximum is 2147483647.
     */
    private Long index;
	private String negotiatedDataRate;
	private String operationalState;
	/**
	 * The four phy fields share the same declared type and annotations and differ only in element
	 * name, phy1 through phy4.
	 */
	private String phy1OperationalState;
	private String phy2OperationalState;
	private String phy3OperationalState;
	private String phy4OperationalState;
	private String sasPortWwn;
	
	
	/**
     * Administrative state of the hard port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("administrative-state") 
	@Type("storage-bridge-sas-port-admin-state") 
	@Optional 
	@Internable
	public void setAdministrativeState(String administrativeState) {
		// Assigns without checking the value against its declared type; within this class the
		// annotations are metadata only.
		this.administrativeState = administrativeState;
	}
	public String getAdministrativeState() {
		return administrativeState;
	}
	/**
	 * Chaining variant of the setter that returns this, so new
	 * StorageBridgeSasPortInfo().withIndex(1L).withSasPortWwn(w) fills two fields in one
	 * expression.
	 */
	public StorageBridgeSasPortInfo withAdministrativeState(String administrativeState) {
		this.administrativeState = administrativeState;
		return this;
	}
	
	
	/**
     * Data rate capability of the hard port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("data-rate-capability") 
	@Type("storage-bridge-sas-port-data-rate-capability") 
	@Optional 
	@Internable
	public void setDataRateCapability(String dataRateCapability) {
		this.dataRateCapability = dataRateCapability;
	}
	public String getDataRateCapability() {
		return dataRateCapability;
	}
	public StorageBridgeSasPortInfo withDataRateCapability(String dataRateCapability) {
		this.dataRateCapability = dataRateCapability;
		return this;
	}
	
	/**
     * Unique identifier of the hard port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("index") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setIndex(Long index) {
		// Stored as given; a value outside the annotated range, such as -1L, is kept.
		this.index = index;
	}
	/**
	 * Returns null when the index was never set, so callers unboxing to long must check first.
	 */
	public Long getIndex() {
		return index;
	}
	public StorageBridgeSasPortInfo withIndex(Long index) {
		this.index = index;
		return this;
	}
	
	/**
     * Negotiated Data Rate of the hard port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("negotiated-data-rate") 
	@Type("storage-bridge-negotiated-sas-port-data-rate") 
	@Optional 
	@Internable
	public void setNegotiatedDataRate(String negotiatedDataRate) {
		this.negotiatedDataRate = negotiatedDataRate;
	}
	public String getNegotiatedDataRate() {
		return negotiatedDataRate;
	}
	public StorageBridgeSasPortInfo withNegotiatedDataRate(String negotiatedDataRate) {
		this.negotiatedDataRate = negotiatedDataRate;
		return this;
	}
	
	/**
     * Operational state of the hard port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("operational-state") 
	@Type("storage-bridge-sas-port-oper-state") 
	@Optional 
	@Internable
	public void setOperationalState(String operationalState) {
		this.operationalState = operationalState;
	}
	public String getOperationalState() {
		return operationalState;
	}
	public StorageBridgeSasPortInfo withOperationalState(String operationalState) {
		this.operationalState = operationalState;
		return this;
	}
	
	
	/**
     * Operational state of the phy 1 on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("phy1-operational-state") 
	@Type("storage-bridge-sas-port-phy-oper-state") 
	@Optional 
	@Internable
	public void setPhy1OperationalState(String phy1OperationalState) {
		// Each phy setter writes only its own field; setting phy1 leaves phy2 to phy4 untouched.
		this.phy1OperationalState = phy1OperationalState;
	}
	public String getPhy1OperationalState() {
		return phy1OperationalState;
	}
	public StorageBridgeSasPortInfo withPhy1OperationalState(String phy1OperationalState) {
		this.phy1OperationalState = phy1OperationalState;
		return this;
	}
	
	/**
     * Operational state of the phy 2 on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("phy2-operational-state") 
	@Type("storage-bridge-sas-port-phy-oper-state") 
	@Optional 
	@Internable
	public void setPhy2OperationalState(String phy2OperationalState) {
		this.phy2OperationalState = phy2OperationalState;
	}
	public String getPhy2OperationalState() {
		return phy2OperationalState;
	}
	public StorageBridgeSasPortInfo withPhy2OperationalState(String phy2OperationalState) {
		this.phy2OperationalState = phy2OperationalState;
		return this;
	}
	
	/**
     * Operational state of the phy 3 on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("phy3-operational-state") 
	@Type("storage-bridge-sas-port-phy-oper-state") 
	@Optional 
	@Internable
	public void setPhy3OperationalState(String phy3OperationalState) {
		this.phy3OperationalState = phy3OperationalState;
	}
	public String getPhy3OperationalState() {
		return phy3OperationalState;
	}
	public StorageBridgeSasPortInfo withPhy3OperationalState(String phy3OperationalState) {
		this.phy3OperationalState = phy3OperationalState;
		return this;
	}
	
	/**
     * Operational state of the phy 4 on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("phy4-operational-state") 
	@Type("storage-bridge-sas-port-phy-oper-state") 
	@Optional 
	@Internable
	public void setPhy4OperationalState(String phy4OperationalState) {
		this.phy4OperationalState = phy4OperationalState;
	}
	public String getPhy4OperationalState() {
		return phy4OperationalState;
	}
	public StorageBridgeSasPortInfo withPhy4OperationalState(String phy4OperationalState) {
		this.phy4OperationalState = phy4OperationalState;
		return this;
	}
	
	/**
     * WWN of the hard port on the ATTO board.
     *
     * <p>
     * Attributes: optional
     */

	@Element("sas-port-wwn") 
	@Type("string") 
	@Optional 
	public void setSasPortWwn(String sasPortWwn) {
		// A plain string element, unlike the other string fields, which declare a named type.
		this.sasPortWwn = sasPortWwn;
	}
	public String getSasPortWwn() {
		return sasPortWwn;
	}
	public StorageBridgeSasPortInfo withSasPortWwn(String sasPortWwn) {
		this.sasPortWwn = sasPortWwn;
		return this;
	}
	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		// Rejects null and unrelated classes, since instanceof is false for both; subclasses pass.
		if (!(obj instanceof StorageBridgeSasPortInfo)) return false;
		StorageBridgeSasPortInfo that = (StorageBridgeSasPortInfo) obj;
		// Compares all ten fields, and the ports are equal only when every pair matches by equals,
		// with null matching null. A port that differs in phy4OperationalState alone is not equal.
		return new EqualsBuilder()
			.append(administrativeState, that.administrativeState)
			.append(dataRateCapability, that.dataRateCapability)
			.append(index, that.index)
			.append(negotiatedDataRate, that.negotiatedDataRate)
			.append(operationalState, that.operationalState)
			.append(phy1OperationalState, that.phy1OperationalState)
			.append(phy2OperationalState, that.phy2OperationalState)
			.append(phy3OperationalState, that.phy3OperationalState)
			.append(phy4OperationalState, that.phy4OperationalState)
			.append(sasPortWwn, that.sasPortWwn)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same ten fields as equals so that equal ports give equal hashes; a field
		// left out of either list breaks that rule.
		return new HashCodeBuilder()
			.append(administrativeState)
			.append(dataRateCapability)
			.append(index)
			.append(negotiatedDataRate)
			.append(operationalState)
			.append(phy1OperationalState)
			.append(phy2OperationalState)
			.append(phy3OperationalState)
			.append(phy4OperationalState)
			.append(sasPortWwn)
			.toHashCode();
	}
	
}
