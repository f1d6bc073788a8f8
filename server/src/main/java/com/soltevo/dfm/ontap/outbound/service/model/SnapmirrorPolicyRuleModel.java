/*
 * Extends the REST SnapmirrorPolicyRule with preserve and warn, the two rule settings it lacks.
 * Two factory methods build a new rule model: one copies a REST rule through copyFields, the other
 * maps SnapmirrorPolicyRuleInfo's schedule, prefix, label, keep count, warn and preserve. Both
 * ignore this.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyRuleInfo;
import com.soltevo.resource.Schedule;
import com.soltevo.resource.SnapmirrorPolicyRule;

public class SnapmirrorPolicyRuleModel extends SnapmirrorPolicyRule {
	
	private Boolean preserve;
	private Long warn;
	
	public void setPreserve(Boolean preserve) {
		this.preserve = preserve;
	}
	
	public Boolean isPreserve() {
		return preserve;
	}
	
	public SnapmirrorPolicyRuleModel withPreserve(Boolean preserve) {
		this.preserve = preserve;
		return this;
	}
	
	public void setWarn(Long warn) {
		this.warn = warn;
	}
	
	public Long getWarn() {
		return warn;
	}
	
	public SnapmirrorPolicyRuleModel withWarn(Long warn) {
		this.warn = warn;
		return this;
	}

	public SnapmirrorPolicyRuleModel fromRestModel(SnapmirrorPolicyRule snapmirrorPolicyrule) {
		SnapmirrorPolicyRuleModel snapmirrorPolicyRuleModel = new SnapmirrorPolicyRuleModel();
		copyFields(snapmirrorPolicyRuleModel, snapmirrorPolicyrule);
		return snapmirrorPolicyRuleModel;
	}

	/**
	 * Unlike the policy conversion, nothing here is null-checked: a Schedule is always created
	 * even for a null name, and every value is passed on as is.
	 */
	public SnapmirrorPolicyRuleModel fromSnapmirrorPolicyRuleInfoZAPI(SnapmirrorPolicyRuleInfo snapmirrorPolicyRuleInfo) {
		SnapmirrorPolicyRuleModel snapmirrorPolicyRule = new SnapmirrorPolicyRuleModel();
		snapmirrorPolicyRule.withCreationSchedule(new Schedule().withName(snapmirrorPolicyRuleInfo.getSchedule()));
		snapmirrorPolicyRule.withPrefix(snapmirrorPolicyRuleInfo.getPrefix());
	    snapmirrorPolicyRule.withLabel(snapmirrorPolicyRuleInfo.getSnapmirrorLabel());
	    // The keep value becomes the rule's retained count; Long.valueOf needs it to be present.
	    snapmirrorPolicyRule.withCount(Long.valueOf(snapmirrorPolicyRuleInfo.getKeep()));
		snapmirrorPolicyRule.withWarn(snapmirrorPolicyRuleInfo.getWarn());
		snapmirrorPolicyRule.withPreserve(snapmirrorPolicyRuleInfo.isPreserve());
		return snapmirrorPolicyRule;
	}
	

}
