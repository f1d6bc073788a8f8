/*
 * A Gson-mapped bean holding four boxed long counters, serialized as other, read, total and write.
 * Each counter can be null, which stands for an absent value rather than zero. The accessors,
 * field lists, copyFields, equals, hashCode and toString all cover the four counters in the same
 * order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PerformanceMetricIoType implements Serializable {
	public static Class naSchema=PerformanceMetricIoType.class;
	
	/**
	 * A Long rather than a long, so it starts as null when the JSON omits it and stays
	 * distinguishable from 0.
	 */
	@Expose(serialize=true,deserialize=true)
	@SerializedName("other")
	private Long other;
	
	@Expose(serialize=true,deserialize=true)
	@SerializedName("read")
	private Long read;
	
	/**
	 * Stored exactly as supplied; nothing in this class derives it from or checks it against read,
	 * write and other, so read=2 and write=3 with total=10 is accepted unchanged.
	 */
	@Expose(serialize=true,deserialize=true)
	@SerializedName("total")
	private Long total;
	
	@Expose(serialize=true,deserialize=true)
	@SerializedName("write")
	private Long write;
	
	/**
	 * Every counter is named in all three lists, so all four are readable, creatable and
	 * updatable.
	 */
	protected List<String> getGettableField(){
		List<String> gettableUrl=new ArrayList<String>();
		gettableUrl.add("other");
		gettableUrl.add("read");
		gettableUrl.add("total");
		gettableUrl.add("write");
		return gettableUrl;
	}
	
	protected List<String> getPostableField(){
		List<String> postableUrl=new ArrayList<String>();
		postableUrl.add("other");
		postableUrl.add("read");
		postableUrl.add("total");
		postableUrl.add("write");
		return postableUrl;
	}
	
	protected List<String> getPatchableField(){
		List<String> patchableUrl=new ArrayList<String>();
		patchableUrl.add("other");
		patchableUrl.add("read");
		patchableUrl.add("total");
		patchableUrl.add("write");
		return patchableUrl;
	}
	
	public PerformanceMetricIoType withOther (Long other ){
		this.other=other;
		return this;
	}
	
	public Long getOther(){
		return this.other;
	}
	
	public void setOther(Long other){
		this.other=other;
		return ;
	}
	
	public PerformanceMetricIoType withRead (Long read ){
		this.read=read;
		return this;
	}
	
	public Long getRead(){
		return this.read;
	}
	
	public void setRead(Long read){
		this.read=read;
		return ;
	}
	
	public PerformanceMetricIoType withTotal (Long total ){
		this.total=total;
		return this;
	}
	
	public Long getTotal(){
		return this.total;
	}
	
	public void setTotal(Long total){
		this.total=total;
		return ;
	}
	
	public PerformanceMetricIoType withWrite (Long write ){
		this.write=write;
		return this;
	}
	
	public Long getWrite(){
		return this.write;
	}
	
	public void setWrite(Long write){
		this.write=write;
		return ;
	}
	
	/**
	 * Copies the four Long references from resourceB; because Long is immutable, sharing them is
	 * equivalent to copying the numbers, and a null resourceB leaves resourceA unchanged.
	 */
	public static void copyFields(PerformanceMetricIoType resourceA, PerformanceMetricIoType resourceB) {
		if(resourceA==null){
			resourceA=new PerformanceMetricIoType();
		}
		if(resourceA instanceof PerformanceMetricIoType && resourceB instanceof PerformanceMetricIoType) {
			PerformanceMetricIoType pojoA = resourceA;
			PerformanceMetricIoType pojoB = resourceB;
			
			pojoA.setOther(pojoB.getOther());
			pojoA.setRead(pojoB.getRead());
			pojoA.setTotal(pojoB.getTotal());
			pojoA.setWrite(pojoB.getWrite());
		}
	}
	
	
	/**
	 * Counters compare with Long.equals through Objects.equals, so 5L matches 5L, null matches
	 * only null, and the comparison does not depend on Long caching.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		PerformanceMetricIoType object = (PerformanceMetricIoType) o;
		return Objects.equals(this.other, object.other) &&
		Objects.equals(this.read, object.read) &&
		Objects.equals(this.total, object.total) &&
		Objects.equals(this.write, object.write);
	}
	
	/**
	 * Combines the same four counters that equals compares, in the same order.
	 */
	public int hashCode() {
		return Objects.hash(other, read, total, write);
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class PerformanceMetricIoType {\n");
		sb.append("    other: ").append(toIndentedString(other)).append("\n");
		sb.append("    read: ").append(toIndentedString(read)).append("\n");
		sb.append("    total: ").append(toIndentedString(total)).append("\n");
		sb.append("    write: ").append(toIndentedString(write)).append("\n");
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Longs print on one line, so the indentation step only matters for multi-line values; a null
	 * counter prints as null.
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
	
}
