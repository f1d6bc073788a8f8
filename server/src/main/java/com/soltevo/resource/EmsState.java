/*
 * Lists the states an event-management message can move through, each with the lowercase wire
 * value Gson uses; the uppercase alternates are accepted only when parsing.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

public enum EmsState{ 
 @SerializedName(value="opened",alternate = {"OPENED"})
 OPENED("opened"), 
 @SerializedName(value="resolving",alternate = {"RESOLVING"})
 RESOLVING("resolving"), 
 @SerializedName(value="resolved",alternate = {"RESOLVED"})
 RESOLVED("resolved"), 
 @SerializedName(value="closed",alternate = {"CLOSED"})
 CLOSED("closed"); 

 private String value;
 private EmsState(String value){
 this.value=value;
 }
 public String getValue() { return value; }

  @Override public String toString() { return String.valueOf(value);}

  /**
   * Case-sensitive match on the lowercase value; "CLOSED", unknown text or null returns null.
   */
  public static EmsState fromValue(String text) {
    for (EmsState b : EmsState.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;}}
    return null;}

  public static void copyFields(EmsState resourceA,EmsState resourceB){
    if(resourceA !=null ) {
      EmsState temp=fromValue(resourceA.toString());
      resourceB=temp;
    }else{
      resourceB=null;
    }
    }
}
