/*
 * Maps raw mirror state strings to coarse health categories (failed, normal, unmirrored, degraded,
 * resynchronizing) and back again. getMappedState resolves one raw state, and getMirrorStates
 * expands a category into every raw state that maps to it. Both read the constants' current
 * fields, so the setters change what later lookups match.
 */
package com.soltevo.datacenter.api.utils;

public enum MirrorStatus {

	    invalid("invalid","failed"), uninitiated("uninitiated","failed"), needs_cp_count_check("needs_cp_count_check","normal"), cp_count_check_in_progress(
	            "cp_count_check_in_progress",
	            "normal"), unmirrored("unmirrored","unmirrored"), mirrored("mirrored","normal"), mirror_degraged("mirror_degraged","degraded"), mirror_resynchronizing(
	            "mirror_resynchronizing",
	                    "resynchronizing"), failed("failed","failed"), limbo("limbo","failed"), not_mapped("not_mapped","failed");
	 	
	
	    private String value;
	    private String mappedValue;

		private MirrorStatus(final String value, final String mappedValue) {
	        this.value = value;
			this.mappedValue = mappedValue;
		}
	
		public String getValue() {
	        return value;
	    }
	
	    public void setValue(final String value) {
	        this.value = value;
	    }

	    public String getMappedValue() {
			return mappedValue;
		}

		public void setMappedValue(String mappedValue) {
			this.mappedValue = mappedValue;
		}
	    
	    /**
	     * Matches the raw value ignoring case, and the first hit wins; null or unknown input
	     * returns null. For example, "LIMBO" gives "failed".
	     */
	    public static String getMappedState(String state) {
		String mirrorMappedState = null;
	    	if (state == null) {
			return mirrorMappedState;
		}
	    	for (final MirrorStatus mirrorStatus : MirrorStatus.values()) {
			if (state.equalsIgnoreCase(mirrorStatus.getValue())) {
				mirrorMappedState = mirrorStatus.getMappedValue();
				break;
			}
		}
	    	return mirrorMappedState;
	    }
	    
	    /**
	     * Scans all constants in declaration order and joins the uppercased raw names with a pipe,
	     * so "failed" gives "INVALID|UNINITIATED|FAILED|LIMBO|NOT_MAPPED"; when nothing matches
	     * the result is null, not an empty string.
	     */
	    public static String getMirrorStates(String state) {
		String mirrorState = null;
	    	if (state == null) {
			return mirrorState;
		}
	    	for (final MirrorStatus mirrorStatus : MirrorStatus.values()) {
			if (state.equalsIgnoreCase(mirrorStatus.getMappedValue())) {
				mirrorState = (mirrorState == null)?mirrorStatus.getValue().toUpperCase(): mirrorState+"|"+mirrorStatus.getValue().toUpperCase();
			}
		}
	    	return mirrorState;
	    }
	    
}
