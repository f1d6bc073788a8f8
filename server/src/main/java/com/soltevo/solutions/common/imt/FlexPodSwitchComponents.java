package com.soltevo.solutions.common.imt;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.solutions.common.CompliantState;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Component definition for a multi-vendor switch environment.
 *
 */
@JsonSerialize
@JsonIgnoreProperties(value={"switchModelCompliant","firmwareCompliant"})
public class FlexPodSwitchComponents extends Components {
    private static final Logger LOG = LoggerFactory.getLogger(FlexPodSwitchComponents.class);

    @JsonProperty("switch")
    private String switchModel;
    // Switch states start as NOT_SUPPORTED, so isCompliant is false until they are set.
    private CompliantState switchModelCompliant = CompliantState.NOT_SUPPORTED;
    @JsonProperty("switch_firmware")
    private String firmware;
    private CompliantState firmwareCompliant = CompliantState.NOT_SUPPORTED;

    public FlexPodSwitchComponents(String protocol, String ontapOS) {
        super(protocol, ontapOS);
    }

    @Override
    public void markAllCompliant() {
        super.markAllCompliant();
		this.switchModelCompliant = CompliantState.SUPPORTED;
        this.firmwareCompliant = CompliantState.SUPPORTED;
    }

    /**
     * "AND" of the subcomponents to return overall compliance
     *
     * @return true if all components are marked as SUPPORTED
     */
    @Override
    @JsonIgnore
    public boolean isCompliant() {
        // Both switch states and both base states must be SUPPORTED.
        if (super.isCompliant() &&
                this.switchModelCompliant.equals(CompliantState.SUPPORTED) &&
                this.firmwareCompliant.equals(CompliantState.SUPPORTED)) {
            return true;
        }
        return false;
    }

    @Override
    @JsonIgnore
	public String getDisplayString() {
		StringBuffer sb = new StringBuffer(super.getDisplayString());
		sb.append("switchModel: "+switchModel).append("\n");
		sb.append("switchModelCompliant: "+switchModelCompliant.getValue()).append("\n");
		sb.append("firmware: "+firmware).append("\n");
		sb.append("firmwareCompliant: "+firmwareCompliant.getValue()).append("\n");
		
		return sb.toString();
	}

	/**
	 * Implement hashCode as override.
	 */
	@Override
	public int hashCode() {
		// Names only, in line with equals, which also compares the states.
		return super.getHashCode()
				.append(this.switchModel)
				.append(this.firmware)
		.toHashCode();
	}
    
    /**
     * Return object components as a single string for insertion into checksum
     *
     * @return string of components
     */
    @Override
    @JsonIgnore
	public String getCrcString() {
    	// Example: "FCP||9.1||N9K||7.0"; the order must stay fixed for checksums to match.
    	return super.getCrcString() + "||" + switchModel + "||" + firmware;
    }

