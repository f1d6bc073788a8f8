/*
 * Holds one record describing a Fibre Channel adapter's configuration as a plain mutable bean of
 * thirty-six nullable fields, each tied by annotations on its setter to a hyphenated element name
 * and a type string. Every field is reached three ways: a setter that carries those annotations, a
 * getter (named is... for the Boolean fields), and a with-method that assigns the same field and
 * returns this so calls can be chained. No method here validates, converts or copies anything;
 * every assignment stores its argument exactly as given. equals and hashCode both use all
 * thirty-six fields, so two instances match in sets and maps only when every field matches.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef annotation names the element type this bean corresponds to and adds no behaviour by
 * itself; with no explicit constructor, a new instance starts with every field null.
 */
@Typedef("fcp-config-adapter-info")
public class FcpConfigAdapterInfo implements Serializable {

	/**
	 * Declared explicitly so the serialization identifier stays the same when the class is
	 * recompiled; without it Java derives one from the class structure.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field uses a wrapper type rather than a primitive, so each stays null until something
	 * sets it, which keeps unset apart from zero or false.
	 */
	private String adapter;
	private String adapterType;
	private Long cacheLineSize;
	private String connectionEstablished;
	private Long dataLinkRate;
	private String errorMsg;
	private Boolean externalGbicEnabled;
	private Boolean fabricEstablished;
	private String fabricName;
	private String firmwareRev;
	private String hardwareRev;
	private String infoName;
	private Long loopId;
	private Integer maxSpeed;
	private String mediaType;
	private String mpiFirmwareRev;
	private String node;
	private String nodeName;
	private Long packetSize;
	private String partnerAdapter;
	private Long pciBusWidth;
	private Long pciClockSpeed;
	private String phyFirmwareRev;
	private Long physicalDataLinkRate;
	private String physicalLinkState;
	private String physicalProtocol;
	private Long portAddress;
	private Long portId;
	private String portName;
	private String preloadTableRev;
	private String speed;
	private Boolean sramParityEnabled;
	private Boolean standby;
	private String state;
	private String switchPort;
	private Long vlanId;
	
	/**
	 * Unlike nearly every other setter here, this one has no Optional annotation; setNode is the
	 * only other one without it. Nothing in this class enforces the difference, so adapter is
	 * still null on a fresh instance until setAdapter or withAdapter runs.
	 */
	@Element( "adapter" )
	@Type( "string" )
	public void setAdapter( String adapter ) {
		this.adapter = adapter;
	}
	
	/**
	 * @return An adapter name
	 */
	public String getAdapter() {
		return this.adapter;
	}
	
	/**
	 * Same assignment as setAdapter but returns this, so new
	 * FcpConfigAdapterInfo().withAdapter(a).withNode(n) builds and fills an instance in one
	 * expression; every with-method below follows this pattern.
	 */
	public FcpConfigAdapterInfo withAdapter( String adapter ) {
		this.adapter = adapter;
		return this;
	}
	
	/**
	 * Carries a single family name and the Internable marker in addition to the usual mapping;
	 * these are metadata only, and the setter still stores the string unchanged, null included.
	 */
	@Element( "adapter-type" )
	@Type( "string" )
	@Optional
	@Family( "ontap-c" )
	@Internable
	public void setAdapterType( String adapterType ) {
		this.adapterType = adapterType;
	}
	
	/**
	 * @return The adapter type
	 */
	public String getAdapterType() {
		return this.adapterType;
	}
	
	public FcpConfigAdapterInfo withAdapterType( String adapterType ) {
		this.adapterType = adapterType;
		return this;
	}
	
	/**
	 * The declared element type is integer while the field is a Long, so values past the int range
	 * still fit.
	 */
	@Element( "cache-line-size" )
	@Type( "integer" )
	@Optional
	public void setCacheLineSize( Long cacheLineSize ) {
		this.cacheLineSize = cacheLineSize;
	}
	
