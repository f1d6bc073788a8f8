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
 * Represents a single local group for the purposes of user specified ACLs.
 * </p>
 *
 */
@Typedef("cifs-local-group")
public class CifsLocalGroup implements Serializable {
    /**
     * Only needs changing if serialized forms from an older field layout must be rejected.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 
     * An optional local group description
     * Optional - (Yes)
     *
     */
    private String description;

    /**
     * 
     * Local group name
     * Optional - (Yes)
     *
     */
    private String groupName;

    /**
     * 
     * Name of the Vserver on which local group is created.
     * Optional - (Yes)
     *
     */
    private String vserver;

    /**
     * Sets An optional local group description.
     * Optional (Yes)
     * @param description </br>
     * An optional local group description
     * </br>
     * Optional (Yes)
     **/
    @Element("description")
    @Type("string")
    @Optional
    public void setDescription(String description) {
    	// A null description means the element is left out; every field of this type is optional.
    	this.description = description;
    }
    /**
     * Returns An optional local group description.
     * Optional (Yes)
     * @return </br>
     * An optional local group description
     * </br>
     * Optional (Yes)
     **/
    public String getDescription() {
    	// Null when no description was set or returned.
    	return this.description;
    }
	/**
	 * Sets An optional local group description.
	 * Optional (Yes)
     * @param description </br>
     * An optional local group description
     * </br>
     * Optional (Yes)
     * @return Returns the modified <code>CifsLocalGroup</code>
	 **/
    public CifsLocalGroup withDescription(String description) {
    	// Chaining form, useful when building a query or desired-attributes template.
    	this.description = description;
    	return this;
    }
    
    /**
     * Sets Local group name.
     * Optional (Yes)
     * @param groupName </br>
     * Local group name
     * </br>
     * Optional (Yes)
     **/
    @Element("group-name")
    @Type("cifs-name")
    @Optional
    public void setGroupName(String groupName) {
    	// Typed as cifs-name but held as a plain String with no check.
    	this.groupName = groupName;
    }
    /**
     * Returns Local group name.
     * Optional (Yes)
     * @return </br>
     * Local group name
     * </br>
     * Optional (Yes)
     **/
    public String getGroupName() {
    	// Null when the group name was not set.
    	return this.groupName;
    }
	/**
	 * Sets Local group name.
	 * Optional (Yes)
     * @param groupName </br>
     * Local group name
     * </br>
     * Optional (Yes)
     * @return Returns the modified <code>CifsLocalGroup</code>
	 **/
    public CifsLocalGroup withGroupName(String groupName) {
    	// Chaining form of setGroupName.
    	this.groupName = groupName;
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
    	// Null when no vserver was set.
    	return this.vserver;
    }
	/**
	 * Sets Name of the Vserver on which local group is created.
	 * Optional (Yes)
     * @param vserver </br>
     * Name of the Vserver on which local group is created.
     * </br>
     * Optional (Yes)
     * @return Returns the modified <code>CifsLocalGroup</code>
	 **/
    public CifsLocalGroup withVserver(String vserver) {
    	// Chaining form of setVserver.
    	this.vserver = vserver;
    	return this;
    }
    


   /**
    * Equality over description, group name and vserver; two all-null instances are equal.
    */
   @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut.
        if (obj == this) {
          return true;
        }
        // Rejects null and other types; subclasses pass.
        if (!(obj instanceof CifsLocalGroup)) {
          return false;
        }
        // Safe cast after the instanceof check.
        CifsLocalGroup rhs = ((CifsLocalGroup) obj);
        // Null-safe comparison of each field pair.
        return new EqualsBuilder()
            .append(description, rhs.description)
            .append(groupName, rhs.groupName)
            .append(vserver, rhs.vserver)
            .isEquals();
      }

       /**
        * Same fields as equals, in a fixed order, so equal objects hash alike.
        */
       @Override
       public int hashCode() {
        // Changing the field order here changes every hash value.
        return new HashCodeBuilder()
            .append(description).append(groupName)
            .append(vserver)
            .toHashCode();
    }

   
}
