package com.soltevo.dfm.webui.shared.dto.network;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

/**
 * Summary of one port; status and the state fields are raw strings, while portType is held as an
 * enum.
 */
@Dto
public class PortSummaryDto extends ManagedObjectDto {

    /**
     * Enum for available port types.
     */
    public static enum PortType {
        /**
         * The lowercase strings are the text form returned by toString and matched by fromString.
         */
        ETHERNET("ethernet"),
        FCOE("fcoe"),
        FCP("fcp");

        private String value;

        /**
         * Constructor.
         * 
         * @param value for the port type.
         */
        PortType(String value) {
            this.value = value;
        }

        /**
         * @param value for the port type.
         * @return the PortType.
         */
        public static PortType fromString(String value) {
            if (null != value) {
                for (PortType instance : values()) {
                    if (value.equals(instance.value)) {
                        return instance;
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Enum for available port status.
     */
    public enum PortStatus {
        UP("up"),
        ONLINE("online"),
        STARTUP("startup"),
        /**
         * The constant name is spelled UNITIALIZED while its text is "uninitialized"; lookups go
         * by the text, so renaming the constant changes only Java references.
         */
        UNITIALIZED("uninitialized"),
        INITIALIZING_FIRMWARE("initializing firmware"),
        LINK_NOT_CONNECTED("link not connected"),
        WAITING_FOR_LINK_UP("waiting for link up"),
        LINK_DISCONNECTED("link disconnected"),
        RESETTING("resetting"),
        UNKNOWN("unknown"),
        OFFLINE("offline"),
        DOWN("down"),
        /**
         * The text contains a slash and spaces and must match the incoming status exactly.
         */
        OFFLINED_BY_USER_SYSTEM("offlined by user/system");

        private String value;

        /**
         * Constructor.
         * 
         * @param value for the port status.
         */
        PortStatus(String value) {
            this.value = value;
        }

        /**
         * @param value for the port status.
         * @return instance of valid status from the enum, else returns "UNKNOWN".
         * 
         */
        public static PortStatus fromString(String value) {
            if (null != value) {
                for (PortStatus instance : values()) {
                    if (value.equals(instance.value)) {
                        return instance;
                    }
                }
            }
            return UNKNOWN;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Physical interface type.
     */
    private String role;

    /**
     * Operational state of a port, whether it is online or offline.
     */
    private String operationalState;

    /**
     * FW version.
     */
    private String firmware;

    /**
     * WWPN Address.
     */
    private String wwpn;

    /**
     * Port status.
     */
    private String status;

    /**
     * portType needed for FCP, FCOE and Ethernet type of ports.
     */
    private PortType portType;

    /**
     * Getter for status.
     * 
     * @return status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Fetch the enum instance of current PortStatus.
     * 
     * @return the instance of status as enum.
     */
    public PortStatus getPortStatusEnum() {
        // unknown is the default value
        return PortStatus.fromString(status);
    }

    /**
     * Setter for status.
     * 
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getter for portType.
     * 
     * @return portType.
     */
    public PortType getPortType() {
        return portType;
    }

    /**
     * Setter for portType.
     * 
     * @param portType the portType to set
     */
    public void setPortType(PortType portType) {
        this.portType = portType;
    }

    /**
     * Getter for firmware.
     * 
     * @return firmware.
     */
    public String getFirmware() {
        return firmware;
    }

    /**
     * Setter for firmware.
     * 
     * @param firmware the firmware to set
     */
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    /**
     * Getter for wwpn.
     * 
     * @return wwpn.
     */
    public String getWwpn() {
        return wwpn;
    }

    /**
     * Setter for wwpn.
     * 
     * @param wwpn the wwpn to set
     */
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    /**
     * Getter for role.
     * 
     * @return role.
     */
    public String getRole() {
        return role;
    }

    /**
     * Setter for role.
     * 
     * @param role the role to set
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Getter for operationalState.
     * 
     * @return operationalState.
     */
    public String getOperationalState() {
        return operationalState;
    }

    /**
     * Setter for operationalState.
     * 
     * @param operationalState the operationalState to set
     */
    public void setOperationalState(String operationalState) {
        this.operationalState = operationalState;
    }
}
