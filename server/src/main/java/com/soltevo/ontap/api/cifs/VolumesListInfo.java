/*
 * Holds a single volume name as a serializable value object marked with the volumes-list-info
 * typedef, with its setter tagged as the string element "volume". The name can be set with the
 * setter or with the chaining withVolume. Both equals and hashCode use only that one field, so two
 * instances holding the same name, or both holding null, are equal and hash alike.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Contains the volumes list info.
 */
@Typedef(value="volumes-list-info")
public class VolumesListInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String volume;

    /**
     * @param volume the volume to set
     */
    @Element("volume")@Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * @return the volume
     */
    public String getVolume() {
        return volume;
    }

    /**
     * Sets the volume
     * @see VolumesListInfo#setVolume(String)
     * @param volume volume
     * @return a reference to this object
     */
     public VolumesListInfo withVolume(String volume) {
         this.volume = volume;
         // Returning this lets calls chain, as in new VolumesListInfo().withVolume(name).
         return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof VolumesListInfo)) {
            return false;
        }
        else {
            VolumesListInfo that = (VolumesListInfo)obj;
            // EqualsBuilder treats two null volumes as equal, so two freshly built empty instances
            // compare equal.
            return new EqualsBuilder().
                append(this.volume, that.volume).
                isEquals();
        }
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder().
          append(this.volume).
          toHashCode();
    }
}
