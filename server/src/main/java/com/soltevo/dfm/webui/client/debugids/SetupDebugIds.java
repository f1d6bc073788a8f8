package com.soltevo.dfm.webui.client.debugids;

/** Contains ids for setup dialogs and pages */
@DebugId
public enum SetupDebugIds {

	/** Debug id which can be used for the the Setup options dialog */
	SETUP_OPTIONS_DIALOG,
	
	/** Debug id which can be used for the Setup options tree widget */
	SETUP_OPTIONS_TREE,
	
	/** Debug id which can be used for the restore button in Setup options dialog */
	SETUP_OPTIONS_RESTORE_BUTTON,
	
	/** Debug id which can be used for save button in Setup options dialog */
	SETUP_OPTIONS_SAVE_BUTTON,

	/** Debug id which can be used for the "save and close" button in Setup options dialog */
	SETUP_OPTIONS_SAVE_AND_CLOSE_BUTTON,

	/** Debug id which can be used for the "Cancel" button in Setup options dialog */
	SETUP_OPTIONS_CANCEL_BUTTON,

	/** Debug Id that can be used for the options panel in the setup options dialog */
	SETUP_OPTIONS_SELECTOR_PANEL,
	
	/** Debug Id that can be given to the "No" button in the warning dialog that appears 
	 * when the user tries to navigate to another item without saving the current setting */
	SETUP_OPTIONS_UNSAVED_DIALOG_NO,

	/** Debug Id that can be given to the "Yes" button in the warning dialog that appears 
	 * when the user tries to navigate to another item without saving the current setting */
	SETUP_OPTIONS_UNSAVED_DIALOG_YES,

	/** Debug Id that can be given to the warning dialog that appears 
	 * when the user tries to navigate to another item without saving the current setting */
	SETUP_OPTIONS_UNSAVED_DIALOG,
	
	/** Debug Id that can be given to error dialog */
	SETUP_OPTIONS_ERROR_DIALOG,

	/** Debug Id that can be given to the "close" button in the error dialog */
	SETUP_OPTIONS_ERROR_DIALOG_CLOSE_BUTTON,

	
	/** Id to be given to the container panel in the setup options which will hold both menu panel and content panel */
	SETUP_OPTIONS_PAGE_MAIN_CONTAINER,

	/** Id to be given to the layout container panel in the setup options which will hold both the menu panel 
	 * and content panel  
	 */
	SETUP_OPTIONS_PAGE_MENU_AND_CONTENT_CONTAINER,

	/** Id to be given to the layout container panel in the setup options which will hold all card panel  */
	SETUP_OPTIONS_CARD_PANEL,

	/** Id to be given to the ldap enable panel */
	LDAP_ENABLE_CONTENT_PANEL,
	
	/** Id to be given to the field which is used to search the user credentials for ldap authentication */
	LDAP_AUTH_BIND_DN_FIELD,

	/** Id to be given to the field in the ldap authentication settings page, which holds the administrator's password*/
	LDAP_AUTH_BIND_PASS_FIELD,
	
	/** Id to be given to the field which holds the base dist name of the directory service */
	LDAP_AUTH_BASE_DN_FIELD,
	
	/** Id to be given to the field which is used to enable/disable LDAP server */
	LDAP_ENABLED_FIELD,
	
	/** Id to be given to the field which holds the LDAP connect timeout */
	LDAP_CONNECT_TIMEOUT,
	
	/** Id to be given to the field which holds the LDAP mapping for Group Id */
	LDAP_GID,

	/** Id to be given to the field which holds the LDAP mapping for Member Id */
	LDAP_MEMBER,
	
	/** Id to be given to the field which holds the LDAP mapping for User Group Identifier */
	LDAP_UGID,
	
	/** Id to be given to the field which holds the LDAP mapping for User Id */
	LDAP_UID,
	
	/** Id to be given to the drop down box which holds the LDAPVersion */
	LDAP_VERSION,
	
	/** Id to be given to the field which holds the user name of the user to be for querying the LDAP server */
	LDAP_USER_NAME,
	
	/** Id to be given to the password field of the user who wants to query the LDAP server */
	LDAP_USER_PASSWORD,
	
