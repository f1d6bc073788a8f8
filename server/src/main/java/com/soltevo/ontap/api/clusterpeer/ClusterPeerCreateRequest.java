package com.soltevo.ontap.api.clusterpeer;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a peer relationship and its associated intercluster LIFs.
 */
@Api("cluster-peer-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAUTHENTICATION_REQUIRED_BY_POLICY",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EOBJECTNOTFOUND",
	"EPEER_ADDR_MISMATCH_WITH_EXISTING",
	"EPEER_CONCUR_CONNECT_FAILED",
	"EPEER_CONCUR_FAILED",
	"EPEER_CREATE_FAMILY_MISMATCH",
	"EPEER_DUPLICATE_PEER_NAME",
	"EPEER_EXPIRATION_EXCEEDED_MAX_LIMIT",
	"EPEER_EXTRA_PASSPHRASE_WITH_AUTO_GENERATE_OPTION",
	"EPEER_INTRO_CONNECT_FAILED",
	"EPEER_INTRO_FAILED",
	"EPEER_INVALID_ADDRESS_FAMILY",
	"EPEER_INVALID_CREATE_ADDRESS_FAMILY",
	"EPEER_INVALID_CREATE_ADDRESS_FAMILY_INTRO",
	"EPEER_MISSING_INPUT_PARAMETER",
	"EPEER_NO_LOCAL_VIF_FAMILY",
	"EPEER_PASSPHRASE_AUTH_DELAY",
	"EPEER_PASSPHRASE_CAP_NOT_ENABLED",
	"EPEER_PASSPHRASE_DUPLICATE_LOCAL_NAME",
	"EPEER_PASSPHRASE_OFFER_LIMIT_MINIMUM",
	"EPEER_PASSPHRASE_SUCCESS",
	"EPEER_PASSPHRASE_USED_OR_EXPIRED",
	"EPEER_PEER_ADDR_FAMILY_MISMATCH",
	"EPEER_PROBE_CONNECT_FAILED",
	"EPEER_PROBE_FAILED",
	"EPEER_REMOTE_CREATE_FAMILY_MISMATCH",
	"EPEER_REMOTE_NO_LOCAL_VIF_FAMILY",
	"EPEER_REMOTE_SAME_CLUSTER_DIFFERENT_FAMILY",
	"EPEER_RMT_AUTO_RECIPROCAL_SUPPORT_NOT_AVAILABLE",
	"EPEER_VERSION_MISMATCH",
	"EPEER_VSERVER_NOT_FOUND",
	"EPEER_WITHOUT_IP_AND_AUTO_GEN_PASSPHRASE"})
public class ClusterPeerCreateRequest implements APIRequest<ClusterPeerCreateResponse>, Serializable {
	// Every field is a boxed type or a reference, so null means the input was never set. Nothing
	// is filled in by default on this side.
	private static final long serialVersionUID = 1L;
	// This field holds the raw family keyword as a String. No value is checked here, so a value
	// outside ipv4, ipv6 and any is only rejected by the server.
	private String addressFamily;
	private String encrypt;
	// This is a Boolean, not a boolean. It keeps three states: unset (null), true and false.
	private Boolean generatePassphrase;
	// The List setters store the caller's list by reference. Any later change to that list through
	// the caller's handle also changes this request, its equals result and its hash code.
	private List<String> initialAllowedVserverPeers;
	private String ipspaceName;
	private String localName;
	// This is kept as free text. The documented "MM/DD/YYYY HH:MM:SS" layout is not parsed or
	// checked on this side.
	private String offerExpiration;
	// The passphrase, password and userName are plain fields. They also take part in equals and
	// hashCode, so two requests differ if any one of these credentials differs.
	private String passphrase;
	private String password;
	private List<String> peerAddresses;
	// The seconds value is stored as given. The 0 to 3600 range and the cap at 60 are not enforced
	// here, so 5000 is kept as 5000 until the server applies its own rule.
	private Long rpcConnectTimeout;
	// This timeout applies to each LIF attempt. For example, with three peer addresses and a
	// timeout of 30, the whole create can take up to about 90 seconds.
	private Long timeout;
	private Long updatePingTimeout;
	private String userName;

