package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Maps the "iscsi-isns-info" typedef, with every element marked optional. Any field may be null
 * after parsing, so callers must null-check before unboxing the Boolean or Long values.
 */
@Typedef("iscsi-isns-info")
public class IscsiIsnsInfo implements Serializable
{
	/**
	 * Fixed serial version. Changing the field set without bumping it can break deserialization of
	 * instances stored under the old layout.
	 */
	private static final long serialVersionUID = 1L;
	private Boolean isnsEnabled;
	private String isnsEntityId;
	private String isnsIpAddr;
	/**
	 * The value arrives as a ZAPI "integer" and is kept raw here. No time unit or epoch conversion
	 * is applied in this class.
	 */
	private Long lastSuccessfulUpdate;
	private Long lastUpdateAttempt;
	private String lastUpdateResult;
	private String vserver;

	/** 
	 * This element indicates if iSNS is enabled. 
	 * 
	 * @return isnsEnabled
	 * 
	 */
	public Boolean isIsnsEnabled()
	{
		return isnsEnabled;
	}

	/** 
	 * This element indicates if iSNS is enabled. 
	 * 
	 * @param isnsEnabled 
	 * 
	 */
	@Element("is-isns-enabled")
	@Type("boolean")
	@Optional
	public void setIsnsEnabled(Boolean isnsEnabled)
	{
		this.isnsEnabled = isnsEnabled;
	}

	/** 
	 * This element indicates if iSNS is enabled. 
	 * 
	 * @param isnsEnabled 
	 * @return This object
	 * 
	 */
	public IscsiIsnsInfo withIsnsEnabled(Boolean isnsEnabled)
	{
		this.isnsEnabled = isnsEnabled;
		return this;
	}

	/** 
	 * This element contains the iSNS entity Id. 
	 * 
	 * @return isnsEntityId
	 * 
	 */
	public String getIsnsEntityId()
	{
		return isnsEntityId;
	}

	/** 
	 * This element contains the iSNS entity Id. 
	 * 
	 * @param isnsEntityId 
	 * 
	 */
	@Element("isns-entity-id")
	@Type("string")
	@Optional
	@Range(min = "4", max = "256")
	public void setIsnsEntityId(String isnsEntityId)
	{
		this.isnsEntityId = isnsEntityId;
	}

	/** 
	 * This element contains the iSNS entity Id. 
	 * 
	 * @param isnsEntityId 
	 * @return This object
	 * 
	 */
	public IscsiIsnsInfo withIsnsEntityId(String isnsEntityId)
	{
		this.isnsEntityId = isnsEntityId;
		return this;
	}

	/** 
	 * This element indicates the IP address of the iSNS server. 
	 * 
	 * @return isnsIpAddr
	 * 
	 */
	public String getIsnsIpAddr()
	{
		return isnsIpAddr;
	}

	/** 
	 * This element indicates the IP address of the iSNS server. 
	 * 
	 * @param isnsIpAddr 
	 * 
	 */
	@Element("isns-ip-addr")
	@Type("ip-address")
	@Optional
	public void setIsnsIpAddr(String isnsIpAddr)
	{
		this.isnsIpAddr = isnsIpAddr;
	}

	/** 
	 * This element indicates the IP address of the iSNS server. 
	 * 
	 * @param isnsIpAddr 
	 * @return This object
	 * 
	 */
	public IscsiIsnsInfo withIsnsIpAddr(String isnsIpAddr)
	{
		this.isnsIpAddr = isnsIpAddr;
		return this;
	}

	/** 
	 * This element contains the last time that an iSNS daemon sent an update
	 * successfully to the iSNS server. 
	 * 
	 * @return lastSuccessfulUpdate
	 * 
	 */
	public Long getLastSuccessfulUpdate()
	{
		return lastSuccessfulUpdate;
	}

	/** 
	 * This element contains the last time that an iSNS daemon sent an update
	 * successfully to the iSNS server. 
	 * 
	 * @param lastSuccessfulUpdate 
	 * 
	 */
	@Element("last-successful-update")
	@Type("integer")
	@Optional
	public void setLastSuccessfulUpdate(Long lastSuccessfulUpdate)
	{
		this.lastSuccessfulUpdate = lastSuccessfulUpdate;
	}

