/*
 * Holds the attributes of one portset as a mutable, serializable bean: its name, type and vserver,
 * the names of its initiator groups and ports, and a port count. Each field can be set in two
 * ways. The annotated setter ties the field to an element of the "portset-info" type, and the
 * with-method sets the same field and returns this for chaining. The same class serves as the
 * query and desired-attributes template in PortsetGetIterRequest and as the record type in the
 * get-iter and list-info responses.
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
 * Information on the portset.
 */
@Typedef("portset-info")
public class PortsetInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until a setter or with-method assigns it, and the getter then returns null.
     */
    private List<String> initiatorGroupInfo;

    private String portsetName;

    private List<String> portsetPortInfo;

    /**
     * Boxed so that it can be null when no count is given, which keeps "absent" apart from a count
     * of 0.
     */
    private Integer portsetPortTotal;

    private String portsetType;

    private String vserver;

    public PortsetInfo() {
    }

    /**
     * Names of initiator groups.
     * 
     * @param initiatorGroupInfo Names of initiator groups.
     */
    @Element("initiator-group-info")
    @Type("initiator-group-name[]")
    @Optional
    public void setInitiatorGroupInfo(List<String> initiatorGroupInfo) {
        this.initiatorGroupInfo = initiatorGroupInfo;
    }

    public List<String> getInitiatorGroupInfo() {
        return initiatorGroupInfo;
    }

    /**
     * Name of the portset.
     * 
     * @param portsetName Name of the portset.
     */
    @Element("portset-name")
    @Type("string")
    public void setPortsetName(String portsetName) {
        this.portsetName = portsetName;
    }

    public String getPortsetName() {
        return portsetName;
    }

    /**
     * Names of ports.
     * 
     * @param portsetPortInfo Names of ports.
     */
    @Element("portset-port-info")
    @Type("portset-port-name[]")
    @Optional
    public void setPortsetPortInfo(List<String> portsetPortInfo) {
        this.portsetPortInfo = portsetPortInfo;
    }

    public List<String> getPortsetPortInfo() {
        return portsetPortInfo;
    }

    /**
     * Number of ports in a port set.
     * 
     * @param portsetPortTotal Number of ports in a port set.
     */
    @Element("portset-port-total")
    @Type("integer")
    @Range( max="1024", min="0" )
    public void setPortsetPortTotal(Integer portsetPortTotal) {
        // No check is made here, so a value outside the declared 0 to 1024 range, or null, is
        // stored as given.
        this.portsetPortTotal = portsetPortTotal;
    }

    public Integer getPortsetPortTotal() {
        return portsetPortTotal;
    }

    /**
     * Type of the portset.
     * 
     * @param portsetType Type of the portset.
     */
    @Element("portset-type")
    @Type("string")
    @Internable
    public void setPortsetType(String portsetType) {
        this.portsetType = portsetType;
    }

    public String getPortsetType() {
        return portsetType;
    }

    /**
     * Name of the Vserver.
     * 
     * @param vserver Name of the Vserver.
     */
    @Element("vserver")
    @Type("string")
    @Family( {"ontap-cluster", "ontap-vserver"} )
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this object and
     * change its equals and hashCode results.
     */
    public PortsetInfo withInitiatorGroupInfo(List<String> initiatorGroupInfo) {
        this.initiatorGroupInfo = initiatorGroupInfo;
        return this;
    }


    /**
     * Copies the arguments into a new ArrayList, so the stored list is independent of the caller's
     * array. For example, withInitiatorGroupInfo("ig1", "ig2") stores a two-element list, and a
     * call with no arguments stores an empty list rather than null.
     */
    public PortsetInfo withInitiatorGroupInfo(String... initiatorGroupInfo) {
        this.initiatorGroupInfo = new ArrayList<String>(Arrays.asList(initiatorGroupInfo));
        return this;
    }

    public PortsetInfo withPortsetName(String portsetName) {
        this.portsetName = portsetName;
        return this;
    }

    public PortsetInfo withPortsetPortInfo(List<String> portsetPortInfo) {
        this.portsetPortInfo = portsetPortInfo;
        return this;
    }


    /**
     * Copies like the varargs initiator-group overload: withPortsetPortInfo("p1", "p2") stores a
     * new two-element ArrayList that a later change to the array leaves untouched.
     */
    public PortsetInfo withPortsetPortInfo(String... portsetPortInfo) {
        this.portsetPortInfo = new ArrayList<String>(Arrays.asList(portsetPortInfo));
        return this;
    }

    public PortsetInfo withPortsetPortTotal(Integer portsetPortTotal) {
        this.portsetPortTotal = portsetPortTotal;
        return this;
    }

    public PortsetInfo withPortsetType(String portsetType) {
        this.portsetType = portsetType;
        return this;
    }

    public PortsetInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal, while null fails the test and
     * gives false.
     */
    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetInfo) ) {
            return false;
        }
        PortsetInfo rhs = ((PortsetInfo) o);
        // Compares the fields pairwise, with null equal to null. The lists use List.equals, so the
        // same names in a different order make the objects unequal.
        return new EqualsBuilder().append(initiatorGroupInfo, rhs.initiatorGroupInfo).append(portsetName, rhs.portsetName).append(portsetPortInfo, rhs.portsetPortInfo).append(portsetPortTotal, rhs.portsetPortTotal).append(portsetType, rhs.portsetType).append(vserver, rhs.vserver).isEquals();
    }

    public int hashCode() {
        // Appends the same six fields in the same order as equals, so equal objects get equal hash
        // codes. Because the lists are held by reference, changing one after this object is placed
        // in a hash-based collection changes its hash.
        return new HashCodeBuilder().append(initiatorGroupInfo).append(portsetName).append(portsetPortInfo).append(portsetPortTotal).append(portsetType).append(vserver).toHashCode();
    }
}
