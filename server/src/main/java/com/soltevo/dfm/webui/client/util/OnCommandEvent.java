/*
 * Defines a generic event that carries either a typed result or a Throwable, plus a catalog of
 * shared OnCommandEventType constants that name each event and fix its payload type through their
 * type argument. Code fires an event by building an OnCommandEvent from one of these constants and
 * then a result, an error, or nothing. When dispatched, the event is handed to
 * OnCommandEventHandler.onEvent, which reads getResult or getError. The constants are created once
 * when the class loads and are shared by every sender and listener, each a distinct instance even
 * where two share a type argument. The nested NoResult interface serves only as the type argument
 * for events with no payload.
 */
package com.soltevo.dfm.webui.client.util;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.client.storage.aggregate.details.capacity.AggregateVolumesCapacityBreakOutPanel;
import com.soltevo.dfm.webui.client.storage.aggregate.details.capacity.SVMModelData;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.users.UserInfo;
import com.soltevo.dfm.webui.shared.chart.ChartDataResponse;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationTypeDto;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueDto;
import com.soltevo.dfm.webui.shared.dto.datapolicy.RuleDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.report.ReportDto;
import com.soltevo.dfm.webui.shared.dto.report.ScheduleDto;
import com.soltevo.dfm.webui.shared.dto.setup.ldap.LdapServerDto;
import com.soltevo.dfm.webui.shared.validation.RuleValidationException;
import com.soltevo.nwf.client.eventbus.Event;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;
import java.util.Map;

/**
 * Event carrying either a typed result or an error, keyed by a shared OnCommandEventType constant.
 * Listeners match on the constant's identity, so firing and handling code must use the same static
 * instance; the type parameter ties the payload type to the constant.
 */
public class OnCommandEvent<T> extends Event<OnCommandEventHandler<T>, OnCommandEventType<T>> {
    
    // Re-usable event types
    public static final OnCommandEventType<NoResult> SETUP_OPTION_FORM_MODIFIED                = new OnCommandEventType<NoResult>();
    
    /**
     * The generic argument of each constant fixes what getResult returns to its handlers; NoResult
     * marks events that carry no payload, so getResult is null for them.
     */
    public static final OnCommandEventType<NoResult> SETUP_OPTION_SAVE_SUCCESS                 = new OnCommandEventType<NoResult>();
    /**
     * Payload is a String, unlike the NoResult success event, so handlers of the failure can read
     * text from getResult.
     */
    public static final OnCommandEventType<String>   SETUP_OPTION_SAVE_FAILURE                 = new OnCommandEventType<String>();
    /**
     * Start and finished are two separate NoResult constants, so a listener that needs both ends
     * of a fetch registers for each of them.
     */
    public static final OnCommandEventType<NoResult> SETUP_OPTION_DATA_FETCH_START             = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> SETUP_OPTION_DATA_FETCH_FINISHED          = new OnCommandEventType<NoResult>();
    /**
     * The Boolean payload tells listeners whether to enable or disable the action, so one event
     * type covers both states.
     */
    public static final OnCommandEventType<Boolean>  SETUP_OPTION_ENABLE_RESTORE_ACTION        = new OnCommandEventType<Boolean>();
    /**
     * Follows the same Boolean convention as the restore action above: one constant, with the
     * payload choosing the enabled state.
     */
    public static final OnCommandEventType<Boolean>  SETUP_OPTION_ENABLE_SAVE_ACTION           = new OnCommandEventType<Boolean>();
    /**
     * Carries nothing, so getResult is null and the constant alone tells the handler what
     * happened.
     */
    public static final OnCommandEventType<NoResult> SETUP_OPTION_CHANGE_SELECTION             = new OnCommandEventType<NoResult>();
    /**
     * Separate from SETUP_OPTION_SAVE_FAILURE because it carries no String payload.
     */
    public static final OnCommandEventType<NoResult> SETUP_OPTION_SAVE_FAILURE_SHOW_NO_ERROR   = new OnCommandEventType<NoResult>();
    
