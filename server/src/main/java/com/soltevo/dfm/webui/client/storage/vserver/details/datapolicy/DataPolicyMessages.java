/*
 * Localized UI text for the data policy screens, resolved through GWT's Messages mechanism. Each
 * method returns the string stored under its own name in the locale's properties file, and any
 * parameters fill that string's {0}, {1} placeholders in declaration order. Some callers insert
 * these strings as text, but the preview dialog and presenter insert some of them as raw HTML.
 * Markup in those translations therefore reaches the page as markup.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.google.gwt.i18n.client.Messages;

public interface DataPolicyMessages extends Messages {

    String infiniteVolumes();

    String manageDataPolicy();

    String newRuleButton();

    String modifyRuleButton();

    String deleteRuleButton();

    String moveUpButton();

    String moveDownButton();

    String ruleId();

    String ruleName();

    String ruleStorageClass();

    String all();

    String rulesUsing();

    String ruleDescription();

    String contentPlacement();

    String defaultRuleNote();

    String activateTooltip();

    String activationSuccess();

    /**
     * The first argument fills placeholder {0} and the second fills {1}.
     */
    public String activationFailureWithRuleError(String alldFailErrors, String rulesFailNote);

    public String activationFailure(String errorMessage);

    public String activateBusyMessage();

    String importBusyMessage();

    public String exportBusyMessage();

    String ruleFilter();

    /**
     * ruleLabel fills placeholder {0}; defaultRule below takes the same argument.
     */
    String nonDefaultRule(String ruleLabel);

    String defaultRule(String ruleLabel);

    String unspecifiedStorageClassMessage();

    String matchAll();

    String matchAny();

    String matchOne();

    String and();

    String matchingCriteria();

    String multipleValueSpecifier();

    String valueSeperator();

    String unspecifiedStorageClassName();

    String editRule();

    String editDialogHeader();

    String saveDialogButton();

    String createDialogHeader();

    String createDialogButton();

    String newFieldDefaultText();

    String addNewFieldButton();

    String deleteFieldButton();

    /**
     * Also the label of the preview dialog's action button; pressing it hides the preview and
     * fires the activate event with true.
     */
    String activateRuleButton();

    String resetRuleButton();

    String importRuleButton();

    String exportRuleButton();

    String deleteRuleMessage();

    String deleteRulesSuccessMessage();

    String deleteRulesSuccessWithErroneousRuleMessage();

    String resetDataPolicyMessage();

    String exportDataPolicyMessage();

    String emptyRuleEditDialogMessage();

    String emptyRuleLabelMessage();

    String emptyScopeFields();

    String unSavedWarningMessage();

    String placeMatchingContent();

    String placeAllMatchingContent();

    String matchingCriteriaPanelTitle();

    String header(String dataPolicyRuleName);

    String extensionHeader();

    String ruleLabelPanelHeader();

    String ruleTemplates();

    String customRule();

    String contentPlacementHeader();

    /**
     * Given to the preview dialog's busy decorator when the dialog is built, so it is the text
     * shown whenever that dialog is set busy.
     */
    public String validationBusyMessage();

    public String deletionBusyMessage();

    /**
     * newRuleLabel fills {0}, so the error can name the label that clashed.
     */
    public String ruleLabelDuplicationError(String newRuleLabel);

    String defaultRuleLabel();

    String fieldEditToolTip(String fieldLabel);

    public String validationSuccessMessage();

    public String validationSuccessWithErroneousRuleMessage();

    String addExtensionInfo();

    public String reorderRulesSuccessMessage();

    public String reorderRulesSuccessWithErroneousRuleMessage();

    String addPathInfo();

    String addUserInfo();

    public String matchAnyHeader();

    public String matchAllHeader();

    public String addConditionSet();

    public String conditionSet();

    public String conditionSetSeparator();

    public String conditionSeparator();

    public String importDataPolicyFileSelect();

    public String importDataPolicyFileSelectMessage();

    public String createImportButton();

    String importDataPolicyDialogTitle();

    public String importWarningMessage();

    public String importValidationSuccess();

    public String importValidationFailure();

    public String resetSuccess();

    /**
     * Set as the preview dialog's title once, in its constructor.
     */
    public String previewDialogTitle();

    /**
     * The four preview headers serve as section titles and are also embedded in the debug ids of
     * the sections and their rule rows, so changing the text changes those ids.
     */
    public String previewCreatedRulesHeader();

    public String previewEditedRulesHeader();

    public String previewReorderedRulesHeader();

    public String previewDeletedRulesHeader();

    /**
     * Appended with appendHtmlConstant between pairs of line breaks, so its text is treated as
     * markup, not escaped.
     */
    public String previewDialogMessage();

    /**
     * Passed through NwfSafeHtmlUtils.fromTrustedString into the warning dialog shown when a
     * preview reports no policy changes.
     */
    public String previewDialogMessageNoChanges();

    public String dataPolicyLoadFailure();

    public String previewFailure();

    public String resetFailure();

    public String importFailure();

    public String storageClassMissing();

    public String storageClassSelection();

    public String operatorSelection();

    public String operatorMissing();

    public String editModeSwitchWarningMessage();

    public String editModeSwitchHyperlink();
}
