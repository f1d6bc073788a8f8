/*
 * Maps the three compression modes to their lower-case strings and back.
 */
package com.soltevo.ipc.domain.provision;

import org.apache.commons.lang3.StringUtils;

public enum Compression {

  	 INLINE ("inline"),
     BACKGROUND  ("background"),
     NONE ("none");
     
    private String value;
    
    Compression(String value){
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Matches ignoring case, so "Inline" gives INLINE; null or unrecognised input returns null.
     */
    public static Compression getType(String value){
      for (Compression type : Compression.values() ){
         if (StringUtils.equalsIgnoreCase(type.getValue(), value)){
    	    return type;
    	 }
       }
       return null;
    }
}
