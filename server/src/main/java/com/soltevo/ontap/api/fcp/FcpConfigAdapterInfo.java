/*
 * Holds one fibre channel adapter's configuration and SFP status record as plain mutable fields.
 * Each field is reached through three methods: an annotated setter, a getter, and a chaining
 * with-method that assigns the same field and returns this. The annotations on each setter tie the
 * field to a hyphenated element name and a type tag such as string, integer, boolean or
 * fcp-adapter-data-protocol[]. Most setters also carry @Optional, and some add @Family,
 * @Internable or @Range. Every instance field is a reference type, so null marks a value that was
 * never set. equals and hashCode walk the same fields in the same order through the commons-lang
 * builders, so equal objects always get equal hashes.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** This class contains all the key fibre channel protocol adapter information. */
@Typedef("fcp-config-adapter-info")
public class FcpConfigAdapterInfo implements Serializable {
   /**
    * Fixed stamp for Java serialization. While it stays 1L, a stream written before fields were
    * added or removed still loads. Any field absent from the stream comes back null.
    */
   private static final long serialVersionUID = 1L;

   private String adapter;

   private String adapterType;

   /**
    * Every field whose setter is tagged integer is held as a boxed Long except maxSpeed. A null
    * here therefore means unset, which is a different state from a reported 0.
    */
   private Long cacheLineSize;

   /**
    * Held as text even though its name reads like a yes/no flag. Nothing in this class parses it,
    * so callers comparing it must match the exact string.
    */
   private String connectionEstablished;

   private Long dataLinkRate;

   /**
    * Holds either the list reference last passed to the List overloads or a fresh ArrayList built
    * by the varargs overload. Null and an empty list are different states, and equals treats them
    * as unequal.
    */
   private List<String> dataProtocolsSupported;

   private String errorMsg;

   /**
    * Boolean flags are boxed and so have three states: true, false, and null for unset. The
    * matching getters use the is prefix but still return the boxed Boolean.
    */
   private Boolean externalGbicEnabled;

   private Boolean fabricEstablished;

   private String fabricName;

   private String firmwareRev;

   private String hardwareRev;

   private String infoName;

   private Boolean sfpDiagnosticsInternallyCalibrated;

   private Boolean sfpOpticalTransceiverValid;

   private Boolean sfpRxPowerInRange;

   private Boolean sfpTxPowerInRange;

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

   /**
    * Link state, speed, state and admin status are stored as raw strings with no enumeration or
    * parsing here. A value such as an unexpected spelling is kept as received.
    */
   private String physicalLinkState;

   private String physicalProtocol;

   private Long portAddress;

   private Long portId;

   private String portName;

   private String preloadTableRev;

   private String sfpConnector;

   private String sfpDateCode;

   private String sfpEncoding;

   private String sfpFcSpeedcapabilities;

   private String sfpFormfactor;

   private String sfpPartNumber;

   private String sfpRev;

   /**
    * SFP power readings are kept as strings, not numbers. Any range check or arithmetic on them
    * needs parsing by the caller. The separate is-…-power-in-range flags are independent fields
    * that this class never derives from these strings.
    */
   private String sfpRxPower;

   private String sfpSerialNumber;

   private String sfpTxPower;

   private String sfpVendorName;

   private String sfpVendorOui;

   /**
    * The wavelength is the only integer-tagged SFP value; the other SFP attributes in this group
    * are strings.
    */
   private Long sfpWavelength;

   /**
    * Speed is a string here, while maxSpeed is an Integer. The two fields are never cross-checked,
    * so they can disagree.
    */
   private String speed;

   private Boolean sramParityEnabled;

   private Boolean standby;

   private String state;

   private String statusAdmin;

   private String statusExtended;

   private String switchPort;

   private Long vlanId;

   @Element("adapter")
   @Type("string")
   public void setAdapter( String adapter ) {
      // Assigns without validation. Passing null clears the field, and an empty string is stored
      // as given; both choices then feed into equals and hashCode.
      this.adapter = adapter;
   }

   public String getAdapter() {
      return adapter;
   }

   /**
    * Chaining form of setAdapter. It assigns the same field and returns this same instance, not a
    * copy. A chain such as new FcpConfigAdapterInfo().withAdapter(a).withNode(n) therefore mutates
    * and returns one object.
    */
   public FcpConfigAdapterInfo withAdapter( String adapter ) {
      this.adapter = adapter;
      return this;
   }