	/**
	 * @return The PCI cache line size in bytes.
	 */
	public Long getCacheLineSize() {
		// Returns null when the element was never set; unboxing that into a long, for example long
		// n = info.getCacheLineSize(), throws NullPointerException.
		return this.cacheLineSize;
	}
	
	public FcpConfigAdapterInfo withCacheLineSize( Long cacheLineSize ) {
		this.cacheLineSize = cacheLineSize;
		return this;
	}
	
	/**
	 * Kept as a free-form String; no set of allowed values is checked here, so any text, empty or
	 * null, is stored.
	 */
	@Element( "connection-established" )
	@Type( "string" )
	@Optional
	public void setConnectionEstablished( String connectionEstablished ) {
		this.connectionEstablished = connectionEstablished;
	}
	
	/**
	 * @return The type of connection that has been established.
	 */
	public String getConnectionEstablished() {
		return this.connectionEstablished;
	}
	
	public FcpConfigAdapterInfo withConnectionEstablished( String connectionEstablished ) {
		this.connectionEstablished = connectionEstablished;
		return this;
	}
	
	@Element( "data-link-rate" )
	@Type( "integer" )
	@Optional
	public void setDataLinkRate( Long dataLinkRate ) {
		// Stored separately from physicalDataLinkRate; nothing in this class relates or derives
		// one from the other.
		this.dataLinkRate = dataLinkRate;
	}
	
	/**
	 * @return Current Link Data Rate - Current link data rate in 10<supscrpt>6</supscrpt> bytes/second.
	 */
	public Long getDataLinkRate() {
		return this.dataLinkRate;
	}
	
	public FcpConfigAdapterInfo withDataLinkRate( Long dataLinkRate ) {
		this.dataLinkRate = dataLinkRate;
		return this;
	}
	
	/**
	 * The Family annotation takes an array form here with two names, where adapterType and others
	 * pass a single name.
	 */
	@Element( "error-msg" )
	@Type( "string" )
	@Optional
	@Family( { "ontap-c", "vfiler" } )
	public void setErrorMsg( String errorMsg ) {
		this.errorMsg = errorMsg;
	}
	
	/**
	 * @return Error message, if any
	 */
	public String getErrorMsg() {
		return this.errorMsg;
	}
	
	public FcpConfigAdapterInfo withErrorMsg( String errorMsg ) {
		this.errorMsg = errorMsg;
		return this;
	}
	
	/**
	 * A Boolean element is held as the object type, giving three states: true, false, and null
	 * when never set.
	 */
	@Element( "external-gbic-enabled" )
	@Type( "boolean" )
	@Optional
	public void setExternalGbicEnabled( Boolean externalGbicEnabled ) {
		this.externalGbicEnabled = externalGbicEnabled;
	}
	
	/**
	 * @return 'true' if external gbic is enabled.
	 */
	public Boolean isExternalGbicEnabled() {
		// Returns the boxed field directly, so if (info.isExternalGbicEnabled()) throws
		// NullPointerException when it is null; Boolean.TRUE.equals(info.isExternalGbicEnabled())
		// treats null as false instead.
		return this.externalGbicEnabled;
	}
	
	public FcpConfigAdapterInfo withExternalGbicEnabled( Boolean externalGbicEnabled ) {
		this.externalGbicEnabled = externalGbicEnabled;
		return this;
	}
	
	@Element( "fabric-established" )
	@Type( "boolean" )
	@Optional
	public void setFabricEstablished( Boolean fabricEstablished ) {
		this.fabricEstablished = fabricEstablished;
	}
	
	/**
	 * @return '<b>true</b>' if a fabric is established.
	 */
	public Boolean isFabricEstablished() {
		// Same three-state Boolean as the other is... getters; null here means the value was never
		// set, not that no fabric exists.
		return this.fabricEstablished;
	}
	
	public FcpConfigAdapterInfo withFabricEstablished( Boolean fabricEstablished ) {
		this.fabricEstablished = fabricEstablished;
		return this;
	}
	
