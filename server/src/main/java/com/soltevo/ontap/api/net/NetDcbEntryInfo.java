/*
 * Groups the DCB entries reported for one interface: an interface name plus a list of
 * InterfaceDcbEntryInfo items. Each field has a setter, a getter and chainable with-methods. The
 * list can be given whole as a List, which is stored by reference, or as varargs, which are copied
 * into a new ArrayList. equals and hashCode cover both fields.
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

@Typedef("net-dcb-entry-info")
public class NetDcbEntryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<InterfaceDcbEntryInfo> interfaceDcbEntries;
    private String interfaceName;

    @Element("interface-dcb-entries")
    @Type("interface-dcb-entry-info[]")
    public void setInterfaceDcbEntries(List<InterfaceDcbEntryInfo> interfaceDcbEntries){
        // Keeps the caller's list object itself, so later changes to that list show through
        // getInterfaceDcbEntries and change the result of equals.
        this.interfaceDcbEntries = interfaceDcbEntries;
    }

    public List<InterfaceDcbEntryInfo> getInterfaceDcbEntries(){
        return interfaceDcbEntries;
    }

    public NetDcbEntryInfo withInterfaceDcbEntries(List<InterfaceDcbEntryInfo> interfaceDcbEntries){
        this.interfaceDcbEntries = interfaceDcbEntries;
        return this;
    }

    public NetDcbEntryInfo withInterfaceDcbEntries(InterfaceDcbEntryInfo... interfaceDcbEntries){
        // Copies into a new ArrayList, which can grow, unlike the fixed-size view that
        // Arrays.asList returns. Calling it with no arguments gives an empty list, not null.
        this.interfaceDcbEntries = new ArrayList<>(Arrays.asList(interfaceDcbEntries));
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

    public NetDcbEntryInfo withInterfaceName(String interfaceName){
        this.interfaceName = interfaceName;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj == this)return true;
        if(!(obj instanceof NetDcbEntryInfo))return false;
        NetDcbEntryInfo that
                = (NetDcbEntryInfo)obj;
        // Lists are compared element by element in order, so the same entries in a different order
        // make two objects unequal.
        return new EqualsBuilder()
            .append(this.interfaceDcbEntries, that.interfaceDcbEntries)
            .append(this.interfaceName, that.interfaceName)
            .isEquals();
    }

    @Override
    public int hashCode(){
        return new HashCodeBuilder()
            .append(this.interfaceDcbEntries)
            .append(this.interfaceName)
            .toHashCode();
    }
}
