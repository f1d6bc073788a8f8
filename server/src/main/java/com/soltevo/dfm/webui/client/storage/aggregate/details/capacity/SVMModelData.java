package com.soltevo.dfm.webui.client.storage.aggregate.details.capacity;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Model data class for VserverList in AggregateVolumes Capacity Broken.
 *
 */
public class SVMModelData extends BaseModelData {

	private final static String SVM_ID = "SVM_ID";
	public final static String SVM_NAME = "SVM_NAME";

	/**
	 * Constructor for SVMModelData
	 *
	 * @param vserverManagedObjectReferenceDto
	 *            DTO holding the Id and Name of a vserver
	 */
	public SVMModelData(final ManagedObjectReferenceDto vserverManagedObjectReferenceDto){
		// The reference must not be null, because its id and name are read directly.
		this(vserverManagedObjectReferenceDto.getId(), vserverManagedObjectReferenceDto.getName());
	}

	/**
	 * Constructor for SVMModelData
	 *
	 * @param id
	 *            Id of the Vserver
	 * @param VserverName
	 *            Name of the Vserver
	 */
	public SVMModelData(final Long id, final String VserverName){
		set(SVM_ID, id);
		set(SVM_NAME, VserverName);
	}

	/**
	 * Gets the Id for a Vserver
	 *
	 * @return the Id for a Vserver
	 */
	public Long getId(){
		return (Long) get(SVM_ID);
	}

	/**
	 * Match the object for Equality
	 */
	@Override
	public boolean equals(final Object obj) {
		// Two entries are equal only when both the id and the name match; an entry with a null id
		// or name throws here.
		if (!(obj instanceof SVMModelData)) {
			return false;
		} else {
			final SVMModelData sVMModelData = (SVMModelData) obj;
			return getId().equals(sVMModelData.getId()) && get(SVM_NAME).equals(sVMModelData.get(SVM_NAME));
		}
	}

	/**
	 * Generates a hash code
	 */
	@Override
	public int hashCode() {
		// Hashes the name followed by the id, so for example "vs1" with id 5 hashes "vs15". This
		// stays consistent with equals, which compares the same two fields.
		return (get(SVM_NAME) + getId().toString()).hashCode();
	}
}
