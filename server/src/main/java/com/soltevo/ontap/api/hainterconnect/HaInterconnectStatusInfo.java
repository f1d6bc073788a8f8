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

/**
 * This object corresponds to a response element of ha-interconnect-status-info.
 */
@Typedef("ha-interconnect-status-info")
public class HaInterconnectStatusInfo implements Serializable
{
    /**
     * Keep this value fixed while the fields stay compatible. Serialized instances written under
     * one value cannot be read back under another, so change it only when a deliberate break with
     * stored or transmitted objects is wanted.
     */
    private static final long serialVersionUID = 1L;

    /** The revision of the high-availability firmware. */
    private Long m_commandRevision;
    /**
     * Setter for commandRevision
     *
     * @param commandRevision The revision of the high-availability firmware.
     * @type integer
     * @range 0 to 2^32-1
     */
    @Element("command-revision")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setCommandRevision(Long commandRevision)
    {
        // The range from the annotation is not enforced here. Any Long, including negative values,
        // values above 4294967295, or null, is stored as given. A Long is used rather than an int
        // because the upper bound 2^32-1 = 4294967295 is larger than Integer.MAX_VALUE
        // (2147483647).
        m_commandRevision = commandRevision;
    }

    /**
     * Getter for commandRevision
     *
     * @return The revision of the high-availability firmware.
     * @type integer
     * @range 0 to 2^32-1
     */
    public Long getCommandRevision()
    {
        // Returns null when the element was absent from the response, because the field is
        // optional. Unboxing the result to a primitive long without a null check throws a
        // NullPointerException.
        return m_commandRevision;
    }

    /**
     * Setter for commandRevision (fluent).
     * @see #setCommandRevision
     */
    public HaInterconnectStatusInfo withCommandRevision(Long commandRevision)
    {
        // Mutates and returns this same instance, not a copy, so chained calls all change one
        // object. The range is not checked here either.
        m_commandRevision = commandRevision;
        return this;
    }

    /** Debug high-availability firmware? */
    private Boolean m_debugFirmware;
    /**
     * Setter for debugFirmware
     *
     * @param debugFirmware Debug high-availability firmware?
     * @type boolean
     */
    @Element("debug-firmware")
    @Type("boolean")
    @Optional
    public void setDebugFirmware(Boolean debugFirmware)
    {
        // Stores null as given. Null means the element was not present, which is distinct from
        // false.
        m_debugFirmware = debugFirmware;
    }

    /**
     * Getter for debugFirmware
     *
     * @return Debug high-availability firmware?
     * @type boolean
     */
    public Boolean isDebugFirmware()
    {
        // The getter is named isX but returns the wrapper Boolean, so it can be null. A use such
        // as if (info.isDebugFirmware()) throws a NullPointerException when the element was
        // absent. Compare with Boolean.TRUE.equals(...) when null should count as false.
        return m_debugFirmware;
    }

    /**
     * Setter for debugFirmware (fluent).
     * @see #setDebugFirmware
     */
    public HaInterconnectStatusInfo withDebugFirmware(Boolean debugFirmware)
    {
        m_debugFirmware = debugFirmware;
        return this;
    }

    /** The type of adapter. */
    private String m_deviceType;
    /**
     * Setter for deviceType
     *
     * @param deviceType The type of adapter.
     * @type string
     */
    @Element("device-type")
    @Type("string")
    @Optional
    public void setDeviceType(String deviceType)
    {
        m_deviceType = deviceType;
    }

    /**
     * Getter for deviceType
     *
     * @return The type of adapter.
     * @type string
     */
    public String getDeviceType()
    {
        return m_deviceType;
    }

    /**
     * Setter for deviceType (fluent).
     * @see #setDeviceType
     */
    public HaInterconnectStatusInfo withDeviceType(String deviceType)
    {
        m_deviceType = deviceType;
        return this;
    }

    /** The name of the driver for the adapter. */
    private String m_driverName;
    /**
     * Setter for driverName
     *
     * @param driverName The name of the driver for the adapter.
     * @type string
     */
    @Element("driver-name")
    @Type("string")
    @Optional
    public void setDriverName(String driverName)
    {
        m_driverName = driverName;
    }

    /**
     * Getter for driverName
     *
     * @return The name of the driver for the adapter.
     * @type string
     */
    public String getDriverName()
    {
        return m_driverName;
    }

    /**
     * Setter for driverName (fluent).
     * @see #setDriverName
     */
    public HaInterconnectStatusInfo withDriverName(String driverName)
    {
        m_driverName = driverName;
        return this;
    }

    /** The version of the high-availability firmware. */
    private String m_firmware;
    /**
     * Setter for firmware
     *
     * @param firmware The version of the high-availability firmware.
     * @type string
     */
    @Element("firmware")
    @Type("string")
    @Optional
    public void setFirmware(String firmware)
    {
        m_firmware = firmware;
    }

    /**
     * Getter for firmware
     *
     * @return The version of the high-availability firmware.
     * @type string
     */
    public String getFirmware()
    {
        return m_firmware;
    }

    /**
     * Setter for firmware (fluent).
     * @see #setFirmware
     */
    public HaInterconnectStatusInfo withFirmware(String firmware)
    {
        m_firmware = firmware;
        return this;
    }

