package com.soltevo.transition.setup.wizard.util;

/**
 * The Enum DisplayItemId.
 */
public enum DisplayItemId {

	/** The invalid display item id. */
	INVALID_DISPLAY_ITEM_ID,

	/** The setup wizard id. */
	SETUP_WIZARD_ID,

	/** The transition wizard id. */
	TRANSITION_WIZARD_ID,

	/** The screen start id. */
	SCREEN_START_ID,

	/** The screen wizard main menu id. */
	SCREEN_WIZARD_MAIN_MENU_ID,

	/** The screen setup main menu id. */
	SCREEN_SETUP_MAIN_MENU_ID,

	/** The screen existing session id. */
	SCREEN_EXISTING_SESSION_ID,

	/** The screen new session id. */
	SCREEN_NEW_SESSION_ID,

	/** The screen info7mode id. */
	SCREEN_INFO_7MODE_ID,

	/** The screen infocmode id. */
	SCREEN_INFO_CMODE_ID,

	/** The screen cmode vserver id. */
	SCREEN_CMODE_VSERVER_ID,

	/** The screen cmode volume id. */
	SCREEN_CMODE_VOLUME_ID,

	/** The screen lif config. */
	SCREEN_LIF_CONFIG,

	/** The screen7 mode volume id. */
	SCREEN_7MODE_VOLUME_ID,

	/** The screen precheck. */
	SCREEN_PRECHECK,

	/** The screen select vserver id. */
	SCREEN_SELECT_VSERVER_ID,

	/** The screen data copy. */
	SCREEN_DATA_COPY,

	/** The screen exit id. */
	SCREEN_EXIT_ID,

	/** Snapmirror Source Information **/
	SCREEN_SNAPMIRROR_SOURCES_INFO,

	/** start session id **/
	SCREEN_START_SESSION,

	/** SCREEN_PAUSE_SESSION id **/
	SCREEN_PAUSE_SESSION,

	/** SCREEN_ABORT_SESSION id **/
	SCREEN_ABORT_SESSION,

	/** SCREEN_RESUME_SESSION id **/
	SCREEN_RESUME_SESSION,

	/** SCREEN_RESYNC_SESSION id **/
	SCREEN_RESYNC_SESSION,

	/** SCREEN_UPDATE_SESSION id **/
	SCREEN_UPDATE_SESSION,

	/** SCREEN_PRECUTOVER_SESSION id **/
	SCREEN_PRECUTOVER_SESSION,

	/** SCREEN_CUTOVER_SESSION id **/
	SCREEN_CUTOVER_SESSION,

	/** SCREEN_SWITCH_SESSION id **/
	SCREEN_SWITCH_SESSION,

	/** The screen end id. */
	SCREEN_END_ID,

	/** The block start id. */
	BLOCK_START_ID,

	/** The block credentials7mode id. */
	BLOCK_CREDENTIALS_7MODE_ID,

	/** The block credentials cmode id. */
	BLOCK_CREDENTIALS_CMODE_ID,

	/** The block cmode vserver id. */
	BLOCK_CMODE_VSERVER_ID,

	/** The block7 mode volume id. */
	BLOCK_7MODE_VOLUME_ID,

	/** The block lif include existing. */
	BLOCK_LIF_INCLUDE_EXISTING,

	/** The block lif handle selected existing. */
	BLOCK_LIF_HANDLE_SELECTED_EXISTING,

	/** The block lif include new. */
	BLOCK_LIF_INCLUDE_NEW,

	/** The block lif details for new select. */
	BLOCK_LIF_DETAILS_FOR_NEW_SELECT,

	/** The Constant BLOCK_LIF_CONFIG. */
	BLOCK_LIF_CONFIG,

	/** The block lif menu. */
	BLOCK_LIF_MENU,

	/** The block lif modify. */
	BLOCK_LIF_MODIFY,

	/** The block lif remove. */
	BLOCK_LIF_REMOVE,

	/** The block cmode volume modify. */
	BLOCK_CMODE_VOLUME_MODIFY,

	/** The block cmode volume modify vol. */
	BLOCK_CMODE_VOLUME_MODIFY_VOL,

	/** The block cmode volume sub menu id. */
	BLOCK_CMODE_VOLUME_SUB_MENU_ID,

	/** The block cmode volume top menu id. */
	BLOCK_CMODE_VOLUME_TOP_MENU_ID,

	/** The block cmode volume exclude. */
	BLOCK_CMODE_VOLUME_EXCLUDE,
	
	/** The block precheck. */
	BLOCK_PRECHECK,

	/** The block show session. */
	BLOCK_SHOW_SESSION,

	/** The block select vserver id. */
	BLOCK_SELECT_VSERVER_ID,

	/** The block info7mode id. */
	BLOCK_INFO_7MODE_ID,

	/** The block infocmode id. */
	BLOCK_INFO_CMODE_ID,