	/** Id to be given to the combo box which holds the ldap configuration template list */
	LDAP_TEMPLATE_LIST,
	
	/** Id to be given to the check box which is used to enable/disable the ssl feature */
	LDAP_SSL_ENABLED_FIELD,

	/** Id to be given to the text field which holds the ldap user object class */
	LDAP_USER_OBJECT_CLASS,

	/** Id to be given to the text field which holds the ldap group object class */
	LDAP_GROUP_OBJECT_CLASS,
	
	/** Id to be given to the button which is used to find the user or group 
	 * defined in the ldap server list */
	TEST_LDAP_USER,
	
	/* Id to be used for the SSL warning dialog */
	LDAP_SSL_WARNING_DIALOG,
	
	/** Id to be given to the help messages which are displayed when LDAP SSL connection is not successful */
	LDAP_SSL_HELP_MESSAGE,
	
	/** Id to be used for the check box used for enabling or disabling nested group look up in AD templates */
	LDAP_DISABLE_NESTED_GROUP_LOOKUP_AD,
	
	/** Id to be used for the check box used for enabling or disabling nested group look up in non AD templates */
	LDAP_DISABLE_NESTED_GROUP_LOOKUP_OTHERS,
	
	/** Id to be used for the edit your settings link for volume thresholds */
	VOLUME_THRESHOLDS,
	
	/** Id to be used for the edit your settings link for aggregate thresholds */
	AGGREGATE_THRESHOLDS,
	
	/** Id to be used for the edit your settings link for repository Vstorage thresholds */
	REPOSITORY_VSERVER_THRESHOLDS,

	/** Id to be used for the edit your settings link for relationship thresholds */
	RELATIONSHIP_THRESHOLDS,

	/** Id to be used for the edit your settings link for qtree thresholds */
	QTREE_THRESHOLDS,
	
	/** Debug id which can be used for the thresholds page */
	SETUP_OPTIONS_THRESHOLDS_PAGE,
	
	/** Debug id which identify the item in setup options panel that interacts with thresholds page */
	SETUP_OPTIONS_SELECTOR_PANEL_THRESHOLDS_ITEM,
	
	/** Id to be given to the description text about the threshold setup */
	SETUP_OPTIONS_THRESHOLDS_PAGE_DESC,
	
	/** Id to be given to the help text about the threshold setup */
	SETUP_OPTIONS_THRESHOLDS_PAGE_HELP,
	
	/** Id to be given to the page heading of the LDAP server page */
	LDAP_SERVERS_PAGE_HEADING,
	
	/** Id to be given to the button which is used to add the servers to the server list */
	LDAP_SERVERS_ADD_SERVER_BUTTON,
	
	/** Id to be given to the button which is used to edit the servers from the server list */
	LDAP_SERVERS_EDIT_SERVER_BUTTON,
	
	/** Id to be given to the button which is used to delete the servers from the server list */
	LDAP_SERVERS_DELETE_SERVER_BUTTON,
	
	/** Id to be given to the grid which contains the ldap servers list */
	LDAP_SERVERS_GRID,
	
	/** Id to be given to the dialog which is used to add an LDAP server */
	LDAP_SERVERS_ADD_SERVER_DIALOG,
	
	/** Id to be given to the dialog which is used to edit an LDAP server */
	LDAP_SERVERS_EDIT_SERVER_DIALOG,

	/** Id to be given to the field which holds name/ipaddress of LDAP server */
	LDAP_SERVERS_SERVER_ADDRESS_FIELD,
	
	/** Id to be given to the field which holds the port of LDAP server */
	LDAP_SERVERS_SERVER_PORT_FIELD,
	
	/** Id to be given to the button which is used to add the ldap servers to the list */
	LDAP_SERVERS_ADD_SERVER_DIALOG_OK_BUTTON,
	
	/** Id to be given to the button which is used to submit the changes made to the existing 
	 * ldap servers */
	LDAP_SERVERS_EDIT_SERVER_DIALOG_SAVE_BUTTON,
	
	/** Id to be given to the button which is used to cancel the add or edit operation of the ldap servers */
	LDAP_SERVER_DIALOG_CANCEL_BUTTON,
	