    public static final OnCommandEventType<NoResult>            EVENT_DASHBOARD_RENDERED                    = new OnCommandEventType<NoResult>();
    /**
     * Handlers get the chosen EventSeverity from getResult; SUMMARY_BAR_PLACE_CHANGE further down
     * has the same payload type but is a separate instance.
     */
    public static final OnCommandEventType<EventSeverity>       SEVERITY_TAB_SELECTED                       = new OnCommandEventType<EventSeverity>();
    /**
     * Success events carry the loaded ChartDataResponse as the result, while the matching failure
     * events carry nothing.
     */
    public static final OnCommandEventType<ChartDataResponse>    EVENTS_CHART_DATA_LOADING_SUCCESS           = new OnCommandEventType<ChartDataResponse>();
    /**
     * A NoResult failure tells the handler nothing through getResult, so any cause must come from
     * getError, and that is set only if the event was built with the Throwable constructor.
     */
    public static final OnCommandEventType<NoResult>             EVENTS_CHART_DATA_LOADING_FAILURE           = new OnCommandEventType<NoResult>();
    /**
     * Same success and failure pairing as the events chart pair above, but on separate instances,
     * so the center chart and the events chart each have their own constants.
     */
    public static final OnCommandEventType<ChartDataResponse>    CENTER_CHART_DATA_LOADING_SUCCESS           = new OnCommandEventType<ChartDataResponse>();
    public static final OnCommandEventType<NoResult>             CENTER_CHART_DATA_LOADING_FAILURE           = new OnCommandEventType<NoResult>();
    /**
     * Handlers receive the loaded chart names as a List of String.
     */
    public static final OnCommandEventType<List<String>>         CENTER_CHART_NAMES_LOADING_SUCCESS          = new OnCommandEventType<List<String>>();
    /**
     * Failure side of the chart names load, again NoResult, so getResult is null here.
     */
    public static final OnCommandEventType<NoResult>             CENTER_CHART_NAMES_LOADING_FAILURE          = new OnCommandEventType<NoResult>();
    
    /**
     * Every event in this volume threshold group is NoResult, including save failure, unlike the
     * setup option group whose save failure carries a String; handlers here can only get a cause
     * through getError.
     */
    public static final OnCommandEventType<NoResult> VOLUME_THRESHOLD_OPTION_FORM_MODIFIED       = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> VOLUME_THRESHOLD_OPTION_SAVE_SUCCESS        = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> VOLUME_THRESHOLD_OPTION_SAVE_FAILURE        = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> VOLUME_THRESHOLD_OPTION_DATA_FETCH          = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> VAPP_NETWORK_CONFIG_MODIFIED                = new OnCommandEventType<NoResult>();

    // Events for Edit Thresholds
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_GET_GLOBAL_OPTIONS                 = new OnCommandEventType<NoResult>();
    /**
     * The factory variant is a separate instance from the global options request above, so each
     * request has its own constant, and both carry nothing.
     */
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_GET_GLOBAL_FACTORY_OPTIONS         = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_GET_OPTIONS_SUCCESS                 = new OnCommandEventType<NoResult>();
    /**
     * The Map of String to String is delivered as the result of a successful default options
     * fetch; the failure variant carries a String instead.
     */
    public static final OnCommandEventType<Map<String, String>> EDIT_THRESHOLD_GET_DEFAULT_OPTIONS_SUCCESS  = new OnCommandEventType<Map<String, String>>();
    public static final OnCommandEventType<String> EDIT_THRESHOLD_GET_DEFAULT_OPTIONS_FAILURE               = new OnCommandEventType<String>();
    /**
     * The request constant carries nothing; the fetched values travel on the success constant,
     * whose payload is the Map of String to String.
     */
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_GET_DEFAULT_OPTIONS                   = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> THRESHOLD_VALUES_CHANGED                             = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> THRESHOLD_VALIDATION_ERROR                           = new OnCommandEventType<NoResult>();
    /**
     * Enable and disable are two NoResult constants rather than one Boolean constant like the
     * setup actions, so the state is given by which constant fires.
     */
    public static final OnCommandEventType<NoResult> THRESHOLD_ENABLE_ALL_BUTTONS                         = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> THRESHOLD_DISABLE_ALL_BUTTONS                        = new OnCommandEventType<NoResult>();
    /**
     * Both save events carry the values to store as a Map of String to String; only the constant
     * differs, so handlers tell local and global saves apart by which type they registered for.
     */
    public static final OnCommandEventType<Map<String, String>> EDIT_THRESHOLD_SAVE_VALUES                = new OnCommandEventType<Map<String, String>>();
    public static final OnCommandEventType<Map<String, String>> EDIT_THRESHOLD_SAVE_GLOBAL_VALUES         = new OnCommandEventType<Map<String, String>>();
    /**
     * Shares the Map of String to String payload type with the two save events, so a map built for
     * saving fits here as well.
     */
    public static final OnCommandEventType<Map<String, String>> EDIT_THRESHOLD_VALIDATE_DEFAULT_VALUES    = new OnCommandEventType<Map<String, String>>();
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_UPDATE_OPTIONS_SUCCESS                = new OnCommandEventType<NoResult>();
    /**
     * The String failure payload matches EDIT_THRESHOLD_GET_DEFAULT_OPTIONS_FAILURE, while the
     * paired update success carries nothing.
     */
    public static final OnCommandEventType<String> EDIT_THRESHOLD_UPDATE_OPTIONS_FAILURE                  = new OnCommandEventType<String>();
    public static final OnCommandEventType<NoResult> UPDATE_CALLER_OBJECT_THRESHOLD_DATA                  = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> THRESHOLD_UPDATE_SUCCESSFULL                         = new OnCommandEventType<NoResult>();
    /**
     * Payload is a Long capacity figure on success and a String on failure.
     */
    public static final OnCommandEventType<Long> GET_STORAGE_CAPACITY_INFORMATION_SUCCESS                 = new OnCommandEventType<Long>();
    public static final OnCommandEventType<String> GET_STORAGE_CAPACITY_INFORMATION_FAILURE               = new OnCommandEventType<String>();
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_RESTORE                               = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_RESTORE_SAVE                          = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> EDIT_THRESHOLD_SAVE_SCUCESS_WITH_DIALOG_OPENED       = new OnCommandEventType<NoResult>();
    
