/*
 * Turns each completed cluster collection into space events for node root volumes. onCompletion
 * loads the cluster's nodes and, for each node, queries its volumes that belong to a node-type
 * vserver, along with the sizes of their aggregates. Each result row goes to createEventSpec,
 * which computes volume and aggregate usage percents, picks nearlyFull or ok by comparing the
 * volume percent with the nodeRootVolumeSpaceNearlyFull option, and packs eight arguments. Specs
 * from every node are gathered in one list and saved in a single call at the end, so nothing is
 * written until the whole cluster has been walked.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.NumberConversions;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverType;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * Event controller that creates an event for the space usage of a node's root volume, compared
 * against the nearly full threshold option. The EventSpec will contain the following arguments:
 *
 * <ul>
 *   <li>{@value #ROOT_VOLUME_NAME} - volume name of the node's root volume.
 *   <li>{@value #SPACE_USED} - space used on the volume.
 *   <li>{@value #SPACE_TOTAL} - total volume space.
 *   <li>{@value #SPACE_USED_PERCENT} - percent of the volume that is full.
 *   <li>{@value #AGGREGATE_NAME} - aggregate name of the node's root volume.
 *   <li>{@value #AGGREGATE_SPACE_USED} - space used on the aggregate.
 *   <li>{@value #AGGREGATE_SPACE_TOTAL} - total aggregate space.
 *   <li>{@value #AGGREGATE_SPACE_USED_PERCENT} - percent of the aggregate that is full.
 * </ul>
 */
