package com.soltevo.ontap.api.clusterpeer;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This response carries the same API name, family and error list as its request, so it pairs with
 * ClusterPeerCreateRequest.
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
public class ClusterPeerCreateResponse implements APIResponse<ClusterPeerCreateRequest>, Serializable {
	// The response holds only the passphrase info. It stays null unless the server returns it,
	// which the docs tie to a generated passphrase.
	private static final long serialVersionUID = 1L;
	private ClusterPeerPassphraseInfo passphraseInfo;

	/**
	 * Sets information for a peering passphrase generated using "generate-passphrase".
	 *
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
	 * @param passphraseInfo
	 * 	New value.
	 */
	@Output("passphrase-info")
	@Type("cluster-peer-passphrase-info")
	@Optional
	public void setPassphraseInfo(ClusterPeerPassphraseInfo passphraseInfo) {
		// The info object is stored by reference, with no copy made.
		this.passphraseInfo = passphraseInfo;
	}

	/**
	 * Gets information for a peering passphrase generated using "generate-passphrase".
	 *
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
	public ClusterPeerPassphraseInfo getPassphraseInfo() {
		return passphraseInfo;
	}

	/**
	 * Sets information for a peering passphrase generated using "generate-passphrase".
	 *
	 *
	 * @param passphraseInfo
	 * 	New value.
	 * @return This object to facilitate method chaining.
	 */
	public ClusterPeerCreateResponse withPassphraseInfo(ClusterPeerPassphraseInfo passphraseInfo) {
		this.passphraseInfo = passphraseInfo;
		return this;
	}

	// Equality depends only on passphraseInfo, which is compared through its own equals method.
	// Two responses that both have null info are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClusterPeerCreateResponse)) {
			return false;
		}
		ClusterPeerCreateResponse that = ((ClusterPeerCreateResponse) obj);
		return new EqualsBuilder().append(passphraseInfo, that.passphraseInfo).isEquals();
	}

	// This hashes the same single field that equals compares.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(passphraseInfo).toHashCode();
	}
}