	/**
	 * Sets the IP address family of the peer relationship. This is a required field unless peer-addresses are
	 * specified, in which case the family is auto-determined from the input.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li> <i>ipv4</i> :  IPv4 only
	 * <li> <i>ipv6</i> :  IPv6 only
	 * <li> <i>any</i> :  Both IPv6 and IPv4
	 * </ul>
	 *
	 * @param addressFamily
	 * 	New value.
	 */
	@Input("address-family")
	@Type("cluster-peer-address-family")
	@Optional
	public void setAddressFamily(String addressFamily) {
		// The plain setter and the fluent with- method write the same field. Either one may be
		// used, and the last write wins.
		this.addressFamily = addressFamily;
	}

	/**
	 * Gets the IP address family of the peer relationship. This is a required field unless peer-addresses are
	 * specified, in which case the family is auto-determined from the input.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li> <i>ipv4</i> :  IPv4 only
	 * <li> <i>ipv6</i> :  IPv6 only
	 * <li> <i>any</i> :  Both IPv6 and IPv4
	 * </ul>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getAddressFamily() {
		return addressFamily;
	}

	/**
	 * Sets the IP address family of the peer relationship. This is a required field unless peer-addresses are
	 * specified, in which case the family is auto-determined from the input.
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li> <i>ipv4</i> :  IPv4 only
	 * <li> <i>ipv6</i> :  IPv6 only
	 * <li> <i>any</i> :  Both IPv6 and IPv4
	 * </ul>
	 *
	 * @param addressFamily
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withAddressFamily(String addressFamily) {
		this.addressFamily = addressFamily;
		return this;
	}

	/**
	 * Sets enables encrypting intercluster traffic between the two clusters by default. This represents the default
	 * encrypt flag which can be used when records in cluster-peer do not specify the encrypt flag explicitly.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li> <i>disabled</i> :  Disabled
	 * <li> <i>enabled</i> :  Enabled
	 * <li> <i>disabled-default</i> :  Disabled by default
	 * <li> <i>enabled-default</i> :  Enabled by default
	 * </ul>
	 *
	 * @param encrypt
	 * 	New value.
	 */
	@Input("encrypt")
	@Type("csm-encr-flags")
	@Optional
	public void setEncrypt(String encrypt) {
		this.encrypt = encrypt;
	}

	/**
	 * Gets enables encrypting intercluster traffic between the two clusters by default. This represents the default
	 * encrypt flag which can be used when records in cluster-peer do not specify the encrypt flag explicitly.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li> <i>disabled</i> :  Disabled
	 * <li> <i>enabled</i> :  Enabled
	 * <li> <i>disabled-default</i> :  Disabled by default
	 * <li> <i>enabled-default</i> :  Enabled by default
	 * </ul>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getEncrypt() {
		return encrypt;
	}

	/**
	 * Sets enables encrypting intercluster traffic between the two clusters by default. This represents the default
	 * encrypt flag which can be used when records in cluster-peer do not specify the encrypt flag explicitly.
	 *
	 * <p>
	 * Possible values:
	 * </p>
	 * <ul>
	 * <li> <i>disabled</i> :  Disabled
	 * <li> <i>enabled</i> :  Enabled
	 * <li> <i>disabled-default</i> :  Disabled by default
	 * <li> <i>enabled-default</i> :  Enabled by default
	 * </ul>
	 *
	 * @param encrypt
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withEncrypt(String encrypt) {
		this.encrypt = encrypt;
		return this;
	}

	/**
	 * Sets generates an automatic introduction passphrase for the requested cluster peer.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param generatePassphrase
	 * 	New value.
	 */
	@Input("generate-passphrase")
	@Type("boolean")
	@Optional
	public void setGeneratePassphrase(Boolean generatePassphrase) {
		// Passing null here clears the flag, which is different from passing false.
		this.generatePassphrase = generatePassphrase;
	}

	/**
	 * Gets generates an automatic introduction passphrase for the requested cluster peer.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public Boolean isGeneratePassphrase() {
		return generatePassphrase;
	}

	/**
	 * Sets generates an automatic introduction passphrase for the requested cluster peer.
	 *
	 * @param generatePassphrase
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withGeneratePassphrase(Boolean generatePassphrase) {
		this.generatePassphrase = generatePassphrase;
		return this;
	}

	/**
	 * Sets specifies a list of local Vserver names explicitly allowed for peering with remote Vservers. If the operation
	 * completes successfully, a &lt;svm-peer&gt; entry is created for all possible combinations of peered Vserver pairs.
	 * If it is not specified then default security policy applies.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param initialAllowedVserverPeers
	 * 	New value.
	 */
	@Input("initial-allowed-vserver-peers")
	@Type("vserver-name[]")
	@Optional
	public void setInitialAllowedVserverPeers(List<String> initialAllowedVserverPeers) {
		// The list is stored as given, with no copy made. A null list stays null, and an empty
		// list is kept as empty.
		this.initialAllowedVserverPeers = initialAllowedVserverPeers;
	}

