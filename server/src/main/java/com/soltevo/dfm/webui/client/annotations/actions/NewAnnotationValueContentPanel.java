/*
 * A UiBinder panel holding one text field for a new annotation value, together with its label and
 * a duplicate-value warning label. The presenter supplies a key-up handler through addKeyHandler,
 * attaches it with addHandlers, and then switches error and warning states on the field.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.annotations.AnnotationsDebugIds;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.Composite;

public class NewAnnotationValueContentPanel extends Composite implements
        NewAnnotationValueContentPresenter.View {

    private static NewAnnotationValueContentPanelUiBinder uiBinder = GWT
            .create(NewAnnotationValueContentPanelUiBinder.class);

    interface NewAnnotationValueContentPanelUiBinder extends
            UiBinder<Widget, NewAnnotationValueContentPanel> {
    }

    /**
     * With provided = true, UiBinder uses these instances instead of creating its own, so anything
     * configured before binding carries over.
     */
    @UiField(provided = true)
    AnnotationActionResources res = GWT.create(AnnotationActionResources.class);

    @UiField(provided = true)
    AnnotationActionMessages msg = GWT.create(AnnotationActionMessages.class);

    @UiField(provided = true)
    TextField<String> annotationValueTextField = new TextField<String>();

    @UiField(provided = true)
    Label annotationValueLabel = new Label();

    @UiField(provided = true)
    Label annotationValueExistsWarningField = new Label();

    private KeyUpHandler keyHandler;

    @Inject
    public NewAnnotationValueContentPanel()
    {
        // The warning label is hidden before binding, so the panel starts with no duplicate
        // warning.
        annotationValueExistsWarningField.setVisible(false);

        initWidget(uiBinder.createAndBindUi(this));
        // The resource stylesheet is injected once binding is done, so the style classes named in
        // the template take effect.
        res.style().ensureInjected();

        ensureDebugIds();
    }

    public Widget asWidget()
    {
        return this;
    }

    /**
     * Attaches whatever handler addKeyHandler stored, so addKeyHandler must be called first. Each
     * call registers the stored handler on the field again.
     */
    public void addHandlers()
    {
        annotationValueTextField.addDomHandler(keyHandler, KeyUpEvent.getType());
    }

    /**
     * true marks the field invalid with the already-exists message and shows the warning label.
     * false clears any field error, not only the duplicate one, and hides the label.
     */
    public void setDuplicateAnnotationValueErrorState(boolean state)
    {
        if (state)
        {
            markAnnotationValueFieldError(
                NwfSafeHtmlUtils.fromSafeConstant(msg.annotationValueAlreadyExists()));
        }
        else
        {
            clearAnnotationValueFieldError();
        }
        annotationValueExistsWarningField.setVisible(state);
    }

    public String getAnnotationValue()
    {
        return annotationValueTextField.getValue();
    }

    public void setAnnotationValue(String value)
    {
        annotationValueTextField.setValue(value);
    }

    public void markAnnotationValueFieldError(SafeHtml message)
    {
        // The GXT field takes a plain string, so the SafeHtml is converted with asString.
        annotationValueTextField.markInvalid(message.asString());
    }

    public void clearAnnotationValueFieldError()
    {
        annotationValueTextField.clearInvalid();
    }

    public void setFocus()
    {
        annotationValueTextField.focus();
    }

    private void ensureDebugIds()
    {
        annotationValueTextField.ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_VALUE_DIALOG_TEXT_FIELD.toString());
        annotationValueLabel.ensureDebugId(AnnotationsDebugIds.NEW_ANNOTATION_VALUE_DIALOG_LABEL.toString());
        annotationValueExistsWarningField
                .ensureDebugId(AnnotationsDebugIds.ANNOTATION_VALUE_ALREADY_EXISTS_WARNING_LABEL.toString());
    }

    public void addKeyHandler(KeyUpHandler keyHandler)
    {
        this.keyHandler = keyHandler;
    }

    /**
     * Resets the field to an empty string and gives it focus, ready for a fresh entry.
     */
    public void setDefaultValues()
    {
        annotationValueTextField.setValue("");
        annotationValueTextField.focus();
    }
}
