/*
 * Normalizes RAID type strings to one of four canonical lowercase values.
 */
package com.soltevo.datacenter.api.utils;

public enum RaidType {

	 raid_dp("raid_dp"), raid_tec("raid_tec"), raid0("raid0"), raid4("raid4");
	 	
	 
	    private String value;
	
		private RaidType(final String value) {
	        this.value = value;
	    }
	
	    public String getValue() {
	        return value;
	    }
	
	    public void setValue(final String value) {
	        this.value = value;
	    }
	    
	    /**
	     * Ignores case but returns the stored value rather than the input, so "RAID_DP" gives
	     * "raid_dp"; null or unknown input gives null.
	     */
	    public static String getRaidType(String state) {
	    	String raidType = null;
		    if (state == null) {
				return raidType;
			}
		    for (final RaidType raid : RaidType.values()) {
				if (state.equalsIgnoreCase(raid.getValue())) {
				    raidType = raid.getValue();
					break;
				}
			}
		    return raidType;
	    }

}
