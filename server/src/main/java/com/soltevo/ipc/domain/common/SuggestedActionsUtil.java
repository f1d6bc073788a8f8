/*
 * Builds localized lists of suggested remedial actions for QoS, headroom, node-imbalance and
 * capacity-imbalance events. It reads text templates from one resource bundle and fills their
 * placeholders with event values through MessageFormat. Each key is a base name plus suffixes such
 * as _PROLOGUE_1, _ACTION_n and _GUID, and every lookup goes through getPropertyValue, which turns
 * a missing-key marker into null. The QoS-max builders share addLeaveAsIsAction and
 * addIncreaseCapacityAction, and the second depends on the list size left by the first. The class
 * holds only constants, so calls share no mutable state.
 */
package com.soltevo.ipc.domain.common;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Static-only helper; each public method returns a newly built list, or an immutable singleton or
 * empty list, and keeps nothing between calls.
 */
public class SuggestedActionsUtil {
	
	/**
	 * Classpath location of the single bundle that every single-argument getPropertyValue lookup
	 * reads.
	 */
	private static final String SUGGESTED_ACTIONS = "/i18n/suggestedActions/suggestedActionsForStaticAndTCIEvents";
	private static final String PROLOGUE = "_PROLOGUE_";
	/**
	 * Key suffix placed between a policy name and an action index, so action 2 of a policy becomes
	 * "<name>_ACTION_2"; GUID is appended after that to form the key of the matching documentation
	 * link.
	 */
	private static final String ACTION = "_ACTION_";
	private static final String GUID = "_GUID";
	
	private static final String QOS_MAX_NON_ADAPTIVE_POLICY_INCREASE_THRESHOLD = "QOS_MAX_NON_ADAPTIVE_POLICY_INCREASE_THRESHOLD";
	private static final String QOS_MAX_NON_ADAPTIVE_POLICY_MOVE_VOLUME = "QOS_MAX_NON_ADAPTIVE_POLICY_MOVE_VOLUME";
	private static final String QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD = "QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD";
	private static final String QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS = "QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS";
	private static final String QOS_MAX_ADAPTIVE_POLICY_BLOCKSIZE_NOT_AFFECT_OTHERS = "QOS_MAX_ADAPTIVE_POLICY_BLOCKSIZE_NOT_AFFECT_OTHERS";
	private static final String QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_PROLOGUE = "QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_PROLOGUE";
	private static final String QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_ACTION = "QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_ACTION";
	private static final String QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_GUID = "QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_GUID";
	private static final String QOS_MAX_POLICY_LEAVE_AS_IS = "QOS_MAX_POLICY_LEAVE_AS_IS";
	private static final String QOS_MAX_POLICY_INCREASE_CAPACITY = "QOS_MAX_POLICY_INCREASE_CAPACITY";
	private static final String QOS_POLICY_GROUP_NOT_AVAIL = "QOS_POLICY_GROUP_NOT_AVAIL";
	private static final String TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_SET_THRESHOLD = "TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_SET_THRESHOLD";
	private static final String TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_REDUCE_THRESHOLD = "TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_REDUCE_THRESHOLD";
	private static final String TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_MOVE_VOLUME = "TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_MOVE_VOLUME";
	private static final String TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_INCREASE_CAPACITY = "TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_INCREASE_CAPACITY";
	private static final String TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_PE_PAGE = "TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_PE_PAGE";
	private static final String TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY = "TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY";
	
	private static final String NODE_IMBALANCE_ACTION = "NODE_IMBALANCE_ACTION";
	private static final String NODE_IMBALANCE_LIMITED_ACTION = "NODE_IMBALANCE_LIMITED_ACTION";
	private static final String NODE_IMBALANCE_UNLIMITED_ACTION = "NODE_IMBALANCE_UNLIMITED_ACTION";

	private static final String CAPACITY_IMBALANCE_ACTION = "CAPACITY_IMBALANCE_ACTION";
	private static final String CAPACITY_IMBALANCE_ACTION_WITH_AGGR_NAMES = "CAPACITY_IMBALANCE_ACTION_WITH_AGGR_NAMES";

	private static final String AND_OR = "AND_OR";
	private static final String SPACE = " ";
   

    /**
     * Private so the utility cannot be instantiated.
     */
    private SuggestedActionsUtil(){
       super();
    }

