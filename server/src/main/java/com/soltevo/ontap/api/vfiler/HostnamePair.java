/*
 * Value type mapping one host name to another: a source name to be translated and the destination
 * it is translated to, bound to the hostname-pair element type. Fields are set through setters or
 * chainable with-methods and read through getters, and both fields drive equality and hashing.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("hostname-pair")
public class HostnamePair implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String alternateDestination;
	private String alternateSource;

	/**
	 * Set alternate-destination element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Hostname to which to translate. 
	 */
	@Element("alternate-destination")
	@Type("string")
	public void setAlternateDestination(String alternateDestination) {
		// Stored as given; nothing here checks that the name is non-null or that source and
		// destination differ.
		this.alternateDestination = alternateDestination;
	}
	
	public String getAlternateDestination() {
		return this.alternateDestination;
	}
	
	public HostnamePair withAlternateDestination(String alternateDestination) {
		this.alternateDestination = alternateDestination;
		return this;
	}

	/**
	 * Set alternate-source element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Hostname to be translated. 
	 */
	@Element("alternate-source")
	@Type("string")
	public void setAlternateSource(String alternateSource) {
		this.alternateSource = alternateSource;
	}
	
	public String getAlternateSource() {
		return this.alternateSource;
	}
	
	public HostnamePair withAlternateSource(String alternateSource) {
		this.alternateSource = alternateSource;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof HostnamePair)) {
			return false;
		}

		HostnamePair that = (HostnamePair)obj;
		// Direction matters: a pair from A to B does not equal a pair from B to A, because each
		// field is compared only with its counterpart.
		return new EqualsBuilder()
				.append(this.alternateDestination, that.alternateDestination)
				.append(this.alternateSource, that.alternateSource)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The destination is folded in first, giving (17*37 + h(dest))*37 + h(src), so swapped
		// values generally hash differently; both fields null gives 23273.
		return new HashCodeBuilder()
				.append(this.alternateDestination)
				.append(this.alternateSource)
				.toHashCode();
	}
}