   @Element("adapter-type")
   @Type("string")
   @Optional
   @Family("ontap-c")
   @Internable
   public void setAdapterType( String adapterType ) {
      // Carries both a single @Family value and @Internable. The assignment itself ignores them
      // and behaves exactly like the unannotated setters.
      this.adapterType = adapterType;
   }

   public String getAdapterType() {
      return adapterType;
   }

   public FcpConfigAdapterInfo withAdapterType( String adapterType ) {
      this.adapterType = adapterType;
      return this;
   }

   @Element("cache-line-size")
   @Type("integer")
   @Optional
   public void setCacheLineSize( Long cacheLineSize ) {
      // The integer tag maps onto a Long parameter. A value outside int range such as 5000000000L
      // is stored unchanged.
      this.cacheLineSize = cacheLineSize;
   }

   public Long getCacheLineSize() {
      return cacheLineSize;
   }

   public FcpConfigAdapterInfo withCacheLineSize( Long cacheLineSize ) {
      this.cacheLineSize = cacheLineSize;
      return this;
   }

   @Element("connection-established")
   @Type("string")
   @Optional
   public void setConnectionEstablished( String connectionEstablished ) {
      this.connectionEstablished = connectionEstablished;
   }

   public String getConnectionEstablished() {
      return connectionEstablished;
   }

   public FcpConfigAdapterInfo withConnectionEstablished( String connectionEstablished ) {
      this.connectionEstablished = connectionEstablished;
      return this;
   }

   @Element("data-link-rate")
   @Type("integer")
   @Optional
   public void setDataLinkRate( Long dataLinkRate ) {
      this.dataLinkRate = dataLinkRate;
   }

   public Long getDataLinkRate() {
      return dataLinkRate;
   }

   public FcpConfigAdapterInfo withDataLinkRate( Long dataLinkRate ) {
      this.dataLinkRate = dataLinkRate;
      return this;
   }

   @Element("data-protocols-supported")
   @Type("fcp-adapter-data-protocol[]")
   @Optional
   @Family( { "ontap-cluster", "ontap-vserver" } )
   public void setDataProtocolsSupported( List<String> dataProtocolsSupported ) {
      // Stores the caller's list itself rather than a copy. Later changes the caller makes to that
      // list show up here, alter equals and hashCode, and are written out on serialization. That
      // means the list's runtime class must itself be Serializable.
      this.dataProtocolsSupported = dataProtocolsSupported;
   }

   public List<String> getDataProtocolsSupported() {
      // Returns the stored list directly. Adding or removing elements through the result changes
      // this object's state and hash without going through any setter.
      return dataProtocolsSupported;
   }

   public FcpConfigAdapterInfo withDataProtocolsSupported( List<String> dataProtocolsSupported ) {
      // Same aliasing as the setter: the list reference is kept, and this instance is returned for
      // chaining.
      this.dataProtocolsSupported = dataProtocolsSupported;
      return this;
   }

   public FcpConfigAdapterInfo withDataProtocolsSupported( String ... dataProtocolsSupported ) {
      // Copies the varargs array into a new ArrayList, so the stored list is resizable and
      // detached from the array. Calling with no arguments stores an empty list, not null. Passing
      // a null array makes Arrays.asList throw NullPointerException before anything is assigned.
      this.dataProtocolsSupported = new ArrayList<String>( Arrays.asList( dataProtocolsSupported ) );
      return this;
   }

   @Element("error-msg")
   @Type("string")
   @Optional
   @Family( { "ontap-c", "vfiler" } )
   public void setErrorMsg( String errorMsg ) {
      // Error text is just another field. Setting it does not clear or change any status field, so
      // a record can hold both an error message and normal-looking values.
      this.errorMsg = errorMsg;
   }

   public String getErrorMsg() {
      return errorMsg;
   }

   public FcpConfigAdapterInfo withErrorMsg( String errorMsg ) {
      this.errorMsg = errorMsg;
      return this;
   }

   @Element("external-gbic-enabled")
   @Type("boolean")
   @Optional
   public void setExternalGbicEnabled( Boolean externalGbicEnabled ) {
      this.externalGbicEnabled = externalGbicEnabled;
   }

   /**
    * Returns the boxed flag, which is null when unset. Writing if (info.isExternalGbicEnabled())
    * unboxes it and throws NullPointerException in that case, so compare against Boolean.TRUE
    * instead.
    */
   public Boolean isExternalGbicEnabled() {
      return externalGbicEnabled;
   }

   public FcpConfigAdapterInfo withExternalGbicEnabled( Boolean externalGbicEnabled ) {
      this.externalGbicEnabled = externalGbicEnabled;
      return this;
   }

