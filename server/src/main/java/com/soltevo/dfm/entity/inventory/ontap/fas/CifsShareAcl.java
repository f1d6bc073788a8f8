/*
 * Maps one access entry of a CIFS share: a user or group name with its permission. The entry is
 * tied to the share and to a vserver by separate foreign keys, and both links load lazily. The
 * inherited lastSync value is read from the updateTime column.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "cifs_share_acl", catalog = "netapp_model_view")
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime"))
public class CifsShareAcl extends AbstractInventoryResource implements VserverScopedObject
{
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cifsShareId")
    private CifsShare cifsShare;

    @Basic
    private String userOrGroup;

    /**
     * Held as the raw string stored in the row; nothing here parses or checks it.
     */
    @Basic
    private String permission;

    @Override
    public Vserver getVserver()
    {
        return vserver;
    }

    public CifsShare getCifsShare()
    {
        return cifsShare;
    }

    public String getUserOrGroup()
    {
        return userOrGroup;
    }

    public String getPermission()
    {
        return permission;
    }
}