	/** Id to be used to identify the message panel in the setup options while updating the LDAP server */
	LDAP_SERVER_MESSAGE_PANEL,
	
	/** Id to be used to identify the erroe dialog which is displayed when add operation of LDAP server fails */
	LDAP_SERVER_ADD_FAILED_ERROR_DIALOG,
	
	/** Id to be used to identify the error dialog which is displayed when edit operation of LDAP server fails */
	LDAP_SERVER_EDIT_FAILED_ERROR_DIALOG,

	/** Id to be given to the AutoSupport enable panel */
	AUTOSUPPORT_ENABLE_CONTENT_PANEL,
	
	/** Id to be given used for identifying the AutoSupport enable field */ 
	AUTOSUPPORT_ENABLED_FIELD,
	
	/** Id to be given to the Auto Support enable check box label */
	AUTOSUPPORT_ENABLED_CHECKBOX_LABEL,	
	
	/** Id to be given to the field holds the product emergency UUID */
	AUTOSUPPORT_PRODUCT_UUID ,
	
	/** Id to be given to the actions heading label on AutoSupport page */
	AUTOSUPPORT_SETTINGS_ACTIONS_HEADING_LABEL,
	
	/** Id to be given to the on-demand AutoSupport heading label on AutoSupport page */
	AUTOSUPPORT_SETTINGS_ONDEMAND_AUTOSUPPORT_HEADING_LABEL,
	
	/** Id to be given to the check box/drop down button, which is used to enable or disable sending
	 * autosupport data to technical support */
	AUTOSUPPORT_SETTINGS_SEND_AUTOSUPPORT_TO_NETAPP_CHECKBOX,
	
	/** Id to be given to the panel for sending autosupport data to technical support */
	AUTOSUPPORT_SEND_TO_NETAPP_CONTENT_PANEL,
	
	/** Id to be given to label showing autoupdate post the value setting in settings UI*/
	AUTOSUPPORT_SEND_AUTOSUPPORT_TO_NETAPP_LABEL,
	
	/** Id to be given to the autosupport email panel, which is used to enter the autosupport email details */
	AUTOSUPPORT_SEND_TO_EMAIL_CONTENT_PANEL,
	
	/** Id to be used for the label displaying the value of whether autosuport data 
	 * should be sent to specified email address */
	AUTOSUPPORT_SEND_AUTOSUPPORT_TO_EMAIL_LABEL,
	
	/* Id to be given to the information heading label on AutoSupport page */
	AUTOSUPPORT_SETTINGS_INFORMATION_HEADING_LABEL,
	
	/** Id to be given to the check box/drop down button which is used to enable or disable autosupport
	 * data to be sent to specified email address */
	AUTOSUPPORT_SETTINGS_SEND_AUTOSUPPORT_TO_EMAIL_CHECKBOX,
	
	/** Id to be given to the field which is used to update autosupport email address */
	AUTOSUPPORT_SEND_AUTOSUPPORT_TO_EMAIL_FIELD,
	
	
	/** Id to be given to the submit button which is used to submit the user provided autosupport 
	 * details */
	AUTOSUPPORT_SEND_BUTTON,
	
	/** Id to be given to the button which is used to view the the description text 
	 * for the autosupport*/
	AUTOSUPPORT_VIEW_DESCRIPTION_BUTTON,
	
	/** Id to be given to the button which is used to view the certificate */
	HTTPS_CERTIFICATE_VIEW_BUTTON,

	/** Id to be given to the text area which shows the current certificate. */
	HTTPS_CERTIFICATE_VIEW_TEXTAREA,

	/** Id to be given to the "Download CSR" button */
	HTTPS_CERTIFICATE_DOWNLOAD_CSR_BUTTON,

	/** Id to be given to the "Generate New Certificate" button */
	HTTPS_CERTIFICATE_REGENERATE_BUTTON,
	
	/** Id to be given to the "Install" button which is used to install a new Certificate */
	HTTPS_CERTIFICATE_INSTALL_BUTTON,
	
	/** Id to be given to the form used for installing a certificate */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_FORM,
	
