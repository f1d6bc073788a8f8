/*
 * Declares the localized strings for the health category panels as a GWT Messages interface, so
 * each method returns the text for the active locale. The implementation comes from the GWT
 * message generator, and its arguments fill placeholders by position. Most entries come in pairs:
 * a singular method with no argument and a plural method that takes a count, so callers choose the
 * variant from the count themselves. A few entries have only one form. The final group takes
 * titles or lets GWT pick plural forms.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.google.gwt.i18n.client.Messages;

/**
 * Localized messages for the health category panels.
 *
 */
public interface HealthCategoryMessages extends Messages 
{	
	String aggregateAvailabilitySingularMessage();
	String aggregateAvailabilityPluralMessage(int count);
	String aggregateCapacitySingularMessage();
	String aggregateCapacityPluralMessage(int count);
	String hardwareSingularMessage();
	String hardwarePluralMessage(int count);
	String storageShelfSingularMessage();
	String storageShelfPluralMessage(int count);
	String protocolServiceSingularMessage();
	String protocolServicePluralMessage(int count);
	String sfoSingularMessage();
	String sfoPluralMessage(int count);
	String volumeAvailabilitySingularMessage();
	String volumeAvailabilityPluralMessage(int count);
	String lunAvailabilitySingularMessage();
	String lunAvailabilityPluralMessage(int count);
	String repositoryVserverStorageAvailabilitySingularMessage();
	String repositoryVserverStorageAvailabilityPluralMessage(int count);
	String repositoryVserverStorageClassAvailabilitySingularMessage();
	String repositoryVserverStorageClassAvailabilityPluralMessage(int count);
	/**
	 * This capacity message has only a singular form, with no plural counterpart taking a count.
	 */
	String repositoryVserverCapacitySingularMessage();
	String repositoryVserverStorageClassCapacitySingularMessage();
	String repositoryVserverStorageClassCapacityPluralMessage(int count);
	String lifAvailabilitySingularMessage();
	String lifAvailabilityPluralMessage(int count);
	String vserverMgmtlifStatusSingularMessage();
	String vserverMgmtlifStatusPluralMessage(int count);
	String volumeCapacitySingularMessage();
	String volumeCapacityPluralMessage(int count);
	String volumeSnapshotSingularMessage();
	String volumeSnapshotPluralMessage(int count);
	String vserverCapacitySingularMessage();
	String vserverCapacityPluralMessage(int count);
	/**
	 * This message and clusterDiskAvailabilityMessage have one form only, with no singular or
	 * plural variant.
	 */
	String pingStatusMessgae();
	String vserverStatusSingularMessage();
	String vserverStatusPluarlMessage(int count);
	String volumeDedupeSingularMessage();
	String volumeDedupePluralMessage(int count);
	String vserverDatalifStatusSingularMessage();
	String vserverDatalifStatusPluralMessage(int count);
	String clusterDiskAvailabilityMessage();
	String vserverQtreeIssuesSingularMessage();
	/**
	 * Unlike most plural methods here, this one and vserverUserQuotaIssuesPluralMessage take no
	 * count, so any number in their text is not filled from an argument.
	 */
	String vserverQtreeIssuesPluralMessage();
	String vserverUserQuotaIssuesSingularMessage();
	String vserverUserQuotaIssuesPluralMessage();
	String nodeAvailabilitySingularMessage();
	String nodeAvailabilityPluralMessage(int count);
	String clusterMgmtLifAvailabilitySingularMessage();
	String clusterMgmtLifAvailabilityPluralMessage(int count);
	String vserverMgmtLifAvailabilitySingularMessage();
	String vserverMgmtLifAvailabilityPluralMessage(int count);
	String clusterLifAvailabilitySingularMessage();
	String clusterLifAvailabilityPluralMessage(int count);
	String nodeMgmtLifAvailabilitySingularMessage();
	String nodeMgmtLifAvailabilityPluralMessage(int count);
	String interclusterLifAvailabilitySingularMessage();
	String interclusterLifAvailabilityPluralMessage(int count);
	
	/**
	 * The two strings fill the message's first and second placeholders in that order.
	 */
	String protectionTitleMessage(String primary, String secondary);
	String volume(@PluralCount int count);
	String relationship(@PluralCount int count);
	String unknowns(@PluralCount int count);
}
