package com.soltevo.ontap.api.fcport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * FC port details.
 * 
 *
 */
@Typedef("fc-ports") 
public class FcPorts implements Serializable {

    /**
     * Changing the fields without bumping this value can break deserialization of instances stored
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    private String portNumber;

    private String portType;

    private String switchName;

    private String switchWwn;


    /**
    * A numeric value that will be set to the switch port at which the initiator is connected. It can be non zero only in case of redirected port. 
    *
     * @param portNumber 
    */
    @Element("port-number")
    @Type("string")
    @Optional
    public void setPortNumber(String portNumber) {
        // The value is stored as given, with no check that it is numeric or non-zero; any parsing
        // is left to the caller.
        this.portNumber = portNumber;
    }

    public String getPortNumber() {
        return this.portNumber;
    }

    /**
     * This is the chained form of setPortNumber, and it mutates and returns this same instance
     * rather than a copy.
     */
    public FcPorts withPortNumber(String portNumber) {
        this.portNumber = portNumber;
        return this;
    }


    /**
    * Name of the port 
    *
     * @param portType 
     * 
     *  <br> There can be the following values : <br> 
    * 
    * <li> loop (Private Loop) <br> 
    * <li> unknown (Port not yet connected) <br> 
    * <li> nport (Fabric Port) <br> 
    * <li> onlyn (Non-loop) <br> 
    * <li> onlyl (Loop) <br> 
    * <li> trunk (Trunk Port) <br> 
    * <li> trunkl (Trunked Private Loop Port) <br> 
    * 
    * 
    */
    @Element("port-type")
    @Type("string")
    @Internable
    public void setPortType(String portType) {
        // The value is stored verbatim; nothing here restricts it to the listed port types.
        this.portType = portType;
    }

    public String getPortType() {
        return this.portType;
    }

    public FcPorts withPortType(String portType) {
        this.portType = portType;
        return this;
    }


    /**
    * Name of the switch if present. 
    *
     * @param switchName 
    */
    @Element("switch-name")
    @Type("string")
    @Optional
    public void setSwitchName(String switchName) {
        this.switchName = switchName;
    }

    public String getSwitchName() {
        return this.switchName;
    }

    public FcPorts withSwitchName(String switchName) {
        this.switchName = switchName;
        return this;
    }


    /**
    * WWN of the switch if present. 
    *
     * @param switchWwn 
    */
    @Element("switch-wwn")
    @Type("string")
    @Optional
    public void setSwitchWwn(String switchWwn) {
        this.switchWwn = switchWwn;
    }

    public String getSwitchWwn() {
        return this.switchWwn;
    }

    public FcPorts withSwitchWwn(String switchWwn) {
        this.switchWwn = switchWwn;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcPorts)) {
            return false;
        }
        FcPorts that = (FcPorts) obj;
        // All four fields take part in equality, and EqualsBuilder treats two null fields as
        // equal, so two empty instances compare equal.
        return new EqualsBuilder().append(this.portNumber, that.portNumber).append(this.portType, that.portType).append(this.switchName, that.switchName).append(this.switchWwn, that.switchWwn).isEquals();
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, in the same order, so equal
        // instances always hash alike.
        return new HashCodeBuilder().append(this.portNumber).append(this.portType).append(this.switchName).append(this.switchWwn).toHashCode();
    }


}