@Named
@RequestScoped
public class ClusterNodeRootVolumeSpaceEventTypeController extends EventTypeController
    implements CollectionCompletionListener, OptionProvider {
  private static final SystemLogger logger =
      SystemLogger.getLogger(ClusterNodeRootVolumeSpaceEventTypeController.class);
  /**
   * These are the parameter names, and the SQL in onCompletion uses the same strings as column
   * aliases, so each row map is read back with these constants as keys. Renaming one without its
   * alias breaks the lookup in createEventSpec.
   */
  private static final String ROOT_VOLUME_NAME = "rootVolumeName";
  private static final String SPACE_USED = "spaceUsed";
  private static final String SPACE_TOTAL = "spaceTotal";
  private static final String SPACE_USED_PERCENT = "spaceUsedPercent";
  private static final String AGGREGATE_NAME = "aggregateName";
  private static final String AGGREGATE_SPACE_USED = "aggregateSpaceUsed";
  private static final String AGGREGATE_SPACE_TOTAL = "aggregateSpaceTotal";
  private static final String AGGREGATE_SPACE_USED_PERCENT = "aggregateSpaceUsedPercent";

  /**
   * These table names are qualified with the inventory schema and spliced directly into the query
   * text in onCompletion.
   */
  private static final String INVENTORY_VOLUME =
      String.format("%s.volume", DatabasePlatform.INVENTORY_SCHEMA);
  private static final String INVENTORY_VSERVER =
      String.format("%s.vserver", DatabasePlatform.INVENTORY_SCHEMA);
  private static final String INVENTORY_AGGREGATE =
      String.format("%s.aggregate", DatabasePlatform.INVENTORY_SCHEMA);

  @VisibleForTesting
  static final EventParameter<String> PARAM_ROOT_VOLUME_NAME =
      EventParameter.create(ROOT_VOLUME_NAME, String.class);

  /**
   * Byte counts are converted to kilobytes in createEventSpec before they are stored, so the
   * printer is given KiB as the base unit when it abbreviates the value for display.
   */
  @VisibleForTesting
  static final EventParameter<Long> PARAM_SPACE_USED =
      EventParameter.create(SPACE_USED, Long.class,
          NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

  @VisibleForTesting
  static final EventParameter<Long> PARAM_SPACE_TOTAL =
      EventParameter.create(SPACE_TOTAL, Long.class,
          NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

  /**
   * The percent is stored exactly as computed, with no custom printer.
   */
  @VisibleForTesting
  static final EventParameter<Double> PARAM_SPACE_USED_PERCENT =
      EventParameter.create(SPACE_USED_PERCENT, Double.class);

  @VisibleForTesting
  static final EventParameter<String> PARAM_AGGREGATE_NAME =
      EventParameter.create(AGGREGATE_NAME, String.class);

  /**
   * The aggregate sizes follow the same kilobyte convention as the volume sizes.
   */
  @VisibleForTesting
  static final EventParameter<Long> PARAM_AGGREGATE_SPACE_USED =
      EventParameter.create(
          AGGREGATE_SPACE_USED, Long.class,
          NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

  @VisibleForTesting
  static final EventParameter<Long> PARAM_AGGREGATE_SPACE_TOTAL =
      EventParameter.create(
          AGGREGATE_SPACE_TOTAL, Long.class,
          NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.KiB));

  @VisibleForTesting
  static final EventParameter<Double> PARAM_AGGREGATE_SPACE_USED_PERCENT =
      EventParameter.create(AGGREGATE_SPACE_USED_PERCENT, Double.class);

  /**
   * The threshold is in whole percent and defaults to 80. It is read from optionValueStore for
   * every row in createEventSpec, so a changed value takes effect on the next collection. It is
   * marked hidden and dynamic and is published through getOptions.
   */
  private final Option<Integer> nodeRootVolumeSpaceNearlyFull =
      Option.intOption(
              OptionName.NODE_ROOT_VOLUME_SPACE_NEARLY_FULL,
              MsgKey.OPTION_NODE_ROOT_VOL_SPACE_NEARLY_FULL)
          .defaultValue(80)
          .hidden()
          .dynamic();

  @Inject private ClusterNodeEntityManager clusterNodeEntityManager;
  @Inject private EventEntityManager eventEntityManager;
  @Inject private ConversionService conversionService;
  @Inject private OptionValueStore optionValueStore;
  @Inject private JDBCTemplate jdbcTemplate;

  /**
   * These are the event type values for cluster.node.root.volume.space. The private constructor
   * limits the set to the two constants below.
   */
  public static class Value extends EventTypeValueSpec {

    /**
     * Event created when the usage percent for a node's root volume is at or above the nearly full
     * threshold.
     */
    public static final Value SPACE_NEARLY_FULL = new Value("nearlyFull");

    /**
     * Event created when the usage percent for a node's root volume is below the nearly full
     * threshold.
     */
    public static final Value SPACE_OK = new Value("ok");

    private Value(String name) {
      super("cluster.node.root.volume.space", name);
    }
  }

  @Override
  public void onCompletion(
      final ClusterPayload clusterPayload,
      final long dataSourceId,
      final NamedResourceReference<Cluster> clusterRef,
      final ChangeType changeType,
      final DateTime updateTime) {

    logger.trace("onCompletion Entry");

    // Get all Cluster Nodes and make a call for each node
    List<EventSpec> eventSpecs = Lists.newArrayList();
    // An empty node list runs no queries and saves nothing.
    List<ClusterNode> clusterNodes =
        clusterNodeEntityManager.findClusterNodesByClusterId(clusterRef.getObjectId());

    for (ClusterNode clusterNode : clusterNodes) {
      Long clusterNodeID = clusterNode.getObjectId();
      logger.trace("onCompletion Entry: For node ID: %d", clusterNodeID);

      // The inner joins drop any volume that has no matching vserver or aggregate row. Only
      // volumes on this node whose vserver is of node type are kept. Each returned row becomes one
      // event, so a node with two such volumes produces two events and a node with none produces
      // none.
      List<Map<String, Object>> rootVolumeList =
          jdbcTemplate.queryForList(
              "SELECT "
                  + "inventoryVolume.name AS rootVolumeName, "
                  + "inventoryVolume.sizeUsed AS spaceUsed, "
                  + "inventoryVolume.sizeTotal AS spaceTotal, "
                  + "inventoryAggregate.name AS aggregateName, "
                  + "inventoryAggregate.sizeUsed AS aggregateSpaceUsed, "
                  + "inventoryAggregate.sizeTotal AS aggregateSpaceTotal "
                  + "FROM "
                  + INVENTORY_VOLUME
                  + " AS inventoryVolume "
                  + "INNER JOIN "
                  + INVENTORY_VSERVER
                  + " AS inventoryVserver "
                  + " ON inventoryVolume.vserverId = inventoryVserver.objId "
                  + " INNER JOIN "
                  + INVENTORY_AGGREGATE
                  + " AS inventoryAggregate "
                  + " ON inventoryVolume.aggregateId = inventoryAggregate.objId "
                  + " WHERE "
                  + "inventoryVserver.typeRaw = "
                  + "\'"
                  + VserverType.NODE.toOntapValue()
                  + "\' AND "
                  + "inventoryVolume.nodeId = ?",
              clusterNodeID);

      for (Map<String, Object> attributesMap : rootVolumeList) {
        eventSpecs.add(createEventSpec(clusterNode, attributesMap));
      }

      logger.trace("onCompletion Exit:  For node ID: %d", clusterNodeID);
    }

    // The save is skipped when no rows matched on any node.
    if (!eventSpecs.isEmpty()) {
      eventEntityManager.createAndSaveEvents(eventSpecs);
    }
    logger.trace("onCompletion Exit");
  }

  private EventSpec createEventSpec(
      final ClusterNode clusterNode, final Map<String, Object> attributesMap) {
    // Sizes are unboxed with primitive casts, so a null size column or one not returned as a Long
    // throws. That exception aborts the whole onCompletion before any event for this cluster is
    // saved.
    String name = (String) attributesMap.get(ROOT_VOLUME_NAME);
    long used = (long) attributesMap.get(SPACE_USED);
    long total = (long) attributesMap.get(SPACE_TOTAL);
    // The percent is taken from the raw byte counts, before the kilobyte conversion applied to the
    // arguments.
    double usedPercent = NumberUtils.calculatePercent(used, total);
    String aggregateName = (String) attributesMap.get(AGGREGATE_NAME);
    long aggregateUsed = (long) attributesMap.get(AGGREGATE_SPACE_USED);
    long aggregateTotal = (long) attributesMap.get(AGGREGATE_SPACE_TOTAL);
    double aggregateUsedPercent = NumberUtils.calculatePercent(aggregateUsed, aggregateTotal);

    Value eventTypeValue;
    // Only the volume percent decides the event value, and the aggregate percent is informational.
    // The boundary counts as nearly full: with the default threshold of 80, a computed 80.0 gives
    // SPACE_NEARLY_FULL and 79.9 gives SPACE_OK.
    if (usedPercent >= nodeRootVolumeSpaceNearlyFull.get(optionValueStore)) {
      eventTypeValue = Value.SPACE_NEARLY_FULL;
    } else {
      eventTypeValue = Value.SPACE_OK;
    }
    // The event is attached to the node, not to the volume. Sizes are passed as kilobytes, while
    // percents are passed as computed.
    return new EventSpec(
        clusterNode,
        eventTypeValue,
        PARAM_ROOT_VOLUME_NAME.createArgument(conversionService, name),
        PARAM_SPACE_USED.createArgument(
            conversionService, NumberConversions.bytesToKilobytes(used)),
        PARAM_SPACE_TOTAL.createArgument(
            conversionService, NumberConversions.bytesToKilobytes(total)),
        PARAM_SPACE_USED_PERCENT.createArgument(conversionService, usedPercent),
        PARAM_AGGREGATE_NAME.createArgument(conversionService, aggregateName),
        PARAM_AGGREGATE_SPACE_USED.createArgument(
            conversionService, NumberConversions.bytesToKilobytes(aggregateUsed)),
        PARAM_AGGREGATE_SPACE_TOTAL.createArgument(
            conversionService, NumberConversions.bytesToKilobytes(aggregateTotal)),
        PARAM_AGGREGATE_SPACE_USED_PERCENT.createArgument(conversionService, aggregateUsedPercent));
  }

  @Override
  public Set<String> getHandledEventTypes() {
    // This must match the type name passed to Value's constructor, so that this controller claims
    // its own events.
    return Collections.singleton("cluster.node.root.volume.space");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    // These are the same eight parameters that createEventSpec fills for every event.
    return ImmutableSet.of(
        PARAM_ROOT_VOLUME_NAME,
        PARAM_SPACE_USED,
        PARAM_SPACE_TOTAL,
        PARAM_SPACE_USED_PERCENT,
        PARAM_AGGREGATE_NAME,
        PARAM_AGGREGATE_SPACE_USED,
        PARAM_AGGREGATE_SPACE_TOTAL,
        PARAM_AGGREGATE_SPACE_USED_PERCENT
    );
  }

  @Override
  public Iterable<Option<?>> getOptions() {
    // This registers the threshold option so the option framework knows about it.
    return ImmutableSet.of(nodeRootVolumeSpaceNearlyFull);
  }

  /**
   * @return {@value Integer#MAX_VALUE}
   */
  @Override
  public int getOrder() {
    return Integer.MAX_VALUE;
  }

  /** @return The min release of ONTAP that is supported by event */
  @Override
  public OntapVersion.Release getMinSupported() {
    return OntapVersion.Release.MIN_RELEASE;
  }

  /** @return The first release of ONTAP that is NOT supported by event */
  @Override
  public OntapVersion.Release getMinUnsupported() {
    return OntapVersion.Release.MAX_RELEASE;
  }
}
