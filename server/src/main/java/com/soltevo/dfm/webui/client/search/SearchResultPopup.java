/*
 * Builds the search-result popup from scratch on each call to populateWithSearchResult and closes
 * it on a click outside, on Escape, on the close button or when a hit is clicked. That method
 * first calls initializeContainer, which sets a new fixed-size vertical container as the popup's
 * widget and wraps it in a busy decorator. It then adds either a title, a result counter and one
 * table per resource type, or a single "no results" title, and appends the close button last. Each
 * hit's click listener comes from the injected factory and receives the current busy decorator.
 * Whenever that decorator is set busy, the popup is also made modal.
 */
package com.soltevo.dfm.webui.client.search;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.search.SearchHit;
import com.soltevo.dfm.webui.shared.dto.search.SearchResultDto;
import com.soltevo.nwf.client.ui.decorator.truncatable.TruncatableDecorator;
import com.soltevo.nwf.client.ui.label.TruncationUtil;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.widget.core.client.container.BoxLayoutContainer;
import com.sencha.gxt.widget.core.client.container.VBoxLayoutContainer;

import java.util.List;
import java.util.Map;

class SearchResultPopup extends PopupPanel {

  private static final int POPUP_WIDTH = 351;
  private static final int POPUP_HEIGHT = 400;

  private SearchResourceTypeConstants searchResourceTypeConstants;
  private SearchMessages searchMessages;
  private SearchClientBundle searchClientBundle;
  private SearchClickListenerFactory searchClickListenerFactory;

  private VBoxLayoutContainer resultPopupContainer;
  private BusyMessageDecorator busyMessageDecorator;

  @Inject
  SearchResultPopup(SearchResourceTypeConstants searchResourceTypeConstants,
      SearchMessages searchMessages,
      SearchClientBundle searchClientBundle,
      SearchClickListenerFactory searchClickListenerFactory) {
    // Passing true enables auto-hide, so a click outside the popup closes it; elements registered
    // with addAutoHidePartner, such as the search field and button in SearchView, are exempt.
    super(true);

    this.searchResourceTypeConstants = searchResourceTypeConstants;
    this.searchMessages = searchMessages;
    this.searchClientBundle = searchClientBundle;
    this.searchClickListenerFactory = searchClickListenerFactory;

    // The style resource must be injected before its class names have any visual effect.
    searchClientBundle.style().ensureInjected();

    addStyleName(searchClientBundle.style().searchResultPopup());
    ensureDebugId(SearchDebugIds.SEARCH_RESULT_POPUP.toString());
  }

  /**
   * This runs on every populate, so setWidget replaces the previous results entirely. A new busy
   * decorator is created each time, and listeners built for earlier results keep a reference to
   * the old one.
   */
  private void initializeContainer() {
    resultPopupContainer = new VBoxLayoutContainer();
    resultPopupContainer.addStyleName(searchClientBundle.style().searchResultPopupContainer());
    resultPopupContainer.ensureDebugId(SearchDebugIds.SEARCH_RESULT_POPUP_CONTAINER.toString());
    resultPopupContainer.setShadow(true);
    resultPopupContainer.setVBoxLayoutAlign(VBoxLayoutContainer.VBoxLayoutAlign.LEFT);
    resultPopupContainer.setWidth(POPUP_WIDTH);
    resultPopupContainer.setHeight(POPUP_HEIGHT);
    setWidget(resultPopupContainer);
    busyMessageDecorator = new BusyMessageDecorator(resultPopupContainer) {
      @Override
      protected void setBusy(boolean busy, String busyMessage) {
        // Make the popup modal while busy
        SearchResultPopup.this.setModal(busy);
        // Modality is switched before the decorator shows or clears its busy message.
        super.setBusy(busy, busyMessage);
      }
    };
  }

  private void addCloseButton() {
    Image closeButton =  new Image(searchClientBundle.closeX());
    closeButton.addStyleName(searchClientBundle.style().searchResultPopupClosebutton());
    closeButton.ensureDebugId(SearchDebugIds.SEARCH_RESULT_POPUP_CLOSE_BUTTON.toString());
    closeButton.setAltText("X");
    closeButton.setTitle(searchMessages.close());
    closeButton.addClickHandler(new ClickHandler() {

      @Override
      public void onClick(ClickEvent event) {
        hide();
      }
    });

    resultPopupContainer.add(closeButton);
  }

