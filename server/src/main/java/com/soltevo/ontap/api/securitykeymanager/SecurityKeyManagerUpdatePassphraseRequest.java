/*
 * Holds the two inputs of the security-key-manager-update-passphrase call, new-passphrase and
 * onboard-passphrase. Each has an annotated setter, a getter and a chaining with-method. Unlike
 * the setup request, neither setter is marked Optional, and both declare a Range of 32 to 256 only
 * as annotation metadata. equals and hashCode cover both fields in a fixed order.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-update-passphrase")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerUpdatePassphraseRequest implements APIRequest<SecurityKeyManagerUpdatePassphraseResponse>, Serializable {


	/**
	 New passphrase, 32 to 256 characters in length
	 *
	 */
	@Input("new-passphrase")
	@Type("string")
	@Range(min = "32", max = "256")
	public void setNewPassphrase(String newPassphrase) {
		// No length check runs in this assignment: a 10-character string, or null, is stored as
		// is, and only code that reads the Range annotation could turn it away.
		this.newPassphrase = newPassphrase;
	}

	public String getNewPassphrase() {
		return this.newPassphrase;
	}
	
	public SecurityKeyManagerUpdatePassphraseRequest withNewPassphrase(String newPassphrase) {
		this.newPassphrase = newPassphrase;
		return this;
	}

	/**
	 Onboard passphrase, 32 to 256 characters in length
	 *
	 */
	@Input("onboard-passphrase")
	@Type("string")
	@Range(min = "32", max = "256")
	public void setOnboardPassphrase(String onboardPassphrase) {
		// Same rule as the new passphrase: the declared range is not applied by this setter or by
		// the with-method below.
		this.onboardPassphrase = onboardPassphrase;
	}

	public String getOnboardPassphrase() {
		return this.onboardPassphrase;
	}
	
	public SecurityKeyManagerUpdatePassphraseRequest withOnboardPassphrase(String onboardPassphrase) {
		this.onboardPassphrase = onboardPassphrase;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityKeyManagerUpdatePassphraseRequest)) {
			return false;
		}
		// The fields are compared in the order newPassphrase, then onboardPassphrase, matching
		// hashCode. Swapping the two values between fields gives an unequal request.
		SecurityKeyManagerUpdatePassphraseRequest rhs = ((SecurityKeyManagerUpdatePassphraseRequest) obj);
		return new EqualsBuilder()
				.append(this.newPassphrase, rhs.newPassphrase)
				.append(this.onboardPassphrase, rhs.onboardPassphrase)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.newPassphrase)
				.append(this.onboardPassphrase)
				.toHashCode();

	}

	private String newPassphrase;
	private String onboardPassphrase;
	private static final long serialVersionUID = 1L;
}
