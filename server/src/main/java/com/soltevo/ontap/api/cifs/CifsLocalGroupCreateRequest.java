package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creating a local group
 * 
 * <p>
 * Possible errors: EINTERNALERROR.
 *
 */
@Api("cifs-local-group-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsLocalGroupCreateRequest implements APIRequest<CifsLocalGroupCreateResponse>, Serializable {
	/**
	 * Only needs changing if older serialized requests must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * An optional local group description
	 *
	 */
	private String description;

	/**
	 * Local group name
	 *
	 */
	private String groupName;

	/**
	 * If set to true, returns the cifs-local-group-create-return-record element in the output.
	 *
	 */
	private Boolean returnRecord;

	/**
     * Sets an optional local group description
     * <p> 
     * Optional (Yes).
     * <p>
     * @param description 
     * An optional local group description
     * <p>
     * Optional (Yes).
     * 
	 *
	 */
	@Input("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		// Optional input; when null the description element is omitted from the request.
		this.description = description;
	}
	/**
     * Returns an optional local group description
     * <p> 
     * Optional (Yes).
     * <p>
     * @return An optional local group description
     * <p>
     * Optional (Yes).
     * 
	 *
	 */
	public String getDescription() {
		// Null unless set.
		return this.description;
	}
	/**
     * Sets an optional local group description
     * <p> 
     * Optional (Yes).
     * <p>
     * @param description 
     * An optional local group description
     * <p>
     * Optional (Yes).
     * 
     * @return Returns the modified <code>CifsLocalGroupCreateRequest</code>
     * 
	 *
	 */
	public CifsLocalGroupCreateRequest withDescription(String description) {
		// Chaining form of setDescription.
		this.description = description;
		return this;
	}
	
	/**
     * Sets local group name
     * <p> 
     * Optional (No).
     * <p>
     * @param groupName 
     * Local group name
     * <p>
     * Optional (No).
     * 
	 *
	 */
	@Input("group-name")
	@Type("cifs-name")
	public void setGroupName(String groupName) {
		// Required input with no @Optional mark, but nothing here rejects null; a missing name is
		// left for the server to refuse.
		this.groupName = groupName;
	}
	/**
     * Returns local group name
     * <p> 
     * Optional (No).
     * <p>
     * @return Local group name
     * <p>
     * Optional (No).
     * 
	 *
	 */
	public String getGroupName() {
		// Null until set.
		return this.groupName;
	}
	/**
     * Sets local group name
     * <p> 
     * Optional (No).
     * <p>
     * @param groupName 
     * Local group name
     * <p>
     * Optional (No).
     * 
     * @return Returns the modified <code>CifsLocalGroupCreateRequest</code>
     * 
	 *
	 */
	public CifsLocalGroupCreateRequest withGroupName(String groupName) {
		// Chaining form of setGroupName.
		this.groupName = groupName;
		return this;
	}
	
	/**
     * Sets if the value is true, the response contains the details of the local group created.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param returnRecord 
     * If set to true, returns the cifs-local-group-create-return-record element in the output.
     * 
	 *
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		// A boxed Boolean, so null stays distinct from false and leaves the element out of the
		// request.
		this.returnRecord = returnRecord;
	}
	/**
     * Returns whether the response should contain the details of the local group created.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return If set to true, returns the cifs-local-group-create-return-record element in the output.
     * 
	 *
	 */
	public Boolean isReturnRecord() {
		// May return null; unboxing it straight into a boolean throws NullPointerException.
		return this.returnRecord;
	}
	/**
     * Sets if the value is true, the response contains the details of the local group created.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param returnRecord 
     * If set to true, returns the cifs-local-group-create-return-record element in the output.
     * 
     * @return Returns the modified <code>CifsLocalGroupCreateRequest</code>
     * 
	 *
	 */
	public CifsLocalGroupCreateRequest withReturnRecord(Boolean returnRecord) {
		// Chaining form of setReturnRecord.
		this.returnRecord = returnRecord;
		return this;
	}
	

    /**
     * Equality over the three input fields; null returnRecord does not equal false.
     */
    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut.
        if (obj == this) {
          return true;
        }
        // Rejects null and other types.
        if (!(obj instanceof CifsLocalGroupCreateRequest)) {
          return false;
        }
        // Safe cast after the instanceof check.
        CifsLocalGroupCreateRequest rhs = ((CifsLocalGroupCreateRequest) obj);
        // Null-safe comparison of each field pair.
        return new EqualsBuilder()
            .append(description, rhs.description)
            .append(groupName, rhs.groupName)
            .append(returnRecord, rhs.returnRecord)
            .isEquals();
      }

       /**
        * Same fields as equals, in a fixed order.
        */
       @Override
       public int hashCode() {
        // The order matters for the resulting hash value.
        return new HashCodeBuilder()
            .append(description).append(groupName)
            .append(returnRecord)
            .toHashCode();
    }

   
}
