/*
 * Gathers the fixed string identifiers given to buttons, state panels, grids, dialogs and form
 * fields of the dashboard, rollback, project-group and planning screens, grouped by area. The
 * class holds only public static final String constants, so it keeps no state and needs no calls
 * in any order. Each value differs from every other value, so no two widgets given these
 * identifiers share one.
 */
package com.soltevo.transition.gui.client.helpers;

public class DebugUtil {

	public static final String REFRESH_BUTTON_DEBUG_ID = "RefreshButton";
	public static final String ROLLBACK_BUTTON_DEBUG_ID = "RollbackButton";
	public static final String RUN_PRECHECK_BUTTON_DEBUG_ID = "RunPrecheckButton";
	public static final String SVM_PROVISION_BUTTON_DEBUG_ID = "SVMProvisionButton";
	public static final String EXPORT_BUTTON_DEBUG_ID = "ExportButton";
	public static final String CABLING_BUTTON_DEBUG_ID = "CablingButton";
	/**
	 * The value starts with Cutover, which the field name does not show; anything that finds this
	 * button by identifier must use the value, not the field name.
	 */
	public static final String ReadinessCheckButton_DEBUG_ID = "CutoverReadinessCheckButton";
	public static final String IMPORT_BUTTON_DEBUG_ID = "ImportButton";
	public static final String COMMIT_BUTTON_DEBUG_ID = "CommitButton";

	public static final String PLANNING_STATE_DEBUG_ID = "PlanningState";
	public static final String CABLING_STATE_DEBUG_ID = "CablingState";
	public static final String IMPORT_STATE_DEBUG_ID = "ImportState";
	public static final String COMMIT_STATE_DEBUG_ID = "CommitState";
	public static final String SVM_PROVISION_STATE_DEBUG_ID = "SVMProvisionState";
	public static final String EXPORT_STATE_DEBUG_ID = "ExportState";

	// rollback ui debug ids

	public static final String ROLLBACK_EXECUTE_COMMANDS_ON_TARGET_STATE_DEBUG_ID = "ConfirmCommandsOnTargetState";
	/**
	 * In this group the values need not echo their field names: this one and the target and 7-Mode
	 * ones around it read Confirm..., and VERIFY_7MODE_BUTTON_DEBUG_ID's value adds Rollback.
	 */
	public static final String ROLLBACK_CABLING_STATE_DEBUG_ID = "ConfirmCablingState";
	public static final String ROLLBACK_EXECUTE_COMMANDS_ON_7MODE_STATE_DEBUG_ID = "ConfirmCommandsOn7ModeState";
	/**
	 * The value is CanceRollbackButton exactly as written, so a value rebuilt from the field name
	 * would not match it.
	 */
	public static final String CANCEL_ROLLBACK_BUTTON_DEBUG_ID = "CanceRollbackButton";
	public static final String ROLLBACK_PRECHECK_BUTTON_DEBUG_ID = "RollbackPrecheckButton";
	public static final String VERIFY_7MODE_BUTTON_DEBUG_ID = "Verify7ModeRollbackButton";
	public static final String GENERATE_ROLLBACK_STEPS_DEBUG_ID = "GenerateRollbackSteps";
	public static final String GENERATE_MANULA_STEPS_BUTTON_DEBUG_ID = "GenerateManualStepsButton";

	public static final String ROLLBACK_STATE_DEBUG_ID = "RollbackState";
	public static final String COMPLETE_ROLLBACK_DEBUG_ID = "CompleteRollback";
	public static final String RECABLING_STATE_DEBUG_ID = "RecablingState";
	public static final String ROLLBACK_TARGET_STATE_DEBUG_ID = "RollbackTargetState";
	public static final String ROLLBACK_7MODE_STATE_DEBUG_ID = "Rollback7ModeState";
	public static final String ROLLBACK_RESULT_GRID_ID = "RollbackResultGridID";

	// ui debug ids

	public static final String DOWNLOAD_CSV_DEBUGID = "downloadcsv";

	// Rollback - StatusUI constants
	public static final String CLOSE_BUTTON_DEBUG_ID = "clsoeBtn";
	/**
	 * From here on most values are lower-camel case, and CLOSE_BUTTON_DEBUG_ID above holds
	 * clsoeBtn as spelled. Identifiers match letter for letter and by case, so copy the values
	 * rather than derive them from field names.
	 */
	public static final String HELP_ICON_DEBUG_ID = "helpIcon";
	/**
	 * This constant has no DEBUG_ID suffix in its name, and its value is the plain string
	 * storageSystemName.
	 */
	public static final String STORAGE_SYSTEM_NAME = "storageSystemName";

	// Project Group - File Menu

	public static final String PROJECT_NAME_DEBUG_ID = "ProjectName";
	public static final String CHOOSE_EXISTING_PROJECT_GRP_DEBUG_ID = "ChooseProjectGrp";
	/**
	 * The value reads PrjectGrpDesc and must be used as written.
	 */
	public static final String PROJECT_GROUP_DESC_DEBUG_ID = "PrjectGrpDesc";
	public static final String PROJECT_GRP_NAME_DEBUG_ID = "ProjectGrpName";
	public static final String SAVE_BTN_DEBUG_ID = "SaveBtn";
	public static final String CANCEL_BTN_DEBUG_ID = "CancelBtn";

	public static final String SELECT_EXISTING_PROJECT_GRP_RADIO_BTN_DEBUG_ID = "SelectProjectGrpRadioBtn";
	public static final String NEW_PROJECT_GRP_RADIO_BTN_DEBUG_ID = "NewProjectGrpRadioBtn";

	/**
	 * Unlike the earlier groups, these last values end in DebugId, just as their field names end
	 * in DEBUG_ID.
	 */
	public static final String ASSESSMENT_HELP_ICON_DEBUG_ID="assessmentHelpIconDebugId";
	public static final String START_PLANNING_BUTTON_DEBUG_ID="startPlanningButtonDebugId";
	
	/**
	 * CBT and CFT each get a radio-button identifier and a help-icon identifier, and the cbt or
	 * cft prefix tells each pair apart.
	 */
	public static final String CBT_RADIO_BUTTON_DEBUG_ID="cbtRadioButtonDebugId";
	public static final String CFT_RADIO_BUTTON_DEBUG_ID="cftRadioButtonDebugId";
	public static final String CBT_HELP_ICON_DEBUG_ID="cbtHelpIconDebugId";
	public static final String CFT_HELP_ICON_DEBUG_ID="cftHelpIconDebugId";
}
