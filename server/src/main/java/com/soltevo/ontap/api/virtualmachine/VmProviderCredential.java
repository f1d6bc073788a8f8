/*
 * Bundles a node name with an access key and secret key pair as the vm-provider-credential
 * element, with all three fields optional. It follows the same setter, getter and chained
 * with-method pattern as the other beans here. equals and hashCode include all three fields.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vm-provider-credential")
public class VmProviderCredential implements Serializable
{
    private static final long serialVersionUID = 1L;

	private String awsAccessKey;
	private String awsSecretKey;
	private String node;


	/**
	 * The 16 to 32 range is declared only in the annotation; setAwsAccessKey stores any string,
	 * including null or one of another length.
	 */
	@Element("aws-access-key")
	@Type("string")
	@Optional
	@Range(min = "16", max = "32")
	public void setAwsAccessKey(String awsAccessKey)
	{
		this.awsAccessKey = awsAccessKey;
	}
	public String getAwsAccessKey()
	{
		return this.awsAccessKey;
	}
	public VmProviderCredential withAwsAccessKey(String awsAccessKey)
	{
		setAwsAccessKey(awsAccessKey);
		return this;
	}


	/**
	 * Unlike the access key, no length range is declared here.
	 */
	@Element("aws-secret-key")
	@Type("string")
	@Optional
	public void setAwsSecretKey(String awsSecretKey)
	{
		this.awsSecretKey = awsSecretKey;
	}
	public String getAwsSecretKey()
	{
		return this.awsSecretKey;
	}
	public VmProviderCredential withAwsSecretKey(String awsSecretKey)
	{
		setAwsSecretKey(awsSecretKey);
		return this;
	}


	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node)
	{
		this.node = node;
	}
	public String getNode()
	{
		return this.node;
	}
	public VmProviderCredential withNode(String node)
	{
		setNode(node);
		return this;
	}



	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VmProviderCredential)) {
			return false;
		}
		VmProviderCredential rhs = (VmProviderCredential)obj;
		return new EqualsBuilder()
			.append(this.awsAccessKey, rhs.awsAccessKey)
			.append(this.awsSecretKey, rhs.awsSecretKey)
			.append(this.node, rhs.node)
			.isEquals();
	}


	/**
	 * Includes both key strings just as equals does, so credentials that are equal always share a
	 * hash code.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
			.append(awsAccessKey)
			.append(awsSecretKey)
			.append(node)
			.toHashCode();
	}


}
