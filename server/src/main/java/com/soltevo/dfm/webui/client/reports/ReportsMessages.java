package com.soltevo.dfm.webui.client.reports;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * The GWT message interface for report related activity in the UI tier
 * 
 */
public interface ReportsMessages extends Messages {

    /**
     * Gets the page title
     * 
     * @return String
     */
    String pageTitle();

    /**
     * 
     * Refresh Report On Error
     * 
     * @return String
     */
    String refreshReportOnError();

    /**
     * Report unavailable
     * 
     * @return String
     */
    String reportUnavailable();

    /**
     * Collapse all
     * 
     * @return String
     */
    String reportCollapseAll();

    /**
     * Visit online automation store
     * 
     * @return String
     */
    String visitOnlineAutomationStore();

    /**
     * Expand all
     * 
     * @return String
     */
    String reportExpandAll();

    /**
     * Manage report schedules
     * 
     * @return String
     */
    String manageReportSchedules();

    /**
     * Report category - Capacity
     * 
     * @return
     */
    String capacityCategory();

    /**
     * Report details for this category
     * 
     * @param category
     *            the report category
     * @return
     */
    String reportDetails(String category);

    /**
     * Report details for this custom report category
     * 
     * @param category
     *            the report category
     * @return
     */
    String customReportDetails(String category);

    /**
     * 
     * Report category - Inventory
     * 
     * @return
     */
    String inventoryCategory();

    /**
     * 
     * Report category - Operational
     * 
     * @return
     */
    String operationalCategory();

    /**
     * Report category - Data Protection
     * 
     * @return
     */
    String dataProtectionCategory();

    /**
     * Report category - Configuration
     * 
     * @return
     */
    String configurationCategory();

    /**
     * Report customizations help
     * 
     * @return
     */
    String reportCustomizationHelp();

    /**
     * Report overview
     * 
     * @return
     */
    String reportOverview();

    /**
     * Customize this report to view with :
     * 
     * @return
     */
    String customizeThisReportToViewWithColon();

    /**
     * Actions
     * 
     * @return
     */
    String actions();

    /**
     * Schedule report
     * 
     * @return
     */
    String scheduleReport();

    /**
     * Share
     * 
     * @return String
     */
    String share();

    /**
     * Cancel
     * 
     * @return String
     */
    String cancel();

    /**
     * Schedule Name
     * 
     * @return String
     */
    String scheduleName();

    /**
     * Schedule Name :
     * 
     * @return
     */
    String scheduleNameWithColon();

    /**
     * 
     * Recipient Email address : label
     * 
     * @return
     */
    String recipientEmailAddressWithColon();

    /**
     * Report format
     * 
     * @return String
     */
    String reportFormat();

    /**
     * Frequency
     * 
     * @return String
     */
    String frequency();

    /**
     * Report format :
     * 
     * @return String
     */
    String reportFormatWithColon();

    /**
     * Frequency :
     * 
     * @return String
     */
    String frequencyWithColon();

    /**
     * Enter comma seperated values
     * 
     * @return
     */
    String enterCommaSeperatedValues();

    /**
     * Returns the file type as pdf
     * 
     * @return pdf
     */
    String pdf();

    /**
     * Returns the file type as xhtml
     * 
     * @return xhtml
     */
    String xhtml();

    /**
     * Returns the file type as csv
     * 
     * @return csv
     */
    String csv();

    /**
     * Returns the file type as excel
     * 
     * @return excel
     */
    String excel();

    /**
     * Returns the file type as text
     * 
     * @return text
     */
    String text();

    /**
     * Returns frequency type as hourly
     * 
     * @return hourly
     */
    String hourly();

    /**
     * Returns frequency type as daily
     * 
     * @return daily
     */
    String daily();

    /**
     * Returns frequency type as weekly
     * 
     * @return weekly
     */
    String weekly();

    /**
     * Returns frequency type as monthly
     * 
     * @return monthly
     */
    String monthly();

    /**
     * Returns at
     * 
     * @return at
     */
    String at();

    /**
     * Returns on
     * 
     * @return on
     */
    String on();

    /**
     * Returns hh:mm
     * 
     * @return hh:mm
     */
    String hhMM();

    /**
     * Returns mm
     * 
     * @return mm
     */
    String mm();

    /**
     * Returns day as monday
     * 
     * @return monday
     */
    String monday();

    /**
     * Returns day as tuesday
     * 
     * @return tuesday
     */
    String tuesday();

    /**
     * Returns day as wednesday
     * 
     * @return wednesday
     */
    String wednesday();

    /**
     * Returns day as thursday
     * 
     * @return thursday
     */
    String thursday();

