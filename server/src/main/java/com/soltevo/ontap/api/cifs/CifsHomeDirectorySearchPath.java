package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  This item is the search path for home-directories.
 *  Properties:
 * <li>path - String - Search Path. 
 * <li>position - Integer - Position of this search path in the Search Path.
 * <li>vserver - String - Name of the vserver.
 * 
 */

@Typedef("cifs-home-directory-search-path")
public class CifsHomeDirectorySearchPath implements Serializable {
    /**
     * Used both as a result record and as a query or desired-attributes template. Every field may
     * be null.
     */
    private static final long serialVersionUID = 1L;
	private String path;
	private Integer position;
	private String vserver;
	/**
	 * Range applies to the path length, 1 to 256, as declared. Nothing checks it in this setter.
	 */
	@Element("path")
	@Type("string")
	@Optional
	@Range(min = "1", max = "256")
	public void setPath(String path) {
		this.path = path;
	}
	/**
	 * Search Path.
	 * @return
	 *  A string value representing the path to be searched
	 */
	public String getPath() {
		return this.path;
	}
	/**
	 * Search Path.
	 * Setter method for this property.
	 * @param path
	 *  A string value representing the path to be searched
	 */
	public CifsHomeDirectorySearchPath withPath(String path) {
		this.path = path;
		return this;
	}
	
	/**
	 * Position is declared to run from 1 to 1024. The setter accepts any Integer, including null.
	 */
	@Element("position")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "1024")
	public void setPosition(Integer position) {
		this.position = position;
	}
	/**
	 * Position of this search path in the Search Path.
	 * <br/>
	 * 
	 * @return
	 *  An integer specifying the position of this search path
	 */
	public Integer getPosition() {
		return this.position;
	}
	/**
	 * Position of this search path in the Search Path.
	 * <br/>
	 * 
	 * Setter method for this property.
	 * @param position
	 *  An integer specifying the position of this search path
	 */
	public CifsHomeDirectorySearchPath withPosition(Integer position) {
		this.position = position;
		return this;
	}
	
	/**
	 * The annotation gives the type vserver-name, while the Java type is a plain String.
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	/**
	 * Name of the vserver.
	 * @return
	 *  A string value 
	 */
	public String getVserver() {
		return this.vserver;
	}
	/**
	 * Name of the vserver.
	 * Setter method for this property.
	 * @param vserver
	 *  A string value 
	 */
	public CifsHomeDirectorySearchPath withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	/**
	 * Null fields match only null fields, so a partly filled template equals another template only
	 * if the same fields are set.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsHomeDirectorySearchPath)) {
			return false;
		}
		CifsHomeDirectorySearchPath rhs = ((CifsHomeDirectorySearchPath) obj);
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(path, rhs.path);
		builder.append(position, rhs.position);
		builder.append(vserver, rhs.vserver);
		return builder.isEquals();
	}
	@Override
	public int hashCode() {
		// Covers the same fields as equals.
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(path);
		builder.append(position);
		builder.append(vserver);
		return builder.toHashCode();
	}
}
