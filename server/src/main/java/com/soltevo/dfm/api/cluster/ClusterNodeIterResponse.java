/*
 * Holds one page of a cluster-node-iter result: an optional tag for the next page, a record count
 * and the node records. Each value can be set through a void setter or through a with-method that
 * returns this for chaining, and both forms write the same field without any checks. equals and
 * hashCode walk the same three fields in the same order, so equal responses always hash alike.
 */
package com.soltevo.dfm.api.cluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <pre>
 * Returns a list of storage controllers discovered by DataFabric
 * Manager.
 * </pre>
 *
 **/
 @Api("cluster-node-iter")
 @Status(StatusEnum.PUBLIC)
 @Errno( { "EINVALIDINPUT", "EOBJECTNOTFOUND" })
 public class ClusterNodeIterResponse implements IterAPIResponse<ClusterNodeIterRequest,ClusterNodeInfo>, Serializable{

    private static final long serialVersionUID = 1L;

 	// Marked optional in its annotation, so it may stay null; EqualsBuilder treats two null tags
 	// as equal.
 	private String nextTag;
 	private Integer numRecords;
 	private List<ClusterNodeInfo> records;

	@Output("next-tag")
	@Type("string")
	@Optional
     public void setNextTag(String nextTag){
  		this.nextTag = nextTag;
 	 }
 	 public String getNextTag(){
		return nextTag;
	 }
	  @Override
	  public  ClusterNodeIterResponse withNextTag(String nextTag){
	  	this.nextTag = nextTag;
	  	return this;
	 }

     @Output("num-records")
	 @Type("integer")
     public void setNumRecords(Integer numRecords){
  		this.numRecords = numRecords;
 	 }
 	 public Integer getNumRecords(){
		return numRecords;
	 }
	  @Override
	  public  ClusterNodeIterResponse withNumRecords(Integer numRecords){
	  	this.numRecords = numRecords;
	  	return this;
	 }

	@Output("records")
	@Type("cluster-node-info[]")
	@Optional
     public void setRecords(List<ClusterNodeInfo> records){
  		this.records = records;
 	 }
 	 public List<ClusterNodeInfo> getRecords(){
		return records;
	 }
	  // Stores the caller's list itself, not a copy, so later edits to that list show up in this
	  // response and in its hash code.
	  @Override
	  public  ClusterNodeIterResponse withRecords(List<ClusterNodeInfo> records){
	  	this.records = records;
	  	return this;
	 }

	  // Copies the arguments into a new ArrayList, so the stored list can grow and no longer
	  // follows later writes to the caller's array; calling it with no arguments stores an empty
	  // list, not null.
	  public  ClusterNodeIterResponse withRecords(ClusterNodeInfo... records){
	   this.records = new ArrayList<ClusterNodeInfo>(Arrays.asList(records));
	   return this;
	 }


     @Override
  public boolean equals(Object obj) {
   if (obj == this)
      return true;
   // instanceof also rejects null, and it lets a subclass instance compare equal on these three
   // fields.
   if (!(obj instanceof ClusterNodeIterResponse))
      return false;
   ClusterNodeIterResponse that = (ClusterNodeIterResponse) obj;
   return new EqualsBuilder()
           .append(this.nextTag, that.nextTag)
           .append(this.numRecords, that.numRecords)
           .append(this.records, that.records)
           .isEquals();
     }
              @Override
  public int hashCode() {
   // HashCodeBuilder starts at 17 and multiplies by 37 before adding each field's hash, with null
   // counting as 0; with all three fields null the result is 17 * 37^3 = 861101.
   return new HashCodeBuilder()
           .append(nextTag)
           .append(numRecords)
           .append(records)
           .toHashCode();
     }
 	
	}
