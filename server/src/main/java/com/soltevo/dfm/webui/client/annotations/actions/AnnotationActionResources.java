/*
 * GWT ClientBundle that gives access to AnnotationActions.css; the nested CssResource exposes, as
 * one method each, the style class names used by the annotation dialog template. The panel calls
 * ensureInjected on it after binding, so the rules are present in the page.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;

public interface AnnotationActionResources extends ClientBundle
{
    /**
     * The CSS file is resolved relative to this interface's package.
     */
    @Source(value = "AnnotationActions.css")
    ConfigureAnnotationsContentStyle style();

    interface ConfigureAnnotationsContentStyle extends CssResource
    {
        String editAnnotationMainPanelStyle();

        String annotationNameContainer();

        String annotationDialogCommonLabel();

        String editAnnotationNameDialogAnnotationNameTextField();

        String editAnnotationNameDialogAnnotationDescriptionTextArea();
        
        String editAnnotationFormPanelStyle();

        String inlineWarningLabel();
    }
}
