/*
 * Identifiers for the annotation action buttons. Each string equals its constant's name, and the
 * private constructor stops the class from being instantiated.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

public class AnnotationActionIds
{

    public static final String NEW_ANNOTATION_VALUE_GRID_BUTTON = "NEW_ANNOTATION_VALUE_GRID_BUTTON";

    public static final String DELETE_ANNOTATION_VALUE_BUTTON = "DELETE_ANNOTATION_VALUE_BUTTON";

    public static final String MANUAL_ANNOTATE_BUTTON = "MANUAL_ANNOTATE_BUTTON";

    private AnnotationActionIds()
    {
    }

}