   @Element("fabric-established")
   @Type("boolean")
   @Optional
   public void setFabricEstablished( Boolean fabricEstablished ) {
      this.fabricEstablished = fabricEstablished;
   }

   /**
    * Same three-state rule as the other Boolean getters: null is returned when the fabric flag was
    * never set.
    */
   public Boolean isFabricEstablished() {
      return fabricEstablished;
   }

   public FcpConfigAdapterInfo withFabricEstablished( Boolean fabricEstablished ) {
      this.fabricEstablished = fabricEstablished;
      return this;
   }

   @Element("fabric-name")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setFabricName( String fabricName ) {
      this.fabricName = fabricName;
   }

   public String getFabricName() {
      return fabricName;
   }

   public FcpConfigAdapterInfo withFabricName( String fabricName ) {
      this.fabricName = fabricName;
      return this;
   }

   @Element("firmware-rev")
   @Type("string")
   @Optional
   public void setFirmwareRev( String firmwareRev ) {
      this.firmwareRev = firmwareRev;
   }

   public String getFirmwareRev() {
      return firmwareRev;
   }

   public FcpConfigAdapterInfo withFirmwareRev( String firmwareRev ) {
      this.firmwareRev = firmwareRev;
      return this;
   }

   @Element("hardware-rev")
   @Type("string")
   @Optional
   public void setHardwareRev( String hardwareRev ) {
      this.hardwareRev = hardwareRev;
   }

   public String getHardwareRev() {
      return hardwareRev;
   }

   public FcpConfigAdapterInfo withHardwareRev( String hardwareRev ) {
      this.hardwareRev = hardwareRev;
      return this;
   }

   @Element("info-name")
   @Type("string")
   @Optional
   public void setInfoName( String infoName ) {
      this.infoName = infoName;
   }

   public String getInfoName() {
      return infoName;
   }

   public FcpConfigAdapterInfo withInfoName( String infoName ) {
      this.infoName = infoName;
      return this;
   }

   @Element("is-sfp-diagnostics-internally-calibrated")
   @Type("boolean")
   @Optional
   @Family("ontap-cluster")
   public void setSfpDiagnosticsInternallyCalibrated( Boolean sfpDiagnosticsInternallyCalibrated ) {
      // One of four SFP Boolean flags, each set on its own. No method keeps them consistent with
      // each other or with the SFP string fields.
      this.sfpDiagnosticsInternallyCalibrated = sfpDiagnosticsInternallyCalibrated;
   }

   public Boolean isSfpDiagnosticsInternallyCalibrated() {
      return sfpDiagnosticsInternallyCalibrated;
   }

   public FcpConfigAdapterInfo withSfpDiagnosticsInternallyCalibrated( Boolean sfpDiagnosticsInternallyCalibrated ) {
      this.sfpDiagnosticsInternallyCalibrated = sfpDiagnosticsInternallyCalibrated;
      return this;
   }

   @Element("is-sfp-optical-transceiver-valid")
   @Type("boolean")
   @Family("ontap-cluster")
   public void setSfpOpticalTransceiverValid( Boolean sfpOpticalTransceiverValid ) {
      // This SFP flag's setter lacks @Optional, unlike the other three SFP flags that share its
      // @Family value.
      this.sfpOpticalTransceiverValid = sfpOpticalTransceiverValid;
   }

   public Boolean isSfpOpticalTransceiverValid() {
      return sfpOpticalTransceiverValid;
   }

   public FcpConfigAdapterInfo withSfpOpticalTransceiverValid( Boolean sfpOpticalTransceiverValid ) {
      this.sfpOpticalTransceiverValid = sfpOpticalTransceiverValid;
      return this;
   }

   @Element("is-sfp-rx-power-in-range")
   @Type("boolean")
   @Optional
   @Family("ontap-cluster")
   public void setSfpRxPowerInRange( Boolean sfpRxPowerInRange ) {
      this.sfpRxPowerInRange = sfpRxPowerInRange;
   }

   public Boolean isSfpRxPowerInRange() {
      return sfpRxPowerInRange;
   }

   public FcpConfigAdapterInfo withSfpRxPowerInRange( Boolean sfpRxPowerInRange ) {
      this.sfpRxPowerInRange = sfpRxPowerInRange;
      return this;
   }

   @Element("is-sfp-tx-power-in-range")
   @Type("boolean")
   @Optional
   @Family("ontap-cluster")
   public void setSfpTxPowerInRange( Boolean sfpTxPowerInRange ) {
      this.sfpTxPowerInRange = sfpTxPowerInRange;
   }

