/*
 * Static JPA metamodel of CifsShare, extending the named-resource metamodel for inherited
 * attributes. The persistence provider assigns the volatile fields once it starts, and the
 * constants repeat the attribute names as strings for APIs that take names.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource_;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CifsShare.class)
public abstract class CifsShare_ extends AbstractInventoryNamedResource_
{
    public static volatile SingularAttribute<CifsShare, Volume> volume;
    public static volatile SingularAttribute<CifsShare, QTree> qtree;
    public static volatile SingularAttribute<CifsShare, String> path;
    /**
     * Describes the read-only secondary-table id, so queries can filter on it even though it is
     * never written.
     */
    public static volatile SingularAttribute<CifsShare, Long> cifsShareId;
    public static volatile SingularAttribute<CifsShare, Vserver> vserver;
    public static volatile EntityType<CifsShare> class_;

    public static final String VOLUME = "volume";
    public static final String QTREE = "qtree";
    public static final String PATH = "path";
    public static final String CIFS_SHARE_ID = "cifsShareId";
    public static final String VSERVER = "vserver";
}
