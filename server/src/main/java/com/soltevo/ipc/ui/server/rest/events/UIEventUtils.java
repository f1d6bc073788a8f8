/*
 * Converts event enums, recommendation kinds and filter query values into localized strings and
 * objects for the event REST layer. The list getters pair an enum code with a label from the event
 * bundle named by i18NBaseName, and getResourceTypeLabel supplies the labels for resource types.
 * getRecommendation switches on the recommendation kind, checks the DTO's runtime class to pick or
 * fill bundle texts, and returns a single-action or multi-action EventSuggestedActions, rendering
 * disk lists through getLocalizedDiskTypes, getDiskList, getLocalizedDiskType and toStringList.
 * The getFilterParameter overloads build "name,operator,value" strings for
 * FilterParameter.parseFilterParameter, and getFiltersForOptionalParameters calls one of them per
 * optional value. All members are static.
 */
package com.soltevo.ipc.ui.server.rest.events;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.entity.platform.event.EventOrigin;
import com.soltevo.dfm.webui.shared.dto.event.AggregateAddNewDisksRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.AggregateResizeRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.ClusterAddNewDisksRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.ConfigAdvisorEventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.DiskOutOfSpaceWarningRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.DisksRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.EmsEventRecommentationDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;
import com.soltevo.dfm.webui.shared.dto.event.EventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.ExternalCapacityTierPartiallyAvailableEventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.ExternalCapacityTierUnavailableEventRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.MemoryCriticallyLowRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.MemoryOnLowRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeDeleteSnapshotRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeMoveRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeResizeRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeSnapReserveUnderutilizedRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeSnapshotSpaceDaysToFullRecommendationDto;
import com.soltevo.dfm.webui.shared.dto.event.VolumeSnapshotSpaceRecommendationDto;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.ui.server.rest.resource.EnumerationObject;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util to convert event data
 */
public class UIEventUtils {

  /**
   * Written to only by getLocalizedDiskType, which logs a warning here when a disk type has no
   * localized name or is null, and then returns the UNKNOWN label instead of failing.
   */
  private static final Logger LOG = LoggerFactory.getLogger(UIEventUtils.class);

  /**
   * Base name of the event resource bundle passed to every LoadBundle.getBundleValue call in the
   * class. It is static and not final, so an assignment to it would change the texts returned by
   * all later calls, from any thread.
   */
  private static String i18NBaseName = "/i18n/event/event";

  /**
   * OR and COMMA drive the prose joining in toStringList. COMMA is also the field separator in the
   * filter strings built by the getFilterParameter overloads, where commas inside a value are
   * first replaced by "|".
   */
  private static final String OR = "or";
  private static final String COMMA = ",";
  private static final String SPACE = " ";

  /**
   * Private so the class cannot be instantiated; callers use only its static methods.
   */
  private UIEventUtils() {
  }

  /**
   * Ids come from the enum and labels from the event bundle. The list order is the order shown in
   * the UI.
   */
  public static List<EnumerationObject> getEventSeverityList() {
    List<EnumerationObject> list = new ArrayList<>();

    // Four entries, from critical down to information. A new ArrayList is built on each call, so a
    // caller may change the returned list without affecting later calls or other callers.
    list.add(
        new EnumerationObject(EventSeverity.critical.getSeverityValue(), LoadBundle.getBundleValue(i18NBaseName, "SEVERITY_CRITICAL")));
    list.add(new EnumerationObject(EventSeverity.error.getSeverityValue(), LoadBundle.getBundleValue(i18NBaseName, "SEVERITY_ERROR")));
    list.add(
        new EnumerationObject(EventSeverity.warning.getSeverityValue(), LoadBundle.getBundleValue(i18NBaseName, "SEVERITY_WARNING")));
    list.add(new EnumerationObject(EventSeverity.information.getSeverityValue(),
        LoadBundle.getBundleValue(i18NBaseName, "SEVERITY_INFORMATION")));

    return list;
  }

  /**
   * Three annotation choices, in the order mission critical, high priority, low priority. The id
   * is getInternalName() of each AnnotationEnum constant rather than the constant's name, while
   * the label comes from a bundle key spelled like the constant.
   */
  public static List<EnumerationObject> getEventAnnotationList() {
    List<EnumerationObject> list = new ArrayList<>();

    list.add(new EnumerationObject(AnnotationEnum.MISSION_CRITICAL.getInternalName(),
        LoadBundle.getBundleValue(i18NBaseName, "MISSION_CRITICAL")));
    list.add(new EnumerationObject(AnnotationEnum.HIGH_PRIORITY.getInternalName(),
        LoadBundle.getBundleValue(i18NBaseName, "HIGH_PRIORITY")));
    list.add(new EnumerationObject(AnnotationEnum.LOW_PRIORITY.getInternalName(),
        LoadBundle.getBundleValue(i18NBaseName, "LOW_PRIORITY")));

    return list;
  }

  /**
   * Four states, NEW, ACKNOWLEDGED, RESOLVED and OBSOLETE, each with getState() as its id. Like
   * the other list getters, it returns a fresh mutable list on each call.
   */
  public static List<EnumerationObject> getEventStateList() {
    List<EnumerationObject> list = new ArrayList<>();

    list.add(new EnumerationObject(EventState.NEW.getState(), LoadBundle.getBundleValue(i18NBaseName, "STATE_NEW")));
    list.add(new EnumerationObject(EventState.ACKNOWLEDGED.getState(), LoadBundle.getBundleValue(i18NBaseName, "STATE_ACKNOWLEDGED")));
    list.add(new EnumerationObject(EventState.RESOLVED.getState(), LoadBundle.getBundleValue(i18NBaseName, "STATE_RESOLVED")));
    list.add(new EnumerationObject(EventState.OBSOLETE.getState(), LoadBundle.getBundleValue(i18NBaseName, "STATE_OBSOLETE")));

    return list;
  }

  /**
   * Six impact areas in a fixed order, each id taken from getImpactArea() and each label from an
   * IMPACT_AREA_ bundle key.
   */
  public static List<EnumerationObject> getEventImpactAreaList() {
    List<EnumerationObject> list = new ArrayList<>();

    list.add(new EnumerationObject(EventImpactArea.AVAILABILITY.getImpactArea(),
        LoadBundle.getBundleValue(i18NBaseName, "IMPACT_AREA_AVAILABILITY")));
    list.add(new EnumerationObject(EventImpactArea.CAPACITY.getImpactArea(),
        LoadBundle.getBundleValue(i18NBaseName, "IMPACT_AREA_CAPACITY")));
    list.add(new EnumerationObject(EventImpactArea.PERFORMANCE.getImpactArea(),
        LoadBundle.getBundleValue(i18NBaseName, "IMPACT_AREA_PERFORMANCE")));
    list.add(new EnumerationObject(EventImpactArea.PROTECTION.getImpactArea(),
        LoadBundle.getBundleValue(i18NBaseName, "IMPACT_AREA_PROTECTION")));
    list.add(new EnumerationObject(EventImpactArea.CONFIGURATION.getImpactArea(),
        LoadBundle.getBundleValue(i18NBaseName, "IMPACT_AREA_CONFIGURATION")));
    list.add(new EnumerationObject(EventImpactArea.SECURITY.getImpactArea(),
        LoadBundle.getBundleValue(i18NBaseName, "IMPACT_AREA_SECURITY")));

    return list;
  }