	/**
	 * Marked for a different family than adapterType, loopId and similar fields; the class itself
	 * stores every field regardless of family.
	 */
	@Element( "fabric-name" )
	@Type( "string" )
	@Optional
	@Family( "ontap-cluster" )
	public void setFabricName( String fabricName ) {
		this.fabricName = fabricName;
	}
	
	/**
	 * @return The fabric name, if a fabric is present.
	 */
	public String getFabricName() {
		return this.fabricName;
	}
	
	public FcpConfigAdapterInfo withFabricName( String fabricName ) {
		this.fabricName = fabricName;
		return this;
	}
	
	@Element( "firmware-rev" )
	@Type( "string" )
	@Optional
	public void setFirmwareRev( String firmwareRev ) {
		this.firmwareRev = firmwareRev;
	}
	
	/**
	 * @return Firmware revision - Firmware revision number
	 */
	public String getFirmwareRev() {
		return this.firmwareRev;
	}
	
	public FcpConfigAdapterInfo withFirmwareRev( String firmwareRev ) {
		this.firmwareRev = firmwareRev;
		return this;
	}
	
	@Element( "hardware-rev" )
	@Type( "string" )
	@Optional
	public void setHardwareRev( String hardwareRev ) {
		this.hardwareRev = hardwareRev;
	}
	
	/**
	 * @return Hardware revision - Hardware revision number
	 */
	public String getHardwareRev() {
		return this.hardwareRev;
	}
	
	public FcpConfigAdapterInfo withHardwareRev( String hardwareRev ) {
		this.hardwareRev = hardwareRev;
		return this;
	}
	
	@Element( "info-name" )
	@Type( "string" )
	@Optional
	public void setInfoName( String infoName ) {
		this.infoName = infoName;
	}
	
	/**
	 * @return Information name received from the adapter.
	 */
	public String getInfoName() {
		return this.infoName;
	}
	
	public FcpConfigAdapterInfo withInfoName( String infoName ) {
		this.infoName = infoName;
		return this;
	}
	
	/**
	 * Held as a Long even though the type string is integer, like every integer element here
	 * except maxSpeed.
	 */
	@Element( "loop-id" )
	@Type( "integer" )
	@Optional
	@Family( "ontap-c" )
	public void setLoopId( Long loopId ) {
		this.loopId = loopId;
	}
	
	/**
	 * @return The FC loop ID number.
	 */
	public Long getLoopId() {
		return this.loopId;
	}
	
	public FcpConfigAdapterInfo withLoopId( Long loopId ) {
		this.loopId = loopId;
		return this;
	}
	
	/**
	 * The Range annotation declares 1 to 10 only as metadata; this setter stores any Integer, so
	 * 0, 11, negatives or null all pass through. It is also the only numeric field typed Integer
	 * rather than Long.
	 */
	@Element( "max-speed" )
	@Type( "integer" )
	@Optional
	@Family( { "ontap-cluster", "ontap-vserver" } )
	@Range( min="1", max="10" )
	public void setMaxSpeed( Integer maxSpeed ) {
		this.maxSpeed = maxSpeed;
	}
	
	/**
	 * @return Maximum speed - The configured maximum speed of the FC adapter measured in Gbit/sec.
	 */
	public Integer getMaxSpeed() {
		return this.maxSpeed;
	}
	
	public FcpConfigAdapterInfo withMaxSpeed( Integer maxSpeed ) {
		this.maxSpeed = maxSpeed;
		return this;
	}
	
	@Element( "media-type" )
	@Type( "string" )
	@Optional
	public void setMediaType( String mediaType ) {
		this.mediaType = mediaType;
	}
	
	/**
	 * @return Media type - Media type
	 */
	public String getMediaType() {
		return this.mediaType;
	}
	
	public FcpConfigAdapterInfo withMediaType( String mediaType ) {
		this.mediaType = mediaType;
		return this;
	}
	
