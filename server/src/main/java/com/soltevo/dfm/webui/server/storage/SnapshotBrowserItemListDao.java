/*
 * Builds the items shown when browsing files inside a volume snapshot, driven entirely by filter
 * criteria: name, uuid and path strings, a volId number and a limit flag. Without a snapshot name,
 * uuid and volume id the list is empty. With those but no path, the list is a single root
 * directory entry "/". Otherwise the ONTAP file service for the volume's cluster is asked about
 * the path. A directory yields one item per child, numbered from 0 in listing order, and a file
 * yields one item for itself.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.FileModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.webui.server.livelist.ListDao;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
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

@Named @RequestScoped
class SnapshotBrowserItemListDao implements ListDao<SnapshotBrowserItemDto>
{
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Override
    @Transactional(readOnly = true)
    public List<SnapshotBrowserItemDto> fetchItems(CriteriaList criteriaList)
    {
        String snapshotName = null;
        String snapshotUuid = null;
        String path = null;
        Long sourceVolId = null;
        Integer maxLimit = null;
     
        
        // Criteria with an unrecognized property id or type are ignored. A repeated property keeps
        // the value from the last matching criterion.
        for (Criteria criteria : criteriaList)
        {
            if (criteria instanceof StringFilterCriteria)
            {
                StringFilterCriteria stringCriteria = (StringFilterCriteria) criteria;
                if (stringCriteria.getPropertyId().equals("name"))
                {
                    snapshotName = stringCriteria.getPattern();
                    continue;
                }
                if (stringCriteria.getPropertyId().equals("uuid"))
                {
                    snapshotUuid = stringCriteria.getPattern();
                    continue;
                }
                if (stringCriteria.getPropertyId().equals("path"))
                {
                    path = stringCriteria.getPattern();
                    continue;
                }
            }
            else if (criteria instanceof NumberFilterCriteria)
            {
                NumberFilterCriteria numberCriteria = (NumberFilterCriteria) criteria;
                if (numberCriteria.getPropertyId().equals("volId"))
                {
                    // Only the equals value of the number filter is used, narrowed to a long
                    // volume id.
                    sourceVolId = numberCriteria.getEqualsValue().longValue();
                    continue;
                }
            }
            else if (criteria instanceof BooleanFilterCriteria)
            {
                BooleanFilterCriteria booleanFilterCriteria = (BooleanFilterCriteria) criteria;
                if (booleanFilterCriteria.getPropertyId().equals("limit"))
                {
                    // A limit criterion of true picks the smaller of the two caps and false the
                    // larger. With no limit criterion, maxLimit stays null and is passed to the
                    // directory listing as null.
                    maxLimit = booleanFilterCriteria.getValue() ? 996 : 999997;
                    continue;
                }
            }
        }
        List<SnapshotBrowserItemDto> browserItems = Lists.newArrayList();
        // All three identifiers are required; if any is missing, an empty list is returned without
        // touching the database or the cluster.
        if ((snapshotName != null) && (snapshotUuid != null) && (sourceVolId != null))
        {     
            if(path == null)
            {
                // With no path the root is offered as a directory with id 0 and no size, so the
                // first level can be expanded before any cluster call.
                browserItems.add(new SnapshotBrowserItemDto(0L, "/", true, null));
            }
            else
            {
                ManagedVolume volume = domainObjectEntityManager.findRequiredObjectById(
                        ManagedVolume.class, sourceVolId);
                // A snapshot object is constructed from the criteria values and the loaded volume.
                // It identifies the snapshot for the file service calls.
                OntapVolumeSnapshot sourceSnapshot = new OntapVolumeSnapshot(snapshotName, snapshotUuid, volume);

                // The file service is chosen for the cluster that owns the volume.
                IOntapFileService fileService = (IOntapFileService) ontapOutboundServiceFactory.getServiceByType(
                        ServiceType.FILE_SERVICE, new ClusterInfo(volume.getCluster()));
                FileModel requestedItemInfo = fileService.getSnapshotFileInfo(sourceSnapshot, path);
                // The path is treated as a directory only when its type's string form equals the
                // ONTAP directory value.
                if (IOntapFileService.FileType.DIRECTORY.toOntapValue().equals(requestedItemInfo.getType().toString()))
                {
                    List<FileModel> fileInfos = fileService.getSnapshotDirectoryList(sourceSnapshot, path,maxLimit);
                    // Child ids are their zero-based positions in the listing, so they change if
                    // the listing order changes.
                    long i = 0;
                    for (FileModel fileInfo : fileInfos)
                    {
                        // A child whose type is null compares as not a directory, because
                        // equals(null) is false.
                        browserItems.add(new SnapshotBrowserItemDto(i++, fileInfo.getName(),
                                IOntapFileService.FileType.DIRECTORY.toOntapValue().equals(
                                        fileInfo.getType() != null ? fileInfo.getType().toString() : null),
                                fileInfo.getSize()));
                    }
                }
                else
                {
                    // For a file, the item name is the text after the last '/'. For example,
                    // "/vol/a/b.txt" gives "b.txt", and a path with no slash is kept whole because
                    // lastIndexOf returns -1.
                    browserItems.add(new SnapshotBrowserItemDto(0L, path.substring(path.lastIndexOf("/"
                            .charAt(0)) + 1), false, requestedItemInfo.getSize()));
                }
            }
        }

        return browserItems;
    }

}
