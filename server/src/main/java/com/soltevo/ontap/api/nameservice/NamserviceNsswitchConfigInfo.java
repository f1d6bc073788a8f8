/*
 * Record type namservice-nsswitch-config-info. The get-iter call uses it for its query, its
 * desired attributes and the elements of its result list, and the get call uses it for desired
 * attributes. It holds a database name, an ordered list of source names and a vserver name, all
 * optional and all set through setters or chained with-methods that return this. equals and
 * hashCode cover all three fields, so an instance works as a hash key only while none of them
 * changes.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("namservice-nsswitch-config-info")
public class NamserviceNsswitchConfigInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nameserviceDatabase;
	/**
	 * The order of sources counts in equals and hashCode, since both go through List equality and
	 * List hashing.
	 */
	private List<String> nameserviceSources;
	private String vserverName;

	@Element("nameservice-database")
	@Type("nss-db-type")
	@Optional
	@Internable
	public void setNameserviceDatabase(String nameserviceDatabase) {
		this.nameserviceDatabase = nameserviceDatabase;
	}

	public String getNameserviceDatabase() {
		return nameserviceDatabase;
	}

	public NamserviceNsswitchConfigInfo withNameserviceDatabase(String nameserviceDatabase) {
		this.nameserviceDatabase = nameserviceDatabase;
		return this;
	}

	@Element("nameservice-sources")
	@Type("nss-source-type[]")
	@Optional
	@Internable
	public void setNameserviceSources(List<String> nameserviceSources) {
		this.nameserviceSources = nameserviceSources;
	}

	public List<String> getNameserviceSources() {
		return nameserviceSources;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list change this record and its
	 * hash.
	 */
	public NamserviceNsswitchConfigInfo withNameserviceSources(List<String> nameserviceSources) {
		this.nameserviceSources = nameserviceSources;
		return this;
	}

	/**
	 * Builds a new ArrayList from the arguments; no arguments give an empty list, which is not
	 * equal to a null one.
	 */
	public NamserviceNsswitchConfigInfo withNameserviceSources(String... nameserviceSources) {
		this.nameserviceSources = new ArrayList<String>(Arrays.asList(nameserviceSources));
		return this;
	}

	@Element("vserver-name")
	@Type("string")
	@Optional
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	public String getVserverName() {
		return vserverName;
	}

	public NamserviceNsswitchConfigInfo withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NamserviceNsswitchConfigInfo))
			return false;

		NamserviceNsswitchConfigInfo that = (NamserviceNsswitchConfigInfo) o;

		return new EqualsBuilder()
				.append(nameserviceDatabase, that.nameserviceDatabase)
				.append(nameserviceSources, that.nameserviceSources)
				.append(vserverName, that.vserverName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(nameserviceDatabase)
				.append(nameserviceSources)
				.append(vserverName)
				.toHashCode();
	}

}