	/** 
	 * This element contains the last time that an iSNS daemon sent an update
	 * successfully to the iSNS server. 
	 * 
	 * @param lastSuccessfulUpdate 
	 * @return This object
	 * 
	 */
	public IscsiIsnsInfo withLastSuccessfulUpdate(Long lastSuccessfulUpdate)
	{
		this.lastSuccessfulUpdate = lastSuccessfulUpdate;
		return this;
	}

	/** 
	 * This element contains the last time that an iSNS daemon attempted to
	 * update the iSNS server. 
	 * 
	 * @return lastUpdateAttempt
	 * 
	 */
	public Long getLastUpdateAttempt()
	{
		return lastUpdateAttempt;
	}

	/** 
	 * This element contains the last time that an iSNS daemon attempted to
	 * update the iSNS server. 
	 * 
	 * @param lastUpdateAttempt 
	 * 
	 */
	@Element("last-update-attempt")
	@Type("integer")
	@Optional
	public void setLastUpdateAttempt(Long lastUpdateAttempt)
	{
		this.lastUpdateAttempt = lastUpdateAttempt;
	}

	/** 
	 * This element contains the last time that an iSNS daemon attempted to
	 * update the iSNS server. 
	 * 
	 * @param lastUpdateAttempt 
	 * @return This object
	 * 
	 */
	public IscsiIsnsInfo withLastUpdateAttempt(Long lastUpdateAttempt)
	{
		this.lastUpdateAttempt = lastUpdateAttempt;
		return this;
	}

	/** 
	 * This element contains the result of the last iSCSI daemon update attempt. 
	 * 
	 * @return lastUpdateResult
	 * 
	 */
	public String getLastUpdateResult()
	{
		return lastUpdateResult;
	}

	/** 
	 * This element contains the result of the last iSCSI daemon update attempt. 
	 * 
	 * @param lastUpdateResult 
	 * 
	 */
	@Element("last-update-result")
	@Type("string")
	@Optional
	public void setLastUpdateResult(String lastUpdateResult)
	{
		this.lastUpdateResult = lastUpdateResult;
	}

	/** 
	 * This element contains the result of the last iSCSI daemon update attempt. 
	 * 
	 * @param lastUpdateResult 
	 * @return This object
	 * 
	 */
	public IscsiIsnsInfo withLastUpdateResult(String lastUpdateResult)
	{
		this.lastUpdateResult = lastUpdateResult;
		return this;
	}

	/** 
	 * Name of vserver. 
	 * 
	 * @return vserver
	 * 
	 */
	public String getVserver()
	{
		return vserver;
	}

	/** 
	 * Name of vserver. 
	 * 
	 * @param vserver 
	 * 
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver)
	{
		this.vserver = vserver;
	}

	/** 
	 * Name of vserver. 
	 * 
	 * @param vserver 
	 * @return This object
	 * 
	 */
	public IscsiIsnsInfo withVserver(String vserver)
	{
		this.vserver = vserver;
		return this;
	}

	/**
	 * Equality compares all seven fields, with nulls equal to nulls. Two records from different
	 * vservers therefore differ even when their iSNS settings match.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof IscsiIsnsInfo) == false)
		{
			return false;
		}
		IscsiIsnsInfo rhs = ((IscsiIsnsInfo) obj);
		// Comparison runs in field order through EqualsBuilder, which treats two null fields as
		// equal. A field added later must be appended here and in hashCode, or equal objects could
		// hash differently.
		return new EqualsBuilder().append(isnsEnabled, rhs.isnsEnabled).append(isnsEntityId, rhs.isnsEntityId).append(isnsIpAddr, rhs.isnsIpAddr).append(lastSuccessfulUpdate, rhs.lastSuccessfulUpdate).append(lastUpdateAttempt, rhs.lastUpdateAttempt).append(lastUpdateResult, rhs.lastUpdateResult).append(vserver, rhs.vserver).isEquals();
	}

	/**
	 * Appends the same fields in the same order as equals, which keeps the equals/hashCode
	 * contract intact.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(isnsEnabled).append(isnsEntityId).append(isnsIpAddr).append(lastSuccessfulUpdate).append(lastUpdateAttempt).append(lastUpdateResult).append(vserver).toHashCode();
	}

}
