/*
 * Maps the three deduplication modes to their lower-case strings and back.
 */
package com.soltevo.ipc.domain.provision;

import org.apache.commons.lang3.StringUtils;

public enum Deduplication {

  	 INLINE ("inline"),
     BACKGROUND  ("background"),
     NONE ("none");
     
    private String value;
    
    Deduplication(String value){
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Matches ignoring case, so "Background" gives BACKGROUND; null or unrecognised input returns
     * null.
     */
    public static Deduplication getType(String value){
      for (Deduplication type : Deduplication.values() ){
         if (StringUtils.equalsIgnoreCase(type.getValue(), value)){
    	    return type;
    	 }
       }
       return null;
    }
}
