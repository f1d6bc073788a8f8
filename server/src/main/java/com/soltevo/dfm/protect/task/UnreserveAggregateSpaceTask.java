/*
 * Releases one space reservation on an aggregate, the one held for a given pair of source volume
 * and destination node. The constructor keeps no live entities. It captures only a reference to
 * the aggregate, its name, the two resource keys and a localized description. execute can first
 * sleep for a configurable delay. It then loads the aggregate by reference inside a transaction,
 * asks the reservation service to remove the matching entry, and finally logs the aggregate's
 * remaining reservations to the task log. getName and getDescription read only the captured
 * fields.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.provisioning.AggregateSpaceReservationService;

import jakarta.inject.Inject;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.transaction.annotation.Transactional;

/**
 * Task to unreserve space on an aggregate.
 */
@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class UnreserveAggregateSpaceTask implements ProtectionTask {

  private static final SystemLogger logger = SystemLogger.getLogger(UnreserveAggregateSpaceTask.class);

  @Inject
  private transient DomainObjectEntityManager domainObjectEntityManager;

  @Inject
  private transient AggregateSpaceReservationService aggrSpaceReservationService;

  @Inject
  private transient TaskMessageLogger messageLogger;

  @Inject
  private transient OptionValueStore optionValueStore;

  /**
   * Hidden option with a zero default, so no delay happens unless it is set; execute reads it
   * again on each call.
   */
  private static final Option<Duration> UNRESERVE_SPACE_DELAY =
      Option.durationOption(OptionName.UNRESERVE_AGGR_SPACE_DELAY, MsgKey.OPTION_UNRESERVE_SPACE_DELAY).hidden().dynamic()
          .defaultValue(Period.seconds(0).toStandardDuration());

  private ResourceKey srcVolResourceKey; // source primary volume resource key
  private ResourceKey destNodeResourceKey; // destination node resource key
  private String aggrName; // aggregate name
  private String taskDescription; // task description
  /**
   * A reference instead of the entity, so execute can look up a current copy within its own
   * transaction.
   */
  private DomainObjectReference<Aggregate> aggrRef; // aggregate reference

  /**
   * Construct an UnreserveAggregateSpaceTask. Aggregate to unreserve space on and the source volume/destination node
   * information is carried in the object's fields. All dependent objects are fetched in the
   * UnreserveAggregateSpaceTask#execute using this information.
   */
  public UnreserveAggregateSpaceTask(Aggregate aggregate, String provisionedVolName, Volume srcVolume,
      StorageServiceNode destNode) {
    // The aggregate name is copied here, so getName needs no lookup later.
    this.aggrRef = DomainObjectReference.forObject(aggregate);
    this.aggrName = aggregate.getName();
    this.srcVolResourceKey = srcVolume.getResourceKey();
    this.destNodeResourceKey = destNode.getResourceKey();
    // The description is built once from the live objects; destNode must already have a storage
    // service, or this chained call throws NullPointerException at construction.
    this.taskDescription =
        MsgKey.TASK_DESCRIPTION_UNRESERVE_AGGREGATE_SPACE.localize(aggrName, provisionedVolName,
            srcVolume.getFullName(), destNode.getName(), destNode.getStorageService().getName());
  }

  @Transactional
  @Override
  public void execute() {
    // injecting an artificial delay for unreserve space
    long delay = UNRESERVE_SPACE_DELAY.get(optionValueStore).getMillis();
    // Only a positive delay sleeps; for example, a configured two-second duration gives
    // getMillis() of 2000, so the thread sleeps 2000 ms before doing any work.
    if (delay > 0) {
      try {
        logger.trace("Injecting unreserve aggregate space delay. Sleeping %d milliseconds", delay);
        Thread.sleep(delay);
      } catch (InterruptedException e) {
        // An interrupt aborts the task as an unchecked exception before the aggregate is loaded or
        // any reservation is touched.
        throw new RuntimeException(e);
      }
    }

    // find the aggregate
    Aggregate aggr = domainObjectEntityManager.findRequiredObjectByReference(aggrRef);

    // unreserve space on the aggregate
    if (!aggrSpaceReservationService.unreserve(aggr, srcVolResourceKey, destNodeResourceKey)) {
      // A false result from unreserve means no entry matched the key pair; this is only a task
      // warning, and execution continues.
      messageLogger.warning(
          "SpaceReservation entry: source volume '%s';destination node '%s' not found for aggregate '%s' (%s).",
          srcVolResourceKey.toCanonicalForm(), destNodeResourceKey.toCanonicalForm(), aggr.getFullName(), aggr
              .getResourceKey().toCanonicalForm());
    }

    // Runs whether or not an entry was removed, so the task log always shows the aggregate's
    // reservation state after the attempt.
    messageLogger.info(aggrSpaceReservationService.dumpAggregateSpaceReservations(aggr));
  }

  @Override
  public String getName() {
    // For example, an aggregate named aggr1 gives "unreserve.aggr.space:aggr1".
    return String.format("unreserve.aggr.space:%s", aggrName);
  }

  @Override
  public String getDescription() {
    return taskDescription;
  }

  /**
   * These accessors return the identifiers captured at construction and do no database lookup.
   */
  public DomainObjectReference<Aggregate> getAggregateReference() {
    return aggrRef;
  }

  public ResourceKey getSourceVolumeResourceKey() {
    return srcVolResourceKey;
  }

  public ResourceKey getDestinationNodeResourceKey() {
    return destNodeResourceKey;
  }

}
