/*
 * Checks the filter for volumes impacted by a cluster's failed disks when the cluster has none.
 * The utility's three collaborators are set by field name through reflection: a real SQL appender
 * and two entity-manager stubs. One stub resolves any reference to a blank Cluster; the other
 * reports no failed disks. With no disks to go by, the filter must still write a WHERE clause, one
 * that matches nothing.
 */
package com.soltevo.dfm.webui.server.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The volume list's filters that the event pages set: the volumes impacted by the failed disks of a cluster.
 */
class VolumeLiveListFilterCriteriaUtilsTest {

    /** A cluster that has no failed disk impacts no volume: the filter matches none. */
    @Test
    void aClusterWithoutFailedDisksImpactsNoVolume() {
        VolumeLiveListFilterCriteriaUtils utils = new VolumeLiveListFilterCriteriaUtils();
        // The fields are set by name, so renaming a field in VolumeLiveListFilterCriteriaUtils
        // makes these calls fail when the test runs, not when it compiles.
        ReflectionTestUtils.setField(utils, "sqlFragmentAppender", new SqlFragmentAppender());
        ReflectionTestUtils.setField(utils, "domainObjectEntityManager", new DomainObjectEntityManager() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends DomainObject, S extends T> S findRequiredObjectByReference(DomainObjectReference<T> reference) {
                // The stub ignores the reference it is given, so id 7 only has to be well formed.
                // instantiateClass calls the no-argument constructor, giving a Cluster with
                // default field values.
                return (S) BeanUtils.instantiateClass(Cluster.class);
            }
        });
        ReflectionTestUtils.setField(utils, "waflDiskEntityManager", new WAFLDiskEntityManager() {
            @Override
            public List<WAFLDisk> findLocalAndRemoteCopiesOfFailedDisksOfCluster(Long clusterId) {
                // The empty list is the case under test: a cluster with no local or remote copies
                // of failed disks.
                return new ArrayList<>();
            }
        });
        MappedValueSqlFragment sql = new MappedValueSqlFragment("*", "VolumeLiveListDtoView");

        utils.filterCriteriaForSomeofDiskFailedEvent(sql, new DomainObjectReferenceMatchFilterCriteria(
                new DomainObjectReferenceDto(7L, "inventory.ontap.fas.Cluster"), "impactedVolumesByDiskFailed"));

        // 'id IS NULL' keeps a WHERE clause in place; leaving it out would select every row of the
        // view rather than none.
        assertEquals("SELECT * FROM VolumeLiveListDtoView WHERE id IS NULL", sql.getSqlString());
    }
}
