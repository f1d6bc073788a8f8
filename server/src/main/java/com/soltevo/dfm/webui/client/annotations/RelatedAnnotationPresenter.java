/*
 * Holds the related annotation list for one resource and keeps it in step with the server through
 * the view, a service and an event bus. The view reads the list through viewModel, which returns
 * whatever list the field currently refers to. initializeHandlers needs the bus from setEventBus
 * and registers two handlers. A delete event removes one type/value pair from the selected
 * resource and then reloads the list, while a manual annotation confirmation event only reloads
 * it. Each successful reload replaces the list and fires an event asking for the related
 * annotation count to be updated. The service, resource type, source type and selected id must be
 * set before either event fires.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.manualresourcemapping.ManualResourceMappingEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.dfm.webui.shared.service.annotation.AnnotationDataAccessServiceAsync;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the related annotations panel
 * 
 */
public class RelatedAnnotationPresenter<T extends AnnotationDataAccessServiceAsync> extends AbstractPresenter
{
    
    /**
     * View for the RelatedAnnotationPresenter
     * 
     */
    public interface View extends IsWidget, BusyPresenter
    {
        /**
         * Set the main view Model
         * 
         * @param viewModel
         */
        void setViewModel(RelatedAnnotationModel viewModel);

        /**
         * @param selectedResourceId
         *            id of the selected resource
         */
        void setSelectedResourceId(Long selectedResourceId);

        /**
         * @return id of the selected resource
         */
        Long getSelectedResourceId();
        
        /**
         * @param eventBus
         */
        void setEventBus(ManualResourceMappingEventBus eventBus);
    }

    /**
     * Model for the main view
     * 
     */
    public interface RelatedAnnotationModel
    {
        /**
         * Returns the related annotations data
         */
        List<AnnotationValueDto> getRelatedAnnotations();
    }

    /**
     * Starts as an empty list; setAnnotation appends to it and each successful reload replaces it
     * with the list returned by the server.
     */
    private List<AnnotationValueDto> annotationList;
    private View view;
    private T service;
    private ManualResourceMappingEventBus eventBus;
    private ResourceType resourceType;
    /**
     * Passed to every getRelatedAnnotations call; null until setSourceType is called.
     */
    protected String sourceType;
    
    /**
     * Returns the field at call time rather than a snapshot, so after a reload the view gets the
     * new list the next time it reads the model.
     */
    @VisibleForTesting
    RelatedAnnotationModel viewModel = new RelatedAnnotationModel()
    {
        /**
         * @return The related annotation list
         */
        @Override
        public List<AnnotationValueDto> getRelatedAnnotations()
        {
            return annotationList;
        }    
    };

    /**
     * Constructor for the RelatedAnnotationPresenter
     * 
     * @param view
     *            The view
     */
    @Inject
    public RelatedAnnotationPresenter(View view)
    {
        this.view = view;
        annotationList = new ArrayList<AnnotationValueDto>();
    }

    /**
     * Handing the model to the view makes it render the current list at once; calling this again
     * redraws from the list held then.
     */
    @Override
    public View buildViewWidget()
    {
        view.setViewModel(viewModel);
        return view;
    }
    
    /**
     * Gets the widget of this presenter.
     * 
     * @return The presented widget
     */
    public Widget getWidget() {
        // Goes through buildViewWidget each time, so every call re-renders the view.
        buildViewWidget();
        return view.asWidget();
    }

    /**
     * Returns a callback that replaces the related annotation list with the retrieved one and fires an event to
     * update the related annotation count.
     * 
     * @return AsyncCallback for the related annotations of the selected resource
     */
    protected AsyncCallback<List<AnnotationValueDto>> getRefreshRelatedDevicesCallback()
    {

        // The view fills both callback arguments, being a BusyPresenter as well as a widget.
        return new NwfAsyncCallback<List<AnnotationValueDto>>(view, view)
        {
            @Override
            public void onSuccess(List<AnnotationValueDto> annotationValueList)
            {
                // The old list is emptied before the field points at the new one. This callback
                // does not pass the model to the view again, so the rendered entries change only
                // on the next setViewModel or getWidget call.
                annotationList.clear();
                annotationList = annotationValueList;
                eventBus.fireEvent(new OnCommandEvent<Void>(OnCommandEvent.UPDATE_RELATED_ANNOTATION_COUNT));
            }
        };
    }

    protected void initializePresenter()
    {

    }

    protected void initializeView()
    {

    }   
    
    /**
     * Counts the list currently held, which after a reload is the one returned by the server.
     */
    public int getAnnotationCount(){
        return annotationList.size();
    }
    
    public void setAnnotation(AnnotationValueDto annotationValueDto){
        annotationList.add(annotationValueDto);        
    }
    
    public void setService(T service){
        this.service = service;    
    }
    
    public void setResourceType(ResourceType resourceType){
        this.resourceType = resourceType;
    }
    
    /**
     * The id is kept only in the view; the handlers below read it back from there.
     */
    public void setSelectedResourceId(Long selectedResourceId){
        view.setSelectedResourceId(selectedResourceId);
    }
    
    public void setEventBus(ManualResourceMappingEventBus eventBus){
        // The same bus goes to the view, so the delete event fired by the dialog's Yes button
        // reaches the handler registered in initializeHandlers.
        view.setEventBus(eventBus);
        this.eventBus = eventBus;
    }
    
    /**
     * 
     * @param sourceType
     */
    public void setSourceType(String sourceType)
    {
        this.sourceType = sourceType;
    }
    
    public void initializeHandlers(){
        // Uses the bus field directly, so setEventBus has to be called first.
        eventBus.addHandler(OnCommandEvent.ANNOTATION_OR_GROUP_DELETE_EVENT,
                new OnCommandEventHandler<AnnotationValueDto>()
                {

                    @Override
                    public void onEvent(final OnCommandEvent<AnnotationValueDto> event)
                    {
                        // Builds a one-entry map from the annotation's type name to its value,
                        // e.g. Owner to ops, and deletes it from a single-element list holding the
                        // selected resource id.
                        Map<String, String> valueToBeDeleted = new HashMap<String, String>();
                        valueToBeDeleted.put(event.getResult().getAnnotationTypeDto().getName(),event.getResult().getValue());
                        service.delete(Lists.newArrayList(view.getSelectedResourceId()), resourceType,
                                valueToBeDeleted, new NwfAsyncCallback<Void>(view, view)
                                {
                                    @Override
                                    public void onSuccess(Void result)
                                    {
                                        // The list is reloaded only after a successful delete,
                                        // using the stored source type.
                                        service.getRelatedAnnotations(view.getSelectedResourceId(), sourceType,
                                                getRefreshRelatedDevicesCallback());
                                    }
                                });
                    }
                });
        eventBus.addHandler(OnCommandEvent.CONFIRM_MANUAL_ANNOTATION,
                new OnCommandEventHandler<OnCommandEvent.NoResult>()
                {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event)
                    {
                        // Confirming a manual annotation only reloads the list, through the same
                        // refresh callback as the delete path.
                        service.getRelatedAnnotations(view.getSelectedResourceId(),
                                sourceType, getRefreshRelatedDevicesCallback());
                    }
                });
    }

}
