/*
 * Holds one threshold condition as a REST data object, with Swagger annotations describing each
 * exposed field for the API model. An instance is either copied from a domain Threshold by the
 * one-argument constructor or created empty and filled through setters. The copy constructor
 * places the Threshold's single severity value in one of three value fields and records the ID
 * only in warnId. getDisplayString and getUnit read elementType and statType, so those two fields
 * must be set before either is called.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.Threshold;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One threshold condition; the Threshold constructor fills only the value that matches its
 * severity level.
 */
@ApiModel("ThresholdObject")
public class ThresholdObject {
	/**
	 * Used only by the constructor's default branch, when a severity level matches no case.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(ThresholdObject.class);
	
	@ApiModelProperty(value = "The threshold ID", required = true)
	private Long warnId;
	
	/**
	 * Has no Swagger annotation, and the copy constructor never sets it, so only setCriticalId
	 * gives it a value.
	 */
	private Long criticalId;
	
	@ApiModelProperty(value = "The threshold policy ID", required = true)
	private Long policyId;
	
	@ApiModelProperty(value = "The name of the threshold", required = true)
	private String name;
	
	@ApiModelProperty(value = "The element type of the threshold object", required = true)
	private ElementType elementType;
	
	@ApiModelProperty(value = "The stat-type of the threshold counter", required = true)
	private StatType statType;
	
	@ApiModelProperty(value = "The threshold type (whether it is primary or secondary)", required = true)
	private Threshold.Type type;
	
	@ApiModelProperty(value = "The operation for threshold value comparison", required = true)
	private Threshold.Operation operation;
	
	/**
	 * Of warningValue, criticalValue and informationalValue, the copy constructor sets at most
	 * one; through the setters any combination, including all three, can be set.
	 */
	@ApiModelProperty(value = "The threshold warning value", required = true)
	private Float warningValue;
	
	@ApiModelProperty(value = "The threshold critical value", required = true)
	private Float criticalValue;
	
	@ApiModelProperty(value = "The threshold informational value", required = true)
	private Float informationalValue;
	
	@ApiModelProperty(value = "The threshold breach percent", required = true)
	private Integer breachPercent;
	
	/**
	 * Leaves every field null.
	 */
	public ThresholdObject() {
	}

	/**
	 * The warning, critical and informational values that the severity level does not select stay
	 * null.
	 */
	public ThresholdObject(Threshold threshold) {
		this.name = threshold.getName();
		this.elementType = threshold.getElementType();
		this.policyId = threshold.getPolicyId();
		this.statType = threshold.getStatType();
		//severity level decides which value is set
		switch(threshold.getSeverityLevel()) {
		case INFORMATIONAL:
			this.informationalValue = threshold.getSeverityValue();
			break;
		case WARNING:
			// The ID is recorded only for a WARNING threshold; for the other severity levels
			// warnId stays null.
			this.warnId = threshold.getId();
			this.warningValue = threshold.getSeverityValue();
			break;
		case CRITICAL:
			this.criticalValue = threshold.getSeverityValue();
			break;
		default:
			// An unmatched severity level is logged, and no value or ID is set.
			LOG.warn("Unable to set severity value for {} threshold!", threshold.getSeverityLevel());
			break;
		}
		// These three fields are copied after the switch whatever branch ran, so a threshold with
		// an unmatched severity level still gets its operation, type and breach percent.
		this.operation = threshold.getOperation();
		this.type = threshold.getType();
		this.breachPercent = threshold.getBreachPercent();
	}
    
    public Long getWarnId() {
		return warnId;
	}

	public void setWarnId(Long id) {
		this.warnId = id;
	}
    
    public Long getCriticalId() {
		return criticalId;
	}

	public void setCriticalId(Long id) {
		this.criticalId = id;
	}
	
	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public ElementType getElementType() {
		return elementType;
	}

	public void setElementType(ElementType elementType) {		
		this.elementType = elementType;
	}

	public StatType getStatType() {
		return statType;
	}

	public void setStatType(StatType statType) {
		this.statType = statType;
	}
	
	public Threshold.Type getType() {
		return type;
	}

	public void setType(Threshold.Type type) {
		this.type = type;
	}

	public Threshold.Operation getOperation() {
		return operation;
	}

	public void setOperation(Threshold.Operation operation) {
		this.operation = operation;
	}
	
	public void setWarningValue(Float warningValue) {
		this.warningValue = warningValue;
	}

	public Float getWarningValue() {
		return warningValue;
	}
	
	public void setCriticalValue(Float criticalValue) {
		this.criticalValue = criticalValue;
	}

	public Float getCriticalValue() {
		return criticalValue;
	}	
    
    /**
     * Throws NullPointerException if elementType or statType is null, as after the no-argument
     * constructor.
     */
    public String getDisplayString(){
		// The two display strings are joined by one space, so display strings "A" and "B" give "A
		// B".
		return elementType.getDisplayString() + " " + statType.getDisplayString();
	}

    /**
     * Delegates to statType, so this throws NullPointerException when statType is null.
     */
    public String getUnit() {
        return statType.getUnit();
    }

    public Float getInformationalValue() {
        return informationalValue;
    }

    public void setInformationalValue(Float informationalValue) {
        this.informationalValue = informationalValue;
    }

	public Integer getBreachPercent() {
		return breachPercent;
	}

	public void setBreachPercent(Integer breachPercent) {
		this.breachPercent = breachPercent;
	}
}
