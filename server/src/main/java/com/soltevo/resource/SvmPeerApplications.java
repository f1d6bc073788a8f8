/*
 * Lists four application kinds, each tied to a lowercase wire string; Gson reads either that
 * string or the uppercase constant name, and getValue and toString give the lowercase form.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum SvmPeerApplications {
	@SerializedName(value = "snapmirror", alternate = "SNAPMIRROR")
    SNAPMIRROR("snapmirror"),
    
	@SerializedName(value = "file_copy", alternate = "FILE_COPY")
    FILE_COPY("file_copy"),
    
	@SerializedName(value = "lun_copy", alternate = "LUN_COPY")
    LUN_COPY("lun_copy"),
    
	@SerializedName(value = "flexcache", alternate = "FLEXCACHE")
    FLEXCACHE("flexcache");


    private String value;

    SvmPeerApplications(String value) {
        this.value = value;
    }

   public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Matches text exactly against the lowercase values, so "flexcache" gives FLEXCACHE, while
     * "FLEXCACHE", unknown text or null gives null.
     */
    public static SvmPeerApplications fromValue(String text) {
        for (SvmPeerApplications b : SvmPeerApplications.values()) {
          if (String.valueOf(b.value).equals(text)) {
            return b;
          }
        }
        return null;
    }
    /**
     * Does nothing when resourceA is null; otherwise it resolves resourceA's lowercase value back
     * to its constant through fromValue.
     */
    public static void copyFields(SvmPeerApplications resourceA, SvmPeerApplications resourceB) {
        if(resourceA != null){
            resourceB = SvmPeerApplications.fromValue(resourceA.toString());
        }
    }

}