    /** The revision of the adapter. */
    private Long m_hardwareRevision;
    /**
     * Setter for hardwareRevision
     *
     * @param hardwareRevision The revision of the adapter.
     * @type integer
     * @range 0 to 2^32-1
     */
    @Element("hardware-revision")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setHardwareRevision(Long hardwareRevision)
    {
        // Same unchecked 0 to 2^32-1 range as commandRevision. Out-of-range or null values are
        // kept as given.
        m_hardwareRevision = hardwareRevision;
    }

    /**
     * Getter for hardwareRevision
     *
     * @return The revision of the adapter.
     * @type integer
     * @range 0 to 2^32-1
     */
    public Long getHardwareRevision()
    {
        return m_hardwareRevision;
    }

    /**
     * Setter for hardwareRevision (fluent).
     * @see #setHardwareRevision
     */
    public HaInterconnectStatusInfo withHardwareRevision(Long hardwareRevision)
    {
        m_hardwareRevision = hardwareRevision;
        return this;
    }

    /** The state of the interconnect connection. */
    private String m_icConnection;
    /**
     * Setter for icConnection
     *
     * @param icConnection The state of the interconnect connection.
     * @type ha-ic-state
     */
    @Element("ic-connection")
    @Type("ha-ic-state")
    @Optional
    @Internable
    public void setIcConnection(String icConnection)
    {
        // This is one of the ha-ic-state fields, which are the only fields here marked
        // @Internable. The value is stored as a plain String, and nothing in this class restricts
        // it to a fixed set of states.
        m_icConnection = icConnection;
    }

    /**
     * Getter for icConnection
     *
     * @return The state of the interconnect connection.
     * @type ha-ic-state
     */
    public String getIcConnection()
    {
        return m_icConnection;
    }

    /**
     * Setter for icConnection (fluent).
     * @see #setIcConnection
     */
    public HaInterconnectStatusInfo withIcConnection(String icConnection)
    {
        m_icConnection = icConnection;
        return this;
    }

    /** Is link0 active? */
    private Boolean m_link0Active;
    /**
     * Setter for link0Active
     *
     * @param link0Active Is link0 active?
     * @type boolean
     */
    @Element("is-link0-active")
    @Type("boolean")
    @Optional
    public void setLink0Active(Boolean link0Active)
    {
        m_link0Active = link0Active;
    }

    /**
     * Getter for link0Active
     *
     * @return Is link0 active?
     * @type boolean
     */
    public Boolean isLink0Active()
    {
        // Wrapper Boolean that may be null when is-link0-active was absent. Do not auto-unbox it
        // without a check.
        return m_link0Active;
    }

    /**
     * Setter for link0Active (fluent).
     * @see #setLink0Active
     */
    public HaInterconnectStatusInfo withLink0Active(Boolean link0Active)
    {
        m_link0Active = link0Active;
        return this;
    }

    /** Is link1 active? */
    private Boolean m_link1Active;
    /**
     * Setter for link1Active
     *
     * @param link1Active Is link1 active?
     * @type boolean
     */
    @Element("is-link1-active")
    @Type("boolean")
    @Optional
    public void setLink1Active(Boolean link1Active)
    {
        m_link1Active = link1Active;
    }

    /**
     * Getter for link1Active
     *
     * @return Is link1 active?
     * @type boolean
     */
    public Boolean isLink1Active()
    {
        // Wrapper Boolean that may be null when is-link1-active was absent. Do not auto-unbox it
        // without a check.
        return m_link1Active;
    }

    /**
     * Setter for link1Active (fluent).
     * @see #setLink1Active
     */
    public HaInterconnectStatusInfo withLink1Active(Boolean link1Active)
    {
        m_link1Active = link1Active;
        return this;
    }

    /** The status of an interconnect link. */
    private String m_linkStatus;
    /**
     * Setter for linkStatus
     *
     * @param linkStatus The status of an interconnect link.
     * @type ha-ic-state
     */
    @Element("link-status")
    @Type("ha-ic-state")
    @Optional
    @Internable
    public void setLinkStatus(String linkStatus)
    {
        // Also an @Internable ha-ic-state field, held as an unrestricted String.
        m_linkStatus = linkStatus;
    }

    /**
     * Getter for linkStatus
     *
     * @return The status of an interconnect link.
     * @type ha-ic-state
     */
    public String getLinkStatus()
    {
        return m_linkStatus;
    }

    /**
     * Setter for linkStatus (fluent).
     * @see #setLinkStatus
     */
    public HaInterconnectStatusInfo withLinkStatus(String linkStatus)
    {
        m_linkStatus = linkStatus;
        return this;
    }

    /** The status of interconnect link0. */
    private String m_link0Status;
    /**
     * Setter for link0Status
     *
     * @param link0Status The status of interconnect link0.
     * @type ha-ic-state
     */
    @Element("link0-status")
    @Type("ha-ic-state")
    @Optional
    @Internable
    public void setLink0Status(String link0Status)
    {
        // Also an @Internable ha-ic-state field, held as an unrestricted String.
        m_link0Status = link0Status;
    }

    /**
     * Getter for link0Status
     *
     * @return The status of interconnect link0.
     * @type ha-ic-state
     */
    public String getLink0Status()
    {
        return m_link0Status;
    }

    /**
     * Setter for link0Status (fluent).
     * @see #setLink0Status
     */
    public HaInterconnectStatusInfo withLink0Status(String link0Status)
    {
        m_link0Status = link0Status;
        return this;
    }

