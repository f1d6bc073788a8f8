/*
 * GWT Messages interface: each method returns a localized string, and method arguments fill the
 * placeholders of that string.
 */
package com.soltevo.dfm.webui.client.users;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * UsersMessages - i18n messages for the users UI.
 * 
 */
public interface UsersMessages extends Messages {

    String users();

    String name();

    String password();

    String confirmPassword();

    String emailAddress();

    String create();

    String createUser();

    String editUser();

    String save();

    /**
     * The name argument is substituted into the localized success text.
     */
    String successMessage(String name);

    String deleteSuccessMessage(String names);

    String deleteAllSuccessMessage();

    String userModified(String name);

    /**
     * SafeHtml return types hand back text that GWT treats as already escaped HTML, unlike the
     * String methods.
     */
    SafeHtml deleteUsers();

    SafeHtml deleteLdapGroup();

    String discardWarning();

    String type();

    String ldapDisabledWarning();

    /**
     * The techModel argument is inserted into the warning text shown when the integration role is
     * selected.
     */
    String databaseUserInformationMessageWhenIntegrationRoleIsSelected(String techModel);

    String databaseUserInformationMessageWhenReportRoleIsSelected();

    String whiteSpaceNotAllowed();

    String specialCharNotAllowed(String field);

    String userNameMaxLimitMessage();

    String localUser();

    String ldapUser();

    String maintenanceUser();

    String databaseUser();

    String ldapGroup();

    String role();

    String testLDAPSuccess(String name);

    String confirmPasswordNotMatch();

    String invalidEmail();

    String umAdmin();

    String storageAdmin();

    String storageOperator();

    String integrationSchema();

    String reportSchema();

    /**
     * This and the password messages below supply the dialog title, the three field labels, the
     * mismatch error and the same-password error used by ChangePasswordDialog.
     */
    String changePassword();

    /* Current Password label */
    String currentPassword();

    /* New Password label */
    String newPassword();

    /* Confirm New Password label */
    String confirmNewPassword();

    String confirmChangePasswordNotMatch();

    String changePasswordBusyMessage();

    String currentPasswordShouldNotSame();

    SafeHtml conformChnagePassword();

    SafeHtml deleteReportUser();

    SafeHtml deleteUser();
}