  /**
   * Four impact levels: INCIDENT, RISK, EVENT and UPGRADE. The area list uses a dedicated getter
   * for its ids while this list uses toString, so the two lists can use different forms for their
   * ids.
   */
  public static List<EnumerationObject> getEventImpactLevelList() {
    List<EnumerationObject> list = new ArrayList<>();

    // The id is the enum's toString form, not a separate code, so it must match how impact level
    // filters are compared.
    list.add(new EnumerationObject(EventImpactLevel.INCIDENT.toString(),
        LoadBundle.getBundleValue(i18NBaseName, "IMPACT_LEVEL_INCIDENT")));
    list.add(new EnumerationObject(EventImpactLevel.RISK.toString(), LoadBundle.getBundleValue(i18NBaseName, "IMPACT_LEVEL_RISK")));
    list.add(new EnumerationObject(EventImpactLevel.EVENT.toString(), LoadBundle.getBundleValue(i18NBaseName, "IMPACT_LEVEL_EVENT")));
    list.add(new EnumerationObject(EventImpactLevel.UPGRADE.toString(), LoadBundle.getBundleValue(i18NBaseName, "IMPACT_LEVEL_UPGRADE")));

    return list;
  }

  /**
   * Two origins. The ids use toString(), whereas getEventOriginById compares against name(); the
   * two agree as long as EventOrigin's toString returns the constant name.
   */
  public static List<EnumerationObject> getEventOriginList() {
    List<EnumerationObject> list = new ArrayList<>();

    // The labels are brand names from BrandApplicationConstants, not bundle entries, so they are
    // not looked up by locale here.
    list.add(new EnumerationObject(EventOrigin.ACTIVE_IQ_PORTAL.toString(), BrandApplicationConstants.getEventOriginAIQPortalName()));
    list.add(new EnumerationObject(EventOrigin.UNIFIED_MANAGER.toString(), BrandApplicationConstants.getApplicationFullName()));

    return list;
  }

  /**
   * Only an exact match on the ACTIVE_IQ_PORTAL enum name maps to the portal name. Null, or any
   * other value including UNIFIED_MANAGER, gives the application name.
   */
  public static String getEventOriginById(String originId) {
    // The null check comes first, so a null id never reaches equals and simply takes the else
    // branch. The comparison is case-sensitive, so a lower-case spelling of the portal name also
    // gives the application name.
    if (originId != null && originId.equals(EventOrigin.ACTIVE_IQ_PORTAL.name())) {
      return BrandApplicationConstants.getEventOriginAIQPortalName();
    } else {
      return BrandApplicationConstants.getApplicationFullName();
    }
  }

  /**
   * Three assignment filters, TO_ME, TO_OTHERS and UNASSIGNED, whose ids come from the nested
   * EventAssignedStatus enum's toString.
   */
  public static List<EnumerationObject> getEventAssignedToOptionList() {
    List<EnumerationObject> list = new ArrayList<>();

    list.add(
        new EnumerationObject(EventDto.EventAssignedStatus.TO_ME.toString(), LoadBundle.getBundleValue(i18NBaseName, "ASSIGNED_TO_ME")));
    list.add(new EnumerationObject(EventDto.EventAssignedStatus.TO_OTHERS.toString(),
        LoadBundle.getBundleValue(i18NBaseName, "ASSIGNED_TO_OTHERS")));
    list.add(new EnumerationObject(EventDto.EventAssignedStatus.UNASSIGNED.toString(),
        LoadBundle.getBundleValue(i18NBaseName, "UNASSIGNED")));

    return list;
  }

  /**
   * EventSourceType list of all event capable resource types with their labels
   */
  public static List<EnumerationObject> getEventSourceTypeList() {
    List<EnumerationObject> list = new ArrayList<>();
    // The list follows the order of getEventCapableResourceTypes(). The ids are enum names,
    // matching what getEventOriginById-style lookups compare against.
    for (ResourceType resourceType : ResourceType.getEventCapableResourceTypes()) {
      // Each label comes from getResourceTypeLabel, so an event-capable type without a switch case
      // there appears with its toCanonicalForm() text instead of a bundle label.
      list.add(new EnumerationObject(resourceType.name(), getResourceTypeLabel(resourceType)));
    }

    return list;
  }

  /**
   * Maps a resource type to its bundle label through a switch. Several keys differ from the
   * constant name, for example CLUSTER_NODE reads SOURCE_TYPE_NODE, FCP_LIF reads
   * SOURCE_TYPE_FIBRE_CHANNEL and SIS_POLICY reads SOURCE_TYPE_EFFICIENCY_POLICY, so a new type
   * needs its key chosen by hand. A null source throws NullPointerException at the switch, since
   * Java cannot switch on a null enum.
   */
  public static String getResourceTypeLabel(ResourceType source) {

    // Kinds without a case here fall back to the enum's canonical form, which is not localized.
    switch (source) {
      case AGGREGATE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_AGGREGATE");
      case CLUSTER:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_CLUSTER");
      case MEDIATOR:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MEDIATOR");
      case CLUSTER_NODE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_NODE");
      case DATA_SOURCE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_DATASOURCE");
      case DISK:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_DISK");
      case EXPORT_POLICY:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_EXPORT_POLICY");
      case FCP_LIF:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_FIBRE_CHANNEL");
      case FCP_PORT:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_FIBRE_CHANNEL_PORT_TARGET");
      case FLASH_DEVICE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_FLASH_CARD");
      case IGROUP:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_INITIATOR_GROUP");
      case ISCSI_PORTAL_GROUP:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_TARGET_PORTAL_GROUP");
      case LUN:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_LUN");
      case MANAGEMENT_STATION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MANAGEMENT_STATION");
      case NETWORK_LIF:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_LIF");
      case NETWORK_PORT:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_NETWORK_PORT");
      case NVMF_FC_LIF:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_NVMF_FC_LIF");
      case PORTSET:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_PORT_SET");
      case QTREE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_QTREE");
      case SERVICE_WORKFLOW:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_STORAGE_WORKFLOW");
      case SIS_POLICY:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_EFFICIENCY_POLICY");
      case SNAP_MIRROR:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_SNAPMIRROR_REL");
      case SNAPSHOT_POLICY:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_SNAPSHOT_POLICY");
      // INFINITEVOL_STORAGE_SERVICE and STORAGE_SERVICE read separate keys,
      // SOURCE_TYPE_STORAGE_CLASS and SOURCE_TYPE_STORAGE_SERVICE, so the two types get distinct
      // labels.
      case INFINITEVOL_STORAGE_SERVICE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_STORAGE_CLASS");
      case STORAGE_SERVICE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_STORAGE_SERVICE");
      case STORAGE_SHELF:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_STORAGE_SHELF");
      case USER_QUOTA:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_USER_OR_GROUP_QUOTA");
      case VOLUME:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_VOLUME");
      // Unlike the other cases, this key has no SOURCE_TYPE_ prefix, so the label is whatever the
      // bundle holds under plain VSERVER.
      case VSERVER:
        return LoadBundle.getBundleValue(i18NBaseName, "VSERVER");
      // The cases from SWITCH down to NODE_STACK_CONNECTION all read keys with a SOURCE_TYPE_MC_
      // prefix.
      case SWITCH:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_SWITCH");
      case BRIDGE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_BRIDGE");
      case NODE_SWITCH_CONNECTION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_NODE_SWITCH_CONNECTION");
      case SWITCH_BRIDGE_CONNECTION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_SWITCH_BRIDGE_CONNECTION");
      case BRIDGE_STACK_CONNECTION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_BRIDGE_STACK_CONNECTION");
      case INTER_SWITCH_CONNECTION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_INTER_SWITCH_CONNECTION");
      case METRO_CLUSTER_RELATIONSHIP:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_RELATIONSHIP");
      case INTER_NODE_CONNECTION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_INTER_NODE_CONNECTION");
      case NODE_BRIDGE_CONNECTION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_NODE_BRIDGE_CONNECTION");
      case NODE_STACK_CONNECTION:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_MC_NODE_STACK_CONNECTION");
      case NAMESPACE:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_NAMESPACE");
      // OBJECTSTORE_CONFIG is labelled through SOURCE_TYPE_EXT_CAPACITY_TIER, not a key named
      // after the constant.
      case OBJECTSTORE_CONFIG:
        return LoadBundle.getBundleValue(i18NBaseName, "SOURCE_TYPE_EXT_CAPACITY_TIER");
      default:
        return source.toCanonicalForm();
    }
  }

