/*
 * Runs the monthly growth-rate and regression analysis for each aggregate inside the batch and
 * transaction that the base job provides. Aggregates that are not online are skipped. For the
 * rest, growth-rate info is filled in first and regression info second. A growth-rate event is
 * queued only when three things hold: every flexvol or flexgroup volume on the aggregate has a
 * space guarantee of none, a new rate was added this run, and more than one rate now exists.
 * Events go through the base class's shared pending set and are saved in batches.
 */
package com.soltevo.dfm.da.history.analysis;

import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.da.history.HistoryScope;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateGrowthRateInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRegressionInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyleExtended;
import com.soltevo.dfm.entity.platform.event.builtin.AggregateGrowthRateEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Period;

/**
 * This class is responsible for regularly running the history analysis for aggregates.
 */
public class AggregateHistoryAnalysisJob extends HistoryAnalysisJob<Aggregate> {

  @Inject
  private AggregateGrowthRateEventTypeController aggregateGrowthRateEventTypeController;
  @Inject
  private HistoryAnalyzer historyAnalyzer;
  @Inject
  private DomainObjectAssociationManager associationManager;

  /**
   * {@inheritDoc}
   * 
   * @see com.soltevo.dfm.da.history.analysis.HistoryAnalysisJob#getCriteria()
   */
  @Override
  CriteriaQuery<Aggregate> getCriteria() {
    // Selects every aggregate with no restriction. The left fetch loads each aggregate's
    // clusterNode in the same query and still keeps aggregates that have no node.
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
    Root<Aggregate> root = cq.from(Aggregate.class);
    root.fetch("clusterNode", JoinType.LEFT);
    return cq;
  }

  /**
   * {@inheritDoc}
   * 
   * @see com.soltevo.dfm.da.history.analysis.HistoryAnalysisJob#process(com.soltevo.dfm.entity.platform.core.DomainObject)
   */
  @Override
  void process(Aggregate aggregate) {
    // An aggregate that is not online gets neither its growth-rate info nor its regression info
    // updated.
    if (!aggregate.getStateEnum().equals(AggregateState.ONLINE)) {
      return;
    }

    // The helper's early return only ends the event check, so regression info is still populated
    // for thickly provisioned aggregates.
    populateGrowthRateInfoAndGenerateGrowthRateEvent(aggregate);

    AggregateRegressionInfo regressionInfo = aggregate.getRegressionInfo();
    historyAnalyzer.populateDiskConsumerRegressionInfo(aggregate, "dfKBytesUsedSum",
        "dfSnapshotKBytesUsedSum", regressionInfo);
  }

  /**
   * Populates the monthly growth rate info of the aggregate and, if a new growth rate was computed,
   * queues a growth rate event.
   * 
   * @param aggregate the aggregate to analyze
   */
  private void populateGrowthRateInfoAndGenerateGrowthRateEvent(Aggregate aggregate) {
    AggregateGrowthRateInfo growthRateInfo = aggregate.getGrowthRateInfo();
    // One monthly slot duration, passed to the event spec as the period since the last run.
    Period lastRunTimePeriod = HistoryScope.MONTHLY.getSlotDuration().toPeriod();
    // Captured before the update so the comparison below can tell whether populateGrowthRateInfo
    // added a rate.
    int numRates = growthRateInfo.getNumRates();
    historyAnalyzer.populateGrowthRateInfo(aggregate, HistoryScope.MONTHLY, "dfKBytesUsedSum",
        growthRateInfo);

    // Look up the flexvols and flexgroups of the aggregate for the event evaluation.
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<Volume> cq = cb.createQuery(Volume.class);
    Root<Volume> root = cq.from(Volume.class);
    List<Predicate> predicates = new ArrayList<Predicate>();
    // Limits the query to volumes associated with this aggregate.
    associationManager.addAssociationRestriction(cb, root, predicates, aggregate, Volume.class);
    predicates.add(getAllowedPredicateForAggregateGrowthRateEvent(cb, root));
    cq.where(cb.and(predicates.toArray(new Predicate[0])));
    List<Volume> volumes = session.createQuery(cq).getResultList();

    // Thin provisioning evaluation. Check if any one of the volume is thickly provisioned. If yes, 
    // return.
    for (Volume dbVol : volumes) {
      // A null guarantee counts as thick. An aggregate with no matching volumes passes this loop.
      if(dbVol.getSpaceGuarantee() == null 
          || !dbVol.getSpaceGuarantee().equals(VolumeSpaceGuarantee.NONE.toOntapValue())) {
        return;
        }
    }
    // Going from 1 rate to 2 triggers evaluation. Going from 0 to 1 does not, because at least two
    // rates are needed.
    if (numRates != growthRateInfo.getNumRates() && growthRateInfo.getNumRates() > 1) {
      // Call event evaluation only if new growth rate was computed
      EventSpec eventSpec =
          aggregateGrowthRateEventTypeController.createEventSpec(aggregate, lastRunTimePeriod);
      // A null spec means the controller decided no event is due.
      if (eventSpec != null) {
        // The spec is added to the shared pending set and saved once the set fills.
        batchCreateAndSaveEvent(eventSpec);
      }
    }
  }



  /**
   * {@inheritDoc}
   * 
   * @see com.soltevo.dfm.da.history.analysis.HistoryAnalysisJob#getName()
   */
  @Override
  String getName() {
    // Used in log messages and the stopwatch tag, and matches the "aggregate" job key.
    return "aggregate";
  }

  /**
   * Matches volumes whose styleExtended equals the flexgroup or flexvol value.
   */
  private Predicate getAllowedPredicateForAggregateGrowthRateEvent(CriteriaBuilder cb, Root<Volume> root) {
    return cb.or(cb.equal(root.get("styleExtended"), 
        VolumeStyleExtended.FLEXGROUP.toOntapValue()),
        cb.equal(root.get("styleExtended"), 
            VolumeStyleExtended.FLEXVOL.toOntapValue()));
  }
}
