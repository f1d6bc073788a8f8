package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Typedef for one character mapping record, used both as a query template and as a returned record
 * in the get-iter calls.
 */
@Typedef("cifs-character-mapping")
public class CifsCharacterMapping implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * Each entry is a colon-separated pair of characters; the list as a whole travels as one
	 * string array element.
	 */
	private List<String> mapping;
	/**
	 * This is a list of the characters and their mappings that are being sent to the Storage System Character mappings are colon-separated strings and are separated by commas.
	 */
	@Element("mapping")
	@Type("string[]")
	@Optional
	public void setMapping(List<String> mapping) {
		this.mapping = mapping;
	}
	/**
	 * This is a list of the characters and their mappings that are being sent to the Storage System Character mappings are colon-separated strings and are separated by commas.
	 */
	public List<String> getMapping() {
		return mapping;
	}
	/**
	 * This is a list of the characters and their mappings that are being sent to the Storage System Character mappings are colon-separated strings and are separated by commas.
	 */
	public CifsCharacterMapping withMapping(List<String> mapping) {
		this.mapping = mapping;
		return this;
	}
	/**
	 * This is a list of the characters and their mappings that are being sent to the Storage System Character mappings are colon-separated strings and are separated by commas.
	 */
	public CifsCharacterMapping withMapping(String... mapping) {
		this.mapping = new ArrayList<String>(Arrays.asList(mapping));
		return this;
	}

	/**
	 * Optional here because, in a query, a null field places no filter on that attribute.
	 */
	private String volume;
	/**
	 * This optional input specifies the name of the Flexible volume from which the resource is mapped to the namespace or the name of the Flexible volume that won't share the destination Vserver's policy for character mapping for NetBios Share names.
	 */
	@Element("volume")
	@Type("string")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}
	/**
	 * This optional input specifies the name of the Flexible volume from which the resource is mapped to the namespace or the name of the Flexible volume that won't share the destination Vserver's policy for character mapping for NetBios Share names.
	 */
	public String getVolume() {
		return volume;
	}
	/**
	 * This optional input specifies the name of the Flexible volume from which the resource is mapped to the namespace or the name of the Flexible volume that won't share the destination Vserver's policy for character mapping for NetBios Share names.
	 */
	public CifsCharacterMapping withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * Names the vserver that owns the volume, so the same volume name on two vservers stays
	 * distinct.
	 */
	private String vserver;
	/**
	 * Vserver containing this Flexible volume.
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	/**
	 * Vserver containing this Flexible volume.
	 */
	public String getVserver() {
		return vserver;
	}
	/**
	 * Vserver containing this Flexible volume.
	 */
	public CifsCharacterMapping withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Compares mapping, volume and vserver; two records with the same mappings on different
	 * volumes are unequal.
	 */
	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsCharacterMapping)) { return false; }
        CifsCharacterMapping that = (CifsCharacterMapping) obj;
        return new EqualsBuilder()
            .append(this.mapping, that.mapping)
            .append(this.volume, that.volume)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(mapping)
            .append(volume)
            .append(vserver)
            .toHashCode();
    }
}
