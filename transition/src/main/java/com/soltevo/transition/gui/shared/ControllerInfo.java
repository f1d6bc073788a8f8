package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class holds information regarding controller.
 *
 */
public class ControllerInfo implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances already stored or sent in serialized
	 * form.
	 */
	private static final long serialVersionUID = 2105146478396161792L;
	
	private String fqdn = "";
	private List<String> vfilers = new ArrayList<String>();
	private String seletedVfiler;
	private String controllerName = "";
	
	/**
	 * Checks whether the given name matches this controller or its selected vfiler.
	 * @param controllerOrVfiler controller or vfiler can be input
	 * @return true if match found else false
	 */
	public boolean isMatching( String controllerOrVfiler ) {
		// With a null controller name this returns false even when the argument matches the
		// selected vfiler.
		if( controllerName != null ) {
			// The selected vfiler is checked before the controller name; either match returns
			// true. A null argument never matches.
			if( seletedVfiler != null && seletedVfiler.equals(controllerOrVfiler) ) {
				return true;
			} else if(  controllerName.equals(controllerOrVfiler) ) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Checks whether vfiler matching with selected vfiler.
	 * @param smrelation vfilers in one snapmirror relation.
	 * @return true if match found else false 
	 */
	public boolean isMatchingVfiler( String smrelation ) {
		// Returns false when no vfiler has been selected, whatever the argument is.
		if( seletedVfiler != null && seletedVfiler.equals(smrelation) ) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks whether given vfiler match with the vfilers residing in controller.
	 * @param vfilerName vfilerName to match
	 * @return true if vfilerName matching else false.
	 */
	public boolean isVfiler( String vfilerName ) {
		// Throws NullPointerException if setVfilers was given null.
		if( vfilers.contains(vfilerName) ) return true;
		return false;
	}
	
	/**
	 * Set FQDN of the controller
	 * 
	 * @param fQDN string of controller FQDN, domain name
	 */
	public void setFQDN( String fQDN ) {
		this.fqdn = fQDN;
	}
	
	/**
	 * Set all vfilers residing under the controller
	 * 
	 * @param vfilers list of vfilers residing inside controller
	 */
	public void setVfilers( List<String> vfilers ) {
		// The list is stored as passed, not copied, so later changes by the caller show up in
		// isVfiler.
		this.vfilers = vfilers;
	}
	
	/**
	 * Set hostname of the controller
	 * 
	 * @param hostName string of hostname of the controller while discovering
	 */
	public void setControllerName( String hostName ) {
		this.controllerName = hostName;
	}
	
	/**
	 * Get controller FQDN
	 * @return string of controller FQDN
	 */
	public String getFQDN() {
		return fqdn;
	}
	
	/**
	 * Get controller Name
	 * @return string of controller name
	 */
	public String getControllerName() {
		return controllerName;
	}
	
	/**
	 * Get selected vfiler passed by user during migration
	 * @return string vfiler
	 */
	public String getSeletedVfiler() {
		return seletedVfiler;
	}

	/**
	 * Set this vfiler as selected by user.
	 * @param seletedVfiler vfiler to which migration is started
	 */
	public void setSeletedVfiler(String seletedVfiler) {
		this.seletedVfiler = seletedVfiler;
	}
}
