/*
 * Localized strings for the jobs screens, looked up through GWT's Messages so that each method
 * stands for one message. They cover the page title, action labels, column headers, labels for job
 * types, states and statuses, and dialog and result texts. By GWT convention the method name is
 * the default key in the properties files, so a rename needs matching entries there.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.google.gwt.i18n.client.Messages;

public interface JobMessages extends Messages {

    /**
     * Title of the jobs page, set by JobPage.
     */
    String jobs();

    /**
     * Labels of the abort and restart actions, used for both the toolbar button and the menu item.
     */
    String abort();

    String restart();

    String viewDetails();

    String viewJobs();

    /**
     * Column headers used by the grid; status() is not among them, since the status column has no
     * header text.
     */
    String id();

    String name();

    String type();

    String state();

    String status();

    String submitted();

    String completed();

    String duration();

    String nameTooltip();

    String unrecognized();

    /**
     * Labels for the job types, one method for each type.
     */
    String jobTypeSubscribe();

    String jobTypeUnsubscribe();

    String jobTypeUpdate();

    String jobTypeConform();

    String jobTypeCleanup();

    String jobTypeImport();

    String jobTypeModify();

    String jobTypeDestroy();

    String jobTypeVolumeCreate();

    String jobTypeRestore();
    
    String jobTypeProtectionConfiguration();
    
    String jobTypeProtectionWorkflowChain();
    
    String jobTypeSnapMirrorOperation();

    String jobTypeWfaCacheAcquisition();

    String jobTypeWfaConfiguration();
    
    String jobTypeClusterAcquisition();
    
    String jobTypeMonitor();
    
    String jobTypeActiveManagement();
    
    String jobTypeCompensation();
    
    String jobTypeCreateFileShare();
    
    String jobTypeCreateTenant();
    
    String jobTypeDeleteTenant();
    
    String jobTypePatchTenant();
    
    String jobTypeCreateActiveDirectory();
    
    String jobTypeDeleteActiveDirectory();
    
    String jobTypePatchActiveDirectory();
    
    String jobTypeCreateEthEndpoint();
    
    String jobTypePatchEthEndpoint();
    
    String jobTypeDeleteFileShare();

    String jobTypeModifyFileShare();

    String jobTypeBulkAssign();

    String jobTypeBulkAssignPSL();

    String jobTypeBulkAssignSEP();
    
    String jobTypeCreateSnapshot();
    
    String jobTypeDeleteSnapshot();
    
    String jobTypeRestoreSnapshot();
    
    String jobTypeSnapshotCreateFileshare();
    
    String jobTypeDeleteEthEndpoint();
    
    /**
     * Labels for job states and job statuses.
     */
    String jobStateRunning();

    String jobStateCompleted();

    String jobStateAborting();

    String jobStateAborted();

    String jobStatusNormal();

    String jobStatusWarning();

    String jobStatusPartialFailures();

    String jobStatusError();

    /**
     * Message of the warning dialog that askForAbortConfirmation shows.
     */
    String confirmAbort();

    /**
     * Texts reporting that an abort or a restart succeeded.
     */
    String abortSuccess();

    String retrySuccess();
    
    String jobTypeIGroupCreate();

    String jobTypeCreateLun();

    String jobTypeUpdateLun();

    String jobTypeDeleteLun();

    String jobTypeUpdatePerformanceServiceLevel();

    String jobTypeUpdateStorageEfficiencyPolicy();

    String jobTypeUpdateConformancePolicy();

    String jobTypeIGroupUpdate();

    String jobTypeIGroupDelete();
    
    String jobTypeCreateSvm();

    String jobTypeModifySvm();

    String jobTypeDeleteSvm();

    String jobTypePerformEventRemediation();

    String jobTypeReverseEventRemediation();
    
    String createDatabaseBackup();
    
    String generateSupportBundle();
}
