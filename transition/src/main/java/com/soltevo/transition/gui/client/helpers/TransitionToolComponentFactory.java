/*
 * Builds preset widgets for the transition screens, mixing GXT 3 grids with GXT 2 form fields,
 * buttons and combo boxes. Each method returns a new widget and the class holds no state. The
 * one-argument text field builds on the static two-argument one.
 */
package com.soltevo.transition.gui.client.helpers;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.FieldSet;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.sencha.gxt.data.shared.ListStore;
import com.sencha.gxt.widget.core.client.grid.ColumnModel;
import com.sencha.gxt.widget.core.client.grid.Grid;

public class TransitionToolComponentFactory {

    /**
     * Fixes the grid at 300 pixels high; auto-fill stretches the columns to fill the grid's width.
     */
    public <T> Grid<T> createGrid(ListStore<T> listStore, ColumnModel<T> columnModel) {
        Grid<T> grid = new Grid<T>(listStore, columnModel);
        grid.setHeight(300);
        grid.getView().setAutoFill(true);
        return grid;
    }

    /**
     * The form panel gets a fixed 400 by 200 size and no body border.
     */
    public NwfFormPanel createFormPanel() {
        NwfFormPanel formPanel = new NwfFormPanel();
        formPanel.setBodyBorder(false);
        formPanel.setHeight("200");
        formPanel.setWidth("400");
        return formPanel;
    }

    public static <T> TextField<T> createTextField(String labelName, Boolean isPassWordFiled) {
        TextField<T> textField = new TextField<T>();
        textField.setFieldLabel(labelName);
        textField.setPassword(isPassWordFiled);
        return textField;
    }

    /**
     * Makes a disabled, non-password field with the given label, styled as a precheck label, so it
     * shows text that the user cannot edit.
     */
    public TextField<String> createTextField(String message) {
        TextField<String> textField = TransitionToolComponentFactory.createTextField(message, false);
        textField.setStyleName("precheck-field-label");
        textField.setEnabled(false);
        return textField;
    }

    public FieldSet createFieldSet(String description) {
        FieldSet fieldSet = new FieldSet();
        fieldSet.setHeadingHtml(description);
        fieldSet.setBorders(true);
        return fieldSet;
    }

    public static Button createButtton(String name) {
        return new Button(name);
    }

    /**
     * Not editable, so the user can only pick from the list; no store is set here, so the caller
     * must attach one before the box shows values.
     */
    public ComboBox<BeanModel> createNewComboBox(String displayField) {
        ComboBox<BeanModel> comboBox = new ComboBox<BeanModel>();
        comboBox.setDisplayField(displayField);
        comboBox.setEditable(false);
        return comboBox;
    }
}
