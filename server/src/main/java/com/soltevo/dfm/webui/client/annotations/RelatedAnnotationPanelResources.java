/*
 * Declares the CSS bundle for the related annotations panel, exposing class names from
 * RelatedAnnotationPanel.css through style(). The panel injects it once in its constructor and
 * applies these names to the containers and labels of each entry it builds.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;

/**
 * CSS client bundle for <code>RelatedAnnotationPanel</code>.
 * 
 */
public interface RelatedAnnotationPanelResources extends ClientBundle
{

    /**
     * CSS style for <code>RelatedAnnotationPanel</code>.
     * 
     */
    public interface RelatedAnnotationPanelStyle extends CssResource
    {
        String borderStyle();

        String relatedAnnotationPanelStyle();

        String annotationsPanelStyle();

        String annotationListPanelStyle();

        String annotationTypeStyle();

        String annotationValueStyle();

        String emptyAnnotationListPanelStyle();

    }

    @Source("RelatedAnnotationPanel.css")
    RelatedAnnotationPanelStyle style();
}
