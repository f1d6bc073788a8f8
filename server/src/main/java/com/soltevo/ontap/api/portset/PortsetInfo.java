/*
 * Holds one portset record of the ZAPI type named in the class annotation: its name, protocol
 * type, uuid, owning vserver, the names of its ports, a port count and the initiator groups tied
 * to it. Each property has a plain setter, a getter and one or two fluent with-methods that set
 * the same field and return this, so calls chain as new
 * PortsetInfo().withPortsetName("ps1").withVserver("vs1"). The setters carry the element name,
 * wire type and optional, range or family markers, but their bodies only assign. equals and
 * hashCode read the same seven fields, so two records match only when every field matches.
 */
package com.soltevo.ontap.api.portset;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>Typedef of the ZAPI.
 *
 */
@Typedef("portset-info")
public class PortsetInfo implements Serializable {

	/**
	 * Java serialization checks this number when reading an instance back, so it and the field
	 * layout need to change together.
	 */
	private static final long serialVersionUID = 1L;

	// Attributes

	private List<String> initiatorGroupInfo;

	/**
	 * Unlike the two lists and the uuid, this element's setter is not marked optional, yet nothing
	 * here rejects a null name.
	 */
	private String portsetName;

	private List<String> portsetPortInfo;

	/**
	 * Boxed so an absent count stays null instead of reading as 0.
	 */
	private Integer portsetPortTotal;

	private String portsetType;

	private String portsetUuid;

	private String vserver;

	// initiatorGroupInfo

	/**
	 * <p>
	 * The initiator groups associated with the portset.
	 * </p>
	 * 
	 */
	@Element("initiator-group-info")
	@Type("initiator-group-name[]")
	@Optional
	public void setInitiatorGroupInfo(List<String> initiatorGroupInfo) {
		this.initiatorGroupInfo = initiatorGroupInfo;
	}
	/** @see #setInitiatorGroupInfo */
	public List<String> getInitiatorGroupInfo() { return initiatorGroupInfo; }

	/** @see #setInitiatorGroupInfo */
	public PortsetInfo withInitiatorGroupInfo(List<String> initiatorGroupInfo) {
		// Stores the caller's list itself, so later changes to that list show through this object
		// and through equals and hashCode.
		this.initiatorGroupInfo = initiatorGroupInfo;
		return this;
	}

	/** @see #setInitiatorGroupInfo */
	public PortsetInfo withInitiatorGroupInfo(String... initiatorGroupInfo) {
		// Copies the arguments into a new ArrayList, so withInitiatorGroupInfo("ig1", "ig2") gives
		// a two-element list that can be changed without touching the array; with no arguments the
		// field becomes an empty list, which equals treats as different from an unset null field.
		this.initiatorGroupInfo = new ArrayList<String>(Arrays.asList(initiatorGroupInfo));
		return this;
	}


	// portsetName

	/**
	 * <p>
	 * The name of the portset.
	 * </p>
	 * 
	 */
	@Element("portset-name")
	@Type("string")
	public void setPortsetName(String portsetName) {
		this.portsetName = portsetName;
	}
	/** @see #setPortsetName */
	public String getPortsetName() { return portsetName; }

	/** @see #setPortsetName */
	public PortsetInfo withPortsetName(String portsetName) {
		this.portsetName = portsetName;
		return this;
	}

	// portsetPortInfo

	/**
	 * <p>
	 * The list of port names contained in the portset.
	 * </p>
	 * 
	 */
	@Element("portset-port-info")
	@Type("portset-port-name[]")
	@Optional
	public void setPortsetPortInfo(List<String> portsetPortInfo) {
		this.portsetPortInfo = portsetPortInfo;
	}
	/** @see #setPortsetPortInfo */
	public List<String> getPortsetPortInfo() { return portsetPortInfo; }

	/** @see #setPortsetPortInfo */
	public PortsetInfo withPortsetPortInfo(List<String> portsetPortInfo) {
		this.portsetPortInfo = portsetPortInfo;
		return this;
	}

