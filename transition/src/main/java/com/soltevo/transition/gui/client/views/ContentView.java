package com.soltevo.transition.gui.client.views;

import com.extjs.gxt.ui.client.Registry;
import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.TabPanelEvent;
import com.extjs.gxt.ui.client.mvc.AppEvent;
import com.extjs.gxt.ui.client.mvc.Controller;
import com.extjs.gxt.ui.client.mvc.View;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.TabItem;
import com.extjs.gxt.ui.client.widget.TabPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.soltevo.transition.gui.client.event.ApplicationEvents;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.TabItemSelection;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.CollectAndAssessTabItem;
import com.soltevo.transition.gui.client.tabs.CollectLogsTabItem;
import com.soltevo.transition.gui.client.tabs.HomeTabItem;
import com.soltevo.transition.gui.client.tabs.MigrationDashboardTabItem;
import com.soltevo.transition.gui.client.tabs.PlanAndDesignTabItem;
import com.soltevo.transition.gui.client.tabs.StorageSystemsTabItem;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.tabs.TransitionTabItem;
import com.soltevo.transition.gui.client.widget.DefaultTabPanel;

import java.util.List;

/**
 * Hosts one tab per page type and reacts to ShowPage events by opening, refreshing or selecting
 * the matching tab.
 */
public class ContentView extends View {

  private static final String TABPANEL_DEBUG_ID = "tabpanel";

  private static final String TAB_SUFFIX_DEBUG_ID = "tab";

  private TabPanel tabPanel;

  public ContentView(Controller controller) {
    super(controller);
  }

  public void initialize() {
    // Create and add the TabPanel that will hold tab items for each of
    // the pages
    tabPanel = ClientUtils.getTabPanel();
    tabPanel.setBorderStyle(false);
    tabPanel.setBodyBorder(false);
    tabPanel.ensureDebugId(TABPANEL_DEBUG_ID);
    tabPanel.setWidth(150);
    tabPanel.setMinTabWidth(200);
    tabPanel.setResizeTabs(true);
    tabPanel.setCloseContextMenu(false);
    // Requires a ContentPanel registered as "centerPanel" before initialize runs; otherwise the
    // cast or the add fails.
    ContentPanel center = (ContentPanel) Registry.get("centerPanel");
    center.add(tabPanel);
    center.layout();
  }

  /**
   * Each tab type appears at most once: an existing tab is reused and only plan-and-design and
   * dashboard tabs get new content.
   */
  public void onShowPage(EntryModel entry) {
    TransitionTabItem tabItem = getTabFromType(entry.getTabType());
    if (tabItem == null) {
      // The item does NOT yet exist on the tab bar, so add it
      tabItem = createNewTabItem(entry);
      // Home is always kept first; every other new tab is appended at the end.
      if (tabItem.getTabType() == TransitionTabEnum.HOME) {
        tabPanel.insert(tabItem, 0);
      } else {
        tabPanel.insert(tabItem, tabPanel.getItemCount());
      }
    } else if (tabItem.getTabType() == TransitionTabEnum.PROJECT_PLAN_AND_DESIGN) {
      // The item already exists, but only update the content/text on
      // certain tabs types where it makes sense to do so
      PlanAndDesignTabItem projectTabItem = (PlanAndDesignTabItem) tabItem;
      // Old content is removed first so the tab holds only the newest container; add then layout
      // redraws it.
      projectTabItem.removeAll();
      projectTabItem.add(entry.getLayoutContainer());
      projectTabItem.setMigrationType(entry.getMigrationType());
      projectTabItem.setProjectName(entry.getProjectName());
      // The tab text is rebuilt after the project name and migration type change so the label
      // matches the new project.
      projectTabItem.setText(projectTabItem.getTabText());
      projectTabItem.layout();
    } else if (tabItem.getTabType() == TransitionTabEnum.DASHBOARD) {
      MigrationDashboardTabItem dashBoardTabItem = (MigrationDashboardTabItem) tabItem;
      dashBoardTabItem.removeAll();
      dashBoardTabItem.add(entry.getLayoutContainer());
      dashBoardTabItem.layout();
    }

    // Select the tab item after it is modified
    tabPanel.setSelection(tabItem);
  }

