/*
 * Holds a SnapMirror policy as the REST SnapmirrorPolicy plus four settings the REST type lacks:
 * restart, transferPriority, tries and ignoreAtime. fromSnapmirrorPolicyInfoZAPI builds a new
 * model from SnapmirrorPolicyInfo, copying only non-null values and turning each policy rule into
 * a SnapmirrorPolicyRuleModel. fromRestModel copies a REST policy and then rebuilds its retention
 * list the same way, so in both paths retention holds rule models. The extra settings have set,
 * get and chaining with-accessors.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.snapmirrorpolicy.SnapmirrorPolicyInfo;
import com.soltevo.resource.SnapmirrorPolicy;
import com.soltevo.resource.Svm;

import java.util.stream.Collectors;

public class SnapmirrorPolicyModel extends SnapmirrorPolicy {

	/**
	 * These four values are filled here only from SnapmirrorPolicyInfo or through the accessors;
	 * fromRestModel does not set them.
	 */
	private String restart;
	private String transferPriority;
	private String tries;
	private Boolean ignoreAtime;

	/**
	 * The argument must be non-null, since its getters are called before any check.
	 */
	public SnapmirrorPolicyModel fromSnapmirrorPolicyInfoZAPI(SnapmirrorPolicyInfo snapmirrorPolicyInfo) {
		SnapmirrorPolicyModel snapmirrorPolicyModel = new SnapmirrorPolicyModel();
		if (snapmirrorPolicyInfo.getComment() != null) {
			snapmirrorPolicyModel.setComment(snapmirrorPolicyInfo.getComment());
		}
		if (snapmirrorPolicyInfo.isCreateSnapshot() != null) {
			snapmirrorPolicyModel.setCreateSnapshotOnSource(snapmirrorPolicyInfo.isCreateSnapshot());
		}
		if (snapmirrorPolicyInfo.isNetworkCompressionEnabled() != null) {
			snapmirrorPolicyModel.setNetworkCompressionEnabled(snapmirrorPolicyInfo.isNetworkCompressionEnabled());
		}
		if (snapmirrorPolicyInfo.getOwner() != null) {
			// Owner and type are lowercased before the enum lookup, so a value such as "Cluster"
			// is looked up as "cluster".
			snapmirrorPolicyModel.setScope(ScopeEnum.fromValue(snapmirrorPolicyInfo.getOwner().toLowerCase()));
		}		
		if(snapmirrorPolicyInfo.getPolicyName()!=null) {
			snapmirrorPolicyModel.setName(snapmirrorPolicyInfo.getPolicyName());
		}
		if(snapmirrorPolicyInfo.getSnapmirrorPolicyRules()!=null) {
			// Each rule goes through its own SnapmirrorPolicyRuleModel conversion, and the
			// resulting list becomes the policy's retention.
			snapmirrorPolicyModel.setRetention(snapmirrorPolicyInfo.getSnapmirrorPolicyRules().stream().map(rule->new SnapmirrorPolicyRuleModel().fromSnapmirrorPolicyRuleInfoZAPI(rule)).collect(Collectors.toList()));
		}
		if(snapmirrorPolicyInfo.getType()!=null) {
			snapmirrorPolicyModel.setType(TypeEnum.fromValue(snapmirrorPolicyInfo.getType().toLowerCase()));
		}
		if(snapmirrorPolicyInfo.getVserverName()!=null) {
			// Only the vserver name is known here, so the SVM carries a name and no uuid.
			snapmirrorPolicyModel.setSvm(new Svm().withName(snapmirrorPolicyInfo.getVserverName()));
		}
		
		if(snapmirrorPolicyInfo.getTries()!=null) {
			snapmirrorPolicyModel.setTries(snapmirrorPolicyInfo.getTries());
		}
		if(snapmirrorPolicyInfo.getRestart()!=null) {
			snapmirrorPolicyModel.setRestart(snapmirrorPolicyInfo.getRestart());
		}
		if(snapmirrorPolicyInfo.getTransferPriority()!=null) {
			snapmirrorPolicyModel.setTransferPriority(snapmirrorPolicyInfo.getTransferPriority());
		}
		if (snapmirrorPolicyInfo.isIgnoreAtime() != null) {
			snapmirrorPolicyModel.setIgnoreAtime(snapmirrorPolicyInfo.isIgnoreAtime());
		}
		return snapmirrorPolicyModel;
	}

	public SnapmirrorPolicyModel fromRestModel(SnapmirrorPolicy snapmirrorPolicy) {

		SnapmirrorPolicyModel snapmirrorPolicyModel = new SnapmirrorPolicyModel();
		copyFields(snapmirrorPolicyModel, snapmirrorPolicy);

		// Retention is replaced after copyFields so that each entry becomes a
		// SnapmirrorPolicyRuleModel, the type that adds preserve and warn.
		if (snapmirrorPolicy.getRetention() != null) {
			snapmirrorPolicyModel.setRetention(snapmirrorPolicy.getRetention().stream()
					.map(policy -> new SnapmirrorPolicyRuleModel().fromRestModel(policy)).collect(Collectors.toList()));
		}

		return snapmirrorPolicyModel;
	}

	public void setRestart(String restart) {
		this.restart = restart;
	}

	public String getRestart() {
		return restart;
	}

	/**
	 * The with-accessors change this object and return it, which allows chained calls, unlike the
	 * from-methods that return new objects.
	 */
	public SnapmirrorPolicyModel withRestart(String restart) {
		this.restart = restart;
		return this;
	}

	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}

	public String getTransferPriority() {
		return transferPriority;
	}

	public SnapmirrorPolicyModel withTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
		return this;
	}

	public void setTries(String tries) {
		this.tries = tries;
	}

	public String getTries() {
		return tries;
	}

	public SnapmirrorPolicyModel withTries(String tries) {
		this.tries = tries;
		return this;
	}

	public void setIgnoreAtime(Boolean ignoreAtime) {
		this.ignoreAtime = ignoreAtime;
	}

	public Boolean isIgnoreAtime() {
		return ignoreAtime;
	}

   public SnapmirrorPolicyModel withIgnoreAtime(Boolean ignoreAtime) {
      this.ignoreAtime = ignoreAtime;
      return this;
   }

}
