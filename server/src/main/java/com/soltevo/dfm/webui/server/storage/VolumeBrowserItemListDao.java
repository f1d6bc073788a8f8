/*
 * Lists the entries of one directory inside a volume for a browser list, driven entirely by filter
 * criteria. The criteria loop picks out a path, a volume id and a limit flag. The volume is then
 * loaded and a file service for its cluster is obtained. The returned file names become NameIdDto
 * items numbered by their position.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.FileModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.webui.server.livelist.ListDao;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class VolumeBrowserItemListDao implements ListDao<NameIdDto> {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Override
    @Transactional(readOnly = true)
    public List<NameIdDto> fetchItems(CriteriaList criteriaList) {
        String path = null;
        Long volId = null;
        Integer maxLimit = null;
        // Criteria with other property ids are ignored, and if the same property appears twice,
        // the later criteria wins.
        for (Criteria criteria : criteriaList) {
            if (criteria instanceof StringFilterCriteria) {
                StringFilterCriteria stringCriteria = (StringFilterCriteria) criteria;
                if (stringCriteria.getPropertyId().equals("path")) {
                    path = stringCriteria.getPattern();
                }
            } else if (criteria instanceof NumberFilterCriteria) {
                NumberFilterCriteria numberCriteria = (NumberFilterCriteria) criteria;
                if (numberCriteria.getPropertyId().equals("volId")) {
                    volId = numberCriteria.getEqualsValue().longValue();
                }
            } else if (criteria instanceof BooleanFilterCriteria) {
                BooleanFilterCriteria booleanFilterCriteria = (BooleanFilterCriteria) criteria;
                if (booleanFilterCriteria.getPropertyId().equals("limit")) {
                    // The limit flag selects one of two fixed entry caps; with no limit criteria,
                    // maxLimit stays null and is passed to the file service as null.
                    maxLimit = booleanFilterCriteria.getValue() ? 996 : 999997;
                }
            }
        }
        List<NameIdDto> browserItems = Lists.newArrayList();
        // Without a volume id the result is an empty list. With a volume id but no path, only the
        // root entry "/" with id 0 is returned and the cluster is not contacted.
        if (volId != null) {
            if (path == null) {
                browserItems.add(new NameIdDto(0l, "/"));
            } else {
                ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(ManagedVolume.class, volId);
                IOntapFileService fileService = ontapOutboundServiceFactory.getServiceByType(ServiceType.FILE_SERVICE, new ClusterInfo(volume.getCluster()));
                List<FileModel> fileInfos = fileService.getVolumeDirectoryList(volume, path, maxLimit, true);
                browserItems = Lists.newArrayListWithCapacity(fileInfos.size());
                // Ids are positions in the returned listing starting at 0, not file identifiers:
                // entries a and b come back as 0 and 1.
                long i = 0l;
                for (FileModel fileInfo : fileInfos) {
                    browserItems.add(new NameIdDto(i++, fileInfo.getName()));
                }
            }
        }
        return browserItems;
    }
}
