/*
 * GWT Messages interface whose implementation GWT.create generates; each method returns a
 * localized string for the annotation dialogs, such as field labels, validation errors, delete
 * warnings and success notices. The properties panel creates one, and the validators in
 * AnnotationActionUIUtil take one as a parameter. Methods with arguments substitute them into the
 * message text.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.i18n.client.Messages;

public interface AnnotationActionMessages extends Messages
{
    String annotationName();

    String description();

    String editAnnotation();

    String newAnnotationValue();

    String newAnnotation();

    String unsavedChangesWarning();

    String descriptionBeyondCharacterLimit();

    String annotationNameCannotBeBlank();

    String annotationLengthExceedsLimit();

    String invalidAnnotationName();

    String annotationValueCannotBeBlank();

    String annotationValueLengthExceedsLimit();

    String invalidAnnotationValue();

    String value();

    String annotationNameAlreadyExists();

    String annotationValueAlreadyExists();

    String errorInCreatingAnnotationName();

    String errorInCreatingAnnotationValue();

    /**
     * Takes the value being deleted so that the warning text can include it.
     */
    String valueDeleteWarningMessage(String value);

    String annotationValueDeleteSuccess();

    String newValue();

    String annotationAddedSuccessfully();

    String annotationValueCreatedSuccessfully(String annotationName, String newValue);

    String deleteAnnotationTypeErrorOnValuesAssociation(String annotationName);

    String annotationTypeDeleteWarningMessage(String annotationName);

    String deleteAnnotationTypeSuccess();

    String addAnnotationRules();

    String annotationAddedSuccessfullyWithNoValues();
    
    String add();
    
    String annotationValueDeleteErrorHeadingForAnnotationRuleAssociation(String annotationValue);
    
    String annotationValueDeleteErrorHeadingForGroupRuleAssociation(String annotationValue);

    /**
     * The int and the String argument are both substituted into the message text; the Last variant
     * below takes the same pair.
     */
    String annotationValueDeleteErrorRuleName(int i, String valueDeleteWarningMessage);

    String annotationValueDeleteErrorLastRuleName(int i, String valueDeleteWarningMessage);

    String annotate();
}