  /**
   * Builds the suggested actions for the given recommendation.
   */
  public static EventSuggestedActions getRecommendation(EventRecommendationEnum recommendation, EventRecommendationDto dto) {
    // Each call starts with fresh locals. A case either fills action, description and documentLink
    // for the single-action form, or appends to eventActionList and subactionsList for the
    // multi-action form. prologue is handed to the multi-action constructor, but nothing in this
    // method adds to it, so that form always carries an empty prologue.
    EventSuggestedActions suggestedAction = null;
    String action = null;
    String description = null;
    String documentLink = null;
    List<String> prologue = Lists.newArrayList();
    List<EventSuggestedActions.EventAction> eventActionList = Lists.newArrayList();
    // One child list serves whichever case needs sub-actions; each such case attaches it to
    // exactly one parent, so that parent owns the whole list. Because it is created per call,
    // sub-actions never carry over between calls.
    List<EventSuggestedActions.EventAction> subactionsList = Lists.newArrayList();

    // A null recommendation throws NullPointerException here. A null dto fails every instanceof
    // test below, so the DTO-driven cases then leave description null or add no actions.
    switch (recommendation) {
      // Example: not spanned, autosize on, autosize maximum 500 and free bytes 400 gives the
      // max-size-limit text. With autosize off, the && stops at its first test, so the same
      // numbers give the without-autosize text. The action label is set before the DTO check, so a
      // DTO of another class still yields this action with a null description.
      case AGGR_RESIZE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_AGGR_RESIZE");

        if (dto instanceof AggregateResizeRecommendationDto) {
          AggregateResizeRecommendationDto aggrResizeRecommendationDto = (AggregateResizeRecommendationDto) dto;
          // Spanning several aggregates takes precedence over the autosize checks, so those are
          // only looked at for single-aggregate volumes.
          if (aggrResizeRecommendationDto.isSourceVolumeSpannedAcrossMultipleAggrs()) {
            description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_AGGR_RESIZE_FOR_FLEX_GROUP");
          } else {
            // The max-size-limit text is used only when autosize is on and the autosize maximum is
            // above the aggregate's free bytes. An equal value falls through to the plain
            // autosize-enabled text.
            if (aggrResizeRecommendationDto.isAutoSizeEnabled() && (aggrResizeRecommendationDto.getAutosizeMax() > aggrResizeRecommendationDto .getAggrBytesAvail())) {
              description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_AGGR_RESIZE_WITH_AUTO_MAX_SIZE_LIMIT");
            } else {
              if (aggrResizeRecommendationDto.isAutoSizeEnabled()) {
                description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_AGGR_RESIZE_WITH_AUTO_SIZE_ENABLE");
              } else {
                description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_AGGR_RESIZE_WITHOUT_AUTO_SIZE_ENABLE");
              }
            }
          }
        }
        break;
      // From here to VOLUME_ENABLE_SNAPSHOT_AUTODELETE the cases ignore the DTO and always set a
      // fixed action and description pair from the bundle.
      case VOLUME_AUTOGROW_INCREASE_MAXSIZE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_AUTOGROW_INCREASE_MAX_SIZE");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOLUME_AUTOGROW_INCREASE_MAX_SIZE");
        break;
      case VOLUME_ENABLE_AUTO_GROW:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ENABLE_AUTOGROW");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOLUME_ENABLE_AUTOGROW");
        break;
      case VOLUME_ENABLE_COMPRESSION:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ENABLE_COMPRESSION");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOLUME_ENABLE_COMPRESSION");
        break;
      case VOLUME_ENABLE_DEDUPE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ENABLE_DEDUPE");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOLUME_ENABLE_DEDUPE");
        break;
      case VOLUME_ENABLE_SNAPSHOT_AUTODELETE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ENABLE_SNAPSHOT_AUTO_DELETE");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOLUME_ENABLE_SNAPSHOT_AUTO_DELETE");
        break;
      // Example: a non-FlexGroup volume with autodelete on and no reserve allocated takes
      // REC_TEXT_VOL_DELETE_SNAPSHOT_WITHOUT_RESERVE_WITH_AUTODELETE. The same flags on a
      // FlexGroup volume take REC_TEXT_VOL_DELETE_SNAPSHOT_WITHOUT_RESERVE, since autodelete is
      // not consulted there.
      case VOLUME_MANUAL_DELETE_SNAPSHOTS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_MANUAL_DELETE_SNAPSHOT");

        if (dto instanceof VolumeDeleteSnapshotRecommendationDto) {
          VolumeDeleteSnapshotRecommendationDto volumeDeleteSnapshotRecommendationDto = (VolumeDeleteSnapshotRecommendationDto) dto;
          // FlexGroup volumes ignore the autodelete flag. Only reserve allocation picks their
          // text, while other volumes choose among four texts from both flags.
          if (volumeDeleteSnapshotRecommendationDto.isFlexGroup()) {
            if (volumeDeleteSnapshotRecommendationDto.isSnapshotReserveAllocated()) {
              description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_DELETE_SNAPSHOT_WITH_RESERVE");
            } else {
              description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_DELETE_SNAPSHOT_WITHOUT_RESERVE");
            }
          } else {
            if (volumeDeleteSnapshotRecommendationDto.isSnapshotAutoDeleteEnabled()) {
              if (volumeDeleteSnapshotRecommendationDto.isSnapshotReserveAllocated()) {
                description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_DELETE_SNAPSHOT_WITH_RESERVE_AND_AUTODELETE");
              } else {
                description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_DELETE_SNAPSHOT_WITHOUT_RESERVE_WITH_AUTODELETE");
              }
            } else {
              if (volumeDeleteSnapshotRecommendationDto.isSnapshotReserveAllocated()) {
                description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_DELETE_SNAPSHOT_WITH_RESERVE_WITHOUT_AUTODELETE");
              } else {
                description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_DELETE_SNAPSHOT_WITHOUT_RESERVE_AND_AUTODELETE");
              }
            }
          }
        }
        break;
      // Only the autosize flag of the move DTO is read; a DTO of any other class leaves
      // description null under the move action.
      case VOLUME_MOVE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_MOVE");

        if (dto instanceof VolumeMoveRecommendationDto) {
          if (((VolumeMoveRecommendationDto) dto).isAutoSizeEnabled()) {
            description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_MOVE_WITH_AUTOSIZE");
          } else {
            description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOL_MOVE_WITHOUT_AUTOSIZE");
          }
        }
        break;
      // Spanning several aggregates selects the multiple-aggregates text, and otherwise the plain
      // resize text is used. Unlike AGGR_RESIZE, no autosize flag is consulted here.
      case VOLUME_RESIZE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_RESIZE");

        if (dto instanceof VolumeResizeRecommendationDto) {
          VolumeResizeRecommendationDto volResizeRecommendationDto = (VolumeResizeRecommendationDto) dto;
          if (volResizeRecommendationDto.isSpannedAcrossMultipleAggrs()) {
            description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOLUME_RESIZE_MULTIPLE_AGGRS");
          } else {
            description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_VOLUME_RESIZE");
          }
        }
        break;
      // No action label is set in this case. When the DTO is of another class nothing is added to
      // either list, so the result falls to the single-action form with a null action and a null
      // description.
      case VOLUME_SNAP_RESERVE_UNDERUTILIZED_RECOMMENDATION:
        if (dto instanceof VolumeSnapReserveUnderutilizedRecommendationDto) {
          // The reserve and gain getters are formatted by MessageFormat in the next statement; if
          // they return numbers, the default locale's number format applies, so 1500 may appear as
          // "1,500". The snapshot-space cases further down pass String.valueOf text instead.
          VolumeSnapReserveUnderutilizedRecommendationDto reserveUnderUtilDto = (VolumeSnapReserveUnderutilizedRecommendationDto) dto;
          // The format arguments fill placeholders {0} reserve percent, {1} example reserve
          // percent, {2} example gain in GB. Their order must match the bundle text.
          String action1Subaction1 = MessageFormat.format(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAP_RESERVE_UNDERUTILIZED_ACTION1_SUB_ACTION1"), reserveUnderUtilDto.getReservePct(), reserveUnderUtilDto.getExampleReservePct(), reserveUnderUtilDto.getExampleGainSizeGB());
          subactionsList.add( new EventSuggestedActions.EventAction(action1Subaction1, null, Collections.emptyList(), null));
          // subactionsList has to be filled before this parent action is built, since the parent
          // carries that list as its children.
          eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAP_RESERVE_UNDERUTILIZED_ACTION1"), null, subactionsList, null));
          // This second top-level action has no children, so the result holds two top-level
          // actions, the first carrying the single formatted sub-action.
          eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAP_RESERVE_UNDERUTILIZED_ACTION2"), null, Collections.emptyList(), null));
        }
        break;
      // Needs no DTO: one sub-action is always built first, then three top-level actions are
      // added, of which only the first holds it.
      case VOLUME_LACKS_LOCAL_PROTECTION_RECOMMENDATION:
        subactionsList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_LACKS_LOCAL_PROTECTION_SUB_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_LACKS_LOCAL_PROTECTION_ACTION1"), null, subactionsList, null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_LACKS_LOCAL_PROTECTION_ACTION2"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_LACKS_LOCAL_PROTECTION_ACTION3"), null, Collections.emptyList(), null));
        break;
      // This case and the license case below set a fixed action and description and ignore the
      // DTO, so documentLink stays null.
      case AUDIT_VOLUME_SPACE_ALMOST_FULL_CONTACT_NETAPP_SUPPORT:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_CONTACT_NETWORK_SUPPORT");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_AUDIT_VOL_ALMOST_FULL");
        break;
      case PURCHASE_ADDITIONAL_CAPACITY_LICENSE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_PURCHAGE_ADDITIONAL_CAPACITY_LICENSE");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_PURCHASE_ADDITIONAL_CAPACITY");
        break;
      // The security cases from here down to IGROUP_OS_TYPE_MISCONFIGURATION ignore the DTO and
      // only append fixed bundle texts as actions, so they always give the multi-action form, with
      // the actions in the order the statements run.
      case CLUSTER_SSL_FIPS_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_SSL_FIPS_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_SSL_FIPS_ACTION2"), null, Collections.emptyList(), null));
        break;
      case CLUSTER_PEER_ENCRYPTED_RECOMMENDATIONS:
        eventActionList.add( new  EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_PEER_ENCRYPTED_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new  EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_PEER_ENCRYPTED_ACTION2"), null, Collections.emptyList(), null));
        eventActionList.add( new  EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_PEER_ENCRYPTED_ACTION3"), null, Collections.emptyList(), null));
        // These sub-actions belong only to ACTION4, which is added after them. ACTION1 to ACTION3
        // carry empty child lists.
        subactionsList.add( new  EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_PEER_ENCRYPTED_SUB_ACTION1"), null, Collections.emptyList(), null));
        subactionsList.add( new  EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_PEER_ENCRYPTED_SUB_ACTION2"), null, Collections.emptyList(), null));
        eventActionList.add( new  EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_PEER_ENCRYPTED_ACTION4"), null, subactionsList, null));
        break;
      case CLUSTER_ASUP_HTTPS_CONFIGURED_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_ASUP_HTTPS_CONFIGURED_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_ASUP_HTTPS_CONFIGURED_ACTION2"), null, Collections.emptyList(), null));
        break;
      case CLUSTER_TELNET_RECOMMANDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_TELNET_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_TELNET_ACTION2"), null, Collections.emptyList(), null));
        break;
      case CLUSTER_RSH_RECOMMANDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_RSH_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_RSH_ACTION2"), null, Collections.emptyList(), null));
        break;
      // The certificate expiry cases differ only in their keys. Each adds a single action, which
      // still makes a one-entry multi-action result rather than the single-action form.
      case CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_ACTION1"), null, Collections.emptyList(), null));
        break;
      case CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_CERTIFICATE_EXPIRED_ACTION1"), null, Collections.emptyList(), null));
        break;
      case MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE_ACTION1"), null, Collections.emptyList(), null));
        break;
      case MTLS_CLUSTER_CERTIFICATE_EXPIRED_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_MTLS_CLUSTER_CERTIFICATE_EXPIRED_ACTION1"), null, Collections.emptyList(), null));
        break;
      // Five actions are appended in ACTION1 to ACTION5 order, which becomes the order of the
      // result's action list.
      case CLUSTER_CERTIFICATE_ISSUER_TYPE_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_CERTIFICATE_ISSUER_TYPE_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_CERTIFICATE_ISSUER_TYPE_ACTION2"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_CERTIFICATE_ISSUER_TYPE_ACTION3"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_CERTIFICATE_ISSUER_TYPE_ACTION4"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_CERTIFICATE_ISSUER_TYPE_ACTION5"), null, Collections.emptyList(), null));
        break;
      case CLUSTER_MD5_PASSWORD_HASH_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_MD5_PASSWORD_HASH_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_MD5_PASSWORD_HASH_ACTION2"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_MD5_PASSWORD_HASH_ACTION3"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_MD5_PASSWORD_HASH_ACTION4"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_MD5_PASSWORD_HASH_ACTION5"), null, Collections.emptyList(), null));
        break;
      // Three fixed actions for the default admin kind; the cluster and SVM audit-log and
      // login-banner kinds that follow each add two, from their own separate keys.
      case CLUSTER_DEFAULT_ADMIN_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_DEFAULT_ADMIN_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_DEFAULT_ADMIN_ACTION2"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_DEFAULT_ADMIN_ACTION3"), null, Collections.emptyList(), null));
        break;
      case CLUSTER_AUDIT_LOG_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_AUDIT_LOG_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_AUDIT_LOG_ACTION2"), null, Collections.emptyList(), null));
        break;
      case CLUSTER_LOGIN_BANNER_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_LOGIN_BANNER_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_LOGIN_BANNER_ACTION2"), null, Collections.emptyList(), null));
        break;
      // The SSH cipher cases and the ARW cases below each add a title action followed by a CLI
      // action, both as separate top-level entries with no children.
      case CLUSTER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_SSH_CIPHERS_TITLE"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_CLUSTER_SSH_CIPHERS_CLI"), null, Collections.emptyList(), null));
        break;
      case VSERVER_AUDIT_LOG_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VSERVER_AUDIT_LOG_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VSERVER_AUDIT_LOG_ACTION2"), null, Collections.emptyList(), null));
        break;
      case VSERVER_LOGIN_BANNER_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VSERVER_LOGIN_BANNER_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VSERVER_LOGIN_BANNER_ACTION2"), null, Collections.emptyList(), null));
        break;
      case VSERVER_SSH_CIPHERS_BANNER_RECOMMENDATIONS:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VSERVER_SSH_CIPHERS_TITLE"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VSERVER_SSH_CIPHERS_CLI"), null, Collections.emptyList(), null));
        break;
      case VOLUME_ARW_CANDIDATE_RECOMMENDATION:  
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ARW_SUGGESTED_TITLE"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ARW_SUGGESTED_CLI"), null, Collections.emptyList(), null));
        break;
      case SVM_ARW_CANDIDATE_RECOMMENDATION:  ;
         eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_SVM_ARW_SUGGESTED_TITLE"), null, Collections.emptyList(), null));
         eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_SVM_ARW_SUGGESTED_CLI"), null, Collections.emptyList(), null));
         break;
      case VOLUME_ARW_ACTIVATION_CANDIDATE_RECOMMENDATION:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ARW_ACTIVATION_SUGGESTED_TITLE"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ARW_ACTIVATION_SUGGESTED_CLI"), null, Collections.emptyList(), null));
        break;
      case VOLUME_ARW_DISABLE_RECOMMENDATION:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ARW_DISABLE_SUGGESTED_TITLE"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_ARW_DISABLE_SUGGESTED_CLI"), null, Collections.emptyList(), null));
        break;
      // The last fixed-text case in this run: three actions with no DTO use.
      case IGROUP_OS_TYPE_MISCONFIGURATION:
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_IGROUP_OS_TYPE_MISCONFIGURATION_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_IGROUP_OS_TYPE_MISCONFIGURATION_ACTION2"), null, Collections.emptyList(), null));
        eventActionList.add( new EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_IGROUP_OS_TYPE_MISCONFIGURATION_ACTION3"), null, Collections.emptyList(), null));
        break;
      // Fall-through: these three kinds share one body and produce the same action label; only the
      // DTO decides which disk types are named.
      case CLUSTER_UNASSIGNED_DISKS:
      case CLUSTER_UNASSIGNED_DISKS_FAILED_DISKS:
      case AGGR_UNASSIGNED_DISKS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_UNASSIGNED_DISKS");

        // Starts as an empty mutable set so a DTO of another type still gives a message, just with
        // no disk types listed. getDiskList removes from this set, so a set returned by
        // getDiskTypes() is changed in place as well.
        Set<WAFLDiskType> unassignedList = new HashSet<>();
        if (dto instanceof DisksRecommendationDto) {
          DisksRecommendationDto diskDto = (DisksRecommendationDto) dto;
          unassignedList = diskDto.getDiskTypes();
        }
        // Unlike getLocalizedDiskTypes, this has no separate text for an empty list. With no
        // types, the placeholder becomes an empty string.
        description = getUnassignedLocalizedDiskTypes(unassignedList);
        break;
      // Unlike the unassigned-disks case, a DTO of another class leaves description null here,
      // because getLocalizedDiskTypes is called only inside the check. A null set from
      // getDiskTypes would throw NullPointerException at the remove in getDiskList.
      case AGGR_ADD_DISKS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_REPLACE_DISKS");

        if (dto instanceof AggregateAddNewDisksRecommendationDto) {
          AggregateAddNewDisksRecommendationDto aggrDto = (AggregateAddNewDisksRecommendationDto) dto;
          Set<WAFLDiskType> aggrList = aggrDto.getDiskTypes();
          description = getLocalizedDiskTypes(aggrList);
        }
        break;
      // Same handling as AGGR_ADD_DISKS, with the same REC_REPLACE_DISKS action, but reading the
      // cluster DTO class.
      case CLUSTER_ADD_DISKS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_REPLACE_DISKS");

        if (dto instanceof ClusterAddNewDisksRecommendationDto) {
          ClusterAddNewDisksRecommendationDto clusterDto = (ClusterAddNewDisksRecommendationDto) dto;
          Set<WAFLDiskType> clusterList = clusterDto.getDiskTypes();

          description = getLocalizedDiskTypes(clusterList);
        }
        break;
      // Only the action is set; description and documentLink stay null in the single-action
      // result.
      case METROCLUSTER_EVENT_ONTAP_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_ONTAP");
        break;
      // The critical case needs no DTO: a fixed action, a fixed full-disk text and a document link
      // read from the GUID_DISK_OUT_OF_SPACE key, the same link the warning case sets.
      case DISK_OUT_OF_SPACE_CRITICAL_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_DISK_OUT_OF_SPACE");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_DISK_FULL");
        documentLink = LoadBundle.getBundleValue(i18NBaseName, "GUID_DISK_OUT_OF_SPACE");
        break;
      // Shares its action key with the critical case. Example: growth 0.5, threshold 90 and zero
      // days give ".5 GB" and "90%" in the two-argument text, because the # pattern sets no
      // minimum integer digit and drops the leading zero. DecimalFormat uses the default locale's
      // symbols, so the decimal separator can differ by locale.
      case DISK_OUT_OF_SPACE_WARNING_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_DISK_OUT_OF_SPACE");
        if (dto instanceof DiskOutOfSpaceWarningRecommendationDto) {
          DiskOutOfSpaceWarningRecommendationDto warning = (DiskOutOfSpaceWarningRecommendationDto) dto;
          // "#.## GB" shows up to two fraction digits and drops trailing zeros, e.g. 3.456 becomes
          // "3.46 GB" and 2.0 becomes "2 GB". The default rounding is half-even.
          NumberFormat format = new DecimalFormat("#.## GB");
          String growthRate = format.format(warning.getGrowthRate());
          // The threshold is shown as given with a percent sign, e.g. 85 becomes "85%".
          String criticalThreshold = warning.getCriticalThreshold() + "%";
          // Zero days to full picks a two-argument text. Any other count, negative included, is
          // shown as a third argument.
          if (0L == warning.getDaysToFull()) {
            description = MessageFormat .format(LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_DISK_FULL_IN_DAYS"), growthRate, criticalThreshold);
          } else {
            // String.valueOf keeps a count such as 1200 as "1200"; passing the number itself would
            // let MessageFormat apply locale grouping.
            String daysToFull = String.valueOf(warning.getDaysToFull());
            description = MessageFormat.format(LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_DISK_NEARLY_FULL"), growthRate, criticalThreshold, daysToFull);
          }
        }
        // Set outside the DTO check, so the link is present even when the description is not.
        documentLink = LoadBundle.getBundleValue(i18NBaseName, "GUID_DISK_OUT_OF_SPACE");
        break;
      // The two cases starting here share the REC_MISSING_DATA_ADD_MEMORY action and differ only
      // in their description key.
      case MISSING_ANALYZE_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_MISSING_DATA_ADD_MEMORY");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_MISSING_ANALYZE");
        break;
      case MISSING_COLLECTION_ADD_MORE_MEMORY_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_MISSING_DATA_ADD_MEMORY");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_MISSING_COLLECTION");
        break;
      // A single fixed action still goes into eventActionList, so this and the other one-action
      // cases return the multi-action form with one entry rather than the single-action form.
      case MYSQL_ON_LOW_LOG_FILE_SIZE_RECOMMENDATIONS:
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_MYSQL_ON_LOW_LOG_FILE_SIZE_RECOMMENDATIONS_ACTION1"), null, Collections.emptyList(), null));
        break;
      case ACCOUNT_ON_LOCK_RECOMMENDATION:
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_ACCOUNT_ON_LOCK_RECOMMENDATIONS_ACTION"), null, Collections.emptyList(), null));
        break;
      // Two fixed actions for audit log total size; the syslog certificate case adds one and the
      // syslog error case two, none of them reading the DTO.
      case AUDIT_LOG_ON_TOTAL_SIZE_RECOMMENDATIONS:
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_AUDIT_LOG_ON_TOTAL_SIZE_RECOMMENDATIONS_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_AUDIT_LOG_ON_TOTAL_SIZE_RECOMMENDATIONS_ACTION2"), null, Collections.emptyList(), null));
        break;
      case AUDIT_LOG_ON_SYSLOG_CERT_EXPIRY_RECOMMENDATIONS:
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_AUDIT_LOG_ON_SYSLOG_CERT_EXPIRY_RECOMMENDATIONS_ACTION1"), null, Collections.emptyList(), null));
        break;
      case AUDIT_LOG_ON_SYSLOG_ERROR_RECOMMENDATIONS:
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_AUDIT_LOG_ON_SYSLOG_ERROR_RECOMMENDATIONS_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_AUDIT_LOG_ON_SYSLOG_ERROR_RECOMMENDATIONS_ACTION2"), null, Collections.emptyList(), null));
        break;
      // The remaining missing-collection cases are fixed action and description pairs with no DTO
      // use, each leaving documentLink null.
      case MISSING_COLLECTION_CHANGE_INTERVAL_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_MISSING_FATE_CHANGE_INTERVAL");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_CHANGE_INTERVAL");
        break;
      case MISSING_COLLECTION_MOVE_CLUSTER_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_MISSING_DATA_MOVE_CLUSTER");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_MOVE_CLUSTER");
        break;
      case MISSING_COLLECTION_UPGRADE_CLUSTER_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_MISSING_DATA_UPGRADE_CLUSTER");
        description = LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_UPGRADE_CLUSTER");
        break;
      // Memory low and critically low share the REC_LOW_MEMORY action and the REC_TEXT_MEMORY_LOW
      // text, so given equal memory sizes they produce identical results; only the DTO class
      // checked differs. With a DTO of another class the description stays null.
      case MEMORY_ON_LOW_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_LOW_MEMORY");
        if (dto instanceof MemoryOnLowRecommendationDto) {
          MemoryOnLowRecommendationDto memLowDto = (MemoryOnLowRecommendationDto) dto;
          // Same "#.## GB" pattern as the disk warning, e.g. 15.5 becomes "15.5 GB". Both memory
          // cases share the REC_TEXT_MEMORY_LOW text.
          NumberFormat memFormat1 = new DecimalFormat("#.## GB");
          String totalMemory1 = memFormat1.format(memLowDto.getTotalPhysicalMemorySize());
          description = MessageFormat.format( LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_MEMORY_LOW"), totalMemory1);
        }
        break;
      case MEMORY_CRITICALLY_LOW_RECOMMENDATIONS:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_LOW_MEMORY");
        if (dto instanceof MemoryCriticallyLowRecommendationDto) {
          MemoryCriticallyLowRecommendationDto memCriticallyLowDto = (MemoryCriticallyLowRecommendationDto) dto;
          // Created per call, like the other DecimalFormat instances here, which keeps the
          // formatter, a class that is not thread-safe, local to one call.
          NumberFormat memFormat2 = new DecimalFormat("#.## GB");
          String totalMemory2 = memFormat2.format(memCriticallyLowDto.getTotalPhysicalMemorySize());
          description = MessageFormat.format( LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_MEMORY_LOW"), totalMemory2);
        }
        break;
      // The description is the DTO's own text, not a bundle lookup, so any localization of it
      // rests with whatever filled the DTO; a null text yields a null description.
      case EXTERNAL_CAPACITY_TIER_UNAVAILABLE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_EXTERNAL_CAPACITY_TIER_UNREACHABLE");
        if (dto instanceof ExternalCapacityTierUnavailableEventRecommendationDto) {
          ExternalCapacityTierUnavailableEventRecommendationDto externalCapacityTierNotAvailableEventRDto = (ExternalCapacityTierUnavailableEventRecommendationDto) dto;
        	description = externalCapacityTierNotAvailableEventRDto.getRecommendationText();
        }
        break;
      // Same pattern as the unavailable case, with the partially reachable action key and the
      // partially available DTO class.
      case EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE:
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_EXTERNAL_CAPACITY_TIER_PARTIALLY_REACHABLE");
        if (dto instanceof ExternalCapacityTierPartiallyAvailableEventRecommendationDto) {
          ExternalCapacityTierPartiallyAvailableEventRecommendationDto externalCapacityTierPartiallyAvailableEventRDto = (ExternalCapacityTierPartiallyAvailableEventRecommendationDto) dto;
        	description = externalCapacityTierPartiallyAvailableEventRDto.getRecommendationText();
        }
        break;
      // Two fixed actions for the NTP server count kind, with no DTO use.
      case CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT:
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT_ACTION1"), null, Collections.emptyList(), null));
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_CLUSTER_SECURITY_MAINTAIN_NTP_SERVER_COUNT_ACTION2"), null, Collections.emptyList(), null));
        break;
      case VOLUME_SNAPSHOT_SPACE_RECOMMENDATION:

        // Volume Snapshot Reserve Fullness Rate
        if (dto instanceof VolumeSnapshotSpaceRecommendationDto) {
          VolumeSnapshotSpaceRecommendationDto volumeSnapshotSpaceRecommendationDto = (VolumeSnapshotSpaceRecommendationDto) dto;
          // {0} is the SVM name and {1} the volume name for both sub-actions. Both are added to
          // the list before the parent action that holds them.
          String action1Subaction1 = MessageFormat.format( LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAPSHOT_RESERVE_SPACE_FULL_SUB_ACTION1"), volumeSnapshotSpaceRecommendationDto.getSvmName(), volumeSnapshotSpaceRecommendationDto.getVolumeName());
          subactionsList.add(new EventSuggestedActions.EventAction(action1Subaction1, null, Collections.emptyList(), null));
          String action1Subaction2 = MessageFormat.format( LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAPSHOT_RESERVE_SPACE_FULL_SUB_ACTION2"), volumeSnapshotSpaceRecommendationDto.getSvmName(), volumeSnapshotSpaceRecommendationDto.getVolumeName());
          subactionsList.add(new EventSuggestedActions.EventAction(action1Subaction2, null, Collections.emptyList(), null));
          // The percent used goes through String.valueOf so MessageFormat prints it as given, with
          // no locale grouping.
          eventActionList.add(new EventSuggestedActions.EventAction(MessageFormat .format(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAPSHOT_RESERVE_SPACE_FULL_ACTION"), String.valueOf(volumeSnapshotSpaceRecommendationDto.getReserveSpacePercentUsed())), null, subactionsList, null));
        }
        break;
      case VOLUME_SNAPSHOT_RESERVE_DAYS_UNTIL_FULL_RECOMMENDATION:

        // Volume Snapshot Reserve Days Until Full
        if (dto instanceof VolumeSnapshotSpaceDaysToFullRecommendationDto) {
          VolumeSnapshotSpaceDaysToFullRecommendationDto volumeSnapshotSpaceDaysToFullRecommendationDto = (VolumeSnapshotSpaceDaysToFullRecommendationDto) dto;
          String action1Subaction1 = MessageFormat.format(LoadBundle.getBundleValue( i18NBaseName, "REC_VOLUME_SNAPSHOT_RESERVE_SPACE_DAYS_TO_FULL_SUB_ACTION1"), volumeSnapshotSpaceDaysToFullRecommendationDto.getSvmName(), volumeSnapshotSpaceDaysToFullRecommendationDto.getVolumeName());
          subactionsList.add(new EventSuggestedActions.EventAction(action1Subaction1, null, Collections.emptyList(), null));
          String action1Subaction2 = MessageFormat.format( LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAPSHOT_RESERVE_SPACE_DAYS_TO_FULL_SUB_ACTION2"), volumeSnapshotSpaceDaysToFullRecommendationDto.getSvmName(), volumeSnapshotSpaceDaysToFullRecommendationDto.getVolumeName());
          subactionsList.add(new EventSuggestedActions.EventAction(action1Subaction2, null, Collections.emptyList(), null));
          // Both numbers are turned to strings first so MessageFormat does not add locale
          // grouping, e.g. 1500 days stays "1500" and not "1,500".
          eventActionList.add(new EventSuggestedActions.EventAction( MessageFormat.format(LoadBundle.getBundleValue(i18NBaseName, "REC_VOLUME_SNAPSHOT_RESERVE_SPACE_DAYS_TO_FULL_ACTION"), String.valueOf(volumeSnapshotSpaceDaysToFullRecommendationDto.getReserveSpacePercentUsed()), String.valueOf(volumeSnapshotSpaceDaysToFullRecommendationDto.getDaysToFull())), null, subactionsList, null));
        }
        break;
      // These kinds are chosen by name, but their text always comes from the DTO, and which action
      // label is used depends only on the DTO's class, tested as EMS first and Config Advisor
      // second.
      case QOS_MONITOR_MEMORY_MAXED:
      case QOS_VIOLATION_REPORT:
      case ARL_NETRA_CA_CHECK_FAILED:
      case GB_NETRA_CA_CHECK_FAILED:
      case OBJSTORE_HOST_UNRESOLVABLE:
      case OBJSTORE_INTERCLUSTERLIF_DOWN:
      case WAFL_CA_LATENCY_THRESHOLD_BREACH:
      case S3_BUCKET_SIGNATURE_MISMATCH:
      case CLOUD_AWS_METADATACONN_FAILURE:
      case CLOUD_AWS_IAMCREDS_EXPIRED:
      case CLOUD_AWS_IAMCREDS_INVALID:
      case CLOUD_AWS_IAMCREDS_NOT_FOUND:
      case CLOUD_AWS_IAMCREDS_NOT_INITIALIZED:
      case CLOUD_AWS_IAMROLE_INVALID:
      case CLOUD_AWS_IAMROLE_NOT_FOUND:
      case FLEXGROUP_CONSTITUENTS_HAVE_SPACE_ISSUES:
      case FLEXGROUP_CONSTITUENTS_HAVE_INODES_ISSUES:
      case SYNC_SNAPMIRROR_OUT_OF_SYNC:
      case SYNC_SNAPMIRROR_IN_SYNC:
      case SYNC_SNAPMIRROR_AUTO_SYNC_RETRY_FAILED:
      case VOLUME_LOGICAL_SPACE_NEARLY_FULL:
      case VOLUME_LOGICAL_SPACE_FULL:
      case AGGR_GB_NETRA_CA_CHECK_FAILED:
      case AGGR_ARL_NETRA_CA_CHECK_FAILED:
      case OBJECT_STORE_SIGNATURE_MISMATCH:
      case FABRICPOOL_NEARLY_FULL:
      case CIFS_SHADOWCOPY_FAILURE:
      case NBLADE_NFSV4_POOL_EXHAUST:
      case NBLADE_VSCAN_BAD_USER_PRIV_ACCESS:
      case NBLADE_VSCAN_CONN_BACK_PRESSURE:
      case NBLADE_VSCAN_CONN_INACTIVE:
      case NBLADE_VSCAN_NO_REGD_SCANNER:
      case NBLADE_VSCAN_NO_SCANNER_CONN:
      case NBLADE_VSCAN_VIRUS_DETECTED:
      case NBLADE_CIFS_NO_PRIV_SHARE:
      case NBLADE_CIFS_NB_NAME_CONFLICT:
      case NBLADE_CIFS_MAX_SESS_PER_USR_CONN:
      case NBLADE_CIFS_MAX_OPEN_SAME_FILE:
      case NBLADE_CIFS_MANY_AUTHS:
      case WAFL_VOL_AUTOSIZE_FAIL:
      case NVMF_GRACEPERIOD_START:
      case NVMF_GRACEPERIOD_ACTIVE:
      case NVMF_GRACEPERIOD_EXPIRED:
      case WAFL_QUOTA_QTREE_EXCEEDED:
      case WAFL_READDIR_EXPIRED:
      case SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH:
      case FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH:
      case FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH:
      case CONFIGADVISOR_RISK:
      case ANTI_RANSOMWARE_ANALYTICS_HIGH_ENTROPY:
      case ANTI_RANSOMWARE_ANALYTICS_PROBABILITY:
      case CALLHOME_RANSOMWARE_ACTIVITY_SEEN:
      case SNAPMIRROR_MEDIATOR_UNREACHABLE:
      case SNAPMIRROR_MEDIATOR_MISCONFIGURED:
        // REC_ONTAP is the fallback when the DTO is neither EMS nor Config Advisor. In that case
        // the description stays null.
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_ONTAP");
        // The EMS branch assigns the same REC_ONTAP label again, so for an EMS DTO the action is
        // unchanged and only the description is filled.
        if (dto instanceof EmsEventRecommentationDto) {
          action = LoadBundle.getBundleValue(i18NBaseName, "REC_ONTAP");
          EmsEventRecommentationDto emsEventRecommentationDto = (EmsEventRecommentationDto) dto;
          description = emsEventRecommentationDto.getRecommendationText();
        } else if (dto instanceof ConfigAdvisorEventRecommendationDto) {
          // A Config Advisor DTO overrides the action label, whatever case led here.
          action = LoadBundle.getBundleValue(i18NBaseName, "REC_CONFIGADVISOR");
          ConfigAdvisorEventRecommendationDto configAdvisorEventRecommendationDto = (ConfigAdvisorEventRecommendationDto) dto;
          description = configAdvisorEventRecommendationDto.getRecommendationText();
        }
        break;
      // One fixed action for the SMTP certificate change, and likewise one for the stuck-poll kind
      // below; both give a one-entry multi-action result.
      case SMTP_SERVER_CERTIFICATE_CHANGE_RECOMMENDATIONS: 
        eventActionList.add( new  EventSuggestedActions.EventAction(LoadBundle.getBundleValue(i18NBaseName, "REC_SMTP_SERVER_CERTIFICATE_ACTION"), null, Collections.emptyList(), null));
        break;
      case POLL_STUCK_RECOMMENDATIONS:
        eventActionList.add(new EventSuggestedActions.EventAction( LoadBundle.getBundleValue( i18NBaseName, "REC_POLL_STUCK_RECOMMENDATIONS_ACTION"), null, Collections.emptyList(), null));
        break;

      default:
        // Kinds not listed get only a generic label, with no description or link.
        action = LoadBundle.getBundleValue(i18NBaseName, "REC_UNKNOWN");
        break;
    }
    // Any case that added to eventActionList produces the multi-action form, and action,
    // description and documentLink are then ignored. Cases that only set action/description use
    // the single-action form. A case whose DTO check fails, with no action set, gets a
    // single-action result whose action and description are null.
    if (!eventActionList.isEmpty()) {
      // Multi action
      suggestedAction = new EventSuggestedActions(prologue, eventActionList);
    } else {
      // Used for every case that added no list entries, including the default REC_UNKNOWN branch.
      // description and documentLink may still be null here.
      suggestedAction = new EventSuggestedActions(Collections.<String>emptyList(), action, documentLink, description);
    }

    // Never null: both branches above assign suggestedAction, though in the single-action form its
    // action, description and link may each be null.
    return suggestedAction;
  }

  /**
   * With no listable disk types (empty, or only BARD_UNMAPPED) it falls back to the generic
   * add-disks text, so the message never ends with an empty list.
   */
  private static String getLocalizedDiskTypes(Set<WAFLDiskType> diskTypes) {
    // Example: a set of SAS, SSD and BARD_UNMAPPED leaves two labels in set iteration order,
    // joined with "or" and placed into REC_TEXT_ADD_NEW_DISKS. A null set throws
    // NullPointerException inside getDiskList.
    List<String> list = getDiskList(diskTypes);
    if (list.isEmpty()) {
      return LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_ADD_DISKS");
    } else {
      return MessageFormat.format(LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_ADD_NEW_DISKS"), toStringList(list));
    }
  }

  /**
   * Removes BARD_UNMAPPED from the caller's set before listing, so the set passed in is changed.
   * It must be a mutable set; an immutable one from a DTO would throw on remove. Order follows the
   * set's own iteration order, so with a HashSet the listed order is not fixed.
   */
  private static List<String> getDiskList(Set<WAFLDiskType> diskTypes) {
    diskTypes.remove(WAFLDiskType.BARD_UNMAPPED);
    List<String> list = Lists.newArrayList();
    // Each type is turned into its toOntapValue string here and resolved back to the enum inside
    // getLocalizedDiskType. The list has one entry per remaining set member, so its size decides
    // how toStringList joins the labels.
    for (WAFLDiskType waflDiskType : diskTypes) {
      list.add(getLocalizedDiskType(waflDiskType.toOntapValue()));
    }
    return list;
  }

  /**
   * Example: a set of FCAL and BARD_UNMAPPED becomes a one-item list, so toStringList returns the
   * FCAL label alone for the placeholder. The caller's set loses BARD_UNMAPPED as a side effect.
   */
  private static String getUnassignedLocalizedDiskTypes(Set<WAFLDiskType> diskTypes) {
    return MessageFormat.format(LoadBundle.getBundleValue(i18NBaseName, "REC_TEXT_UNASSIGNED_DISKS"), toStringList(getDiskList(diskTypes)));

  }

  /**
   * Looks up the name by round-tripping through the ONTAP value. Any type without a case here, and
   * a null value, gives the UNKNOWN label and a warning instead of failing.
   */
  private static String getLocalizedDiskType(String diskType) {
    // The UNKNOWN label is fetched on every call, before the match, even when a known type then
    // returns its own label.
    String unknown = LoadBundle.getBundleValue(i18NBaseName, "UNKNOWN");
    if (diskType != null) {
      // BARD_UNMAPPED does not reach this switch through getDiskList, which removes it first;
      // other constants without a case fall to default and are logged with the raw string.
      switch (WAFLDiskType.fromOntapValue(diskType)) {
        case ATA:
          return LoadBundle.getBundleValue(i18NBaseName, "ATA");
        case BSAS:
          return LoadBundle.getBundleValue(i18NBaseName, "BSAS");
        case EATA:
          return LoadBundle.getBundleValue(i18NBaseName, "EATA");
        case FCAL:
          return LoadBundle.getBundleValue(i18NBaseName, "FCAL");
        case FSAS:
          return LoadBundle.getBundleValue(i18NBaseName, "FSAS");
        // LUN reads the ARRAY_LUN key rather than one named after the constant.
        case LUN:
          return LoadBundle.getBundleValue(i18NBaseName, "ARRAY_LUN");
        case MSATA:
          return LoadBundle.getBundleValue(i18NBaseName, "MSATA");
        case SAS:
          return LoadBundle.getBundleValue(i18NBaseName, "SAS");
        case SATA:
          return LoadBundle.getBundleValue(i18NBaseName, "SATA");
        case SCSI:
          return LoadBundle.getBundleValue(i18NBaseName, "SCSI");
        case SSD:
          return LoadBundle.getBundleValue(i18NBaseName, "SSD");
        case XATA:
          return LoadBundle.getBundleValue(i18NBaseName, "XATA");
        case XSAS:
          return LoadBundle.getBundleValue(i18NBaseName, "XSAS");
        case VMDISK:
          return LoadBundle.getBundleValue(i18NBaseName, "VMDISK");
        case SSD_NVM:
          return LoadBundle.getBundleValue(i18NBaseName, "SSD_NVM");
        case SSD_CAP:
          return LoadBundle.getBundleValue(i18NBaseName, "SSD_CAP");
        case SSD_ZNS:
          return LoadBundle.getBundleValue(i18NBaseName, "SSD_ZNS");
        default:
          // The raw string is logged so an unmatched type can be traced, while the caller still
          // gets a label, so one unknown type does not stop the rest of the list.
          LOG.warn("Cannot find localized name for diskType {}", diskType);
          return unknown;
      }
    } else {
      LOG.warn("Cannot find localized name, diskType is null.");
      return unknown;
    }
  }

  /**
   * Joins localized names into prose using List.toString, dropping the brackets. One item stays as
   * is ("SAS"). Two become "SAS or SSD" by turning the single comma into " or". Three or more keep
   * all but the last comma and add " or" after it, e.g. "ATA, SAS, SSD" becomes "ATA, SAS, or
   * SSD". An empty list yields an empty string. A localized name that itself contains a comma
   * would shift where " or" is placed.
   */
  private static String toStringList(List<String> list) {
    Integer size = list.size();
    String types = list.toString();
    // Example: ["ATA", "SAS", "SSD"] prints as "[ATA, SAS, SSD]", and cutting the first and last
    // character leaves "ATA, SAS, SSD".
    types = types.substring(1, types.length() - 1);

    // Every comma is replaced here, which is correct only because a two-item list holds exactly
    // one separator comma.
    if (size == 2) {
      // Example: in "SAS, SSD" the comma becomes " or" and the space already after it stays,
      // giving "SAS or SSD".
      types = types.replace(COMMA, " " + OR);
    } else if (size > 2) {
      // The last comma is kept (lastIndex + 1) and the space after it is skipped (lastIndex + 2),
      // so exactly one space ends up on each side of "or".
      int lastIndex = types.lastIndexOf(COMMA);
      // Example: in "ATA, SAS, SSD" the last comma is at index 8, so the result is "ATA, SAS,"
      // plus " or " plus "SSD", that is "ATA, SAS, or SSD".
      types = types.substring(0, lastIndex + 1) + " " + OR + " " + types.substring(lastIndex + 2, types.length());
    }
    return types;
  }

  /** Get FilterParameter using filterName and filterValue */

  public static FilterParameter getFilterParameter(String filterName, String filterValue) throws ParseException {
    // Example: ("event_state", "NEW,ACKNOWLEDGED") builds "event_state,is,NEW|ACKNOWLEDGED". A
    // ParseException from parseFilterParameter propagates unchanged to the caller.
    FilterParameter param = null;
    // A null value yields null and no filter. An empty string still builds a filter with an empty
    // value.
    if (filterValue != null) {
      // Commas in the value become "|" so several values stay one field. The comma is the field
      // separator in the "name,operator,value" string that parseFilterParameter reads.
      String value = filterValue.replace(COMMA, "|");
      // Always uses the "is" operator. The three-argument overload takes the operator from the
      // caller.
      String paramString = filterName + ",is," + value;
      param = FilterParameter.parseFilterParameter(paramString);
    }
    return param;
  }

  /**
   * Example: ("source_id", "7,9", "is") builds "source_id,is,7|9", the same string the
   * two-argument overload gives. A null operator is concatenated as the text "null". A null value
   * returns null without reading the operator.
   */
  public static FilterParameter getFilterParameter(String filterName, String filterValue, String filterOperator)
      throws ParseException {
    FilterParameter param = null;
    if (filterValue != null) {
      String value = filterValue.replace(COMMA, "|");
      // The operator is placed without escaping, so a comma in filterName or filterOperator would
      // shift the fields.
      String paramString = filterName + COMMA + filterOperator + COMMA + value;
      param = FilterParameter.parseFilterParameter(paramString);
    }
    return param;
  }

  /** Create list of filters from optional parameters */

  public static List<FilterParameter> getFiltersForOptionalParameters(String eventId, String clusterId, String sourceId, String eventType,
      String eventSeverity, String eventState, String impactArea, String impactLevel, String sourceType, String sourceResourceType,
      String eventCategoryType, String qosPolicyGroupId, String eventGroup, String eventOrigin, String mitigationAction) throws ParseException {
    // Each non-null argument adds one filter, in the fixed order below, which is not the parameter
    // order. Null arguments are skipped, so all nulls give an empty list. A parse failure throws
    // and drops the filters built so far.
    List<FilterParameter> filters = new ArrayList<>();

    // Example: with only eventId "42" and eventState "NEW" non-null, the list holds two filters,
    // "event_id,is,42" and then "event_state,is,NEW".
    FilterParameter param = getFilterParameter("event_id", eventId);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("cluster_id", clusterId);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("source_id", sourceId);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("event_type", eventType);
    if (param != null) {
      filters.add(param);
    }
    // event_category_type is added here, before severity, although it is the eleventh parameter; a
    // caller that depends on list position must follow this order.
    param = getFilterParameter("event_category_type", eventCategoryType);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("event_severity", eventSeverity);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("event_state", eventState);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("impact_area", impactArea);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("impact_level", impactLevel);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("source_type", sourceType);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("source_resource_type", sourceResourceType);
    if (param != null) {
      filters.add(param);
    }
    // qos_policy_group_id comes after source_resource_type, and event_group and event_origin
    // follow it, matching the tail of the parameter list.
    param = getFilterParameter("qos_policy_group_id", qosPolicyGroupId);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("event_group", eventGroup);
    if (param != null) {
      filters.add(param);
    }
    param = getFilterParameter("event_origin", eventOrigin);
    if (param != null) {
      filters.add(param);
    }
    // The last filter; like every other value here, mitigation_action has its commas turned into
    // "|" by getFilterParameter.
    param = getFilterParameter("mitigation_action", mitigationAction);
    if (param != null) {
      filters.add(param);
    }
    // Returns a new mutable ArrayList, empty rather than null when every argument is null.
    return filters;
  }
}
