/*
 * A singleton UiBinder-built composite that serves as the annotations view for
 * ManageAnnotationsPresenter. The constructor styles the provided main panel, builds the template
 * and injects the CSS. The view model binding then places the model's objects-view widget into the
 * top container. Success-message calls go to ManageAnnotationsPanelPresenter, fetched from an
 * injected provider on each call. Errors appear in a dialog that this view builds itself.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.core.databinding.PropertyDefBinder;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.sencha.gxt.widget.core.client.container.SimpleContainer;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;

@Singleton
public class AnnotationsViewPanel extends Composite implements ManageAnnotationsPresenter.AnnotationsView
{
    private static final String MAIN_PANEL_WIDTH = "1180px";

    interface AnnotationsViewPanelUiBinder extends UiBinder<Widget, AnnotationsViewPanel>
    {
    }

    /**
     * Static, so the deferred-binding binder is created once and shared by every construction of
     * this class.
     */
    private static AnnotationsViewPanelUiBinder uiBinder =
            GWT.create(AnnotationsViewPanelUiBinder.class);

    /**
     * Used only to obtain the objectsViewWidget property definition when the model binding is set.
     */
    ManageAnnotationsProperties properties = GWT.create(ManageAnnotationsProperties.class);
    /**
     * Because this is provided, UiBinder uses this existing instance instead of creating one, so
     * it must be initialised before createAndBindUi runs.
     */
    @UiField(provided = true)
    ManageAnnotationsResources resources = GWT.create(ManageAnnotationsResources.class);

    /**
     * Filled by UiBinder inside the constructor; it is null until createAndBindUi returns.
     */
    @UiField
    SimpleContainer topPanelContainer;
    
    /**
     * Provided so the constructor can style this exact instance, which the template then places
     * into the layout.
     */
    @UiField(provided = true)
    VerticalLayoutContainer mainPanel = new VerticalLayoutContainer();    
    private Provider<ManageAnnotationsPanelPresenter> manageAnnotationsPanelPresenterProvider;

    @Inject
    public void setManageAnnotationsPanelPresenterProvider( 
                                    Provider<ManageAnnotationsPanelPresenter> manageAnnotationsPanelPresenterProvider )
    {
        this.manageAnnotationsPanelPresenterProvider = manageAnnotationsPanelPresenterProvider;
    }

    public AnnotationsViewPanel()
    {
        mainPanel.setStyleName( resources.style().mainPanel() );
        initWidget( uiBinder.createAndBindUi( this ) );
        // ensureInjected adds the style sheet to the page only the first time it is called.
        resources.style().ensureInjected();
    }

    @Override
    public void setManageAnnotationsModelBinding( ManageAnnotationsPresenter.ManageAnnotationsViewBinding manageAnnotationsBinding )
    {
        // A null binding is ignored, leaving the top container empty.
        if( manageAnnotationsBinding != null )
        {
            PropertyDefBinder<ManageAnnotationsViewModel> binder =
                    new PropertyDefBinder<ManageAnnotationsViewModel>( manageAnnotationsBinding.getBeanBindingContext() );
            // The widget held in the model's objectsViewWidget property is shown inside
            // topPanelContainer.
            binder.bind( properties.objectsViewWidget() ).to( WidgetFactory.widgetOf( topPanelContainer ) );
        }
    }

    @Override
    public void displaySuccessMesagePanel( String message )
    {
        // The presenter is fetched when this method is called, so setter injection must already
        // have supplied the provider.
        ManageAnnotationsPanelPresenter presenter = manageAnnotationsPanelPresenterProvider.get();
        presenter.showSuccessMessage( message );
    }

    @Override
    public void hideSuccessMesagePanel()
    {
        ManageAnnotationsPanelPresenter presenter = manageAnnotationsPanelPresenterProvider.get();
        // Hiding only turns the message panel's visibility off; the message text is left to the
        // presenter.
        presenter.setMessagePanelVisible( false );
    }

    @Override
    public void showErrorMesagePanel( String message )
    {
        // Each call builds a new error dialog with a single close button, tagged with a debug id
        // and fixed at 450 pixels wide.
        Dialog<DialogButtonsModel> annotationDeleteErrorDialog =
                DialogFactory.createErrorDialog( message, new CloseButton() );
        annotationDeleteErrorDialog.ensureDebugId( AnnotationsDebugIds.ANNOTATION_DELETE_ERROR_DIALOG.toString() );
        annotationDeleteErrorDialog.setWidth( 450 );
        annotationDeleteErrorDialog.show();
    }

    @Override
    public void prepareToShow()
    {
        // The fixed width is applied again each time the view is about to be shown.
        mainPanel.setWidth( MAIN_PANEL_WIDTH );
    }

    @Override
    public void prepareToHide()
    {

    }

    @Override
    public Widget getView()
    {
        return this;
    }
}
