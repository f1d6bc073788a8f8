/*
 * Exposes ManageAnnotations.css as a typed CSS resource for the annotations views through a GWT
 * client bundle.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;

/**
 * ClientBundle implementation to support the manage annotations view.
 * 
 */

public interface ManageAnnotationsResources extends ClientBundle
{
    /**
     * GWT resolves the stylesheet relative to this interface's package, and ensureInjected must be
     * called on the returned style before its rules apply.
     */
    @Source("ManageAnnotations.css")
    ManageAnnotationsStyle style();

    /**
     * Each method returns the class name GWT generates for the CSS class of the same name, and GWT
     * requires every method here to match a class in the stylesheet.
     */
    public interface ManageAnnotationsStyle extends CssResource
    {

        String mainPanel();

        String pageTopMessage();

        String upperPanel();

        String bottomPanel();

        String middlePanel();

        String selectorPanel();

        String valuesBreakDownContainer();

        String annotationNameDetailsVerticalContainer();

        String annotationNameContainer();

        String annotationDescriptionContainer();

        String annotationValuesContainer();

        String annotationNameHeadingLabel();

        String annotationNameLabel();

        String annotationHeadingLabel();

        String annotationDescriptionValue();

        String annotationDescriptionValuesBreakdownHeadingContainer();

        String annotationRulesContainer();

        String configureButtonStyle();
    }

}
