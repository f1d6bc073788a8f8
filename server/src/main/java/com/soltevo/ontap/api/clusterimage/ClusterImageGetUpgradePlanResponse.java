/*
 * Result of the cluster-image-get-upgrade-plan call. It holds two parallel pairs of outputs, one
 * for upgrade and one for backout, and each pair is a list of PhaseInfo records plus a head
 * string. All four outputs are optional. Every output has an annotated setter, a getter and a
 * chaining with-method, and the two list outputs also take a varargs with-method. equals and
 * hashCode cover all four fields.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-get-upgrade-plan")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "E_CONF_NOT_SUPPORTED",
    "E_GET_PLAN_FAILED",
    "E_IMAGES_UNAVAILABLE",
    "E_PACKAGE_IMAGE_COMPONENT_NOT_FOUND",
    "E_PACKAGE_STORE_IS_EMPTY",
    "E_RULES_XML_ERROR",
    "E_UPGRADE_PLAN_WITH_REVERT_IMAGE"
})
public class ClusterImageGetUpgradePlanResponse implements APIResponse<ClusterImageGetUpgradePlanRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Stays null until it is set. The list form of the with-method stores the caller's list
	// itself, while the varargs form builds a fresh one.
	private List<PhaseInfo> backoutPhaseInfoList;

	@Output("backout-phase-info-list")
	@Type("phase-info[]")
    @Optional
	public void setBackoutPhaseInfoList(List<PhaseInfo> backoutPhaseInfoList) {
		this.backoutPhaseInfoList = backoutPhaseInfoList;
	}
	public List<PhaseInfo> getBackoutPhaseInfoList() {
		return backoutPhaseInfoList;
	}
	public ClusterImageGetUpgradePlanResponse withBackoutPhaseInfoList(List<PhaseInfo> backoutPhaseInfoList) {
		this.backoutPhaseInfoList = backoutPhaseInfoList;
		return this;
	}
	// Copies the PhaseInfo arguments into a new ArrayList. With three arguments the list holds
	// those three in argument order and can later be added to; with none it is empty, not null.
	public ClusterImageGetUpgradePlanResponse withBackoutPhaseInfoList(PhaseInfo... backoutPhaseInfoList) {
		this.backoutPhaseInfoList = new ArrayList<PhaseInfo>(Arrays.asList(backoutPhaseInfoList));
		return this;
	}

	// Optional string output paired with backoutPhaseInfoList, stored as given.
	private String backoutPlanHead;

	@Output("backout-plan-head")
	@Type("string")
    @Optional
	public void setBackoutPlanHead(String backoutPlanHead) {
		this.backoutPlanHead = backoutPlanHead;
	}
	public String getBackoutPlanHead() {
		return backoutPlanHead;
	}
	public ClusterImageGetUpgradePlanResponse withBackoutPlanHead(String backoutPlanHead) {
		this.backoutPlanHead = backoutPlanHead;
		return this;
	}

	// Has the same shape and the same @Type, phase-info[], as backoutPhaseInfoList.
	private List<PhaseInfo> upgradePhaseInfoList;

	@Output("upgrade-phase-info-list")
	@Type("phase-info[]")
    @Optional
	public void setUpgradePhaseInfoList(List<PhaseInfo> upgradePhaseInfoList) {
		this.upgradePhaseInfoList = upgradePhaseInfoList;
	}
	public List<PhaseInfo> getUpgradePhaseInfoList() {
		return upgradePhaseInfoList;
	}
	public ClusterImageGetUpgradePlanResponse withUpgradePhaseInfoList(List<PhaseInfo> upgradePhaseInfoList) {
		this.upgradePhaseInfoList = upgradePhaseInfoList;
		return this;
	}
	// As with the backout list, copying into a new ArrayList keeps this response independent of
	// the argument array.
	public ClusterImageGetUpgradePlanResponse withUpgradePhaseInfoList(PhaseInfo... upgradePhaseInfoList) {
		this.upgradePhaseInfoList = new ArrayList<PhaseInfo>(Arrays.asList(upgradePhaseInfoList));
		return this;
	}

	private String upgradePlanHead;

	@Output("upgrade-plan-head")
	@Type("string")
    @Optional
	public void setUpgradePlanHead(String upgradePlanHead) {
		this.upgradePlanHead = upgradePlanHead;
	}
	public String getUpgradePlanHead() {
		return upgradePlanHead;
	}
	public ClusterImageGetUpgradePlanResponse withUpgradePlanHead(String upgradePlanHead) {
		this.upgradePlanHead = upgradePlanHead;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageGetUpgradePlanResponse)) {
            return false;
        }
        ClusterImageGetUpgradePlanResponse rhs = ((ClusterImageGetUpgradePlanResponse) obj);

        // Lists are compared element by element and in order through List.equals and each
        // PhaseInfo's own equals. Two plans with the same phases in a different order are
        // therefore unequal.
        return new EqualsBuilder()
            .append(backoutPhaseInfoList, rhs.backoutPhaseInfoList)
            .append(backoutPlanHead, rhs.backoutPlanHead)
            .append(upgradePhaseInfoList, rhs.upgradePhaseInfoList)
            .append(upgradePlanHead, rhs.upgradePlanHead)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the four fields in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder()
            .append(backoutPhaseInfoList)
            .append(backoutPlanHead)
            .append(upgradePhaseInfoList)
            .append(upgradePlanHead)
            .toHashCode();
    }
}