    /**
     * Key is policy.name() + "_ACTION_" + number, e.g. number 3 gives "<name>_ACTION_3"; returns
     * null when the bundle lacks that key.
     */
    private static String getSuggestedAction(TCIPolicyType policy, int number) {
        return getPropertyValue(policy.name() + ACTION + Integer.toString(number));
    }

    /**
     * Same key as getSuggestedAction with "_GUID" appended, e.g. "<name>_ACTION_3_GUID", so each
     * action index pairs with its own link entry.
     */
    private static String getGUIDDocLink(TCIPolicyType policy, int number) {
        return getPropertyValue(policy.name() + ACTION + Integer.toString(number) + GUID);
    }
   
	/**
	 * LoadBundle signals an absent key by returning marker text rather than null; the upper-cased
	 * check matches that marker in any letter case and turns it into null, so callers can test for
	 * null alone.
	 */
	static String getPropertyValue(String resourceBundleName, String propertyName) {
		String returnString = LoadBundle.getBundleValue(resourceBundleName, propertyName);
		if (returnString != null && returnString.toUpperCase().contains("MISSING RESOURCE FOR KEY")) {
			return null;
		} 
		return returnString;
	}

	private static String getPropertyValue(String propertyName) {
		return getPropertyValue(SUGGESTED_ACTIONS, propertyName);
	}
	
    /**
     * A null policy yields an empty immutable list; otherwise all found actions go into one
     * SuggestedAction, so the result never holds more than one entry.
     */
    public static List<SuggestedAction> getSuggestedActions(TCIPolicyType policy) {
        if(policy == null) {
            return Collections.emptyList();
        }
        int numOfSuggestedActions = policy.getNumOfSuggestedActions();
        List<SuggestedAction.Action> actions = Lists.newArrayList();
        // Indices run from 1 to getNumOfSuggestedActions inclusive; with a count of 0 the loop is
        // skipped and the single SuggestedAction holds no actions.
        for(int i=1; i<=numOfSuggestedActions; i++) {
            String guid = getGUIDDocLink(policy, i);
            // A missing link is stored as an empty string so the action can still be shown without
            // one.
            if(guid == null) {
                guid = "";
            }
            String action = getSuggestedAction(policy, i);
            // Null or empty action text is skipped instead of stopping the loop, so a count of 3
            // with index 2 absent yields actions 1 and 3 only.
            if(action != null && !action.isEmpty()) {
                actions.add(new SuggestedAction.Action(action, guid));
            }
        }
        return Collections.singletonList(new SuggestedAction(actions));
    }

    // QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD
	public static List<SuggestedAction> getQosMaxAdaptivePolicySuggestedActions(float qosMaxAdaptive, QosPolicyGroup.QosPolicyGroupUnit unitAdaptive, float qosMaxNonAdaptive, QosPolicyGroup.QosPolicyGroupUnit unitNonAdaptive, String workloadName) {
		// Result order is increase-threshold group, not-affect-others group, then leave-as-is:
		// three entries.
		List<SuggestedAction> actions = Lists.newArrayList();

		/* INCREASE THRESHOLD */

		String qosAdaptiveThreshold = StringUtil.getNumberStringWithoutDecimal(qosMaxAdaptive) + SPACE + unitAdaptive.getValue();

		String incrThPrologue1 = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_PROLOGUE_1");
		String incrThPrologue2 = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_PROLOGUE_2");

		// Any template key used with MessageFormat.format must be present, because a missing key
		// makes getPropertyValue return null and format rejects a null pattern with a
		// NullPointerException.
		String incrThAction1 = MessageFormat.format(getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_ACTION_1"), qosAdaptiveThreshold);
		String incrThAction1Guid = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_ACTION_1_GUID");

		actions.add(new SuggestedAction(Lists.newArrayList(incrThPrologue1, incrThPrologue2),
				Lists.newArrayList(new SuggestedAction.Action(incrThAction1, incrThAction1Guid))));

		/* NOT AFFECT OTHERS*/

		String qosNonAdaptiveThreshold =  StringUtil.getNumberStringWithoutDecimal(qosMaxNonAdaptive) + SPACE + unitNonAdaptive.getValue();

		String notAffectPrologue1 = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_PROLOGUE_1");

		// Placeholders here are {0} workload name and {1} the non-adaptive threshold; action 2
		// below uses the same {0} with the adaptive threshold as {1}.
		String notAffectAction1 = MessageFormat.format(getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_ACTION_1"), workloadName, qosNonAdaptiveThreshold);
		String notAffectAction1Guid = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_ACTION_1_GUID");

		String notAffectAction2 = MessageFormat.format(getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_ACTION_2"), workloadName, qosAdaptiveThreshold);
		String notAffectAction2Guid = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_ACTION_2_GUID");

		actions.add(new SuggestedAction(Lists.newArrayList(notAffectPrologue1),
				Lists.newArrayList(new SuggestedAction.Action(notAffectAction1, notAffectAction1Guid),
						new SuggestedAction.Action(notAffectAction2, notAffectAction2Guid))));

		addLeaveAsIsAction(actions);
		return actions;
	}

	public static List<SuggestedAction> getQosMaxAdaptivePolicyWithBlocksizeSuggestedActions(float qosMaxAdaptive, QosPolicyGroup.QosPolicyGroupUnit unitAdaptive, float qosMaxNonAdaptive, QosPolicyGroup.QosPolicyGroupUnit unitNonAdaptive, String workloadName) {
		// Same content as getQosMaxAdaptivePolicySuggestedActions, with a verify-block-size group
		// placed first, giving four entries in total.
		List<SuggestedAction> actions = Lists.newArrayList();

		/* IncreaseThreshold*/
		String qosAdaptiveThreshold = StringUtil.getNumberStringWithoutDecimal(qosMaxAdaptive) + SPACE + unitAdaptive.getValue();
		String incrThPrologue1 = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_PROLOGUE_1");
		String incrThPrologue2 = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_PROLOGUE_2");
		
		String verifyBlockSizePrologue = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_PROLOGUE);
		String verifyBlockSizeAction = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_ACTION);
		String verifyBlockSizeGuid = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_VERIFY_BLOCKSIZE_GUID);
		// The verify-block-size entry is added before the threshold text is formatted, so it comes
		// first in the list regardless of the later steps.
		actions.add(new SuggestedAction(Lists.newArrayList(verifyBlockSizePrologue),
				Lists.newArrayList(new SuggestedAction.Action(verifyBlockSizeAction, verifyBlockSizeGuid))));
		
		String incrThAction1 = MessageFormat.format(getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_ACTION_1"), qosAdaptiveThreshold);
		String incrThAction1Guid = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_INCREASE_THRESHOLD+"_ACTION_1_GUID");
		actions.add(new SuggestedAction(Lists.newArrayList(incrThPrologue1, incrThPrologue2),
				Lists.newArrayList(new SuggestedAction.Action(incrThAction1, incrThAction1Guid))));

		/* Not Affector others */
		String qosNonAdaptiveThreshold =  StringUtil.getNumberStringWithoutDecimal(qosMaxNonAdaptive) + SPACE + unitNonAdaptive.getValue();
		String notAffectPrologue1 = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_PROLOGUE_1");
		String notAffectAction1 = MessageFormat.format(getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_ACTION_1"), workloadName, qosNonAdaptiveThreshold);
		String notAffectAction1Guid = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_ACTION_1_GUID");

		// Action 2 takes its template from the BLOCKSIZE_NOT_AFFECT_OTHERS key while its link
		// still comes from the NOT_AFFECT_OTHERS _ACTION_2_GUID key.
		String notAffectAction2 = MessageFormat.format(getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_BLOCKSIZE_NOT_AFFECT_OTHERS+"_ACTION_2"), workloadName, qosAdaptiveThreshold);
		String notAffectAction2Guid = getPropertyValue(QOS_MAX_ADAPTIVE_POLICY_NOT_AFFECT_OTHERS+"_ACTION_2_GUID");

		actions.add(new SuggestedAction(Lists.newArrayList(notAffectPrologue1),
				Lists.newArrayList(new SuggestedAction.Action(notAffectAction1, notAffectAction1Guid),
						new SuggestedAction.Action(notAffectAction2, notAffectAction2Guid))));
		
		addLeaveAsIsAction(actions);
		return actions;
	}

	// in case when qosMax and headroom information was not calculated for some reason
	public static List<SuggestedAction> getQosMaxPolicySuggestedActionsNoCalculatedData(String workloadName) {
		// The list holds exactly one entry after the leave-as-is call, so the capacity action is
		// always appended and the result is always those two entries.
		List<SuggestedAction> actions = Lists.newArrayList();
		addLeaveAsIsAction(actions);
		addIncreaseCapacityAction(actions, workloadName);
		return actions;
	}
	
