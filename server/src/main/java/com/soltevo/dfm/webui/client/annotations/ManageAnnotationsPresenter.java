/*
 * Coordinates the annotations tab content by sharing one binding over a ManageAnnotationsViewModel
 * between its own view and the member widget presenter, and by forwarding rule and manual refresh
 * requests to their presenters. The binding starts with no source. The panel presenter calls
 * initialize and then setManageAnnotationsViewModel with the widgets built by the member, rules
 * and manual presenters, which fills the bound view.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberWidgetPresenter;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.client.core.databinding.BeanBindingsContext;
import com.soltevo.nwf.client.userinterface.view.View;

/**
 * This class is the presenter class for ManageAnnotations view.
 *
 */
@Singleton
public class ManageAnnotationsPresenter extends AbstractPresenter{

    private AnnotationsView view;
    private MemberWidgetPresenter memberWidgetPresenter;
    private AnnotationRulesPresenter annotationRulesPresenter;
    private ManualAnnotationPresenter manualAnnotationPresenter;

    /**
     * One binding instance is created per presenter and handed to both the view and the member
     * widget presenter, so replacing its source changes what both of them read.
     */
    private ManageAnnotationsViewBinding viewAnnotationsViewBinding = new ManageAnnotationsViewBinding()
    {
        // Starts with a null source, so nothing is bound until setManageAnnotationsViewModel
        // supplies a model.
        private final BeanBindingsContext<ManageAnnotationsViewModel> bindings =
            new BeanBindingsContext<ManageAnnotationsViewModel>(null);

        @Override
        public BeanBindingsContext<ManageAnnotationsViewModel> getBeanBindingContext()
        {
            return bindings;
        }
    };

    @Inject
    public void setAnnotationRulesPresenter(AnnotationRulesPresenter annotationRulesPresenter)
    {
        this.annotationRulesPresenter = annotationRulesPresenter;
    }

    @Inject
    public void setManualAnnotationPresenter(ManualAnnotationPresenter manualAnnotationPresenter)
    {
        this.manualAnnotationPresenter = manualAnnotationPresenter;
    }

    @Inject
    public void setManageAnnotationsView(AnnotationsView view)
    {
        this.view = view;
    }

    @Inject
    public void setMemberWidgetPresenter(MemberWidgetPresenter memberWidgetPresenter)
    {
            this.memberWidgetPresenter = memberWidgetPresenter;
    }

    /**
     * Returns the injected view itself, the same instance the tab panel adds as its annotations
     * tab.
     */
    @Override
    public IsWidget buildViewWidget()
    {
        return this.view;
    }

    /**
     * Needs no setup of its own, because the collaborators arrive through setter injection and the
     * wiring happens in initializeView.
     */
    @Override
    protected void initializePresenter()
    {
    }

    /**
     * Relies on the view and the member widget presenter already being injected, and passes both
     * the same binding object so they observe one model.
     */
    @Override
    protected void initializeView()
    {
        view.setManageAnnotationsModelBinding(viewAnnotationsViewBinding);
        memberWidgetPresenter.setManageAnnotationsModelBinding(viewAnnotationsViewBinding);
    }

    /**
     * Replaces the model behind the shared binding; the panel presenter calls this after
     * initialize, once the three sub-widgets are built.
     */
    public void setManageAnnotationsViewModel(ManageAnnotationsViewModel viewModel)
    {
        viewAnnotationsViewBinding.getBeanBindingContext().setSource(viewModel);
    }

    /**
     * Delegates to the rules presenter; it holds no rule state here.
     */
    public void refreshAnnotationRules()
    {
        this.annotationRulesPresenter.refreshAnnotationRules();
    }

    public void refreshManualAnnotation()
    {
        this.manualAnnotationPresenter.refreshManualAnnotation();
    }

    /**
     * Interface which can contain the methods which manage annotations views have to expose for calling.
     */
    public interface AnnotationsView extends IsWidget, View
    {
        void setManageAnnotationsModelBinding(ManageAnnotationsViewBinding viewAnnotationsViewBinding);

        /**
         * Displays the success message panel with the success message.
         *
         * @param message The success message to be displayed.
         */
        void displaySuccessMesagePanel(String message);

        /**
         * Shows the error panel with the error message.
         *
         * @param message The error message to be displayed.
         */
        void showErrorMesagePanel(String message);

        /**
         * Hides the success message panel.
         */
        void hideSuccessMesagePanel();

    }

    /**
     * Lets the view and the member widget reach the shared context without owning the binding.
     */
    public interface ManageAnnotationsViewBinding
    {
        BeanBindingsContext<ManageAnnotationsViewModel> getBeanBindingContext();
    }
}