	/**
	 * Gets specifies a list of local Vserver names explicitly allowed for peering with remote Vservers. If the operation
	 * completes successfully, a &lt;svm-peer&gt; entry is created for all possible combinations of peered Vserver pairs.
	 * If it is not specified then default security policy applies.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public List<String> getInitialAllowedVserverPeers() {
		// This returns the internal list itself, so changes made through it change this request.
		return initialAllowedVserverPeers;
	}

	/**
	 * Sets specifies a list of local Vserver names explicitly allowed for peering with remote Vservers. If the operation
	 * completes successfully, a &lt;svm-peer&gt; entry is created for all possible combinations of peered Vserver pairs.
	 * If it is not specified then default security policy applies.
	 *
	 * @param initialAllowedVserverPeers
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withInitialAllowedVserverPeers(List<String> initialAllowedVserverPeers) {
		this.initialAllowedVserverPeers = initialAllowedVserverPeers;
		return this;
	}

	/**
	 * Sets specifies a list of local Vserver names explicitly allowed for peering with remote Vservers. The values are
	 * copied into a new mutable list.
	 *
	 * @param initialAllowedVserverPeers
	 * 	New values.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withInitialAllowedVserverPeers(String... initialAllowedVserverPeers) {
		// The varargs form copies into a fresh ArrayList, unlike the List overload. Calling it
		// with no arguments gives an empty list, not null, and passing a null array throws a
		// NullPointerException.
		this.initialAllowedVserverPeers = new ArrayList<>(Arrays.asList(initialAllowedVserverPeers));
		return this;
	}

	/**
	 * Sets IPspace name. Specifies which IPspace to use for this peering relationship.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param ipspaceName
	 * 	New value.
	 */
	@Input("ipspace-name")
	@Type("string")
	@Optional
	public void setIpspaceName(String ipspaceName) {
		this.ipspaceName = ipspaceName;
	}

	/**
	 * Gets IPspace name. Specifies which IPspace to use for this peering relationship.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getIpspaceName() {
		return ipspaceName;
	}

	/**
	 * Sets IPspace name. Specifies which IPspace to use for this peering relationship.
	 *
	 * @param ipspaceName
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withIpspaceName(String ipspaceName) {
		this.ipspaceName = ipspaceName;
		return this;
	}

	/**
	 * Sets cluster name of the peer requesting the peer relationship. This is a required field.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param localName
	 * 	New value.
	 */
	@Input("local-name")
	@Type("cluster-name-simple")
	@Optional
	public void setLocalName(String localName) {
		this.localName = localName;
	}

	/**
	 * Gets cluster name of the peer requesting the peer relationship. This is a required field.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getLocalName() {
		return localName;
	}

	/**
	 * Sets cluster name of the peer requesting the peer relationship. This is a required field.
	 *
	 * @param localName
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withLocalName(String localName) {
		this.localName = localName;
		return this;
	}

	/**
	 * Sets specifies the time by which the password to be generated with the peer-create API expires. If not specified,
	 * the passphrase expiry time is set to 60 minutes if present. Format of the input date is "MM/DD/YYYY HH:MM:SS".
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 *
	 * @param offerExpiration
	 * 	New value.
	 */
	@Input("offer-expiration")
	@Type("expiration")
	@Optional
	public void setOfferExpiration(String offerExpiration) {
		this.offerExpiration = offerExpiration;
	}

	/**
	 * Gets specifies the time by which the password to be generated with the peer-create API expires. If not specified,
	 * the passphrase expiry time is set to 60 minutes if present. Format of the input date is "MM/DD/YYYY HH:MM:SS".
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getOfferExpiration() {
		return offerExpiration;
	}

	/**
	 * Sets specifies the time by which the password to be generated with the peer-create API expires. If not specified,
	 * the passphrase expiry time is set to 60 minutes if present. Format of the input date is "MM/DD/YYYY HH:MM:SS".
	 *
	 *
	 * @param offerExpiration
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withOfferExpiration(String offerExpiration) {
		this.offerExpiration = offerExpiration;
		return this;
	}

	/**
	 * Sets passphrase to be used to authenticate the cluster peer. Without the passphrase, authentication with the
	 * remote cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param passphrase
	 * 	New value.
	 */
	@Input("passphrase")
	@Type("string")
	@Optional
	public void setPassphrase(String passphrase) {
		this.passphrase = passphrase;
	}