	/** Id to be given to the XSRF hidden field used for installing a certificate */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_XSRF_TOKEN,
	
	/** Id to be given to the file upload field used for installing a certificate */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_FILE_UPLOAD,

	/** Id to be given to the "Install"	 button in the certificate install dialog */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_INSTALL_BUTTON,

	/** Id to be given to the "Cancel" button in the certificate install dialog */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_CANCEL_BUTTON,

	/** Id to be given to the success dialog displayed when certificate installation 
	 * is successful */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_SUCCESS_DIALOG,

	/** Id to be given to the "Close" button in the success dialog */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_SUCCESS_DIALOG_CLOSE_BUTTON,

	/** Id to be given to the failure dialog box */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_ERROR_DIALOG,

	/** Id to be given to the "Close" button in the failure dialog */
	HTTPS_CERTIFICATE_INSTALL_DIALOG_ERROR_DIALOG_CLOSE_BUTTON,
	
	/** Id to be given to the certificate heading label */
	HTTPS_SETTINGS_CERTIFICATE_HEADING_LABEL,
	
	/** Id to be given to the general settings panel, holds the general settings related fields */
	GENERAL_SETTINGS_CONTENT_PANEL,
	
	/** Id to be given to the field, which holds the value of number of days 
	 * after which the events should be purged */
	GENERAL_SETTINGS_EVENT_PURGE_AGE_FIELD,
	
	/** Id to be given to the button which is used to manually purge the events */
	GENERAL_SETTINGS_EVENT_PURGE_NOW_BUTTON,

	/** Id to be given to the field, which holds the "from" address entry for the outgoing mail messages */
	NOTIFICATION_SETTINGS_EMAIL_FROM_ADDRESS_FIELD,
	
	/** Id to be given to the text field which holds the smtp host name/IP address */
	NOTIFICATION_SETTINGS_SMTP_HOST_FIELD,
	
	/** Id to be given to the text field which holds the smtp username */
	NOTIFICATION_SETTINGS_SMTP_USERNAME_FIELD,
	
	/** Id to be given to the text field which holds the smtp password */
	NOTIFICATION_SETTINGS_SMTP_PASSWORD_FIELD,
	
	/** Id to be given to the text field which holds the smtp port */
	NOTIFICATION_SETTINGS_SMTP_PORT_FIELD,
	
	/** Id to be given to the check box which is used to enable/disable the ssl in smtp email */
	NOTIFICATION_SETTINGS_SMTP_SSL_ENABLED_FIELD,
	
	/** Id to be given to the field, which holds th dns name/ipaddress of the trap receiver */
	NOTIFICATION_SETTINGS_SNMP_TRAP_DESTINATION_FIELD,
	
	/** Id to be given to the field, which holds the port number of the trap receiver */
	NOTIFICATION_SETTINGS_SNMP_OUTBOUND_TRAP_PORT_FIELD,
	
	/** Id to be given to the field, which holds the community string of the trap receiver */
	NOTIFICATION_SETTINGS_COMMUNITY_FIELD,
	
	/** Id to be given to the field which holds the snmp authentication password  */
	NOTIFICATION_SETTINGS_AUTHENTICATION_PASSWORD,
	
	/** Id to be given to the field which holds the snmp authentication protocol */
	NOTIFICATION_SETTINGS_AUTHENTICATION_PROTOCOL,
	
	/** Id to be given to the field which holds the snmp privacy password */
	NOTIFICATION_SETTINGS_PRIVACY_PASSWORD,
	
	/** Id to be given to the field which holds the snmp privacy protocol */
	NOTIFICATION_SETTINGS_PRIVACY_PROTOCOL,
	
	/** Id to be given to the field which holds the snmp engine id(authoritative-user)  */
	NOTIFICATION_SETTINGS_SNMP_ENGINE_ID,
	
	/** Id to be given to the field which holds the snmp  security name  */
	NOTIFICATION_SETTINGS_SNMP_SECURITY_NAME,
	
	/** Id to be given to the field which holds the snmp protocol version*/
	NOTIFICATION_SETTINGS_SNMP_VERSION,
	
