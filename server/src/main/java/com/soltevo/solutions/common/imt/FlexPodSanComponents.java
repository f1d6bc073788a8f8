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
 * Subclasses component definition for a multi-vendor SAN environment.
 *
 */
@JsonSerialize
@JsonIgnoreProperties(value={"hostOSCompliant","hostPlatformCompliant", "hostHbaCompliant"})
public class FlexPodSanComponents extends Components {
    private static final Logger LOG = LoggerFactory.getLogger(FlexPodSanComponents.class);

    @JsonProperty("host_os")
    private String hostOS;
    // Host states start as NOT_SUPPORTED, so a new object is never compliant until checkCompliance
    // or markAllCompliant runs.
    private CompliantState hostOSCompliant = CompliantState.NOT_SUPPORTED;
    @JsonProperty("host_platform")
    private String hostPlatform;
    private CompliantState hostPlatformCompliant = CompliantState.NOT_SUPPORTED;
    @JsonProperty("host_hba")
    private String hostHba;
    private CompliantState hostHbaCompliant = CompliantState.NOT_SUPPORTED;

    public FlexPodSanComponents(String protocol, String ontapOS) {
        super(protocol, ontapOS);
    }

    @Override
    public void markAllCompliant() {
        super.markAllCompliant();
        this.hostOSCompliant = CompliantState.SUPPORTED;
        this.hostPlatformCompliant = CompliantState.SUPPORTED;
        this.hostHbaCompliant = CompliantState.SUPPORTED;
    }

    /**
     * "AND" of the subcomponents to return overall compliance.
     *
     * @return true if all components are marked as SUPPORTED
     */
    @Override
    @JsonIgnore
    public boolean isCompliant() {
        // Every state must be SUPPORTED; a single NOT_VALIDATED or UNKNOWN makes the result false.
        if (super.isCompliant() &&
                this.hostOSCompliant.equals(CompliantState.SUPPORTED) &&
                this.hostPlatformCompliant.equals(CompliantState.SUPPORTED) &&
                this.hostHbaCompliant.equals(CompliantState.SUPPORTED)) {
            return true;
        }
        return false;
    }

    @Override
    @JsonIgnore
	public String getDisplayString() {
		StringBuffer sb = new StringBuffer(super.getDisplayString());
		sb.append("hostOS: "+hostOS).append("\n");
		sb.append("hostOSCompliant: "+hostOSCompliant.getValue()).append("\n");
		sb.append("hostPlatform: "+hostPlatform).append("\n");
		sb.append("hostPlatformCompliant: "+hostPlatformCompliant.getValue()).append("\n");
		sb.append("hostHba: "+hostHba).append("\n");
		sb.append("hostHbaCompliant: "+hostHbaCompliant.getValue()).append("\n");
		
		return sb.toString();
	}
    
    /**
	 * Implement hashCode as override.
	 */
	@Override
	public int hashCode() {
		// Extends the base hash with the names only, keeping equal objects on the same hash.
		return super.getHashCode()
				.append(this.hostOS)
				.append(this.hostPlatform)
				.append(this.hostHba)
		.toHashCode();
	}

	/**
     * Return object components as a single string for insertion into checksum.
     *
     * @return string of components
     */
    @Override
    @JsonIgnore
	public String getCrcString() {
    	// Field order is fixed; example "FCP||9.1||Windows||x86||QLogic". Changing the order
    	// changes every checksum.
    	return super.getCrcString() + "||" + hostOS + "||" + hostPlatform + "||" + hostHba;
    }
    
