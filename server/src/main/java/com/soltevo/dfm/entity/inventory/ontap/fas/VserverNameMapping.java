/*
 * Read-only JPA entity for one name-mapping rule of a Vserver, holding its position, direction,
 * match pattern and replacement, with lastSync stored in the updateTime column. No setters are
 * shown, so values arrive only through the persistence provider's field access.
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

@Table(name = "vserver_name_mapping", catalog = "netapp_model_view")
@Entity
@AttributeOverride(name = "lastSync", column = @Column(name = "updateTime") )
public class VserverNameMapping extends AbstractInventoryResource implements VserverScopedObject
{

    @Override
    public Vserver getVserver()
    {
        return this.vserver;
    }

    public int getPosition()
    {
        return this.position;
    }

    public String getDirection()
    {
        return this.direction;
    }

    public String getPattern()
    {
        return this.pattern;
    }

    public String getReplacement()
    {
        return this.replacement;
    }

    /**
     * Lazy, so the first call to getVserver may trigger a load, which needs an open persistence
     * context.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "vserverId")
    private Vserver vserver;

    @Basic
    private int position;

    /**
     * The column is directionRaw, while criteria and property paths keep using the attribute name
     * direction.
     */
    @Basic
    @Column(name = "directionRaw")
    private String direction;

    @Basic
    private String pattern;

    @Basic
    private String replacement;
}
