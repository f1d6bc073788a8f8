/*
 * Holds three Windows-related NFS settings, a default user name and two nullable Boolean flags, as
 * a Gson-mapped value object whose annotations tie each field to its snake_case JSON key. The
 * three field-name lists report the same three Java names for get, post and patch. copyFields
 * overwrites one instance's fields with another's. equals, hashCode and toString all use the same
 * three fields, so a new field must be added to each of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NfsServiceWindows implements Serializable {

    
	/**
	 * Holds this class so callers can pass it to Gson.fromJson as the target type, as NisService
	 * does with its own naSchema.
	 */
	public static Class naSchema = NfsServiceWindows.class;
    

	@Expose
    @SerializedName("default_user")
    private String defaultUser;
    
    @Expose
    @SerializedName("map_unknown_uid_to_default_user")
    private Boolean mapUnknownUidToDefaultUser;
    
    /**
     * Boolean rather than boolean, so a flag that was never set stays null and prints and compares
     * as null.
     */
    @Expose
    @SerializedName("v3_ms_dos_client_enabled")
    private Boolean v3MsDosClientEnabled;
    
    
    /**
     * The list holds Java field names, not JSON keys, and each call builds a new list that the
     * caller may change.
     */
    protected List<String> getGettableField(){
    	List<String> list = new ArrayList<String>();
    	list.add("defaultUser");
    	list.add("mapUnknownUidToDefaultUser");
    	list.add("v3MsDosClientEnabled");
    	return list;
    }

    protected List<String> getPostableField(){
    	List<String> list = new ArrayList<String>();
    	list.add("defaultUser");
    	list.add("mapUnknownUidToDefaultUser");
    	list.add("v3MsDosClientEnabled");
    	return list;
    }

    protected List<String> getPatchableField(){
    	List<String> list = new ArrayList<String>();
    	list.add("defaultUser");
    	list.add("mapUnknownUidToDefaultUser");
    	list.add("v3MsDosClientEnabled");
    	return list;
    }

    
    /**
     * Returns this so setters chain, e.g. new
     * NfsServiceWindows().withDefaultUser(name).withV3MsDosClientEnabled(true).
     */
    public NfsServiceWindows withDefaultUser(String defaultUser) {
		this.defaultUser = defaultUser;
		return this;
	}

    /**
	Returns the defaultUser
    */
    
    
    public String getDefaultUser() {
        return this.defaultUser;
    }

    public void setDefaultUser(String defaultUser) {
        this.defaultUser = defaultUser;
    }
    public NfsServiceWindows withMapUnknownUidToDefaultUser(Boolean mapUnknownUidToDefaultUser) {
		this.mapUnknownUidToDefaultUser = mapUnknownUidToDefaultUser;
		return this;
	}

    /**
	Returns the mapUnknownUidToDefaultUser
    */
    
    
    public Boolean isMapUnknownUidToDefaultUser() {
        return this.mapUnknownUidToDefaultUser;
    }

    public void setMapUnknownUidToDefaultUser(Boolean mapUnknownUidToDefaultUser) {
        this.mapUnknownUidToDefaultUser = mapUnknownUidToDefaultUser;
    }
    public NfsServiceWindows withV3MsDosClientEnabled(Boolean v3MsDosClientEnabled) {
		this.v3MsDosClientEnabled = v3MsDosClientEnabled;
		return this;
	}

    /**
	Returns the v3MsDosClientEnabled
    */
    
    
    public Boolean isV3MsDosClientEnabled() {
        return this.v3MsDosClientEnabled;
    }

    public void setV3MsDosClientEnabled(Boolean v3MsDosClientEnabled) {
        this.v3MsDosClientEnabled = v3MsDosClientEnabled;
    }
    /**
     * Overwrites each field of resourceA with resourceB's value, nulls included; all three values
     * are String or Boolean, which are immutable.
     */
    public static void copyFields(NfsServiceWindows resourceA, NfsServiceWindows resourceB){
    
		if(resourceA == null){
    		resourceA = new NfsServiceWindows();
    	}
    	
    	// instanceof is false for null, so a null resourceB leaves resourceA unchanged.
    	if(resourceA instanceof NfsServiceWindows && resourceB instanceof NfsServiceWindows){
    		NfsServiceWindows cA = resourceA;
    		NfsServiceWindows cB = resourceB;
    	
        	cA.setDefaultUser(cB.getDefaultUser());
            cA.setMapUnknownUidToDefaultUser(cB.isMapUnknownUidToDefaultUser());
            cA.setV3MsDosClientEnabled(cB.isV3MsDosClientEnabled());
        }
	}
    
    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NfsServiceWindows nfsServiceWindows = (NfsServiceWindows) o;
        return Objects.equals(this.defaultUser, nfsServiceWindows.defaultUser) &&
                Objects.equals(this.mapUnknownUidToDefaultUser, nfsServiceWindows.mapUnknownUidToDefaultUser) &&
                Objects.equals(this.v3MsDosClientEnabled, nfsServiceWindows.v3MsDosClientEnabled);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(defaultUser, mapUnknownUidToDefaultUser, v3MsDosClientEnabled);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceWindows {\n");
        
        sb.append("    defaultUser: ").append(toIndentedString(defaultUser)).append("\n");
        sb.append("    mapUnknownUidToDefaultUser: ").append(toIndentedString(mapUnknownUidToDefaultUser)).append("\n");
        sb.append("    v3MsDosClientEnabled: ").append(toIndentedString(v3MsDosClientEnabled)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested multi-line output by four spaces after each newline, e.g. "a\nb" becomes
        // "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
