/*
 * Presenter for the annotation properties form, shared as a singleton. It keeps the edit-mode
 * flag, passes it to its View, and forwards field error marks and focus requests to the view.
 * After init, each key release in the name or description field fires an
 * ANNOTATION_PROPERTIES_CHANGED OnCommandEvent on AnnotationActionEventBus. Callers read the input
 * back through getAnnotationName and getDescription, which trim it and turn null into an empty
 * string.
 */
package com.soltevo.dfm.webui.client.annotations.actions;

import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.nwf.client.core.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@Singleton
public class AnnotationPropertiesContentPresenter extends AbstractPresenter
{
    /**
     * Contract that the properties panel implements; the presenter reaches the form only through
     * it.
     */
    public interface View extends IsWidget
    {

        String getAnnotationName();

        String getDescription();

        void addKeyHandler(KeyUpHandler keyHandler);

        /**
         * Add handlers for the view.
         */
        void addHandlers();

        void setAnnotationName(String name);

        void setAnnotationDescription(String description);

        void setEditMode(boolean enabled);

        /**
         * set the initial states of view components
         */
        void setInitialStates();

        void setDuplicateAnnotationErrorState(boolean state);

        void markAnnotationNameFieldError(SafeHtml message);

        void clearAnnotationNameFieldError();

        void markAnnotationDescriptionFieldError(SafeHtml message);

        void clearAnnotationDescriptionFieldError();

        void setFocus();

        List<String> getAnnotationValues();

    }

    private View view;

    private AnnotationActionEventBus annotationActionEventBus;
    
    private boolean editMode;
    
    @Inject
    public AnnotationPropertiesContentPresenter(View view, AnnotationActionEventBus annotationActionEventBus)
    {
        this.view = view;
        this.annotationActionEventBus = annotationActionEventBus;
    }
    
    /**
     * The handler must be handed over before addHandlers, which attaches it. setInitialStates
     * reads the view's edit mode, so setEditMode should be called before init for that mode to
     * apply.
     */
    public void init()
    {
        view.addKeyHandler(new KeyUpHandler()
        {
            @Override
            public void onKeyUp(KeyUpEvent event)
            {
                // Fires on every key release in either field and carries no payload.
                annotationActionEventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.ANNOTATION_PROPERTIES_CHANGED));
            };
        });        
        view.addHandlers();
        view.setInitialStates();
    }
    
    /**
     * Sets the current values of annotation name and description to the view.
     */
    public void setCurrentAnnotationValues(AnnotationTypeDto currentAnnotationDto)
    {
        // A null DTO leaves the fields unchanged, and a null name or description becomes an empty
        // string.
        if (currentAnnotationDto != null)
        {
            // set the values in the view
            view.setAnnotationName(currentAnnotationDto.getType() != null ? currentAnnotationDto.getType() : "");
            view.setAnnotationDescription(currentAnnotationDto.getDescription() != null ? currentAnnotationDto
                    .getDescription() : "");
        }
    }
    
    public void markAnnotationNameFieldError(SafeHtml message)
    {
        view.markAnnotationNameFieldError(message);
    }

    public void clearAnnotationNameFieldError()
    {
        view.clearAnnotationNameFieldError();
    }

    /**
     * Left empty; setup happens in the constructor and in init.
     */
    protected void initializePresenter()
    {
        // do nothing
    }

    protected void initializeView()
    {
        // do nothing
    }

    @Override
    public IsWidget buildViewWidget()
    {
        // The view is itself the IsWidget, so it is returned directly.
        return view;
    }

    public View getView()
    {
        return this.view;
    }

    public void setDuplicateAnnotationErrorState(boolean state)
    {
        view.setDuplicateAnnotationErrorState(state);
    }

    public String getDescription()
    {
        // For example, "  Tag 1 " becomes "Tag 1", and a null value becomes "".
        return view.getDescription() != null ? view.getDescription().trim() : "";
    }

    public String getAnnotationName()
    {
        return view.getAnnotationName() != null ? view.getAnnotationName().trim() : "";
    }
    
    public List<String> getAnnotationValues()
    {
        return view.getAnnotationValues();
    }

    public void setEditMode(boolean editMode)
    {
        // Kept here for isEditMode and also passed to the view, whose widgets update on its next
        // setInitialStates.
        this.editMode = editMode;
        this.view.setEditMode(editMode);
    }
    
    public boolean isEditMode()
    {
        return editMode;
    }

    public void markAnnotationDescriptionFieldError(SafeHtml message)
    {
        view.markAnnotationDescriptionFieldError(message);
    }

    public void clearAnnotationDescriptionFieldError()
    {
        view.clearAnnotationDescriptionFieldError();
    }

    public void setFocus()
    {
        view.setFocus();
    }
}