	public static List<SuggestedAction> getQosMaxNonAdaptivePolicyIncreaseLimitSuggestedActions(float qosMax, QosPolicyGroup.QosPolicyGroupUnit qosMaxUnit, float headroomPercent, String qosPolicyGroupName) {
		// Only the raise-limit action and leave-as-is are returned; the increase-capacity step is
		// not applied on this path.
		List<SuggestedAction> actions = Lists.newArrayList();

		// increase the QoS limit
		String increaseThresholdAction1 = MessageFormat.format(getPropertyValue(QOS_MAX_NON_ADAPTIVE_POLICY_INCREASE_THRESHOLD + "_ACTION_1"),
				qosPolicyGroupName,
				StringUtil.getNumberStringWithoutDecimal(qosMax) + SPACE + qosMaxUnit.getValue(),
				StringUtil.getNumberStringWithoutDecimal(headroomPercent));	
		String increaseThresholdAction1Guid = getPropertyValue(QOS_MAX_NON_ADAPTIVE_POLICY_INCREASE_THRESHOLD + "_ACTION_1_GUID");
		actions.add(new SuggestedAction(increaseThresholdAction1, increaseThresholdAction1Guid));
		
		addLeaveAsIsAction(actions);
		return actions;
	}
	
	public static List<SuggestedAction> getQosMaxNonAdaptivePolicyMoveWorkloadSuggestedActions(
			String workloadName, float qosMax, QosPolicyGroup.QosPolicyGroupUnit qosMaxUnit,
			String srcNodeName, String destNodeName, String destAggrName,
			float movedSrcNodeHeadroomPercent, float movedDestNodeHeadroomPercent, String qosPolicyGroupName) {
		// The move action exists only when both a destination node and aggregate are known; with
		// one of them null the list starts with leave-as-is.
		List<SuggestedAction> actions = Lists.newArrayList();
		
		// move workload to another node
		if (destNodeName != null && destAggrName != null) {
			// Placeholders in order: {0} policy group, {1} qosMax with unit, {2} workload, {3}
			// destination aggregate, {4} destination node, {5} source node, {6} source headroom
			// percent, {7} destination headroom percent after the move.
			String moveVolAction1 = MessageFormat.format(getPropertyValue(QOS_MAX_NON_ADAPTIVE_POLICY_MOVE_VOLUME + "_ACTION_1"),
					qosPolicyGroupName,
					StringUtil.getNumberStringWithoutDecimal(qosMax) + SPACE + qosMaxUnit.getValue(),
					workloadName, destAggrName, destNodeName, srcNodeName,
					StringUtil.getNumberStringWithoutDecimal(movedSrcNodeHeadroomPercent),
					StringUtil.getNumberStringWithoutDecimal(movedDestNodeHeadroomPercent));	
			String moveVolAction1Guid = getPropertyValue(QOS_MAX_NON_ADAPTIVE_POLICY_MOVE_VOLUME + "_ACTION_1_GUID");
			actions.add(new SuggestedAction(moveVolAction1, moveVolAction1Guid));
		}
		
		addLeaveAsIsAction(actions);
		// The size check inside addIncreaseCapacityAction makes the capacity entry appear only
		// when the move was skipped: a null destination gives [leave-as-is, increase capacity],
		// while a full destination gives [move, leave-as-is].
		addIncreaseCapacityAction(actions, workloadName);
		return actions;
	}
	
	/**
	 * Appends the leave-as-is entry, made from one prologue and one action, with an empty link.
	 */
	private static void addLeaveAsIsAction(List<SuggestedAction> actions) {
		String leaveAsIsPrologue1 = getPropertyValue(QOS_MAX_POLICY_LEAVE_AS_IS+"_PROLOGUE_1");
		String leaveAsIsAction1 = getPropertyValue(QOS_MAX_POLICY_LEAVE_AS_IS+"_ACTION_1");
		actions.add(new SuggestedAction(leaveAsIsPrologue1, leaveAsIsAction1, ""));
	}

	// only added when the leave-as-is action is the sole entry so far
	private static void addIncreaseCapacityAction(List<SuggestedAction> actions, String workloadName) {
		// The test is purely on size: any list with exactly one entry gets the capacity action,
		// whatever that entry is, so the order of calls with addLeaveAsIsAction decides the
		// outcome.
		if(actions.size() == 1){
			// The prologue template takes the workload name as {0}; the action text is used as
			// read, without formatting.
			String incrCapPrologue1 = MessageFormat.format(getPropertyValue(QOS_MAX_POLICY_INCREASE_CAPACITY+"_PROLOGUE_1"), workloadName);
			String incrCapAction1 = getPropertyValue(QOS_MAX_POLICY_INCREASE_CAPACITY+"_ACTION_1");
			actions.add(new SuggestedAction(incrCapPrologue1, incrCapAction1, ""));
		}
	}