    /**
     * Returns day as friday
     * 
     * @return friday
     */
    String friday();

    /**
     * Returns day as saturday
     * 
     * @return saturday
     */
    String saturday();

    /**
     * Returns day as sunday
     * 
     * @return sunday
     */
    String sunday();

    /**
     * Returns select day
     * 
     * @return select day
     */
    String selectDay();

    /**
     * Returns share report
     * 
     * @return share report
     */
    String shareReport();

    /**
     * Returns share report success message
     * 
     * @return successfully shared report
     */
    String shareReportSuccessMessage();

    /**
     * Schedule created
     * 
     * @return schedule created
     */
    String scheduleCreatedSuccessMessage();

    /**
     * Email address of a recipient
     * 
     * @return Recipient email address:
     */
    String recipientEmailAddress();

    /**
     * Subject
     * 
     * @return subject
     */
    String subject();

    /**
     * Returns the schedules label
     * 
     * @param count
     *            The schedule count
     * @return the schedules label
     */
    String schedules(int count);

    /**
     * Add schedule
     * 
     * @return add schedule
     */
    String addSchedule();

    /**
     * Available reports
     * 
     * @return available reports
     */
    String availableReports();

    /**
     * Selected reports
     * 
     * @return selected reports
     */
    String selectedReports();

    /**
     * Delete schedule label
     * 
     * @return delete schedule
     */
    String deleteSchedule();

    /**
     * Discard unsaved changes
     * 
     * @return
     */
    String doYouWantToDiscardUnsavedChanges();

    /**
     * No schedule exists for specified reports
     * 
     * @return no schedule exists for this
     */
    String noScheduleExists();

    /**
     * Delete schedule
     * 
     * @return delete schedule
     */
    String warningDeleteSchedule();

    /**
     * Report category label
     * 
     * @return report category:
     */
    String reportCategoryWithColon();

    /**
     * Select category
     * 
     * @return select category
     */
    String selectCategory();

    /**
     * Show more
     * 
     * @param count count argument
     */
    String showMoreLinkWithCount(int count);

    /**
     * Yes (
     * 
     * @return String
     */
    String scheduledYesWithOpeningBrace();

    /**
     * No
     * 
     * @return String
     */
    String scheduledNo();

    /**
     * Closing partner of scheduledYesWithOpeningBrace; the two are joined around the text shown
     * between them.
     */
    String closingBrace();

    /**
     * Schedule updated
     * 
     * @return
     */
    String scheduleUpdateSuccess();

    /**
     * Schedule added
     * 
     * @return
     */
    String scheduleAddSuccess();

    /**
     * Schedule deleted sucessfully
     * 
     * @return
     */
    String scheduleDeleteSuccess();

    /**
     * Maximum length of Schedule name field
     * 
     * @return
     */
    String scheduleNameLimit();

    /**
     * 
     * Report category - Capacity
     * 
     * @return
     */
    String capacity();

    /**
     * 
     * Report category - Operational
     * 
     * @return
     */
    String operational();

    /**
     * 
     * Report category - Inventory
     * 
     * @return
     */
    String inventory();

    /**
     * 
     * Report category - Imported
     * 
     * @return
     */
    String imported();

    /**
     * 
     * Report category - Data Protection
     * 
     * @return
     */
    String dataProtection();

    /**
     * 
     * Report category - Configuration
     * 
     * @return
     */
    String configuration();

    /**
     * Schedule label
     * 
     * @return
     */
    String schedule();

    /**
     * Error message if reports have not been selected for scheduling
     * 
     * @return
     */
    String emptyReportsError();

    /**
     * Report schedules label
     * 
     * @return
     */
    String reportSchedules();

    /**
     * Select schedule preference label
     * 
     * @return
     */
    String selectSchedulePreference();

    /**
     * Using existing schedule radio button description
     * 
     * @return
     */
    String usingExistingScheduleDescription();

    /**
     * Create new schedule description
     * 
     * @return
     */
    String createNewSchedule();

    /**
     * None
     * 
     * @return
     */
    String none();

    /**
     * Get label for run report icon.
     * 
     * @return
     */
    String runReport();

    /**
     * Get label for delete report.
     * 
     * @return
     */
    String deleteReport();

    /**
     * Get label for import report.
     * 
     * @return
     */
    String importReport();

    /**
     * 
     * Imported reports
     * 
     * @return
     */
    String importedReports();

    /**
     * Label for refresh button
     * 
     * @return
     */
    String refresh();

    /**
     * Message for refresh warning dialog
     * 
     * @return
     */
    String refreshWarningDialogMessage();