   public Boolean isSfpTxPowerInRange() {
      return sfpTxPowerInRange;
   }

   public FcpConfigAdapterInfo withSfpTxPowerInRange( Boolean sfpTxPowerInRange ) {
      this.sfpTxPowerInRange = sfpTxPowerInRange;
      return this;
   }

   @Element("loop-id")
   @Type("integer")
   @Optional
   @Family("ontap-c")
   public void setLoopId( Long loopId ) {
      this.loopId = loopId;
   }

   public Long getLoopId() {
      return loopId;
   }

   public FcpConfigAdapterInfo withLoopId( Long loopId ) {
      this.loopId = loopId;
      return this;
   }

   @Element("max-speed")
   @Type("integer")
   @Optional
   @Family( { "ontap-cluster", "ontap-vserver" } )
   @Range( min="1", max="32" )
   public void setMaxSpeed( Integer maxSpeed ) {
      // The @Range bounds are metadata on the method only; the assignment performs no check. For
      // example, setMaxSpeed(64) or setMaxSpeed(0) leaves that number in the field. The
      // withMaxSpeed chaining form bypasses the annotated setter entirely.
      this.maxSpeed = maxSpeed;
   }

   public Integer getMaxSpeed() {
      return maxSpeed;
   }

   public FcpConfigAdapterInfo withMaxSpeed( Integer maxSpeed ) {
      // Skips the annotations that sit on setMaxSpeed and assigns directly.
      this.maxSpeed = maxSpeed;
      return this;
   }

   @Element("media-type")
   @Type("string")
   @Optional
   public void setMediaType( String mediaType ) {
      this.mediaType = mediaType;
   }

   public String getMediaType() {
      return mediaType;
   }

   public FcpConfigAdapterInfo withMediaType( String mediaType ) {
      this.mediaType = mediaType;
      return this;
   }

   @Element("mpi-firmware-rev")
   @Type("string")
   @Optional
   public void setMpiFirmwareRev( String mpiFirmwareRev ) {
      this.mpiFirmwareRev = mpiFirmwareRev;
   }

   public String getMpiFirmwareRev() {
      return mpiFirmwareRev;
   }

   public FcpConfigAdapterInfo withMpiFirmwareRev( String mpiFirmwareRev ) {
      this.mpiFirmwareRev = mpiFirmwareRev;
      return this;
   }

   @Element("node")
   @Type("string")
   @Family( { "ontap-cluster", "ontap-vserver" } )
   public void setNode( String node ) {
      // Plain assignment. The missing @Optional on this setter changes nothing in the stored
      // value.
      this.node = node;
   }

   public String getNode() {
      return node;
   }

   public FcpConfigAdapterInfo withNode( String node ) {
      this.node = node;
      return this;
   }

   @Element("node-name")
   @Type("string")
   @Optional
   public void setNodeName( String nodeName ) {
      this.nodeName = nodeName;
   }

   public String getNodeName() {
      return nodeName;
   }

   public FcpConfigAdapterInfo withNodeName( String nodeName ) {
      this.nodeName = nodeName;
      return this;
   }

   @Element("packet-size")
   @Type("integer")
   @Optional
   public void setPacketSize( Long packetSize ) {
      this.packetSize = packetSize;
   }

   public Long getPacketSize() {
      return packetSize;
   }

   public FcpConfigAdapterInfo withPacketSize( Long packetSize ) {
      this.packetSize = packetSize;
      return this;
   }

   @Element("partner-adapter")
   @Type("string")
   @Optional
   @Family("ontap-c")
   public void setPartnerAdapter( String partnerAdapter ) {
      this.partnerAdapter = partnerAdapter;
   }

   public String getPartnerAdapter() {
      return partnerAdapter;
   }

   public FcpConfigAdapterInfo withPartnerAdapter( String partnerAdapter ) {
      this.partnerAdapter = partnerAdapter;
      return this;
   }

   @Element("pci-bus-width")
   @Type("integer")
   @Optional
   public void setPciBusWidth( Long pciBusWidth ) {
      this.pciBusWidth = pciBusWidth;
   }

   public Long getPciBusWidth() {
      return pciBusWidth;
   }

   public FcpConfigAdapterInfo withPciBusWidth( Long pciBusWidth ) {
      this.pciBusWidth = pciBusWidth;
      return this;
   }