	/**
	 * Gets passphrase to be used to authenticate the cluster peer. Without the passphrase, authentication with the
	 * remote cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getPassphrase() {
		return passphrase;
	}

	/**
	 * Sets passphrase to be used to authenticate the cluster peer. Without the passphrase, authentication with the
	 * remote cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * @param passphrase
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withPassphrase(String passphrase) {
		this.passphrase = passphrase;
		return this;
	}

	/**
	 * Sets password to be used to authenticate the cluster peer. Without the password, authentication with the remote
	 * cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param password
	 * 	New value.
	 */
	@Input("password")
	@Type("string")
	@Optional
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Gets password to be used to authenticate the cluster peer. Without the password, authentication with the remote
	 * cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets password to be used to authenticate the cluster peer. Without the password, authentication with the remote
	 * cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * @param password
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withPassword(String password) {
		this.password = password;
		return this;
	}

	/**
	 * Sets list of intercluster LIF IP addresses belonging to the peered cluster.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param peerAddresses
	 * 	New value.
	 */
	@Input("peer-addresses")
	@Type("remote-inet-address[]")
	@Optional
	public void setPeerAddresses(List<String> peerAddresses) {
		// The list is stored by reference, just like the initial vserver peers list.
		this.peerAddresses = peerAddresses;
	}

	/**
	 * Gets list of intercluster LIF IP addresses belonging to the peered cluster.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public List<String> getPeerAddresses() {
		return peerAddresses;
	}

	/**
	 * Sets list of intercluster LIF IP addresses belonging to the peered cluster.
	 *
	 * @param peerAddresses
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withPeerAddresses(List<String> peerAddresses) {
		this.peerAddresses = peerAddresses;
		return this;
	}

	/**
	 * Sets list of intercluster LIF IP addresses belonging to the peered cluster. The values are copied into a new
	 * mutable list.
	 *
	 * @param peerAddresses
	 * 	New values.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withPeerAddresses(String... peerAddresses) {
		// This makes a fresh mutable copy, so a later add on the result does not touch the
		// caller's array. A null array throws a NullPointerException.
		this.peerAddresses = new ArrayList<>(Arrays.asList(peerAddresses));
		return this;
	}

	/**
	 * Sets connection establishment timeout in seconds to be used with the remote cluster. Valid values are greater
	 * than 0 seconds and less than or equal to 3600 seconds. Default value is 30 seconds. If a value greater than 60 is
	 * used, 60 will be used instead.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param rpcConnectTimeout
	 * 	New value.
	 */
	@Input("rpc-connect-timeout")
	@Type("integer")
	@Optional
	public void setRpcConnectTimeout(Long rpcConnectTimeout) {
		this.rpcConnectTimeout = rpcConnectTimeout;
	}