  public void populateWithSearchResult(SearchResultDto searchResult) {
    initializeContainer();

    BoxLayoutContainer.BoxLayoutData defaultResultPopupLayoutData =
        new BoxLayoutContainer.BoxLayoutData(new Margins(5, 0, 0, 5));

    // The title is narrowed so the close image fits beside it, for example 351 - 16 - 5 = 330 px
    // for a 16 px wide image.
    int titleWidth =
        POPUP_WIDTH - searchClientBundle.closeX().getWidth() - 5;

    // Only a positive total builds the hit list; a total of zero or less shows the "no results"
    // title instead.
    if (searchResult.getTotalResults() > 0) {

      // Add 'Top Results: <query>'
      Label topResults =
          new TruncatableDecorator().decorate(
              new Label(searchMessages.topResults(searchResult.getQuery())));
      topResults
          .addStyleName(searchClientBundle.style().searchResultPopupTitle());
      topResults
          .ensureDebugId(SearchDebugIds.SEARCH_RESULT_POPUP_TITLE.toString());
      topResults.setWidth(titleWidth + "px");
      resultPopupContainer.add(topResults, defaultResultPopupLayoutData);

      // Add 'Showing x top results' (may be removed later in this method)
      Label showingTopResults = new Label();
      showingTopResults.addStyleName(
          searchClientBundle.style().searchResultPopupNumberOfResults());
      showingTopResults.ensureDebugId(
          SearchDebugIds.SEARCH_RESULT_POPUP_NUMBER_OF_RESULTS.toString());

      // Counts the hits actually rendered, which can be fewer than the server's total; it drives
      // the counter text below.
      int numberOfResults = 0;
      // The counter is added before the type tables so it sits directly under the title, and its
      // text is filled in once all hits are counted.
      resultPopupContainer.add(showingTopResults, defaultResultPopupLayoutData);

      // Flex table for each type of hit
      Map<ResourceType, List<SearchHit>> resultsByType =
          searchResult.getResultsByType();

      BoxLayoutContainer.BoxLayoutData typeTableLayoutInResultPopup =
          new BoxLayoutContainer.BoxLayoutData(new Margins(10, 0, 0, 5));
      // Iterating the enum rather than the map fixes the table order to SearchResourceType's
      // declaration order. Map entries whose ResourceType no SearchResourceType returns are never
      // rendered.
      for (SearchResourceType searchResourceType :
          SearchResourceType.values()) {
        ResourceType resourceType = searchResourceType.getType();
        if (resultsByType.containsKey(resourceType)) {

          FlexTable typeTable = new FlexTable();
          typeTable.setCellSpacing(0);
          Label typeLabel =
              new Label(searchResourceType.getName(searchResourceTypeConstants));
          typeLabel.setWidth("150px");
          // The type label occupies column 0 of row 0, and hits fill column 1 from row 0, so the
          // first hit shares the label's row. An empty hit list still produces a table containing
          // only the label.
          typeTable.setWidget(0, 0, typeLabel);

          int row = 0;
          for (SearchHit hit : resultsByType.get(resourceType)) {

            String hitName = hit.getName();
            String truncatedName = TruncationUtil.getTruncatedObjectName(hitName);
            ActionLabel hitLink = new ActionLabel(SafeHtmlUtils.fromString(truncatedName));
            hitLink.setWidth(180);
            // The full name is shown as an escaped tooltip only when truncation actually shortened
            // it.
            if (!truncatedName.equals(hitName)) {
              hitLink.setToolTip(SafeHtmlUtils.fromString(hitName).asString());
            }

            Listener<BaseEvent> clickListener =
                searchClickListenerFactory.makeListener(resourceType, hit,
                    busyMessageDecorator);

            // A null listener means the hit has no action, so its link is disabled. Otherwise the
            // hide listener is added before the factory's listener.
            if (clickListener != null) {
              hitLink.addListener(Events.OnClick, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                  hide();
                }
              });
              hitLink.addListener(Events.OnClick, clickListener);
            } else {
              hitLink.setEnabled(false);
            }

            typeTable.setWidget(row, 1, hitLink);
            typeTable.getFlexCellFormatter().addStyleName(row, 1,
                searchClientBundle.style().searchResultPopupHitsRight());

            row++;
            numberOfResults++;
          }

          resultPopupContainer.add(typeTable, typeTableLayoutInResultPopup);
        }
      }

      // For example, with 25 total hits and 10 rendered, the counter reads "showing 10 of 25".
      // When all hits are rendered, the label is removed.
      if (numberOfResults < searchResult.getTotalResults()) {
        // Update "Showing x top results" widget
        showingTopResults.setText(searchMessages.showingTopResults(numberOfResults,
            searchResult.getTotalResults()));
      } else {
        // Hide "Showing x top results" widget if we are already
        // showing all results
        resultPopupContainer.remove(showingTopResults);
      }

    } else {
      Label noResults =
          new TruncatableDecorator().decorate(
              new Label(searchMessages.noResultsFor(searchResult.getQuery())));
      noResults.addStyleName(
          searchClientBundle.style().searchResultPopupTitle());
      noResults.ensureDebugId(SearchDebugIds.SEARCH_RESULT_POPUP_TITLE.toString());
      noResults.setWidth(titleWidth + "px");
      resultPopupContainer.add(noResults, defaultResultPopupLayoutData);
    }

    // Add close "X" button last
    addCloseButton();
  }

  /**
   * Calling super first keeps PopupPanel's own preview handling, such as modal and auto-hide
   * behaviour. Escape is then checked on key-down only.
   */
  @Override
  protected void onPreviewNativeEvent(Event.NativePreviewEvent event) {
    super.onPreviewNativeEvent(event);

    if (event.getTypeInt() == Event.ONKEYDOWN &&
        event.getNativeEvent().getKeyCode() == KeyCodes.KEY_ESCAPE) {
      hide();
    }
  }
}