   @Element("pci-clock-speed")
   @Type("integer")
   @Optional
   public void setPciClockSpeed( Long pciClockSpeed ) {
      this.pciClockSpeed = pciClockSpeed;
   }

   public Long getPciClockSpeed() {
      return pciClockSpeed;
   }

   public FcpConfigAdapterInfo withPciClockSpeed( Long pciClockSpeed ) {
      this.pciClockSpeed = pciClockSpeed;
      return this;
   }

   @Element("phy-firmware-rev")
   @Type("string")
   @Optional
   public void setPhyFirmwareRev( String phyFirmwareRev ) {
      this.phyFirmwareRev = phyFirmwareRev;
   }

   public String getPhyFirmwareRev() {
      return phyFirmwareRev;
   }

   public FcpConfigAdapterInfo withPhyFirmwareRev( String phyFirmwareRev ) {
      this.phyFirmwareRev = phyFirmwareRev;
      return this;
   }

   @Element("physical-data-link-rate")
   @Type("integer")
   @Optional
   public void setPhysicalDataLinkRate( Long physicalDataLinkRate ) {
      this.physicalDataLinkRate = physicalDataLinkRate;
   }

   public Long getPhysicalDataLinkRate() {
      return physicalDataLinkRate;
   }

   public FcpConfigAdapterInfo withPhysicalDataLinkRate( Long physicalDataLinkRate ) {
      this.physicalDataLinkRate = physicalDataLinkRate;
      return this;
   }

   @Element("physical-link-state")
   @Type("string")
   @Optional
   @Internable
   public void setPhysicalLinkState( String physicalLinkState ) {
      // Marked @Internable, like the setters for adapterType, physicalProtocol, sfpEncoding,
      // sfpFcSpeedcapabilities, sfpFormfactor, speed, state and statusAdmin. The stored string is
      // still the argument exactly as passed.
      this.physicalLinkState = physicalLinkState;
   }

   public String getPhysicalLinkState() {
      return physicalLinkState;
   }

   public FcpConfigAdapterInfo withPhysicalLinkState( String physicalLinkState ) {
      this.physicalLinkState = physicalLinkState;
      return this;
   }

   @Element("physical-protocol")
   @Type("string")
   @Optional
   @Family( { "ontap-cluster", "ontap-vserver" } )
   @Internable
   public void setPhysicalProtocol( String physicalProtocol ) {
      this.physicalProtocol = physicalProtocol;
   }

   public String getPhysicalProtocol() {
      return physicalProtocol;
   }

   public FcpConfigAdapterInfo withPhysicalProtocol( String physicalProtocol ) {
      this.physicalProtocol = physicalProtocol;
      return this;
   }

   @Element("port-address")
   @Type("integer")
   @Optional
   public void setPortAddress( Long portAddress ) {
      this.portAddress = portAddress;
   }

   public Long getPortAddress() {
      return portAddress;
   }

   public FcpConfigAdapterInfo withPortAddress( Long portAddress ) {
      this.portAddress = portAddress;
      return this;
   }

   @Element("port-id")
   @Type("integer")
   @Optional
   @Family("ontap-c")
   public void setPortId( Long portId ) {
      // Port id, port address and loop id are separate Long fields. None is derived from another,
      // so each must be set on its own.
      this.portId = portId;
   }

   public Long getPortId() {
      return portId;
   }

   public FcpConfigAdapterInfo withPortId( Long portId ) {
      this.portId = portId;
      return this;
   }

   @Element("port-name")
   @Type("string")
   @Optional
   public void setPortName( String portName ) {
      this.portName = portName;
   }

   public String getPortName() {
      return portName;
   }

   public FcpConfigAdapterInfo withPortName( String portName ) {
      this.portName = portName;
      return this;
   }

   @Element("preload-table-rev")
   @Type("string")
   @Optional
   public void setPreloadTableRev( String preloadTableRev ) {
      this.preloadTableRev = preloadTableRev;
   }

   public String getPreloadTableRev() {
      return preloadTableRev;
   }

   public FcpConfigAdapterInfo withPreloadTableRev( String preloadTableRev ) {
      this.preloadTableRev = preloadTableRev;
      return this;
   }

   @Element("sfp-connector")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpConnector( String sfpConnector ) {
      this.sfpConnector = sfpConnector;
   }

   public String getSfpConnector() {
      return sfpConnector;
   }

   public FcpConfigAdapterInfo withSfpConnector( String sfpConnector ) {
      this.sfpConnector = sfpConnector;
      return this;
   }

   @Element("sfp-date-code")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpDateCode( String sfpDateCode ) {
      this.sfpDateCode = sfpDateCode;
   }

