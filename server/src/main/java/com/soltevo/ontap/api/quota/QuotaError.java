/*
 * Holds the error part of a quota entry: a detail string, a numeric errno and a reason, each set
 * through a setter or a chained with-method and read through a getter. None of its elements is
 * marked optional, unlike every field of QuotaEntry. equals and hashCode both use all three
 * fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("quota-error")
public class QuotaError implements Serializable {
	private static final long serialVersionUID = 1L;
	private String detail;
	/**
	 * Held as a boxed Long for the wire type integer. Null means unset, and EqualsBuilder compares
	 * the values rather than the references.
	 */
	private Long errno;
	private String reason;

	@Element("detail")
	@Type("string")
	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDetail() {
		return this.detail;
	}

	/**
	 * @param detail
	 * @return this object
	 */
	public QuotaError withDetail(String detail) {
		this.detail = detail;
		return this;
	}

	@Element("errno")
	@Type("integer")
	public void setErrno(Long errno) {
		this.errno = errno;
	}

	public Long getErrno() {
		return this.errno;
	}

	/**
	 * @param errno
	 * @return this object
	 */
	public QuotaError withErrno(Long errno) {
		this.errno = errno;
		return this;
	}

	@Element("reason")
	@Type("string")
	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return this.reason;
	}

	/**
	 * @param reason
	 * @return this object
	 */
	public QuotaError withReason(String reason) {
		this.reason = reason;
		return this;
	}
	/*
	     * @see java.lang.Object#equals(java.lang.Object)
	     */
	 public boolean equals(Object obj){
	if(obj == this) return true;
	if(!(obj instanceof QuotaError)) return false;
	QuotaError that = (QuotaError)obj;
		 // Null-safe comparison of detail, errno and reason.
		 return new EqualsBuilder()
	.append(detail, that.detail)
	.append(errno, that.errno)
	.append(reason, that.reason)
		 .isEquals();
	}
	    /*
	     * @see java.lang.Object#hashCode()
	     */
	 public int hashCode(){
	 // Uses the same field order as equals. With all three fields null, the result is 17 times 37
	 // cubed, which is 861101.
	 return new HashCodeBuilder()
	.append(detail)
	.append(errno)
	.append(reason)
	 .toHashCode();
	}
	 
}
