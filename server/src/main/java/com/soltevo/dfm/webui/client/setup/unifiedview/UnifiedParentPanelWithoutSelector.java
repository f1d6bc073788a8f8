package com.soltevo.dfm.webui.client.setup.unifiedview;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.SetupDebugIds;
import com.soltevo.dfm.webui.client.setup.model.SetupOptionEventBus;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.storage.thresholds.rbac.ThresholdRbacConfigurations;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.client.userinterface.toolbar.NwfToolbar;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * This is a common panel which contains a content panel and a buttons bar
 * with a save button.
 * 
 * Implement this class to create any new option pages.
 */

public abstract class UnifiedParentPanelWithoutSelector extends Composite implements
    UnifiedParentPanelWithoutSelectorPresenter.UnifiedParentPanelWithoutSelectorView {

  /**
   * The enclosing page panel, name and title can be set here
   */
  protected PagePanel pagePanel;

  /**
   * The top most container for this panel
   */
  private LayoutContainer mainContainer;

  /**
   * The container which holds the content of the option page
   */
  private LayoutContainer contentContainerPanel;

  /**
   * The tool bar on the page
   */
  private NwfToolbar pagetoolBar;

  /**
   * "Save" button for on command menu page
   */
  private Button saveButton;

  /**
   * Busy state handling for this entire page panel
   */
  private BusyMessageDecorator pageBusyState;

  /**
   * Event bus for the setup option events
   */
  private SetupOptionEventBus setupOptionEventBus;

  /**
   * Constants used for messages and labels of the panel.
   */
  protected OnCommandConstants onCommandConstants;

  /**
   * The setup option page which is being displayed on the panel.
   */
  private AbstractSetupOptionPresenter contentPagePresenter;
  
  /**
   * To check for unsaved changes in anchor navigation
   */
  private boolean unsavedChanges;

  /**
   * Sets the title of the page panel.
   */
  protected abstract void setPagePanelTitle();

  /**
   * Content are height can be specified here. This does not include the 'title'
   * and 'buttons bar' area.
   */
  protected abstract int getContentAreaHeight();

  /**
   * Content are width can be specified here. This does not include the 'title'
   * and 'buttons bar' area.
   */
  protected abstract String getContentAreaWidth();

  /**
   * Buttons bar panel width can be specified here.
   */
  protected abstract String getButtonPanelWidth();

  /**
   * This is the success message which shown after the data is saved
   * successfully. It is shown in the message panel of the page.
   */
  protected abstract String getSuccsessMessage();

  /**
   * This must be called to initialize the panel.
   * 
   * @param pagePanel
   *          page panel for on command menu page
   * @param mainContainer
   *          the top most container for this panel
   * @param onCommandConstants
   *          constants required for displaying messages/ labels
   * @param selectorMenuAndContentContainer
   *          the container which holds the content of the option page
   * @param setupOptionEventBus
   *          event bus for the setup option events
   */
  public void initUnifiedParentPanel(PagePanel pagePanel, LayoutContainer mainContainer,
      OnCommandConstants onCommandConstants, LayoutContainer selectorMenuAndContentContainer,
      SetupOptionEventBus setupOptionEventBus) {
    this.pagePanel = pagePanel;
    this.mainContainer = mainContainer;
    this.onCommandConstants = onCommandConstants;
    this.contentContainerPanel = selectorMenuAndContentContainer;
    this.setupOptionEventBus = setupOptionEventBus;
    // The busy decorator wraps this whole panel, so the busy state covers both content and
    // toolbar.
    this.pageBusyState = new BusyMessageDecorator(this);
    // Fields must be assigned before this call, because the layout steps read the containers,
    // constants and bus.
    initMainContainerPanel();
    this.initComponent(pagePanel);
  }

  private void initMainContainerPanel() {
    mainContainer.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_PAGE_MAIN_CONTAINER.toString());
    // The vertical row layout stacks the content area above the toolbar in the order they are
    // added.
    mainContainer.setLayout(new RowLayout(Style.Orientation.VERTICAL));
    addContentContainerPanel();
    addButtonsContainerPanel();
    initPagePanel();
  }

  /**
   * Initializes the page panel title and puts the main container into a scroll
   * panel as the page content.
   */
  private void initPagePanel() {
    // The main container is laid out before being placed in the scroll panel so its children are
    // sized first.
    mainContainer.layout();
    pagePanel.setToolAndContentBorderVisible(false);
    setPagePanelTitle();
    ScrollPanel mainContainerScrollPanel = new ScrollPanel();
    mainContainerScrollPanel.setHeight("100%");
    mainContainerScrollPanel.setWidth("100%");
    mainContainerScrollPanel.setAlwaysShowScrollBars(false);
    mainContainerScrollPanel.add(mainContainer);
    pagePanel.setContent(mainContainerScrollPanel);
  }

  private void addContentContainerPanel() {
    contentContainerPanel.setLayout(new RowLayout(Style.Orientation.VERTICAL));
    contentContainerPanel.setWidth(getContentAreaWidth());
    contentContainerPanel
        .ensureDebugId(SetupDebugIds.SETUP_OPTIONS_PAGE_MENU_AND_CONTENT_CONTAINER.toString());
    // Width -1 keeps the natural width; the height comes from the subclass, and the content is
    // indented 40 pixels from the left.
    mainContainer.add(contentContainerPanel, new RowData(-1, getContentAreaHeight(), new Margins(
        0, 0, 0, 40)));
  }

  private void addContentToContentPanel() {
    // Requires the page presenter to be set and to have a page; it is called only from
    // setPagePresenter.
    contentContainerPanel.add(contentPagePresenter.getSetupOptionPage().getOptionWidget());
  }

  private void addButtonsContainerPanel() {
    saveButton = new Button(NwfSafeHtmlUtils
        .fromSafeConstant(onCommandConstants.save()).asString());
    saveButton.addStyleName("btn-inside-toolbar-with-border");
    saveButton.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_SAVE_BUTTON.toString());
    // Save starts disabled until the page reports a valid change.
    saveButton.setEnabled(false);
    saveButton.addSelectionListener(new SelectionListener<ButtonEvent>() {
      
      public void componentSelected(ButtonEvent ce) {
        // The fetch-start event is fired first, which disables save and sets the busy state before
        // the data is submitted.
        setupOptionEventBus.fireEvent(new OnCommandEvent<>(
            OnCommandEvent.SETUP_OPTION_DATA_FETCH_START));
        saveOptionData();
        // Save is disabled again after submitting so a second click cannot send the same changes
        // twice.
        setEnableSaveAction(false);
      }
    });

    pagetoolBar = new NwfToolbar();
    pagetoolBar.setWidth(getButtonPanelWidth());
    pagetoolBar.add(new FillToolItem());
    pagetoolBar.add(saveButton);
    // Top margin of 20 separates the toolbar from the content area; -1 keeps its natural size.
    mainContainer.add(pagetoolBar, new RowData(-1, -1, new Margins(20, 0, 0, 0)));
    pagetoolBar.setVisible(true);
  }

  /**
   * {@inheritDoc}
   */
  
  public void updateContentArea() {
    // Order matters: messages are hidden, the page is reset, and only then is fresh data fetched.
    hideMessagePanel();
    contentPagePresenter.resetPage();
    contentPagePresenter.fetchOptionData();
    pagetoolBar.setVisible(true);
    setEnableSaveAction(false);
    // Cleared last, because setEnableSaveAction only updates this flag while the place is active
    // and the page is writable.
    unsavedChanges = false;
  }

  /**
   * {@inheritDoc}
   */
  
  public void setBusy(boolean busy) {
    // Busy changes are ignored when the place is not active; isBusy may then report an older
    // state.
    if (isPlaceActive()) {
      pageBusyState.setBusy(busy);
    }
  }

  /**
   * {@inheritDoc}
   */
  
  public boolean isBusy() {
    return pageBusyState.isBusy();
  }

  /**
   * {@inheritDoc}
   */
  
  public void showSuccessMessage() {
    if (isPlaceActive()) {
      pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, getSuccsessMessage());
    }
  }

  /**
   * Hide the message panel.
   */
  
  public void hideMessagePanel() {
    pagePanel.setMessagePanelVisible(false);
  }

  /**
   * {@inheritDoc}
   */
  
  public void showErrorMessage(String errorMessage) {
    if (isPlaceActive() == false) {
      // Errors are only shown while this place is active.
      return;
    }
    StringBuilder errorMessageToDisplay = new StringBuilder(getFailureMessage());
    // The detail text is added after two line breaks only when it is non-null and non-empty;
    // otherwise only the base failure message is shown.
    if (errorMessage != null && !errorMessage.equals("")) {
      errorMessageToDisplay.append("<br><br>");
      errorMessageToDisplay.append(errorMessage);
    }
    Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(NwfSafeHtmlUtils
        .fromTrustedString(errorMessageToDisplay.toString()),
        new CloseButton());
    errorDialog.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_ERROR_DIALOG.toString());
    errorDialog.setWidth(450);
    errorDialog.setResizable(false);
    errorDialog.show();
  }

  /**
   * {@inheritDoc}
   */
  
  public void setPagePresenter(AbstractSetupOptionPresenter contentPagePresenter) {
    this.contentPagePresenter = contentPagePresenter;
    addContentToContentPanel();
  }

  /**
   * {@inheritDoc}
   */
  
  public void saveOptionData() {
    if (contentPagePresenter != null) {
      // The flag is cleared before submitting so the page counts as saved even while the submit is
      // in progress.
      unsavedChanges = false;
      contentPagePresenter.submitChanges();
    }
  }

  /**
   * {@inheritDoc}
   */
  
  public boolean isDataValid() {
    // With no page presenter the form counts as valid.
    if (contentPagePresenter != null) {
      return contentPagePresenter.getSetupOptionPage().isDataValid();
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  
  public boolean isDirty() {
    // With no page presenter the form counts as not dirty.
    if (contentPagePresenter != null) {
      return contentPagePresenter.getSetupOptionPage().isDirty();
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public void setEnableSaveAction(boolean enable) {
    // When the place is inactive or thresholds are read-only, both the button and the unsaved flag
    // are left unchanged.
    if (isPlaceActive() && !ThresholdRbacConfigurations.isThresholdReadOnly()) {
      // The unsaved flag follows the save button state, so enabling save marks the page as having
      // unsaved data.
      unsavedChanges = enable;
      saveButton.setEnabled(enable);
    }
  }

  
  public void prepareToShow() {
  }

  
  public void prepareToHide() {
  }

  /**
   * 
   * {@inheritDoc}
   */
  public boolean hasUnsavedData() {
    return unsavedChanges;
  }
}