    /** The status of interconnect link1. */
    private String m_link1Status;
    /**
     * Setter for link1Status
     *
     * @param link1Status The status of interconnect link1.
     * @type ha-ic-state
     */
    @Element("link1-status")
    @Type("ha-ic-state")
    @Optional
    @Internable
    public void setLink1Status(String link1Status)
    {
        // Also an @Internable ha-ic-state field, held as an unrestricted String.
        m_link1Status = link1Status;
    }

    /**
     * Getter for link1Status
     *
     * @return The status of interconnect link1.
     * @type ha-ic-state
     */
    public String getLink1Status()
    {
        return m_link1Status;
    }

    /**
     * Setter for link1Status (fluent).
     * @see #setLink1Status
     */
    public HaInterconnectStatusInfo withLink1Status(String link1Status)
    {
        m_link1Status = link1Status;
        return this;
    }

    /** The name of the node. */
    private String m_nodeName;
    /**
     * Setter for nodeName
     *
     * @param nodeName The name of the node.
     * @type node-name
     */
    @Element("node-name")
    @Type("node-name")
    @Optional
    public void setNodeName(String nodeName)
    {
        m_nodeName = nodeName;
    }

    /**
     * Getter for nodeName
     *
     * @return The name of the node.
     * @type node-name
     */
    public String getNodeName()
    {
        return m_nodeName;
    }

    /**
     * Setter for nodeName (fluent).
     * @see #setNodeName
     */
    public HaInterconnectStatusInfo withNodeName(String nodeName)
    {
        m_nodeName = nodeName;
        return this;
    }

    /** The status of the HA-IC connection. */
    private String m_nvlogRdma;
    /**
     * Setter for nvlogRdma
     *
     * @param nvlogRdma The status of the HA-IC connection.
     * @type ha-ic-state
     */
    @Element("nvlog-rdma")
    @Type("ha-ic-state")
    @Optional
    @Internable
    public void setNvlogRdma(String nvlogRdma)
    {
        // Also an @Internable ha-ic-state field. Its value is kept separately from icConnection,
        // and both take part in equals and hashCode.
        m_nvlogRdma = nvlogRdma;
    }

    /**
     * Getter for nvlogRdma
     *
     * @return The status of the HA-IC connection.
     * @type ha-ic-state
     */
    public String getNvlogRdma()
    {
        return m_nvlogRdma;
    }

    /**
     * Setter for nvlogRdma (fluent).
     * @see #setNvlogRdma
     */
    public HaInterconnectStatusInfo withNvlogRdma(String nvlogRdma)
    {
        m_nvlogRdma = nvlogRdma;
        return this;
    }

    /** The port number for the HA-IC connection. */
    private Long m_portNumber1;
    /**
     * Setter for portNumber1
     *
     * @param portNumber1 The port number for the HA-IC connection.
     * @type integer
     * @range 0 to 2^32-1
     */
    @Element("port-number-1")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPortNumber1(Long portNumber1)
    {
        // The declared range is 0 to 2^32-1 but is not checked. A Long is needed because values
        // above 2147483647 do not fit in an int.
        m_portNumber1 = portNumber1;
    }

    /**
     * Getter for portNumber1
     *
     * @return The port number for the HA-IC connection.
     * @type integer
     * @range 0 to 2^32-1
     */
    public Long getPortNumber1()
    {
        return m_portNumber1;
    }

    /**
     * Setter for portNumber1 (fluent).
     * @see #setPortNumber1
     */
    public HaInterconnectStatusInfo withPortNumber1(Long portNumber1)
    {
        m_portNumber1 = portNumber1;
        return this;
    }

    /** The port number for the HA-IC connection. */
    private Long m_portNumber2;
    /**
     * Setter for portNumber2
     *
     * @param portNumber2 The port number for the HA-IC connection.
     * @type integer
     * @range 0 to 2^32-1
     */
    @Element("port-number-2")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPortNumber2(Long portNumber2)
    {
        // Same unchecked range as portNumber1. Null means the element was absent.
        m_portNumber2 = portNumber2;
    }

    /**
     * Getter for portNumber2
     *
     * @return The port number for the HA-IC connection.
     * @type integer
     * @range 0 to 2^32-1
     */
    public Long getPortNumber2()
    {
        return m_portNumber2;
    }

    /**
     * Setter for portNumber2 (fluent).
     * @see #setPortNumber2
     */
    public HaInterconnectStatusInfo withPortNumber2(Long portNumber2)
    {
        m_portNumber2 = portNumber2;
        return this;
    }

    /** The base Infiniband logical ID for port1. */
    private String m_port1BaseLid;
    /**
     * Setter for port1BaseLid
     *
     * @param port1BaseLid The base Infiniband logical ID for port1.
     * @type string
     */
    @Element("port1-base-lid")
    @Type("string")
    @Optional
    public void setPort1BaseLid(String port1BaseLid)
    {
        m_port1BaseLid = port1BaseLid;
    }

    /**
     * Getter for port1BaseLid
     *
     * @return The base Infiniband logical ID for port1.
     * @type string
     */
    public String getPort1BaseLid()
    {
        return m_port1BaseLid;
    }