   public String getSfpDateCode() {
      return sfpDateCode;
   }

   public FcpConfigAdapterInfo withSfpDateCode( String sfpDateCode ) {
      this.sfpDateCode = sfpDateCode;
      return this;
   }

   @Element("sfp-encoding")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   @Internable
   public void setSfpEncoding( String sfpEncoding ) {
      this.sfpEncoding = sfpEncoding;
   }

   public String getSfpEncoding() {
      return sfpEncoding;
   }

   public FcpConfigAdapterInfo withSfpEncoding( String sfpEncoding ) {
      this.sfpEncoding = sfpEncoding;
      return this;
   }

   @Element("sfp-fc-speedcapabilities")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   @Internable
   public void setSfpFcSpeedcapabilities( String sfpFcSpeedcapabilities ) {
      // The capabilities string is held verbatim. Nothing here splits it into individual speeds or
      // checks it against speed or maxSpeed.
      this.sfpFcSpeedcapabilities = sfpFcSpeedcapabilities;
   }

   public String getSfpFcSpeedcapabilities() {
      return sfpFcSpeedcapabilities;
   }

   public FcpConfigAdapterInfo withSfpFcSpeedcapabilities( String sfpFcSpeedcapabilities ) {
      this.sfpFcSpeedcapabilities = sfpFcSpeedcapabilities;
      return this;
   }

   @Element("sfp-formfactor")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   @Internable
   public void setSfpFormfactor( String sfpFormfactor ) {
      this.sfpFormfactor = sfpFormfactor;
   }

   public String getSfpFormfactor() {
      return sfpFormfactor;
   }

   public FcpConfigAdapterInfo withSfpFormfactor( String sfpFormfactor ) {
      this.sfpFormfactor = sfpFormfactor;
      return this;
   }

   @Element("sfp-part-number")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpPartNumber( String sfpPartNumber ) {
      this.sfpPartNumber = sfpPartNumber;
   }

   public String getSfpPartNumber() {
      return sfpPartNumber;
   }

   public FcpConfigAdapterInfo withSfpPartNumber( String sfpPartNumber ) {
      this.sfpPartNumber = sfpPartNumber;
      return this;
   }

   @Element("sfp-rev")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpRev( String sfpRev ) {
      this.sfpRev = sfpRev;
   }

   public String getSfpRev() {
      return sfpRev;
   }

   public FcpConfigAdapterInfo withSfpRev( String sfpRev ) {
      this.sfpRev = sfpRev;
      return this;
   }

   @Element("sfp-rx-power")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpRxPower( String sfpRxPower ) {
      this.sfpRxPower = sfpRxPower;
   }

   public String getSfpRxPower() {
      return sfpRxPower;
   }

   public FcpConfigAdapterInfo withSfpRxPower( String sfpRxPower ) {
      this.sfpRxPower = sfpRxPower;
      return this;
   }

   @Element("sfp-serial-number")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpSerialNumber( String sfpSerialNumber ) {
      this.sfpSerialNumber = sfpSerialNumber;
   }

   public String getSfpSerialNumber() {
      return sfpSerialNumber;
   }

   public FcpConfigAdapterInfo withSfpSerialNumber( String sfpSerialNumber ) {
      this.sfpSerialNumber = sfpSerialNumber;
      return this;
   }

   @Element("sfp-tx-power")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpTxPower( String sfpTxPower ) {
      this.sfpTxPower = sfpTxPower;
   }

   public String getSfpTxPower() {
      return sfpTxPower;
   }

   public FcpConfigAdapterInfo withSfpTxPower( String sfpTxPower ) {
      this.sfpTxPower = sfpTxPower;
      return this;
   }

   @Element("sfp-vendor-name")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpVendorName( String sfpVendorName ) {
      this.sfpVendorName = sfpVendorName;
   }

   public String getSfpVendorName() {
      return sfpVendorName;
   }

   public FcpConfigAdapterInfo withSfpVendorName( String sfpVendorName ) {
      this.sfpVendorName = sfpVendorName;
      return this;
   }

   @Element("sfp-vendor-oui")
   @Type("string")
   @Optional
   @Family("ontap-cluster")
   public void setSfpVendorOui( String sfpVendorOui ) {
      this.sfpVendorOui = sfpVendorOui;
   }

   public String getSfpVendorOui() {
      return sfpVendorOui;
   }

   public FcpConfigAdapterInfo withSfpVendorOui( String sfpVendorOui ) {
      this.sfpVendorOui = sfpVendorOui;
      return this;
   }

