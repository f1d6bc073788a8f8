/*
 * Groups the DCB priority entries reported for one interface: an interface name plus a list of
 * InterfaceDcbPriorityEntryInfo items. Each field has a setter, a getter and chainable
 * with-methods. A List argument is stored by reference, while varargs are copied into a new
 * ArrayList. equals and hashCode cover both fields in the same order, so equal objects hash alike.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-dcb-priority-entry-info")
public class NetDcbPriorityEntryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<InterfaceDcbPriorityEntryInfo> interfaceDcbPriorityEntries;
    private String interfaceName;

    @Element("interface-dcb-priority-entries")
    @Type("interface-dcb-priority-entry-info[]")
    public void setInterfaceDcbPriorityEntries(List<InterfaceDcbPriorityEntryInfo> interfaceDcbPriorityEntries){
        // Stores the caller's list itself, so later changes to it are visible through the getter
        // and change equals and hashCode.
        this.interfaceDcbPriorityEntries = interfaceDcbPriorityEntries;
    }

    public List<InterfaceDcbPriorityEntryInfo> getInterfaceDcbPriorityEntries(){
        return interfaceDcbPriorityEntries;
    }

    public NetDcbPriorityEntryInfo withInterfaceDcbPriorityEntries(List<InterfaceDcbPriorityEntryInfo> interfaceDcbPriorityEntries){
        // Same reference assignment as the setter, but returns this for chaining.
        this.interfaceDcbPriorityEntries = interfaceDcbPriorityEntries;
        return this;
    }

    public NetDcbPriorityEntryInfo withInterfaceDcbPriorityEntries(InterfaceDcbPriorityEntryInfo... interfaceDcbPriorityEntries){
        // Copies the arguments into a growable ArrayList. withInterfaceDcbPriorityEntries() with
        // no arguments gives an empty list, while a null array makes Arrays.asList throw
        // NullPointerException.
        this.interfaceDcbPriorityEntries = new ArrayList<>(Arrays.asList(interfaceDcbPriorityEntries));
        return this;
    }

    @Element("interface-name")
    @Type("string")
    public void setInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
    }

    public String getInterfaceName(){
        return interfaceName;
    }

    public NetDcbPriorityEntryInfo withInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetDcbPriorityEntryInfo))return false;
        NetDcbPriorityEntryInfo that
                = (NetDcbPriorityEntryInfo)obj;
        // The priority lists must hold equal elements in the same order; a null list equals only
        // another null list.
        return new EqualsBuilder()
            .append(this.interfaceDcbPriorityEntries, that.interfaceDcbPriorityEntries)
            .append(this.interfaceName, that.interfaceName)
            .isEquals();
    }

    @Override
    public int hashCode(){
        return new HashCodeBuilder()
            .append(this.interfaceDcbPriorityEntries)
            .append(this.interfaceName)
            .toHashCode();
    }
}