    /**
     * Setter for port1BaseLid (fluent).
     * @see #setPort1BaseLid
     */
    public HaInterconnectStatusInfo withPort1BaseLid(String port1BaseLid)
    {
        m_port1BaseLid = port1BaseLid;
        return this;
    }

    /** The data transfer speed supported by the Infiniband port. */
    private String m_port1DataRate;
    /**
     * Setter for port1DataRate
     *
     * @param port1DataRate The data transfer speed supported by the Infiniband port.
     * @type string
     */
    @Element("port1-data-rate")
    @Type("string")
    @Optional
    public void setPort1DataRate(String port1DataRate)
    {
        m_port1DataRate = port1DataRate;
    }

    /**
     * Getter for port1DataRate
     *
     * @return The data transfer speed supported by the Infiniband port.
     * @type string
     */
    public String getPort1DataRate()
    {
        return m_port1DataRate;
    }

    /**
     * Setter for port1DataRate (fluent).
     * @see #setPort1DataRate
     */
    public HaInterconnectStatusInfo withPort1DataRate(String port1DataRate)
    {
        m_port1DataRate = port1DataRate;
        return this;
    }

    /** The global identifier for Infiniband port 1. */
    private String m_port1Gid;
    /**
     * Setter for port1Gid
     *
     * @param port1Gid The global identifier for Infiniband port 1.
     * @type string
     */
    @Element("port1-gid")
    @Type("string")
    @Optional
    public void setPort1Gid(String port1Gid)
    {
        m_port1Gid = port1Gid;
    }

    /**
     * Getter for port1Gid
     *
     * @return The global identifier for Infiniband port 1.
     * @type string
     */
    public String getPort1Gid()
    {
        return m_port1Gid;
    }

    /**
     * Setter for port1Gid (fluent).
     * @see #setPort1Gid
     */
    public HaInterconnectStatusInfo withPort1Gid(String port1Gid)
    {
        m_port1Gid = port1Gid;
        return this;
    }

    /** The status of the link for Infiniband port1. */
    private String m_port1LinkInfo;
    /**
     * Setter for port1LinkInfo
     *
     * @param port1LinkInfo The status of the link for Infiniband port1.
     * @type string
     */
    @Element("port1-link-info")
    @Type("string")
    @Optional
    public void setPort1LinkInfo(String port1LinkInfo)
    {
        m_port1LinkInfo = port1LinkInfo;
    }

    /**
     * Getter for port1LinkInfo
     *
     * @return The status of the link for Infiniband port1.
     * @type string
     */
    public String getPort1LinkInfo()
    {
        return m_port1LinkInfo;
    }

    /**
     * Setter for port1LinkInfo (fluent).
     * @see #setPort1LinkInfo
     */
    public HaInterconnectStatusInfo withPort1LinkInfo(String port1LinkInfo)
    {
        m_port1LinkInfo = port1LinkInfo;
        return this;
    }

    /** The Maximum Transmission Unit size for port1. */
    private Long m_port1Mtu;
    /**
     * Setter for port1Mtu
     *
     * @param port1Mtu The Maximum Transmission Unit size for port1.
     * @type integer
     * @range 0 to 2^32-1
     */
    @Element("port1-mtu")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPort1Mtu(Long port1Mtu)
    {
        // The declared range of 0 to 2^32-1 is not enforced here. Null means the element was
        // absent.
        m_port1Mtu = port1Mtu;
    }

    /**
     * Getter for port1Mtu
     *
     * @return The Maximum Transmission Unit size for port1.
     * @type integer
     * @range 0 to 2^32-1
     */
    public Long getPort1Mtu()
    {
        // May return null, so unboxing to a primitive long without a check throws.
        return m_port1Mtu;
    }

    /**
     * Setter for port1Mtu (fluent).
     * @see #setPort1Mtu
     */
    public HaInterconnectStatusInfo withPort1Mtu(Long port1Mtu)
    {
        m_port1Mtu = port1Mtu;
        return this;
    }

    /** The name of Infiniband port 1. */
    private String m_port1PortName;
    /**
     * Setter for port1PortName
     *
     * @param port1PortName The name of Infiniband port 1.
     * @type string
     */
    @Element("port1-port-name")
    @Type("string")
    @Optional
    public void setPort1PortName(String port1PortName)
    {
        m_port1PortName = port1PortName;
    }

    /**
     * Getter for port1PortName
     *
     * @return The name of Infiniband port 1.
     * @type string
     */
    public String getPort1PortName()
    {
        return m_port1PortName;
    }

    /**
     * Setter for port1PortName (fluent).
     * @see #setPort1PortName
     */
    public HaInterconnectStatusInfo withPort1PortName(String port1PortName)
    {
        m_port1PortName = port1PortName;
        return this;
    }

    /** The part number of the QSFP device installed on port 1. */
    private String m_port1QsfpPartNumber;
    /**
     * Setter for port1QsfpPartNumber
     *
     * @param port1QsfpPartNumber The part number of the QSFP device installed on port 1.
     * @type string
     */
    @Element("port1-qsfp-part-number")
    @Type("string")
    @Optional
    public void setPort1QsfpPartNumber(String port1QsfpPartNumber)
    {
        m_port1QsfpPartNumber = port1QsfpPartNumber;
    }

    /**
     * Getter for port1QsfpPartNumber
     *
     * @return The part number of the QSFP device installed on port 1.
     * @type string
     */
    public String getPort1QsfpPartNumber()
    {
        return m_port1QsfpPartNumber;
    }