  private TransitionTabItem createNewTabItem(EntryModel entry) {
    TransitionTabItem newTabItem = getTabItem(entry);
    newTabItem.setText(newTabItem.getTabText());
    newTabItem.setClosable(entry.isClosable());
    // The debug id comes from the tab text, so two tabs with the same text get the same id.
    newTabItem.ensureDebugId((newTabItem.getTabText() + TAB_SUFFIX_DEBUG_ID));
    newTabItem.setLayout(new FitLayout());
    newTabItem.add(entry.getLayoutContainer());

    // Set the listeners that notify the tab content on focus changes
    // and closing
    // BeforeSelect listener
    newTabItem.addListener(Events.BeforeSelect, new Listener<TabPanelEvent>() {
      @Override
      public void handleEvent(TabPanelEvent be) {
        // Runs before the selection changes, so getSelectedItem still returns the tab that is
        // losing focus.
        DefaultTabPanel tabpanelRef = (DefaultTabPanel) be.getComponent();
        TabItem previousSelectedItem = tabpanelRef.getSelectedItem();
        if (previousSelectedItem != null) {
          // Only the first child of a tab is checked for TabItemSelection, so tab content must be
          // added as a single container.
          final Component container = previousSelectedItem.getItem(0);
          if (container instanceof TabItemSelection) {
            final TabItemSelection listener = (TabItemSelection) container;
            listener.actionBeforeLooseFocus();
          }
        }
      }
    });

    // Select listener
    newTabItem.addListener(Events.Select, new Listener<TabPanelEvent>() {
      @Override
      public void handleEvent(TabPanelEvent be) {
        TransitionTabItem transitionTabItem = (TransitionTabItem) be.getItem();
        // By the Select event the new tab is already selected, so this reads the content of the
        // tab just chosen.
        final Component container = tabPanel.getSelectedItem().getItem(0);
        if (container instanceof TabItemSelection) {
          final TabItemSelection itemSelection = (TabItemSelection) container;
          itemSelection.loadOnTabSelection();
        }

        // Update the Header State for the selected tab type
        ClientUtils.updateHeaderPanelState(transitionTabItem.getTabType());
      }
    });

    // BeforeClose listener that is used to confirm if the tab should
    // really be closed or not
    newTabItem.addListener(Events.BeforeClose, new Listener<TabPanelEvent>() {
      // Flag used to determine if the item was prompted and it was
      // confirmed or not
      boolean tabItemClosable;

      @Override
      public void handleEvent(TabPanelEvent be) {
        TabItem item = be.getItem();
        final Component container = item.getItem(0);
        if (container instanceof TabItemSelection) {
          // The flag lets the second close request through. The first request is cancelled and the
          // content is asked; on Yes, newTabItem.close() fires BeforeClose again, finds the flag
          // set, clears it and lets the close go ahead.
          if (tabItemClosable) {
            // If it was prompted and the 'Yes' button was clicked,
            // then reset the flag
            tabItemClosable = false;
          } else {
            // Cancel the automatic closing of te tab
            tabItemClosable = true;
            // Cancelling keeps the tab open while the content decides, for example by asking the
            // user to confirm.
            be.setCancelled(true);

            // Create the callback action that allows for the tab to
            // be closed at a later time when the user clicks 'Yes'
            TabCloseActionCallback callback = new TabCloseActionCallback() {
              @Override
              public void onCloseOk() {
                newTabItem.close();
                tabItemClosable = false;
              }

              @Override
              public void onCloseNo() {
                // On No the flag is cleared so the next close attempt prompts again.
                tabItemClosable = false;
              }
            };

            // Let the tab content decide whether the tab should
            // really close
            final TabItemSelection itemSelection = (TabItemSelection) container;
            itemSelection.actionOnTabClose(callback);
          }
        }
      }
    });
    return newTabItem;
  }

  /**
   * Returns null for a tab type not listed here; createNewTabItem would then fail on the null
   * item.
   */
  private TransitionTabItem getTabItem(EntryModel entry) {
    TransitionTabItem newTabItem = null;

    if (TransitionTabEnum.COLLECT_AND_ASSESS == entry.getTabType()) {
      newTabItem = new CollectAndAssessTabItem();
    } else if (TransitionTabEnum.COLLECT_LOGS == entry.getTabType()) {
      newTabItem = new CollectLogsTabItem();
    } else if (TransitionTabEnum.DASHBOARD == entry.getTabType()) {
      newTabItem = new MigrationDashboardTabItem();
    } else if (TransitionTabEnum.HOME == entry.getTabType()) {
      newTabItem = new HomeTabItem();
    } else if (TransitionTabEnum.STORAGE_SYSTEM == entry.getTabType()) {
      newTabItem = new StorageSystemsTabItem();
    } else if (TransitionTabEnum.PROJECT_PLAN_AND_DESIGN == entry.getTabType()) {
      newTabItem = new PlanAndDesignTabItem(entry.getMigrationType(),
          entry.getProjectName());
    }

    return newTabItem;
  }

  @Override
  protected void handleEvent(AppEvent event) {
    EventType type = event.getType();
    // Only ShowPage events are handled; other event types are ignored.
    if (type == ApplicationEvents.ShowPage) {
      EntryModel entry = (EntryModel) event.getData();
      onShowPage(entry);
    }
  }

  private TransitionTabItem getTabFromType(TransitionTabEnum tabType) {
    List<TabItem> tabItemList = tabPanel.getItems();
    for (TabItem tabItem : tabItemList) {
      // Assumes every tab in the panel is a TransitionTabItem; any other TabItem makes this cast
      // fail.
      TransitionTabItem transitionTabItem = (TransitionTabItem) tabItem;
      if (tabType == transitionTabItem.getTabType()) {
        return transitionTabItem;
      }
    }
    // Null means no tab of this type is open yet.
    return null;
  }
}
