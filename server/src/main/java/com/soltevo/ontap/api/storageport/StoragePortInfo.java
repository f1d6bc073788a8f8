package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Storage port information.</p>
 */
@Typedef("storage-port-info")
public class StoragePortInfo implements Serializable {
	/**
	 * Serialized form is tied to this fixed id; changing the field set keeps the id, so old and
	 * new streams still deserialize with missing fields left null.
	 */
	private static final long serialVersionUID = 1L;
	
	//boardName
	private String boardName;
	/**
	 * <p>Board name</p>
	 * @param boardName 
	 * 	<p>Board name</p>
	 */
	@Element("board-name")
	@Type("string")
	@Optional
	public void setBoardName(String boardName) {
		// Every field here is a plain nullable reference with no validation; null means the
		// element was not set.
		this.boardName=boardName;
	}
	/**
	 * <p>Board name</p>
	 * @return boardName 
	 * 	<p>Board name</p>
	 */
	public String getBoardName() {
		return this.boardName;
	}
	/**
	 * <p>Board name</p>
	 * @param boardName 
	 * 	<p>Board name</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withBoardName(String boardName) {
		// The with methods mutate and return this same instance for chaining, so a shared instance
		// changes for every holder.
		this.boardName=boardName;
		return this;
	}
	
	//cableEndId
	private String cableEndId;
	/**
	 * <p>Cable End Type</p>
	 * @param cableEndId 
	 * 	<p>Cable End Type</p>
	 */
	@Element("cable-end-id")
	@Type("shelf-cable-end")
	@Optional
	@Internable
	public void setCableEndId(String cableEndId) {
		// Typed as a String even though the element type is a named type, so no check of allowed
		// values happens here.
		this.cableEndId=cableEndId;
	}
	/**
	 * <p>Cable End Type</p>
	 * @return cableEndId 
	 * 	<p>Cable End Type</p>
	 */
	public String getCableEndId() {
		return this.cableEndId;
	}
	/**
	 * <p>Cable End Type</p>
	 * @param cableEndId 
	 * 	<p>Cable End Type</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withCableEndId(String cableEndId) {
		this.cableEndId=cableEndId;
		return this;
	}
	
	//cableIdentifier
	private String cableIdentifier;
	/**
	 * <p>Cable identifier</p>
	 * @param cableIdentifier 
	 * 	<p>Cable identifier</p>
	 */
	@Element("cable-identifier")
	@Type("string")
	@Optional
	public void setCableIdentifier(String cableIdentifier) {
		this.cableIdentifier=cableIdentifier;
	}
	/**
	 * <p>Cable identifier</p>
	 * @return cableIdentifier 
	 * 	<p>Cable identifier</p>
	 */
	public String getCableIdentifier() {
		return this.cableIdentifier;
	}
	/**
	 * <p>Cable identifier</p>
	 * @param cableIdentifier 
	 * 	<p>Cable identifier</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withCableIdentifier(String cableIdentifier) {
		this.cableIdentifier=cableIdentifier;
		return this;
	}
	
	//cableLength
	private String cableLength;
	/**
	 * <p>Length of cable</p>
	 * @param cableLength 
	 * 	<p>Length of cable</p>
	 */
	@Element("cable-length")
	@Type("string")
	@Optional
	public void setCableLength(String cableLength) {
		this.cableLength=cableLength;
	}
	/**
	 * <p>Length of cable</p>
	 * @return cableLength 
	 * 	<p>Length of cable</p>
	 */
	public String getCableLength() {
		return this.cableLength;
	}
	/**
	 * <p>Length of cable</p>
	 * @param cableLength 
	 * 	<p>Length of cable</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withCableLength(String cableLength) {
		this.cableLength=cableLength;
		return this;
	}
	
	//connectionMode
	private String connectionMode;
	/**
	 * <p>Connection mode</p>
	 * @param connectionMode 
	 * 	<p>Connection mode</p>
	 */
	@Element("connection-mode")
	@Type("storage-port-connection-mode")
	@Optional
	@Internable
	public void setConnectionMode(String connectionMode) {
		this.connectionMode=connectionMode;
	}
	/**
	 * <p>Connection mode</p>
	 * @return connectionMode 
	 * 	<p>Connection mode</p>
	 */
	public String getConnectionMode() {
		return this.connectionMode;
	}
	/**
	 * <p>Connection mode</p>
	 * @param connectionMode 
	 * 	<p>Connection mode</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withConnectionMode(String connectionMode) {
		this.connectionMode=connectionMode;
		return this;
	}
	
	//connectorCapabilitiesArray
	private List<ConnectorCapabilitiesInfo> connectorCapabilitiesArray;
	/**
	 * <p>Array of connector capabilities information</p>
	 * @param connectorCapabilitiesArray 
	 * 	<p>Array of connector capabilities information</p>
	 */
	@Element("connector-capabilities-array")
	@Type("connector-capabilities-info[]")
	@Optional
	public void setConnectorCapabilitiesArray(List<ConnectorCapabilitiesInfo> connectorCapabilitiesArray) {
		// Stores the caller's list without copying; mutating it afterwards mutates this object.
		this.connectorCapabilitiesArray=connectorCapabilitiesArray;
	}
	/**
	 * <p>Array of connector capabilities information</p>
	 * @return connectorCapabilitiesArray 
	 * 	<p>Array of connector capabilities information</p>
	 */
	public List<ConnectorCapabilitiesInfo> getConnectorCapabilitiesArray() {
		// Returns the internal list itself, not a copy, and null when never set.
		return this.connectorCapabilitiesArray;
	}
	/**
	 * <p>Array of connector capabilities information</p>
	 * @param connectorCapabilitiesArray 
	 * 	<p>Array of connector capabilities information</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withConnectorCapabilitiesArray(List<ConnectorCapabilitiesInfo> connectorCapabilitiesArray) {
		this.connectorCapabilitiesArray=connectorCapabilitiesArray;
		return this;
	}
	/**
	 * The varargs form copies the arguments into a fresh ArrayList, so the stored list is growable
	 * and later changes to the caller's array do not show through; the List overload above stores
	 * the caller's list itself.
	 */
	public StoragePortInfo withConnectorCapabilitiesArray(ConnectorCapabilitiesInfo...connectorCapabilitiesArray) {
		// Passing no arguments yields an empty list, not null, so the element is present but
		// empty; a null array reference instead makes Arrays.asList throw NullPointerException.
		this.connectorCapabilitiesArray=new ArrayList<>(Arrays.asList(connectorCapabilitiesArray));
		return this;
	}
	