    /**
     * Convenience method for determining equality of two objects.
     *
     * @param obj object to compare with
     * @return boolean
     */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FlexPodSwitchComponents)) {
			return false;
		}
		FlexPodSwitchComponents comp = (FlexPodSwitchComponents) obj;
		// The base builder compares protocol and ONTAP OS with their states before the switch
		// fields.
		EqualsBuilder equalsBuilder = super.getEqualsBuilder(comp)
				.append(this.switchModel, comp.getSwitchModel())
				.append(this.switchModelCompliant, comp.getSwitchModelCompliant())
				.append(this.firmware, comp.getFirmware())
				.append(this.firmwareCompliant, comp.getFirmwareCompliant())
				;

        return equalsBuilder.isEquals();
	}

    /**
     * Based on the components set for this object, populate the compliance checking states from an IMT REST API response JSON object
     *
     * @param imtJsonResponse JSON response from IMT Web Service REST API
     */
    @Override
	public void checkCompliance(JSONObject imtJsonResponse) {
		super.checkCompliance(imtJsonResponse);
		
		// if ontap OS/protocol is not compliant, short-circuit
        if (!super.isCompliant()) {
            this.switchModelCompliant = CompliantState.NOT_VALIDATED;
            this.firmwareCompliant = CompliantState.NOT_VALIDATED;
        	return;
        }

        JSONObject complianceDetails = (JSONObject) imtJsonResponse.get("compatibility_details");
        Boolean switchModelVal = (Boolean) complianceDetails.get("switch");
        if (switchModelVal != null && switchModelVal.booleanValue()) {
        	this.switchModelCompliant = CompliantState.SUPPORTED;
            // Firmware is judged only after the switch model passes.
            Boolean firmwareVal = (Boolean) complianceDetails.get("switch_firmware");
	        if (firmwareVal != null && firmwareVal.booleanValue()) {
	        	this.firmwareCompliant = CompliantState.SUPPORTED;
	        }
	        else {
	        	this.firmwareCompliant = CompliantState.NOT_SUPPORTED;
	        }
        }
        else {
        	this.switchModelCompliant = CompliantState.NOT_SUPPORTED;
        	this.firmwareCompliant = CompliantState.NOT_VALIDATED;
        }
    }

    public String getSwitchModel() {
        return switchModel;
    }

    /**
     * Checks if we have obtained all core information for the components
     *
     * @return true if they have missing information
     */
    @Override
    public boolean checkIncomplete() {
    	boolean incomplete = super.checkIncomplete();
        // A switchModel or firmware that was never set counts as missing information.
        if (switchModel == null || switchModel.equalsIgnoreCase("unknown")) {
        	incomplete = true;
        }
        if (firmware == null || firmware.equalsIgnoreCase("unknown")) {
        	incomplete = true;
        }
        return incomplete;
    }

    /**
     * Reports back a failure of compliance from a set of components that were submitted to IMT Web Service API
     *
     * @param component component under test
     * @return true if the value was legitimately set
     */
    @Override
    public boolean setFailedCompliance(String component) {
    	// A base name means the switch checks were never reached; this returns true, as the base
    	// does.
    	if (super.setFailedCompliance(component)) {
    		this.switchModelCompliant = CompliantState.NOT_VALIDATED;
        	this.firmwareCompliant = CompliantState.NOT_VALIDATED;
    		return true;
    	}
    	else if (component.equals("switch")) {
    		this.switchModelCompliant = CompliantState.NOT_SUPPORTED;
    		this.firmwareCompliant = CompliantState.NOT_VALIDATED;
        }
        else if (component.equals("switch_firmware")) {
        	this.switchModelCompliant = CompliantState.SUPPORTED;
        	this.firmwareCompliant = CompliantState.NOT_SUPPORTED;
        }
        else {
        	LOG.error("Unknown component to set failed compliance: {}", component);
        }
    	return true;
    }

    @Override
    public void markUnknown() {
    	super.markUnknown();
        this.switchModelCompliant = CompliantState.UNKNOWN;
        this.firmwareCompliant = CompliantState.UNKNOWN;
    }

    public FlexPodSwitchComponents setSwitchModel(String switchModel) {
        this.switchModel = switchModel;
        return this;
    }

    public String getFirmware() {
        return firmware;
    }
	public FlexPodSwitchComponents setFirmware(String firmware) {
        this.firmware = firmware;
        return this;
    }

    @JsonIgnore
	public CompliantState getSwitchModelCompliant() {
		return switchModelCompliant;
	}
	public void setSwitchModelCompliant(CompliantState switchModelCompliant) {
		this.switchModelCompliant = switchModelCompliant;
	}

	@JsonIgnore
	public CompliantState getFirmwareCompliant() {
		return firmwareCompliant;
	}
	public void setFirmwareCompliant(CompliantState firmwareCompliant) {
		this.firmwareCompliant = firmwareCompliant;
	}
}
