package com.soltevo.solutions.common.imt;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.solutions.common.CompliantState;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.json.simple.JSONObject;

/**
 * Base class for results from IMT WS REST API
 *
 * Checks compliance; i.e. did a set of components match a response from the IMT webservice.
 * Has methods to return a componet's compliance status.
 *
 */
@JsonSerialize
@JsonIgnoreProperties(value={"protocolCompliant","ontapOSCompliant"})
public class Components {
	@JsonProperty("protocol")
	private String protocol;
	// Compliance states are left out of JSON by the class annotation; only the component names are
	// written.
	private CompliantState protocolCompliant;
	@JsonProperty("ontap_os")
	private String ontapOS;
	private CompliantState ontapOSCompliant;

	// The no-argument form leaves both compliance states null, so isCompliant and getDisplayString
	// throw until a state is set.
	public Components() {
	}

	public Components(String protocol, String ontapOS) {
		this.protocol = protocol;
		this.protocolCompliant = CompliantState.NOT_SUPPORTED;
		this.ontapOS = ontapOS;
		this.ontapOSCompliant = CompliantState.NOT_SUPPORTED;
	}

	public void markAllCompliant() {
		this.protocolCompliant = CompliantState.SUPPORTED;
		this.ontapOSCompliant = CompliantState.SUPPORTED;
	}

    /**
     * Checks if we have obtained all core information for the components.
     *
     * @return true if they have missing information
     */
    public boolean checkIncomplete() {
        boolean incomplete = false;
        // Throws NullPointerException if protocol or ontapOS is null; only the literal "unknown"
        // in any case counts as missing.
        if (this.protocol.equalsIgnoreCase("unknown")) {
            incomplete = true;
        }
        if (this.ontapOS.equalsIgnoreCase("unknown")) {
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
    public boolean setFailedCompliance(String component) {
        // ONTAP OS is checked first, so when it fails protocol is never judged and stays
        // NOT_VALIDATED; a protocol failure means ONTAP OS passed.
        if (component.equals("ontap_os")) {
            this.ontapOSCompliant = CompliantState.NOT_SUPPORTED;
            this.protocolCompliant = CompliantState.NOT_VALIDATED;
            return true;
        }
        else if (component.equals("protocol")) {
            this.ontapOSCompliant = CompliantState.SUPPORTED;
            this.protocolCompliant = CompliantState.NOT_SUPPORTED;
            return true;
        }

        // this indicates a failure but it's not valid
        this.protocolCompliant = CompliantState.SUPPORTED;
        this.ontapOSCompliant = CompliantState.SUPPORTED;
        return false;
    }

	public void markUnknown() {
		this.protocolCompliant = CompliantState.UNKNOWN;
		this.ontapOSCompliant = CompliantState.UNKNOWN;
	}

    /**
     * "AND" of the subcomponents to return overall compliance.
     *
     * @return true if all components are marked as SUPPORTED
     */
    public boolean isCompliant() {
        // Throws NullPointerException if either state is null, which happens with the no-argument
        // constructor.
        if (protocolCompliant.equals(CompliantState.SUPPORTED) && ontapOSCompliant.equals(CompliantState.SUPPORTED)) {
            return true;
        }
        return false;
    }

    /**
     * Based on the components set for this object, populate the compliance checking states from an IMT REST API response JSON object.
     *
     * @param imtJsonResponse JSON response from IMT Web Service REST API
     */
    public void checkCompliance(JSONObject imtJsonResponse) {

        // A missing details object throws RuntimeException; a missing or false key inside it
        // counts as not supported.
        JSONObject complianceDetails = (JSONObject) imtJsonResponse.get("compatibility_details");
        if (complianceDetails == null) {
            throw new RuntimeException("IMT JSON Response does not contain the \"compatibility_details\" tag");
        }

        // The cast throws ClassCastException if the value is not a JSON boolean.
        Boolean ontapOsVal = (Boolean) complianceDetails.get("ontap_os");
        if (ontapOsVal != null && ontapOsVal.booleanValue()) {
            this.ontapOSCompliant = CompliantState.SUPPORTED;
            Boolean protocolVal = (Boolean) complianceDetails.get("protocol");
            if (protocolVal != null && protocolVal.booleanValue()) {
                this.protocolCompliant = CompliantState.SUPPORTED;
            }
            else {
                this.protocolCompliant = CompliantState.NOT_SUPPORTED;
            }
        }
        else {
            this.ontapOSCompliant = CompliantState.NOT_SUPPORTED;
            this.protocolCompliant = CompliantState.NOT_VALIDATED;
        }
    }

	/**
	 *
	 * @return output used for logging to file, console, etc
	 */
	@JsonIgnore
	public String getDisplayString() {
		StringBuffer sb = new StringBuffer();
		sb.append("protocol: "+protocol).append("\n");
		sb.append("protocol compliant: "+protocolCompliant.getValue()).append("\n");
		sb.append("ontapOS : "+ontapOS).append("\n");
		sb.append("ontapOS compliant: "+ontapOSCompliant.getValue()).append("\n");
		
		return sb.toString();
	}

	/**
	 * Implement hashCode as override.
	 */
	@Override
	public int hashCode() {
		// Only the names are hashed while equals also compares the states, so objects that are
		// equal always share a hash.
		return this.getHashCode().toHashCode();
	}

	/**
	 *
	 * @return HashCodeBuilder for this class
	 */
	@JsonIgnore
	public HashCodeBuilder getHashCode() {
		HashCodeBuilder hashBuilder = new HashCodeBuilder();

		hashBuilder.append(protocol);
		hashBuilder.append(ontapOS);

		return hashBuilder;
	}

	/**
     * Return object components as a single string for insertion into checksum.
     *
     * @return string of components
     */
    @JsonIgnore
    public String getCrcString() {
    	// Example: "FCP" and "9.1" give "FCP||9.1"; a null field appears as "null".
    	return protocol + "||" + ontapOS;
    }

    /**
     * Implement equals as override.
     */
	@Override
	public boolean equals(Object obj) {
		// Any subclass passes this test, so a base object can equal a subclass whose base fields
		// match, while the subclass's equals says no.
		if (!(obj instanceof Components)) {
			return false;
		}
		return this.getEqualsBuilder((Components)obj).isEquals();
	}

	/**
	 * Builder for equality test.
	 *
	 * @param comps given components
	 * @return EqualsBuilder for this class
	 */
	@JsonIgnore
	public EqualsBuilder getEqualsBuilder(Components comps) {
		EqualsBuilder equalsBuilder = new EqualsBuilder()
				.append(this.protocol, comps.getProtocol())
				.append(this.protocolCompliant, comps.getProtocolCompliant())
				.append(this.ontapOS, comps.getOntapOS())
				.append(this.ontapOSCompliant, comps.getOntapOSCompliant());
		return equalsBuilder;
	}

	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getOntapOS() {
		return ontapOS;
	}
	public void setOntapOS(String ontapOS) {
		this.ontapOS = ontapOS;
	}

	@JsonIgnore
	public CompliantState getProtocolCompliant() {
		return protocolCompliant;
	}
	public void setProtocolCompliant(CompliantState protocolCompliant) {
		this.protocolCompliant = protocolCompliant;
	}

	@JsonIgnore
	public CompliantState getOntapOSCompliant() {
		return ontapOSCompliant;
	}
	public void setOntapOSCompliant(CompliantState ontapOSCompliant) {
		this.ontapOSCompliant = ontapOSCompliant;
	}
}