	/**
	 * Gets connection establishment timeout in seconds to be used with the remote cluster. Valid values are greater than
	 * 0 seconds and less than or equal to 3600 seconds. Default value is 30 seconds. If a value greater than 60 is
	 * used, 60 will be used instead.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public Long getRpcConnectTimeout() {
		return rpcConnectTimeout;
	}

	/**
	 * Sets connection establishment timeout in seconds to be used with the remote cluster. Valid values are greater
	 * than 0 seconds and less than or equal to 3600 seconds. Default value is 30 seconds. If a value greater than 60 is
	 * used, 60 will be used instead.
	 *
	 * @param rpcConnectTimeout
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withRpcConnectTimeout(Long rpcConnectTimeout) {
		this.rpcConnectTimeout = rpcConnectTimeout;
		return this;
	}

	/**
	 * Sets timeout (in seconds) for cluster peer-create operation to complete. If -peer-addresses defines multiple peer
	 * intercluster LIFs, this value applies to each LIF attempt. Valid range is between 0 and 3600 seconds.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param timeout
	 * 	New value.
	 */
	@Input("timeout")
	@Type("integer")
	@Optional
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}

	/**
	 * Gets timeout (in seconds) for cluster peer-create operation to complete. If -peer-addresses defines multiple peer
	 * intercluster LIFs, this value applies to each LIF attempt. Valid range is between 0 and 3600 seconds.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public Long getTimeout() {
		return timeout;
	}

	/**
	 * Sets timeout (in seconds) for cluster peer-create operation to complete. If -peer-addresses defines multiple peer
	 * intercluster LIFs, this value applies to each LIF attempt. Valid range is between 0 and 3600 seconds.
	 *
	 * @param timeout
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withTimeout(Long timeout) {
		this.timeout = timeout;
		return this;
	}

	/**
	 * Sets this field specifies the timeout value in seconds for the peer relationship update ping. Query returns only
	 * those peer-relationships for which the last update ping response was received within the timeout value. The valid
	 * range is between 0 to 3600 seconds.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param updatePingTimeout
	 * 	New value.
	 */
	@Input("update-ping-timeout")
	@Type("integer")
	@Optional
	public void setUpdatePingTimeout(Long updatePingTimeout) {
		this.updatePingTimeout = updatePingTimeout;
	}

	/**
	 * Gets this field specifies the timeout value in seconds for the peer relationship update ping. Query returns only
	 * those peer-relationships for which the last update ping response was received within the timeout value. The valid
	 * range is between 0 to 3600 seconds.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public Long getUpdatePingTimeout() {
		return updatePingTimeout;
	}

	/**
	 * Sets this field specifies the timeout value in seconds for the peer relationship update ping. Query returns only
	 * those peer-relationships for which the last update ping response was received within the timeout value. The valid
	 * range is between 0 to 3600 seconds.
	 *
	 * @param updatePingTimeout
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withUpdatePingTimeout(Long updatePingTimeout) {
		this.updatePingTimeout = updatePingTimeout;
		return this;
	}

	/**
	 * Sets username to be used to authenticate the cluster peer. Without a user name and a password, authentication with
	 * the remote cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @param userName
	 * 	New value.
	 */
	@Input("user-name")
	@Type("string")
	@Optional
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Gets username to be used to authenticate the cluster peer. Without a user name and a password, authentication with
	 * the remote cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * <p>
	 * Attributes:
	 * </p>
	 * <table border="1">
	 * <caption>Attributes</caption>
	 * <tbody>
	 * <tr>
	 * <td>Is input optional</td>
	 * <td>Yes</td>
	 * </tr>
	 * <tr>
	 * <td>Is output returned</td>
	 * <td>No</td>
	 * </tr>
	 * </tbody>
	 * </table>
	 *
	 * @return returns the value or <code>null</code> if it is absent.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets username to be used to authenticate the cluster peer. Without a user name and a password, authentication with
	 * the remote cluster can only be initiated by someone at the remote cluster with the authority to do so.
	 *
	 * @param userName
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	// Equality compares all fourteen fields in value terms, with lists compared by element and in
	// order. Any new field must be added both here and in hashCode.
	@Override
	public boolean equals(Object obj) {
		// This shortcut for the same instance skips the field-by-field comparison.
		if (obj == this) {
			return true;
		}
		// The instanceof check also handles null, which returns false. It would accept a subclass,
		// so it is not symmetric if a subclass adds state.
		if (!(obj instanceof ClusterPeerCreateRequest)) {
			return false;
		}
		ClusterPeerCreateRequest that = ((ClusterPeerCreateRequest) obj);
		// EqualsBuilder treats two nulls as equal. A null list and an empty list are not equal.
		return new EqualsBuilder().append(addressFamily, that.addressFamily)
			.append(encrypt, that.encrypt)
			.append(generatePassphrase, that.generatePassphrase)
			.append(initialAllowedVserverPeers, that.initialAllowedVserverPeers)
			.append(ipspaceName, that.ipspaceName)
			.append(localName, that.localName)
			.append(offerExpiration, that.offerExpiration)
			.append(passphrase, that.passphrase)
			.append(password, that.password)
			.append(peerAddresses, that.peerAddresses)
			.append(rpcConnectTimeout, that.rpcConnectTimeout)
			.append(timeout, that.timeout)
			.append(updatePingTimeout, that.updatePingTimeout)
			.append(userName, that.userName)
			.isEquals();
	}

	// This appends the same fields in the same order as equals, which keeps equal requests hashing
	// the same. The contents of the lists feed into the hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(addressFamily)
			.append(encrypt)
			.append(generatePassphrase)
			.append(initialAllowedVserverPeers)
			.append(ipspaceName)
			.append(localName)
			.append(offerExpiration)
			.append(passphrase)
			.append(password)
			.append(peerAddresses)
			.append(rpcConnectTimeout)
			.append(timeout)
			.append(updatePingTimeout)
			.append(userName)
			.toHashCode();
	}
}
