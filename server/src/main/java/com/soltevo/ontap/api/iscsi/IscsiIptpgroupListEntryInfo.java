/*
 * Describes one tpgroup in the iscsi-iptpgroup-list-info result: its name, its tag and the IP
 * addresses bound to it, under the typedef iscsi-iptpgroup-list-entry-info.
 * IscsiIptpgroupListInfoResponse holds a list of these entries, and each entry holds
 * IpaddressListEntryInfo objects. Equality and hashing go through all three fields, so comparing
 * two responses reaches down into every address entry.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-iptpgroup-list-entry-info")
public class IscsiIptpgroupListEntryInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The setter and the List with-method store the caller's list itself, so later changes to that
     * list show up in this entry.
     */
    private List<IpaddressListEntryInfo> ipaddressListEntries;
    private String tpgroupName;
    /**
     * Held as Long, while the request classes hold the tag as Integer, so
     * Long.valueOf(5).equals(Integer.valueOf(5)) is false, and matching a listed tag to a request
     * tag needs a conversion.
     */
    private Long tpgroupTag;

    /**
     * An array of IP address info for each IP address
     */
    @Element("ipaddress-list-entries")
    @Type("ipaddress-list-entry-info[]")
    public void setIpaddressListEntries(List<IpaddressListEntryInfo> ipaddressListEntries){
        this.ipaddressListEntries = ipaddressListEntries;
    }

    public List<IpaddressListEntryInfo> getIpaddressListEntries(){
        return ipaddressListEntries;
    }
    public IscsiIptpgroupListEntryInfo withIpaddressListEntries(List<IpaddressListEntryInfo> ipaddressListEntries){
        this.ipaddressListEntries = ipaddressListEntries;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the list can grow and is separate from the
     * array, though the elements are shared. No arguments give an empty list, and a null array
     * makes Arrays.asList throw NullPointerException.
     */
    public IscsiIptpgroupListEntryInfo withIpaddressListEntries(IpaddressListEntryInfo ... ipaddressListEntries){
        this.ipaddressListEntries = new ArrayList<IpaddressListEntryInfo>(Arrays.asList(ipaddressListEntries));
        return this;
    }

    /**
     * The name of an tpgroup
     */
    @Element("tpgroup-name")
    @Type("string")
    public void setTpgroupName(String tpgroupName){
        this.tpgroupName = tpgroupName;
    }

    public String getTpgroupName(){
        return tpgroupName;
    }
    public IscsiIptpgroupListEntryInfo withTpgroupName(String tpgroupName){
        this.tpgroupName = tpgroupName;
        return this;
    }

    /**
     * The tag for an tpgroup
     */
    @Element("tpgroup-tag")
    @Type("integer")
    public void setTpgroupTag(Long tpgroupTag){
        this.tpgroupTag = tpgroupTag;
    }

    public Long getTpgroupTag(){
        return tpgroupTag;
    }
    public IscsiIptpgroupListEntryInfo withTpgroupTag(Long tpgroupTag){
        this.tpgroupTag = tpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupListEntryInfo)) {
            return false;
        }
        IscsiIptpgroupListEntryInfo other = (IscsiIptpgroupListEntryInfo) obj;
        // Lists are compared by List.equals, element by element and in order, so the same
        // addresses in another order make two entries unequal.
        return new EqualsBuilder().append(ipaddressListEntries, other.ipaddressListEntries).append(tpgroupName, other.tpgroupName).append(tpgroupTag, other.tpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the list, the name and the tag, the same fields that equals compares; the list's
        // hash comes from each element's hashCode.
        return new HashCodeBuilder().append(ipaddressListEntries).append(tpgroupName).append(tpgroupTag).toHashCode();
    }
}