    /**
     * Carries the UserInfo of the user who just logged in.
     */
    public static final OnCommandEventType<UserInfo> LOG_IN_SUCCESSFUL                                    = new OnCommandEventType<UserInfo>();
    
    public static final OnCommandEventType<NoResult> ACTIVATE_SUPPORT_PANE                                = new OnCommandEventType<NoResult>();

  // Alert constants
    public static final OnCommandEventType<NoResult> ADD_ALERT                              = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> ALERT_RECIPIENTS_CHANGED               = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> SAVE_ALERT                             = new OnCommandEventType<NoResult>();
    /**
     * Every alert outcome constant in this group is NoResult except creation, so getResult on
     * these is null and the constant alone says which operation finished.
     */
    public static final OnCommandEventType<NoResult> GET_RELATED_ALERTS_SUCCESSFUL          = new OnCommandEventType<NoResult>();    
    public static final OnCommandEventType<NoResult> DISABLE_ALERT_SUCCESSFUL               = new OnCommandEventType<NoResult>();    
    public static final OnCommandEventType<NoResult> ENABLE_ALERT_SUCCESSFUL                = new OnCommandEventType<NoResult>();    
    public static final OnCommandEventType<NoResult> DELETE_ALERT_SUCCESSFUL                = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> SAVE_ALERT_SUCCESSFUL                  = new OnCommandEventType<NoResult>();
    /**
     * Unlike the other alert events, creation delivers a Long result.
     */
    public static final OnCommandEventType<Long> CREATE_ALERT_SUCCESSFUL                    = new OnCommandEventType<Long>();
    public static final OnCommandEventType<NoResult> TEST_ALERT_SUCCESSFUL                  = new OnCommandEventType<NoResult>();    
    
    /**
     * Exclusion changes carry nothing; a handler that needs the resources must read them from
     * somewhere other than this event.
     */
    public static final OnCommandEventType<NoResult> ALERT_EXCLUDE_RESOURCES_CHANGED        = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> EDIT_ALERT_EXCLUDE_RESOURCES           = new OnCommandEventType<NoResult>();

    public static final OnCommandEventType<NoResult> ALERT_CANCEL                   = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> HIDE_ALERT_RESULT              = new OnCommandEventType<NoResult>();
    
    /**
     * A refresh request with no payload, so handlers get null from getResult.
     */
    public static final OnCommandEventType<NoResult> REFRESH_EVENT_LIST             = new OnCommandEventType<NoResult>();

  // User constants
    public static final OnCommandEventType<NoResult> ADD_USER                       = new OnCommandEventType<NoResult>();
    /**
     * Although it sits among the user constants, this is only a NoResult type key like its
     * neighbours.
     */
    public static final OnCommandEventType<NoResult> GET_SUPPORTED_EVENTS           = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> EDIT_USER                      = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> DELETE_USER                    = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult> REFRESH_USER_GRID              = new OnCommandEventType<NoResult>();