    /**
     * Setter for port1QsfpPartNumber (fluent).
     * @see #setPort1QsfpPartNumber
     */
    public HaInterconnectStatusInfo withPort1QsfpPartNumber(String port1QsfpPartNumber)
    {
        m_port1QsfpPartNumber = port1QsfpPartNumber;
        return this;
    }

    /** The serial number of the QSFP device installed on port 1. */
    private String m_port1QsfpSerialNumber;
    /**
     * Setter for port1QsfpSerialNumber
     *
     * @param port1QsfpSerialNumber The serial number of the QSFP device installed on port 1.
     * @type string
     */
    @Element("port1-qsfp-serial-number")
    @Type("string")
    @Optional
    public void setPort1QsfpSerialNumber(String port1QsfpSerialNumber)
    {
        m_port1QsfpSerialNumber = port1QsfpSerialNumber;
    }

    /**
     * Getter for port1QsfpSerialNumber
     *
     * @return The serial number of the QSFP device installed on port 1.
     * @type string
     */
    public String getPort1QsfpSerialNumber()
    {
        return m_port1QsfpSerialNumber;
    }

    /**
     * Setter for port1QsfpSerialNumber (fluent).
     * @see #setPort1QsfpSerialNumber
     */
    public HaInterconnectStatusInfo withPort1QsfpSerialNumber(String port1QsfpSerialNumber)
    {
        m_port1QsfpSerialNumber = port1QsfpSerialNumber;
        return this;
    }

    /** The type of the QSFP device installed on port 1. */
    private String m_port1QsfpType;
    /**
     * Setter for port1QsfpType
     *
     * @param port1QsfpType The type of the QSFP device installed on port 1.
     * @type string
     */
    @Element("port1-qsfp-type")
    @Type("string")
    @Optional
    public void setPort1QsfpType(String port1QsfpType)
    {
        m_port1QsfpType = port1QsfpType;
    }

    /**
     * Getter for port1QsfpType
     *
     * @return The type of the QSFP device installed on port 1.
     * @type string
     */
    public String getPort1QsfpType()
    {
        return m_port1QsfpType;
    }

    /**
     * Setter for port1QsfpType (fluent).
     * @see #setPort1QsfpType
     */
    public HaInterconnectStatusInfo withPort1QsfpType(String port1QsfpType)
    {
        m_port1QsfpType = port1QsfpType;
        return this;
    }

    /** The vendor of the QSFP device installed on port 1. */
    private String m_port1QsfpVendor;
    /**
     * Setter for port1QsfpVendor
     *
     * @param port1QsfpVendor The vendor of the QSFP device installed on port 1.
     * @type string
     */
    @Element("port1-qsfp-vendor")
    @Type("string")
    @Optional
    public void setPort1QsfpVendor(String port1QsfpVendor)
    {
        m_port1QsfpVendor = port1QsfpVendor;
    }

    /**
     * Getter for port1QsfpVendor
     *
     * @return The vendor of the QSFP device installed on port 1.
     * @type string
     */
    public String getPort1QsfpVendor()
    {
        return m_port1QsfpVendor;
    }

    /**
     * Setter for port1QsfpVendor (fluent).
     * @see #setPort1QsfpVendor
     */
    public HaInterconnectStatusInfo withPort1QsfpVendor(String port1QsfpVendor)
    {
        m_port1QsfpVendor = port1QsfpVendor;
        return this;
    }

    /** The remote device's Infiniband logical ID. */
    private String m_port1RemoteLid;
    /**
     * Setter for port1RemoteLid
     *
     * @param port1RemoteLid The remote device's Infiniband logical ID.
     * @type string
     */
    @Element("port1-remote-lid")
    @Type("string")
    @Optional
    public void setPort1RemoteLid(String port1RemoteLid)
    {
        m_port1RemoteLid = port1RemoteLid;
    }

    /**
     * Getter for port1RemoteLid
     *
     * @return The remote device's Infiniband logical ID.
     * @type string
     */
    public String getPort1RemoteLid()
    {
        return m_port1RemoteLid;
    }

    /**
     * Setter for port1RemoteLid (fluent).
     * @see #setPort1RemoteLid
     */
    public HaInterconnectStatusInfo withPort1RemoteLid(String port1RemoteLid)
    {
        m_port1RemoteLid = port1RemoteLid;
        return this;
    }

    /** The base Infiniband logical ID for port2. */
    private String m_port2BaseLid;
    /**
     * Setter for port2BaseLid
     *
     * @param port2BaseLid The base Infiniband logical ID for port2.
     * @type string
     */
    @Element("port2-base-lid")
    @Type("string")
    @Optional
    public void setPort2BaseLid(String port2BaseLid)
    {
        m_port2BaseLid = port2BaseLid;
    }

    /**
     * Getter for port2BaseLid
     *
     * @return The base Infiniband logical ID for port2.
     * @type string
     */
    public String getPort2BaseLid()
    {
        return m_port2BaseLid;
    }

    /**
     * Setter for port2BaseLid (fluent).
     * @see #setPort2BaseLid
     */
    public HaInterconnectStatusInfo withPort2BaseLid(String port2BaseLid)
    {
        m_port2BaseLid = port2BaseLid;
        return this;
    }

