/*
 * Swagger-annotated view of a threshold policy, built from the domain ThresholdPolicy plus a count
 * of mapped objects. The constructor copies the identity fields and derives filtered and enabled
 * from the policy's enabled state. It also splits the ordered thresholds into a primary condition
 * and an optional secondary one. The count is used only to build the AssociatedObjects summary on
 * request.
 */
package com.soltevo.ipc.ui.server.rest.policy.data;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.ui.server.rest.policy.PolicyUtils;
import com.soltevo.ipc.ui.server.rest.resource.AssociatedObjects;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("ThresholdPolicyObject")
public class ThresholdPolicyObject {

	@ApiModelProperty(value = "The ID of the threshold policy", required = true)
	private Long id;
	
	@ApiModelProperty(value = "The name of the threshold policy", required = true)
	private String name;
	
	@ApiModelProperty(value = "Provides a description of the threshold policy", required = true)
	private String description;
	
	@ApiModelProperty(value = "The number of objects mapped to the policy", required = true)
    private int numOfObjMappings;	
	
	@ApiModelProperty(value = "The type of the element policy is defined for", required = true)
	private ElementType elementType;
	
	@ApiModelProperty(value = "The duration of the policy", required = true)
	private Integer duration;
		
	@ApiModelProperty(value = "The primary threshold object of the policy", required = true)
	private ThresholdObject firstCondition;
	
	@ApiModelProperty(value = "The secondary threshold object of the policy (for combo policy, this will not be null)", required = false)
	private ThresholdObject secondCondition;

	/**
	 * Has no ApiModelProperty. The policy constructor sets it to the opposite of enabled, but
	 * afterwards the two setters change each field independently.
	 */
	private boolean filtered;
	
	@ApiModelProperty(value = "Specifies whether the policy is enabled or not", required = false)
	private Boolean enabled;
	
	public ThresholdPolicyObject() {
	}
	
	public ThresholdPolicyObject(ThresholdPolicy thresholdPolicy) {
		// A policy built this way reports zero mapped objects.
		this(thresholdPolicy, 0);
	}

	public ThresholdPolicyObject(ThresholdPolicy thresholdPolicy, int numOfObjMappings) {
        this.numOfObjMappings = numOfObjMappings;		
		this.id = thresholdPolicy.getId();
		this.name = thresholdPolicy.getName();
		this.description = thresholdPolicy.getDescription();
		this.elementType = thresholdPolicy.getElementType();
		this.filtered = !thresholdPolicy.isEnabled();
		this.enabled = thresholdPolicy.isEnabled();

		// With no thresholds, firstCondition, secondCondition and duration all stay null. When
		// thresholds exist, firstCondition is built from the primary list whatever its size, while
		// secondCondition is built only when the secondary list is non-empty. For example, a
		// policy with only primary thresholds gets secondCondition null.
		if (!thresholdPolicy.getOrderedThresholds().isEmpty()) {
		    this.firstCondition = PolicyUtils.createThresholdObject(PolicyUtils.createThresholdTypeList(thresholdPolicy.getOrderedThresholds(), Threshold.Type.PRIMARY));
	        List<Threshold> secList = PolicyUtils.createThresholdTypeList(thresholdPolicy.getOrderedThresholds(), Threshold.Type.SECONDARY);
	        if (!secList.isEmpty()) {
				this.secondCondition = PolicyUtils.createThresholdObject(secList);
			}
			
			//the duration is taken from the first threshold of the policy
			this.duration = thresholdPolicy.getOrderedThresholds().get(0).getDuration();
		}		
	}
    
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public String getPolicyName() {
		return name;
	}

	public void setPolicyName(String name) {		
		this.name = name;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ThresholdObject getFirstCondition() {
		return firstCondition;
	}
	
	public void setFirstCondition(ThresholdObject threshold) {
		this.firstCondition = threshold;
	}

	public ThresholdObject getSecondCondition() {
		return secondCondition;
	}
	
	public void setSecondCondition(ThresholdObject threshold) {
		this.secondCondition = threshold;
	}

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	
	public ElementType getElementType() {
		return elementType;
	}

	public void setElementType(ElementType elementType) {		
		this.elementType = elementType;
	}

	public boolean isFiltered() {
		return filtered;
	}

	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}

	/**
	 * Returns the boxed field, which is null on an object made with the no-argument constructor
	 * and never set; unboxing it would then throw.
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}


	/**
	 * Builds a new summary on each call from the element type's name, the display string
	 * pluralized by PolicyUtils.convertPlural for the count, and the count itself. elementType
	 * must be non-null or this throws NullPointerException.
	 */
	public AssociatedObjects getAssociatedObjects() {
		return new AssociatedObjects(elementType.toString(), PolicyUtils.convertPlural(elementType.getDisplayString(), numOfObjMappings), numOfObjMappings);
	}
}
