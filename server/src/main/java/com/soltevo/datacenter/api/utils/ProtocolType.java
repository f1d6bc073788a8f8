/*
 * Maps protocol strings to the lowercase constant names mixed, iscsi and fcp.
 */
package com.soltevo.datacenter.api.utils;

public enum ProtocolType {

	 mixed("MIXED"), iscsi("ISCSI"), fcp("FCP");
	 	
	 
	    private String value;
	
		private ProtocolType(final String value) {
	        this.value = value;
	    }
	
	    public String getValue() {
	        return value;
	    }
	
	    public void setValue(final String value) {
	        this.value = value;
	    }
	    
	    /**
	     * Matches the stored value ignoring case and returns the constant name, so "Fcp" gives
	     * "fcp"; null or unknown input gives null.
	     */
	    public static String getProtocolType(String type) {
	    	String protocolType = null;
		    if (type == null) {
				return protocolType;
			}
		    for (final ProtocolType protocol : ProtocolType.values()) {
				if (type.equalsIgnoreCase(protocol.value)) {
				    protocolType = protocol.name();
					break;
				}
			}
		    return protocolType;
	    }

}
