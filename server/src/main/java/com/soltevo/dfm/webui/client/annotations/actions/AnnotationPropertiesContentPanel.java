/*
 * GXT/GWT view for the annotation properties form: a name text field, a description text area, a
 * hidden duplicate-name warning label and, in create mode, an embedded grid of annotation values.
 * The presenter drives it: it passes in a key-up handler, then asks for handlers to be attached
 * and initial states applied, and later reads back the field values. The edit-mode flag decides
 * whether the name is editable, which field gets focus and whether the values grid is shown.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.TextArea;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiFactory;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.Composite;
import com.sencha.gxt.widget.core.client.container.Container;
import com.sencha.gxt.widget.core.client.container.FlowLayoutContainer;

import java.util.List;

public class AnnotationPropertiesContentPanel extends Composite implements AnnotationPropertiesContentPresenter.View
{

    private static EditAnnotationsContentPanelUiBinder uiBinder = GWT.create(EditAnnotationsContentPanelUiBinder.class);

    /**
     * False, meaning create mode, until setEditMode is called; setInitialStates and setFocus read
     * it.
     */
    private boolean editMode;

    @UiField(provided = true)
    AnnotationActionResources res = GWT.create(AnnotationActionResources.class);

    @UiField(provided = true)
    AnnotationActionMessages msg = GWT.create(AnnotationActionMessages.class);

    /**
     * Not created in the constructor: the binder obtains it from createValuesContainerPanel.
     */
    @UiField
    Container valuesContainer;

    @UiField(provided = true)
    TextField<String> annotationNameTextField;

    @UiField(provided = true)
    TextArea annotationDescriptionTextArea;

    @UiField(provided = true)
    Label annotationNameHeading;

    @UiField(provided = true)
    Label annotationDescriptionHeading;

    @UiField(provided = true)
    Label annotationExistsWarningField;

    /**
     * Stored by addKeyHandler and attached to the fields only when addHandlers runs.
     */
    private KeyUpHandler keyHandler;
    
    /**
     * The values grid shown in create mode and the source of getAnnotationValues.
     */
    AnnotationValuesGridViewForAddAnnotation valuesPanel;
    
    @Inject
    public AnnotationPropertiesContentPanel(AnnotationValuesGridViewForAddAnnotation valuesPanel)
    {
        // Assigned first because the binder calls createValuesContainerPanel during
        // createAndBindUi, and that factory reads valuesPanel.
        this.valuesPanel = valuesPanel;
        // Provided fields must exist before createAndBindUi, because the binder uses these
        // instances instead of making its own.
        annotationNameTextField = new TextField<String>();
        annotationDescriptionTextArea = new TextArea();
        annotationNameHeading = new Label();
        annotationDescriptionHeading = new Label();
        annotationExistsWarningField = new Label();
        // The warning stays hidden until setDuplicateAnnotationErrorState(true) is called.
        annotationExistsWarningField.setVisible(false);

        initWidget(uiBinder.createAndBindUi(this));
        // Injects the bundle's CSS into the page so that the template's style class names take
        // effect.
        res.style().ensureInjected();
        ensureDebugIds();
    }

    interface EditAnnotationsContentPanelUiBinder extends UiBinder<Widget, AnnotationPropertiesContentPanel>
    {
    }

    @Override
    public void setInitialStates()
    {
        // In edit mode the name cannot be changed and only the description stays editable. Invalid
        // marks left from an earlier use of the form are cleared in both modes.
        annotationNameTextField.setEnabled(!this.editMode);
        annotationNameTextField.clearInvalid();
        annotationDescriptionTextArea.clearInvalid();
        if (editMode)
        {
            valuesContainer.hide();
        }
        else
        {
            // Create mode starts from an empty values grid, so the store is reset each time the
            // states are applied.
            valuesPanel.resetGridStore();
            valuesContainer.show();
        }
    }

    @Override
    public Widget asWidget()
    {
        return this;
    }

    @Override
    public void setFocus()
    {
        // Focus goes to the first editable field: the name when creating, or the description when
        // editing, because the name is then disabled.
        if (!editMode)
        {
            annotationNameTextField.focus();
        }
        else
        {
            annotationDescriptionTextArea.focus();
        }

    }

    @Override
    public String getAnnotationName()
    {
        // Returns the raw field value, which may be null; the presenter trims it and maps null to
        // an empty string.
        return annotationNameTextField.getValue();
    }

    @Override
    public String getDescription()
    {
        return annotationDescriptionTextArea.getValue();
    }

    @Override
    public void setDuplicateAnnotationErrorState(boolean state)
    {
        if (state)
        {
            // Marking the field and showing the label go together. Passing false clears every
            // invalid mark on the name field, including one set by markAnnotationNameFieldError.
            annotationNameTextField.markInvalid(NwfSafeHtmlUtils.fromSafeConstant(msg.annotationNameAlreadyExists())
                    .asString());
        }
        else
        {
            annotationNameTextField.clearInvalid();
        }
        annotationExistsWarningField.setVisible(state);
    }

    @Override
    public void markAnnotationNameFieldError(SafeHtml message)
    {
        annotationNameTextField.markInvalid(message.asString());
    }

    @Override
    public void clearAnnotationNameFieldError()
    {
        annotationNameTextField.clearInvalid();
    }

    @Override
    public void markAnnotationDescriptionFieldError(SafeHtml message)
    {
        annotationDescriptionTextArea.markInvalid(message.asString());
    }

    @Override
    public void clearAnnotationDescriptionFieldError()
    {
        annotationDescriptionTextArea.clearInvalid();
    }

    /**
     * Uses the handler stored by addKeyHandler, so that method must run first, as the presenter's
     * init does.
     */
    @Override
    public void addHandlers()
    {
        // The key handler is registered as a DOM handler on both fields.
        annotationDescriptionTextArea.addDomHandler(keyHandler, KeyUpEvent.getType());
        annotationNameTextField.addDomHandler(keyHandler, KeyUpEvent.getType());
    }

    @Override
    public void addKeyHandler(KeyUpHandler keyHandler)
    {
        this.keyHandler = keyHandler;
    }

    @Override
    public void setAnnotationName(String name)
    {
        annotationNameTextField.setValue(name);
    }

    @Override
    public void setAnnotationDescription(String description)
    {
        annotationDescriptionTextArea.setValue(description);
    }

    /**
     * Assigns the debug IDs to the UI fields.
     */
    private void ensureDebugIds()
    {
        annotationNameTextField.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION__DIALOG_NAME_TEXT_FIELD.toString());
        annotationDescriptionTextArea
                .ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION__DIALOG_DESCRIPTION_TEXT_AREA.toString());
        annotationNameHeading.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION_DIALOG_NAME_HEADING.toString());
        annotationDescriptionHeading.ensureDebugId(AnnotationsDebugIds.EDIT_ANNOTATION__DIALOG_DESCRIPTION.toString());
        annotationExistsWarningField.ensureDebugId(AnnotationsDebugIds.ANNOTATION_NAME_ALREADY_EXISTS_WARNING_LABEL.toString());
    }

    @Override
    public void setEditMode(boolean editMode)
    {
       // Only stores the flag; the widgets change the next time setInitialStates or setFocus runs.
       this.editMode = editMode;
    }
    
    /**
     * The binder calls this instead of constructing the container. It also assigns
     * valuesContainer, so show and hide in setInitialStates act on this same instance. The values
     * grid sits in a FitLayout container inside a FlowLayoutContainer.
     */
    @UiFactory
    Container createValuesContainerPanel()
    {
        valuesContainer = new FlowLayoutContainer();
        LayoutContainer contentPanel  = new LayoutContainer(new FitLayout());
        contentPanel.add(valuesPanel.asWidget());
        valuesContainer.add(contentPanel);
        return valuesContainer;
    }

    @Override
    public List<String> getAnnotationValues()
    {
       // Delegates to the values grid; the values are not trimmed here.
       return valuesPanel.getAnnotationValues();
    }
}