    /** The data transfer speed supported by the Infiniband port. */
    private String m_port2DataRate;
    /**
     * Setter for port2DataRate
     *
     * @param port2DataRate The data transfer speed supported by the Infiniband port.
     * @type string
     */
    @Element("port2-data-rate")
    @Type("string")
    @Optional
    public void setPort2DataRate(String port2DataRate)
    {
        m_port2DataRate = port2DataRate;
    }

    /**
     * Getter for port2DataRate
     *
     * @return The data transfer speed supported by the Infiniband port.
     * @type string
     */
    public String getPort2DataRate()
    {
        return m_port2DataRate;
    }

    /**
     * Setter for port2DataRate (fluent).
     * @see #setPort2DataRate
     */
    public HaInterconnectStatusInfo withPort2DataRate(String port2DataRate)
    {
        m_port2DataRate = port2DataRate;
        return this;
    }

    /** The global identifier for Infiniband port 2. */
    private String m_port2Gid;
    /**
     * Setter for port2Gid
     *
     * @param port2Gid The global identifier for Infiniband port 2.
     * @type string
     */
    @Element("port2-gid")
    @Type("string")
    @Optional
    public void setPort2Gid(String port2Gid)
    {
        m_port2Gid = port2Gid;
    }

    /**
     * Getter for port2Gid
     *
     * @return The global identifier for Infiniband port 2.
     * @type string
     */
    public String getPort2Gid()
    {
        return m_port2Gid;
    }

    /**
     * Setter for port2Gid (fluent).
     * @see #setPort2Gid
     */
    public HaInterconnectStatusInfo withPort2Gid(String port2Gid)
    {
        m_port2Gid = port2Gid;
        return this;
    }

    /** The status of the link for Infiniband port2. */
    private String m_port2LinkInfo;
    /**
     * Setter for port2LinkInfo
     *
     * @param port2LinkInfo The status of the link for Infiniband port2.
     * @type string
     */
    @Element("port2-link-info")
    @Type("string")
    @Optional
    public void setPort2LinkInfo(String port2LinkInfo)
    {
        m_port2LinkInfo = port2LinkInfo;
    }

    /**
     * Getter for port2LinkInfo
     *
     * @return The status of the link for Infiniband port2.
     * @type string
     */
    public String getPort2LinkInfo()
    {
        return m_port2LinkInfo;
    }

    /**
     * Setter for port2LinkInfo (fluent).
     * @see #setPort2LinkInfo
     */
    public HaInterconnectStatusInfo withPort2LinkInfo(String port2LinkInfo)
    {
        m_port2LinkInfo = port2LinkInfo;
        return this;
    }

    /** The Maximum Transmission Unit size for port2. */
    private Long m_port2Mtu;
    /**
     * Setter for port2Mtu
     *
     * @param port2Mtu The Maximum Transmission Unit size for port2.
     * @type integer
     * @range 0 to 2^32-1
     */
    @Element("port2-mtu")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPort2Mtu(Long port2Mtu)
    {
        // The declared range of 0 to 2^32-1 is not enforced here. Null means the element was
        // absent.
        m_port2Mtu = port2Mtu;
    }

    /**
     * Getter for port2Mtu
     *
     * @return The Maximum Transmission Unit size for port2.
     * @type integer
     * @range 0 to 2^32-1
     */
    public Long getPort2Mtu()
    {
        return m_port2Mtu;
    }

    /**
     * Setter for port2Mtu (fluent).
     * @see #setPort2Mtu
     */
    public HaInterconnectStatusInfo withPort2Mtu(Long port2Mtu)
    {
        m_port2Mtu = port2Mtu;
        return this;
    }

    /** The name of Infiniband port 2. */
    private String m_port2PortName;
    /**
     * Setter for port2PortName
     *
     * @param port2PortName The name of Infiniband port 2.
     * @type string
     */
    @Element("port2-port-name")
    @Type("string")
    @Optional
    public void setPort2PortName(String port2PortName)
    {
        m_port2PortName = port2PortName;
    }

    /**
     * Getter for port2PortName
     *
     * @return The name of Infiniband port 2.
     * @type string
     */
    public String getPort2PortName()
    {
        return m_port2PortName;
    }

    /**
     * Setter for port2PortName (fluent).
     * @see #setPort2PortName
     */
    public HaInterconnectStatusInfo withPort2PortName(String port2PortName)
    {
        m_port2PortName = port2PortName;
        return this;
    }

    /** The part number of the QSFP device installed on port 2. */
    private String m_port2QsfpPartNumber;
    /**
     * Setter for port2QsfpPartNumber
     *
     * @param port2QsfpPartNumber The part number of the QSFP device installed on port 2.
     * @type string
     */
    @Element("port2-qsfp-part-number")
    @Type("string")
    @Optional
    public void setPort2QsfpPartNumber(String port2QsfpPartNumber)
    {
        m_port2QsfpPartNumber = port2QsfpPartNumber;
    }

    /**
     * Getter for port2QsfpPartNumber
     *
     * @return The part number of the QSFP device installed on port 2.
     * @type string
     */
    public String getPort2QsfpPartNumber()
    {
        return m_port2QsfpPartNumber;
    }

    /**
     * Setter for port2QsfpPartNumber (fluent).
     * @see #setPort2QsfpPartNumber
     */
    public HaInterconnectStatusInfo withPort2QsfpPartNumber(String port2QsfpPartNumber)
    {
        m_port2QsfpPartNumber = port2QsfpPartNumber;
        return this;
    }