	/** @see #setPortsetPortInfo */
	public PortsetInfo withPortsetPortInfo(String... portsetPortInfo) {
		// Same copying as the varargs initiator-group builder: withPortsetPortInfo("0a", "0b")
		// stores a fresh two-item list in argument order.
		this.portsetPortInfo = new ArrayList<String>(Arrays.asList(portsetPortInfo));
		return this;
	}


	// portsetPortTotal

	/**
	 * <p>
	 * The total number of ports added to the portset.
	 * </p>
	 * 
	 */
	@Element("portset-port-total")
	@Type("integer")
	@Range(min="0", max="1024")
	public void setPortsetPortTotal(Integer portsetPortTotal) {
		// The declared 0 to 1024 range is not checked here; a value such as 2000 or -1 is stored
		// as given, and nothing keeps it equal to the size of the port list.
		this.portsetPortTotal = portsetPortTotal;
	}
	/** @see #setPortsetPortTotal */
	public Integer getPortsetPortTotal() { return portsetPortTotal; }

	/** @see #setPortsetPortTotal */
	public PortsetInfo withPortsetPortTotal(Integer portsetPortTotal) {
		this.portsetPortTotal = portsetPortTotal;
		return this;
	}

	// portsetType

	/**
	 * <p>
	 * The portset protocol type.
	 * </p>
	 * 
	 */
	@Element("portset-type")
	@Type("string")
	@Internable
	public void setPortsetType(String portsetType) {
		this.portsetType = portsetType;
	}
	/** @see #setPortsetType */
	public String getPortsetType() { return portsetType; }

	/** @see #setPortsetType */
	public PortsetInfo withPortsetType(String portsetType) {
		this.portsetType = portsetType;
		return this;
	}


	// portsetUuid

	/**
	 * <p>
	 * Uniquely identifies the portset.
	 * </p>
	 * 
	 */
	@Element("portset-uuid")
	@Type("uuid")
	@Optional
	@Family( { "ontap-cluster", "ontap-vserver" } )
	public void setPortsetUuid(String portsetUuid) {
		this.portsetUuid = portsetUuid;
	}
	/** @see #setPortsetUuid */
	public String getPortsetUuid() { return portsetUuid; }

	/** @see #setPortsetUuid */
	public PortsetInfo withPortsetUuid(String portsetUuid) {
		this.portsetUuid = portsetUuid;
		return this;
	}


	// vserver

	/**
	 * <p>
	 * The name of the Vserver associated with the portset.
	 * </p>
	 * 
	 */
	@Element("vserver")
	@Type("string")
	@Family( { "ontap-cluster", "ontap-vserver" } )
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	/** @see #setVserver */
	public String getVserver() { return vserver; }

	/** @see #setVserver */
	public PortsetInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	// Other methods

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut before any field comparison.
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null, and lets a subclass instance compare equal when its fields
		// match.
		if (!(obj instanceof PortsetInfo)){
			return false;
		}
		PortsetInfo that = (PortsetInfo)obj;
		// Lists are compared with List.equals, so the same port names in another order make the
		// records unequal; a null field equals only another null.
		return new EqualsBuilder()
						.append(this.initiatorGroupInfo, that.initiatorGroupInfo)
						.append(this.portsetName, that.portsetName)
						.append(this.portsetPortInfo, that.portsetPortInfo)
						.append(this.portsetPortTotal, that.portsetPortTotal)
						.append(this.portsetType, that.portsetType)
						.append(this.portsetUuid, that.portsetUuid)
						.append(this.vserver, that.vserver)
						.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields as equals, so equal records get equal hash codes; changing a
		// stored list after putting the record in a hash set changes its hash.
		return new HashCodeBuilder()
						.append(this.initiatorGroupInfo)
						.append(this.portsetName)
						.append(this.portsetPortInfo)
						.append(this.portsetPortTotal)
						.append(this.portsetType)
						.append(this.portsetUuid)
						.append(this.vserver)
						.toHashCode();
	}
}
