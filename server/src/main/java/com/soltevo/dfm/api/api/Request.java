/*
 * Pairs an API name with optional XML arguments, forming the nested request value that
 * ApiProxyRequest carries. Fields are set by setters or chained with-methods, and equality and
 * hash code cover both fields.
 */
package com.soltevo.dfm.api.api;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.w3c.dom.DocumentFragment;

/**
 * Request pojo class.
 * 
 * 
 */
@Typedef("request")
public class Request implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Transient, so Java serialization drops the arguments: a deserialized Request keeps its name
	 * but has args null.
	 */
	private transient DocumentFragment args;
	private String name;

	/**
	 * The request arguments.
	 * 
	 */
	@Element("args")
	@Type("xml")
	@Optional
	public void setArgs(DocumentFragment args) {
		this.args = args;
	}

	/**
	 * The request arguments.
	 * 
	 */
	public DocumentFragment getArgs() {
		return args;
	}

	public Request withArgs(DocumentFragment args) {
		this.args = args;
		return this;
	}

	/**
	 * The API name.
	 * 
	 */
	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The API name.
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns this after setting the name, so a call can chain, e.g. new
	 * Request().withName(n).withArgs(f).
	 */
	public Request withName(String name) {
		this.name = name;
		return this;
	}

	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof Request)) {
			return false;
		}
		final Request that = ((Request) obj);
		// args is compared with the fragment's own equals, not by DOM isEqualNode, so two separate
		// fragments with the same content need not match.
		return new EqualsBuilder().append(args, that.args).append(name, that.name).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(args).append(name).toHashCode();
	}
}
