/*
 * Holds one interconnect adapter record as plain mutable fields, used both as a result row and, in
 * the get-iter request, as the query and desired-attributes templates. Each property has three
 * members: a setter whose annotations give the element name and wire type used when the record is
 * mapped, a plain getter, and a with-method that assigns the same field and returns this so calls
 * can be chained, for example new
 * MetroclusterInterconnectAdapter().withNodeName(n).withPortName(p). equals and hashCode both
 * cover all nineteen fields, so two records match only when every property matches.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name here is the same one the get-iter request and response give in their Type
 * annotations for query, desired-attributes and attributes-list, which is how those elements
 * resolve to this class.
 */
@Typedef("metrocluster-interconnect-adapter")
public class MetroclusterInterconnectAdapter implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable after changes that Java serialization
	 * treats as compatible; changing the value makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null and stays null until a setter or with-method assigns it; equals
	 * and hashCode treat null as a value of its own, so an unset field only matches another unset
	 * field.
	 */
	private String adapterName;
	private String adapterType;
	private String firmwareVersion;
	private String ipAddress;
	/**
	 * Boxed Boolean with three states: true, false and null when the element was never set.
	 */
	private Boolean oodEnabled;
	private String linkSpeed;
	private String linkSpeedNegType;
	private String nodeName;
	private String physicalLinkStatus;
	private String portName;
	private String portWwn;
	/**
	 * The List setter and List with-method store the caller's list itself, so later changes made
	 * through either reference are seen here and change equals and hashCode results.
	 */
	private java.util.List<MetroclusterInterconnectRemoteAdapter> remoteAdapterList;
	private String switchModel;
	private String switchName;
	private String switchPortName;
	private String switchPortWwn;
	private String switchStatus;
	private String switchVendor;
	private String switchWwn;

	/**
	 * Setter and with-method do the same assignment and neither checks its argument, so null
	 * simply clears the property; the with-form exists only for chaining.
	 */
	@Element("adapter-name") @Type("string") @Optional
	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	public String getAdapterName() {
		return adapterName;
	}

	public MetroclusterInterconnectAdapter withAdapterName(String adapterName) {
		this.adapterName = adapterName;
		return this;
	}

	@Element("adapter-type") @Type("string") @Optional @Internable
	public void setAdapterType(String adapterType) {
		this.adapterType = adapterType;
	}

	public String getAdapterType() {
		return adapterType;
	}

	public MetroclusterInterconnectAdapter withAdapterType(String adapterType) {
		this.adapterType = adapterType;
		return this;
	}

	@Element("firmware-version") @Type("string") @Optional
	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public MetroclusterInterconnectAdapter withFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
		return this;
	}

	@Element("ip-address") @Type("string") @Optional
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public MetroclusterInterconnectAdapter withIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	@Element("is-ood-enabled") @Type("boolean") @Optional
	public void setOodEnabled(Boolean oodEnabled) {
		this.oodEnabled = oodEnabled;
	}

	/**
	 * Returns null when unset, so using the result directly in an if or with ! unboxes null and
	 * throws NullPointerException; Boolean.TRUE.equals(a.isOodEnabled()) avoids that.
	 */
	public Boolean isOodEnabled() {
		return oodEnabled;
	}

	public MetroclusterInterconnectAdapter withOodEnabled(Boolean oodEnabled) {
		this.oodEnabled = oodEnabled;
		return this;
	}

	@Element("link-speed") @Type("string") @Optional @Internable
	public void setLinkSpeed(String linkSpeed) {
		this.linkSpeed = linkSpeed;
	}

	public String getLinkSpeed() {
		return linkSpeed;
	}

	public MetroclusterInterconnectAdapter withLinkSpeed(String linkSpeed) {
		this.linkSpeed = linkSpeed;
		return this;
	}

	@Element("link-speed-neg-type") @Type("string") @Optional @Internable
	public void setLinkSpeedNegType(String linkSpeedNegType) {
		this.linkSpeedNegType = linkSpeedNegType;
	}

	public String getLinkSpeedNegType() {
		return linkSpeedNegType;
	}

	public MetroclusterInterconnectAdapter withLinkSpeedNegType(String linkSpeedNegType) {
		this.linkSpeedNegType = linkSpeedNegType;
		return this;
	}

	@Element("node-name") @Type("string") @Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public MetroclusterInterconnectAdapter withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	@Element("physical-link-status") @Type("string") @Optional @Internable
	public void setPhysicalLinkStatus(String physicalLinkStatus) {
		this.physicalLinkStatus = physicalLinkStatus;
	}

	public String getPhysicalLinkStatus() {
		return physicalLinkStatus;
	}

	public MetroclusterInterconnectAdapter withPhysicalLinkStatus(String physicalLinkStatus) {
		this.physicalLinkStatus = physicalLinkStatus;
		return this;
	}

	@Element("port-name") @Type("string") @Optional
	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getPortName() {
		return portName;
	}

	public MetroclusterInterconnectAdapter withPortName(String portName) {
		this.portName = portName;
		return this;
	}

	@Element("port-wwn") @Type("string") @Optional
	public void setPortWwn(String portWwn) {
		this.portWwn = portWwn;
	}

	public String getPortWwn() {
		return portWwn;
	}

	public MetroclusterInterconnectAdapter withPortWwn(String portWwn) {
		this.portWwn = portWwn;
		return this;
	}

	/**
	 * The [] suffix marks a repeated element of remote-adapter records, carried here as a List.
	 */
	@Element("remote-adapter-list") @Type("metrocluster-interconnect-remote-adapter[]") @Optional
	public void setRemoteAdapterList(java.util.List<MetroclusterInterconnectRemoteAdapter> remoteAdapterList) {
		this.remoteAdapterList = remoteAdapterList;
	}

	/**
	 * Returns the stored list itself, not a copy, and null when none was set.
	 */
	public java.util.List<MetroclusterInterconnectRemoteAdapter> getRemoteAdapterList() {
		return this.remoteAdapterList;
	}

	public MetroclusterInterconnectAdapter withRemoteAdapterList(java.util.List<MetroclusterInterconnectRemoteAdapter> remoteAdapterList) {
		this.remoteAdapterList = remoteAdapterList;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList, so the result can grow and later writes to the
	 * array do not reach it; called with no arguments it stores an empty list, which equals does
	 * not treat as equal to null.
	 */
	public MetroclusterInterconnectAdapter withRemoteAdapterList(MetroclusterInterconnectRemoteAdapter ... remoteAdapterList) {
		this.remoteAdapterList = new java.util.ArrayList<MetroclusterInterconnectRemoteAdapter>(java.util.Arrays.asList(remoteAdapterList));
		return this;
	}

	@Element("switch-model") @Type("string") @Optional
	public void setSwitchModel(String switchModel) {
		this.switchModel = switchModel;
	}

	public String getSwitchModel() {
		return switchModel;
	}

	public MetroclusterInterconnectAdapter withSwitchModel(String switchModel) {
		this.switchModel = switchModel;
		return this;
	}

	@Element("switch-name") @Type("string") @Optional
	public void setSwitchName(String switchName) {
		this.switchName = switchName;
	}

	public String getSwitchName() {
		return switchName;
	}

	public MetroclusterInterconnectAdapter withSwitchName(String switchName) {
		this.switchName = switchName;
		return this;
	}

	@Element("switch-port-name") @Type("string") @Optional
	public void setSwitchPortName(String switchPortName) {
		this.switchPortName = switchPortName;
	}

	public String getSwitchPortName() {
		return switchPortName;
	}

	public MetroclusterInterconnectAdapter withSwitchPortName(String switchPortName) {
		this.switchPortName = switchPortName;
		return this;
	}

	@Element("switch-port-wwn") @Type("string") @Optional
	public void setSwitchPortWwn(String switchPortWwn) {
		this.switchPortWwn = switchPortWwn;
	}

	public String getSwitchPortWwn() {
		return switchPortWwn;
	}

	public MetroclusterInterconnectAdapter withSwitchPortWwn(String switchPortWwn) {
		this.switchPortWwn = switchPortWwn;
		return this;
	}

	@Element("switch-status") @Type("string") @Optional
	public void setSwitchStatus(String switchStatus) {
		this.switchStatus = switchStatus;
	}

	public String getSwitchStatus() {
		return switchStatus;
	}

	public MetroclusterInterconnectAdapter withSwitchStatus(String switchStatus) {
		this.switchStatus = switchStatus;
		return this;
	}

	@Element("switch-vendor") @Type("string") @Optional
	public void setSwitchVendor(String switchVendor) {
		this.switchVendor = switchVendor;
	}

	public String getSwitchVendor() {
		return switchVendor;
	}

	public MetroclusterInterconnectAdapter withSwitchVendor(String switchVendor) {
		this.switchVendor = switchVendor;
		return this;
	}

	@Element("switch-wwn") @Type("string") @Optional
	public void setSwitchWwn(String switchWwn) {
		this.switchWwn = switchWwn;
	}

	public String getSwitchWwn() {
		return switchWwn;
	}

	public MetroclusterInterconnectAdapter withSwitchWwn(String switchWwn) {
		this.switchWwn = switchWwn;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this){
			return true;
		}
		
		// instanceof is false for null, so equals(null) returns false here without any field
		// access; subclass instances pass this test.
		if ((obj instanceof MetroclusterInterconnectAdapter) == false){
			return false;
		}
	
		MetroclusterInterconnectAdapter rhs = (MetroclusterInterconnectAdapter)obj;
		// EqualsBuilder compares each pair with equals and stops at the first mismatch; the list
		// is compared by List.equals, element by element in order, so the same remote adapters in
		// a different order make two records unequal.
		return new EqualsBuilder()
			.append(adapterName, rhs.adapterName)
			.append(adapterType, rhs.adapterType)
			.append(firmwareVersion, rhs.firmwareVersion)
			.append(ipAddress, rhs.ipAddress)
			.append(oodEnabled, rhs.oodEnabled)
			.append(linkSpeed, rhs.linkSpeed)
			.append(linkSpeedNegType, rhs.linkSpeedNegType)
			.append(nodeName, rhs.nodeName)
			.append(physicalLinkStatus, rhs.physicalLinkStatus)
			.append(portName, rhs.portName)
			.append(portWwn, rhs.portWwn)
			.append(remoteAdapterList, rhs.remoteAdapterList)
			.append(switchModel, rhs.switchModel)
			.append(switchName, rhs.switchName)
			.append(switchPortName, rhs.switchPortName)
			.append(switchPortWwn, rhs.switchPortWwn)
			.append(switchStatus, rhs.switchStatus)
			.append(switchVendor, rhs.switchVendor)
			.append(switchWwn, rhs.switchWwn)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, keeping equal objects at equal hash
		// codes; a new field must be appended in both methods or that rule breaks.
		return new HashCodeBuilder()
			.append(adapterName)
			.append(adapterType)
			.append(firmwareVersion)
			.append(ipAddress)
			.append(oodEnabled)
			.append(linkSpeed)
			.append(linkSpeedNegType)
			.append(nodeName)
			.append(physicalLinkStatus)
			.append(portName)
			.append(portWwn)
			.append(remoteAdapterList)
			.append(switchModel)
			.append(switchName)
			.append(switchPortName)
			.append(switchPortWwn)
			.append(switchStatus)
			.append(switchVendor)
			.append(switchWwn)
			.toHashCode();
	}

}
