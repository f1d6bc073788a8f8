/*
 * Loads the infinite volume summary for one vserver. A criteria query finds the InfiniteVol whose
 * joined vserver has the given id, Dozer maps it to a summary DTO, and the df data and snapshot
 * byte counts are copied in explicitly. When nothing matches, the result is null.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.iv.InfiniteVolumeDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class InfiniteVolumeDataAccessServiceImpl implements InfiniteVolumeDataAccessService {

    @Inject
    private Mapper mapper;

    @Inject
    private Session session;

    @Transactional(readOnly = true)
    public InfiniteVolumeSummaryDto loadSummary(long vserverId) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<InfiniteVol> cq = cb.createQuery(InfiniteVol.class);
        Root<InfiniteVol> root = cq.from(InfiniteVol.class);
        cq.select(root).where(cb.equal(root.join("vserver").get("id"), vserverId));
        // uniqueResult returns null when no row matches and throws if more than one InfiniteVol
        // belongs to the vserver.
        InfiniteVol infiniteVol = session.createQuery(cq).uniqueResult();

        if (infiniteVol != null) {
            // The four sizes are set through the with-methods after mapping, so they always come
            // from the entity's df byte getters; the snapshot reserve size is taken from
            // getDfDataSnapshotTotalBytes.
            return mapper.map(infiniteVol, InfiniteVolumeSummaryDto.class).withDataUsedSize(
                    infiniteVol.getDfDataUsedBytes()).withDataTotalSize(infiniteVol.getDfDataTotalBytes()).withDataSnapshotUsedSize(
                    infiniteVol.getDfDataSnapshotUsedBytes()).withDataSnapshotReserveSize(infiniteVol.getDfDataSnapshotTotalBytes());
        }

        return null;
    }

}
