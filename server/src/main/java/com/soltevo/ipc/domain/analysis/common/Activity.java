/*
 * Maps workload name fragments to activities. Each constant holds a fragment. findByName picks the
 * constant whose fragment is the longest substring of a workload name, and display names come from
 * an i18n bundle keyed by that fragment. Two fixed groups build on this: the deferred workloads,
 * which can also be rendered as a regex alternation, and the headroom-internal workloads, tested
 * through isHeadroomInternalWorkload.
 */
package com.soltevo.ipc.domain.analysis.common;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.common.util.LoadBundle;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Represents the different Activities */
public enum Activity {
	BACKGROUND_DELETE("_BACKGROUND_DELETE"),
	DEDUP("_DEDUP"),
	DELETED_WORKLOADS("_Deleted-Workloads"),
	INTERNAL_LOAD_GENERATOR("_INTERNAL_LOAD_GENERATOR"),
	RAID("_RAID"),
	RAIDIO_READ_DONE("_RAIDIO_READ_DONE"),
	RA_STRIPE_X("_RA_STRIPE_X"),
	SNAPMIRROR("_SNAPMIRROR"),
	STORAGE("_STORAGE"),
	USERSPACE_APPS("_USERSPACE_APPS"),
	WAFL("_WAFL"),
	WAFL_CP("_WAFL_CP"),
	SPARSE("_SPARSE"),
	OVERFLOW("_Overflow"),
	AGED_OUT_WORK("_Aged-Out-Work"),
	EFFICIENCY_BACKGROUND_DEDUP("_Efficiency_Background"),
	EFFICIENCY_BESTEFFORT_DEDUP("_Efficiency_Besteffort"),
	SCAN_BACKGROUND("_Scan_Background"),
	SCAN_BESTEFFORT("_Scan_Besteffort"),
	SYSTEM_DEFAULT("System-Default"),
	USER_DEFAULT("User-Default"),
	OCS_VAAI("_OCS"),
	OCS_VSERVER("_ocs_vserver_"),	
	;
	
	private static final Logger LOG = LoggerFactory.getLogger(Activity.class);
	
	String wkldName;
	String activity;
	
	private static String l18NBaseName = "/i18n/activity/ActivityNames";
	
	/**
	 * Stores the fragment that findByName searches for and that keys the i18n bundle.
	 */
	Activity(String name){
		this.wkldName = name;
	}
	
	public String activity() {
		return LoadBundle.getBundleValue(l18NBaseName, wkldName);
	}
	
	public String wkldName() {
		return this.wkldName;
	}
	
	/**
	 * Given the workload name, determine which activity it is.
	 * @param workloadName Name of the workload like _INSTANCE_wid7__BACKGROUND_DELETE or userdata_BACKGROUND_DELETE
	 * @return Returns the activity type
	 */
	public static Activity findByName(String workloadName) {
		Activity b = null;
		int bLen = 0;
		// the longest matching workload name wins
		for(Activity a: values()) {
			// Longest fragment wins: "vol1_WAFL_CP" contains both "_WAFL" (5 chars) and "_WAFL_CP"
			// (8 chars), so WAFL_CP is chosen. Because the test is strict, an equal-length match
			// keeps the earlier constant. A null workloadName throws NullPointerException here.
			if(workloadName.contains(a.wkldName()) && a.wkldName().length() > bLen) {
				b = a;
				bLen = a.wkldName().length();
			}
		}
		
		// Null when no fragment occurs in the name.
		return b;
	}
	
	/**
	 * This list's order fixes the order of alternatives in getDeferredWorkloadsAsRegExp.
	 */
	public static final List<Activity> DEFERRED_WORKLOADS = Collections.unmodifiableList(
			Lists.newArrayList(BACKGROUND_DELETE, RAIDIO_READ_DONE, RA_STRIPE_X, WAFL_CP));
	
	private static final Set<Activity> HEADROOM_INTERNAL_WORKLOADS = Collections.unmodifiableSet(
			Sets.immutableEnumSet(
					DEDUP, 
					EFFICIENCY_BACKGROUND_DEDUP, 
					EFFICIENCY_BESTEFFORT_DEDUP,
					RAID, 
					SNAPMIRROR));
	
	public static boolean isHeadroomInternalWorkload(String workloadName) {
		// Null is rejected before findByName, which would throw on it. A name matching no fragment
		// yields null, which the Activity overload then rejects.
		return workloadName != null && isHeadroomInternalWorkload(Activity.findByName(workloadName));
	}

	public static boolean isHeadroomInternalWorkload(Activity workloadName) {
		return workloadName != null && HEADROOM_INTERNAL_WORKLOADS.contains(workloadName);
	}
	
	/**
	 * Gets the enum constant with the specified name, or null if there is none.
	 * 
	 * @param name
	 * 	name of the enum
	 * @return
	 */
	public static Activity get(String name) {
		// Takes the constant name, such as "RAID", not the fragment "_RAID". Unknown or null names
		// are caught, logged and returned as null.
		try {
			return Enum.valueOf(Activity.class, name);
		} catch (Exception e) {
			LOG.error("Failed to find Activity with name of: " + name);
		}
		return null;
	}
	
	public String getDisplayName() {
		return LoadBundle.getBundleValue(l18NBaseName, wkldName);
	}
	
	/**
	 * Returns displayName in default i18n file
	 */
	@Override
	public String toString() {
		return LoadBundle.getBundleValue(l18NBaseName, wkldName);
	}
	
	/**
	 * Joins the deferred fragments with "|", with no separator after the last one, giving
	 * "_BACKGROUND_DELETE|_RAIDIO_READ_DONE|_RA_STRIPE_X|_WAFL_CP". Fragments are appended as-is.
	 */
	public static String getDeferredWorkloadsAsRegExp() {
		StringBuilder sb = new StringBuilder();
		Iterator <Activity> activityIter = DEFERRED_WORKLOADS.iterator();
		while(activityIter.hasNext()) {
			sb.append(activityIter.next().wkldName);
			if(activityIter.hasNext()) {
				sb.append("|");
			}
		}
		return sb.toString();
	}
}
