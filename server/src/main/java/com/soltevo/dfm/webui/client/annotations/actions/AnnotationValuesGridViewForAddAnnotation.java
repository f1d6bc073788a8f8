package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.user.client.ui.IsWidget;

import java.util.List;

/**
 * GridView for annotation values for the "Add Annotation" action.
 */
public interface AnnotationValuesGridViewForAddAnnotation extends IsWidget {

    /**
     * Drops all values so the grid starts empty.
     */
    void resetGridStore();

    void addToGrid(String value);

    List<String> getAnnotationValues();
}
