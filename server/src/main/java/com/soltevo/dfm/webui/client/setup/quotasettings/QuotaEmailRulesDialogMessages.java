/*
 * Declares localized strings through GWT's Messages mechanism, which supplies the implementations,
 * so each method returns one message string. The strings cover text around a
 * variables-and-examples link, names with definitions, and named examples.
 */
package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.google.gwt.i18n.client.Messages;

public interface QuotaEmailRulesDialogMessages extends Messages {
    /**
     * Help text is split so it can be placed before and after the link.
     */
    String helpTextAboveEditorBeforeLink();

    String variablesAndExamplesLink();

    String helpTextAboveEditorAfterLink();

    String userVariable();

    String userVariableDefinition();

    String groupVariable();

    String groupVariableDefinition();

    String userOrGroupVariable();

    String userOrGroupVariableDefinition();

    String clusterVariable();

    String clusterVariableDefinition();

    String svmVariable();

    String svmVariableDefinition();

    String volumeVariable();

    String volumeVariableDefinition();

    String qtreeVariable();

    String qtreeVariableDefinition();

    String domainVariable();

    String domainVariableDefinition();

    /**
     * Each example name method pairs with the example text method that follows it.
     */
    String userVariableExampleName();

    String userVariableExample();

    String groupVariableExampleName();

    String groupVariableExample();

    String userOrGroupVariableExampleName();

    String userOrGroupVariableExample();

    String storageObjectContainsExampleName();

    String storageObjectContainsExample();

    String storageObjectEqualsExampleName();

    String storageObjectEqualsExample();

    String disabledEmailExampleName();

    String disbaledEmailExample();
}