   @Element("sfp-wavelength")
   @Type("integer")
   @Optional
   @Family("ontap-cluster")
   public void setSfpWavelength( Long sfpWavelength ) {
      // Stored as Long like the other integer-tagged values, so null means unset rather than zero.
      this.sfpWavelength = sfpWavelength;
   }

   public Long getSfpWavelength() {
      return sfpWavelength;
   }

   public FcpConfigAdapterInfo withSfpWavelength( Long sfpWavelength ) {
      this.sfpWavelength = sfpWavelength;
      return this;
   }

   @Element("speed")
   @Type("string")
   @Optional
   @Internable
   public void setSpeed( String speed ) {
      this.speed = speed;
   }

   public String getSpeed() {
      return speed;
   }

   public FcpConfigAdapterInfo withSpeed( String speed ) {
      this.speed = speed;
      return this;
   }

   @Element("sram-parity-enabled")
   @Type("boolean")
   @Optional
   public void setSramParityEnabled( Boolean sramParityEnabled ) {
      this.sramParityEnabled = sramParityEnabled;
   }

   public Boolean isSramParityEnabled() {
      return sramParityEnabled;
   }

   public FcpConfigAdapterInfo withSramParityEnabled( Boolean sramParityEnabled ) {
      this.sramParityEnabled = sramParityEnabled;
      return this;
   }

   @Element("standby")
   @Type("boolean")
   @Optional
   @Family("ontap-c")
   public void setStandby( Boolean standby ) {
      // The standby flag is independent of state and statusAdmin. Setting it true does not alter
      // either string.
      this.standby = standby;
   }

   public Boolean isStandby() {
      // May return null. Unboxing it in a condition without a null check throws
      // NullPointerException.
      return standby;
   }

   public FcpConfigAdapterInfo withStandby( Boolean standby ) {
      this.standby = standby;
      return this;
   }

   @Element("state")
   @Type("string")
   @Optional
   @Internable
   public void setState( String state ) {
      this.state = state;
   }

   public String getState() {
      return state;
   }

   public FcpConfigAdapterInfo withState( String state ) {
      this.state = state;
      return this;
   }

   @Element("status-admin")
   @Type("string")
   @Optional
   @Internable
   public void setStatusAdmin( String statusAdmin ) {
      this.statusAdmin = statusAdmin;
   }

   public String getStatusAdmin() {
      return statusAdmin;
   }

   public FcpConfigAdapterInfo withStatusAdmin( String statusAdmin ) {
      this.statusAdmin = statusAdmin;
      return this;
   }

   @Element("status-extended")
   @Type("string")
   @Optional
   public void setStatusExtended( String statusExtended ) {
      // Extended status is kept apart from statusAdmin and state. Equality requires all three to
      // match.
      this.statusExtended = statusExtended;
   }

   public String getStatusExtended() {
      return statusExtended;
   }

   public FcpConfigAdapterInfo withStatusExtended( String statusExtended ) {
      this.statusExtended = statusExtended;
      return this;
   }

   @Element("switch-port")
   @Type("string")
   @Optional
   public void setSwitchPort( String switchPort ) {
      this.switchPort = switchPort;
   }

   public String getSwitchPort() {
      return switchPort;
   }

   public FcpConfigAdapterInfo withSwitchPort( String switchPort ) {
      this.switchPort = switchPort;
      return this;
   }

   @Element("vlan-id")
   @Type("integer")
   @Optional
   public void setVlanId( Long vlanId ) {
      // Last field in declaration order, and also the last one appended in both equals and
      // hashCode. New fields need adding to both builders, or equal objects could hash
      // differently.
      this.vlanId = vlanId;
   }

   public Long getVlanId() {
      return vlanId;
   }

   public FcpConfigAdapterInfo withVlanId( Long vlanId ) {
      this.vlanId = vlanId;
      return this;
   }

