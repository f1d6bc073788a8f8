/*
 * Static JPA metamodel of CifsShareAcl for typed Criteria queries. The provider fills the volatile
 * attribute fields at startup, so they are null before then, and the String constants give the
 * same attribute names for string-based lookups.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CifsShareAcl.class)
public abstract class CifsShareAcl_ extends AbstractInventoryResource_
{
    public static volatile SingularAttribute<CifsShareAcl, String> permission;
    public static volatile SingularAttribute<CifsShareAcl, Vserver> vserver;
    public static volatile SingularAttribute<CifsShareAcl, String> userOrGroup;
    public static volatile SingularAttribute<CifsShareAcl, CifsShare> cifsShare;
    public static volatile EntityType<CifsShareAcl> class_;

    /**
     * Each constant must match its field name in CifsShareAcl, or lookups by name fail.
     */
    public static final String CIFS_SHARE = "cifsShare";
    public static final String VSERVER = "vserver";
    public static final String PERMISSION = "permission";
    public static final String USER_OR_GROUP = "userOrGroup";
}
