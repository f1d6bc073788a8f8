/*
 * Abstract page frame that shows one setup option page at a time, picked by a nav link, in a card
 * panel above a toolbar with restore and save buttons. initUnifiedParentPanel must run first: it
 * stores the containers and bus and installs the scroll-wrapped main container as page content.
 * Each view update clears and rebuilds the main container, looks up the page presenter through the
 * subclass's key, builds that page the first time it is shown, then activates, resets and
 * refetches it. Save, restore, validity and dirty checks are forwarded to the selected presenter.
 * Button enabling is gated by place activity and the threshold read-only flag.
 */
package com.soltevo.dfm.webui.client.setup.unifiedview;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.CardPanel;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.google.gwt.user.client.ui.ScrollPanel;
import com.google.gwt.user.client.ui.Widget;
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

import java.util.Map;

public abstract class UnifiedParentPanelWithSelector extends Composite implements
      UnifiedParentPanelWithSelectorPresenter.UnifiedParentPanelWithSelectorView {

   protected PagePanel pagePanel;

   /**
    * Keyed by the Long that selectedKey derives from a nav link. Every key looked up must be
    * present, because the result is dereferenced without a null check.
    */
   protected Map<Long, AbstractSetupOptionPresenter> presentersMap;

   private LayoutContainer mainContainer;

   protected LayoutContainer contentContainer;

   protected CardPanel contentAreaCardPanel;

   protected abstract void setPagePanelTitleAndHelpLink(String selectedNavLink);

   private NwfToolbar pagetoolBar;

   private Button saveButton;

   protected Button restoreButton;

   /**
    * The page that receives save, restore, validity and dirty calls. While it is null, those calls
    * fall back to defaults.
    */
   private AbstractSetupOptionPresenter selectedItemPresenter;

   private BusyMessageDecorator pageBusyState;

   protected SetupOptionEventBus setupOptionEventBus;

   private OnCommandConstants onCommandConstants;

   /**
    * Mirrors the save button's enabled state whenever changes are allowed. It is cleared on each
    * selection and on save.
    */
   private boolean unsavedChanges;

   protected abstract int getContentAreaHeight(String selectedNavLink);

   protected abstract String getButtonPanelWidth();

   protected abstract String getSuccsessMessage();

   protected abstract Long selectedKey(String selectedNavLink);

   /**
    * Must be called once before any view update. It ends by initializing this composite with the
    * page panel as its widget.
    */
   public void initUnifiedParentPanel(PagePanel pagePanel, LayoutContainer mainContainer,
         OnCommandConstants onCommandConstants, LayoutContainer contentContainer,
         SetupOptionEventBus setupOptionEventBus) {

      this.pagePanel = pagePanel;
      this.mainContainer = mainContainer;
      this.onCommandConstants = onCommandConstants;
      this.contentContainer = contentContainer;
      this.setupOptionEventBus = setupOptionEventBus;
      initMainContentPanel();

      initComponent(pagePanel);

   }

   private void initMainContentPanel() {
      // The busy overlay is bound to this composite as a whole.
      pageBusyState = new BusyMessageDecorator(this);

      mainContainer.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_PAGE_MAIN_CONTAINER.toString());
      mainContainer.setLayout(new RowLayout(Style.Orientation.VERTICAL));

      final ScrollPanel mainContainerScrollPanel = new ScrollPanel();
      mainContainerScrollPanel.setHeight("100%");
      mainContainerScrollPanel.setWidth("100%");
      mainContainerScrollPanel.setAlwaysShowScrollBars(false);
      // The scroll panel fills the page and shows scroll bars only when the main container
      // overflows.
      mainContainerScrollPanel.add(mainContainer);

      // For a page panel with only the content panel we want to hide the tool panel and its border
      pagePanel.setToolAndContentBorderVisible(false);

      pagePanel.setContent(mainContainerScrollPanel);
   }

   private void updateMainContainerPanel(String selectedNavLink) {
      // Each selection clears the main container, then re-adds the content container and a fresh
      // toolbar whose new save and restore buttons replace the previous ones.
      mainContainer.removeAll();
      layoutContentContainerPanel(selectedNavLink);

      addButtonsContainerPanel();

      updatePagePanel(selectedNavLink);
   }

   private void updatePagePanel(String selectedItem) {
      mainContainer.layout();
      setPagePanelTitleAndHelpLink(selectedItem);

   }

   private void layoutContentContainerPanel(final String selectedNavLink) {
      contentContainer.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
      contentContainer.setWidth("100%");
      contentContainer
            .ensureDebugId(SetupDebugIds.SETUP_OPTIONS_PAGE_MENU_AND_CONTENT_CONTAINER.toString());

      addContentCardPanel(selectedNavLink);

      // A RowData width of 1 spans the full width. The height comes from the subclass for the
      // selected link, and there is a 5 pixel left margin.
      mainContainer.add(contentContainer, new RowData(1, getContentAreaHeight(selectedNavLink),
            new Margins(0, 0, 0, 5)));
   }

   private void addContentCardPanel(final String selectedNavLink) {

      // The card panel is created once and kept, so pages already added to it survive later
      // selections even though the main container is cleared.
      if (contentAreaCardPanel != null) {
         return;
      }

      contentAreaCardPanel = new CardPanel();

      contentAreaCardPanel.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_CARD_PANEL.toString());
      contentAreaCardPanel.setStyleAttribute("padding", "0px 20px 20px 20px");
      // Deferred rendering leaves each card unrendered until it is activated.
      contentAreaCardPanel.setDeferredRender(true);
      updateContentAreaCardPanelStyle(selectedNavLink);
      contentAreaCardPanel.setWidth("588px");
      contentContainer.add(contentAreaCardPanel);
   }

   /**
    * Empty hook for subclasses. It is called when the card panel is created and again after every
    * selection.
    */
   protected void updateContentAreaCardPanelStyle(final String selectedNavLink) {

   }

   private void addButtonsContainerPanel() {

      restoreButton = new Button(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.restoreToFactoryDefaults())
            .asString());
      restoreButton.addStyleName("btn-inside-toolbar-with-border");
      restoreButton.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_RESTORE_BUTTON.toString());
      // Both buttons are built disabled; only the setEnable methods turn them on.
      restoreButton.setEnabled(false);
      restoreButton.addSelectionListener(new SelectionListener<ButtonEvent>() {

         @Override
         public void componentSelected(ButtonEvent ce) {
            // Use the selectedItemPresenter to fetch factory default
            UnifiedParentPanelWithSelector.this.selectedItemPresenter.fetchFactoryDefaults();
         }
      });

      saveButton = new Button(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.save()).asString());
      saveButton.addStyleName("btn-inside-toolbar-with-border");
      saveButton.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_SAVE_BUTTON.toString());
      saveButton.setEnabled(false);
      saveButton.addSelectionListener(getSaveSelectionListener());
      pagetoolBar = new NwfToolbar();

      pagetoolBar.setWidth(getButtonPanelWidth());

      pagetoolBar.add(new FillToolItem());
      pagetoolBar.add(restoreButton);
      pagetoolBar.add(saveButton);
      mainContainer.add(pagetoolBar, new RowData(-1, -1, new Margins(20, 0, 0, 0)));
      // The toolbar stays hidden until a page has been placed in the card panel at the end of
      // updateContentAreaViewWithSelectedItem.
      pagetoolBar.setVisible(false);
   }

   protected SelectionListener<ButtonEvent> getSaveSelectionListener() {
      return new SelectionListener<ButtonEvent>() {
         @Override
         public void componentSelected(ButtonEvent ce) {
            // The fetch-start event goes out on the setup bus before the submit. Save is disabled
            // afterwards, which also clears unsavedChanges when changes are allowed.
            setupOptionEventBus.fireEvent(new OnCommandEvent<>(
                  OnCommandEvent.SETUP_OPTION_DATA_FETCH_START));
            saveOptionData();
            setEnableSaveAction(false);
         }
      };
   }

   public void updateContentAreaViewWithSelectedItem(String selectedNavLink) {

      updateMainContainerPanel(selectedNavLink);
      if (contentAreaCardPanel == null) {
         return;
      }
      hideMessagePanel();

      // The nav link becomes a key through the subclass, for example a link mapped to key 3
      // selects presentersMap entry 3.
      selectedItemPresenter = presentersMap.get(selectedKey(selectedNavLink));

      final Widget setupView = selectedItemPresenter.getSetupOptionPage().getOptionWidget();

      // The first time a page is shown, its presenter builds its view panel before the widget
      // joins the card panel and its listeners are initialized. On later visits these steps are
      // skipped.
      if (!contentAreaCardPanel.getItems().contains(setupView)) {
         selectedItemPresenter.createViewPanel();

         contentAreaCardPanel.add(setupView);
         selectedItemPresenter.initializeListeners();
      }

      // Every selection, repeats included, activates the card, resets the page and refetches its
      // data.
      contentAreaCardPanel.setActiveItem((Component) setupView);
      selectedItemPresenter.resetPage();
      selectedItemPresenter.fetchOptionData();

		pagetoolBar.setVisible(true);
		updateContentAreaCardPanelStyle(selectedNavLink);
		// Both buttons are disabled for each new selection. unsavedChanges is cleared directly
		// because setEnableSaveAction skips the update when the place is inactive or thresholds
		// are read-only.
		setEnableRestoreAction(false);
      setEnableSaveAction(false);
      unsavedChanges = false;

   }

   @Override
   public void setSaveButtonLabel(String saveLabel) {
      saveButton.setText(NwfSafeHtmlUtils.fromTrustedString(saveLabel).asString());
   }

   @Override
   public void updateView(String selectedNavLink) {
      updateContentAreaViewWithSelectedItem(selectedNavLink);
   }

   @Override
   public void setBusy(boolean busy) {
      // Busy requests are ignored while the place is inactive, but isBusy reads the decorator
      // regardless.
      if (isPlaceActive()) {
         pageBusyState.setBusy(busy);
      }
   }

   @Override
   public boolean isBusy() {
      return pageBusyState.isBusy();
   }

   @Override
   public void showSuccessMessage() {
      if (isPlaceActive()) {
         pagePanel.showMessage(MessagePanel.MessageType.SUCCESS, getSuccsessMessage());
      }
   }

   @Override
   public void hideMessagePanel() {
      pagePanel.setMessagePanelVisible(false);
   }

   @Override
   public void showErrorMessage(String errorMessage) {
      if (!isPlaceActive() ) {
         return;
      }

      // The dialog text starts with getFailureMessage; a non-null, non-empty detail such as
      // "timeout" gives that message followed by "<br><br>timeout".
      StringBuilder errorMessageToDisplay = new StringBuilder(getFailureMessage());

      if (errorMessage != null && !errorMessage.equals("")) {
         errorMessageToDisplay.append("<br><br>");
         errorMessageToDisplay.append(errorMessage);
      }

      // A fixed 450 pixel, non-resizable error dialog with a single close button.
      final Dialog<DialogButtonsModel> errorDialog = DialogFactory.createErrorDialog(NwfSafeHtmlUtils.fromTrustedString(
            errorMessageToDisplay.toString()), new CloseButton());
      errorDialog.ensureDebugId(SetupDebugIds.SETUP_OPTIONS_ERROR_DIALOG.toString());
      errorDialog.setWidth(450);
      errorDialog.setResizable(false);
      errorDialog.show();

   }

   @Override
   public void setSelectedPagePresenter(AbstractSetupOptionPresenter selectedPagePresenter) {
      // Replaces the current page presenter without touching the card panel or the buttons.
      this.selectedItemPresenter = selectedPagePresenter;

   }

   @Override
   public void saveOptionData() {
      if (selectedItemPresenter != null) {
         // The flag is cleared before submitting. With no page selected, nothing happens and the
         // flag is left as it was.
         unsavedChanges = false;
         this.selectedItemPresenter.submitChanges();
      }

   }

   @Override
   public boolean isDataValid() {
      // Reports valid when no page is selected.
      if (selectedItemPresenter != null) {
         return this.selectedItemPresenter.getSetupOptionPage().isDataValid();
      }

      return true;
   }

   @Override
   public boolean isDirty() {
      // Reports clean when no page is selected.
      if (selectedItemPresenter != null) {
         return this.selectedItemPresenter.getSetupOptionPage().isDirty();
      }

      return false;
   }

   @Override
   public AbstractSetupOptionPresenter getCurrentSelectedPresenter() {
      return this.selectedItemPresenter;
   }

   @Override
   public void setEnableSaveAction(boolean enable) {
      // When the place is inactive or thresholds are read-only, both the button and unsavedChanges
      // are left unchanged.
      if (isPlaceActive() && ! ThresholdRbacConfigurations.isThresholdReadOnly()) {
         unsavedChanges = enable;
         saveButton.setEnabled(enable);
      }
   }

	@Override
	public void setEnableRestoreAction(boolean enable) {
		// Same gating as save, but restore does not affect unsavedChanges.
		if (isPlaceActive() && !ThresholdRbacConfigurations.isThresholdReadOnly()) {  
			restoreButton.setEnabled(enable);
		}
	}

   @Override
   public boolean hasUnsavedData() {
      return unsavedChanges;
   }

   @Override
   public void prepareToShow() {
   }

   @Override
   public void prepareToHide() {
   }
}