    // Resource Actions menu on object Details Pages
    public static final OnCommandEventType<NoResult>        VOLUME_DETAIL_RESOURCE_ACTIONS_ADD_ALERT                = new OnCommandEventType<NoResult>();
    /**
     * Each object kind gets its own add-alert constant rather than one constant with an object
     * payload, so the constant alone says which details page raised the action.
     */
    public static final OnCommandEventType<NoResult>        AGGREGATE_DETAIL_RESOURCE_ACTIONS_ADD_ALERT             = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>        CLUSTER_DETAIL_RESOURCE_ACTIONS_ADD_ALERT               = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>        VSERVER_DETAIL_RESOURCE_ACTIONS_ADD_ALERT               = new OnCommandEventType<NoResult>();
    /**
     * Edit-threshold actions follow the same one-constant-per-object-kind pattern, here for
     * aggregates and volumes.
     */
    public static final OnCommandEventType<NoResult>        AGGREGATE_DETAIL_RESOURCE_ACTIONS_EDIT_THRESHOLDS       = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>        VOLUME_DETAIL_RESOURCE_ACTIONS_EDIT_THRESHOLDS          = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>        CLUSTER_NODE_DETAIL_RESOURCE_ACTIONS_ADD_ALERT          = new OnCommandEventType<NoResult>();
    
    /**
     * Status message events pass SafeHtml, so the text is already HTML-safe for display; the hide
     * events carry nothing.
     */
    public static final OnCommandEventType<SafeHtml>        VOLUME_SHOW_STATUS_MESSAGE                              = new OnCommandEventType<SafeHtml>();
    /**
     * Showing and hiding are separate constants, so a message area that displays the SafeHtml text
     * must also listen for this NoResult hide constant.
     */
    public static final OnCommandEventType<NoResult>        VOLUME_HIDE_STATUS_MESSAGE                              = new OnCommandEventType<NoResult>();
    
    /**
     * Same SafeHtml show and NoResult hide pairing as the volume messages, under separate
     * constants for the volume relationship view.
     */
    public static final OnCommandEventType<SafeHtml>        VOLUME_RELATIONSHIP_SHOW_STATUS_MESSAGE                                  = new OnCommandEventType<SafeHtml>();
    public static final OnCommandEventType<NoResult>        VOLUME_RELATIONSHIP_HIDE_STATUS_MESSAGE                              = new OnCommandEventType<NoResult>();

    /**
     * The SVM relationship view gets its own show and hide pair in the same shape.
     */
    public static final OnCommandEventType<SafeHtml>        SVM_RELATIONSHIP_SHOW_STATUS_MESSAGE                                  = new OnCommandEventType<SafeHtml>();
    public static final OnCommandEventType<NoResult>        SVM_RELATIONSHIP_HIDE_STATUS_MESSAGE                              = new OnCommandEventType<NoResult>();

    // Ldap server configuration
    public static final OnCommandEventType<Map<String,Integer>> LDAP_SERVER_ADD                   = new OnCommandEventType<Map<String, Integer>>();
    /**
     * Edit keys its Map by LdapServerDto while add keys it by String, so the two payloads are not
     * interchangeable even though both map to Integer.
     */
    public static final OnCommandEventType<Map<LdapServerDto, Integer>> LDAP_SERVER_EDIT          = new OnCommandEventType<Map<LdapServerDto, Integer>>();

    // Rules
    public static final OnCommandEventType<RuleDto>     RULE_VALIDATE_EVENT                 = new OnCommandEventType<RuleDto>();
    /**
     * Validation outcome is delivered as the RuleValidationException itself in the result slot,
     * not through getError.
     */
    public static final OnCommandEventType<RuleValidationException> RULE_VALIDATE_CALLBACK_EVENT = new OnCommandEventType<RuleValidationException>();
    public static final OnCommandEventType<NoResult>    RULE_FIELD_CHANGED                  = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>    RULE_SAVE_EVENT                     = new OnCommandEventType<NoResult>();