    /**
     * Custom Reports
     * 
     * @return
     */
    String customReports();

    /**
     * Select custom report file label
     * 
     * @return
     */
    String selectReportFileWithColon();

    /**
     * Import report title
     * 
     * @return
     */
    String importTitle();

    /**
     * Custom report successfully imported
     * 
     * @return
     */
    SafeHtml importSuccess();

    /**
     * Custom report file importing field tooltip
     * 
     * @return tooltip for report file import field
     */
    String importReportToolTipReportFile();

    /**
     * Report name : field name
     * 
     * @return
     */
    String nameWithColon();

    /**
     * Description : field label
     * 
     * @return
     */
    String descriptionWithColon();

    /**
     * Custom report name importing field tooltip
     * 
     * @return tooltip for report name import field
     */
    String importReportToolTipReportName();

    /**
     * Custom report description importing field tooltip
     * 
     * @return tooltip for report description import field
     */
    String importReportToolTipReportDesc();

    /**
     * Error in custom report file extension
     * 
     * @return
     */
    String fileExtnError();

    /**
     * Save report customization title
     * 
     * @return
     */
    SafeHtml saveCustomReport();

    /**
     * Save as a custom report title
     * 
     * @return
     */
    SafeHtml saveCustomizedReportAs();

    /**
     * Custom report description import reference tooltip
     * 
     * @return tooltip for custom report description
     */
    String saveReportCustomizationDescTooltip();

    /**
     * Custom Report name label
     * 
     * @return
     */
    String reportName();

    /**
     * Custom Report description
     * 
     * @return
     */
    String description();

    /**
     * Custom report note
     * 
     * @return
     */
    String customizationNoteMaxChars();

    /**
     * Custom Report name maximum length
     * 
     * @return
     */
    String customReportNameLimit();

    /**
     * Custom Report description maximum length
     * 
     * @return
     */
    String customReportDescLimit();

    /**
     * Custom Report saved successfully
     * 
     * @return
     */
    String customReportSuccessMessage();

    /**
     * Messages to enable interactive mode
     * 
     * @return
     */
    String enableInteractiveModeMessage();

    /**
     * Custom Report deleted successfully.
     * 
     * @return
     */
    String customReportDeleteSuccess();

    /**
     * Imported report deleted successfully.
     * 
     * @return
     */
    String importedReportDeleteSuccess();

    /**
     * Custom Report delete warning.
     * 
     * @return
     */
    String customReportDeleteWarning();

    /**
     * Imported report delete warning.
     * 
     * @return
     */
    String importedReportDeleteWarning();

    /**
     * No imported reports message.
     * 
     * @return
     */
    String noImportedReports1();

    /**
     * No imported reports message.
     * 
     * @return
     */
    String noImportedReports2();

    /**
     * Editor loading message.
     * 
     * @return
     */
    String reportLoadingInProgress();

    /**
     * Editor loading message.
     * 
     * @return
     */
    String reportLoadingConnectionError();

    /**
     * Editor laoding message for error
     * 
     * @param errormessage
     *            the error message
     * @return the editor loading error message
     */
    String reportLoadingOtherError(String errormessage);

    /**
     * Error message
     * 
     * @return Error Message is
     */
    String reportInitError(String reportResponse);

    /**
     * The entries from here down have no javadoc; GWT still needs a matching key in each
     * properties file for every method, or generation fails.
     */
    String specifyDatabaseUser();

    String password();

    String name();

    String newReportUsername();

    /**
     * The method name is used as the message key, so renaming it, including the spelling, needs
     * the same change in every locale file.
     */
    String conformPassword();

    String confirmPasswordNotMatch();

    /**
     * The key is spelled as the method name; a corrected spelling must be changed in the
     * properties files as well.
     */
    String reportUserDiscription();

    String existingUsers();

    String createNewReportUser();

    String reportUserNameComboHelp();

    /**
     * The access-path methods below return fixed strings per report; callers may match on them, so
     * text changes are not only cosmetic.
     */
    String storageSummaryAccessPath();

    String aggregateCapacityUtilizationAccesspath();

    String volumeCapacityUtilizationAccesspath();

    String qtreeCapacityUtilizationAccesspath();

    String clusterInventoryUtilizationAccessPath();

    String nfsExportAccessPath();

    String svmInventoryAccesspath();

    String unprotectedVolumeAccesspath();

    String volumeRelationShipsInventoryAccesspath();

    String volumeTransferRateStatusAccessPath();

    String volumeTransferRateAccessPath();

    String eventsAccessPath();

    /**
     * deprecation label
     * 
     * @return Label
     */
    String getDepricationMessage();
}