    /**
     * Implement equals as override.
     */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FlexPodSanComponents)) {
			return false;
		}

		FlexPodSanComponents comp = (FlexPodSanComponents) obj;
		EqualsBuilder equalsBuilder = super.getEqualsBuilder(comp)
				.append(this.hostOS, comp.getHostOS())
				.append(this.hostOSCompliant, comp.getHostOSCompliant())
				.append(this.hostPlatform, comp.getHostPlatform())
				.append(this.hostPlatformCompliant, comp.getHostPlatformCompliant())
				.append(this.hostHba, comp.getHostHba())
				.append(this.hostHbaCompliant, comp.getHostHbaCompliant())
		;

        return equalsBuilder.isEquals();
	}


	/**
     * Checks if we have obtained all core information for the components.
     *
     * @return true if they have missing information
     */
    @Override
    public boolean checkIncomplete() {
    	boolean incomplete = super.checkIncomplete();
        // A host field that was never set counts as missing information.
        if (hostOS == null || hostOS.equalsIgnoreCase("unknown")) {
        	incomplete = true;
        }
        if (hostPlatform == null || hostPlatform.equalsIgnoreCase("unknown")) {
        	incomplete = true;
        }
        if (hostHba == null || hostHba.equalsIgnoreCase("unknown")) {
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
    	// When the base takes the name (ONTAP OS or protocol), host checks were never reached, so
    	// they become NOT_VALIDATED. The method then returns true, as the base does.
    	if (super.setFailedCompliance(component)) {
    		this.hostOSCompliant = CompliantState.NOT_VALIDATED;
    		this.hostPlatformCompliant = CompliantState.NOT_VALIDATED;
    		this.hostHbaCompliant = CompliantState.NOT_VALIDATED;
    		return true;
    	}
    	else if (component.equals("host_os")) {
    		this.hostOSCompliant = CompliantState.NOT_SUPPORTED;
    		this.hostPlatformCompliant = CompliantState.NOT_VALIDATED;
    		this.hostHbaCompliant = CompliantState.NOT_VALIDATED;
        }
        else if (component.equals("host_platform")) {
        	this.hostOSCompliant = CompliantState.SUPPORTED;
        	this.hostPlatformCompliant = CompliantState.NOT_SUPPORTED;
        	this.hostHbaCompliant = CompliantState.NOT_VALIDATED;
        }
        else if (component.equals("host_hba")) {
        	this.hostOSCompliant = CompliantState.SUPPORTED;
        	this.hostPlatformCompliant = CompliantState.SUPPORTED;
        	this.hostHbaCompliant = CompliantState.NOT_SUPPORTED;
        }
        else {
        	LOG.error("Unknown component to set failed compliance: {}", component);
        }
    	return true;
    }
    
    @Override
    public void markUnknown() {
    	super.markUnknown();
		this.hostOSCompliant = CompliantState.UNKNOWN;
		this.hostPlatformCompliant = CompliantState.UNKNOWN;
		this.hostHbaCompliant = CompliantState.UNKNOWN;
    }

    /**
     * Based on the components set for this object, populate the compliance checking states from an IMT REST API response JSON object.
     *
     * @param imtJsonResponse JSON response from IMT Web Service REST API
     */
    @Override
	public void checkCompliance(JSONObject imtJsonResponse) {
		// The base throws if compatibility_details is missing, so the later lookup here is never
		// null.
		super.checkCompliance(imtJsonResponse);

		// if ontap OS/protocol is not compliant, short-circuit
        if (!super.isCompliant()) {
        	this.hostOSCompliant = CompliantState.NOT_VALIDATED;
        	this.hostPlatformCompliant = CompliantState.NOT_VALIDATED;
        	this.hostHbaCompliant = CompliantState.NOT_VALIDATED;
        	return;
        }

        JSONObject complianceDetails = (JSONObject) imtJsonResponse.get("compatibility_details");
        Boolean hostOsVal = (Boolean) complianceDetails.get("host_os");
        // Each host key is read only after the one before it passed.
        if (hostOsVal != null && hostOsVal.booleanValue()) {
        	this.hostOSCompliant = CompliantState.SUPPORTED;
        	Boolean hostPlatformVal = (Boolean) complianceDetails.get("host_platform");
	        if (hostPlatformVal != null && hostPlatformVal.booleanValue()) {
	        	this.hostPlatformCompliant = CompliantState.SUPPORTED;
	            Boolean hostHbaVal = (Boolean) complianceDetails.get("host_hba");
		        if (hostHbaVal != null && hostHbaVal.booleanValue()) {
		        	this.hostHbaCompliant = CompliantState.SUPPORTED;
		        }
		        else {
		        	this.hostHbaCompliant = CompliantState.NOT_SUPPORTED;
		        }
	        }
	        else {
	        	this.hostPlatformCompliant = CompliantState.NOT_SUPPORTED;
	        	this.hostHbaCompliant = CompliantState.NOT_VALIDATED;
	        }
        }
        else {
        	this.hostOSCompliant = CompliantState.NOT_SUPPORTED;
        	this.hostPlatformCompliant = CompliantState.NOT_VALIDATED;
        	this.hostHbaCompliant = CompliantState.NOT_VALIDATED;
        }
    }

    public String getHostOS() {
        return hostOS;
    }
	public FlexPodSanComponents setHostOS(String hostOS) {
		this.hostOS = hostOS;
		return this;
	}

	public String getHostPlatform() {
		return hostPlatform;
	}
	public FlexPodSanComponents setHostPlatform(String hostPlatform) {
		this.hostPlatform = hostPlatform;
		return this;
	}

	public String getHostHba() {
		return hostHba;
	}
	public FlexPodSanComponents setHostHba(String hostHba) {
		this.hostHba = hostHba;
		return this;
	}

	public CompliantState getHostOSCompliant() {
		return hostOSCompliant;
	}
	public void setHostOSCompliant(CompliantState hostOSCompliant) {
		this.hostOSCompliant = hostOSCompliant;
	}

	public CompliantState getHostPlatformCompliant() {
		return hostPlatformCompliant;
	}
	public void setHostPlatformCompliant(CompliantState hostPlatformCompliant) {
		this.hostPlatformCompliant = hostPlatformCompliant;
	}

	public CompliantState getHostHbaCompliant() {
		return hostHbaCompliant;
	}
	public void setHostHbaCompliant(CompliantState hostHbaCompliant) {
		this.hostHbaCompliant = hostHbaCompliant;
	}
}