    // Datapolicy
    public static final OnCommandEventType<Boolean>     DATAPOLICY_ACTIVATE_EVENT           = new OnCommandEventType<Boolean>();
    /**
     * Imports pass a String and activation a Boolean; the compiler checks the payload against
     * these types only when the event is built with the result constructor.
     */
    public static final OnCommandEventType<String>      DATA_POLICY_IMPORTED                = new OnCommandEventType<String>();
    /**
     * Selection is passed as a Long rather than as a component object.
     */
    public static final OnCommandEventType<Long>        COMPONENT_SELECTED                  = new OnCommandEventType<Long>();
    public static final OnCommandEventType<NoResult>    USER_EDIT_CANCEL                    = new OnCommandEventType<NoResult>();
    /**
     * Same EventSeverity payload as SEVERITY_TAB_SELECTED, but a separate instance.
     */
    public static final OnCommandEventType<EventSeverity> SUMMARY_BAR_PLACE_CHANGE         = new OnCommandEventType<EventSeverity>();

    //Secondary LUNs SAN Tabs
    public static final OnCommandEventType<Map<StorageObjectsDetailsTabPanelIds , CriteriaList>> SECONDARY_SAN_TAB_SELECTION_CHANGE       = new OnCommandEventType<Map<StorageObjectsDetailsTabPanelIds, CriteriaList>>();
    
  //Custom Annotations
    public static final OnCommandEventType<String>      RELOAD_ANNOTATION_NAMES             = new OnCommandEventType<String>();
    /**
     * Handlers get the selected AnnotationTypeDto, whereas the reload constant above passes only a
     * String.
     */
    public static final OnCommandEventType<AnnotationTypeDto> ANNOTATION_NAME_SELECTION_CHANGED = new OnCommandEventType<AnnotationTypeDto>();
    public static final OnCommandEventType<NoResult>    ANNOTATION_PROPERTIES_CHANGED       = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>    ANNOTATION_VALUES_CHANGED           = new OnCommandEventType<NoResult>();
    
    //Aggregate details panel
    public static final OnCommandEventType<AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum> SORT_BY_FILTER_SELECTED        = new OnCommandEventType<AggregateVolumesCapacityBreakOutPanel.SortCriteriaEnum>();
    /**
     * Filter selection passes an SVMModelData, sort selection the panel's SortCriteriaEnum, and
     * the thin-provisioned toggle a Boolean; each is a separate constant for the same panel.
     */
    public static final OnCommandEventType<SVMModelData>     FILTER_BY_VSERVER_SELECTED     = new OnCommandEventType<SVMModelData>();
    public static final OnCommandEventType<Boolean>          THIN_PROVISIONED_ONLY          = new OnCommandEventType<Boolean>();
    
  	//Secure Certificate Management constants
    public static final OnCommandEventType<NoResult>    CERTIFICATE_ACCEPT_EVENT            = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>    CERTIFICATE_REJECT_EVENT            = new OnCommandEventType<NoResult>();
    /**
     * Accept, reject and both add outcomes carry nothing, so handlers tell them apart only by
     * constant; a failure that should carry a cause has to be built with the Throwable
     * constructor.
     */
    public static final OnCommandEventType<NoResult>    CERTIFICATE_ADD_FAILED_EVENT        = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>    CERTIFICATE_ADD_SUCCESS_EVENT       = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>    CERTIFICATE_NOT_FETCHED_EVENT       = new OnCommandEventType<NoResult>();
    
    // Report Schedule
    public static final OnCommandEventType<ScheduleDto>    SCHEDULE_REPORT_EVENT                         = new OnCommandEventType<ScheduleDto>();
    /**
     * Long payloads on the schedule events pass an identifier-like value rather than a full DTO.
     */
    public static final OnCommandEventType<Long>           LAUNCH_MANAGE_SCHEDULE_REPORT_EVENT           = new OnCommandEventType<Long>();
    public static final OnCommandEventType<NoResult>       REPORT_SCHEDULE_UPDATE_EVENT                  = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>       REPORT_DETAILS_HEADER_SUMMARY_UPDATE_EVENT    = new OnCommandEventType<NoResult>();
    /**
     * This success message is a plain String, not SafeHtml as the volume status messages are.
     */
    public static final OnCommandEventType<String>         REPORT_DETAILS_SUCCESS_MESSAGE                = new OnCommandEventType<String>();
    public static final OnCommandEventType<NoResult>       REPORT_DETAILS_HIDE_SUCCESS_MESSAGE           = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>       LAUNCH_CREATE_SCHEDULE_DIALOG_EVENT           = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<Long>           SCHEDULE_UPDATE_ADD_REPORT_EVENT              = new OnCommandEventType<Long>();
    /**
     * Report deletion events pass the whole ReportDto to the handler.
     */
    public static final OnCommandEventType<ReportDto>      DELETE_CUSTOM_REPORT_EVENT                    = new OnCommandEventType<ReportDto>();
    public static final OnCommandEventType<ReportDto>      DELETE_IMPORTED_REPORT_EVENT                  = new OnCommandEventType<ReportDto>();
    public static final OnCommandEventType<ReportDto>      DELETE_CLICKED_EVENT                          = new OnCommandEventType<ReportDto>();

    
    // Import
    public static final OnCommandEventType<NoResult>        LAUNCH_IMPORT_DIALOG                         = new OnCommandEventType<NoResult>();

