/*
 * Shows the manual annotation associations for the most recently selected annotation type. On
 * initialization it listens on the annotation event bus for name-selection changes, records the
 * selected type's object id, and refreshes both its own grid and the member grid.
 * refreshManualAnnotation builds a criteria list matching that id and hands it to the view. The
 * member widget reference arrives through setMemberWidgetReference, which must be called before
 * any selection event reaches the handler.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.actions.AnnotationActionEventBus;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberWidgetPresenter;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * This class is the presenter class for displaying Manual Annotations associations. 
 * 
 *
 */

@Singleton
public class ManualAnnotationPresenter extends AbstractPresenter
{
    /**
     * Type name placed in the domain object reference used for filtering.
     */
    private static final String ANNOTATION_TYPE = "AnnotationType";

    private View view;

    private AnnotationActionEventBus eventBus;

    private MemberWidgetPresenter memberWidgetPresenter;

    /**
     * Object id of the last selected annotation type; only the selection handler writes it.
     */
    private long annotationId;

    @Inject
    public ManualAnnotationPresenter(final View view, AnnotationActionEventBus annotationActionEventBus)
    {
        this.view = view;
        this.eventBus = annotationActionEventBus;
    }

    @Override
    protected void initializePresenter()
    {
        // The handler is registered during presenter initialization, and each
        // ANNOTATION_NAME_SELECTION_CHANGED event carries the selected AnnotationTypeDto.
        eventBus.addHandler(OnCommandEvent.ANNOTATION_NAME_SELECTION_CHANGED, new OnCommandEventHandler<AnnotationTypeDto>()
            {
                @Override
                public void onEvent(OnCommandEvent<AnnotationTypeDto> annotation)
                {
                    annotationId = annotation.getResult().getObjectId();
                    refreshManualAnnotationValues();
                }
            });
    }

    @Override
    protected void initializeView()
    {
       // nothing to do
    }

    @Override
    public IsWidget buildViewWidget()
    {
        return this.view;
    }

    /**
     * Refreshes the Manual Annotations association view and the member grid.
     */ 
    public void refreshManualAnnotationValues()
    {
        // Refreshes this grid first and then the member grid, which needs memberWidgetPresenter to
        // have been set.
        refreshManualAnnotation();
        memberWidgetPresenter.refreshGridView();
    }

    /**
     * Refresh the manual Annotations association view.
     */
    public void refreshManualAnnotation()
    {
        CriteriaList criteriaList = new CriteriaList();
        // Matches the "annotationType" field against a reference built from the stored id and the
        // ANNOTATION_TYPE name.
        DomainObjectReferenceMatchFilterCriteria annotationTypeCriteria = new DomainObjectReferenceMatchFilterCriteria(
                new DomainObjectReferenceDto(Long.valueOf(annotationId), ANNOTATION_TYPE), "annotationType");
        criteriaList.add(annotationTypeCriteria);
        criteriaList.add(annotationTypeCriteria);
        view.refreshGrid(criteriaList);
    }

    /**
     * The panel presenter calls this during first configuration and passes the same member widget
     * instance it gives the rules presenter.
     */
    public void setMemberWidgetReference(MemberWidgetPresenter memberWidget)
    {
        memberWidgetPresenter = memberWidget;
    }

    public interface View extends IsWidget
    {
        void refreshGrid(CriteriaList criteriaList);
    }
}
