/*
 * Carries the optional inputs of the security-key-manager-setup call as a mutable bean. Each of
 * its twelve fields has an annotated setter, a getter and a with-method that writes the same field
 * and returns this, so calls can be chained. No method checks or converts a value: addresses,
 * netmask and interface stay plain strings, and port and prefix length are boxed Long, so an input
 * the caller never set stays null. equals and hashCode read the same twelve fields in the same
 * order, which keeps them consistent.
 */
package com.soltevo.ontap.api.securitykeymanager;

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

@Api("security-key-manager-setup")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerSetupRequest implements APIRequest<SecurityKeyManagerSetupResponse>, Serializable {


	// The wire name, type tag and Optional marker are all annotations on the setter, not on the
	// field; the matching with-method assigns the same field but carries none of this metadata.
	@Input("cc-mode-enabled")
	@Type("boolean")
	
	@Optional
	public void setCcModeEnabled(Boolean ccModeEnabled) {
		this.ccModeEnabled = ccModeEnabled;
	}

	// Returns a boxed Boolean, so a caller that unboxes it directly gets a NullPointerException
	// when the flag was never set.
	public Boolean isCcModeEnabled() {
		return this.ccModeEnabled;
	}
	
	// Same assignment as the setter, then returns this; for example new
	// SecurityKeyManagerSetupRequest().withNode(n).withCcModeEnabled(true) fills two fields in one
	// expression.
	public SecurityKeyManagerSetupRequest withCcModeEnabled(Boolean ccModeEnabled) {
		this.ccModeEnabled = ccModeEnabled;
		return this;
	}

	/**
	 IPv4 address used for the key manager boot network setup.
	 *
	 */
	@Input("key-manager-boot-address")
	@Type("ip-address")
	
	@Optional
	public void setKeyManagerBootAddress(String keyManagerBootAddress) {
		// Stored verbatim, because the ip-address tag is not checked in this class; any string, or
		// null, is kept as given.
		this.keyManagerBootAddress = keyManagerBootAddress;
	}

	public String getKeyManagerBootAddress() {
		return this.keyManagerBootAddress;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootAddress(String keyManagerBootAddress) {
		this.keyManagerBootAddress = keyManagerBootAddress;
		return this;
	}

	/**
	 IPv6 address used for the key manager boot network setup.
	 *
	 */
	@Input("key-manager-boot-addressV6")
	@Type("ip-address")
	
	@Optional
	public void setKeyManagerBootAddressv6(String keyManagerBootAddressv6) {
		// The wire name ends in an upper-case V6 while the Java names end in lower-case v6; both
		// spellings are used as they stand, so match them exactly when referring to this input.
		this.keyManagerBootAddressv6 = keyManagerBootAddressv6;
	}

	public String getKeyManagerBootAddressv6() {
		return this.keyManagerBootAddressv6;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootAddressv6(String keyManagerBootAddressv6) {
		this.keyManagerBootAddressv6 = keyManagerBootAddressv6;
		return this;
	}

	/**
	 IPv4 gateway used for the key manager boot network setup.
	 *
	 */
	@Input("key-manager-boot-gateway")
	@Type("ip-address")
	
	@Optional
	public void setKeyManagerBootGateway(String keyManagerBootGateway) {
		this.keyManagerBootGateway = keyManagerBootGateway;
	}

	public String getKeyManagerBootGateway() {
		return this.keyManagerBootGateway;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootGateway(String keyManagerBootGateway) {
		this.keyManagerBootGateway = keyManagerBootGateway;
		return this;
	}

	/**
	 IPv6 gateway used for the key manager boot network setup.
	 *
	 */
	@Input("key-manager-boot-gatewayV6")
	@Type("ip-address")
	
	@Optional
	public void setKeyManagerBootGatewayv6(String keyManagerBootGatewayv6) {
		this.keyManagerBootGatewayv6 = keyManagerBootGatewayv6;
	}

	public String getKeyManagerBootGatewayv6() {
		return this.keyManagerBootGatewayv6;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootGatewayv6(String keyManagerBootGatewayv6) {
		this.keyManagerBootGatewayv6 = keyManagerBootGatewayv6;
		return this;
	}

	/**
	 Interface on which the key manager will be attached
	 *
	 */
	@Input("key-manager-boot-interface")
	@Type("lif-bindable")
	
	@Optional
	public void setKeyManagerBootInterface(String keyManagerBootInterface) {
		// The lif-bindable tag is metadata only; the value is held and returned as a plain string.
		this.keyManagerBootInterface = keyManagerBootInterface;
	}

	public String getKeyManagerBootInterface() {
		return this.keyManagerBootInterface;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootInterface(String keyManagerBootInterface) {
		this.keyManagerBootInterface = keyManagerBootInterface;
		return this;
	}

	/**
	 Netmask used for the key manager boot network setup.
	 *
	 */
	@Input("key-manager-boot-netmask")
	@Type("ip-address")
	
	@Optional
	public void setKeyManagerBootNetmask(String keyManagerBootNetmask) {
		this.keyManagerBootNetmask = keyManagerBootNetmask;
	}

	public String getKeyManagerBootNetmask() {
		return this.keyManagerBootNetmask;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootNetmask(String keyManagerBootNetmask) {
		this.keyManagerBootNetmask = keyManagerBootNetmask;
		return this;
	}

	/**
	 Port used for key manager communication.
	 *
	 */
	@Input("key-manager-boot-port")
	@Type("integer")
	
	@Optional
	public void setKeyManagerBootPort(Long keyManagerBootPort) {
		// A null port means the input was not supplied; no range check runs here, so negative or
		// very large values pass through unchanged.
		this.keyManagerBootPort = keyManagerBootPort;
	}

	public Long getKeyManagerBootPort() {
		return this.keyManagerBootPort;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootPort(Long keyManagerBootPort) {
		this.keyManagerBootPort = keyManagerBootPort;
		return this;
	}

	/**
	 Prefix length used for the key manager boot network setup.
	 *
	 */
	@Input("key-manager-boot-prefixlen")
	@Type("integer")
	
	@Optional
	public void setKeyManagerBootPrefixlen(Long keyManagerBootPrefixlen) {
		// Like the port, this is a boxed Long with no bounds check, so any long value or null is
		// stored as is.
		this.keyManagerBootPrefixlen = keyManagerBootPrefixlen;
	}

	public Long getKeyManagerBootPrefixlen() {
		return this.keyManagerBootPrefixlen;
	}
	
	public SecurityKeyManagerSetupRequest withKeyManagerBootPrefixlen(Long keyManagerBootPrefixlen) {
		this.keyManagerBootPrefixlen = keyManagerBootPrefixlen;
		return this;
	}

	/**
	 Target node
	 *
	 */
	@Input("node")
	@Type("filer-id")
	
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}
	
	public SecurityKeyManagerSetupRequest withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 Passphrase for the onboard key manager
	 *
	 */
	@Input("onboard-passphrase")
	@Type("string")
	
	@Optional
	public void setOnboardPassphrase(String onboardPassphrase) {
		// Unlike the update-passphrase request, this passphrase input declares no Range annotation
		// and is marked Optional, so null or a short string is stored without complaint.
		this.onboardPassphrase = onboardPassphrase;
	}

	public String getOnboardPassphrase() {
		return this.onboardPassphrase;
	}
	
	public SecurityKeyManagerSetupRequest withOnboardPassphrase(String onboardPassphrase) {
		this.onboardPassphrase = onboardPassphrase;
		return this;
	}

	/**
	 Use USB ports for Onboard Key Manager setup.
	 *
	 */
	@Input("use-external-usb")
	@Type("boolean")
	
	@Optional
	public void setUseExternalUsb(Boolean useExternalUsb) {
		this.useExternalUsb = useExternalUsb;
	}

	// Boxed like the other flag, so null, true and false are three distinct states and unboxing an
	// unset value throws.
	public Boolean isUseExternalUsb() {
		return this.useExternalUsb;
	}
	
	public SecurityKeyManagerSetupRequest withUseExternalUsb(Boolean useExternalUsb) {
		this.useExternalUsb = useExternalUsb;
		return this;
	}
	
	// Checks identity first, then instanceof, which also rejects null, then compares field by
	// field with EqualsBuilder, where two nulls count as equal and a null against a value does
	// not. A field added to the class must be appended here and in hashCode, or two equal requests
	// could hash differently.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityKeyManagerSetupRequest)) {
			return false;
		}
		SecurityKeyManagerSetupRequest rhs = ((SecurityKeyManagerSetupRequest) obj);
		return new EqualsBuilder()
				.append(this.ccModeEnabled, rhs.ccModeEnabled)
				.append(this.keyManagerBootAddress, rhs.keyManagerBootAddress)
				.append(this.keyManagerBootAddressv6, rhs.keyManagerBootAddressv6)
				.append(this.keyManagerBootGateway, rhs.keyManagerBootGateway)
				.append(this.keyManagerBootGatewayv6, rhs.keyManagerBootGatewayv6)
				.append(this.keyManagerBootInterface, rhs.keyManagerBootInterface)
				.append(this.keyManagerBootNetmask, rhs.keyManagerBootNetmask)
				.append(this.keyManagerBootPort, rhs.keyManagerBootPort)
				.append(this.keyManagerBootPrefixlen, rhs.keyManagerBootPrefixlen)
				.append(this.node, rhs.node)
				.append(this.onboardPassphrase, rhs.onboardPassphrase)
				.append(this.useExternalUsb, rhs.useExternalUsb)
				.isEquals();
	}

	// Uses HashCodeBuilder's defaults: it starts at 17 and, for each field, multiplies by 37 and
	// adds the field's hash, with a null field adding nothing after the multiply.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.ccModeEnabled)
				.append(this.keyManagerBootAddress)
				.append(this.keyManagerBootAddressv6)
				.append(this.keyManagerBootGateway)
				.append(this.keyManagerBootGatewayv6)
				.append(this.keyManagerBootInterface)
				.append(this.keyManagerBootNetmask)
				.append(this.keyManagerBootPort)
				.append(this.keyManagerBootPrefixlen)
				.append(this.node)
				.append(this.onboardPassphrase)
				.append(this.useExternalUsb)
				.toHashCode();

	}

	// Every input uses a reference type, so null can mark any input the caller left out.
	private Boolean ccModeEnabled;
	private String keyManagerBootAddress;
	private String keyManagerBootAddressv6;
	private String keyManagerBootGateway;
	private String keyManagerBootGatewayv6;
	private String keyManagerBootInterface;
	private String keyManagerBootNetmask;
	private Long keyManagerBootPort;
	private Long keyManagerBootPrefixlen;
	private String node;
	private String onboardPassphrase;
	private Boolean useExternalUsb;
	// A fixed serialization version id; it stays 1L regardless of which fields the class holds.
	private static final long serialVersionUID = 1L;
}
