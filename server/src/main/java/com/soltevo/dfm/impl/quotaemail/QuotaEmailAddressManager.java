package com.soltevo.dfm.impl.quotaemail;

import com.google.common.base.Preconditions;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaType;
import com.soltevo.dfm.grammar.quotaemail.UserQuotaInfo;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class QuotaEmailAddressManager is responsible for retrieving the emailaddress by application of rules.
 */
@Named
@RequestScoped
public class QuotaEmailAddressManager {
	private static SystemLogger logger = SystemLogger.getLogger();
	private static final int MAX_ADDRESS_LENGTH = 255;
	private static final String UNKNOWN = "Unknown";

	@Inject
	private UserQuotaEntityManager userQuotaEntityManager;
	@Inject
	private QuotaEmailRulesManager quotaEmailRulesManager;

	/**
	 * A blank address clears the stored one and marks the quota as not edited, so the next read
	 * regenerates it from the rules. Missing quota IDs are ignored.
	 */
	@Transactional
	public synchronized void setEmailAddress(Long userQuotaID, String emailAddress) {
		Preconditions.checkNotNull(userQuotaID);
		Preconditions.checkNotNull(emailAddress);
		UserQuota userQuota = userQuotaEntityManager.findUserQuotaById(userQuotaID);
		if (userQuota == null) {
			return;
		}
		userQuota.setEmailAddress(StringUtils.isBlank(emailAddress) ? null : emailAddress);
		// Set isEdited field.
		userQuota.setIsEdited(StringUtils.isNotBlank(emailAddress)); // If email address is not blank set is edited field flag.
		// Set emailGeneratedTime to null to indicate that the email address was manually edited.
		userQuota.setEmailGeneratedTime(null);
	}

	/**
	 * Manually edited addresses are returned unchanged; otherwise the cached generated address is
	 * reused unless the rules changed after it was generated. Throws if the quota ID is not found.
	 */
	@Transactional
	public synchronized String getEmailAddress(Long userQuotaID) {
		// retrieve the user quota object.
		UserQuota userQuota = userQuotaEntityManager.findUserQuotaById(userQuotaID);
		Preconditions.checkNotNull(userQuota);

		if (userQuota.getIsEdited()) {
			/* If the email address is manually edited just return the email address. */
			return userQuota.getEmailAddress();
		}

		// Names containing a comma get no address at all.
		if (userQuota.getName().contains(",")) {
			logger.warn("Username %s contains comma, skipping the email generation", userQuota.getName());
			return null;
		}

		/*
		 * The below logic will be used if the user hasn't manually edited the email address.
		 * If the email address is generated afresh or if the email address is generated before the last executed time of rules then generate
		 * the email address. Otherwise return the already generated email.
		 */
		Vserver vserver = userQuota.getVserver();
		String emailDomainName = getEmailDomainName(vserver);
		// Check if the email domain name is configured, if not return the not configured message
		if (emailDomainName == null) {
			return MsgKey.QUOTA_EMAIL_NOT_CONFIGURED.localize();
		}

		/*
		 * Return the previously generated email address if there is no rules update time,
		 * if it was generated after the last update of the rules, or if the user name is "Unknown".
		 */
		DateTime emailGeneratedTime = userQuota.getEmailGeneratedTime();
		if (emailGeneratedTime != null) {
			DateTime rulesLastUpdatedTime = quotaEmailRulesManager.getRulesLastUpdatedTime();
			// The Unknown check here returns the cached address even when the rules are newer, so
			// Unknown users are never regenerated.
			if (rulesLastUpdatedTime == null || emailGeneratedTime.isAfter(rulesLastUpdatedTime) || UNKNOWN.equals(userQuota.getName())) {
				return userQuota.getEmailAddress();
			}
		}

		// Unknown users with no cached address get the not-configured message.
		if (UNKNOWN.equals(userQuota.getName())) {
			return MsgKey.QUOTA_EMAIL_NOT_CONFIGURED.localize();
		}
		// Execute the rules and generate the email address.
		UserQuotaInfo userQuotaInfo = new UserQuotaInfo().withUserName(getUserName(userQuota))
			.withIsUser(UserQuotaType.USER == userQuota.getQuotaTypeEnum())
			.withClusterName(userQuota.getCluster().getName())
			.withSvmName(vserver.getName())
			.withVolumeName(userQuota.getVolume().getName())
			.withQtreeName(getQtreeName(userQuota))
			.withDomainName(emailDomainName);
		String emailAddress = quotaEmailRulesManager.parseAndExecuteRules(userQuotaInfo);
		// Addresses over 255 characters are rejected and not stored.
		if (emailAddress.length() > MAX_ADDRESS_LENGTH) {
			throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.QUOTA_EMAIL_ADDRESS_TOO_LONG.localize(emailAddress,
				userQuotaInfo.getUserName(), MAX_ADDRESS_LENGTH));
		}

		userQuota.setEmailAddress(emailAddress);

		userQuota.setEmailGeneratedTime(new DateTime());
		return emailAddress;
	}

	/**
	 * CIFS takes precedence over NIS; a null from either getter is treated as disabled.
	 */
	private String getEmailDomainName(Vserver vserver) {
		boolean cifsEnabled = Unboxer.unbox(vserver.getCifsEnabled());
		boolean nisEnabled = Unboxer.unbox(vserver.getNisEnabled());
		if (cifsEnabled) {
			return vserver.getCifsDomain();
		} else if (nisEnabled) {
			return vserver.getActiveNisDomainName();
		}
		return null;
	}

	private String getQtreeName(UserQuota userQuota) {
		return userQuota.getQtree() != null ? userQuota.getQtree().getName() : null;
	}

	/**
	 * Keeps the part after the last backslash, e.g. DOMAIN\alice gives alice; names without a
	 * backslash are returned whole.
	 */
	private String getUserName(UserQuota userQuota) {
		String[] splitStrings = userQuota.getName().split("\\\\");
		return splitStrings[splitStrings.length-1];
	}
}
