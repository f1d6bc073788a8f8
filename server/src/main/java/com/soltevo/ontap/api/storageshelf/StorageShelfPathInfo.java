package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This class is a typedef, not an API, so it has no request or response pairing. It is a value
 * holder that other responses embed.
 */
@Typedef("storage-shelf-path-info")
public class StorageShelfPathInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * All eleven fields are nullable strings, and every setter stores its argument without any
     * validation.
     */
    private String controller;
    private String controllerUuid;
    private String initiator;
    private String initiatorSideSwitchPort;
    private String initiatorWwpn;
    /**
     * The traffic and speed fields use the type unsigned64-or-dash. They are stored as text
     * because a value can be a dash instead of a number, or can exceed the signed long range.
     */
    private String ioKbps;
    private String iops;
    private String portSpeed;
    private String targetPort;
    private String targetSideSwitchPort;
    /**
     * The port group number follows the same unsigned64-or-dash rule, so it is kept as a string
     * rather than parsed.
     */
    private String tpgn;

    /*
     * <p>Name of the controller connected to this path.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param controller Name of the controller connected to this path.
     */

    @Element("controller")
    @Type("node-name")
    @Optional
    public void setController(String controller) {
        // The controller field has the node-name type, but it is still held as a plain string with
        // no format check.
        this.controller = controller;
    }

    public String getController() {
        return controller;
    }

    public StorageShelfPathInfo withController(String controller) {
        this.controller = controller;
        return this;
    }


    /*
     * <p>UUID of the controller connected to this path on which the disk shelf resides.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param controllerUuid UUID of the controller connected to this path on which the disk shelf resides.
     */

    @Element("controller-uuid")
    @Type("string")
    @Optional
    public void setControllerUuid(String controllerUuid) {
        this.controllerUuid = controllerUuid;
    }

    public String getControllerUuid() {
        return controllerUuid;
    }

    public StorageShelfPathInfo withControllerUuid(String controllerUuid) {
        this.controllerUuid = controllerUuid;
        return this;
    }


    /*
     * <p>Name of the initiator connecting to this disk shelf path.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param initiator Name of the initiator connecting to this disk shelf path.
     */

    @Element("initiator")
    @Type("string")
    @Optional
    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getInitiator() {
        return initiator;
    }

    public StorageShelfPathInfo withInitiator(String initiator) {
        this.initiator = initiator;
        return this;
    }


    /*
     * <p>Port address on the switch (applicable to switched fabric configuration) that this path is connected.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param initiatorSideSwitchPort Port address on the switch (applicable to switched fabric configuration) that this path is connected.
     */

    @Element("initiator-side-switch-port")
    @Type("string")
    @Optional
    public void setInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
    }

    public String getInitiatorSideSwitchPort() {
        return initiatorSideSwitchPort;
    }

    public StorageShelfPathInfo withInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
        return this;
    }


    /*
     * <p>WWPN of the initiator connecting to this disk shelf path.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param initiatorWwpn WWPN of the initiator connecting to this disk shelf path.
     */

    @Element("initiator-wwpn")
    @Type("string")
    @Optional
    public void setInitiatorWwpn(String initiatorWwpn) {
        this.initiatorWwpn = initiatorWwpn;
    }

    public String getInitiatorWwpn() {
        return initiatorWwpn;
    }

    public StorageShelfPathInfo withInitiatorWwpn(String initiatorWwpn) {
        this.initiatorWwpn = initiatorWwpn;
        return this;
    }


    /*
     * <p>Information about I/O kbps for this path.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param ioKbps Information about I/O kbps for this path.
     */

    @Element("io-kbps")
    @Type("unsigned64-or-dash")
    @Optional
    public void setIoKbps(String ioKbps) {
        this.ioKbps = ioKbps;
    }

    public String getIoKbps() {
        return ioKbps;
    }

    public StorageShelfPathInfo withIoKbps(String ioKbps) {
        this.ioKbps = ioKbps;
        return this;
    }


    /*
     * <p>Information about I/O iops for this path.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param iops Information about I/O iops for this path.
     */

    @Element("iops")
    @Type("unsigned64-or-dash")
    @Optional
    public void setIops(String iops) {
        this.iops = iops;
    }

    public String getIops() {
        return iops;
    }

    public StorageShelfPathInfo withIops(String iops) {
        this.iops = iops;
        return this;
    }


    /*
     * <p>Speed of this path.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param portSpeed Speed of this path.
     */

    @Element("port-speed")
    @Type("unsigned64-or-dash")
    @Optional
    public void setPortSpeed(String portSpeed) {
        // The unit of port speed is not stated here, so callers should not assume one when they
        // parse it.
        this.portSpeed = portSpeed;
    }

    public String getPortSpeed() {
        return portSpeed;
    }

    public StorageShelfPathInfo withPortSpeed(String portSpeed) {
        this.portSpeed = portSpeed;
        return this;
    }


    /*
     * <p>Port address on the disk shelf that this path is connected.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param targetPort Port address on the disk shelf that this path is connected.
     */

    @Element("target-port")
    @Type("string")
    @Optional
    public void setTargetPort(String targetPort) {
        this.targetPort = targetPort;
    }

    public String getTargetPort() {
        return targetPort;
    }

    public StorageShelfPathInfo withTargetPort(String targetPort) {
        this.targetPort = targetPort;
        return this;
    }


    /*
     * <p>Port address on the switch (applicable to switched fabric configuration) that this path is connected.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param targetSideSwitchPort Port address on the switch (applicable to switched fabric configuration) that this path is connected.
     */

    @Element("target-side-switch-port")
    @Type("string")
    @Optional
    public void setTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
    }

    public String getTargetSideSwitchPort() {
        return targetSideSwitchPort;
    }

    public StorageShelfPathInfo withTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
        return this;
    }


    /*
     * <p>Target portgroup number.</p>
     *
     * <p>Attributes: optional</p>
     *
     * @param tpgn Target portgroup number.
     */

    @Element("tpgn")
    @Type("unsigned64-or-dash")
    @Optional
    public void setTpgn(String tpgn) {
        this.tpgn = tpgn;
    }

    public String getTpgn() {
        return tpgn;
    }

    public StorageShelfPathInfo withTpgn(String tpgn) {
        this.tpgn = tpgn;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof StorageShelfPathInfo)) return false;
        StorageShelfPathInfo that = (StorageShelfPathInfo) obj;
        // Two paths are equal only if all eleven fields match, and equal strings of numbers with
        // different formatting compare as unequal.
        return new EqualsBuilder()
            .append(this.controller, that.controller)
            .append(this.controllerUuid, that.controllerUuid)
            .append(this.initiator, that.initiator)
            .append(this.initiatorSideSwitchPort, that.initiatorSideSwitchPort)
            .append(this.initiatorWwpn, that.initiatorWwpn)
            .append(this.ioKbps, that.ioKbps)
            .append(this.iops, that.iops)
            .append(this.portSpeed, that.portSpeed)
            .append(this.targetPort, that.targetPort)
            .append(this.targetSideSwitchPort, that.targetSideSwitchPort)
            .append(this.tpgn, that.tpgn)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is built over the same fields as equals, so the two methods must be updated
        // together.
        return new HashCodeBuilder()
            .append(controller)
            .append(controllerUuid)
            .append(initiator)
            .append(initiatorSideSwitchPort)
            .append(initiatorWwpn)
            .append(ioKbps)
            .append(iops)
            .append(portSpeed)
            .append(targetPort)
            .append(targetSideSwitchPort)
            .append(tpgn)
            .toHashCode();
    }
}
