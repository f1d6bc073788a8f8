package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;

/**
 * Interface that defines css resources used by the Annotation Rules panel.
 */
public interface AnnotationRulesResources extends ClientBundle {

    /**
     * Styles come from AnnotationRulesPanel.css beside this interface; each method below maps to a
     * class name in that file.
     */
    @Source("AnnotationRulesPanel.css")
    AnnotationRulesPanelStyle style();

    /**
     * Style definitions used by the Annotation Rules panel.
     */
    interface AnnotationRulesPanelStyle extends CssResource {

        /**
         * Header Panel Style
         */
        String annotationRulesPanelHeaderPanelStyle();

        /**
         * Each method name must match a class in the CSS file, or the resource will not build.
         */
        String headerLabelStyle();

        String annotationRuleLabelStyle();

        String annotationRuleHeaderLabelStyle();

        String borderStyle();

    }
}