	@Element( "mpi-firmware-rev" )
	@Type( "string" )
	@Optional
	public void setMpiFirmwareRev( String mpiFirmwareRev ) {
		this.mpiFirmwareRev = mpiFirmwareRev;
	}
	
	/**
	 * @return MPI firmware revision - Report the MPI (QFabric) firmware version
	 */
	public String getMpiFirmwareRev() {
		return this.mpiFirmwareRev;
	}
	
	public FcpConfigAdapterInfo withMpiFirmwareRev( String mpiFirmwareRev ) {
		this.mpiFirmwareRev = mpiFirmwareRev;
		return this;
	}
	
	/**
	 * Has a Family annotation but no Optional annotation; it is a separate field from nodeName,
	 * and equals compares both independently.
	 */
	@Element( "node" )
	@Type( "string" )
	@Family( { "ontap-cluster", "ontap-vserver" } )
	public void setNode( String node ) {
		this.node = node;
	}
	
	/**
	 * @return Node
	 */
	public String getNode() {
		return this.node;
	}
	
	public FcpConfigAdapterInfo withNode( String node ) {
		this.node = node;
		return this;
	}
	
	@Element( "node-name" )
	@Type( "string" )
	@Optional
	public void setNodeName( String nodeName ) {
		this.nodeName = nodeName;
	}
	
	/**
	 * @return Node name
	 */
	public String getNodeName() {
		return this.nodeName;
	}
	
	public FcpConfigAdapterInfo withNodeName( String nodeName ) {
		this.nodeName = nodeName;
		return this;
	}
	
	/**
	 * Any Long is accepted, including zero or negative values, since no bounds are checked on this
	 * or any other numeric setter.
	 */
	@Element( "packet-size" )
	@Type( "integer" )
	@Optional
	public void setPacketSize( Long packetSize ) {
		this.packetSize = packetSize;
	}
	
	/**
	 * @return Firmware frame size - Maximum size of a FC protocol frame supported by the firmware and network.
	 */
	public Long getPacketSize() {
		return this.packetSize;
	}
	
	public FcpConfigAdapterInfo withPacketSize( Long packetSize ) {
		this.packetSize = packetSize;
		return this;
	}
	
	@Element( "partner-adapter" )
	@Type( "string" )
	@Optional
	@Family( "ontap-c" )
	public void setPartnerAdapter( String partnerAdapter ) {
		this.partnerAdapter = partnerAdapter;
	}
	
	/**
	 * @return The name of the partner adapter.
	 */
	public String getPartnerAdapter() {
		return this.partnerAdapter;
	}
	
	public FcpConfigAdapterInfo withPartnerAdapter( String partnerAdapter ) {
		this.partnerAdapter = partnerAdapter;
		return this;
	}
	
	@Element( "pci-bus-width" )
	@Type( "integer" )
	@Optional
	public void setPciBusWidth( Long pciBusWidth ) {
		this.pciBusWidth = pciBusWidth;
	}
	
	/**
	 * @return The host I/O (PCI) bus width.
	 */
	public Long getPciBusWidth() {
		return this.pciBusWidth;
	}
	
	public FcpConfigAdapterInfo withPciBusWidth( Long pciBusWidth ) {
		this.pciBusWidth = pciBusWidth;
		return this;
	}
	
	@Element( "pci-clock-speed" )
	@Type( "integer" )
	@Optional
	public void setPciClockSpeed( Long pciClockSpeed ) {
		this.pciClockSpeed = pciClockSpeed;
	}
	
	/**
	 * @return The host I/O (PCI) clock speed.
	 */
	public Long getPciClockSpeed() {
		return this.pciClockSpeed;
	}
	
	public FcpConfigAdapterInfo withPciClockSpeed( Long pciClockSpeed ) {
		this.pciClockSpeed = pciClockSpeed;
		return this;
	}
	
	@Element( "phy-firmware-rev" )
	@Type( "string" )
	@Optional
	public void setPhyFirmwareRev( String phyFirmwareRev ) {
		this.phyFirmwareRev = phyFirmwareRev;
	}
	
