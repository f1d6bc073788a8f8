/*
 * A Gson-mapped bean holding one string, serialized as igroup_name. It follows the same accessor,
 * field-list, copy, equality and printing pattern as its enclosing resource, reduced to that
 * single field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OracleRacOnSanDbSids implements Serializable {
	public static Class naSchema=OracleRacOnSanDbSids.class;
	
	@Expose(serialize=true,deserialize=true)
	@SerializedName("igroup_name")
	private String igroupName;
	
	/**
	 * The single field is named in all three lists, so it is readable, creatable and updatable
	 * alike.
	 */
	protected List<String> getGettableField(){
		List<String> gettableUrl=new ArrayList<String>();
		gettableUrl.add("igroupName");
		return gettableUrl;
	}
	
	protected List<String> getPostableField(){
		List<String> postableUrl=new ArrayList<String>();
		postableUrl.add("igroupName");
		return postableUrl;
	}
	
	protected List<String> getPatchableField(){
		List<String> patchableUrl=new ArrayList<String>();
		patchableUrl.add("igroupName");
		return patchableUrl;
	}
	
	public OracleRacOnSanDbSids withIgroupName (String igroupName ){
		this.igroupName=igroupName;
		return this;
	}
	
	public String getIgroupName(){
		return this.igroupName;
	}
	
	public void setIgroupName(String igroupName){
		this.igroupName=igroupName;
		return ;
	}
	
	/**
	 * Copies the string reference, which is enough because strings are immutable; a null resourceB
	 * skips the copy through the instanceof test.
	 */
	public static void copyFields(OracleRacOnSanDbSids resourceA, OracleRacOnSanDbSids resourceB) {
		if(resourceA==null){
			resourceA=new OracleRacOnSanDbSids();
		}
		if(resourceA instanceof OracleRacOnSanDbSids && resourceB instanceof OracleRacOnSanDbSids) {
			OracleRacOnSanDbSids pojoA = resourceA;
			OracleRacOnSanDbSids pojoB = resourceB;
			
			pojoA.setIgroupName(pojoB.getIgroupName());
		}
	}
	
	
	/**
	 * Two items are equal exactly when their igroupName strings match, with two nulls counting as
	 * equal.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OracleRacOnSanDbSids object = (OracleRacOnSanDbSids) o;
		return Objects.equals(this.igroupName, object.igroupName);
	}
	
	public int hashCode() {
		return Objects.hash(igroupName);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class OracleRacOnSanDbSids {\n");
		sb.append("    igroupName: ").append(toIndentedString(igroupName)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
	
}
