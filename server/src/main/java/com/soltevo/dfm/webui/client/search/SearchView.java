/*
 * Builds the search bar as a flow panel holding a type filter, a query field and an icon button,
 * and anchors the injected result popup to the button. The presenter attaches its handlers through
 * the setter methods and reads the current filter and query through the getters. It hands results
 * to populatePopupWithSearchResult, which fills the popup, shows it and logs that it is ready. The
 * field and button are auto-hide partners of the popup, so clicks on them leave it open. A window
 * resize re-anchors the popup if it is showing.
 */
package com.soltevo.dfm.webui.client.search;

import com.extjs.gxt.ui.client.GXT;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.google.gwt.dom.client.Element;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.dom.client.KeyDownEvent;
import com.google.gwt.event.dom.client.KeyDownHandler;
import com.google.gwt.event.dom.client.KeyPressEvent;
import com.google.gwt.event.dom.client.KeyPressHandler;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.ComplexPanel;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.UIObject;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.EnumComboBox;
import com.soltevo.dfm.webui.shared.dto.search.SearchResultDto;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.sencha.gxt.core.client.util.DelayedTask;
import com.sencha.gxt.widget.core.client.button.CellButtonBase;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.form.TextField;

/**
 * Implementation of the search view.
 */
public class SearchView extends Composite
    implements SearchPresenter.View {

  private SearchResourceTypeConstants searchResourceTypeConstants;
  private SearchMessages searchMessages;
  private SearchClientBundle searchClientBundle;

  private SearchResultPopup resultPopup;

  private ComplexPanel searchPanel;
  private EnumComboBox<SearchResourceType> searchFilter;
  private TextField searchField;
  private CellButtonBase<?> searchButton;

  @Inject
  public SearchView(SearchResourceTypeConstants searchResourceTypeConstants,
      SearchMessages searchMessages,
      SearchClientBundle searchClientBundle,
      SearchResultPopup resultPopup) {

    this.searchResourceTypeConstants = searchResourceTypeConstants;
    this.searchMessages = searchMessages;
    this.searchClientBundle = searchClientBundle;

    this.resultPopup = resultPopup;

    searchClientBundle.style().ensureInjected();

    searchPanel = new FlowPanel();
    searchPanel.addStyleName(searchClientBundle.style().searchPanel());

    // The call order fixes the left-to-right order of the widgets in the flow panel. initWidget
    // runs only after the panel is filled.
    initSearchFilter();
    initSearchField();
    initSearchButton();
    initResultPopup();

    initWidget(searchPanel);
  }

  private void initSearchFilter() {
    searchFilter =
        new EnumComboBox<SearchResourceType>(searchResourceTypeConstants,
            SearchResourceType.class);
    searchFilter.addStyleName(searchClientBundle.style().searchFilter());
    searchFilter.ensureDebugId(SearchDebugIds.SEARCH_FILTER.toString());
    searchFilter.setWidth(150);
    searchFilter.setHeight(22);
    // Being non-editable with forced selection, the combo's value is always one of the enum's
    // entries, which getCurrentFilter relies on.
    searchFilter.setEditable(false);
    searchFilter.setForceSelection(true);

    searchFilter.getListView().addStyleName(
        searchClientBundle.style().searchFilterDropDownItem());

    searchFilter.getListView().ensureDebugId(SearchDebugIds.SEARCH_FILTER_DROPDOWN.toString());
    // The IDs are recomputed on every expand from each item's visible text. For example, an item
    // "Data set" gets the filter-dropdown debug ID plus "-DATA_SET"; only spaces are replaced.
    searchFilter.addListener(Events.Expand, new Listener<FieldEvent>() {

      @Override
      public void handleEvent(FieldEvent fe) {
        // Add a debug ID to each drop down element
        String uniqueId;
        for (Element filterElem : searchFilter.getListView().getElements()) {
          uniqueId =
              SearchDebugIds.SEARCH_FILTER_DROPDOWN.toString()
                  + "-"
                  + filterElem.getInnerText().toUpperCase().replace(" ", "_");

          UIObject.ensureDebugId(filterElem, uniqueId);
        }
      }
    });

    // ALL makes the trigger list every entry instead of filtering by the current text.
    searchFilter.setTriggerAction(ComboBox.TriggerAction.ALL);
    searchFilter.reset();

    searchPanel.add(searchFilter);
  }

  private void initSearchField() {
    searchField = new TextField();
    searchField.addStyleName(searchClientBundle.style().searchTextfield());
    searchField.ensureDebugId(SearchDebugIds.SEARCH_TEXT_FIELD.toString());
    searchField.setWidth(174);
    searchField.setHeight(22);
    searchField.setEmptyText(searchMessages.search());
    searchPanel.add(searchField);

    // Clicking into the field while the popup is open does not auto-hide it.
    resultPopup.addAutoHidePartner(searchField.getElement());
  }

  private void initSearchButton() {
    searchButton = new TextButton();
    searchButton.ensureDebugId(SearchDebugIds.SEARCH_BUTTON.toString());
    searchButton.setWidth(25);
    searchButton.setHeight(19);
    searchButton.setIcon(searchClientBundle.normalSearchIcon());
    searchButton.setTitle(searchMessages.search());

    // Special positioning for IE8
    if (GXT.isIE8) {
      searchButton.addStyleName(
          searchClientBundle.style().searchButtonIE8Setting());
    }

    searchPanel.add(searchButton);

    resultPopup.addAutoHidePartner(searchButton.getElement());
  }

  /**
   * DelayedTask.delay restarts its timer on each call, so a burst of resize events repositions the
   * popup once, 50 ms after the last event.
   */
  private void initResultPopup() {

    // Re-position the visible popup when the window is resized
    final DelayedTask popupReposition = new DelayedTask() {
      @Override
      public void onExecute() {
        // A hidden popup stays hidden; only a visible one is re-anchored.
        if (resultPopup.isShowing()) {
          showPopup();
        }
      }
    };

    Window.addResizeHandler(new ResizeHandler() {

      @Override
      public void onResize(ResizeEvent event) {
        popupReposition.delay(50);
      }
    });
  }

  @Override
  public void setSearchFilterSelectionHandler(
      Listener<FieldEvent> selectionListener) {
    searchFilter.addListener(Events.Select, selectionListener);
  }

  @Override
  public void setSearchFieldKeyPressHandler(final KeyPressHandler keyHandler) {
    searchField.addKeyPressHandler(new KeyPressHandler() {

      @Override
      public void onKeyPress(KeyPressEvent event) {
        // Keys that produce no character, such as arrows, have char code 0 and are ignored here.
        if (event.getUnicodeCharCode() != 0) {
          keyHandler.onKeyPress(null);
        }
      }
    });

    searchField.addKeyDownHandler(new KeyDownHandler() {

      @Override
      public void onKeyDown(KeyDownEvent event) {
        // Backspace and enter also notify the key handler
        if ((event.getNativeKeyCode() == KeyCodes.KEY_BACKSPACE) ||
            (event.getNativeKeyCode() == KeyCodes.KEY_ENTER)) {
          keyHandler.onKeyPress(null);
        }
      }
    });
  }

  @Override
  public void setSearchButtonClickHandler(SelectEvent.SelectHandler clickHandler) {
    searchButton.addSelectHandler(clickHandler);
  }

  @Override
  public SearchResourceType getCurrentFilter() {
    // valueOf throws if the selected name matches no constant. The forced, non-editable selection
    // keeps the name within the enum.
    return SearchResourceType.valueOf(searchFilter.getSelectedEnumValue());
  }

  @Override
  public String getCurrentQuery() {
    return searchField.getCurrentValue();
  }

  @Override
  public void populatePopupWithSearchResult(SearchResultDto searchResult) {
    // The popup is filled before it is shown, so showRelativeTo positions it using the new
    // content's size.
    resultPopup.populateWithSearchResult(searchResult);
    showPopup();

    UiEventLogger.logWidgetReady("search for: " + searchResult.getQuery(),
        SearchDebugIds.SEARCH_RESULT_POPUP.toString());
  }

  private void showPopup() {
    // Also used by the resize task, so both paths anchor the popup to the search button the same
    // way.
    resultPopup.showRelativeTo(searchButton);
  }

  @Override
  public void hidePopup() {
    resultPopup.hide();
  }
}