	public static List<SuggestedAction> getSingleNodeHeadroomPolicySuggestedActions(String workloadNameForLimitChange, boolean doesWorkloadHaveQos,
			float reducedQosMax, QosPolicyGroup.QosPolicyGroupUnit reducedQosMaxUnit, float reducedHeadroomPercent, float reducedLatencyMillisec,
			String workloadNameForMove, String nodeName, String aggrName, float movedHeadroomPercent, float movedLatencyMillisec) {
		// Result holds two to four entries: the optional limit and move actions first, then the
		// capacity and performance-page actions, which are always present.
		List<SuggestedAction> actions = Lists.newArrayList();

		// 1. reduce limit or set limit
		if (workloadNameForLimitChange != null) {
			// Workloads that already have a QoS policy get the reduce-threshold template and
			// others get the set-threshold one; both take {0} workload, {1} limit with unit, {2}
			// headroom percent, {3} latency in milliseconds.
			String actionName = doesWorkloadHaveQos ? 
					TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_REDUCE_THRESHOLD 
					: TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_SET_THRESHOLD;
			String limitThresholdAction1 = MessageFormat.format(getPropertyValue(actionName + "_ACTION_1"),
					workloadNameForLimitChange,
					StringUtil.getNumberStringWithoutDecimal(reducedQosMax) + SPACE + reducedQosMaxUnit.getValue(),
					StringUtil.getNumberStringWithoutDecimal(reducedHeadroomPercent),
					StringUtil.getNumberStringWithoutDecimal(reducedLatencyMillisec));	
			String limitThresholdAction1Guid = getPropertyValue(actionName + "_ACTION_1_GUID");
			actions.add(new SuggestedAction(limitThresholdAction1, limitThresholdAction1Guid));
		}
		
		// 2. move a workload to another aggregate
		if (nodeName != null && aggrName != null) {
			String moveVolAction1 = MessageFormat.format(getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_MOVE_VOLUME + "_ACTION_1"),
					workloadNameForMove, nodeName, aggrName,
					StringUtil.getNumberStringWithoutDecimal(movedHeadroomPercent),
					StringUtil.getNumberStringWithoutDecimal(movedLatencyMillisec));	
			String moveVolAction1Guid = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_MOVE_VOLUME + "_ACTION_1_GUID");
			actions.add(new SuggestedAction(moveVolAction1, moveVolAction1Guid));
		}
		
		// 3. increase capacity
		String increaseCapAction1 = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_INCREASE_CAPACITY + "_ACTION_1");	
		String increaseCapAction1Guid = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_INCREASE_CAPACITY + "_ACTION_1_GUID");
		actions.add(new SuggestedAction(increaseCapAction1, increaseCapAction1Guid));
		
		// 4. PE page action
		String pePageAction1 = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_PE_PAGE + "_ACTION_1");	
		String pePageAction1Guid = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY_PE_PAGE + "_ACTION_1_GUID");
		actions.add(new SuggestedAction(pePageAction1, pePageAction1Guid));
		
		return actions;
	}

	public static List<SuggestedAction> getSingleNodeHeadroomPolicySuggestedActions() {
		// Fallback with no event data: three fixed actions read from the base key's _ACTION_1 to
		// _ACTION_3 entries and their _GUID links, none of them formatted.
		List<SuggestedAction> actions = Lists.newArrayList();
		
		// action 1
		String action1 = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY + "_ACTION_1");
		String action1Guid = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY + "_ACTION_1_GUID");
		actions.add(new SuggestedAction(action1, action1Guid));
		
		// action 2
		String action2 = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY + "_ACTION_2");	
		String action2Guid = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY + "_ACTION_2_GUID");
		actions.add(new SuggestedAction(action2, action2Guid));
		
		// action 3
		String action3 = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY + "_ACTION_3");	
		String action3Guid = getPropertyValue(TCI_HEADROOM_UTILIZATION_SINGLE_NODE_POLICY + "_ACTION_3_GUID");
		actions.add(new SuggestedAction(action3, action3Guid));
		
		return actions;
	}
	
	public static List<SuggestedAction> getQosPolicyGroupNotAvail(String workloadName) {
		// One action with the workload name as {0}, returned as an immutable single-entry list.
		String action = MessageFormat.format(getPropertyValue(QOS_POLICY_GROUP_NOT_AVAIL+"_ACTION_1"), workloadName);	
		String actionGuid = getPropertyValue(QOS_POLICY_GROUP_NOT_AVAIL+"_ACTION_1_GUID");
		return Collections.singletonList(new SuggestedAction(action, actionGuid));
	}

	public static List<SuggestedAction> getNodeImbalanceSuggestedActions(Map<Node, Double> sorted) {
		String action;
		// With no map, or fewer than two nodes, the generic action text is used as read, without
		// formatting.
		if (sorted == null || sorted.size() < 2) { 
			action = getPropertyValue(NODE_IMBALANCE_ACTION);	
		} else {
			// Entries are copied in the map's own iteration order, so which nodes count as first
			// and last depends on that order.
			List<Map.Entry<Node, Double>> nodeSet = new ArrayList<>(sorted.entrySet());
			// fewer than 4 nodes use a different action template
			if (sorted.size() < 4) {
				// For 2 or 3 entries, {0} is the last entry's node and {1} the first's; with
				// entries A, B, C the template gets C and A, and B is not named.
				action = MessageFormat.format(getPropertyValue(NODE_IMBALANCE_LIMITED_ACTION),
					nodeSet.get(nodeSet.size() - 1).getKey().getName(),
					nodeSet.get(0).getKey().getName());	
			} else {
				// For 4 or more entries, {0} last, {1} second to last, {2} second, {3} first; with
				// A to E this gives E, D, B, A, and the middle entry C is not named.
				action = MessageFormat.format(getPropertyValue(NODE_IMBALANCE_UNLIMITED_ACTION),
					nodeSet.get(nodeSet.size() - 1).getKey().getName(),
					nodeSet.get(nodeSet.size() - 2).getKey().getName(),
					nodeSet.get(1).getKey().getName(),
					nodeSet.get(0).getKey().getName());				
			}

		}
		// The link comes from the generic node-imbalance key in all three branches.
		String actionGuid = getPropertyValue(NODE_IMBALANCE_ACTION + "_GUID");
		return Collections.singletonList(new SuggestedAction(action, actionGuid));
	}

	public static List<SuggestedAction> getCapacityImbalanceSuggestedActions() {
		// Generic capacity-imbalance text, used as read; the two-list overload falls back to this.
		String action = getPropertyValue(CAPACITY_IMBALANCE_ACTION);	
		String actionGuid = getPropertyValue(CAPACITY_IMBALANCE_ACTION + "_GUID");
		return Collections.singletonList(new SuggestedAction(action, actionGuid));
	}

	public static List<SuggestedAction> getCapacityImbalanceSuggestedActions(List<String> sourceAggregateNames, 
			List<String> targetAggregateNames) {
		// If either list is null or empty, the generic text is returned, so the named template
		// always gets both placeholders.
		if (sourceAggregateNames == null || sourceAggregateNames.isEmpty()
				|| targetAggregateNames == null || targetAggregateNames.isEmpty()) {
			return getCapacityImbalanceSuggestedActions();
		}
		
		// {0} is the source aggregate names and {1} the target names, each joined by
		// buildAggregateNames.
		String action = MessageFormat.format(getPropertyValue(CAPACITY_IMBALANCE_ACTION_WITH_AGGR_NAMES),
				buildAggregateNames(sourceAggregateNames),
				buildAggregateNames(targetAggregateNames));
		String actionGuid = getPropertyValue(CAPACITY_IMBALANCE_ACTION_WITH_AGGR_NAMES + "_GUID");
		return Collections.singletonList(new SuggestedAction(action, actionGuid));
	}
	
	private static String buildAggregateNames(List<String> aggregateNames) {
		// Names at most the first two: ["a1"] yields "a1", and ["a1", "a2", "a3"] yields "a1", a
		// space, the localized AND_OR text, a space, then "a2"; a3 is dropped. An empty list is
		// never passed here because the caller falls back first.
		if (aggregateNames.size() == 1) {
			return aggregateNames.get(0);
		} else {
			return aggregateNames.get(0) + SPACE + getPropertyValue(AND_OR) + SPACE + aggregateNames.get(1);
		}
	}
}
