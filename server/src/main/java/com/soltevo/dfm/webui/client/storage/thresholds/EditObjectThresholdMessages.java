/*
 * Declares the localized texts for threshold editing as a GWT Messages interface, whose
 * implementation is generated from message properties keyed by method name. Method arguments fill
 * the numbered placeholders of each message in order, such as the data source and bound value of
 * the validation texts. Callers reach the texts through the shared MESSAGES instance.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Messages;

public interface EditObjectThresholdMessages extends Messages {
  /**
   * Created once through GWT.create when the interface is first used, so any class can read
   * messages without injection.
   */
  public static final EditObjectThresholdMessages MESSAGES = GWT.create(EditObjectThresholdMessages.class);

  public String editThresholdValidationGreaterMessage(String dataSource, String boundValue);

  public String editThresholdValidationLesserMessage(String dataSource, String boundValue);

  public String percentageSymbol();

  public String interval();

  public String updateButton();

  public String restoreToGlobalDefaultButton();

  public String restoreToFactoryDefaultButton();

  public String changedThresholdSuccess();

  public String getSecondsValue();

  public String getMinutesValue();

  public String getDaysValue();

  public String getWeeksValue();

  public String getHoursValue();

  public String valueShouldBeGreaterError(String dataSource, String max);

  public String valueShouldBeLesserError(String dataSource, String min);

  public String invalidInput();

  /**
   * The percentage label fills the first placeholder and the total label the second.
   */
  public String percentSizeOfTotalSize(String percentageLabel, String totalLabel);

  public String maxValueExceeded(String max);

  public String decimalValueRestricted(String val);

  public String valueGreaterThanMax(String val);

  public String valueLessThanMin(String val);

  public String thresholdSaveSuccess();

  public String editThresholds(String objectName);

  public String viewThresholds(String objectName);

  public String unsavedChanges();

  public String unsavedChangesMessage();

  public String doYouWantToDiscardUnsavedChanges();

  public String editMultipleThresholds();

  public String thresholdSaveSuccessWithWarning();

  public String objectLevel();

  public String groupLevel();

  public String globalLevel();

  public String volThresholdTopLevelMessage();

  public String aggrThresholdTopLevelMessage();

  public String restoreToDefaults();

  public String objectLevelRestoreToGroupSuccess();

  public String objectLevelRestoreToGlobalSuccess();
  
  public String disabled();

}