	/**
	 * @return Phy firmware revision - Phy firmware revision number
	 */
	public String getPhyFirmwareRev() {
		return this.phyFirmwareRev;
	}
	
	public FcpConfigAdapterInfo withPhyFirmwareRev( String phyFirmwareRev ) {
		this.phyFirmwareRev = phyFirmwareRev;
		return this;
	}
	
	@Element( "physical-data-link-rate" )
	@Type( "integer" )
	@Optional
	public void setPhysicalDataLinkRate( Long physicalDataLinkRate ) {
		this.physicalDataLinkRate = physicalDataLinkRate;
	}
	
	/**
	 * @return Physical Link Data Rate - Physical link data rate in 10<supscrpt>6</supscrpt> bytes/second.
	 */
	public Long getPhysicalDataLinkRate() {
		return this.physicalDataLinkRate;
	}
	
	public FcpConfigAdapterInfo withPhysicalDataLinkRate( Long physicalDataLinkRate ) {
		this.physicalDataLinkRate = physicalDataLinkRate;
		return this;
	}
	
	/**
	 * Marked Internable without a Family annotation, unlike adapterType and physicalProtocol,
	 * which carry both.
	 */
	@Element( "physical-link-state" )
	@Type( "string" )
	@Optional
	@Internable
	public void setPhysicalLinkState( String physicalLinkState ) {
		this.physicalLinkState = physicalLinkState;
	}
	
	/**
	 * @return Physical link state. This value represents the physical media state of the adapter.
	 */
	public String getPhysicalLinkState() {
		return this.physicalLinkState;
	}
	
	public FcpConfigAdapterInfo withPhysicalLinkState( String physicalLinkState ) {
		this.physicalLinkState = physicalLinkState;
		return this;
	}
	
	@Element( "physical-protocol" )
	@Type( "string" )
	@Optional
	@Family( { "ontap-cluster", "ontap-vserver" } )
	@Internable
	public void setPhysicalProtocol( String physicalProtocol ) {
		this.physicalProtocol = physicalProtocol;
	}
	
	/**
	 * @return Protocol in use.
	 */
	public String getPhysicalProtocol() {
		return this.physicalProtocol;
	}
	
	public FcpConfigAdapterInfo withPhysicalProtocol( String physicalProtocol ) {
		this.physicalProtocol = physicalProtocol;
		return this;
	}
	
	@Element( "port-address" )
	@Type( "integer" )
	@Optional
	public void setPortAddress( Long portAddress ) {
		this.portAddress = portAddress;
	}
	
	/**
	 * @return The FC port address.
	 */
	public Long getPortAddress() {
		return this.portAddress;
	}
	
	public FcpConfigAdapterInfo withPortAddress( Long portAddress ) {
		this.portAddress = portAddress;
		return this;
	}
	
	/**
	 * portId and portAddress are independent fields; setting one never changes the other.
	 */
	@Element( "port-id" )
	@Type( "integer" )
	@Optional
	@Family( "ontap-c" )
	public void setPortId( Long portId ) {
		this.portId = portId;
	}
	
	/**
	 * @return The FC port ID.
	 */
	public Long getPortId() {
		return this.portId;
	}
	
	public FcpConfigAdapterInfo withPortId( Long portId ) {
		this.portId = portId;
		return this;
	}
	
	@Element( "port-name" )
	@Type( "string" )
	@Optional
	public void setPortName( String portName ) {
		this.portName = portName;
	}
	
	/**
	 * @return The FC port (WWPN) name.
	 */
	public String getPortName() {
		return this.portName;
	}
	
	public FcpConfigAdapterInfo withPortName( String portName ) {
		this.portName = portName;
		return this;
	}
	
	@Element( "preload-table-rev" )
	@Type( "string" )
	@Optional
	public void setPreloadTableRev( String preloadTableRev ) {
		this.preloadTableRev = preloadTableRev;
	}
	
