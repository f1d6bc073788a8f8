/*
 * Models one solution configuration sent to an IMT service: a solution name, client id, order list
 * of component keys and a Components tree, which Jackson serializes while host, adaptor, switch,
 * timing, failure and CRC fields stay out of the JSON. Most methods delegate to components, so
 * display, hashing, equality, compliance and the CRC string need setComponents called first. After
 * a response arrives, checkCompliance either marks every component compliant or lets components
 * find which ones failed. getCrc hashes getCrcString with a table-driven 64-bit CRC and caches the
 * result on the instance.
 */
package com.soltevo.solutions.common.imt;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.solutions.common.Adaptor;
import com.soltevo.solutions.common.AdaptorConfig;
import com.soltevo.solutions.common.BaseSwitch;
import com.soltevo.solutions.common.Host;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.simple.JSONObject;

@JsonSerialize
public class ImtSolution {

	public static final String FLEXPOD_SAN_SOLUTION = "FlexPod SAN";
	public static final String FLEXPOD_SWITCH_SOLUTION = "FlexPod Switch";
	/**
	 * Filled once in the static block below, each list holds component keys in the sequence its
	 * solution type uses.
	 */
	private static final List<String> FLEXPOD_SAN_SOLUTION_ORDER = new ArrayList<>();
	private static final List<String> FLEXPOD_SWITCH_SOLUTION_ORDER = new ArrayList<>();
	/**
	 * crcInit and crcTable belong to each instance, so every ImtSolution builds its own 256-entry
	 * table on its first CRC calculation.
	 */
	private boolean crcInit;
	private long[] crcTable = new long[256];
	private static final Long POLY64REV = -7661587058870466123L;
	private static final Long INITIALCRC = -1L;
	@JsonIgnore
	private Long crc;

	static {
		FLEXPOD_SAN_SOLUTION_ORDER.add("ontap_os");
		FLEXPOD_SAN_SOLUTION_ORDER.add("protocol");
		FLEXPOD_SAN_SOLUTION_ORDER.add("host_os");
		FLEXPOD_SAN_SOLUTION_ORDER.add("host_platform");
		FLEXPOD_SAN_SOLUTION_ORDER.add("host_hba");

		FLEXPOD_SWITCH_SOLUTION_ORDER.add("ontap_os");
		FLEXPOD_SWITCH_SOLUTION_ORDER.add("protocol");
		FLEXPOD_SWITCH_SOLUTION_ORDER.add("switch");
		FLEXPOD_SWITCH_SOLUTION_ORDER.add("switch_firmware");
	}

	@JsonIgnore
	private Date timeSolutionPassed;
	@JsonIgnore
	private Host host;
	@JsonIgnore
	private Adaptor adaptor;
	@JsonIgnore
	private AdaptorConfig adaptorConfig;
	@JsonIgnore
	private BaseSwitch baseSwitch;
	@JsonProperty("solution")
	private String solution;
	@JsonProperty("client_id")
	private String clientId;
	@JsonProperty("order")
	private List<String> order;
	@JsonProperty("components")
	private Components components;
	@JsonIgnore
	private Boolean solutionFailed = false;
	@JsonIgnore
	private String failureMessage;

	public ImtSolution() {
		this.order = new ArrayList<>();
	}

	public ImtSolution(String solutionName, String clientId) {
		this.solution = solutionName;
		// Any name other than the SAN constant, including an unknown one, gets the switch order,
		// and a null name throws NullPointerException here. The field is set to the shared static
		// list itself.
		if (this.solution.equals(FLEXPOD_SAN_SOLUTION))
			this.order = FLEXPOD_SAN_SOLUTION_ORDER;
		else
			this.order = FLEXPOD_SWITCH_SOLUTION_ORDER;
		this.clientId = clientId;
	}

	public void markAllCompliant() {
		if (components != null)
			components.markAllCompliant();
	}

	@JsonIgnore
	public boolean isCompliant() {
		return components.isCompliant();
	}

