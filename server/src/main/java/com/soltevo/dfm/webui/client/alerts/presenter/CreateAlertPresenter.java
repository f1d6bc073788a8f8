/*
 * Drives the create and edit alert dialog: it wires the view's widgets, data stores and event-bus
 * commands to asynchronous RPC services that load users, scripts, resources, event types and an
 * existing alert, then add or modify the alert. Guice calls addHandlers with the view and bus.
 * That must happen before initialize, which picks create or edit mode, prepopulates resources and
 * fills the flyouts. Listeners share state through a few fields. cancelRemoveAction links vetoes
 * on the selected-resource store to the available store. isRecipientAdded links the combo's Enter
 * key and its Select event. selectedResourceList carries resources to prepopulate until the first
 * resource load consumes them. On add or save, the chosen events are first checked against the
 * event types that the selected resource types support, and the request is only sent when none are
 * unsupported.
 */
package com.soltevo.dfm.webui.client.alerts.presenter;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.KeyListener;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.store.StoreEvent;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.ListBox;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.AlertEventBus;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.util.AlertUtil;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.client.alerts.view.CreateAlertView;
import com.soltevo.dfm.webui.client.alerts.view.ExcludeSubPanelView;
import com.soltevo.dfm.webui.client.alerts.view.IncludeSubPanelView;
import com.soltevo.dfm.webui.client.alerts.view.ResourceFlyoutTabbedPanel;
import com.soltevo.dfm.webui.client.util.EventUtils;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.client.util.ResourceTypeUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.dfm.webui.shared.service.event.AlertDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.event.AlertResourceObjectDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.rbac.authorizationunit.AuthorizationUnitServiceAsync;
import com.soltevo.dfm.webui.shared.service.script.ScriptDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.HeaderSettable;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.utils.UniqueIdGenerator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Presenter for {@link CreateAlertView}.
 */
@Singleton
public class CreateAlertPresenter {

  /**
   * Property keys read from resource ModelData in the selected and available stores.
   * ALL_RESOURCE_INCLUDE_TYPE is both a key and the marker value for entries that stand for every
   * resource of a type, and ALL_EVENT_TYPE holds the entry's resource type name.
   */
  private static final String EVENT_RESOURCE_TYPE = "event_resource_type";
  private static final String ALL_RESOURCE_INCLUDE_TYPE = "all_resource_include_type";
  /**
   * Value compared against the EVENT_RESOURCE_ID property, in edit mode, to spot "all resources
   * containing text" entries whose type is stored in canonical form.
   */
  private static final String ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT = "all_resource_type_contained_text";
  private static final String ALL_EVENT_TYPE = "all_event_type";
  private static final String EVENT_RESOURCE_ID = "event_resource_id";
  private static final Logger logger = Logger.getLogger(CreateAlertPresenter.class.getName());

  /**
   * Maximum number of records listed for a single search query on the search panel.
   */
  public static final int MAX_NUMBER_OF_RECORDS = 200;
  /**
   * Written into the NAME column when a recipient email has no matching user.
   */
  private static final String BLANK_VALUE = "";

  /**
   * Marker value of the ALL_EVENT_TYPE property; adding an entry with this value to the selected
   * store does not lower the available-resources count.
   */
  private static final String ALL_RESOURCE_TYPE = "all_resource_type";
  /**
   * Debounce delay in milliseconds passed to Timer.schedule: each key press cancels and
   * reschedules, so work runs once 1000 ms after the last key.
   */
  private static final int KEY_STROKE_DELAY_FOR_SERVICE_CALLS = 1000;
  /**
   * Cap on names listed in the unsupported-events dialog; with 13 unsupported events, 10 names are
   * shown plus a message for the remaining 3.
   */
  private static final int MAX_UNSUPPORTED_EVENTS_TO_SHOW = 10;
  private CreateAlertView createAlertView;
  private AlertDataAccessServiceAsync alertDataAccessService;
  private ScriptDataAccessServiceAsync scriptDataAccessServiceAsync;
  private AlertResourceObjectDataAccessServiceAsync alertResourceObjectDataAccessServiceAsync;
  private EventDataAccessServiceAsync eventDataAccessService;
  private AuthorizationUnitServiceAsync authorizationService;
  private AlertEventBus alertEventBus;
  private AlertsMessages alertsMessages;
  private ResourceTypeUtils resourceTypeUtils;
  /**
   * Chooses between loading an existing alert and starting from an empty AlertDto, and disables
   * resource prepopulation when true.
   */
  private boolean isEdit;
  private Map<String, ResourceType> alertResourceTypes;
  /**
   * Must be set through setSelectedAlertId before initialize(true), since it feeds both
   * loadSummary and modifyAlert.
   */
  private Long selectedAlertId;
  /**
   * Non-null means the dialog was opened from a resource action: hide and success commands then go
   * to resourceActionAlertEventBus instead of alertEventBus.
   */
  private String selectedResourceTypeForFireEvent;
  /**
   * Pending list-box index for the prepopulated resource type; -1 means none. It is set in
   * populateResourceLists, applied once and reset in populateDefaultAvailableResourceList.
   */
  private Long selectedResourceIndex = -1l;
  /**
   * Held until initialize(boolean) copies it into selectedResourceList.
   */
  private List<AlertResourceObjectDto> relatedAlertList;
  /**
   * Resources to preselect. The first successful resource load in create mode sets it to null, and
   * getSelectedResourceTypes falls back to it when the alert model has no resource objects.
   */
  private List<AlertResourceObjectDto> selectedResourceList;
  /**
   * Label of the first prepopulated resource's type; populateResourceLists matches it against list
   * entries and sets it to null once found.
   */
  private String mapSelectedResourceType;
  /**
   * Debounce timers, created on the first key press of their field and reused afterwards.
   */
  private Timer resourceNameSearchTimer;
  private Timer resourceNameExcludeTimer;
  private Timer eventNameSearchTimer;
  private ResourceActionAlertEventBus resourceActionAlertEventBus;
  /**
   * Set when Enter adds a recipient, so the combo's Select event that follows clears the combo
   * instead of adding the same recipient again.
   */
  private boolean isRecipientAdded;
  /**
   * Set when a removal or clear on the selected store is vetoed; the next BeforeAdd on the
   * available store is then cancelled and the flag cleared, leaving the available list unchanged.
   */
  private boolean cancelRemoveAction;
  private ExcludeSubPanelView excludeSubPanelView;
  private ResourceFlyoutTabbedPanel resourceFlyoutTabbedPanel;

  @Inject
  public void setAlertMessage(AlertsMessages alertsMessages) {
    this.alertsMessages = alertsMessages;
  }

  @Inject
  public void setResourceTypeUtils(ResourceTypeUtils resourceTypeUtils) {
    this.resourceTypeUtils = resourceTypeUtils;
  }

  /**
   * Method injection of the RPC proxies used by the loaders and by the add/save flow.
   */
  @Inject
  public void setServices(AlertDataAccessServiceAsync alertDataAccessService,
      EventDataAccessServiceAsync eventDataAccessService,
      AuthorizationUnitServiceAsync authorizationService,
      AlertResourceObjectDataAccessServiceAsync alertResourceObjectDataAccessService,
      ScriptDataAccessServiceAsync scriptdataAccessService) {
    this.alertDataAccessService = alertDataAccessService;
    this.eventDataAccessService = eventDataAccessService;
    this.authorizationService = authorizationService;
    this.scriptDataAccessServiceAsync = scriptdataAccessService;
    this.alertResourceObjectDataAccessServiceAsync = alertResourceObjectDataAccessService;
  }

  @Inject
  public void setResourceActionAlertEventBus(ResourceActionAlertEventBus resourceActionAlertEventBus) {
    this.resourceActionAlertEventBus = resourceActionAlertEventBus;
  }

  /**
   * Create or edit entry point that prepopulates from relatedAlertList and derives the launch
   * point from it. The list must be assigned first, because initializeAlertLaunchPoint and
   * initializeSelectedResourceType both read selectedResourceList.
   */
  public void initialize(boolean isEdit) {
    selectedResourceList = relatedAlertList;
    this.isEdit = isEdit;
    initializeAlertLaunchPoint();
    initializeSelectedResourceType();
    initView();
  }

  /**
   * Variant where the caller passes the resources and the launch-point type directly, so
   * initializeAlertLaunchPoint is not run and the given type is kept.
   */
  public void initialize(boolean isEdit, List<AlertResourceObjectDto> resObjDtoList, String selectResourceTypeForFireEvent) {
    selectedResourceList = resObjDtoList;
    this.selectedResourceTypeForFireEvent = selectResourceTypeForFireEvent;
    this.isEdit = isEdit;
    initializeSelectedResourceType();
    initView();
  }