    /** The serial number of the QSFP device installed on port 2. */
    private String m_port2QsfpSerialNumber;
    /**
     * Setter for port2QsfpSerialNumber
     *
     * @param port2QsfpSerialNumber The serial number of the QSFP device installed on port 2.
     * @type string
     */
    @Element("port2-qsfp-serial-number")
    @Type("string")
    @Optional
    public void setPort2QsfpSerialNumber(String port2QsfpSerialNumber)
    {
        m_port2QsfpSerialNumber = port2QsfpSerialNumber;
    }

    /**
     * Getter for port2QsfpSerialNumber
     *
     * @return The serial number of the QSFP device installed on port 2.
     * @type string
     */
    public String getPort2QsfpSerialNumber()
    {
        return m_port2QsfpSerialNumber;
    }

    /**
     * Setter for port2QsfpSerialNumber (fluent).
     * @see #setPort2QsfpSerialNumber
     */
    public HaInterconnectStatusInfo withPort2QsfpSerialNumber(String port2QsfpSerialNumber)
    {
        m_port2QsfpSerialNumber = port2QsfpSerialNumber;
        return this;
    }

    /** The type of the QSFP device installed on port 2. */
    private String m_port2QsfpType;
    /**
     * Setter for port2QsfpType
     *
     * @param port2QsfpType The type of the QSFP device installed on port 2.
     * @type string
     */
    @Element("port2-qsfp-type")
    @Type("string")
    @Optional
    public void setPort2QsfpType(String port2QsfpType)
    {
        m_port2QsfpType = port2QsfpType;
    }

    /**
     * Getter for port2QsfpType
     *
     * @return The type of the QSFP device installed on port 2.
     * @type string
     */
    public String getPort2QsfpType()
    {
        return m_port2QsfpType;
    }

    /**
     * Setter for port2QsfpType (fluent).
     * @see #setPort2QsfpType
     */
    public HaInterconnectStatusInfo withPort2QsfpType(String port2QsfpType)
    {
        m_port2QsfpType = port2QsfpType;
        return this;
    }

    /** The vendor of the QSFP device installed on port 2. */
    private String m_port2QsfpVendor;
    /**
     * Setter for port2QsfpVendor
     *
     * @param port2QsfpVendor The vendor of the QSFP device installed on port 2.
     * @type string
     */
    @Element("port2-qsfp-vendor")
    @Type("string")
    @Optional
    public void setPort2QsfpVendor(String port2QsfpVendor)
    {
        m_port2QsfpVendor = port2QsfpVendor;
    }

    /**
     * Getter for port2QsfpVendor
     *
     * @return The vendor of the QSFP device installed on port 2.
     * @type string
     */
    public String getPort2QsfpVendor()
    {
        return m_port2QsfpVendor;
    }

    /**
     * Setter for port2QsfpVendor (fluent).
     * @see #setPort2QsfpVendor
     */
    public HaInterconnectStatusInfo withPort2QsfpVendor(String port2QsfpVendor)
    {
        m_port2QsfpVendor = port2QsfpVendor;
        return this;
    }

    /** The serial number of the adapter. */
    private String m_serialNumber;
    /**
     * Setter for serialNumber
     *
     * @param serialNumber The serial number of the adapter.
     * @type string
     */
    @Element("serial-number")
    @Type("string")
    @Optional
    public void setSerialNumber(String serialNumber)
    {
        m_serialNumber = serialNumber;
    }

    /**
     * Getter for serialNumber
     *
     * @return The serial number of the adapter.
     * @type string
     */
    public String getSerialNumber()
    {
        return m_serialNumber;
    }

    /**
     * Setter for serialNumber (fluent).
     * @see #setSerialNumber
     */
    public HaInterconnectStatusInfo withSerialNumber(String serialNumber)
    {
        m_serialNumber = serialNumber;
        return this;
    }

    /** The system board slot number for the adapter. */
    private Long m_slot;
    /**
     * Setter for slot
     *
     * @param slot The system board slot number for the adapter.
     * @type integer
     * @range 0 to 2^32-1
     */
    @Element("slot")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSlot(Long slot)
    {
        // The declared range of 0 to 2^32-1 is not enforced here. A value such as 4294967295 is
        // valid and still fits in the Long.
        m_slot = slot;
    }

    /**
     * Getter for slot
     *
     * @return The system board slot number for the adapter.
     * @type integer
     * @range 0 to 2^32-1
     */
    public Long getSlot()
    {
        // May return null when the slot element was absent.
        return m_slot;
    }

    /**
     * Setter for slot (fluent).
     * @see #setSlot
     */
    public HaInterconnectStatusInfo withSlot(Long slot)
    {
        m_slot = slot;
        return this;
    }

    /** The version of the high-availability firmware. */
    private String m_version;
    /**
     * Setter for version
     *
     * @param version The version of the high-availability firmware.
     * @type string
     */
    @Element("version")
    @Type("string")
    @Optional
    public void setVersion(String version)
    {
        m_version = version;
    }

    /**
     * Getter for version
     *
     * @return The version of the high-availability firmware.
     * @type string
     */
    public String getVersion()
    {
        return m_version;
    }

    /**
     * Setter for version (fluent).
     * @see #setVersion
     */
    public HaInterconnectStatusInfo withVersion(String version)
    {
        m_version = version;
        return this;
    }

