/*
 * Presenter for the annotation-value entry panel. It passes error and duplicate states through to
 * its View and returns the entered value trimmed. init installs a key-up handler that fires
 * ANNOTATION_VALUES_CHANGED on the annotation action bus, so listeners can revalidate after every
 * keystroke.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.core.AbstractPresenter;

import javax.inject.Inject;

@Singleton
public class NewAnnotationValueContentPresenter extends AbstractPresenter {

    private View view;

    private AnnotationActionEventBus annotationActionEventBus;

    @Inject
    public NewAnnotationValueContentPresenter(View view,
            AnnotationActionEventBus annotationActionEventBus)
    {
        this.view = view;
        this.annotationActionEventBus = annotationActionEventBus;
    }

    public void init()
    {

        // The handler is stored before addHandlers, because the view attaches only the handler it
        // already holds.
        view.addKeyHandler(new KeyUpHandler()
        {
            public void onKeyUp(KeyUpEvent event)
            {
                annotationActionEventBus.fireEvent(new OnCommandEvent<>(
                        OnCommandEvent.ANNOTATION_VALUES_CHANGED));
            }
        });

        view.addHandlers();
        // Default values are set after the handlers, so the field starts empty and focused.
        view.setDefaultValues();
    }

    /**
     * Left empty; this presenter sets up its view in init instead.
     */
    protected void initializeView()
    {
    }

    public IsWidget buildViewWidget()
    {
        return view;
    }

    public View getView()
    {
        return view;
    }

    public void markAnnotationValueFieldError(SafeHtml message)
    {
        view.markAnnotationValueFieldError(message);
    }

    public void clearAnnotationValueFieldError()
    {
        view.clearAnnotationValueFieldError();
    }

    public void setDuplicateAnnotationValueErrorState(boolean state)
    {
        view.setDuplicateAnnotationValueErrorState(state);
    }

    protected void initializePresenter()
    {
    }

    public String getAnnotationValue()
    {
        // A null field value becomes "", and any other value is trimmed, so "  red " gives "red".
        // Callers therefore never receive null.
        return (view.getAnnotationValue() == null) ? "" : view
                .getAnnotationValue().trim();
    }

    public void setFocus()
    {
        view.setFocus();
    }

    public interface View extends IsWidget {

        void addHandlers();

        String getAnnotationValue();

        void setAnnotationValue(String value);

        void markAnnotationValueFieldError(SafeHtml messages);

        void clearAnnotationValueFieldError();

        void setDuplicateAnnotationValueErrorState(boolean state);

        void addKeyHandler(KeyUpHandler keyHandler);

        void setDefaultValues();

        void setFocus();
    }

}
