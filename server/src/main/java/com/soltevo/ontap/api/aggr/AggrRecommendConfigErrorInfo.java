package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for the "aggr-recommend-config-error-info" typedef; all four elements are optional and may
 * be null.
 */
@Typedef("aggr-recommend-config-error-info")
public class AggrRecommendConfigErrorInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String messageAggr;

	/*
	 * <p> The aggregate triggering the message
	 * 
	 */
	@Element("message-aggr")
	@Type("aggr-name")
	@Optional
	public void setMessageAggr(String messageAggr) {
		this.messageAggr = messageAggr;
	}

	/*
	 * <p> The aggregate triggering the message
	 * 
	 */
	public String getMessageAggr() {
		return this.messageAggr;
	}

	/*
	 * <p> The aggregate triggering the message
	 * 
	 */
	public AggrRecommendConfigErrorInfo withMessageAggr(String messageAggr) {
		this.messageAggr = messageAggr;
		return this;
	}

	/**
	 * Held as Long because the declared range is 0 to 2^32-1, which does not fit in an int;
	 * nothing here enforces the range.
	 */
	private Long messageErrno;

	/*
	 * <p> The error number of the message
	 * 
	 * <p>Range : [0..2^32-1]
	 * 
	 */
	@Element("message-errno")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMessageErrno(Long messageErrno) {
		this.messageErrno = messageErrno;
	}

	/*
	 * <p> The error number of the message
	 * 
	 * <p>Range : [0..2^32-1]
	 * 
	 */
	public Long getMessageErrno() {
		return this.messageErrno;
	}

	/*
	 * <p> The error number of the message
	 * 
	 * <p>Range : [0..2^32-1]
	 * 
	 */
	public AggrRecommendConfigErrorInfo withMessageErrno(Long messageErrno) {
		this.messageErrno = messageErrno;
		return this;
	}

	private String messageNode;

	/*
	 * <p> The node triggering the message
	 * 
	 */
	@Element("message-node")
	@Type("node-name")
	@Optional
	public void setMessageNode(String messageNode) {
		this.messageNode = messageNode;
	}

	/*
	 * <p> The node triggering the message
	 * 
	 */
	public String getMessageNode() {
		return this.messageNode;
	}

	/*
	 * <p> The node triggering the message
	 * 
	 */
	public AggrRecommendConfigErrorInfo withMessageNode(String messageNode) {
		this.messageNode = messageNode;
		return this;
	}

	private String messageString;

	/*
	 * <p> The message string
	 * 
	 */
	@Element("message-string")
	@Type("string")
	@Optional
	public void setMessageString(String messageString) {
		this.messageString = messageString;
	}

	/*
	 * <p> The message string
	 * 
	 */
	public String getMessageString() {
		return this.messageString;
	}

	/*
	 * <p> The message string
	 * 
	 */
	public AggrRecommendConfigErrorInfo withMessageString(String messageString) {
		this.messageString = messageString;
		return this;
	}

	/**
	 * Equal only when aggregate, error number, node and message text all match, with null matching
	 * null.
	 */
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (!(obj instanceof AggrRecommendConfigErrorInfo))
			return false;
		AggrRecommendConfigErrorInfo rhs = (AggrRecommendConfigErrorInfo) obj;
		return new EqualsBuilder().append(this.messageAggr, rhs.messageAggr)
				.append(this.messageErrno, rhs.messageErrno).append(this.messageNode, rhs.messageNode)
				.append(this.messageString, rhs.messageString).isEquals();
	}

	/**
	 * Hashes the same four fields equals compares.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.messageAggr).append(this.messageErrno).append(this.messageNode)
				.append(this.messageString).toHashCode();
	}

}