    /**
     * Equality is value-based over all forty fields. It must stay consistent with hashCode: any
     * field added to or removed from one must be added to or removed from the other, or equal
     * objects could hash differently in sets and maps.
     */
    @Override
    public boolean equals(Object obj)
    {
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check. It accepts subclasses as well, so a subclass that adds state can break symmetry.
        if (!(obj instanceof HaInterconnectStatusInfo)) {
            return false;
        }
        // Identity shortcut that skips the forty field comparisons when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        // The cast cannot fail because the instanceof test above has already passed. Each append
        // compares the pair with null-safe equals, so two nulls count as equal and null against a
        // value counts as unequal.
        HaInterconnectStatusInfo that = (HaInterconnectStatusInfo)obj;
        // @formatter:off
        return new EqualsBuilder()
            .append(m_commandRevision, that.m_commandRevision)
            .append(m_debugFirmware, that.m_debugFirmware)
            .append(m_deviceType, that.m_deviceType)
            .append(m_driverName, that.m_driverName)
            .append(m_firmware, that.m_firmware)
            .append(m_hardwareRevision, that.m_hardwareRevision)
            .append(m_icConnection, that.m_icConnection)
            .append(m_link0Active, that.m_link0Active)
            .append(m_link1Active, that.m_link1Active)
            .append(m_linkStatus, that.m_linkStatus)
            .append(m_link0Status, that.m_link0Status)
            .append(m_link1Status, that.m_link1Status)
            .append(m_nodeName, that.m_nodeName)
            .append(m_nvlogRdma, that.m_nvlogRdma)
            .append(m_portNumber1, that.m_portNumber1)
            .append(m_portNumber2, that.m_portNumber2)
            .append(m_port1BaseLid, that.m_port1BaseLid)
            .append(m_port1DataRate, that.m_port1DataRate)
            .append(m_port1Gid, that.m_port1Gid)
            .append(m_port1LinkInfo, that.m_port1LinkInfo)
            .append(m_port1Mtu, that.m_port1Mtu)
            .append(m_port1PortName, that.m_port1PortName)
            .append(m_port1QsfpPartNumber, that.m_port1QsfpPartNumber)
            .append(m_port1QsfpSerialNumber, that.m_port1QsfpSerialNumber)
            .append(m_port1QsfpType, that.m_port1QsfpType)
            .append(m_port1QsfpVendor, that.m_port1QsfpVendor)
            .append(m_port1RemoteLid, that.m_port1RemoteLid)
            .append(m_port2BaseLid, that.m_port2BaseLid)
            .append(m_port2DataRate, that.m_port2DataRate)
            .append(m_port2Gid, that.m_port2Gid)
            .append(m_port2LinkInfo, that.m_port2LinkInfo)
            .append(m_port2Mtu, that.m_port2Mtu)
            .append(m_port2PortName, that.m_port2PortName)
            .append(m_port2QsfpPartNumber, that.m_port2QsfpPartNumber)
            .append(m_port2QsfpSerialNumber, that.m_port2QsfpSerialNumber)
            .append(m_port2QsfpType, that.m_port2QsfpType)
            .append(m_port2QsfpVendor, that.m_port2QsfpVendor)
            .append(m_serialNumber, that.m_serialNumber)
            .append(m_slot, that.m_slot)
            .append(m_version, that.m_version)
            .isEquals();
        // @formatter:on
    }

    /**
     * Must hash exactly the fields compared in equals. The default HashCodeBuilder constructor
     * uses fixed seeds, so the result depends on append order and on the field values. A null
     * field contributes a fixed amount rather than throwing. Because every field is mutable,
     * changing any one of them after the object is placed in a hash-based collection makes it
     * unfindable there.
     */
    @Override
    public int hashCode()
    {
        // @formatter:off
        return new HashCodeBuilder()
            .append(m_commandRevision)
            .append(m_debugFirmware)
            .append(m_deviceType)
            .append(m_driverName)
            .append(m_firmware)
            .append(m_hardwareRevision)
            .append(m_icConnection)
            .append(m_link0Active)
            .append(m_link1Active)
            .append(m_linkStatus)
            .append(m_link0Status)
            .append(m_link1Status)
            .append(m_nodeName)
            .append(m_nvlogRdma)
            .append(m_portNumber1)
            .append(m_portNumber2)
            .append(m_port1BaseLid)
            .append(m_port1DataRate)
            .append(m_port1Gid)
            .append(m_port1LinkInfo)
            .append(m_port1Mtu)
            .append(m_port1PortName)
            .append(m_port1QsfpPartNumber)
            .append(m_port1QsfpSerialNumber)
            .append(m_port1QsfpType)
            .append(m_port1QsfpVendor)
            .append(m_port1RemoteLid)
            .append(m_port2BaseLid)
            .append(m_port2DataRate)
            .append(m_port2Gid)
            .append(m_port2LinkInfo)
            .append(m_port2Mtu)
            .append(m_port2PortName)
            .append(m_port2QsfpPartNumber)
            .append(m_port2QsfpSerialNumber)
            .append(m_port2QsfpType)
            .append(m_port2QsfpVendor)
            .append(m_serialNumber)
            .append(m_slot)
            .append(m_version)
            .toHashCode();
        // @formatter:on
    }

}
