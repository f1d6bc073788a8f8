/*
 * Serves aggregate listings for the REST layer, either every aggregate or those tied to an object
 * given by type and id. Both public methods do their lookup inside a TransactionTemplate callback,
 * turn each Aggregate entity into an AggregateResponse through populateAggregateResponse, and
 * return an AggregateListResponse. Failures are not thrown: an exception or a rejected object type
 * ends up as the response's error description instead of an aggregate list, so callers must check
 * that field.
 */
package com.soltevo.dfm.apihandler.rest.service.aggregate;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.rest.AggregateListResponse;
import com.soltevo.dfm.api.rest.AggregateResponse;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class AggregateStorageService {

    @Inject
    private AggregateEntityManager       aggregateEntityManager;
    @Inject
    private TransactionTemplate          transactionTemplate;
    /**
     * Object types, as DomainObjectEnum constant names, that may filter the aggregate list. The
     * check upper-cases the caller's string first, so "aggr" or "Volume" match while "svm" does
     * not.
     */
    private static final List<String> ALLOWED_OBJECTS = ImmutableList.of(DomainObjectEnum.CLUSTER.name(), DomainObjectEnum.DISK.name(),
			DomainObjectEnum.AGGR.name(), DomainObjectEnum.NODE.name(), DomainObjectEnum.VOLUME.name());

    public AggregateStorageService(){
    }
    
    /**
     * Loads all aggregates and maps them in one transaction. On an exception the response carries
     * only the error description, because setAggregates is never reached.
     */
    public AggregateListResponse getAggregateList() {
        AggregateListResponse aggregateListResponse = transactionTemplate
                .execute(new TransactionCallback<AggregateListResponse>() {
                @Override
                public AggregateListResponse doInTransaction(TransactionStatus status) {
                    List<AggregateResponse> aggregates = new ArrayList<AggregateResponse>();
                    AggregateListResponse aggregateListResponse = new AggregateListResponse();
                    try {

                        List<Aggregate> allAggregates = aggregateEntityManager.findAllAggregates();
                        aggregates = populateAggregateResponse(allAggregates);
                        aggregateListResponse.setAggregates(aggregates);
                    } catch (Exception e) {
                        aggregateListResponse.setErrorDesc(e.getLocalizedMessage());
                    }
                    return aggregateListResponse;
                }
            });

        return aggregateListResponse;
    }

    /**
     * Returns the aggregates related to the object of the given type and id after checking the
     * type against ALLOWED_OBJECTS. A null object throws on toUpperCase inside the try, so it also
     * becomes an error description.
     */
    public AggregateListResponse getRequiredObjectAggregateList(final String object, final Long id) {
        AggregateListResponse aggregateListResponse = transactionTemplate
                .execute(new TransactionCallback<AggregateListResponse>() {
                @Override
                public AggregateListResponse doInTransaction(TransactionStatus status) {
                    AggregateListResponse aggregateListResponse = new AggregateListResponse();
                    try {
						if (ALLOWED_OBJECTS.contains(object.toUpperCase())) {
							List<AggregateResponse> aggregates = new ArrayList<AggregateResponse>();
							List<Aggregate> allAggregates = aggregateEntityManager
									.getRequiredObjectAggregateList(object, id);
							aggregates = populateAggregateResponse(allAggregates);
							aggregateListResponse.setAggregates(aggregates);
						} else {
							aggregateListResponse
									.setErrorDesc("ERROR : This object is not allowed with um aggr list");
						}
                    }catch (Exception e) {
                        aggregateListResponse.setErrorDesc(e.getLocalizedMessage());
                    }
                    return aggregateListResponse;
                }
            });

        return aggregateListResponse;
    }

    /**
     * Maps each Aggregate to its object id, hierarchical name and SnapLock type. An aggregate with
     * no SnapLock type is reported with the non-SnapLock ONTAP value rather than null.
     */
    private List<AggregateResponse> populateAggregateResponse(List<Aggregate> allAggregates){
          return CollectionUtils.transformIntoList(allAggregates, new Function<Aggregate, AggregateResponse>() {
            
              @Override
              public AggregateResponse apply(Aggregate aggr) {
                  return new AggregateResponse().withAggrId(aggr.getObjectId()).withAggrName(aggr.getHierarchicalName()).withAggrSnapLockType(aggr.getSnapLockType() ==null ? SnapLockType.NON_SNAPLOCK.toOntapValue() : aggr.getSnapLockType());
              }
          });
    }
}
