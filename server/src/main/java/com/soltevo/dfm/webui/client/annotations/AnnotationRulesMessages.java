package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.i18n.client.Messages;

/**
 * Messages file for Annotation Rules panel. A messages file contains only language dependent string. Language
 * independent parameters are passed from the code.
 */
public interface AnnotationRulesMessages extends Messages {

    /**
     * Labels for the rules panel, filled in per locale.
     */
    String associatedRules();

    String condition();

    String applyLabelToObj();

    /**
     * Template to display rule with annotationName, value and object Identifier.
     */
    String parentNameCondition(String annotationName, String value, String objectIdentifier);

    /**
     * Template to display rule with annotationName and value.
     */
    String nameCondition(String annotationName, String value);

    /**
     * Text shown when the selected annotation has no rules.
     */
    String noRulesConfigured();

    String svm();

    String manageRules();

}