	/** The block main secondary7 mode credentials. */
	BLOCK_MAIN_SECONDARY_7MODE_CREDENTIALS,

	/** The block main primary cmode credentials. */
	BLOCK_MAIN_PRIMARY_CMODE_CREDENTIALS,

	/** The block end id. */
	BLOCK_END_ID,

	/** The block AD Server credentials id. */
	BLOCK_AD_SERVER_CREDENTIALS_ID,

	/** The block KRB Server credentials id. */
	BLOCK_KRB_SERVER_CREDENTIALS_ID,

	/** The info c Mode Volume id. */
	INFO_CMODE_VOLUME_ACCEPT_CREATE_ID,

	/** The info c Mode Volume display id. */
	INFO_CMODE_VOLUME_DISPLAY_ID,

	/** The info snapmirror relations display id. */
	INFO_SNAPMIRROR_RELATIONS_DISPLAY_ID,

	/** The question start id. */
	QUESTION_START_ID,

	/** The question session does not exist id. */
	QUESTION_SESSION_DOES_NOT_EXIST_ID,

	/** The question session type id. */
	QUESTION_SESSION_TYPE_ID,

	/** The question host name id. */
	QUESTION_HOST_NAME_ID,

	/**
	 * Ordinal-based code. Keep its position among the QUESTION_ entries unless every user of the
	 * code changes with it.
	 */
	QUESTION_STREAM_COUNT_ID,

	QUESTION_THROTTLE_ID,

	QUESTION_HOST_IP_ADDRESS_ID,

	QUESTION_ALTERNATE_IP_ID,

	/** The question admin username id. */
	QUESTION_ADMIN_USERNAME_ID,

	/** The question admin password id. */
	QUESTION_ADMIN_PASSWORD_ID,

	/** The question7 mode v filer id. */
	QUESTION_7MODE_VFILER_ID,

	/** The question7 mode lug cifs access. */
	QUESTION_7MODE_LUG_CIFS_ACCESS,

	/** The question7 m volume selection confirmation. */
	QUESTION_7MVOLUME_SELECTION_CONFIRMATION,

	/** The question7 m volume volume prompt. */
	QUESTION_7MVOLUME_VOLUME_PROMPT,

	/** The question invalid volume prompt. */
	QUESTION_INVALID_VOLUME_PROMPT,

	/** The question continue volume selection id. */
	QUESTION_CONTINUE_VOLUME_SELECTION_ID,

	/** The question aggr list fetch id. */
	QUESTION_AGGR_LIST_FETCH_ID,

	/** The question lif include existing. */
	QUESTION_LIF_INCLUDE_EXISTING,

	/** The question lif include existing confirm. */
	QUESTION_LIF_INCLUDE_EXISTING_CONFIRM,

	/** The question lif handle existing ips. */
	QUESTION_LIF_HANDLE_EXISTING_IPS,

	/** The question lif include new. */
	QUESTION_LIF_INCLUDE_NEW,

	/** The question lif include new confirm. */
	QUESTION_LIF_INCLUDE_NEW_CONFIRM,

	/** The question lif menu. */
	QUESTION_LIF_MENU,

	/** The Constant QUESTION_LIF_SUBMENU. */
	QUESTION_LIF_SUBMENU,

	/** The question lif exit no vserver info. */
	QUESTION_LIF_EXIT_NO_VSERVER_INFO,

	/** The question lif modify list. */
	QUESTION_LIF_MODIFY_LIST,

	/** The question lif modify home node. */
	QUESTION_LIF_MODIFY_HOME_NODE,

	/** The question lif modify home port. */
	QUESTION_LIF_MODIFY_HOME_PORT,

	/** The question lif modify netmask. */
	QUESTION_LIF_MODIFY_NETMASK,

	/** The question lif modify default gateway. */
	QUESTION_LIF_MODIFY_DEFAULT_GATEWAY,

	/** The question lif modify confirm. */
	QUESTION_LIF_MODIFY_CONFIRM,

	/** The question lif remove list. */
	QUESTION_LIF_REMOVE_LIST,

	/** The question lif remove confirm. */
	QUESTION_LIF_REMOVE_CONFIRM,

	/** The question precheck. */
	QUESTION_PRECHECK,

	/** The question skip precehck. */
	QUESTION_SKIP_PRECEHCK,

	/** The question precheck job. */
	QUESTION_PRECHECK_JOB,

	/** Question to save session. */
	QUESTION_SAVE_SESSION,

	/** The question press enter to continue. */
	QUESTION_PRESS_ENTER_TO_CONTINUE,

	/** The question yes or no. */
	QUESTION_YES_OR_NO,

	/** The question want to save session. */
	QUESTION_WANT_TO_SAVE_SESSION,

	/** The question select vserver. */
	QUESTION_SELECT_VSERVER,

