/*
 * Describes one connected Fibre Channel initiator: its node name, port name and port address, plus
 * two optional lists, one of initiator group entries and one of port-name aliases. Each field has
 * a setter with mapping annotations, a getter and a chaining with-method; each list field also has
 * a varargs with-method that builds a new ArrayList. equals and hashCode cover all five fields,
 * comparing lists element by element in order.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.ontap.api.igroup.InitiatorGroupListInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-connected-initiator-info")
public class FcpConnectedInitiatorInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Both list fields start null; an empty list and null are different values to equals.
	 */
	private List<InitiatorGroupListInfo> initiatorGroupList;
	private String nodeName;
	private Long portAddress;
	private String portName;
	private List<PortnameAliasName> portnameAliasList;
	
	@Element( "initiator-group-list" )
	@Type( "initiator-group-list-info[]" )
	@Optional
	public void setInitiatorGroupList( List<InitiatorGroupListInfo> initiatorGroupList ) {
		this.initiatorGroupList = initiatorGroupList;
	}
	
	/**
	 * @return Names of initiator groups  if available
	 */
	public List<InitiatorGroupListInfo> getInitiatorGroupList() {
		return this.initiatorGroupList;
	}
	
	/**
	 * Stores the caller's list itself, so later changes the caller makes to it show up in this
	 * object and in its equals and hashCode.
	 */
	public FcpConnectedInitiatorInfo withInitiatorGroupList( List<InitiatorGroupListInfo> initiatorGroupList ) {
		this.initiatorGroupList = initiatorGroupList;
		return this;
	}
	
	public FcpConnectedInitiatorInfo withInitiatorGroupList( InitiatorGroupListInfo... initiatorGroupList ) {
		// Copies the arguments into a new ArrayList, so the stored list can grow and is detached
		// from the passed array; with no arguments it stores an empty list rather than null.
		this.initiatorGroupList = new ArrayList<InitiatorGroupListInfo>( Arrays.asList( initiatorGroupList ) );
		return this;
	}
	
	@Element( "node-name" )
	@Type( "string" )
	public void setNodeName( String nodeName ) {
		this.nodeName = nodeName;
	}
	
	/**
	 * @return FC Node name of host.
	 */
	public String getNodeName() {
		return this.nodeName;
	}
	
	public FcpConnectedInitiatorInfo withNodeName( String nodeName ) {
		this.nodeName = nodeName;
		return this;
	}
	
	@Element( "port-address" )
	@Type( "integer" )
	@Range( min="0", max="2^32-1" )
	public void setPortAddress( Long portAddress ) {
		this.portAddress = portAddress;
	}
	
	/**
	 * @return Port address
	 */
	public Long getPortAddress() {
		return this.portAddress;
	}
	
	public FcpConnectedInitiatorInfo withPortAddress( Long portAddress ) {
		this.portAddress = portAddress;
		return this;
	}
	
	@Element( "port-name" )
	@Type( "string" )
	public void setPortName( String portName ) {
		this.portName = portName;
	}
	
	/**
	 * @return Port WWPN number of host
	 */
	public String getPortName() {
		return this.portName;
	}
	
	public FcpConnectedInitiatorInfo withPortName( String portName ) {
		this.portName = portName;
		return this;
	}
	
	@Element( "portname-alias-list" )
	@Type( "portname-alias-name[]" )
	@Optional
	public void setPortnameAliasList( List<PortnameAliasName> portnameAliasList ) {
		this.portnameAliasList = portnameAliasList;
	}
	
	public List<PortnameAliasName> getPortnameAliasList() {
		return this.portnameAliasList;
	}
	
	public FcpConnectedInitiatorInfo withPortnameAliasList( List<PortnameAliasName> portnameAliasList ) {
		this.portnameAliasList = portnameAliasList;
		return this;
	}
	
	public FcpConnectedInitiatorInfo withPortnameAliasList( PortnameAliasName... portnameAliasList ) {
		// Same copying as the initiator group varargs method: a fresh, growable list holding the
		// given aliases in argument order.
		this.portnameAliasList = new ArrayList<PortnameAliasName>( Arrays.asList( portnameAliasList ) );
		return this;
	}
	
	@Override
	public boolean equals( Object obj ) {
		if( obj == this )
			return true;
		if( !( obj instanceof FcpConnectedInitiatorInfo ) )
			return false;
		
		FcpConnectedInitiatorInfo that = ( FcpConnectedInitiatorInfo )obj;
		// List fields are compared with List.equals, so [a, b] and [b, a] are unequal even though
		// they hold the same entries.
		return new EqualsBuilder()
				.append( this.initiatorGroupList, that.initiatorGroupList )
				.append( this.nodeName, that.nodeName )
				.append( this.portAddress, that.portAddress )
				.append( this.portName, that.portName )
				.append( this.portnameAliasList, that.portnameAliasList )
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append( this.initiatorGroupList )
				.append( this.nodeName )
				.append( this.portAddress )
				.append( this.portName )
				.append( this.portnameAliasList )
				.toHashCode();
	}
	
}
