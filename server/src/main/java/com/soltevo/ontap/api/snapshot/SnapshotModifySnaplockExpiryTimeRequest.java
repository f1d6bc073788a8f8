package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * snapshot-modify-snaplock-expiry-time Request object that
 * wraps zapi request '&lt;snapshot-modify-snaplock-expiry-time&gt;'.
 *
 *
 * <p>
 * The following methods can be used to set values:<br>
 * <ul>
 * <li>public void SnapshotModifySnaplockExpiryTimeRequest.setExpiryTime(DateTime expiryTime)</li>
 * <li>public void SnapshotModifySnaplockExpiryTimeRequest.setInfiniteExpiryTime(Boolean infiniteExpiryTime)</li>
 * <li>public void SnapshotModifySnaplockExpiryTimeRequest.setSnapshot(String snapshot)</li>
 * <li>public void SnapshotModifySnaplockExpiryTimeRequest.setVolume(String volume)</li>
 * </ul>
 * </p>
 *
 * <p>
 * The following methods can be used to get values:<br>
 * <ul>
 * <li>public DateTime SnapshotModifySnaplockExpiryTimeRequest.getExpiryTime()</li>
 * <li>public Boolean SnapshotModifySnaplockExpiryTimeRequest.isInfiniteExpiryTime()</li>
 * <li>public String SnapshotModifySnaplockExpiryTimeRequest.getSnapshot()</li>
 * <li>public String SnapshotModifySnaplockExpiryTimeRequest.getVolume()</li>
 * </ul>
 * </p>
 *
 *
 * @see com.soltevo.ontap.api.snapshot.SnapshotModifySnaplockExpiryTimeResponse
 */

@Api("snapshot-modify-snaplock-expiry-time")
@Family({ "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "ENOENT",
    "EONTAPI_EWORMMNOTWORMA",
    "EONTAPI_EWORMNOCLOCK",
    "EONTAPI_EWORMVOLNOTWORM",
    "EVOLUMEOFFLINE"
})
public class SnapshotModifySnaplockExpiryTimeRequest implements APIRequest<SnapshotModifySnaplockExpiryTimeResponse>, Serializable
{
    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    // Declared on the wire as an integer, but held as a Joda DateTime, so the mapping layer must
    // convert between the two; the field carries no @Optional.
    private DateTime expiryTime;

    // A null value leaves the element out; how a true value interacts with an expiryTime that is
    // also set is left to the server.
    private Boolean infiniteExpiryTime;

    // snapshot and volume are unmarked by @Optional and so are expected to be present; no check is
    // made here.
    private String snapshot;

    private String volume;

    /**
     * Setter to set value 'expiry-time' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param expiryTime
     *            contains data type: integer
     */

    @Input("expiry-time")
    @Type("integer")
    public void setExpiryTime( DateTime expiryTime )
    {
        // Stored as given; a DateTime carries its own zone, so two instances for the same instant
        // in different zones are not equal under equals.
        this.expiryTime = expiryTime;
    }

    /**
     * Getter to get value 'expiry-time' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @return
     *         contains data type: integer
     */
    public DateTime getExpiryTime(  )
    {
        return expiryTime;
    }

    /**
     * Chaining setter to set value 'expiry-time' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param expiryTime
     *            contains data type: integer
     */
    public SnapshotModifySnaplockExpiryTimeRequest withExpiryTime( DateTime expiryTime )
    {
        this.expiryTime = expiryTime;
        return this;
    }

    /**
     * If set to true it indicates there will be no expiration date for this snapshot.<br>
     * Setter to set value 'infinite-expiry-time' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param infiniteExpiryTime
     *            contains data type: boolean
     */

    @Input("infinite-expiry-time")
    @Type("boolean")
    @Optional
    public void setInfiniteExpiryTime( Boolean infiniteExpiryTime )
    {
        this.infiniteExpiryTime = infiniteExpiryTime;
    }

    /**
     * If set to true it indicates there will be no expiration date for this snapshot.<br>
     * Getter to get value 'infinite-expiry-time' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @return
     *         contains data type: boolean
     */
    public Boolean isInfiniteExpiryTime(  )
    {
        return infiniteExpiryTime;
    }

    /**
     * If set to true it indicates there will be no expiration date for this snapshot.<br>
     * Chaining setter to set value 'infinite-expiry-time' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param infiniteExpiryTime
     *            contains data type: boolean
     */
    public SnapshotModifySnaplockExpiryTimeRequest withInfiniteExpiryTime( Boolean infiniteExpiryTime )
    {
        this.infiniteExpiryTime = infiniteExpiryTime;
        return this;
    }

    /**
     * Name of the snapshot for which to modify snaplock expiry time<br>
     * Setter to set value 'snapshot' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param snapshot
     *            contains data type: string
     */

    @Input("snapshot")
    @Type("string")
    public void setSnapshot( String snapshot )
    {
        this.snapshot = snapshot;
    }

    /**
     * Name of the snapshot for which to modify snaplock expiry time<br>
     * Getter to get value 'snapshot' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @return
     *         contains data type: string
     */
    public String getSnapshot(  )
    {
        return snapshot;
    }

    /**
     * Name of the snapshot for which to modify snaplock expiry time<br>
     * Chaining setter to set value 'snapshot' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param snapshot
     *            contains data type: string
     */
    public SnapshotModifySnaplockExpiryTimeRequest withSnapshot( String snapshot )
    {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * Volume name<br>
     * Setter to set value 'volume' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param volume
     *            contains data type: string
     */

    @Input("volume")
    @Type("string")
    public void setVolume( String volume )
    {
        this.volume = volume;
    }

    /**
     * Volume name<br>
     * Getter to get value 'volume' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @return
     *         contains data type: string
     */
    public String getVolume(  )
    {
        return volume;
    }

    /**
     * Volume name<br>
     * Chaining setter to set value 'volume' of class 'snapshot-modify-snaplock-expiry-time',
     * refer to interface (api) 'snapshot-modify-snaplock-expiry-time' for more details
     *
     * @param volume
     *            contains data type: string
     */
    public SnapshotModifySnaplockExpiryTimeRequest withVolume( String volume )
    {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
            return true;
        if ( !( obj instanceof SnapshotModifySnaplockExpiryTimeRequest ) )
            return false;

        final SnapshotModifySnaplockExpiryTimeRequest that = (SnapshotModifySnaplockExpiryTimeRequest) obj;

        // DateTime equality also checks the chronology and zone, so the same instant in two zones
        // makes two requests unequal.
        return new EqualsBuilder(  )
         .append( expiryTime, that.expiryTime )
         .append( infiniteExpiryTime, that.infiniteExpiryTime )
         .append( snapshot, that.snapshot )
         .append( volume, that.volume )
         .isEquals(  );
    }

    @Override
    public int hashCode(  )
    {
        return new HashCodeBuilder(  )
         .append( expiryTime )
         .append( infiniteExpiryTime )
         .append( snapshot )
         .append( volume )
         .toHashCode(  );
    }

}
