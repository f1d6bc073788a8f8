/*
 * Reads CIFS share data for the web UI in read-only transactions. It gives total, down and up
 * counts for the shares associated with a domain object, the summary of one share, and the shares
 * on a volume capped to a result limit. The counts come from one JPA criteria tuple query over
 * shares left-joined to their volume, with the association manager supplying the WHERE predicates.
 * Summaries and list entries are share entities mapped to DTOs by the injected Dozer mapper.
 */
package com.soltevo.dfm.webui.server.fas.cifs;

import com.google.common.collect.Lists;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShare;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class CifsShareDataAccessServiceImpl implements CifsShareDataAccessService
{

  @Inject
  private Session session;

  @Inject
  private DomainObjectEntityManager domainObjectEntityManager;

  @Inject
  private DomainObjectAssociationManager associationManager;

  @Inject  
  private CifsShareEntityManager cifsShareEntityManager;

  @Inject
  private Mapper mapper;

  @Override
  @Transactional(readOnly = true)
  public CifsShareAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject)
  {
    
    // The reference DTO is resolved to its entity, which is the object that the association
    // restriction below ties shares to.
    DomainObject object = domainObjectEntityManager
        .findObjectByReference(DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<Tuple> cq = cb.createTupleQuery();
    Root<CifsShare> root = cq.from(CifsShare.class);
    List<Predicate> predicates = new ArrayList<>();
    // Appends to predicates the conditions linking shares to the object, and these become the
    // WHERE clause of the count query.
    associationManager.addAssociationRestriction(cb, root, predicates, object, CifsShare.class);

    // The ONTAP state values are lowercased here and the column is lowercased in the predicate, so
    // the IN match ignores case.
    List<String> downStates = Arrays.asList(VolumeState.OFFLINE.toOntapValue().toLowerCase(), VolumeState.RESTRICTED.toOntapValue().toLowerCase(),
        VolumeState.MIXED.toOntapValue().toLowerCase());

    // The left join keeps shares with no volume in the count. For them, junctionPathActive
    // coalesces to false and isVserverRoot to false, so each such share counts as down.
    Join<CifsShare, Volume> volumeJoin = root.join("volume", JoinType.LEFT);

    // A share is down when its volume is offline/restricted/mixed, its junction path is inactive or a parent volume is unavailable,
    // unless the volume is the vserver root
    Predicate downCondition = cb.and(cb.or(cb.lower(volumeJoin.get("state")).in(downStates),
        cb.isFalse(cb.coalesce(volumeJoin.get("junctionPathActive"), false)), cb.isNotNull(volumeJoin.get("unAvailableParentVolume"))),
        cb.not(cb.coalesce(volumeJoin.get("isVserverRoot"), false)));

    // Counting the share id gives the number of matching shares, and it is 0 when none match.
    Expression<Long> rowCount = cb.count(root.get("cifsShareId"));
    // Adds 1 for each row that meets the down condition. SUM over zero rows yields SQL NULL, which
    // is why the result is null-checked below.
    Expression<Long> downCount = cb.sum(cb.<Long>selectCase().when(downCondition, 1L).otherwise(0L));

    cq.multiselect(rowCount.alias("rowCount"), downCount.alias("downCount")).where(cb.and(predicates.toArray(new Predicate[0])));

    // An aggregate with no GROUP BY returns exactly one row even when no share matches, so
    // getSingleResult does not fail on empty input.
    Tuple result = session.createQuery(cq).getSingleResult();

    CifsShareAggregationDto cifsShareAggregationDto = new CifsShareAggregationDto();

    Number rowCountNum = result.get("rowCount", Number.class);
    Number downCountNum = result.get("downCount", Number.class);

    cifsShareAggregationDto.setRowCount(rowCountNum != null ? rowCountNum.longValue() : 0L);
    cifsShareAggregationDto.setDownCount(downCountNum != null ? downCountNum.longValue() : 0L);
    
    // Any down share makes the whole group Error. For example, 10 shares with 3 down gives Error
    // and an up count of 7, while 0 down gives Normal.
    if (cifsShareAggregationDto.getDownCount() == null || cifsShareAggregationDto.getDownCount() == 0)
    {
      cifsShareAggregationDto.setHealthStatus(HealthStatus.Normal);
      cifsShareAggregationDto.setDownCount(0L);
    }
    else
    {
      cifsShareAggregationDto.setHealthStatus(HealthStatus.Error);
    }
    
    // Up is derived rather than queried, so up plus down always equals the row count.
    cifsShareAggregationDto.setUpCount(cifsShareAggregationDto.getRowCount() - cifsShareAggregationDto.getDownCount());

    return cifsShareAggregationDto;

  }

  @Transactional(readOnly = true)
  public CifsShareSummaryDto loadSummary(Long cifsShareid)
  {

    // Returns null when no share has this id, and otherwise returns the entity mapped to a summary
    // DTO.
    CifsShare cifsShare = cifsShareEntityManager.findById(cifsShareid);
    
    if(cifsShare == null)
    { 
      return null;
    }
       
    return mapper.map(cifsShare, CifsShareSummaryDto.class);
  }

  @Transactional(readOnly = true)
  public ImpactedObjectsDto getCifsSharesOnVolume(Long volumeObjId, int maxResults)
  {
    ImpactedObjectsDto impactedObjectsDto = new ImpactedObjectsDto();

    ManagedVolume volume = domainObjectEntityManager.findObjectById(ManagedVolume.class, volumeObjId);
    // The share lookup is keyed by the loaded volume's object id, so the volume must exist for
    // this call to proceed.
    List<CifsShare> cifsShares = cifsShareEntityManager.findCifsSharesConfiguredCifsProtocol( volume.getObjectId());

    List<ManagedObjectDto> cifsShareObjectDtos = Lists.newArrayList();

    if (cifsShares != null)
    {
      for (CifsShare cifsShare : cifsShares)
      {
        // maxResults of 0 means no limit
        if (cifsShareObjectDtos.size() < maxResults || maxResults == 0)
        {
           // The cast requires CifsShareSummaryDto to be a ManagedObjectDto.
           cifsShareObjectDtos.add((ManagedObjectDto) mapper.map(cifsShare, CifsShareSummaryDto.class));
        }
        else
        { 
          break;
        }
      }

      // The total is the full number of shares found, not the capped list size. When the lookup
      // returns null, the total is left unset and the list is empty.
      impactedObjectsDto.setTotalCount(new Integer(cifsShares.size()).longValue());
    }

    impactedObjectsDto.setObjects(cifsShareObjectDtos);
    return impactedObjectsDto;
  }
}
