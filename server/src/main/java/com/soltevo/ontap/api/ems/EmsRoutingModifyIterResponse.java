package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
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
 * status
 * <p>
 * XML specification:
 * <pre>
 *  {@code
 *  <element name="ems-routing-modify-iter" type="ontap:ems-routing-modify-iter"/>
 * }
 * </pre>
 * for further information refer complex type:
 * <pre>
 *  {@code
 *  <complexType name="ems-routing-modify-iter">
 *  	<sequence>
 *    	<element name="failure-list" type="ontap:ems-routing-modify-iter-info" minOccurs="0" maxOccurs="unbounded"/>
 *      <element name="next-tag" type="string" minOccurs="0" maxOccurs="1"/>
 *      <element name="num-failed" type="integer" minOccurs="0" maxOccurs="1"/>
 *      <element name="num-succeeded" type="integer" minOccurs="0" maxOccurs="1"/>
 *    	<element name="success-list" type="ontap:ems-routing-modify-iter-info" minOccurs="0" maxOccurs="unbounded"/>
 * 		</sequence>
 * </complexType>
 * }
 * </pre>
 * 
 */
@Api("ems-routing-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsRoutingModifyIterResponse
		implements APIResponse<EmsRoutingModifyIterRequest>, Serializable {
	/**
	 * Changing the fields without updating this value can break deserializing instances written
	 * before the change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both lists hold EmsRoutingModifyIterInfo, so a failure entry and a success entry can only be
	 * told apart by which list holds them.
	 */
	private List<EmsRoutingModifyIterInfo> failureList;

	/**
	 * Null when the element is absent. Pass it to the request's tag to fetch the next batch.
	 */
	private String nextTag;
	
	/**
	 * The counters are separate from the list sizes, and nothing here keeps them in step with
	 * failureList or successList.
	 */
	private Long numFailed;
	private Long numSucceeded;
	
	private List<EmsRoutingModifyIterInfo> successList;

	/**
	 * Returns list of failures
	 * 
	 * @return list of failures
	 */
	public List<EmsRoutingModifyIterInfo> getFailureList() {
		return failureList;
	}

	/**
	 * Sets list of failures (optional)
	 * 
	 * @param failureList of type {@link EmsRoutingModifyIterInfo}
	 */
	@Output("failure-list")
	@Type("ems-routing-modify-iter-info[]")
	@Optional
	public void setFailureList(List<EmsRoutingModifyIterInfo> failureList) {
		this.failureList = failureList;
	}
	
	public EmsRoutingModifyIterResponse withFailureList(List<EmsRoutingModifyIterInfo> failureList){
		setFailureList(failureList);
		return this;
	}
	/**
	 * Copies the varargs into a new ArrayList. An explicit null array makes Arrays.asList throw a
	 * NullPointerException, and no arguments gives an empty list, which does not equal a null one.
	 */
	public EmsRoutingModifyIterResponse withFailureList(EmsRoutingModifyIterInfo... failureList){
		this.failureList = new ArrayList<>(Arrays.asList(failureList));
		return this;
	}
	
	/**
	 * Returns next-tag
	 * 
	 * @return next-tag
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Sets next-tag (optional)
	 * 
	 * @param nextTag of type {@link String}
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	/**
	 * Fluent setter for nextTag
	 * 
	 * @param nextTag
	 * @return this instance of {@link EmsRoutingModifyIterResponse}
	 */
	public EmsRoutingModifyIterResponse withNextTag(String nextTag) {
		setNextTag(nextTag);
		return this;
	}
	
	/**
	 * Returns number of failed records
	 * 
	 * @return number of failed records
	 */
	public Long getNumFailed() {
		return numFailed;
	}

	/**
	 * Sets number of failed records (optional)
	 * 
	 * @param numFailed of type {@link Number}
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		this.numFailed = numFailed;
	}
	
	/**
	 * Fluent setter for numFailed
	 * 
	 * @param numFailed
	 * @return this instance of {@link EmsRoutingModifyIterResponse}
	 */
	public EmsRoutingModifyIterResponse withNumFailed(Long numFailed) {
		setNumFailed(numFailed);
		return this;
	}
	
	/**
	 * Returns number of successful records
	 * 
	 * @return number of successful records
	 */
	public Long getNumSucceeded() {
		return numSucceeded;
	}

	/**
	 * Sets number of successful records (optional)
	 * 
	 * @param numSucceeded of type {@link Number}
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}
	
	/**
	 * Fluent setter for numSucceeded
	 * 
	 * @param numSucceeded
	 * @return this instance of {@link EmsRoutingModifyIterResponse}
	 */
	public EmsRoutingModifyIterResponse withNumSucceeded(Long numSucceeded) {
		setNumSucceeded(numSucceeded);
		return this;
	}
	
	/**
	 * Returns list of successes
	 * 
	 * @return list of successes
	 */
	public List<EmsRoutingModifyIterInfo> getSuccessList() {
		return successList;
	}

	/**
	 * Sets list of successes (optional)
	 * 
	 * @param successList of type {@link EmsRoutingModifyIterInfo}
	 */
	@Output("success-list")
	@Type("ems-routing-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<EmsRoutingModifyIterInfo> successList) {
		this.successList = successList;
	}
	
	public EmsRoutingModifyIterResponse withSuccessList(List<EmsRoutingModifyIterInfo> successList){
		setSuccessList(successList);
		return this;
	}
	/**
	 * Same copying and null behaviour as the varargs withFailureList.
	 */
	public EmsRoutingModifyIterResponse withSuccessList(EmsRoutingModifyIterInfo... successList){
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof EmsRoutingModifyIterResponse))
			return false;
		EmsRoutingModifyIterResponse that = (EmsRoutingModifyIterResponse) obj;
		// Lists are compared by element order and element equals, so the same entries in a
		// different order are not equal.
		return new EqualsBuilder().append(this.failureList, that.failureList)
				.append(this.nextTag, that.nextTag)
				.append(this.numFailed, that.numFailed)
				.append(this.numSucceeded, that.numSucceeded)
				.append(this.successList, that.successList).isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.failureList)
				.append(this.nextTag).append(this.numFailed)
				.append(this.numSucceeded).append(this.successList)
				.toHashCode();
	}
}