	/** Id to be given to checkbox field of security settings for enabling and disabling 
	 * host certificate verification */
	SECURITY_SETTINGS_HOST_CERTIFICATE_VERIFICATION_CHECKBOX_FIELD,
	
	/** Id to be given to checkbox field of security settings for enabling and disabling 
	 * enable host name verification */
	SECURITY_SETTINGS_HOST_NAME_VERIFICATION_ENABLE_CHECKBOX_FIELD,

	/** Id to be give to the field which hold the authentication cache duration value */
	SECURITY_SETTINGS_AUTH_CACHE_DURATION_FIELD,
	
	/* Id to be given to check box field in the ontap security settings for ssl enable */
	ONTAP_SETTINGS_SSL_ENABLE_CHECKBOX_FIELD,
	
	/* Id to be given to text field in the ontap security settings for ssl port */
	ONTAP_SETTINGS_SSL_PORT_FIELD,
	
	/** Id to be given to text field in the management tools settings for ping timeout **/
	ONTAP_SETTINGS_PING_TIMEOUT_FIELD,
	
	/** Id to be given to the email panel heading label */
	NOTIFICATION_SETTINGS_EMAIL_HEADING_LABEL,
	
	/** Id to be given to the SNMP panel heading label */
	NOTIFICATION_SETTINGS_SNMP_HEADING_LABEL,
	
	/** Id for Event purge label */
	EVENT_SETTINGS_PURGE_LABEL,
	
	/** Id for Event settings */ 
	EVENT_SETTINGS_HEADING,
	
	/** Id for Event purge frequency */
	EVENT_SETTINGS_PURGE_FREQUENCY_LABEL,
	
	/** Id for Event purge days label */
	EVENT_SETTINGS_PURGE_DAYS_LABEL,
	
	/** Id for event purge frequency combolist */
	EVENT_SETTINGS_EVENT_PURGE_FREQUENCY_COMBO_BOX,
	
	/** Id for label which seperates purge age and purge frequency fields */
	OR_LABEL,

	/** Id to be given to the notification settings page */
	SETUP_OPTIONS_NOTIFICATION_SETTINGS_PAGE,
	
	/** Id to be given to the page heading of the Quota settings/rules page */
	QUOTA_SETTINGS_RULES_PAGE_TITLE,
	
	/** Id to be given to the page help text of the Quota settings/rules page */
	QUOTA_SETTINGS_RULES_PAGE_HELP,
	
	/** Id to be given to the message panel which is displayed when saving the Quota
	 * settings/rules page succeeds */
	QUOTA_SETTINGS_RULES_PAGE_SUCCESS_MESSAGE_PANEL,
	
	/** Id to be given to the panel which is used to display the 
	 * validation errors of Quota settings/rules */
	QUOTA_SETTINGS_RULES_PAGE_VALIDATION_ERROR_PANEL,
	
	/** Id to be given to the help text above the rules editor */
	QUOTA_SETTINGS_RULES_PAGE_HELP_TEXT_ABOVE_RULES_EDITOR,
	
	/** Id to be given to the variables help link of quota settings/rules page */
	QUOTA_SETTINGS_RULES_PAGE_VARIABLES_HELP_LINK,
	
	/** Id to be given to the variables help popup windows of quota settings/rules page */
	QUOTA_SETTINGS_RULES_PAGE_VARIABLES_HELP_WINDOW,
	
	/** Id to be given to the rules editor of the Quota settings/rules page */
	QUOTA_SETTINGS_RULES_PAGE_RULES_EDITOR,
	
	/** Id to be given to the help text below the rules editor */
	QUOTA_SETTINGS_RULES_PAGE_HELP_TEXT_BELOW_RULES_EDITOR,
	
	/** Id to be given to the rule text below the rules editor */
	QUOTA_SETTINGS_RULES_PAGE_RULE_TEXT_BELOW_RULES_EDITOR,
	
	/** Id to be given to the validate button which is used to validate the content
	 * of the rules editor */
	QUOTA_SETTINGS_RULES_PAGE_VALIDATE_BUTTON,
	
	/** Debug id which can be used for the rules editor page */
	SETUP_OPTIONS_QUOTA_PAGE,
	
