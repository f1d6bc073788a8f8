package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionEventBus;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberWidgetPresenter;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.ManageAnnotationsPlace;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Presenter for Annotation Rules panel.
 */
@Singleton
public class AnnotationRulesPresenter extends AbstractPresenter {

    /**
     * The interface implemented by various view implementations.
     */
    public interface View extends IsWidget {

        /**
         * Refreshes the Annotation Rules grid view with the specified criteria.
         * @param criteriaList Contains the criteria required to filter rules
         */
        void refreshRulesGrid(CriteriaList criteriaList);

        /**
         * Sets the click handler for Manage Rules button.
         */
        void setManageRulesButtonClickHandler(ClickHandler manageRulesButtonClickHandler);

    }

    /**
     * Reference to the view
     */
    private View view;

    /**
     * Event bus used by this presenter
     */
    private AnnotationActionEventBus eventBus;

    /**
     * Place Controller injected to enable navigation from the manage rules button
     */
    private PlaceController placeController;

    /**
     * Reference to the MemberWidgetPresenter
     */
    private MemberWidgetPresenter memberWidgetPresenter;

    /**
     * id of the selected Type
     */
    private long annotationId;

    @Inject
    public AnnotationRulesPresenter(final View view, AnnotationActionEventBus annotationActionEventBus) {
        this.view = view;
        this.eventBus = annotationActionEventBus;
    }

    @Inject
    public void setPlaceController(PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * Keeps annotationId in step with the selected annotation; the Manage Rules navigation uses
     * whatever id was selected last.
     */
    protected void initializePresenter() {
        eventBus.addHandler(OnCommandEvent.ANNOTATION_NAME_SELECTION_CHANGED,
                new OnCommandEventHandler<AnnotationTypeDto>() {

                    @Override
                    public void onEvent(OnCommandEvent<AnnotationTypeDto> annotation) {
                        // The rules and the member grid are refreshed after the id is stored, so
                        // both use the new selection.
                        annotationId = annotation.getResult().getObjectId();
                        refreshAnnotationValuesAndRules();

                    }
                });

        // Manage rules button handler
        this.view.setManageRulesButtonClickHandler(new ClickHandler() {

            @Override
            public void onClick(ClickEvent event) {
                ManageAnnotationsPlace place = InventoryPageNavigationUtils
                        .getManageAnnotationsPlace(ManageAnnotationsTabbedPanel.ManageAnnotationsTabPanelIds.ANNOTATION_RULES.getValue());
                // Opens the rules tab with the current annotation type preselected. Before any
                // selection event the id is 0.
                place.setAnnotationTypeId(annotationId);
                placeController.goTo(place);
            }
        });

    }

    protected void initializeView() {
    }

    @Override
    public IsWidget buildViewWidget() {
        return view;
    }

    /**
     * Refreshes the Annotation values and rules
     */
    public void refreshAnnotationValuesAndRules() {
        refreshAnnotationRules();
        // setMemberWidgetReference must be called before the first selection event, or this call
        // fails.
        memberWidgetPresenter.refreshGridView();
    }

    /**
     * Refreshes the annotation Rules.
     */
    public void refreshAnnotationRules() {
        // Filters rules by the current annotation type id, matched on the "annotationType" field.
        CriteriaList criteriaList = new CriteriaList();
        DomainObjectReferenceMatchFilterCriteria annotationTypeIdCriteria = new DomainObjectReferenceMatchFilterCriteria(
                new DomainObjectReferenceDto(Long.valueOf(annotationId), ""), "annotationType");
        criteriaList.add(annotationTypeIdCriteria);
        view.refreshRulesGrid(criteriaList);
    }

    /**
     * Sets the member widget presenter whose grid is refreshed together with the rules.
     * @param memberWidget A reference to the member widget presenter.
     */
    public void setMemberWidgetReference(MemberWidgetPresenter memberWidget) {
        memberWidgetPresenter = memberWidget;

    }
}
