package com.soltevo.dfm.webui.client.storage.volume.details.snapshots;

import com.google.common.base.Function;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.common.memorygrid.string.MemoryListService;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.nwf.client.userinterface.list.live.handler.stringid.ServiceLiveListHandler;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.Filter;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilter;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilter;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.SizeFilter;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.ComparableComparator;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.criteria.sort.StringComparator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Grid handler for displaying various properties of snapshots present on a volume. Supports paging, filtering and sorting. */
public class VolumeSnapshotsGridHandler
        extends ServiceLiveListHandler<SnapshotInfoDto, VolumeSnapshotsGridPanel, MemoryListService<SnapshotInfoDto>>
{
    /** Service for handling paging, filtering and sorting of the snapshots on a volume. */
    private MemoryListService<SnapshotInfoDto> snapshotListService;

    /**
     * A provider is used so the dialog view is looked up only when the selection changes, not when
     * this handler is constructed.
     */
    private Provider<VolumeSnapshotsDialogPresenter.View> snapshotsDialogProvider;

    /** Mapping of Ids to their corresponding Dtos. */
    private Map<String, SnapshotInfoDto> idDtoMap = new HashMap<>();

    /** Extractors of the snapshot properties used for filtering and sorting. */
    private Function<SnapshotInfoDto, String> nameExtractor = new Function<SnapshotInfoDto, String>()
    {
        @Override
        public String apply(SnapshotInfoDto dto)
        {
            return dto.getName();
        }
    };

    private Function<SnapshotInfoDto, Double> percentageExtractor = new Function<SnapshotInfoDto, Double>()
    {
        @Override
        public Double apply(SnapshotInfoDto dto)
        {
            return dto.getPercentageOfParentVolumeTotalSize();
        }
    };

    private Function<SnapshotInfoDto, BigInteger> totalSizeExtractor = new Function<SnapshotInfoDto, BigInteger>()
    {
        @Override
        public BigInteger apply(SnapshotInfoDto dto)
        {
            return BigInteger.valueOf(dto.getTotalSizeInBytes());
        }
    };

    private Function<SnapshotInfoDto, Date> dateCreatedExtractor = new Function<SnapshotInfoDto, Date>()
    {
        @Override
        public Date apply(SnapshotInfoDto dto)
        {
            return dto.getAccessTime();
        }
    };

    private Function<SnapshotInfoDto, String> dependencyExtractor = new Function<SnapshotInfoDto, String>()
    {
        @Override
        public String apply(SnapshotInfoDto dto)
        {
            return dto.getDependency();
        }
    };

    /**
     * Constructor.
     * @param snapshotListService : service holding the snapshots
     * @param snapshotsDialogProvider : provider of the snapshots dialog view
     */
    @Inject
    public VolumeSnapshotsGridHandler(MemoryListService<SnapshotInfoDto> snapshotListService,
            Provider<VolumeSnapshotsDialogPresenter.View> snapshotsDialogProvider)
    {
        this.snapshotListService = snapshotListService;
        this.snapshotsDialogProvider = snapshotsDialogProvider;

        // This replaces the map created at the field declaration, so the handler starts with an
        // empty map of its own.
        this.idDtoMap = new HashMap<String, SnapshotInfoDto>();
        snapshotListService.setFilterProvider(createFilterProvider());
        snapshotListService.setComparatorProvider(createComparatorProvider());

        setService(snapshotListService);
    }

    /**
     * Set new items to the internal service.
     *
     * @param snapshots items to be set currently displayed items by this grid.
     */
    public void setItems(List<SnapshotInfoDto> snapshots)
    {
        // The id map is rebuilt before the service gets the items, so the selection lookups below
        // always use the current list.
        setDtoMap(snapshots);

        snapshotListService.setItems(snapshots);

        // Reset to the default criteria list once it has been rendered.
        if (view != null && view.isRendered())
        {
            CriteriaList list = new CriteriaList();
            list.add(getDefaultCriteria());
            // TODO: Need to re-apply other criteria appropriately.

            view.setCriteriaList(list);

            refresh();
        }
    }

    /**
     * Create mapping of snapshot ids mapped to their corresponding DTOs.
     *
     * @param snapshots : List of Snapshots
     */
    private void setDtoMap(List<SnapshotInfoDto> snapshots)
    {
        // The map is cleared even when the input is null or empty, so selections from an earlier
        // list can't resolve to stale DTOs.
        idDtoMap.clear();

        if (snapshots != null && !snapshots.isEmpty())
        {
            for (SnapshotInfoDto dto : snapshots)
            {
                // Snapshots that share an instance uuid collapse to the last one in the list.
                idDtoMap.put(dto.getSnapshotInstanceUuid(), dto);
            }
        }
    }

    /**
     * @return the list of DTOs whose snapshot ids correspond to those that were identified at the time of calling this method.
     */
    public List<SnapshotInfoDto> getSelectedSnapshotInfoDtos()
    {
        // A selected id with no entry in the map adds null to the result, so callers may get null
        // elements.
        List<String> selectedIds = getSelectionIds();
        if (selectedIds != null && !selectedIds.isEmpty())
        {
            List<SnapshotInfoDto> snapshots = new ArrayList<>();
            for (String id : selectedIds)
            {
                snapshots.add(idDtoMap.get(id));
            }

            return snapshots;
        }
        else
        {
            return Collections.emptyList();
        }
    }

    /** Create the provider of filters for the snapshot properties. */
    private Function<Criteria, Filter<SnapshotInfoDto>> createFilterProvider()
    {
        return new Function<Criteria, Filter<SnapshotInfoDto>>()
        {
            @Override
            public Filter<SnapshotInfoDto> apply(Criteria criteria)
            {
                // A property id that matches none of the branches, or a criteria object that isn't
                // a FilterCriteria, yields null. Each cast assumes the criteria subtype fits the
                // property, for example a UnitFilterCriteria for totalSizeInBytes. A mismatched
                // subtype throws ClassCastException.
                if (criteria instanceof FilterCriteria)
                {
                    FilterCriteria filterCriteria = (FilterCriteria) criteria;

                    if (filterCriteria.getPropertyId().equals("name")) //$NON-NLS-1$
                    {
                        return new StringFilter((StringFilterCriteria) filterCriteria, nameExtractor);
                    }
                    else if (filterCriteria.getPropertyId().equals("percentageOfParentVolumeTotalSize")) //$NON-NLS-1$
                    {
                        return new NumberFilter((NumberFilterCriteria) filterCriteria, percentageExtractor);
                    }
                    else if (filterCriteria.getPropertyId().equals("totalSizeInBytes")) //$NON-NLS-1$
                    {
                        // Size filtering goes through BigInteger. For example, a snapshot of
                        // 1073741824 bytes is compared as BigInteger 1073741824.
                        return new SizeFilter((UnitFilterCriteria) filterCriteria, totalSizeExtractor);
                    }
                    else if (filterCriteria.getPropertyId().equals("accessTime")) //$NON-NLS-1$
                    {
                        // The accessTime column is read through the extractor that returns
                        // getAccessTime, so created-date filtering and sorting both act on access
                        // time.
                        return new DateTimeFilter((DateTimeFilterCriteria) filterCriteria, dateCreatedExtractor);
                    }
                    else if (filterCriteria.getPropertyId().equals("dependency")) //$NON-NLS-1$
                    {
                        return new StringFilter((StringFilterCriteria) filterCriteria, dependencyExtractor);
                    }
                }

                return null;
            }
        };
    }

    /** Create the provider of comparators for the snapshot properties. */
    private Function<Criteria, Comparator<SnapshotInfoDto>> createComparatorProvider()
    {
        return new Function<Criteria, Comparator<SnapshotInfoDto>>()
        {
            @Override
            public Comparator<SnapshotInfoDto> apply(Criteria criteria)
            {
                // The property ids here must match those in the filter provider. Unknown ids, or
                // criteria that aren't SortCriteria, give null.
                if (criteria instanceof SortCriteria)
                {
                    SortCriteria sortCriteria = (SortCriteria) criteria;

                    if (sortCriteria.getPropertyId().equals("name")) //$NON-NLS-1$
                    {
                        return new StringComparator(sortCriteria, nameExtractor);
                    }
                    else if (sortCriteria.getPropertyId().equals("percentageOfParentVolumeTotalSize")) //$NON-NLS-1$
                    {
                        return new ComparableComparator(sortCriteria, percentageExtractor);
                    }
                    else if (sortCriteria.getPropertyId().equals("totalSizeInBytes")) //$NON-NLS-1$
                    {
                        // Sorting by totalSizeInBytes compares BigInteger values, so the order is
                        // numeric, not the text order of the numbers.
                        return new ComparableComparator(sortCriteria, totalSizeExtractor);
                    }
                    else if (sortCriteria.getPropertyId().equals("accessTime")) //$NON-NLS-1$
                    {
                        return new ComparableComparator(sortCriteria, dateCreatedExtractor);
                    }
                    else if (sortCriteria.getPropertyId().equals("dependency")) // $NON-NLS-1$
                    {
                        return new StringComparator(sortCriteria, dependencyExtractor);
                    }
                }

                return null;
            }
        };
    }

    /**
     * Create a single sort criteria and return it. This will be a single sort criteria with sorting order set to ascending whose
     * property Id is set to the access time.
     *
     * @return an instance of {@link SortCriteria}.
     */
    SortCriteria getDefaultCriteria()
    {
        // The property id "accessTime" has to match a branch in createComparatorProvider,
        // otherwise the default sort finds no comparator.
        SortCriteria accessTimeCriteria = new SortCriteria("accessTime");

        accessTimeCriteria.setSortAscending(true);

        return accessTimeCriteria;
    }

    @Override
    public void onSelectionChanged()
    {
        // Every selection change on the grid makes the dialog view process the new selection.
        snapshotsDialogProvider.get().processSelection();
    }

}
