package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents primary storage information details like SnapMirror host name and source and
 * destination volumes
 *
 */
public class PrimaryStorageInfo implements Serializable {

	/**
	 * Changing this value breaks deserialization of PrimaryStorageInfo objects that were
	 * serialized earlier.
	 */
	private static final long serialVersionUID = 2727537098815735764L;

	private String primarySnapMirrorHostName;
	/**
	 * sourceVolumes and destVolumes are parallel lists: the entry at index i in one pairs with
	 * index i in the other, so both must keep the same length and order.
	 */
	List<String> sourceVolumes = new ArrayList<String>();
	List<String> destVolumes = new ArrayList<String>();

    /**
     * Getter methods for source volume path.
     * 
     * @return List of source volume paths
     */
    public List<String> getSourceVolumes() {
        return sourceVolumes;
    }
    
    /**
     * Inserts source volume paths
     * 
     * @param sourceVolumes List of source volume paths
     */
	public void setSourceVolumes(ArrayList<String> sourceVolumes) {
		this.sourceVolumes = sourceVolumes;
	}

	/**
	 * Getter method for destination volume paths
	 * 
	 * @return destination volume paths list
	 */
	public List<String> getDestVolumes() {
		return destVolumes;
	}

	/**
	 * Set the destination volume paths.
	 * 
	 * @param destVolumes List of destination volume paths.
	 */
	public void setDestVolumes(ArrayList<String> destVolumes) {
		this.destVolumes = destVolumes;
	}

	/**
	 * Removes the volume pair if the tuple(srcVolume,destVolume) matches with
	 * sessionType(PRIMARY,SECONDARY) with volume name
	 * 
	 * @param sessionType
	 * @param volumeName
	 * @return true if removed else false.
	 */
	public boolean removeVolumePair(String sessionType, String volumeName) {
		// A session type other than PRIMARY or SECONDARY (case ignored) removes nothing and
		// returns false.
		int index = -1;
		if( "PRIMARY".equalsIgnoreCase(sessionType) ) {
			// Only the first occurrence of the volume is matched, so a duplicate name needs
			// another call to remove its later pair.
			index = sourceVolumes.indexOf(volumeName);
			if( index > -1 ) {
				// The same index is removed from both lists to keep the pairing intact; a
				// destination list that is shorter throws IndexOutOfBoundsException.
				sourceVolumes.remove(index);
				destVolumes.remove(index);
				return true;
			}
		} else if( "SECONDARY".equalsIgnoreCase(sessionType) ) {
			index = destVolumes.indexOf(volumeName);
			if( index > -1 ) {
				sourceVolumes.remove(index);
				destVolumes.remove(index);
				return true;
			}
		}
		return false;
	}
	/**
	 * Get primary storage controller hostname
	 * @return String is primary controller hostname
	 */
	public String getPrimarySnapMirrorHostName() {
		return primarySnapMirrorHostName;
	}

	/**
	 * Set primary storage controller hostname
	 * @param primarySnapMirrorHostName string primary storage controller hostname
	 */
	public void setPrimarySnapMirrorHostName(String primarySnapMirrorHostName) {
		this.primarySnapMirrorHostName = primarySnapMirrorHostName;
	}
}