	/** The question cmode vserver select id. */
	QUESTION_CMODE_VSERVER_SELECT_ID,

	/** The question cmode vserver create id. */
	QUESTION_CMODE_VSERVER_CREATE_ID,

	/** The question cmode vserver create aggr id. */
	QUESTION_CMODE_VSERVER_CREATE_AGGR_ID,

	/** The question cmode vserver create confirm id. */
	QUESTION_CMODE_VSERVER_CREATE_CONFIRM_ID,

	/** The Constant QUESTION_CMODE_MODIFY_VOLUME_NAMES. */
	QUESTION_CMODE_MODIFY_VOLUME_NAMES,

	/** The question cmode modify volume. */
	QUESTION_CMODE_MODIFY_VOLUME,

	/** The Constant QUESTION_CMODE_MODIFY_VOLUME_AGGREGATES. */
	QUESTION_CMODE_MODIFY_VOLUME_AGGREGATES,

	/** The Constant QUESTION_CMODE_MODIFY_VOLUME_JUNCTION_PATH. */
	QUESTION_CMODE_MODIFY_VOLUME_JUNCTION_PATH,

	/** The Constant QUESTION_CMODE_MODIFY_VOLUME_SIZE. */
	QUESTION_CMODE_MODIFY_VOLUME_SIZE,

	/** The Constant QUESTION_CMODE_MODIFY_VOLUME_COMMIT. */
	QUESTION_CMODE_MODIFY_VOLUME_COMMIT,

	/**
	 * Position fixes its code through getCode(), like every other constant.
	 */
	QUESTION_CMODE_MODIFY_VOLUME_ITERATOR,

	/** The question cmode volume accept create id. */
	QUESTION_CMODE_VOLUME_ACCEPT_CREATE_ID,

	/** The question cmode volume sub menu id. */
	QUESTION_CMODE_VOLUME_SUB_MENU_ID,

	/** The question cmode volume top menu id. */
	QUESTION_CMODE_VOLUME_TOPMENU_ID,

	/** The question cmode volume exclude id. */
	QUESTION_CMODE_VOLUME_EXCLUDE_ID,

	/** The question cmode volume exclude confirm id. */
	QUESTION_CMODE_VOLUME_EXCLUDE_CONFIRM_ID,

	/** The question schedule name. */
	QUESTION_SCHEDULE_NAME,

	/** The question cmode need cluster info. */
	QUESTION_CMODE_SNAPMIRROR_DO_YOU_NEED_CLUSTER_INFO,

	/** The question 7mode need filer info. */
	QUESTION_7MODE_SNAPMIRROR_DO_YOU_NEED_FILER_INFO,

	/** The question change session details. */
	QUESTION_CHANGE_SESSION_DETAILS,

	/**
	 * The session-action questions up to QUESTION_PRECUTOVER_SESSION_MODE take consecutive codes
	 * in this order.
	 */
	QUESTION_SHOW_SESSION,

	QUESTION_START_SESSION,

	QUESTION_START_SESSION_HELP_AND_CONFIRM_START,

	QUESTION_WANT_TO_SESSION_STATUS,

	QUESTION_PAUSE_SESSION,

	QUESTION_ABORT_SESSION,

	QUESTION_RESUME_SESSION,

	QUESTION_RESYNC_SESSION,

	QUESTION_UPDATE_SESSION,

	QUESTION_PRECUTOVER_SESSION,

	QUESTION_CUTOVER_SESSION,

	QUESTION_CONFIRM_NFS_KRB_TRANSITION,

	QUESTION_PRECUTOVER_SESSION_MODE,

	/** The question session name. */
	QUESTION_SESSION_NAME,

	/** The question show session list id. */
	QUESTION_SHOW_SESSION_LIST,

	/** The question wizard main menu id. */
	QUESTION_WIZARD_MAIN_MENU_ID,

	/** The question setup main menu id. */
	QUESTION_SETUP_MAIN_MENU_ID,
	
	/** The question primary data copy IP address. */
	QUESTION_PRIMARY_DATA_COPY_IPADDRESS,
	
	
	/**
	 * Sits before QUESTION_END_ID, so it falls inside the QUESTION_ range.
	 */
	QUESTION_TRANSITION_IPS_FROM_7MODE,

	/**
	 * Range marker. A QUESTION_ constant placed after it falls outside the QUESTION_START_ID to
	 * QUESTION_END_ID range.
	 */
	QUESTION_END_ID,

	/** The wizard exit id. */
	WIZARD_EXIT_ID;

	/**
	 * Gets the code.
	 * 
	 * @Developer: Gets the ordinal value for this Enum.
	 * 
	 * @return the code
	 */
	public int getCode() {
		// Codes are ordinals, so inserting, removing or reordering any constant shifts the code of
		// every constant after it. New constants belong at the end unless every stored or compared
		// code is updated too.
		return ordinal();

	}

}