	/** Debug id which identify the item in setup options panel that interacts with rules editor */
	SETUP_OPTIONS_SELECTOR_PANEL_QUOTA_SETTINGS_ITEM,
	
	/** Id to be given to the page heading text of the Quota Notification rules page */
	QUOTA_NOTIFICATION_PAGE_TITLE,
	
	/** Id to be given to the page help text of the Quota Notification page */
	QUOTA_NOTIFICATION_PAGE_HELP,
	
	/** Id to be given to the "From" label of Quota Notification page */
	QUOTA_NOTIFICATION_PAGE_FROM_LABEL,
	
	/** Id to be given to the from text field of Quota Notification page */
	QUOTA_NOTIFICATION_PAGE_FROM_FIELD,
	
	/** Id to be given to the help icon of the from text field holding the information of 
	 * the behavior of from address when user did not define one. */
	QUOTA_NOTIFICATION_PAGE_FROM_HELP,
	
	/** Id to be given to the subject label of the Quota Notification rules page */
	QUOTA_NOTIFICATION_PAGE_SUBJECT_LABEL,
	
	/** Id to be given to the text field which is used to define the email subject 
	 * of the Quota Notification page.  */
	QUOTA_NOTIFICATION_PAGE_SUBJECT_FIELD,
	
	/** Id to be given to the help text shown above the email message editor of the 
	 * quota notification page*/
	QUOTA_NOTIFICATION_PAGE_TEXT_ABOVE_EDITOR,
	
	/** Id to be given to the email message editor*/
	QUOTA_NOTIFICATION_PAGE_EMAIL_FORMAT_EDITOR,
	
	/** Id to be given to the preview button which is used to preview the email notification
	 * page(other components)*/
	QUOTA_NOTIFICATION_PAGE_PREVIEW_BUTTON,
	
	/** Id to be used to show the preview dialog to the user to display the email notification
	 * format.*/
	QUOTA_NOTIFICATION_PREVIEW_DIALOG,
	
	/** Id to be given to the "Close" button on the dialog box which is shown to the user
	 * to display the email notification format*/
	QUOTA_NOTIFICATION_PREVIEW_DIALOG_CLOSE_BUTTON,	
	
	/** Id to be given to the title field of the Quota Notification Dialog shown to the 
	 * user for email notification page*/
	QUOTA_NOTIFICATION_PREVIEW_DIALOG_TITLE,
	
	/** Id to be given to the 'from' address field of the Quota Notification Dialog shown 
	 * to the user for email notification page */
	QUOTA_NOTIFICATION_PREVIEW_DIALOG_FROM_ADDRESS,	
	
	/** Id to be given to the 'Subject' field of the Quota Notification Dialog shown 
	 * to the user for email notification page */
	QUOTA_NOTIFICATION_PREVIEW_DIALOG_SUBJECT,	
	
	/** Id to be given to the 'Email Message' field of the Quota Notification Dialog shown 
	 * to the user for email notification page */
	QUOTA_NOTIFICATION_PREVIEW_DIALOG_EMAIL_CONTENT,	

	/** Debug Id for the help icon that provides the user some help on entering DB username */
	WFA_DBUSERNAME_HELP,
	
	/** Debug Id for the help icon that provides the user some help on entering username */
	WFA_USERNAME_HELP,

	/** Debug Id for the help icon that provides the user some help on entering port number */
	WFA_PORT_HELP,
	
	/** Id for the field where the DB username is entered */
	WFA_DBUSERNAME,
	
	/** Id for the field where the host name/address is entered */
	WFA_HOST,
	
	/** Id for the field where the password is entered */
	WFA_PASSWORD,
	
	/** Id for the field where the port number is entered  */
	WFA_PORT,
	
	/** Id for the field where the user enters the WFA username */
	WFA_USERNAME,
	
	/** Id for the button to remove WFA setup  */
	WFA_REMOVE_SETUP_BUTTON,
	
	/** Id for the dialog to confirm WFA setup removal */
	REMOVE_WFA_SETUP_CONFIRMATION_DIALOG,
	
	/** Id for the field where the user enters the WFA DB password */
	WFA_DBPASSWORD,
	
