package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Represents a single local group member details
 * </p>
 *
 */
@Typedef("cifs-local-group-members")
public class CifsLocalGroupMembers implements Serializable {
    /**
     * Only needs changing if older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 
     * Group name of the group to which member belongs
     * Optional - (Yes)
     *
     */
    private String groupName;

    /**
     * 
     * Local group member name
     * Optional - (Yes)
     *
     */
    private String member;

    /**
     * 
     * Name of the Vserver on which local group is created.
     * Optional - (Yes)
     *
     */
    private String vserver;

    /**
     * Sets Group name of the group to which member belongs.
     * Optional (Yes)
     * @param groupName </br>
     * Group name of the group to which member belongs
     * </br>
     * Optional (Yes)
     **/
    @Element("group-name")
    @Type("cifs-name")
    @Optional
    public void setGroupName(String groupName) {
    	// Typed as cifs-name but held unchecked; null omits the element.
    	this.groupName = groupName;
    }
    /**
     * Returns Group name of the group to which member belongs.
     * Optional (Yes)
     * @return </br>
     * Group name of the group to which member belongs
     * </br>
     * Optional (Yes)
     **/
    public String getGroupName() {
    	// Null when not set.
    	return this.groupName;
    }
	/**
	 * Sets Group name of the group to which member belongs.
	 * Optional (Yes)
     * @param groupName </br>
     * Group name of the group to which member belongs
     * </br>
     * Optional (Yes)
     * @return Returns the modified <code>CifsLocalGroupMembers</code>
	 **/
    public CifsLocalGroupMembers withGroupName(String groupName) {
    	// Chaining form of setGroupName.
    	this.groupName = groupName;
    	return this;
    }
    
    /**
     * Sets Local group member name.
     * Optional (Yes)
     * @param member </br>
     * Local group member name
     * </br>
     * Optional (Yes)
     **/
    @Element("member")
    @Type("cifs-name")
    @Optional
    public void setMember(String member) {
    	// Also a cifs-name; stored exactly as given.
    	this.member = member;
    }
    /**
     * Returns Local group member name.
     * Optional (Yes)
     * @return </br>
     * Local group member name
     * </br>
     * Optional (Yes)
     **/
    public String getMember() {
    	// Null when not set.
    	return this.member;
    }
	/**
	 * Sets Local group member name.
	 * Optional (Yes)
     * @param member </br>
     * Local group member name
     * </br>
     * Optional (Yes)
     * @return Returns the modified <code>CifsLocalGroupMembers</code>
	 **/
    public CifsLocalGroupMembers withMember(String member) {
    	// Chaining form of setMember.
    	this.member = member;
    	return this;
    }
    
    /**
     * Sets Name of the Vserver on which local group is created.
     * Optional (Yes)
     * @param vserver </br>
     * Name of the Vserver on which local group is created.
     * </br>
     * Optional (Yes)
     **/
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
    	// Typed as vserver-name; stored unchanged.
    	this.vserver = vserver;
    }
    /**
     * Returns Name of the Vserver on which local group is created.
     * Optional (Yes)
     * @return </br>
     * Name of the Vserver on which local group is created.
     * </br>
     * Optional (Yes)
     **/
    public String getVserver() {
    	// Null when not set.
    	return this.vserver;
    }
	/**
	 * Sets Name of the Vserver on which local group is created.
	 * Optional (Yes)
     * @param vserver </br>
     * Name of the Vserver on which local group is created.
     * </br>
     * Optional (Yes)
     * @return Returns the modified <code>CifsLocalGroupMembers</code>
	 **/
    public CifsLocalGroupMembers withVserver(String vserver) {
    	// Chaining form of setVserver.
    	this.vserver = vserver;
    	return this;
    }
    


   /**
    * Two records are equal only when group, member and vserver all match, with null equal to null.
    */
   @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut.
        if (obj == this) {
          return true;
        }
        // Rejects null and other types.
        if (!(obj instanceof CifsLocalGroupMembers)) {
          return false;
        }
        // Safe cast after the instanceof check.
        CifsLocalGroupMembers rhs = ((CifsLocalGroupMembers) obj);
        // Null-safe comparison of each field pair.
        return new EqualsBuilder()
            .append(groupName, rhs.groupName)
            .append(member, rhs.member)
            .append(vserver, rhs.vserver)
            .isEquals();
      }

       /**
        * Same three fields as equals, in a fixed order.
        */
       @Override
       public int hashCode() {
        // Changing the order changes the hash values.
        return new HashCodeBuilder()
            .append(groupName).append(member)
            .append(vserver)
            .toHashCode();
    }

   
}