	/**
	 * @return Preload table revision - Preload table revision number
	 */
	public String getPreloadTableRev() {
		return this.preloadTableRev;
	}
	
	public FcpConfigAdapterInfo withPreloadTableRev( String preloadTableRev ) {
		this.preloadTableRev = preloadTableRev;
		return this;
	}
	
	/**
	 * A String, separate from the Integer maxSpeed; nothing here keeps the two consistent.
	 */
	@Element( "speed" )
	@Type( "string" )
	@Optional
	@Internable
	public void setSpeed( String speed ) {
		this.speed = speed;
	}
	
	/**
	 * @return Speed setting - Configured speed for the adapter.
	 */
	public String getSpeed() {
		return this.speed;
	}
	
	public FcpConfigAdapterInfo withSpeed( String speed ) {
		this.speed = speed;
		return this;
	}
	
	/**
	 * Another three-state Boolean; isSramParityEnabled returns null until this or
	 * withSramParityEnabled is called.
	 */
	@Element( "sram-parity-enabled" )
	@Type( "boolean" )
	@Optional
	public void setSramParityEnabled( Boolean sramParityEnabled ) {
		this.sramParityEnabled = sramParityEnabled;
	}
	
	/**
	 * @return <b>true</b> if adapter parity checking is enabled.
	 */
	public Boolean isSramParityEnabled() {
		return this.sramParityEnabled;
	}
	
	public FcpConfigAdapterInfo withSramParityEnabled( Boolean sramParityEnabled ) {
		this.sramParityEnabled = sramParityEnabled;
		return this;
	}
	
	@Element( "standby" )
	@Type( "boolean" )
	@Optional
	@Family( "ontap-c" )
	public void setStandby( Boolean standby ) {
		this.standby = standby;
	}
	
	/**
	 * @return 'true' if the adapter is in 'standby' mode.
	 */
	public Boolean isStandby() {
		return this.standby;
	}
	
	public FcpConfigAdapterInfo withStandby( Boolean standby ) {
		this.standby = standby;
		return this;
	}
	
	/**
	 * Free text marked Internable; any string is stored, and equals compares it case-sensitively
	 * through String.equals.
	 */
	@Element( "state" )
	@Type( "string" )
	@Optional
	@Internable
	public void setState( String state ) {
		this.state = state;
	}
	
	/**
	 * @return FC Sync Status - The current FC adapter state.
	 */
	public String getState() {
		return this.state;
	}
	
	public FcpConfigAdapterInfo withState( String state ) {
		this.state = state;
		return this;
	}
	
	@Element( "switch-port" )
	@Type( "string" )
	@Optional
	public void setSwitchPort( String switchPort ) {
		this.switchPort = switchPort;
	}
	
	/**
	 * @return The name of the switch port to which the adapter is connected.
	 */
	public String getSwitchPort() {
		return this.switchPort;
	}
	
	public FcpConfigAdapterInfo withSwitchPort( String switchPort ) {
		this.switchPort = switchPort;
		return this;
	}
	
	/**
	 * Held as a Long with no range check.
	 */
	@Element( "vlan-id" )
	@Type( "integer" )
	@Optional
	public void setVlanId( Long vlanId ) {
		this.vlanId = vlanId;
	}
	
	/**
	 * @return The VLAN ID.
	 */
	public Long getVlanId() {
		return this.vlanId;
	}
	
	public FcpConfigAdapterInfo withVlanId( Long vlanId ) {
		this.vlanId = vlanId;
		return this;
	}
	
