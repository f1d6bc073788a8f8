/*
 * Describes one entry of the success-list or failure-list in NetFirewallConfigModifyIterResponse:
 * a NetFirewallConfigInfo under net-firewall-config-key, plus an optional numeric error code and
 * text message. Like the other types here it is a mutable serializable holder compared by value on
 * all its fields.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("net-firewall-config-modify-iter-info")
public class NetFirewallConfigModifyIterInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Declared Long because the range on its setter reaches 2^32-1, that is 4294967295, above
	 * Integer.MAX_VALUE of 2147483647; null means no code was supplied.
	 */
	private Long errorCode;

	private String errorMessage;

	private NetFirewallConfigInfo netFirewallConfigKey;


	@Element("error-code")
	@Type("integer")
	@Optional
    @Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode){
		this.errorCode = errorCode;
	}

    public Long getErrorCode(){
		return errorCode;
	}

    public NetFirewallConfigModifyIterInfo withErrorCode(Long errorCode){
		this.errorCode = errorCode;
		return this;
	}

	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;
	}

    public String getErrorMessage(){
		return errorMessage;
	}

    public NetFirewallConfigModifyIterInfo withErrorMessage(String errorMessage){
		this.errorMessage = errorMessage;
		return this;
	}

	@Element("net-firewall-config-key")
	@Type("net-firewall-config-info")
	public void setNetFirewallConfigKey(NetFirewallConfigInfo netFirewallConfigKey){
		this.netFirewallConfigKey = netFirewallConfigKey;
	}

    public NetFirewallConfigInfo getNetFirewallConfigKey(){
		return netFirewallConfigKey;
	}

    public NetFirewallConfigModifyIterInfo withNetFirewallConfigKey(NetFirewallConfigInfo netFirewallConfigKey){
		this.netFirewallConfigKey = netFirewallConfigKey;
		return this;
	}


	@Override
	public boolean equals(Object object) {
		if (object == this)
			return true;
		if (!(object instanceof NetFirewallConfigModifyIterInfo))
			return false;
		
		NetFirewallConfigModifyIterInfo rhs = ((NetFirewallConfigModifyIterInfo) object);
		return new EqualsBuilder()
				.append(errorCode, rhs.errorCode)
				.append(errorMessage, rhs.errorMessage)
				.append(netFirewallConfigKey, rhs.netFirewallConfigKey)
				.isEquals();
	}

	/**
	 * Folds the key in through NetFirewallConfigInfo.hashCode, so mutating the nested info after
	 * this entry is hashed changes this entry's hash as well.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(errorCode)
				.append(errorMessage)
				.append(netFirewallConfigKey)
				.toHashCode();
	}
	
}