	/** Id for the help icon that provides the user some help on entering DB password */
	WFA_DBPASSWORD_HELP,
	
	/** Id for the help icon that provides the user some help on entering hostname */
	WFA_HOST_HELP,
	
	/** Id for the message panel showing message on successful termination of WFA setup */
	WFA_SETUP_SUCCESS_MESSAGE_PANEL,
	
	/** Id for help icon that provides the user some help on entering password */
	WFA_PASSWORD_HELP,

	/** Debug id which can be used for the WFA setup page */
	SETUP_OPTIONS_WFA_SETUP_PAGE,

        /** Debug Id for the authentication settings panel*/
        SETUP_OPTIONS_AUTHENTICATION_SETUP_PAGE,

        /** Debug Id to navigate to the authentication settings panel */
        SETUP_OPTIONS_SETUP_AUTHENTICATION_SETTINGS_ITEM,

	/* Id to be given for the check box which is used for enabling or disabling
     * IDP based remote authentication 
     */
        ENABLE_IDP_BASED_AUTHENTICATION,

	/* Id to be given for the label which contains the IDP host name
	 * configured to which DFM sends the SSO requests
	 */
	IDP_HOST_URI_LABEL,	
	
	/* Id to be given for the label which contains the IDP host 
	 * name configured to which DFM sends the SSO requests
	 */
	IDP_HOST_URI,

	/* Id to be given for the label which contains the IDP 
	 * meta data configured for SSO authentication
	 */
	IDP_METADATA_LABEL,
	
	/* Id to be given for the label which contains the IDP 
	 * meta data configured for SSO authentication
	 */
	IDP_METADATA,	
	
	/* Id to be given for the page title box for IDP base 
	 * remote authentication
	 */
	IDP_BASED_AUTHENTICATION_PAGE_TITLE,

	/* Id to be given for the text area which contains the help information 
	 * for IDP based remote authentication setup page
	 */
	IDP_BASED_AUTHENTICATION_PAGE_HELP,
	
	/* Id to be given for the page title for LDAP settings page*/
	LDAP_PAGE_TITLE,

	/* Id to be given for the IDP based remote authentication 
	 * disable warning dialog box*/
	IDP_BASED_AUTHENTICATION_SAVE_WARNING_DIALOG,

	/* Id to be given for the 'Yes' button on the IDP based remote authentication 
	 * disable warning dialog box*/
	IDP_BASED_AUTHENTICATION_SAVE_WARNING_DIALOG_YES_BUTTON,

	/* Id to be given for the 'No' button on the IDP based remote authentication 
	 * disable warning dialog box*/
	IDP_BASED_AUTHENTICATION_SAVE_WARNING_DIALOG_NO_BUTTON,
	
	/* Id to be given for the page help text for the Remote Authentication page */
	REMOTE_AUTHENTICATION_PAGE_HELP,
	
	/* Id to be given to the dialog which shows the SSO setup save error message*/
	REMOTE_AUTHENTICATION_SAVE_ERROR_DIALOG,

	/* Id to be given to the 'Close' button on the error dialog box which shows 
	 * the SSO setup save error message */ 	
	REMOTE_AUTHENTICATION_SAVE_ERROR_DIALOG_CLOSE_BUTTON,
	
	/*Id to be given to  'Fetch IDP metat data' button which fetches
	 * IDP metadata from IDP host URL*/ 
	FETCH_IDP_METADATA_BUTTON,

	/*Id to be given to the combo box item from setup options which 
	  * help to navigate to remote authentication setup page
	  */ 
	NAVIGATE_TO_REMOTE_AUTHENTICATION,
	
	/*Id to be given to the combo box item from setup options which 
	  * help to navigate to remote authentication 'Remote users or group' page
	  */ 
	NAVIGATE_TO_REMOTE_USER_OR_GROUP,
	
	/*Id to be given to the IDP based remote authentication page help
	  * text for IDP hotst URI
	  */ 
	IDP_HOST_URL_HELP_MESSAGE,
	
	/*Id to be given to the IDP based remote authentication page help
	  * text for IDP host metadata
	  */ 
	IDP_HOST_METADATA_HELP_MESSAGE,
}
