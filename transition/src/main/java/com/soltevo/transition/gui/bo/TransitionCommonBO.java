/*
 * Builds the volume mount path policy choices and an HTML text that describes them.
 * getVolumeMountPathPolicy wraps three VolumeMountPolicy constants in MountPolicyInformation
 * objects and keys them by summary. getJunctionPathPolicyDesc calls it, then appends a numbered
 * entry for each option after a localized heading.
 */
package com.soltevo.transition.gui.bo;

import com.soltevo.transition.common.constants.MsgKey;
import com.soltevo.transition.common.constants.VolumeMountPolicy;
import com.soltevo.transition.gui.shared.MountPolicyInformation;

import java.util.HashMap;
import java.util.Map;

public class TransitionCommonBO
{
	public Map<String, MountPolicyInformation> getVolumeMountPathPolicy()
	{
		// Keyed by summary text, so if two policies shared a summary only the later put would
		// remain in the map.
		Map<String, MountPolicyInformation> validMountPolicyMap = new HashMap<>();

		// Each entry copies its constant's policy value, summary and description, and passes false
		// and null as the last two arguments.
		MountPolicyInformation retain7ModeJunctionpath = new MountPolicyInformation(
				VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS
						.getPolicyValue(),
				VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS.getSummary(),
				VolumeMountPolicy.RETAIN_7MODE_JUNCTION_PATHS.getDescription(),
				false, null);

		MountPolicyInformation using7ModeVolumeName = new MountPolicyInformation(
				VolumeMountPolicy.MOUNT_USING_7MODE_VOLUME_NAMES
						.getPolicyValue(),
				VolumeMountPolicy.MOUNT_USING_7MODE_VOLUME_NAMES.getSummary(),
				VolumeMountPolicy.MOUNT_USING_7MODE_VOLUME_NAMES
						.getDescription(),
				false, null);

		MountPolicyInformation usingClsuterVolumeName = new MountPolicyInformation(
				VolumeMountPolicy.MOUNT_USING_CLUSTER_VOLUME_NAMES
						.getPolicyValue(),
				VolumeMountPolicy.MOUNT_USING_CLUSTER_VOLUME_NAMES
						.getSummary(),
				VolumeMountPolicy.MOUNT_USING_CLUSTER_VOLUME_NAMES
						.getDescription(),
				false, null);

		// The order of these puts does not decide iteration order, because HashMap keeps no
		// insertion order.
		validMountPolicyMap.put(retain7ModeJunctionpath.getSummary(),
				retain7ModeJunctionpath);
		validMountPolicyMap.put(usingClsuterVolumeName.getSummary(),
				usingClsuterVolumeName);
		validMountPolicyMap.put(using7ModeVolumeName.getSummary(),
				using7ModeVolumeName);

		return validMountPolicyMap;
	}

	public String getJunctionPathPolicyDesc()
	{

		StringBuffer policyItemsDesc = new StringBuffer(
				MsgKey.JUNCTION_PATH_POLICY.localize());

		String optionConstant = "Option";
		int optionCount = 1;

		Map<String, MountPolicyInformation> optionInformation = getVolumeMountPathPolicy();

		// Option numbers follow HashMap iteration order, so "Option 1" is whichever entry that
		// order gives first; with three entries the labels run from 1 to 3.
		for (MountPolicyInformation policyInformation : optionInformation
				.values())
		{

			policyItemsDesc.append("<b>" + optionConstant + " " + optionCount
					+ ": " + policyInformation.getSummary() + "</b> </br>");

			String policyInfoDesc = policyInformation.getDescription();

			// Angle brackets are escaped so that text such as "<vol>" becomes "&lt;vol&gt;" and
			// shows as literal text rather than as markup in the HTML built here.
			policyInfoDesc = policyInfoDesc.replaceAll("<", "&lt;");
			policyInfoDesc = policyInfoDesc.replaceAll(">", "&gt;");

			policyItemsDesc.append(policyInfoDesc).append("</br>");

			optionCount++;

		}// for
		
		return policyItemsDesc.toString();
	}

}