	//connectorPartNumber
	private String connectorPartNumber;
	/**
	 * <p>Connector part number</p>
	 * @param connectorPartNumber 
	 * 	<p>Connector part number</p>
	 */
	@Element("connector-part-number")
	@Type("string")
	@Optional
	public void setConnectorPartNumber(String connectorPartNumber) {
		this.connectorPartNumber=connectorPartNumber;
	}
	/**
	 * <p>Connector part number</p>
	 * @return connectorPartNumber 
	 * 	<p>Connector part number</p>
	 */
	public String getConnectorPartNumber() {
		return this.connectorPartNumber;
	}
	/**
	 * <p>Connector part number</p>
	 * @param connectorPartNumber 
	 * 	<p>Connector part number</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withConnectorPartNumber(String connectorPartNumber) {
		this.connectorPartNumber=connectorPartNumber;
		return this;
	}
	
	//connectorSerialNumber
	private String connectorSerialNumber;
	/**
	 * <p>Connector serial number</p>
	 * @param connectorSerialNumber 
	 * 	<p>Connector serial number</p>
	 */
	@Element("connector-serial-number")
	@Type("string")
	@Optional
	public void setConnectorSerialNumber(String connectorSerialNumber) {
		this.connectorSerialNumber=connectorSerialNumber;
	}
	/**
	 * <p>Connector serial number</p>
	 * @return connectorSerialNumber 
	 * 	<p>Connector serial number</p>
	 */
	public String getConnectorSerialNumber() {
		return this.connectorSerialNumber;
	}
	/**
	 * <p>Connector serial number</p>
	 * @param connectorSerialNumber 
	 * 	<p>Connector serial number</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withConnectorSerialNumber(String connectorSerialNumber) {
		this.connectorSerialNumber=connectorSerialNumber;
		return this;
	}
	
	//connectorTechnology
	private String connectorTechnology;
	/**
	 * <p>Connector physical technology</p>
	 * @param connectorTechnology 
	 * 	<p>Connector physical technology</p>
	 */
	@Element("connector-technology")
	@Type("sas-connector-technology")
	@Optional
	@Internable
	public void setConnectorTechnology(String connectorTechnology) {
		this.connectorTechnology=connectorTechnology;
	}
	/**
	 * <p>Connector physical technology</p>
	 * @return connectorTechnology 
	 * 	<p>Connector physical technology</p>
	 */
	public String getConnectorTechnology() {
		return this.connectorTechnology;
	}
	/**
	 * <p>Connector physical technology</p>
	 * @param connectorTechnology 
	 * 	<p>Connector physical technology</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withConnectorTechnology(String connectorTechnology) {
		this.connectorTechnology=connectorTechnology;
		return this;
	}
	
	//connectorType
	private String connectorType;
	/**
	 * <p>Connector type</p>
	 * @param connectorType 
	 * 	<p>Connector type</p>
	 */
	@Element("connector-type")
	@Type("connector-type")
	@Optional
	@Internable
	public void setConnectorType(String connectorType) {
		this.connectorType=connectorType;
	}
	/**
	 * <p>Connector type</p>
	 * @return connectorType 
	 * 	<p>Connector type</p>
	 */
	public String getConnectorType() {
		return this.connectorType;
	}
	/**
	 * <p>Connector type</p>
	 * @param connectorType 
	 * 	<p>Connector type</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withConnectorType(String connectorType) {
		this.connectorType=connectorType;
		return this;
	}
	
	//connectorVendor
	private String connectorVendor;
	/**
	 * <p>Connector vendor</p>
	 * @param connectorVendor 
	 * 	<p>Connector vendor</p>
	 */
	@Element("connector-vendor")
	@Type("string")
	@Optional
	public void setConnectorVendor(String connectorVendor) {
		this.connectorVendor=connectorVendor;
	}
	/**
	 * <p>Connector vendor</p>
	 * @return connectorVendor 
	 * 	<p>Connector vendor</p>
	 */
	public String getConnectorVendor() {
		return this.connectorVendor;
	}
	/**
	 * <p>Connector vendor</p>
	 * @param connectorVendor 
	 * 	<p>Connector vendor</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withConnectorVendor(String connectorVendor) {
		this.connectorVendor=connectorVendor;
		return this;
	}
	
	//correctiveAction
	private String correctiveAction;
	/**
	 * <p>Describes a corrective action that may be taken upon receiving an alert</p>
	 * @param correctiveAction 
	 * 	<p>Describes a corrective action that may be taken upon receiving an alert</p>
	 */
	@Element("corrective-action")
	@Type("string")
	@Optional
	public void setCorrectiveAction(String correctiveAction) {
		this.correctiveAction=correctiveAction;
	}
	/**
	 * <p>Describes a corrective action that may be taken upon receiving an alert</p>
	 * @return correctiveAction 
	 * 	<p>Describes a corrective action that may be taken upon receiving an alert</p>
	 */
	public String getCorrectiveAction() {
		return this.correctiveAction;
	}
	/**
	 * <p>Describes a corrective action that may be taken upon receiving an alert</p>
	 * @param correctiveAction 
	 * 	<p>Describes a corrective action that may be taken upon receiving an alert</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withCorrectiveAction(String correctiveAction) {
		this.correctiveAction=correctiveAction;
		return this;
	}
	
	//dateCode
	private String dateCode;
	/**
	 * <p>Date code</p>
	 * @param dateCode 
	 * 	<p>Date code</p>
	 */
	@Element("date-code")
	@Type("string")
	@Optional
	public void setDateCode(String dateCode) {
		this.dateCode=dateCode;
	}
	/**
	 * <p>Date code</p>
	 * @return dateCode 
	 * 	<p>Date code</p>
	 */
	public String getDateCode() {
		return this.dateCode;
	}
	/**
	 * <p>Date code</p>
	 * @param dateCode 
	 * 	<p>Date code</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withDateCode(String dateCode) {
		this.dateCode=dateCode;
		return this;
	}
	
	//description
	private String description;
	/**
	 * <p>Description of the error</p>
	 * @param description 
	 * 	<p>Description of the error</p>
	 */
	@Element("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		this.description=description;
	}
	/**
	 * <p>Description of the error</p>
	 * @return description 
	 * 	<p>Description of the error</p>
	 */
	public String getDescription() {
		return this.description;
	}
	/**
	 * <p>Description of the error</p>
	 * @param description 
	 * 	<p>Description of the error</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withDescription(String description) {
		this.description=description;
		return this;
	}
	
	//errorSeverity
	private String errorSeverity;
	/**
	 * <p>Severity of the error</p>
	 * @param errorSeverity 
	 * 	<p>Severity of the error</p>
	 */
	@Element("error-severity")
	@Type("storage-shelf-error-severity")
	@Optional
	@Internable
	public void setErrorSeverity(String errorSeverity) {
		this.errorSeverity=errorSeverity;
	}
	/**
	 * <p>Severity of the error</p>
	 * @return errorSeverity 
	 * 	<p>Severity of the error</p>
	 */
	public String getErrorSeverity() {
		return this.errorSeverity;
	}
	/**
	 * <p>Severity of the error</p>
	 * @param errorSeverity 
	 * 	<p>Severity of the error</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withErrorSeverity(String errorSeverity) {
		this.errorSeverity=errorSeverity;
		return this;
	}
	
	//errorText
	private String errorText;
	/**
	 * <p>Text describing the offline status</p>
	 * @param errorText 
	 * 	<p>Text describing the offline status</p>
	 */
	@Element("error-text")
	@Type("string")
	@Optional
	public void setErrorText(String errorText) {
		this.errorText=errorText;
	}
	/**
	 * <p>Text describing the offline status</p>
	 * @return errorText 
	 * 	<p>Text describing the offline status</p>
	 */
	public String getErrorText() {
		return this.errorText;
	}
	/**
	 * <p>Text describing the offline status</p>
	 * @param errorText 
	 * 	<p>Text describing the offline status</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withErrorText(String errorText) {
		this.errorText=errorText;
		return this;
	}
	
	//errorType
	private String errorType;
	/**
	 * <p>Type of error</p>
	 * @param errorType 
	 * 	<p>Type of error</p>
	 */
	@Element("error-type")
	@Type("storage-port-status")
	@Optional
	@Internable
	public void setErrorType(String errorType) {
		this.errorType=errorType;
	}
	/**
	 * <p>Type of error</p>
	 * @return errorType 
	 * 	<p>Type of error</p>
	 */
	public String getErrorType() {
		return this.errorType;
	}
	/**
	 * <p>Type of error</p>
	 * @param errorType 
	 * 	<p>Type of error</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withErrorType(String errorType) {
		this.errorType=errorType;
		return this;
	}
	
	//firmwareRev
	private String firmwareRev;
	/**
	 * <p>Firmware revision</p>
	 * @param firmwareRev 
	 * 	<p>Firmware revision</p>
	 */
	@Element("firmware-rev")
	@Type("string")
	@Optional
	public void setFirmwareRev(String firmwareRev) {
		this.firmwareRev=firmwareRev;
	}
	/**
	 * <p>Firmware revision</p>
	 * @return firmwareRev 
	 * 	<p>Firmware revision</p>
	 */
	public String getFirmwareRev() {
		return this.firmwareRev;
	}
	/**
	 * <p>Firmware revision</p>
	 * @param firmwareRev 
	 * 	<p>Firmware revision</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withFirmwareRev(String firmwareRev) {
		this.firmwareRev=firmwareRev;
		return this;
	}
	
	//mfgPartNumber
	private String mfgPartNumber;
	/**
	 * <p>Manufacturing part number</p>
	 * @param mfgPartNumber 
	 * 	<p>Manufacturing part number</p>
	 */
	@Element("mfg-part-number")
	@Type("string")
	@Optional
	public void setMfgPartNumber(String mfgPartNumber) {
		this.mfgPartNumber=mfgPartNumber;
	}
	/**
	 * <p>Manufacturing part number</p>
	 * @return mfgPartNumber 
	 * 	<p>Manufacturing part number</p>
	 */
	public String getMfgPartNumber() {
		return this.mfgPartNumber;
	}
	/**
	 * <p>Manufacturing part number</p>
	 * @param mfgPartNumber 
	 * 	<p>Manufacturing part number</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withMfgPartNumber(String mfgPartNumber) {
		this.mfgPartNumber=mfgPartNumber;
		return this;
	}
	
	//node
	private String node;
	/**
	 * <p>Node of the storage port</p>
	 * @param node 
	 * 	<p>Node of the storage port</p>
	 */
	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node=node;
	}
	/**
	 * <p>Node of the storage port</p>
	 * @return node 
	 * 	<p>Node of the storage port</p>
	 */
	public String getNode() {
		return this.node;
	}
	/**
	 * <p>Node of the storage port</p>
	 * @param node 
	 * 	<p>Node of the storage port</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withNode(String node) {
		this.node=node;
		return this;
	}
	
	//nvdataRev
	private String nvdataRev;
	/**
	 * <p>Non-volatile data revision</p>
	 * @param nvdataRev 
	 * 	<p>Non-volatile data revision</p>
	 */
	@Element("nvdata-rev")
	@Type("string")
	@Optional
	public void setNvdataRev(String nvdataRev) {
		this.nvdataRev=nvdataRev;
	}
	/**
	 * <p>Non-volatile data revision</p>
	 * @return nvdataRev 
	 * 	<p>Non-volatile data revision</p>
	 */
	public String getNvdataRev() {
		return this.nvdataRev;
	}
	/**
	 * <p>Non-volatile data revision</p>
	 * @param nvdataRev 
	 * 	<p>Non-volatile data revision</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withNvdataRev(String nvdataRev) {
		this.nvdataRev=nvdataRev;
		return this;
	}
	
	//partNumber
	private String partNumber;
	/**
	 * <p>Part number</p>
	 * @param partNumber 
	 * 	<p>Part number</p>
	 */
	@Element("part-number")
	@Type("string")
	@Optional
	public void setPartNumber(String partNumber) {
		this.partNumber=partNumber;
	}
	/**
	 * <p>Part number</p>
	 * @return partNumber 
	 * 	<p>Part number</p>
	 */
	public String getPartNumber() {
		return this.partNumber;
	}
	/**
	 * <p>Part number</p>
	 * @param partNumber 
	 * 	<p>Part number</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withPartNumber(String partNumber) {
		this.partNumber=partNumber;
		return this;
	}
	
	//phys
	private List<PhyInfo> phys;
	/**
	 * <p>PHYs of the storage port</p>
	 * @param phys 
	 * 	<p>PHYs of the storage port</p>
	 */
	@Element("phys")
	@Type("phy-info[]")
	@Optional
	public void setPhys(List<PhyInfo> phys) {
		// Stores the caller's list without copying; mutating it afterwards mutates this object.
		this.phys=phys;
	}
	/**
	 * <p>PHYs of the storage port</p>
	 * @return phys 
	 * 	<p>PHYs of the storage port</p>
	 */
	public List<PhyInfo> getPhys() {
		// Returns the internal list itself, not a copy, and null when never set.
		return this.phys;
	}
	/**
	 * <p>PHYs of the storage port</p>
	 * @param phys 
	 * 	<p>PHYs of the storage port</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withPhys(List<PhyInfo> phys) {
		this.phys=phys;
		return this;
	}
	/**
	 * Same rule as the capabilities overload: the varargs are copied into a new mutable ArrayList,
	 * while withPhys(List) and setPhys keep the caller's list, so edits to that list later change
	 * this object's state, equality and hash.
	 */
	public StoragePortInfo withPhys(PhyInfo...phys) {
		this.phys=new ArrayList<>(Arrays.asList(phys));
		return this;
	}
	
	//port
	private String port;
	/**
	 * <p>Storage port name</p>
	 * @param port 
	 * 	<p>Storage port name</p>
	 */
	@Element("port")
	@Type("string")
	@Optional
	public void setPort(String port) {
		this.port=port;
	}
	/**
	 * <p>Storage port name</p>
	 * @return port 
	 * 	<p>Storage port name</p>
	 */
	public String getPort() {
		return this.port;
	}
	/**
	 * <p>Storage port name</p>
	 * @param port 
	 * 	<p>Storage port name</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withPort(String port) {
		this.port=port;
		return this;
	}
	
	//portSpeed
	private String portSpeed;
	/**
	 * <p>Port speed</p>
	 * @param portSpeed 
	 * 	<p>Port speed</p>
	 */
	@Element("port-speed")
	@Type("storage-port-speed")
	@Optional
	@Internable
	public void setPortSpeed(String portSpeed) {
		this.portSpeed=portSpeed;
	}
	/**
	 * <p>Port speed</p>
	 * @return portSpeed 
	 * 	<p>Port speed</p>
	 */
	public String getPortSpeed() {
		return this.portSpeed;
	}
	/**
	 * <p>Port speed</p>
	 * @param portSpeed 
	 * 	<p>Port speed</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withPortSpeed(String portSpeed) {
		this.portSpeed=portSpeed;
		return this;
	}
	
	//portType
	private String portType;
	/**
	 * <p>Port type</p>
	 * @param portType 
	 * 	<p>Port type</p>
	 */
	@Element("port-type")
	@Type("storage-port-type")
	@Optional
	@Internable
	public void setPortType(String portType) {
		this.portType=portType;
	}
	/**
	 * <p>Port type</p>
	 * @return portType 
	 * 	<p>Port type</p>
	 */
	public String getPortType() {
		return this.portType;
	}
	/**
	 * <p>Port type</p>
	 * @param portType 
	 * 	<p>Port type</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withPortType(String portType) {
		this.portType=portType;
		return this;
	}
	
	//serialNumber
	private String serialNumber;
	/**
	 * <p>Serial number</p>
	 * @param serialNumber 
	 * 	<p>Serial number</p>
	 */
	@Element("serial-number")
	@Type("string")
	@Optional
	public void setSerialNumber(String serialNumber) {
		this.serialNumber=serialNumber;
	}
	/**
	 * <p>Serial number</p>
	 * @return serialNumber 
	 * 	<p>Serial number</p>
	 */
	public String getSerialNumber() {
		return this.serialNumber;
	}
	/**
	 * <p>Serial number</p>
	 * @param serialNumber 
	 * 	<p>Serial number</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withSerialNumber(String serialNumber) {
		this.serialNumber=serialNumber;
		return this;
	}
	
	//state
	private String state;
	/**
	 * <p>Port state</p>
	 * @param state 
	 * 	<p>Port state</p>
	 */
	@Element("state")
	@Type("enable")
	@Optional
	public void setState(String state) {
		// The value is kept as a String despite the enable element type; no parsing or checking is
		// done.
		this.state=state;
	}
	/**
	 * <p>Port state</p>
	 * @return state 
	 * 	<p>Port state</p>
	 */
	public String getState() {
		return this.state;
	}
	/**
	 * <p>Port state</p>
	 * @param state 
	 * 	<p>Port state</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withState(String state) {
		this.state=state;
		return this;
	}
	
	//status
	private String status;
	/**
	 * <p>Port status</p>
	 * @param status 
	 * 	<p>Port status</p>
	 */
	@Element("status")
	@Type("storage-port-status")
	@Optional
	@Internable
	public void setStatus(String status) {
		this.status=status;
	}
	/**
	 * <p>Port status</p>
	 * @return status 
	 * 	<p>Port status</p>
	 */
	public String getStatus() {
		return this.status;
	}
	/**
	 * <p>Port status</p>
	 * @param status 
	 * 	<p>Port status</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withStatus(String status) {
		this.status=status;
		return this;
	}
	
	//wwn
	private String wwn;
	/**
	 * <p>World wide name</p>
	 * @param wwn 
	 * 	<p>World wide name</p>
	 */
	@Element("wwn")
	@Type("string")
	@Optional
	public void setWwn(String wwn) {
		this.wwn=wwn;
	}
	/**
	 * <p>World wide name</p>
	 * @return wwn 
	 * 	<p>World wide name</p>
	 */
	public String getWwn() {
		return this.wwn;
	}
	/**
	 * <p>World wide name</p>
	 * @param wwn 
	 * 	<p>World wide name</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withWwn(String wwn) {
		this.wwn=wwn;
		return this;
	}
	
	//wwnn
	private String wwnn;
	/**
	 * <p>World wide node name</p>
	 * @param wwnn 
	 * 	<p>World wide node name</p>
	 */
	@Element("wwnn")
	@Type("string")
	@Optional
	public void setWwnn(String wwnn) {
		this.wwnn=wwnn;
	}
	/**
	 * <p>World wide node name</p>
	 * @return wwnn 
	 * 	<p>World wide node name</p>
	 */
	public String getWwnn() {
		return this.wwnn;
	}
	/**
	 * <p>World wide node name</p>
	 * @param wwnn 
	 * 	<p>World wide node name</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withWwnn(String wwnn) {
		this.wwnn=wwnn;
		return this;
	}
	
	//wwpn
	private String wwpn;
	/**
	 * <p>World wide port name</p>
	 * @param wwpn 
	 * 	<p>World wide port name</p>
	 */
	@Element("wwpn")
	@Type("string")
	@Optional
	public void setWwpn(String wwpn) {
		this.wwpn=wwpn;
	}
	/**
	 * <p>World wide port name</p>
	 * @return wwpn 
	 * 	<p>World wide port name</p>
	 */
	public String getWwpn() {
		return this.wwpn;
	}
	/**
	 * <p>World wide port name</p>
	 * @param wwpn 
	 * 	<p>World wide port name</p>
	 * @return StoragePortInfo
	 */
	public StoragePortInfo withWwpn(String wwpn) {
		this.wwpn=wwpn;
		return this;
	}
	
	/**
	 * Any subclass instance passes the instanceof check, so a subclass adding fields would make
	 * equality non-symmetric unless it overrides this too.
	 */
	@Override
	public boolean equals(final Object obj) {
		if(obj == this) { return true; }
		if(!(obj instanceof StoragePortInfo)) { return false; }
		final StoragePortInfo that = (StoragePortInfo)obj;
		// Equality covers all thirty-two fields, with null equal only to null; lists compare by
		// List.equals, so element order matters and an empty list differs from a null one.
		return new EqualsBuilder()
				.append(this.boardName, that.boardName)
				.append(this.cableEndId, that.cableEndId)
				.append(this.cableIdentifier, that.cableIdentifier)
				.append(this.cableLength, that.cableLength)
				.append(this.connectionMode, that.connectionMode)
				.append(this.connectorCapabilitiesArray, that.connectorCapabilitiesArray)
				.append(this.connectorPartNumber, that.connectorPartNumber)
				.append(this.connectorSerialNumber, that.connectorSerialNumber)
				.append(this.connectorTechnology, that.connectorTechnology)
				.append(this.connectorType, that.connectorType)
				.append(this.connectorVendor, that.connectorVendor)
				.append(this.correctiveAction, that.correctiveAction)
				.append(this.dateCode, that.dateCode)
				.append(this.description, that.description)
				.append(this.errorSeverity, that.errorSeverity)
				.append(this.errorText, that.errorText)
				.append(this.errorType, that.errorType)
				.append(this.firmwareRev, that.firmwareRev)
				.append(this.mfgPartNumber, that.mfgPartNumber)
				.append(this.node, that.node)
				.append(this.nvdataRev, that.nvdataRev)
				.append(this.partNumber, that.partNumber)
				.append(this.phys, that.phys)
				.append(this.port, that.port)
				.append(this.portSpeed, that.portSpeed)
				.append(this.portType, that.portType)
				.append(this.serialNumber, that.serialNumber)
				.append(this.state, that.state)
				.append(this.status, that.status)
				.append(this.wwn, that.wwn)
				.append(this.wwnn, that.wwnn)
				.append(this.wwpn, that.wwpn)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must append exactly the fields compared in equals so equal objects hash alike; adding a
		// field to one method without the other breaks hash-based collections.
		return new HashCodeBuilder()
				.append(this.boardName)
				.append(this.cableEndId)
				.append(this.cableIdentifier)
				.append(this.cableLength)
				.append(this.connectionMode)
				.append(this.connectorCapabilitiesArray)
				.append(this.connectorPartNumber)
				.append(this.connectorSerialNumber)
				.append(this.connectorTechnology)
				.append(this.connectorType)
				.append(this.connectorVendor)
				.append(this.correctiveAction)
				.append(this.dateCode)
				.append(this.description)
				.append(this.errorSeverity)
				.append(this.errorText)
				.append(this.errorType)
				.append(this.firmwareRev)
				.append(this.mfgPartNumber)
				.append(this.node)
				.append(this.nvdataRev)
				.append(this.partNumber)
				.append(this.phys)
				.append(this.port)
				.append(this.portSpeed)
				.append(this.portType)
				.append(this.serialNumber)
				.append(this.state)
				.append(this.status)
				.append(this.wwn)
				.append(this.wwnn)
				.append(this.wwpn)
				.toHashCode();
	}
	
}
