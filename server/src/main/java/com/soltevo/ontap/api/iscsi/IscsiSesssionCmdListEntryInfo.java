/*
 * Holds one command entry of the "iscsi-sesssion-cmd-list-entry-info" type as three nullable
 * fields. The annotations on each setter map its field to an element name and a declared type.
 * Every field has a plain setter, a getter and a with method that assigns the value and returns
 * this for chaining. equals and hashCode both cover all three fields in the same order.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-sesssion-cmd-list-entry-info")
public class IscsiSesssionCmdListEntryInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private String cmdState;
	/**
	 * Declared as Long rather than Integer because the declared upper bound 2^32-1 (4294967295)
	 * exceeds Integer.MAX_VALUE (2147483647). The setter itself does not check the range.
	 */
	private Long cmdSubId;
	private String cmdType;
	
	@Element("cmd-state")
	@Type("string")
	@Internable
	public void setCmdState(String cmdState) {
		this.cmdState = cmdState;
	}
	
	public String getCmdState() {
		return cmdState;
	}	
	
	public IscsiSesssionCmdListEntryInfo withCmdState(String cmdState) {
		this.cmdState = cmdState;
		return this;
	}
	@Element("cmd-sub-id")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setCmdSubId(Long cmdSubId) {
		this.cmdSubId = cmdSubId;
	}
	
	public Long getCmdSubId() {
		return cmdSubId;
	}	
	
	public IscsiSesssionCmdListEntryInfo withCmdSubId(Long cmdSubId) {
		this.cmdSubId = cmdSubId;
		return this;
	}
	@Element("cmd-type")
	@Type("string")
	@Internable
	public void setCmdType(String cmdType) {
		this.cmdType = cmdType;
	}
	
	public String getCmdType() {
		return cmdType;
	}	
	
	public IscsiSesssionCmdListEntryInfo withCmdType(String cmdType) {
		this.cmdType = cmdType;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		// The instanceof test also returns false for null.
		if (!(obj instanceof IscsiSesssionCmdListEntryInfo))
			return false;

		IscsiSesssionCmdListEntryInfo that = (IscsiSesssionCmdListEntryInfo) obj;

		return new EqualsBuilder()
					.append(this.cmdState, that.cmdState)
					.append(this.cmdSubId, that.cmdSubId)
					.append(this.cmdType, that.cmdType)				
					.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Any field may be null: HashCodeBuilder folds a null in as zero, and EqualsBuilder treats
		// two nulls as equal, so the two methods stay consistent.
		return new HashCodeBuilder()
					.append(this.cmdState)
					.append(this.cmdSubId)
					.append(this.cmdType)				
					.toHashCode();
	}
}