    //Global Annotations
    public static final OnCommandEventType<Map<String,String>>      ANNOTATION_OR_GROUP_SAVE_EVENT       = new OnCommandEventType<Map<String,String>>();
    /**
     * Save passes a Map of String to String, while discard carries nothing.
     */
    public static final OnCommandEventType<NoResult>                ANNOTATION_OR_GROUP_DISCARD_EVENT    = new OnCommandEventType<NoResult>();
    /**
     * Integer payload holds the new count of selected annotation groups.
     */
    public static final OnCommandEventType<Integer>                 SELECTED_ANNOTATION_GROUP_COUNT_CHANGE_EVENT = new OnCommandEventType<Integer>();
    public static final OnCommandEventType<NoResult>                CONFIRM_MANUAL_ANNOTATION            = new OnCommandEventType<NoResult>();
    /**
     * Delete passes the AnnotationValueDto being removed.
     */
    public static final OnCommandEventType<AnnotationValueDto>      ANNOTATION_OR_GROUP_DELETE_EVENT     = new OnCommandEventType<AnnotationValueDto>();
    public static final OnCommandEventType<NoResult>                UPDATE_RELATED_ANNOTATION_COUNT      = new OnCommandEventType<NoResult>();
    
    
    // Details Page Header Related
    public static final OnCommandEventType<String>                  DELETE_FAVORITE                      = new OnCommandEventType<String>();
    /**
     * Add and delete favorite both pass a String and differ only by constant.
     */
    public static final OnCommandEventType<String>                  ADD_FAVORITE                         = new OnCommandEventType<String>();

    /**
     * Both click events carry nothing; the constant alone identifies the click.
     */
    public static final OnCommandEventType<NoResult>        GLOBAL_NAV_BAR_CLICKED     = new OnCommandEventType<NoResult>();
    public static final OnCommandEventType<NoResult>        CLUSTER_REDISCOVER_CLICKED = new OnCommandEventType<NoResult>();
    
    //Reply having no result
    public interface NoResult {
    }
    
    /**
     * At most one of error and result is set, chosen by the constructor used; the other stays
     * null.
     */
    private Throwable error;
    /**
     * Typed by the class parameter, so a handler typed to the same T reads getResult without a
     * cast.
     */
    private T result;

    /**
     * Failure form: getResult returns null, so handlers check getError first.
     */
    @SuppressWarnings("unchecked")
    public OnCommandEvent(OnCommandEventType<?> type, Throwable error) {
        // Accepts any type constant because an error event carries no T, so the constant's generic
        // argument never has to match; the unchecked cast only satisfies the superclass signature.
        super((OnCommandEventType<T>) type);
        this.error = error;
    }
    
    /**
     * Success form: getError returns null.
     */
    @SuppressWarnings("unchecked")
    public OnCommandEvent(OnCommandEventType<? extends T> type, T result) {
        // The bound on the wildcard makes the compiler check that the result fits the constant's
        // payload type; the cast then presents the constant as OnCommandEventType<T> to the
        // superclass.
        super((OnCommandEventType<T>) type);
        this.result = result;
    }
    
    /**
     * For NoResult events, or any event where neither payload nor error is sent.
     */
    @SuppressWarnings("unchecked")
    public OnCommandEvent(OnCommandEventType<?> type) {
        // Error and result both stay null, so handlers cannot tell this event from one built with
        // a null Throwable or a null result.
        super((OnCommandEventType<T>) type);
    }

    /**
     * Hands the whole event to the handler so it can read both result and error.
     */
    @Override
    protected void dispatch(OnCommandEventHandler<T> handler) {
        // Does not branch on error or result; the handler decides which to read.
        handler.onEvent(this);        
    }
    
    /**
     * Null unless the Throwable constructor was used with a non-null error.
     */
    public Throwable getError() {
        return error;
    }
    
    /**
     * Null for NoResult events, for events built with the error constructor, and when null was
     * passed as the result.
     */
    public T getResult() {
        return result;
    }

}