	@JsonIgnore
	public String getDisplayString() {
		StringBuffer sb = new StringBuffer("Solution: " + solution).append("\n");
		sb.append(components.getDisplayString());
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// Hash and equality both combine the components' builder output with the solution name, so
		// two solutions are equal only when their components and names match.
		return components.getHashCode().append(solution).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ImtSolution)) {
			return false;
		}
		ImtSolution sol = (ImtSolution) obj;
		return components.getEqualsBuilder(sol.getComponents()).append(solution, sol.getSolution()).isEquals();
	}

	@JsonIgnore
	public String getCrcString() {
		return components.getCrcString() + "||" + solution;
	}

	public void checkCompliance(JSONObject imtJsonResponse) {
		// A missing tag throws below, and a non-Boolean value fails at this cast with
		// ClassCastException.
		Boolean compliant = (Boolean) imtJsonResponse.get("compatible");
		if (compliant == null) {
			throw new RuntimeException("IMT Response does not have \"compatible\" tag");
		}
		// True marks everything compliant in one step, while false hands the whole response to
		// components to flag individual failures.
		if (compliant)
			this.markAllCompliant();
		else
			this.components.checkCompliance(imtJsonResponse);
	}

	/**
	 * Returns <code>true</code> if the entire solution is not in the format to
	 * call the IMT service (all components of solution are empty)
	 * 
	 * @return <code>true</code> if solution should NOT be submitted to IMT service
	 */
	public boolean checkIncomplete() {
		return this.components.checkIncomplete();
	}

	/**
	 * Returns <code>true</code> if the solution should be submitted to an IMT
	 * service
	 * 
	 * @return <code>false</code> if solution should NOT be submitted to IMT service
	 */
	public boolean needToCallImt() {
		return true;
	}

	public void markUnknown() {
		components.markUnknown();
	}

	/**
	 * Marks the given component path as having failed compliance.
	 * 
	 * @param componentPath the component path that failed
	 */
	public void setFailedCompliance(String componentPath) {
		this.components.setFailedCompliance(componentPath);
	}

	public String getSolution() {
		return solution;
	}

	public void setSolution(String solutionName) {
		this.solution = solutionName;
	}

	@JsonIgnore
	public List<String> getOrder() {
		return order;
	}

	public void setOrder(List<String> order) {
		this.order = order;
	}

	@JsonIgnore
	public Components getComponents() {
		return components;
	}

	public void setComponents(Components components) {
		this.components = components;
	}

	public Date getTimeSolutionPassed() {
		return timeSolutionPassed;
	}

	public void setTimeSolutionPassed(Date timePassed) {
		this.timeSolutionPassed = timePassed;
	}

	public Host getHost() {
		return host;
	}

	public void setHost(Host host) {
		this.host = host;
	}

	@JsonIgnore
	public Boolean getSolutionFailed() {
		return solutionFailed;
	}

	public void setSolutionFailed(Boolean solutionFailed) {
		this.solutionFailed = solutionFailed;
	}

	public Boolean didSolutionFail() {
		return this.solutionFailed;
	}

	private Long generateCrcFromAttributes() {
		String crcString = this.getCrcString();
		// A null or empty CRC string yields 0 without building the table.
		if (crcString == null || crcString.length() == 0)
			return 0L;

		long calulatedCrc = INITIALCRC;
		int i, j;

		if (!crcInit) {
			// build table.
			long part;

			// Each entry is the byte value i shifted right eight times, with the polynomial
			// constant XOR-ed in whenever the bit shifted out is 1; entry 0 stays 0 because no bit
			// is ever set.
			for (i = 0; i < 256; i++) {
				part = (long) i;
				for (j = 0; j < 8; j++) {
					int value = (int) part & 1;
					if (value != 0) {
						part = (part >> 1) ^ POLY64REV;
					} else {
						part >>= 1;
					}
				}
				crcTable[i] = part;
			}
			this.crcInit = true;
		}
		int length = crcString.length();
		for (int x = 0; x < length; x++) {
			char c = crcString.charAt(x);
			// Only the low 8 bits of register XOR char pick the entry, so a char's high byte is
			// ignored. Example: with the register at -1 and c = 'A' (0x41), the index is 0xFF ^
			// 0x41 = 0xBE = 190, and the arithmetic shift keeps -1 >> 8 at -1.
			calulatedCrc = crcTable[((int) calulatedCrc ^ c) & 0xff] ^ (calulatedCrc >> 8);
		}

		return calulatedCrc;
	}

	@JsonIgnore
	public Long getCrc() {
		// Computed once, then kept even if components or solution change; setCrc(null) forces a
		// recompute on the next call.
		if (this.crc == null)
			this.crc = this.generateCrcFromAttributes();
		return this.crc;
	}

	public void setCrc(Long crc) {
		this.crc = crc;
	}

	@JsonIgnore
	public BaseSwitch getSwitch() {
		return baseSwitch;
	}

	public void setSwitch(BaseSwitch baseSwitch) {
		this.baseSwitch = baseSwitch;
	}

	@JsonIgnore
	public String getFailureMessage() {
		return failureMessage;
	}

	public void setFailureMessage(String failureMessage) {
		this.failureMessage = failureMessage;
	}

	@JsonIgnore
	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	@JsonIgnore
	public Adaptor getAdaptor() {
		return adaptor;
	}

	public void setAdaptor(Adaptor adaptor) {
		this.adaptor = adaptor;
	}

	@JsonIgnore
	public AdaptorConfig getAdaptorConfig() {
		return adaptorConfig;
	}

	public void setAdaptorConfig(AdaptorConfig adaptorConfig) {
		this.adaptorConfig = adaptorConfig;
	}
}
