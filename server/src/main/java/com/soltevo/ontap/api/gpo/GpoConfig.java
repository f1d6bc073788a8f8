package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * GPO configuration details.
 *  
 *
 */
@Typedef("gpo-config")
public class GpoConfig implements Serializable {

	/**
	 * Bump this if the field set changes in a way that breaks Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boolean rather than boolean so that null means not reported; isGpoEnabled returns the
	 * wrapper, so unboxing it when null throws NullPointerException.
	 */
	private Boolean gpoEnabled;
	/**
	 * Typed vserver-name here but string in GpoAppliedInfo; both map to a Java String.
	 */
	private String vserver;

	/**
	 * GPO status on the cluster. If true, GPO status is enabled.
	 * [Display] GPO Enabled
	 *  
	 *@param gpoEnabled
	 */
	@Element("is-gpo-enabled")
	@Type("boolean")
	@Optional
	public void setGpoEnabled(Boolean gpoEnabled) {
		this.gpoEnabled = gpoEnabled;
	}		
	/**
	* GPO status on the cluster. If true, GPO status is enabled.
	* [Display] GPO Enabled
	*  
	*/
	public Boolean isGpoEnabled() {
		return this.gpoEnabled;
	}			
	/**
	* GPO status on the cluster. If true, GPO status is enabled.
	* [Display] GPO Enabled
	*  
	*@param gpoEnabled
	*    * @return GpoConfig
	*/	
	public GpoConfig withGpoEnabled(Boolean gpoEnabled) {
		this.gpoEnabled = gpoEnabled;
		return this;
	}	

	/**
	 * GPO SVM.
	 * [Display] Vserver
	 *  
	 *@param vserver
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}		
	/**
	* GPO SVM.
	* [Display] Vserver
	*  
	*/
	public String getVserver() {
		return this.vserver;
	}			
	/**
	* GPO SVM.
	* [Display] Vserver
	*  
	*@param vserver
	*    * @return GpoConfig
	*/	
	public GpoConfig withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}	

	/**
	 * @return true if this instance is equal to the passed object, false otherwise
	 * @param obj Object to be compared with.
	 */
	@Override
	public boolean equals( Object obj ) {
		if( obj == this )
			return true;
		if( ! (obj instanceof GpoConfig) )
			return false;
		GpoConfig that = (GpoConfig) obj;
		// Compares both fields with null-safe equality; keep these fields the same as in hashCode.
		return new EqualsBuilder()
		 .append( this.gpoEnabled, that.gpoEnabled )
		.append( this.vserver, that.vserver )
		
			.isEquals();
		}

	/**
	 * @return hashCode of this object
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		 .append( this.gpoEnabled )
		.append( this.vserver )
		
			.toHashCode();
		}

}