  /**
   * Sends a unique session ID header for list operations.
   */
  @VisibleForTesting
  void setSessionIDHeader(HeaderSettable headerSettable) {
    // A new id on each call, so every header-settable request gets its own list session value.
    String listInstanceID = UniqueIdGenerator.createUniqueId();
    headerSettable.setHeader("NetApp-List-Session-Id", listInstanceID);
  }

  /**
   * Builds the dialog's content in a fixed order: edit mode is set before populateModel reads it,
   * and the users, model and resource types are loaded before the resource lists and supported
   * events.
   */
  private void initView() {
    publishHideAlertResultEvent();
    createAlertView.setEditMode(isEdit);
    populateUserList();
    populateModel();
    // Must precede populateResourceLists, because the resource search looks up the selected type
    // name in alertResourceTypes.
    populateAlertResourceTypes();
    populateResourceLists();
    filterEventsForResourcePrepopulation();
  }

  /**
   * Sends HIDE_ALERT_RESULT on the bus that matches how the dialog was opened.
   */
  private void publishHideAlertResultEvent() {
    if (selectedResourceTypeForFireEvent != null) {
      resourceActionAlertEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
          OnCommandEvent.HIDE_ALERT_RESULT));
    } else {
      alertEventBus
          .fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(OnCommandEvent.HIDE_ALERT_RESULT));
    }
  }

  /**
   * Only with prepopulated resources: GET_SUPPORTED_EVENTS makes the events flyout offer only
   * events that the selected resource types support.
   */
  private void filterEventsForResourcePrepopulation() {
    if (selectedResourceList != null && !selectedResourceList.isEmpty()) {
      alertEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
          OnCommandEvent.GET_SUPPORTED_EVENTS));
    }

  }

  /**
   * Replaces the map on each call; the linked map keeps the order returned by AlertUtil.
   */
  void populateAlertResourceTypes() {
    alertResourceTypes = Maps.newLinkedHashMap();
    alertResourceTypes.putAll(AlertUtil.getResourceTypeMap(resourceTypeUtils));
  }

  Map<String, ResourceType> getAlertResourceTypes() {
    return alertResourceTypes;
  }

  /**
   * Create mode hands the view an empty AlertDto at once. Edit mode loads the alert
   * asynchronously, and the flyouts are filled in the callback.
   */
  @VisibleForTesting
  void populateModel() {
    if (!isEdit) {
      createAlertView.initView(new AlertDto());
    } else {
      loadAlertSummary(selectedAlertId);
    }
  }

  @VisibleForTesting
  void loadAlertSummary(Long alertId) {
    alertDataAccessService.loadSummary(alertId, getLoadAlertSummaryCallBack());
  }

  /**
   * On success, initView runs before the recipients grid and scripts are filled, and
   * initializeFlyOuts runs last so that resetAllFlyOuts follows all programmatic population. On
   * failure, only an error dialog is shown.
   */
  AsyncCallback<AlertDto> getLoadAlertSummaryCallBack() {
    return new AsyncCallback<AlertDto>() {
      @Override
      public void onFailure(Throwable caught) {
        createAlertView.showErrorDialog(caught.getLocalizedMessage());
      }

      @Override
      public void onSuccess(AlertDto result) {
        createAlertView.initView(result);
        updateRecipientsGrid(result);
        updateScriptsList(result);
        initializeFlyOuts();
      }

    };
  }

  /**
   * Lists the names of every script attached to the alert and selects the alert's current script
   * by name; with a null or empty set, the scripts list is left as populateScriptsList fills it.
   */
  private void updateScriptsList(AlertDto alertDto) {
    Set<ScriptDto> scriptsNameSet = alertDto.getAllScriptDtos();
    if (scriptsNameSet != null && !scriptsNameSet.isEmpty()) {
      List<String> scritpsList = Lists.newArrayList();
      for (ScriptDto scripts : scriptsNameSet) {
        scritpsList.add(scripts.getName());
      }
      createAlertView.populateRecipientFlyOutScriptsList(scritpsList);
      if (alertDto.getScript() != null) {
        createAlertView.getRecipientsFlyOut().getScriptsComboBox()
            .setSimpleValue(alertDto.getScript().getName());
      }
    }

  }

  void setCreateAlertView(CreateAlertView createAlertView) {
    this.createAlertView = createAlertView;
  }

  /**
   * Turns the alert's recipient emails into NAME/EMAIL rows. The name comes from the flyout's
   * users map keyed by email, or is blank when absent. Nothing happens if the recipients flyout is
   * missing or there are no recipients.
   */
  void updateRecipientsGrid(AlertDto dataModel) {
    if (createAlertView.getRecipientsFlyOut() != null) {
      Set<String> emailAddressRecipients = dataModel.getEmailAddressRecipients();
      if (emailAddressRecipients != null && !emailAddressRecipients.isEmpty()) {
        List<ModelData> modelDataList = new ArrayList<ModelData>();
        Map<String, String> userMap = createAlertView.getRecipientsFlyOut().getUsers();
        for (String emailAddress : emailAddressRecipients) {
          ModelData data = new BaseModelData();
          if (userMap.containsKey(emailAddress))
            data.set("NAME", userMap.get(emailAddress));
          else
            data.set("NAME", BLANK_VALUE);

          data.set("EMAIL", emailAddress);
          modelDataList.add(data);
        }
        createAlertView.populateRecipientsGrid(modelDataList);
      }
    }
  }

  @VisibleForTesting
  void populateUserList() {
    // Requests the authorization units of the three user types in ALERTABLE_USER_TYPES.
    authorizationService.getAuthorizationUnits(ALERTABLE_USER_TYPES, getAuthorizationUnitCallBack());

  }

  /**
   * Drops CLI admin users, then sorts the rest by name in a TreeSet, where two units with the same
   * name collapse into one entry. Failures are only logged, leaving the user list empty.
   */
  AsyncCallback<List<AuthorizationUnitDto>> getAuthorizationUnitCallBack() {
    return new AsyncCallback<List<AuthorizationUnitDto>>() {
      @Override
      public void onFailure(Throwable caught) {
        logger.log(Level.SEVERE, caught.getMessage());
      }

      @Override
      public void onSuccess(List<AuthorizationUnitDto> result) {
        List<AuthorizationUnitDto> filteredResults = new ArrayList<AuthorizationUnitDto>();
        for (AuthorizationUnitDto aud : result) {
          if (!com.soltevo.dfm.common.util.AlertUtil.isCliAdminUser(aud.getName())) {
            filteredResults.add(aud);
          }
        }

        SortedSet<AuthorizationUnitDto> authorizationUnitDtos = Sets
            .newTreeSet(new Comparator<AuthorizationUnitDto>() {
              @Override
              public int compare(AuthorizationUnitDto o1, AuthorizationUnitDto o2) {
                return o1.getName().compareTo(o2.getName());
              }
            });
        authorizationUnitDtos.addAll(filteredResults);
        createAlertView.populateRecipientFlyOutUserList(authorizationUnitDtos);
      }
    };
  }

  /**
   * Refreshes the view. In edit mode it reloads the resource lists now that the alert summary is
   * in the view, then resets every flyout.
   */
  public void initializeFlyOuts() {
    createAlertView.updateUI();
    if (isEdit) {
      populateResourceLists();
    }
    resetAllDirtyFields();

  }

  public void resetAllDirtyFields() {
    createAlertView.resetAllFlyOuts();
  }

  /**
   * Refills the resource-type list box from the index-ordered map by reading keys 0 to size-1. In
   * create mode, it remembers the index whose label matches mapSelectedResourceType; for example,
   * a match at key 1 sets selectedResourceIndex to 1 and clears mapSelectedResourceType, so later
   * refills do not reselect it. It then starts the resource search and the script load.
   */
  private void populateResourceLists() {
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getSearchByResourceTypeListBox()
        .clear();
    String resource;
    Map<Long, String> resourceTypeList = AlertUtil.getResourceListOrderIndex(resourceTypeUtils);
    for (Long i = 0l; i < resourceTypeList.size(); i++) {
      resource = resourceTypeList.get(i);
      createAlertView.getResourceFlyOut().getIncludeSubPanel().getSearchByResourceTypeListBox()
          .addItem(resource);
      if (mapSelectedResourceType != null && !isEdit
          && resource.equalsIgnoreCase(mapSelectedResourceType)) {
        selectedResourceIndex = i;
        mapSelectedResourceType = null;
      }
    }
    enableResourceNameSearch();
    populateDefaultAvailableResourceList();
    populateScriptsList();
  }

  /**
   * On failure, the error is logged and the recipients flyout is reset; on success, the script
   * names fill the flyout.
   */
  private void populateScriptsList() {
    scriptDataAccessServiceAsync.loadScripts(new AsyncCallback<Set<ScriptDto>>() {
      @Override
      public void onFailure(Throwable caught) {
        logger.log(Level.SEVERE, caught.getMessage());
        createAlertView.getRecipientsFlyOut().reset();
      }

      @Override
      public void onSuccess(Set<ScriptDto> result) {
        populateScriptsModel(result);
      }
    });
  }

  /**
   * A null or empty set yields an empty list, which still replaces the flyout's script list.
   */
  private void populateScriptsModel(Set<ScriptDto> scriptDtos) {
    if (createAlertView.getRecipientsFlyOut() != null) {
      List<String> data = new ArrayList<String>();
      if (scriptDtos != null && !scriptDtos.isEmpty()) {
        for (ScriptDto scripts : scriptDtos) {
          data.add(scripts.getName());
        }
      }
      createAlertView.populateRecipientFlyOutScriptsList(data);
    }
  }

  /**
   * Applies a pending prepopulation index once in create mode and resets it to -1, then searches
   * with the current name filter and the type now selected.
   */
  private void populateDefaultAvailableResourceList() {
    if (selectedResourceIndex != -1 && !isEdit) {
      createAlertView.getResourceFlyOut().getIncludeSubPanel().getSearchByResourceTypeListBox()
          .setSelectedIndex(selectedResourceIndex.intValue());
      selectedResourceIndex = -1l;
    }

    populateAvailableResourcesWithResourceNameFilter(
        createAlertView.getResourceFlyOut().getIncludeSubPanel().getResourceNameSearchField()
            .getValue(), createAlertView.getResourceFlyOut().getIncludeSubPanel()
            .getSearchByResourceTypeListBox().getValue(
                createAlertView.getResourceFlyOut().getIncludeSubPanel()
                    .getSearchByResourceTypeListBox().getSelectedIndex()));
  }

  /**
   * Shows a busy overlay on the dual list while the service fetches resources of the given type
   * matching filterObjectName. The overlay is cleared on both success and failure. Results are
   * sorted by full name, and entries with equal full names collapse into one. resourceName is the
   * list-box label, used to look up the type and to build the "all resources" caption.
   */
  public void getResourceList(final ResourceType resourceType, final String filterObjectName,
      final AlertResourceObjectDataAccessServiceAsync alertResourceObjectDataAccessServiceAsync,
      final String resourceName) {

    final BusyMessageDecorator busyDecorator = new BusyMessageDecorator((IsWidget) createAlertView
        .getResourceFlyOut().getIncludeSubPanel().getDualListField());
    busyDecorator.setBusy(true);
    alertResourceObjectDataAccessServiceAsync.getFirstTwoHundredAndOneItems(filterObjectName,
        resourceType, new AsyncCallback<List<ManagedObjectReferenceDto>>() {
          @Override
          public void onFailure(Throwable caught) {
            logger.log(Level.SEVERE, caught.getMessage());
            createAlertView.getResourceFlyOut().getIncludeSubPanel().resetSelectedResourceMap();
            busyDecorator.setBusy(false);
          }

          @Override
          public void onSuccess(List<ManagedObjectReferenceDto> result) {
            SortedSet<ManagedObjectReferenceDto> alertDtos = Sets
                .newTreeSet(new Comparator<ManagedObjectReferenceDto>() {
                  @Override
                  public int compare(ManagedObjectReferenceDto o1, ManagedObjectReferenceDto o2) {
                    return o1.getFullName().compareTo(o2.getFullName());
                  }
                });
            if (result != null) {
              for (ManagedObjectReferenceDto dto : result) {
                alertDtos.add(dto);
              }
            }
            // Prepopulation happens once, in create mode only: after the selected model is filled
            // and the resource flyout's dirty state is reset, the list is set to null so later
            // searches keep the user's choices.
            if (selectedResourceList != null && !isEdit) {
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .populateSelectedResourceModel(selectedResourceList);
              createAlertView.getResourceFlyOut().resetDirty();
              selectedResourceList = null;
            }
            // The limit flag counts sorted entries: 201 distinct results or exactly 200 set it,
            // while 150 clear it.
            if (alertDtos.size() >= MAX_NUMBER_OF_RECORDS) {
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .setMaxResourceLimitExceeded(true);
            } else {
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .setMaxResourceLimitExceeded(false);
            }
            String allResourceWithParantheses;
            // A non-null filter, even an empty string, uses the caption with the search text; null
            // uses the plural "all resources" caption.
            if (filterObjectName != null) {
              allResourceWithParantheses = geResourceNameWithSearchText(resourceName,
                  filterObjectName);
            } else {
              allResourceWithParantheses = getResourceNameStringWithPluralPostFix(resourceName);
            }
            createAlertView.getResourceFlyOut().getIncludeSubPanel()
                .populateAvailableResourceModel(alertDtos, allResourceWithParantheses,
                    filterObjectName);

            // need to updateSelectedResources
            createAlertView
                .getResourceFlyOut()
                .getIncludeSubPanel()
                .updateSelectedResources(
                    createAlertView.getResourceFlyOut().getIncludeSubPanel()
                        .getSelectedResourceModel().getModels());

            busyDecorator.setBusy(false);

          }
        });

  }

  public void clearResourceNameList() {
    createAlertView.clearResourceFlyoutAvailableResourceList();
  }

  public void enableResourceNameSearch() {
    createAlertView.showResourceFlyoutSearchPanel(true);
  }

  public void disableResourceNameSearch() {
    createAlertView.showResourceFlyoutSearchPanel(false);
  }

  /**
   * resourceTypeName is the list-box label, also used as the key into alertResourceTypes; a label
   * missing from the map passes a null type to the service.
   */
  private void populateAvailableResourcesWithResourceNameFilter(String resourceNameFilter,
      String resourceTypeName) {
    // Remove any existing list.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().clearAvailableResourceList();
    getResourceList(alertResourceTypes.get(resourceTypeName), resourceNameFilter,
        alertResourceObjectDataAccessServiceAsync, resourceTypeName);
  }

  /**
   * Keys are the plural "all" display strings and values the resource types; the HashMap does not
   * keep the order of alertResourceTypes.
   */
  public Map<String, ResourceType> getAvailableResourceList() {
    Map<String, ResourceType> resourceList = new HashMap<String, ResourceType>();
    for (String resourceName : alertResourceTypes.keySet()) {
      resourceList.put(
          AlertUtil.getAllResourceNameStringWithPluralPostFix(alertsMessages,
              alertResourceTypes.get(resourceName), resourceName),
          alertResourceTypes.get(resourceName));
    }
    return resourceList;
  }

  /**
   * Both caption helpers look the label up in alertResourceTypes and pass the result, which may be
   * null, to AlertUtil along with the label.
   */
  public String getResourceNameStringWithPluralPostFix(String resourceName) {
    return AlertUtil.geResourceNameWithPluralPostFix(
        alertsMessages, alertResourceTypes.get(resourceName), resourceName).toString();
  }

  public String geResourceNameWithSearchText(String resourceName, String filterObjectName) {
    return AlertUtil.geResourceNameWithSearchText(
        alertsMessages, alertResourceTypes.get(resourceName), resourceName, filterObjectName)
        .toString();
  }

  /**
   * ALERT_CANCEL clears exclusions and resets the resource tabs. REFRESH_EVENT_LIST reloads events
   * for the chosen severities. ADD_ALERT and SAVE_ALERT both enter the validated flow, with true
   * for add and false for modify.
   */
  @VisibleForTesting
  void addAlertEventBusHandlers(AlertEventBus alertEventBus) {
    alertEventBus.addHandler(OnCommandEvent.ALERT_CANCEL,
        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
          @Override
          public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
            excludeSubPanelView.clearExcludeResource();
            resourceFlyoutTabbedPanel.resetTab();
          }
        });

    alertEventBus.addHandler(OnCommandEvent.ALERT_RECIPIENTS_CHANGED,
        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
          @Override
          public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
            createAlertView.getRecipientsFlyOut().markAsDirty();
          }
        });
    alertEventBus.addHandler(OnCommandEvent.GET_SUPPORTED_EVENTS, getGetSupportedEventsHandler());
    alertEventBus.addHandler(OnCommandEvent.REFRESH_EVENT_LIST,
        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
          @Override
          public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
            refreshAvailbleEventSeverityList();
          }
        });

    alertEventBus.addHandler(OnCommandEvent.ADD_ALERT,
        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
          @Override
          public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
            addOrSaveAlert(true);
          }
        });

    alertEventBus.addHandler(OnCommandEvent.SAVE_ALERT,
        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
          @Override
          public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
            addOrSaveAlert(false);
          }
        });

  }

  /**
   * Guice injects this method with the view, which sets createAlertView and alertEventBus for the
   * rest of the presenter, so it must run before initialize. It then registers the bus handlers,
   * the listeners on the selected and available resource stores, and the widget handlers of every
   * flyout.
   */
  @Inject
  public void addHandlers(final IncludeSubPanelView includeSubPanelView,
      final ExcludeSubPanelView excludeSubPanelView, CreateAlertView alertView,
      AlertEventBus eventBus, final ResourceFlyoutTabbedPanel resourceFlyoutTabbedPanel) {
    this.createAlertView = alertView;
    this.alertEventBus = eventBus;
    this.excludeSubPanelView = excludeSubPanelView;
    this.resourceFlyoutTabbedPanel = resourceFlyoutTabbedPanel;
    addAlertEventBusHandlers(alertEventBus);
    createAlertView.getResourceFlyOut().getIncludeSubPanel()
        .setResourceFlyoutTabbedPanel(resourceFlyoutTabbedPanel);
    // Before an entry joins the selected store, the removed-model marker is cleared and the
    // available count drops by one, unless the entry is the all-resource-type marker.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getSelectedResourceModel()
        .addListener(Store.BeforeAdd, new Listener<StoreEvent<ModelData>>() {
          @Override
          public void handleEvent(StoreEvent<ModelData> be) {
            createAlertView.getResourceFlyOut().getIncludeSubPanel().setRemovedModelData(null);
            if (be.getModel() != null
                && !be.getModel().get(ALL_EVENT_TYPE).toString()
                    .equalsIgnoreCase(ALL_RESOURCE_TYPE)) {
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .decrementAvailableResourcesLabel();
            }
          }
        });

    // Dirty state is only set after the page has loaded, so programmatic prepopulation does not
    // mark the resource flyout as changed.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getSelectedResourceModel()
        .addListener(Store.Add, new Listener<StoreEvent<ModelData>>() {
          @Override
          public void handleEvent(StoreEvent<ModelData> be) {

            if (createAlertView.getResourceFlyOut().getIncludeSubPanel().isPageLoaded()) {
              createAlertView.getResourceFlyOut().markAsDirty();
            }

            createAlertView.getResourceFlyOut().getIncludeSubPanel()
                .updateSelectedResources(be.getModels());

          }
        });

    createAlertView
        .getResourceFlyOut()
        .getIncludeSubPanel()
        .getSelectedResourceModel()
        .addListener(Store.BeforeRemove,
            addBeforeRemoveListenerForSelectedResource(includeSubPanelView, excludeSubPanelView));

    createAlertView.getResourceFlyOut().getIncludeSubPanel().getSelectedResourceModel()
        .addListener(Store.Remove, addRemoveListenerForSelectedResource(excludeSubPanelView));

    // Pairs with the vetoes on the selected store: when a removal was cancelled, the matching add
    // to the available store is cancelled too, and the flag is consumed.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getAvailableResourceModel()
        .addListener(Store.BeforeAdd, new Listener<StoreEvent<ModelData>>() {
          @Override
          public void handleEvent(StoreEvent<ModelData> be) {
            if (cancelRemoveAction) {
              be.setCancelled(true);
              cancelRemoveAction = false;
            }
          }
        });
    // A plain resource leaving the available list lowers its count; an "all resources" entry
    // leaving it turns the exclude tab on instead.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getAvailableResourceModel()
        .addListener(Store.BeforeRemove, new Listener<StoreEvent<ModelData>>() {
          @Override
          public void handleEvent(StoreEvent<ModelData> be) {
            if (be.getModel().get(ALL_RESOURCE_INCLUDE_TYPE) == null) {
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .decrementAvailableResourcesLabel();
            } else {
              resourceFlyoutTabbedPanel.updateExcludeTab(true);
            }

          }
        });

    // Clearing all selected resources is vetoed when the warning is enabled and
    // isResourceExcluded(null) reports an exclusion; the warning then lists every selected model.
    // Otherwise the clear proceeds, the flag is reset and the warning is re-armed for next time.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getSelectedResourceModel()
        .addListener(Store.BeforeClear, new Listener<StoreEvent<ModelData>>() {
          @Override
          public void handleEvent(StoreEvent<ModelData> be) {
            if (createAlertView.getResourceFlyOut().getIncludeSubPanel().isShowWarningDialog()
                && excludeSubPanelView.isResourceExcluded(null)) {
              be.setCancelled(true);
              cancelRemoveAction = true;
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .showWarningDialog(true,
                      createAlertView.getResourceFlyOut().getIncludeSubPanel()
                          .getSelectedResourceModel().getModels());
            } else {
              cancelRemoveAction = false;
              be.setCancelled(false);
              createAlertView.getResourceFlyOut().getIncludeSubPanel().setShowWarningDialog(true);
            }
          }
        });
    // After a clear, the exclude tab is turned off and the clear-all flag is reset before the
    // selection is resynced with the available models.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getSelectedResourceModel()
        .addListener(Store.Clear, new Listener<StoreEvent<ModelData>>() {
          @Override
          public void handleEvent(StoreEvent<ModelData> be) {
            resourceFlyoutTabbedPanel.updateExcludeTab(false);
            createAlertView.getResourceFlyOut().getIncludeSubPanel()
                .setClearAllFromSelectedResourceAction(false);
            createAlertView
                .getResourceFlyOut()
                .getIncludeSubPanel()
                .updateSelectedResources(
                    createAlertView.getResourceFlyOut().getIncludeSubPanel()
                        .getAvailableResourceModel().getModels());
          }
        });
    // Clearing the search hides the anchor and reruns the search with a null filter for the type
    // currently selected.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getClearSearchAnchor()
        .addClickHandler(new ClickHandler() {
          @Override
          public void onClick(ClickEvent event) {
            createAlertView.getResourceFlyOut().markAsDirty();
            createAlertView.getResourceFlyOut().getIncludeSubPanel().getResourceNameSearchField()
                .clear();
            createAlertView.getResourceFlyOut().getIncludeSubPanel().getClearSearchAnchor()
                .setVisible(false);
            createAlertView.getResourceFlyOut().getIncludeSubPanel()
                .setClearSearchAnchorAction(false);
            populateAvailableResourcesWithResourceNameFilter(null, createAlertView
                .getResourceFlyOut().getIncludeSubPanel().getSearchByResourceTypeListBox()
                .getValue(
                    createAlertView.getResourceFlyOut().getIncludeSubPanel()
                        .getSearchByResourceTypeListBox().getSelectedIndex()));
          }
        });

    // Resets the event-name filter and reloads the event list for the chosen severities.
    createAlertView.getEventsFlyOut().getClearEventSearchAnchor()
        .addClickHandler(new ClickHandler() {
          @Override
          public void onClick(ClickEvent event) {
            createAlertView.getEventsFlyOut().getEventNameFilterTextField().clear();
            createAlertView.getEventsFlyOut().getClearEventSearchAnchor().setVisible(false);
            createAlertView.getEventsFlyOut().filterAvailableEventList(null);
            refreshAvailbleEventSeverityList();
          }
        });

    // Debounced resource-name search. Enter cancels any pending run and searches at once. Other
    // keys reschedule the timer, so typing three letters quickly gives one search 1000 ms after
    // the last key. The timer shows the clear anchor only while the field has a value.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getResourceNameSearchField()
        .addKeyListener(new KeyListener() {
          @Override
          public void componentKeyDown(ComponentEvent event) {
            if (resourceNameSearchTimer == null) {
              resourceNameSearchTimer = new Timer() {
                @Override
                public void run() {

                  if (createAlertView.getResourceFlyOut().getIncludeSubPanel()
                      .getResourceNameSearchField().getValue() != null)
                    createAlertView.getResourceFlyOut().getIncludeSubPanel().getClearSearchAnchor()
                        .setVisible(true);
                  else
                    createAlertView.getResourceFlyOut().getIncludeSubPanel().getClearSearchAnchor()
                        .setVisible(false);

                  populateAvailableResourcesWithResourceNameFilter(
                      createAlertView.getResourceFlyOut().getIncludeSubPanel()
                          .getResourceNameSearchField().getValue(), createAlertView
                          .getResourceFlyOut().getIncludeSubPanel()
                          .getSearchByResourceTypeListBox().getValue(
                              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                                  .getSearchByResourceTypeListBox().getSelectedIndex()));
                }
              };
            }
            resourceNameSearchTimer.cancel();

            if (KeyCodes.KEY_ENTER == event.getKeyCode()) {
              populateAvailableResourcesWithResourceNameFilter(
                  createAlertView.getResourceFlyOut().getIncludeSubPanel()
                      .getResourceNameSearchField().getValue(),
                  createAlertView.getResourceFlyOut().getIncludeSubPanel()
                      .getSearchByResourceTypeListBox().getValue(
                          createAlertView.getResourceFlyOut().getIncludeSubPanel()
                              .getSearchByResourceTypeListBox().getSelectedIndex()));
            } else {
              // Set timer here when there is a key stroke. If there is no key stroke for n seconds
              // timer would expire and execute its run method
              resourceNameSearchTimer.schedule(KEY_STROKE_DELAY_FOR_SERVICE_CALLS);
            }
            createAlertView.getResourceFlyOut().markAsDirty();
          }

        });
    // Changing the resource type clears the name filter and hides its anchor, then searches with
    // whatever the cleared field returns.
    createAlertView.getResourceFlyOut().getIncludeSubPanel().getSearchByResourceTypeListBox()
        .addChangeHandler(new ChangeHandler() {
          @Override
          public void onChange(ChangeEvent event) {
            createAlertView.getResourceFlyOut().getIncludeSubPanel().getResourceNameSearchField()
                .clear();
            createAlertView.getResourceFlyOut().getIncludeSubPanel().getClearSearchAnchor()
                .setVisible(false);
            createAlertView.getResourceFlyOut().markAsDirty();
            populateAvailableResourcesWithResourceNameFilter(
                createAlertView.getResourceFlyOut().getIncludeSubPanel().getResourceNameSearchField()
                    .getValue(), createAlertView.getResourceFlyOut().getIncludeSubPanel()
                    .getSearchByResourceTypeListBox().getValue(
                        createAlertView.getResourceFlyOut().getIncludeSubPanel()
                            .getSearchByResourceTypeListBox().getSelectedIndex()));
          }
        });

    createAlertView.getNameFlyOut().getAlertNameTextField()
        .addListener(Events.KeyUp, new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
            createAlertView.getNameFlyOut().getAlertNameTextField().validate();
          }
        });

    // Unlike the name field, description edits mark the name flyout dirty as well as revalidating.
    createAlertView.getNameFlyOut().getAlertDescriptionTextArea()
        .addListener(Events.KeyUp, new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
            createAlertView.getNameFlyOut().markAsDirty();
            createAlertView.getNameFlyOut().getAlertDescriptionTextArea().validate();
          }
        });
    // Returns an error message when the description exceeds 1024 characters, so 1024 passes and
    // 1025 fails; a null value is accepted.
    createAlertView.getNameFlyOut().getAlertDescriptionTextArea().setValidator(new Validator() {
      @Override
      public String validate(Field<?> field, String value) {
        if (createAlertView.getNameFlyOut().getAlertDescriptionTextArea().getValue() != null) {
          int descriptionLength =
              createAlertView.getNameFlyOut().getAlertDescriptionTextArea().getValue().length();
          if (descriptionLength > 1024) {
            return alertsMessages.maxDescriptionLimitReached(1024);
          }
        }
        return null;
      }
    });

    // A severity change narrows the supported events for the selected resources and reloads the
    // available events for the new severities.
    createAlertView.getEventsFlyOut().getEventSeverityList()
        .addChangeHandler(new ChangeHandler() {
          public void onChange(ChangeEvent ce) {
            createAlertView.getEventsFlyOut().markAsDirty();
            alertEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
                OnCommandEvent.GET_SUPPORTED_EVENTS));
            refreshAvailbleEventSeverityList();
          }
        });

    // Debounced event-name filter applied in the flyout without a service call, with Enter
    // filtering at once. Every key press still reloads the severity-based event list through
    // refreshAvailbleEventSeverityList.
    createAlertView.getEventsFlyOut().getEventNameFilterTextField()
        .addKeyListener(new KeyListener() {
          @Override
          public void componentKeyPress(final ComponentEvent event) {
            if (eventNameSearchTimer == null) {
              eventNameSearchTimer = new Timer() {
                @Override
                public void run() {
                  if (createAlertView.getEventsFlyOut().getEventNameFilterTextField().getValue() != null)
                    createAlertView.getEventsFlyOut().getClearEventSearchAnchor().setVisible(true);
                  else
                    createAlertView.getEventsFlyOut().getClearEventSearchAnchor().setVisible(false);
                  Object nameValue =
                      ((TextField<?>) event.getSource()).getValue();
                  createAlertView.getEventsFlyOut().filterAvailableEventList(
                      nameValue == null ? null : nameValue.toString());
                }
              };
            }
            eventNameSearchTimer.cancel();

            if (KeyCodes.KEY_ENTER == event.getKeyCode()) {
              Object nameValue =
                  ((TextField<?>) event.getSource()).getValue();
              createAlertView.getEventsFlyOut().filterAvailableEventList(
                  nameValue == null ? null : nameValue.toString());
            } else {
              // Set timer here when there is a key stroke. If there is no key stroke for n seconds
              // timer would expire and execute its run method
              eventNameSearchTimer.schedule(KEY_STROKE_DELAY_FOR_SERVICE_CALLS);
            }
            refreshAvailbleEventSeverityList();
          }
        });

    // Debounces enabling the exclude panel's Add button on whether a resource name was entered;
    // each key also marks the resource flyout dirty.
    excludeSubPanelView.addResourceNameInputListener(new KeyListener() {
      @Override
      public void componentKeyDown(ComponentEvent event) {
        if (resourceNameExcludeTimer == null) {
          resourceNameExcludeTimer = new Timer() {
            @Override
            public void run() {
              if (excludeSubPanelView.wasResourceNameEntered()) {
                excludeSubPanelView.enableAdd(true);
              } else {
                excludeSubPanelView.enableAdd(false);
              }
            }
          };
        }
        resourceNameExcludeTimer.cancel();
        resourceNameExcludeTimer.schedule(KEY_STROKE_DELAY_FOR_SERVICE_CALLS);
        createAlertView.getResourceFlyOut().markAsDirty();
      }
    });


    // Clicking either minutes list box selects its matching notification radio button.
    createAlertView.getRecipientsFlyOut().getMinutesIntervalListBox()
        .addClickHandler(new ClickHandler() {
          @Override
          public void onClick(ClickEvent event) {
            createAlertView.getRecipientsFlyOut().getNotificationIntervalRadioButton()
                .setValue(true);
          }
        });

    createAlertView.getRecipientsFlyOut().getSnmpCheckBox()
        .addListener(Events.Select, new Listener<BaseEvent>() {
          @Override
          public void handleEvent(BaseEvent be) {
            createAlertView.getRecipientsFlyOut().markAsDirty();
          }
        });

    createAlertView.getRecipientsFlyOut().getMinutesListBox()
        .addClickHandler(new ClickHandler() {
          @Override
          public void onClick(ClickEvent event) {
            createAlertView.getRecipientsFlyOut().getNotificationIntervalRangeRadioButton()
                .setValue(true);
          }
        });
    // Adds the selected user unless Enter has just added a recipient; in that case, the combo is
    // cleared instead. The flag is reset either way.
    createAlertView.getRecipientsFlyOut().getUserComboBox()
        .addListener(Events.Select, new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
            if (!isRecipientAdded) {
              createAlertView.getRecipientsFlyOut().markAsDirty();
              updateRecipientsGrid(createAlertView.getRecipientsFlyOut().getSelectedUserModelData());
            } else {
              createAlertView.getRecipientsFlyOut().getUserComboBox().clearSelections();
              createAlertView.getRecipientsFlyOut().getUserComboBox().clearInvalid();
            }
            isRecipientAdded = false;
          }
        });

    // On blur with typed text, a selected user is added; otherwise, the raw text is added as an
    // email with a blank name, but only when the combo validates it.
    createAlertView.getRecipientsFlyOut().getUserComboBox()
        .addListener(Events.Blur, new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
            if (createAlertView.getRecipientsFlyOut().getUserComboBox().getRawValue() != null
                && createAlertView.getRecipientsFlyOut().getUserComboBox().getRawValue().length() > 0) {
              createAlertView.getRecipientsFlyOut().markAsDirty();
              ModelData selectionModel = createAlertView.getRecipientsFlyOut()
                  .getSelectedUserModelData();
              if (selectionModel != null) {
                updateRecipientsGrid(selectionModel);
              } else {
                String emailAdress = createAlertView.getRecipientsFlyOut().getUserComboBox()
                    .getRawValue();
                if (!emailAdress.isEmpty()
                    && createAlertView.getRecipientsFlyOut().getUserComboBox().isValid()) {
                  ModelData modelData = new BaseModelData();
                  modelData.set("NAME", BLANK_VALUE);
                  modelData.set("EMAIL", createAlertView
                      .getRecipientsFlyOut().getUserComboBox().getRawValue());
                  updateRecipientsGrid(modelData);
                }
              }
            }
          }
        });
    // Enter adds the selected user or, failing that, a valid typed email, and sets
    // isRecipientAdded so the Select event that follows does not add it twice. Any other key
    // clears the invalid marker.
    createAlertView.getRecipientsFlyOut().getUserComboBox()
        .addKeyListener(new KeyListener() {
          @Override
          public void componentKeyDown(ComponentEvent event) {
            isRecipientAdded = false;
            if (KeyCodes.KEY_ENTER == event.getKeyCode()) {
              ModelData modelData;
              createAlertView.getRecipientsFlyOut().markAsDirty();
              modelData = createAlertView.getRecipientsFlyOut().getSelectedUserModelData();
              if (modelData == null) {
                String emailAdress = createAlertView.getRecipientsFlyOut().getUserComboBox()
                    .getRawValue();
                if (!emailAdress.isEmpty()
                    && createAlertView.getRecipientsFlyOut().getUserComboBox().isValid()) {
                  modelData = new BaseModelData();
                  modelData.set("NAME", BLANK_VALUE);
                  modelData.set("EMAIL", createAlertView
                      .getRecipientsFlyOut().getUserComboBox().getRawValue());
                  updateRecipientsGrid(modelData);
                  isRecipientAdded = true;
                }
              } else {
                updateRecipientsGrid(modelData);
                isRecipientAdded = true;
              }
            } else {
              createAlertView.getRecipientsFlyOut().getUserComboBox().clearInvalid();
            }
          }
        });

    createAlertView.getRecipientsFlyOut().getNotifyOnceRadioButton()
        .addClickHandler(new ClickHandler() {
          @Override
          public void onClick(ClickEvent event) {
            createAlertView.getRecipientsFlyOut().markAsDirty();
            createAlertView.getRecipientsFlyOut().handleNotifyOnceSelection();
          }
        });

    createAlertView.getRecipientsFlyOut().getNotificationIntervalRangeRadioButton()
        .addClickHandler(new ClickHandler() {
          @Override
          public void onClick(ClickEvent event) {
            createAlertView.getRecipientsFlyOut().markAsDirty();
          }
        });

    createAlertView.getRecipientsFlyOut().getNotificationIntervalRadioButton()
        .addClickHandler(new ClickHandler() {
          @Override
          public void onClick(ClickEvent event) {
            createAlertView.getRecipientsFlyOut().markAsDirty();
          }
        });

    // Typing in either time-range field revalidates it and selects the range radio button.
    createAlertView.getRecipientsFlyOut().getIntervalFromTimeTextField()
        .addListener(Events.KeyUp, new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
            createAlertView.getRecipientsFlyOut().markAsDirty();
            createAlertView.getRecipientsFlyOut().getIntervalFromTimeTextField().validate();
            createAlertView.getRecipientsFlyOut().getNotificationIntervalRangeRadioButton()
                .setValue(true);
          }
        });

    createAlertView.getRecipientsFlyOut().getIntervalToTimeTextField()
        .addListener(Events.KeyUp, new Listener<BaseEvent>() {
          public void handleEvent(BaseEvent be) {
            createAlertView.getRecipientsFlyOut().markAsDirty();
            createAlertView.getRecipientsFlyOut().getIntervalToTimeTextField().validate();
            createAlertView.getRecipientsFlyOut().getNotificationIntervalRangeRadioButton()
                .setValue(true);
          }
        });

    // Each summary label opens its matching flyout.
    createAlertView.getNameLabel().addDomHandler(new ClickHandler() {
      @Override
      public void onClick(ClickEvent event) {
        createAlertView.showCurrentFlyout(createAlertView.getNameFlyOut());
      }
    }, ClickEvent.getType());

    createAlertView.getResourcesLabel().addDomHandler(new ClickHandler() {
      @Override
      public void onClick(ClickEvent event) {
        createAlertView.showCurrentFlyout(createAlertView.getResourceFlyOut());
      }
    }, ClickEvent.getType());

    createAlertView.getEventsLabel().addDomHandler(new ClickHandler() {
      @Override
      public void onClick(ClickEvent event) {
        createAlertView.showCurrentFlyout(createAlertView.getEventsFlyOut());
      }
    }, ClickEvent.getType());

    createAlertView.getRecipientsLabel().addDomHandler(new ClickHandler() {
      @Override
      public void onClick(ClickEvent event) {
        createAlertView.showCurrentFlyout(createAlertView.getRecipientsFlyOut());
      }
    }, ClickEvent.getType());

    // Opening the exclude tab refreshes its dropdown from the excludable selected types and
    // redraws the excluded-resources grid.
    resourceFlyoutTabbedPanel.addListener(Events.Select, new Listener<BaseEvent>() {
      @Override
      public void handleEvent(BaseEvent be) {
        if (resourceFlyoutTabbedPanel.getSelectedTabId().equalsIgnoreCase(
            AlertDebugIds.RESOURCE_FLYOUT_EXCLUDE.toString())) {
          Map<String, String> selResModels =
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .getExcludableSelectedResourcesTypes();
          excludeSubPanelView.populateExludableResourceDropDown(selResModels);
          excludeSubPanelView
              .refreshExcludedResourcesGrid();
        }

      }
    });
  }

  /**
   * After a selected entry is removed: if it was an "all resources" entry, the exclude dropdown
   * and grid are refreshed. A plain resource of the type now chosen in the list box raises the
   * available count again, since it can reappear there.
   */
  private Listener<StoreEvent<ModelData>> addRemoveListenerForSelectedResource(
      final ExcludeSubPanelView excludeSubPanelView) {
    return new Listener<StoreEvent<ModelData>>() {
      @Override
      public void handleEvent(StoreEvent<ModelData> be) {
        if (be.getModel() != null && be.getModel().get(ALL_RESOURCE_INCLUDE_TYPE) != null
            && ALL_RESOURCE_INCLUDE_TYPE.equalsIgnoreCase(
                be.getModel().get(ALL_RESOURCE_INCLUDE_TYPE).toString())) {
          Map<String, String> selResModels =
              createAlertView.getResourceFlyOut().getIncludeSubPanel()
                  .getExcludableSelectedResourcesTypes();
          excludeSubPanelView.populateExludableResourceDropDown(selResModels);
          excludeSubPanelView
              .refreshExcludedResourcesGrid();
        }

        createAlertView.getResourceFlyOut().markAsDirty();


        createAlertView.getResourceFlyOut().getIncludeSubPanel().enableExcludeResources();
        String selectedResourceName =
            createAlertView.getResourceFlyOut().getIncludeSubPanel()
                .getSearchByResourceTypeListBox().getValue(
                    createAlertView.getResourceFlyOut().getIncludeSubPanel()
                        .getSearchByResourceTypeListBox().getSelectedIndex());
        // Canonical form of the type chosen in the list box, compared with the removed entry's
        // EVENT_RESOURCE_TYPE.
        String selectedResourceType =
            alertResourceTypes.get(selectedResourceName).toCanonicalForm();
        if (be.getModel().get(ALL_RESOURCE_INCLUDE_TYPE) == null
            && be.getModel().get(EVENT_RESOURCE_TYPE).toString()
                .equalsIgnoreCase(selectedResourceType)) {
          createAlertView.getResourceFlyOut().getIncludeSubPanel()
              .incrementAvailableResourcesLabel();
        }
      }
    };
  }

  /**
   * Guards removal of "all resources" entries other than the one marked as already removed. If no
   * other selected entry covers that type and an exclusion exists for its display name, the
   * removal is cancelled and a warning is shown. cancelRemoveAction then vetoes the matching add
   * to the available store.
   */
  private Listener<StoreEvent<ModelData>> addBeforeRemoveListenerForSelectedResource(
      final IncludeSubPanelView includeSubPanelView,
      final ExcludeSubPanelView excludeSubPanelView) {
    return new Listener<StoreEvent<ModelData>>() {
      @Override
      public void handleEvent(StoreEvent<ModelData> be) {
        ModelData removedModelData =
            createAlertView.getResourceFlyOut().getIncludeSubPanel().getRemovedModelData();
        if (be.getModel() != null && !be.getModel().equals(removedModelData)
            && be.getModel().get(ALL_RESOURCE_INCLUDE_TYPE) != null
            && ALL_RESOURCE_INCLUDE_TYPE.equalsIgnoreCase(be.getModel()
                .get(ALL_RESOURCE_INCLUDE_TYPE).toString())) {
          String resourceType = be.getModel().get(ALL_EVENT_TYPE);
          String resourceWithContainedText = be.getModel().get(EVENT_RESOURCE_ID);
          // In edit mode, "contained text" entries store the type in canonical form, so it is
          // converted to its label before the alertResourceTypes lookup.
          if (isEdit && resourceWithContainedText != null
              && resourceWithContainedText.equalsIgnoreCase(ALL_RESOURCE_TYPE_WITH_CONTAINED_TEXT)) {
            resourceType =
                resourceTypeUtils.getResourceTypeLabel(ResourceType.fromCanonicalForm(resourceType));
          }
          String displayResourceName =
              AlertUtil.getResourceNameStringWithPluralPostFix(alertsMessages,
                  alertResourceTypes.get(resourceType), resourceType);
          if (!includeSubPanelView.isMoreResourcesFound(
              isEdit,
              resourceType,
              createAlertView.getResourceFlyOut().getIncludeSubPanel().getSelectedResourceModel()
                  .getModels())
              && excludeSubPanelView.isResourceExcluded(displayResourceName)) {
            be.setCancelled(true);
            cancelRemoveAction = true;
            List<ModelData> modelDataList = new ArrayList<ModelData>();
            modelDataList.add(be.getModel());
            createAlertView.getResourceFlyOut().getIncludeSubPanel()
                .showWarningDialog(false, modelDataList);
          } else {
            cancelRemoveAction = false;
            be.setCancelled(false);
          }
        } else {
          cancelRemoveAction = false;
        }
      }
    };
  }

  /**
   * Logs the UI action, then sends either an add of the view's model or a modify of
   * selectedAlertId.
   */
  @VisibleForTesting
  void performAddOrSaveAlert(boolean isAddAlert) {
    if (isAddAlert) {
      UiEventLogger.logWidgetInvoked("addAlert", UiEventLogger.getId(createAlertView));
      alertDataAccessService.addAlert(createAlertView.getAlertModel(), getAddAlertCallback());
    } else {
      UiEventLogger.logWidgetInvoked("modifyAlert", UiEventLogger.getId(createAlertView));
      alertDataAccessService.modifyAlert(selectedAlertId, createAlertView.getAlertModel(),
          getModifyAlertCallback());
    }
  }

  /**
   * Failure shows the error and re-enables save, leaving the dialog open. Success resets the
   * flyouts, fires CREATE_ALERT_SUCCESSFUL (with the new id only on the main bus) and closes the
   * dialog.
   */
  @VisibleForTesting
  NwfAsyncCallback<Long> getAddAlertCallback() {
    return new NwfAsyncCallback<Long>(createAlertView, createAlertView) {
      @Override
      public void onFailure(Throwable caught) {
        createAlertView.showErrorDialog(caught.getLocalizedMessage());
        createAlertView.setSaveButtonEnabled(true);
      }

      @Override
      public void onSuccess(Long alertId) {
        createAlertView.resetFlyOuts();
        if (selectedResourceTypeForFireEvent != null) {
          resourceActionAlertEventBus
              .fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
                  OnCommandEvent.CREATE_ALERT_SUCCESSFUL));
        } else {
          alertEventBus
              .fireEvent(new OnCommandEvent<Long>(OnCommandEvent.CREATE_ALERT_SUCCESSFUL, alertId));
        }
        createAlertView.setSaveButtonEnabled(true);
        createAlertView.closeDialog();
      }
    };
  }

  /**
   * Like the add callback, but success also clears exclusions and resets the resource tabs,
   * matching the ALERT_CANCEL handler.
   */
  @VisibleForTesting
  NwfAsyncCallback<Void> getModifyAlertCallback() {
    return new NwfAsyncCallback<Void>(createAlertView, createAlertView) {
      @Override
      public void onFailure(Throwable caught) {
        createAlertView.showErrorDialog(caught.getLocalizedMessage());
        createAlertView.setSaveButtonEnabled(true);
      }

      @Override
      public void onSuccess(Void result) {
        createAlertView.resetFlyOuts();

        if (selectedResourceTypeForFireEvent != null) {
          resourceActionAlertEventBus
              .fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
                  OnCommandEvent.SAVE_ALERT_SUCCESSFUL));
        } else {
          alertEventBus.fireEvent(new OnCommandEvent<OnCommandEvent.NoResult>(
              OnCommandEvent.SAVE_ALERT_SUCCESSFUL));
        }
        createAlertView.setSaveButtonEnabled(true);
        createAlertView.closeDialog();
        excludeSubPanelView.clearExcludeResource();
        resourceFlyoutTabbedPanel.resetTab();
      }
    };
  }

  /**
   * With no selected resource types there is nothing to check, so the request goes out directly.
   * Otherwise the supported events of those types are fetched first, using the default severity
   * filter.
   */
  @VisibleForTesting
  void addOrSaveAlert(final boolean isAddAlert) {
    List<ResourceType> selectedResourceTypes = getSelectedResourceTypes();
    if (!selectedResourceTypes.isEmpty()) {
      eventDataAccessService.getEventTypeValuesOfSourceTypesWithSeverities(selectedResourceTypes,
          EventUtils.defaultFitlerCriteriaForEventSeverity(),
          getEventTypeValsOfSourceTypesWithSevCallback(isAddAlert));
    } else {
      performAddOrSaveAlert(isAddAlert);
    }
  }

  @VisibleForTesting
  AsyncCallback<List<EventTypeValueDto>> getEventTypeValsOfSourceTypesWithSevCallback(
      final boolean isAddAlert) {
    return new AsyncCallback<List<EventTypeValueDto>>() {
      // On failure neither the add nor the save request is sent; the error is shown and the save
      // button is re-enabled.
      public void onFailure(Throwable caught) {
        logger.log(Level.SEVERE, caught.getMessage());
        createAlertView.showErrorDialog(caught.getLocalizedMessage());
        createAlertView.setSaveButtonEnabled(true);
      }

      // Counts the model's events whose id is absent from the supported list. Only the first
      // MAX_UNSUPPORTED_EVENTS_TO_SHOW names are escaped and listed, each followed by ",<br>".
      // With 12 unsupported events, 10 names are listed and moreItemsToDisplay(2) is appended.
      // With a count of zero, the request is sent; otherwise, an error dialog opens and the events
      // flyout is shown.
      public void onSuccess(List<EventTypeValueDto> result) {
        final List<Long> supportedEventsForSelectedResource = new ArrayList<Long>();
        for (EventTypeValueDto eventTypeValueDto : result) {
          supportedEventsForSelectedResource.add(eventTypeValueDto.getId());
        }
        Set<EventTypeValueDto> eventTypeValueDtos =
            createAlertView.getAlertModel().getEventTypeValues();
        int unsupportedEventsCount = 0;
        SafeHtmlBuilder unsupportedEventNames = new SafeHtmlBuilder();
        if (eventTypeValueDtos != null) {
          for (EventTypeValueDto eventTypeValueDto : eventTypeValueDtos) {
            Long eventId = eventTypeValueDto.getId();
            String displayName = eventTypeValueDto.getPrettyName().toString();
            if (!supportedEventsForSelectedResource.contains(eventId)) {
              if (++unsupportedEventsCount <= MAX_UNSUPPORTED_EVENTS_TO_SHOW) {
                unsupportedEventNames.appendEscaped(displayName).appendHtmlConstant(",<br>");
              }
            }
          }
          if (unsupportedEventsCount > MAX_UNSUPPORTED_EVENTS_TO_SHOW) {
            unsupportedEventNames.append(NwfSafeHtmlUtils.fromTrustedString(alertsMessages
                .moreItemsToDisplay(
                    unsupportedEventsCount - MAX_UNSUPPORTED_EVENTS_TO_SHOW)));
          }
        }
        if (unsupportedEventsCount == 0) {
          performAddOrSaveAlert(isAddAlert);
        } else {
          // removing the ",<br>" towards the end in the string.
          int length = unsupportedEventNames.toSafeHtml().asString().length();
          Dialog<DialogButtonsModel> dialog =
              DialogFactory.createErrorDialog(
                  NwfSafeHtmlUtils.fromTrustedString(alertsMessages.unsupportedEventsPresent(
                      unsupportedEventNames.toSafeHtml().asString().substring(0, length - 5))),
                  new CloseButton());
          dialog.ensureDebugId(AlertDebugIds.ALERTS_RESOURCE_EVENT_MISMATCH_ERROR_DIALOG
              .toString());
          dialog.show();
          createAlertView.setSaveButtonEnabled(true);
          createAlertView.showCurrentFlyout(createAlertView.getEventsFlyOut());
        }
      }
    };
  }

  /**
   * Unions the model's resource types and the canonical-form keys of its include filter in a
   * HashSet, in no fixed order. It then appends the type of each resource object not yet present,
   * taking the objects from selectedResourceList when the model has none.
   */
  @VisibleForTesting
  List<ResourceType> getSelectedResourceTypes() {
    Set<AlertResourceObjectDto> alertResourceObjects =
        createAlertView.getAlertModel().getAlertResourceObjects();
    Set<ResourceType> alertModelResourceTypes = new HashSet<ResourceType>();
    if (createAlertView.getAlertModel().getResourceTypes() != null
        && !createAlertView.getAlertModel().getResourceTypes().isEmpty()) {
      alertModelResourceTypes.addAll(createAlertView.getAlertModel().getResourceTypes());
    }
    if (createAlertView.getAlertModel() != null) {
      Multimap<String, String> mulMapOfFilters =
          createAlertView.getAlertModel().geIncludeFilterAsMap();
      if (mulMapOfFilters != null) {
        Collection<String> typeKeys = mulMapOfFilters.keySet();
        for (String nameContainedResources : typeKeys) {
          ResourceType resourceType = ResourceType.fromCanonicalForm(nameContainedResources);
          alertModelResourceTypes.add(resourceType);
        }
      }
    }
    List<ResourceType> selectedResourceTypes = new ArrayList<ResourceType>();
    if (!alertModelResourceTypes.isEmpty()) {
      selectedResourceTypes.addAll(alertModelResourceTypes);
    }
    if (alertResourceObjects == null && selectedResourceList != null
        && !selectedResourceList.isEmpty()) {
      alertResourceObjects = new HashSet<AlertResourceObjectDto>();
      alertResourceObjects.addAll(selectedResourceList);
    }
    if (alertResourceObjects != null) {
      for (AlertResourceObjectDto dto : alertResourceObjects) {
        ResourceType resourceType = dto.getResourceType();
        if (!selectedResourceTypes.contains(resourceType)) {
          selectedResourceTypes.add(resourceType);
        }
      }
    }
    return selectedResourceTypes;
  }

  /**
   * Restricts the events flyout to the events that the selected resource types support. With no
   * types, the restriction is cleared; on failure, it is only logged.
   */
  private OnCommandEventHandler<OnCommandEvent.NoResult> getGetSupportedEventsHandler() {
    return new OnCommandEventHandler<OnCommandEvent.NoResult>() {
      @Override
      public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
        List<ResourceType> selectedAlertResourceTypes = getSelectedResourceTypes();
        if (!selectedAlertResourceTypes.isEmpty()) {
          eventDataAccessService.getEventTypeValuesOfSourceTypesWithSeverities(
              selectedAlertResourceTypes,
              EventUtils.defaultFitlerCriteriaForEventSeverity(),
              new AsyncCallback<List<EventTypeValueDto>>() {
                public void onFailure(Throwable caught) {
                  logger.log(Level.SEVERE, caught.getMessage());
                }

                public void onSuccess(List<EventTypeValueDto> eventTypeValueDtoList) {
                  List<Long> supportedEventsForSelectedResource = new ArrayList<Long>();
                  for (EventTypeValueDto eventTypeValueDto : eventTypeValueDtoList) {
                    supportedEventsForSelectedResource.add(eventTypeValueDto.getId());
                  }
                  createAlertView.getEventsFlyOut().setSupportedEventsForSelectedResources(
                      supportedEventsForSelectedResource);
                }
              });
        } else {
          createAlertView.getEventsFlyOut().clearSupportedEventsForSelectedResources();
        }
      }
    };
  }

  /**
   * Overload for a single ModelData row: adds it to the grid, then clears the combo's selection
   * and invalid marker for the next entry.
   */
  private void updateRecipientsGrid(ModelData selectedModel) {
    createAlertView.getRecipientsFlyOut().updateRecipientsGrid(selectedModel);
    createAlertView.getRecipientsFlyOut().getUserComboBox().clearSelections();
    createAlertView.getRecipientsFlyOut().getUserComboBox().clearInvalid();
  }

  /**
   * Collects the chosen severities by lower-casing each selected item's value into an
   * EventSeverity constant name, so a value of "Critical" maps to critical. With none chosen, the
   * first item is selected and critical is used.
   */
  private void refreshAvailbleEventSeverityList() {
    ListBox eventSeverityListBox = createAlertView.getEventsFlyOut().getEventSeverityList();
    List<EventSeverity> selectedEventSeverities = new ArrayList<EventSeverity>();
    for (int itemCount = 0; itemCount < eventSeverityListBox.getItemCount(); itemCount++) {
      if (eventSeverityListBox.isItemSelected(itemCount)) {
        selectedEventSeverities.add(EventSeverity.valueOf(eventSeverityListBox.getValue(itemCount)
            .toLowerCase()));
      }
    }
    if (selectedEventSeverities.isEmpty()) {
      createAlertView.getEventsFlyOut().getEventSeverityList().setSelectedIndex(0);
      selectedEventSeverities.add(EventSeverity.critical);
    }
    getAvailableEventList(selectedEventSeverities);
  }

  @VisibleForTesting
  void getAvailableEventList(final List<EventSeverity> eventSeverities) {
    eventDataAccessService.getEventTypeValuesOfSeverities(
        eventSeverities,
        getEventTypeValuesOfSeveritiesCallback(eventSeverities));
  }

  @VisibleForTesting
  AsyncCallback<List<EventTypeValueDto>> getEventTypeValuesOfSeveritiesCallback(
      final List<EventSeverity> eventSeverities) {
    // Sorts results by pretty name, where entries with equal pretty names collapse into one, and
    // passes them with the requested severities to the view. Failures are only logged.
    return new AsyncCallback<List<EventTypeValueDto>>() {
      @Override
      public void onFailure(Throwable caught) {
        logger.log(Level.SEVERE, caught.getMessage());
      }

      @Override
      public void onSuccess(List<EventTypeValueDto> result) {
        SortedSet<EventTypeValueDto> eventTypeValueDtos =
            Sets.newTreeSet(new Comparator<EventTypeValueDto>() {
              @Override
              public int compare(EventTypeValueDto o1, EventTypeValueDto o2) {
                return o1.getPrettyName().compareTo(o2.getPrettyName());
              }
            });
        if (result != null) {
          for (EventTypeValueDto eventTypeValueDto : result) {
            eventTypeValueDtos.add(eventTypeValueDto);
          }
        }
        createAlertView.populateAvailableEventsModel(eventTypeValueDtos, eventSeverities);
      }
    };
  }

  public void setSelectedAlertId(Long selectedId) {
    selectedAlertId = selectedId;
  }

  public void setSelectedEventsModel(AlertDto dto) {
    createAlertView.setSelectedEventsModel(dto);
  }

  public void setSelectedResourceTypeForFireEvent(String selectedResourceTypeForFireEvent) {
    this.selectedResourceTypeForFireEvent = selectedResourceTypeForFireEvent;
  }

  public void setRelatedAlertList(List<AlertResourceObjectDto> relatedAlertList) {
    this.relatedAlertList = relatedAlertList;
  }

  /**
   * The launch point is the type of the first prepopulated resource, or null when there is no
   * list.
   */
  public void initializeAlertLaunchPoint() {
    if (selectedResourceList != null && selectedResourceList.get(0) != null) {
      selectedResourceTypeForFireEvent = selectedResourceList.get(0).getType();
    } else {
      selectedResourceTypeForFireEvent = null;
    }
  }

  /**
   * Stores the label of the first prepopulated resource's type for list-box matching; without a
   * list, the previous value is left as it was.
   */
  public void initializeSelectedResourceType() {
    if (selectedResourceList != null && selectedResourceList.get(0) != null) {
      mapSelectedResourceType =
          resourceTypeUtils.getResourceTypeLabel(selectedResourceList.get(0).getResourceType());
    }
  }

  /**
   * User types requested for the recipient list.
   */
  @VisibleForTesting
  static final Set<AuthorizationUnitType> ALERTABLE_USER_TYPES = Sets.newHashSet(
      AuthorizationUnitType.LDAP_USER, AuthorizationUnitType.LOCAL_USER,
      AuthorizationUnitType.MAINTENANCE_USER);

}
