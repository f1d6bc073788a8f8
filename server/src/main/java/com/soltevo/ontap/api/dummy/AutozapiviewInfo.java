/*
 * Defines the autozapiview-info record that the get-iter request uses as its query and desired
 * attributes, and that the response uses as its list entries. Its three fields are all optional
 * elements. Each has a setter carrying the element name, type and range, plus a chaining
 * with-method.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value="autozapiview-info")
public class AutozapiviewInfo implements Serializable
{

	/** Serial Version. */
	private static final long serialVersionUID = 1L;

	private Long id;

	private Long joe;

	private String vserver;

	/**
	 * The declared range of 0 to 2^32-1 exceeds int, and the Long field can hold all of it.
	 */
	@Element("id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public AutozapiviewInfo withId(Long id) {
		this.id = id;
		return this;
	}

	@Element("joe")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setJoe(Long joe) {
		this.joe = joe;
	}

	public Long getJoe() {
		return this.joe;
	}

	public AutozapiviewInfo withJoe(Long joe) {
		this.joe = joe;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public AutozapiviewInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AutozapiviewInfo)) {
			return false;
		}

		AutozapiviewInfo theRight = (AutozapiviewInfo) obj;
		// Two records are equal only when id, joe and vserver all match, with null matching only
		// null. The get-iter request and response rely on this when comparing their records.
		return new EqualsBuilder().append(this.id, theRight.id)
				.append(this.joe, theRight.joe)
				.append(this.vserver, theRight.vserver).isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.id).append(this.joe)
				.append(this.vserver).toHashCode();
	}
}
