package com.soltevo.dfm.impl.rbac;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.format.TimeDurationFormatUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.mail.TemplatedMailSender;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacEntityManager;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.URL;
import java.util.Collections;

import org.springframework.mail.MailException;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class contains methods that operate on the Local Users passwords e.g. methods to reset password.
 */
@Named
@RequestScoped
public class LocalUserPasswords {
    private static final SystemLogger logger = SystemLogger.getLogger(LocalUserPasswords.class);

    @VisibleForTesting
    static final String EMAIL_SUBJECT_TEMPLATE = "resetPasswordSubject.ftl";
    @VisibleForTesting
    static final String EMAIL_BODY_TEMPLATE = "resetPasswordBody.ftl";
    @VisibleForTesting
    static final String EMAIL_RESET_FAIL_SUBJECT_TEMPLATE = "resetPasswordFailedSubject.ftl";
    @VisibleForTesting
    static final String EMAIL_RESET_FAIL_BODY_TEMPLATE = "resetPasswordFailedContent.ftl";
    @VisibleForTesting
    static final String EMAIL_MAINTENENCE_USER_RESET_FAIL_BODY_TEMPLATE = "resetMaintenenceUserPasswordFailedContent.ftl";

    @Inject
    private TemplatedMailSender mailSender;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private RbacEntityManager rbacEntityManager;
    @Inject
    private DelayResetPasswordOptionProvider delayResetPasswordOptionProvider;

    /**
     * Find local user/maintenence/database user based on the given email address and reset his password.
     * @param emailAddress The email address of the local user/maintenence/database user.
     * @throws DfmServerException if no user has the given email address.
     */
    @Transactional
    public void resetPasswordForEmailAddress(String emailAddress) {

        // Lookup is by email; a miss is reported as an error, unlike the username path.
        AuthorizationUnit user = rbacEntityManager.findUserByEmail(emailAddress);
        if (user == null) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR, MsgKey.RBAC_LOCAL_USER_EMAIL_NOT_FOUND.localize(emailAddress));
        }

        resetPassword(user);
    }

    /**
     * Given a Local User's username try to figure out the Local User identified with that
     * user name, and then reset his password and send him an email.
     *
     * Rollback exception for the transactional method so that in case of an error the state of the user record
     * is not modified.
     *
     * If we don't find the user with the given username, the method sleeps for the configured delay instead.
     *
     * @throws InterruptedException if interrupted while sleeping.
     */
    @Transactional(rollbackFor = Exception.class)
    public void resetPasswordForUsername(String username)
            throws InterruptedException {
        // An unknown username leads to a pause instead of an error, so callers get the same
        // outcome whether or not the name exists.
        AuthorizationUnit user = rbacEntityManager.findAuthorizationUnitByName(username);
        if (user != null) {
            resetPassword(user);
        } else {
            // Sleeps for the configured delay in milliseconds (2000 by default).
            Thread.sleep(delayResetPasswordOptionProvider.getDelay());
        }
    }

    /**
     * If Local User (or Maintenance User on Windows) then sends an email with a password reset link.
     * If Database User then fails; otherwise sends an email informing the user to contact administrator to reset the password.
     *
     * @param authUnit The local user/maintenence/database user for whom to reset the password.
     */
    @Transactional
    public void resetPassword(AuthorizationUnit authUnit) {
        // Checked before any type branch, so every user type without an email fails here and no
        // mail or token is produced.
        if (authUnit.getEmailAddress() == null) {
            String errorMsg =
                    "Authorization Unit for: " + authUnit.getName() + " does not have a valid email address to reset password";
            logger.error(errorMsg);
            throw new BaseRuntimeException(MsgKey.RBAC_NO_VALID_EMAIL_FOR_PASSWORD_RESET.localize(authUnit.getName()));
        }

        /*
         * Maintenance Users may reset their password only on Windows.
         */
        if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.LOCAL_USER
                || (DfmEnvironmentProperties.isWindowsOS() && authUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER)) {

            try {
                URL url = DfmEnvironmentProperties.getURLWithoutSlashUM();
                // A new reset token is created for each request; with rollbackFor on the caller, a
                // failure later in this method undoes that change.
                String authToken = rbacEntityManager.generatePasswordResetToken(authUnit);

                // Example: user "alice" with token "t1" gives "<base
                // url>/resetpassword?user=alice&auth_token=t1".
                String queryString = String.format("/resetpassword?%s=%s&%s=%s", "user", authUnit.getName(), "auth_token", authToken);
                final String fullUrl = url.toString() + queryString;

                mailSender.sendMail(Collections.singleton(authUnit.getEmailAddress()),
                        EMAIL_SUBJECT_TEMPLATE,
                        EMAIL_BODY_TEMPLATE,
                        ImmutableMap.of(
                                "url", (Object) fullUrl,
                                "expiration", (Object) TimeDurationFormatUtils.convertLongToTimeFormat(
                                RbacEntityManager.PASSWORD_RESET_TOKEN_EXPIRATION.get(optionValueStore).getStandardSeconds()),
                                "product", (Object) BrandApplicationConstants.getApplicationFullName()));
            } catch (MailException mailException) {
                logger.warn("Exception while sending mail.", mailException);
                // Logged and rethrown so the transaction sees the failure and rolls back the
                // token.
                throw mailException;
            }
        } else if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.DATABASE_USER) {
            throw new DfmServerException(ErrorEnum.EINTERNALERROR,
                    MsgKey.RBAC_DBUSER_PASSWORD_RESET.localize(BrandApplicationConstants.getApplicationFullName()));
        } else {
            // Other user types, and Maintenance Users outside Windows, receive a mail telling them
            // to contact an administrator instead of a reset link.
            String emailContentTemplate = EMAIL_RESET_FAIL_BODY_TEMPLATE;
            if (authUnit.getAuthorizationUnitType() == AuthorizationUnitType.MAINTENANCE_USER) {
                emailContentTemplate = EMAIL_MAINTENENCE_USER_RESET_FAIL_BODY_TEMPLATE;
            }
            try {
                mailSender.sendMail(Collections.singleton(authUnit.getEmailAddress()),
                        EMAIL_RESET_FAIL_SUBJECT_TEMPLATE,
                        emailContentTemplate,
                        ImmutableMap.of(
                                "product", (Object) BrandApplicationConstants.getApplicationFullName()));
            } catch (MailException mailException) {
                logger.warn("Exception while sending mail.", mailException);
                throw mailException;
            }
        }
    }
}
