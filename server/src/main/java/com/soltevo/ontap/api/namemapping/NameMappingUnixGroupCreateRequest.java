/*
 * Carries the inputs of name-mapping-unix-group-create: a numeric group id, a group name and two
 * optional Boolean flags, return-record and skip-name-validation. The id and name setters have no
 * @Optional marker, while both flag setters do, and an unset flag stays null rather than false.
 * Each field has an annotated setter, a getter and a chaining with-method that write the same
 * field. equals and hashCode compare all four fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * creates a new unix group
 */
@Api("name-mapping-unix-group-create")
@Family("ontap-vserver")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_NS_CONFIG_FILEONLY_ENABLED" })
public class NameMappingUnixGroupCreateRequest
	implements APIRequest<NameMappingUnixGroupCreateResponse>, Serializable {

	/**
	 * default value
	 */
    private static final long serialVersionUID = 1L;


	/**
	 * group-id
	 *
	 */
	private Long groupId;


	// The range of 0 to 2^32-1, up to 4294967295, exceeds Integer.MAX_VALUE, so only the Long
	// field can hold the whole range; this setter does not check it.
	@Input("group-id")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setGroupId(final Long groupId) {
		this.groupId = groupId;
	}

	public Long getGroupId () {
	    return groupId;
	}

	/**
	 * group-id
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingUnixGroupCreateRequest withGroupId(final Long groupId) {
		this.groupId = groupId;
		return this;
	}

	/**
	 * group-name
	 *
	 */
	private String groupName;


	@Input("group-name")
	@Type("string")
	public void setGroupName(final String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName () {
	    return groupName;
	}

	/**
	 * group-name
	 *
	 * <p>
	 *     This method allows method chaining
	 * </p>
	 */
	public NameMappingUnixGroupCreateRequest withGroupName(final String groupName) {
		this.groupName = groupName;
		return this;
	}

	/**
	 * return-record
	 *
	 * <p>
	 * 	 If <i>true</i>, returns the newly created group
	 * </p>
	 */
	private Boolean returnRecord;


	// Takes a Boolean rather than a boolean, so null stays distinct from false.
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	// Uses the is- form for a Boolean and returns null when the flag was never set; unboxing that
	// null into a boolean throws NullPointerException.
	public Boolean isReturnRecord() {
		return returnRecord;
	}

	/**
	 * return-record
	 *
	 * <p>
	 * 	 If <i>true</i>, returns the newly created group
	 * </p>
	 *
	 * <p>
	 *     This method allows method chaining

	 * </p>
	 */
	public NameMappingUnixGroupCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * skip-name-validation
	 *
	 */
	private Boolean skipNameValidation;


	// The flag is stored as given; this class does not itself act on it.
	@Input("skip-name-validation")
	@Type("boolean")
	@Optional
	public void setSkipNameValidation(Boolean skipNameValidation) {
		this.skipNameValidation = skipNameValidation;
	}

	// The same null rule as isReturnRecord applies: null means the input was never set.
	public Boolean isSkipNameValidation() {
		return skipNameValidation;
	}

	/**
	 * skip-name-validation
	 *
	 * <p>
	 *     This method allows method chaining

	 * </p>
	 */
	public NameMappingUnixGroupCreateRequest withSkipNameValidation(Boolean skipNameValidation) {
		this.skipNameValidation = skipNameValidation;
		return this;
	}


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NameMappingUnixGroupCreateRequest)) {
            return false;
        }
        NameMappingUnixGroupCreateRequest rhs = (NameMappingUnixGroupCreateRequest) obj;
        // A request with returnRecord null and one with returnRecord false are not equal, since
        // EqualsBuilder compares the wrapper objects with equals.
        return new EqualsBuilder()
            .append(this.groupId, rhs.groupId)
            .append(this.groupName, rhs.groupName)
            .append(this.returnRecord, rhs.returnRecord)
            .append(this.skipNameValidation, rhs.skipNameValidation)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends all four fields in the same order as equals. A null field only multiplies the
        // running total by 37, so the id alone gives 17*37 plus the id's hash.
        return new HashCodeBuilder()
            .append(this.groupId)
            .append(this.groupName)
            .append(this.returnRecord)
            .append(this.skipNameValidation)
            .toHashCode();
    }
}