	@Override
	public boolean equals( Object obj ) {
		// Returns true at once for the same instance without comparing any field.
		if( obj == this )
			return true;
		// instanceof rejects null and unrelated types; because it is instanceof rather than a
		// class comparison, a subclass instance can equal a base instance when all fields match.
		if( !( obj instanceof FcpConfigAdapterInfo ) )
			return false;
		
		FcpConfigAdapterInfo that = ( FcpConfigAdapterInfo )obj;
		// EqualsBuilder compares each pair with equals, treating two nulls as equal and null
		// against a value as unequal, and skips the remaining pairs once one differs. Example: two
		// instances alike except vlanId 10 versus null are unequal. A field added to the class has
		// to be appended here and in hashCode alike, or equal objects could hash differently.
		return new EqualsBuilder()
				.append( this.adapter, that.adapter )
				.append( this.adapterType, that.adapterType )
				.append( this.cacheLineSize, that.cacheLineSize )
				.append( this.connectionEstablished, that.connectionEstablished )
				.append( this.dataLinkRate, that.dataLinkRate )
				.append( this.errorMsg, that.errorMsg )
				.append( this.externalGbicEnabled, that.externalGbicEnabled )
				.append( this.fabricEstablished, that.fabricEstablished )
				.append( this.fabricName, that.fabricName )
				.append( this.firmwareRev, that.firmwareRev )
				.append( this.hardwareRev, that.hardwareRev )
				.append( this.infoName, that.infoName )
				.append( this.loopId, that.loopId )
				.append( this.maxSpeed, that.maxSpeed )
				.append( this.mediaType, that.mediaType )
				.append( this.mpiFirmwareRev, that.mpiFirmwareRev )
				.append( this.node, that.node )
				.append( this.nodeName, that.nodeName )
				.append( this.packetSize, that.packetSize )
				.append( this.partnerAdapter, that.partnerAdapter )
				.append( this.pciBusWidth, that.pciBusWidth )
				.append( this.pciClockSpeed, that.pciClockSpeed )
				.append( this.phyFirmwareRev, that.phyFirmwareRev )
				.append( this.physicalDataLinkRate, that.physicalDataLinkRate )
				.append( this.physicalLinkState, that.physicalLinkState )
				.append( this.physicalProtocol, that.physicalProtocol )
				.append( this.portAddress, that.portAddress )
				.append( this.portId, that.portId )
				.append( this.portName, that.portName )
				.append( this.preloadTableRev, that.preloadTableRev )
				.append( this.speed, that.speed )
				.append( this.sramParityEnabled, that.sramParityEnabled )
				.append( this.standby, that.standby )
				.append( this.state, that.state )
				.append( this.switchPort, that.switchPort )
				.append( this.vlanId, that.vlanId )
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// HashCodeBuilder's default seed and multiplier run over the same fields equals uses, so
		// equal instances get equal hashes, and a null field adds a fixed amount instead of
		// throwing. Since every field is mutable and feeds the hash, changing one after the
		// instance is stored in a HashSet or used as a HashMap key leaves it under its old hash,
		// where lookups no longer find it.
		return new HashCodeBuilder()
				.append( this.adapter )
				.append( this.adapterType )
				.append( this.cacheLineSize )
				.append( this.connectionEstablished )
				.append( this.dataLinkRate )
				.append( this.errorMsg )
				.append( this.externalGbicEnabled )
				.append( this.fabricEstablished )
				.append( this.fabricName )
				.append( this.firmwareRev )
				.append( this.hardwareRev )
				.append( this.infoName )
				.append( this.loopId )
				.append( this.maxSpeed )
				.append( this.mediaType )
				.append( this.mpiFirmwareRev )
				.append( this.node )
				.append( this.nodeName )
				.append( this.packetSize )
				.append( this.partnerAdapter )
				.append( this.pciBusWidth )
				.append( this.pciClockSpeed )
				.append( this.phyFirmwareRev )
				.append( this.physicalDataLinkRate )
				.append( this.physicalLinkState )
				.append( this.physicalProtocol )
				.append( this.portAddress )
				.append( this.portId )
				.append( this.portName )
				.append( this.preloadTableRev )
				.append( this.speed )
				.append( this.sramParityEnabled )
				.append( this.standby )
				.append( this.state )
				.append( this.switchPort )
				.append( this.vlanId )
				.toHashCode();
	}
	
}