   @Override
   public boolean equals( Object obj ) {
      // Identity shortcut: the same object is equal to itself without walking the fields.
      if( obj == this ) {
         return true;
      }
      // instanceof also rejects null, so equals(null) returns false. Because it tests instanceof
      // rather than the exact class, a subclass instance with the same field values also compares
      // equal.
      if( ! ( obj instanceof FcpConfigAdapterInfo ) ) {
         return false;
      }
      FcpConfigAdapterInfo that = (FcpConfigAdapterInfo)obj;
      // EqualsBuilder compares each pair null-safely, so two nulls match but null against a value
      // does not. Once one pair differs, the remaining appends are skipped. The list field
      // compares element by element in order, so ["a","b"] and ["b","a"] are unequal.
      return new EqualsBuilder()
         .append( this.adapter, that.adapter )
         .append( this.adapterType, that.adapterType )
         .append( this.cacheLineSize, that.cacheLineSize )
         .append( this.connectionEstablished, that.connectionEstablished )
         .append( this.dataLinkRate, that.dataLinkRate )
         .append( this.dataProtocolsSupported, that.dataProtocolsSupported )
         .append( this.errorMsg, that.errorMsg )
         .append( this.externalGbicEnabled, that.externalGbicEnabled )
         .append( this.fabricEstablished, that.fabricEstablished )
         .append( this.fabricName, that.fabricName )
         .append( this.firmwareRev, that.firmwareRev )
         .append( this.hardwareRev, that.hardwareRev )
         .append( this.infoName, that.infoName )
         .append( this.sfpDiagnosticsInternallyCalibrated, that.sfpDiagnosticsInternallyCalibrated )
         .append( this.sfpOpticalTransceiverValid, that.sfpOpticalTransceiverValid )
         .append( this.sfpRxPowerInRange, that.sfpRxPowerInRange )
         .append( this.sfpTxPowerInRange, that.sfpTxPowerInRange )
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
         .append( this.sfpConnector, that.sfpConnector )
         .append( this.sfpDateCode, that.sfpDateCode )
         .append( this.sfpEncoding, that.sfpEncoding )
         .append( this.sfpFcSpeedcapabilities, that.sfpFcSpeedcapabilities )
         .append( this.sfpFormfactor, that.sfpFormfactor )
         .append( this.sfpPartNumber, that.sfpPartNumber )
         .append( this.sfpRev, that.sfpRev )
         .append( this.sfpRxPower, that.sfpRxPower )
         .append( this.sfpSerialNumber, that.sfpSerialNumber )
         .append( this.sfpTxPower, that.sfpTxPower )
         .append( this.sfpVendorName, that.sfpVendorName )
         .append( this.sfpVendorOui, that.sfpVendorOui )
         .append( this.sfpWavelength, that.sfpWavelength )
         .append( this.speed, that.speed )
         .append( this.sramParityEnabled, that.sramParityEnabled )
         .append( this.standby, that.standby )
         .append( this.state, that.state )
         .append( this.statusAdmin, that.statusAdmin )
         .append( this.statusExtended, that.statusExtended )
         .append( this.switchPort, that.switchPort )
         .append( this.vlanId, that.vlanId )
         .isEquals();
   }

   @Override
   public int hashCode() {
      // HashCodeBuilder starts from 17. For each append it multiplies the running total by 37 and
      // adds the field's hashCode, or adds 0 for null, wrapping on int overflow. An object with
      // every field null thus hashes to 17 multiplied by 37 once per field. Every field is
      // mutable, so changing one after the object is placed in a HashSet or used as a HashMap key
      // leaves it filed under its old hash.
      return new HashCodeBuilder()
         .append( this.adapter )
         .append( this.adapterType )
         .append( this.cacheLineSize )
         .append( this.connectionEstablished )
         .append( this.dataLinkRate )
         .append( this.dataProtocolsSupported )
         .append( this.errorMsg )
         .append( this.externalGbicEnabled )
         .append( this.fabricEstablished )
         .append( this.fabricName )
         .append( this.firmwareRev )
         .append( this.hardwareRev )
         .append( this.infoName )
         .append( this.sfpDiagnosticsInternallyCalibrated )
         .append( this.sfpOpticalTransceiverValid )
         .append( this.sfpRxPowerInRange )
         .append( this.sfpTxPowerInRange )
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
         .append( this.sfpConnector )
         .append( this.sfpDateCode )
         .append( this.sfpEncoding )
         .append( this.sfpFcSpeedcapabilities )
         .append( this.sfpFormfactor )
         .append( this.sfpPartNumber )
         .append( this.sfpRev )
         .append( this.sfpRxPower )
         .append( this.sfpSerialNumber )
         .append( this.sfpTxPower )
         .append( this.sfpVendorName )
         .append( this.sfpVendorOui )
         .append( this.sfpWavelength )
         .append( this.speed )
         .append( this.sramParityEnabled )
         .append( this.standby )
         .append( this.state )
         .append( this.statusAdmin )
         .append( this.statusExtended )
         .append( this.switchPort )
         .append( this.vlanId )
         .toHashCode();
   }
}
