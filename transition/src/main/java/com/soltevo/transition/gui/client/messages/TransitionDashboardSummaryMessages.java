/*
 * Supplies the default English texts for the project dashboard: its buttons, tabs, group dialogs,
 * progress notes and confirmation warnings. GWT generates the implementation from these
 * annotations, and each call returns the text for the current locale with any String argument
 * placed in the slot of its position.
 */
package com.soltevo.transition.gui.client.messages;

import com.google.gwt.i18n.client.Messages;

/**
 * interface for transition projects dashboard messages
 */
public interface TransitionDashboardSummaryMessages extends Messages {
    
    @DefaultMessage("Expand All")
    String expandAll();
    
    @DefaultMessage("Collapse All")
    String collapseAll();
    
    @DefaultMessage("Refresh")
    String refresh();
    
    @DefaultMessage("7-Mode to ONTAP (CFT)")
    String cftProjectTabId();
    
    @DefaultMessage("Transition Projects")
    String transitionProjectsTabID();
    
    @DefaultMessage("7-Mode to ONTAP (CBT)")
    String cbtProjectTabId();

    @DefaultMessage("Move To Group")
    String moveProjectsToGrpBtn();

    @DefaultMessage("Delete")
    String removeProjectsBtn();

    @DefaultMessage("Groups")
    String groupsHeading();

    /**
     * groupName goes into {0} with no quotes around it, so projectGrpModifySuccessMsg("Finance")
     * returns "Project Group Finance modified successfully."
     */
    @DefaultMessage("Project Group {0} modified successfully.")
    String projectGrpModifySuccessMsg(String groupName);    

    /**
     * The "\n" is a real line break in the returned string; whether it shows as a break depends on
     * the dialog that displays it.
     */
    @DefaultMessage("Warning! Deleting group will also delete all the projects and associated data in the group. \nDo you want to proceed?")
    String projectGrpDeleteWarningMsg();

    /**
     * The group name fills {0} unquoted, matching the modify message, so the two success notes
     * read alike.
     */
    @DefaultMessage("Project Group {0} deleted successfully.")
    String projectGrpDeleteSuccessMsg(String groupName);

    /**
     * For example, moveProjectsAnotherGrpSuccessMsg("Archive") returns "Projects were moved to
     * group Archive successfully."
     */
    @DefaultMessage("Projects were moved to group {0} successfully.")
    String moveProjectsAnotherGrpSuccessMsg(String groupName);

    @DefaultMessage("Projects not selected")
    String noProjectsSelected();

    @DefaultMessage("Deleting selected projects...")
    String projectDeletionInProgress();

    /**
     * Carries the same embedded line break as the group delete warning, so both prompts split
     * before the question in the same way.
     */
    @DefaultMessage("Warning! Deleting projects is an irreversible process. \nDo you want to proceed?")
    String projectDeleteWarningMsg();    

    @DefaultMessage("Projects were deleted successfully.")
    String projectDeleteSuccessMsg();

    @DefaultMessage("Project modified successfully.")
    String projectModifySuccessMsg();

    @DefaultMessage("Source Controller")
    String sourceController();

    @DefaultMessage("Delete Group")
    String deleteGroup();

    @DefaultMessage("Modify Group")
    String modifyGroup();

    @DefaultMessage("Creating project...")
    String projectCreatngMesg();

    @DefaultMessage("Moving projects to a group...")
    String movingProjectsToGroupMsg();

    @DefaultMessage("Loading project groups...")
    String loadingProjectGroups();

    @DefaultMessage("Project Group Name")
    String projectGrpName();

    @DefaultMessage("Project Details")
    String projectDetailsMsg();

    @DefaultMessage("Project Rename")
    String projectRename();

    @DefaultMessage("Project Name")
    String projectName();

    @DefaultMessage("Project Group Details")
    String projectGrpDetailsMsg(); 
    
    /**
     * This and noCBTProjectsExist share a pattern; name fills {0}.
     */
    @DefaultMessage("There are no {0} projects to display.")
    String noCFTProjectsExist(String name);
    
    /**
     * noCBTProjectsExist("CBT") returns "There are no CBT projects to display."; only the key
     * differs from noCFTProjectsExist, so the two can be translated apart.
     */
    @DefaultMessage("There are no {0} projects to display.")
    String noCBTProjectsExist(String name);
    
    /**
     * The pattern has no placeholder, so the name argument is accepted but never appears in the
     * text.
     */
    @DefaultMessage("There are no projects.")
    String noProjectsExist(@Optional String name);
    
    /**
     * Shares the text "Refresh" with refresh() but has its own key, so the two translations can
     * differ.
     */
    @DefaultMessage("Refresh")
    String refreshProjectGroup();

    @DefaultMessage("Save Group")
    String saveProjectGroup();
    
    /**
     * projectName is placed after the colon in the dialog title.
     */
    @DefaultMessage("View Rollback Results: {0}")
    String viewRollbackResultsDialogTitle(String projectName);
}
