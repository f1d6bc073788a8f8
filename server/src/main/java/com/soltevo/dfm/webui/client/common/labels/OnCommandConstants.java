/*
 * Gives the web client typed access to its fixed display strings through the GWT Constants
 * mechanism. Each method takes no parameters, returns String and acts as a lookup key. At compile
 * time the GWT generator builds the implementation that GWT.create returns for this interface,
 * filling each method with the value for its key from the properties file named after the
 * interface. That file is picked for the active locale, falling back through parent locales to the
 * default file. No state is shared and the methods need no call order: values are fixed per
 * compiled locale, so repeated calls return the same text.
 */
package com.soltevo.dfm.webui.client.common.labels;

import com.google.gwt.i18n.client.Constants;

/**
 * Extending Constants is what lets GWT generate the implementation. No method carries a Key
 * annotation, so each key is the exact method name, and renaming a method cuts it off from its
 * translated entries. A method with no entry in the default properties file and no default-value
 * annotation makes the GWT compile fail rather than return null at run time. Adding a parameter to
 * any method makes the generator reject the whole interface.
 */
public interface OnCommandConstants extends Constants {

	// category labels
	public String nodes();

	/**
	 * The singular here and the plural in nodes() are independent keys. Constants has no plural
	 * rules and takes no count, so the caller picks the form from its own number, and each locale
	 * file needs an entry for both.
	 */
	public String node();

	public String cluster();

	public String clusters();

	public String dataSources();

	public String aggregates();

	public String disks();

	public String aggregate();

	public String volume();

	public String relationship();

	public String volumes();

	/**
	 * These plural per-type disk labels are separate keys from the bare type names declared
	 * further down, such as ata() and sas(). An edit to a value in one set does not reach the
	 * other, because each method resolves only its own entry.
	 */
	public String ataDisks();

	public String blockType();

	public String bsasDisks();

	public String eataDisks();

	public String fcalDisks();

	public String diskPoolSummary();

	public String luns();

	public String initiators();

	public String lun();

	public String lunId();

	public String fsasDisks();

	public String msataDisks();

	public String scsiDisks();

	public String sasDisks();

	public String sataDisks();

	public String ssdDisks();

	public String xataDisks();

	public String xsasDisks();

	public String vmDisks();

	public String nvmeSsdDisks();

	public String ownerNode();

	public String capacity();

	public String physicalCapacity();

	public String logicalCapacity();

	public String performance();

	public String preview();

	public String graph();

	public String table();

	public String volumeMove();

	/**
	 * A state phrase like this is one whole value under one key. No method here accepts arguments,
	 * so any name, count or time shown next to it is joined on by the caller, and the order of
	 * those parts is fixed in that code rather than per locale.
	 */
	public String notInProgress();
	
	public String serialNumber();
	
	public String contact();
	
	public String location();
	
	public String personality();
	
	public String totalRawCapacity();
	
	public String usableRawCapacity();
	
	public String usableSpareCapacity();
	
	public String aggregateUsedCapacity();
	
	public String aggregateTotalCapacity();
	
	public String model();
	
	public String uniqueID();
	
	public String osVersion();
	
	public String firmwareVersion();
	
	public String cpuBusyPercent();
	
	public String state();
	
	public String localDiskShelf();
	
	public String downTimeStamp();
	
	public String haState();
	
	public String status();
	
	public String infiniteVolumeStatus();
	
	public String operationalStatus();
	
	public String administrativeStatus();
	
	public String ipAddress();
	
	public String ipAddressWWPN();
	
	public String hostNameOrIpAddress();
	
	public String controllerCount();
	
	public String lifCount();
	
	public String configuration();
	
	public String dataPolicy();
	
	public String dataPolicyId();
	
	public String configurationId();
	
	public String overview();
	
	/**
	 * clusterOverview, remoteClusterOverview and overview() are three unrelated lookups. Sharing
	 * words in their names does not make one derive from another, so changing the wording of one
	 * leaves the others as they are in every locale.
	 */
	public String clusterOverview();
	
	public String remoteClusterOverview();
	
	public String clusterPeer();
	
	public String relatedDevices();
	
	public String loading();
	
	public String fqdn();
	
	public String managementLif();
	
	/**
	 * osVersions differs from osVersion above by one letter, and the lookup matches the whole
	 * method name. It therefore has its own value and needs its own entry in every properties
	 * file.
	 */
	public String osVersions();

	// aggregates
	public String source();
	
	public String destination();
	
	public String destinationFor();
	
	public String details();
	
	public String progress();
	
	public String timeRemaining();
	
	public String diskInformation();
	
	public String diskInformationId();
	
	public String environment();
	
	public String raidDetails();
	
	public String type();
	
	public String effectiveType();
	
	/**
	 * raidtype here and raidType further down are two distinct keys, because Java method names and
	 * properties keys are both case-sensitive. Renaming either one to match the other would not
	 * compile, since the interface would then declare the same method twice.
	 */
	public String raidtype();
	
	public String size();
	
	/**
	 * The trailing digit is part of the key. The generator uses the method name exactly as
	 * written, so the properties entry must be named raidSize2 for this method to resolve.
	 */
	public String raidSize2();
	
	public String groupSize();
	
	public String groups();
	
	public String raidGroups();
	
	public String raidGroupCount();

	public String disksUsed();
	
	public String diskUsedPercentage();

	public String dataDisks();
	
	public String parityDisks();

	public String sharedDisks();
	
	public String spareDisks();

	public String noSpareDiskAvailable();

	public String emptyDiskSlotInRaidGroup();

	public String diskRpm();

	public String diskShelf();

	public String diskBay();

	public String aggregateEventFetchFail();
	
	public String volumesOut();
	
	public String volumesIn();
	
	//send aggregate
	public String colon();
	
	public String clusterNodes();
	
	public String estmatedUsedCapacityAfterVolumeMove();

	public String zeroInProgress();
	
	// Setting up Aggregate Threshold 
	public String aggregateThresholds();
	
	public String editThresholds();
	
	public String usedCapacityPercent();
	
	public String totalCapacity();
	
	public String committedCapacity();

	public String raidType();
	
	public String usedCapacity();
	
	public String availableCapacity();
	
	
//EM
	
	public String event();
	
	public String triggered();
	
	public String cause();
	
	public String interval();
	
	public String overcommitted();
	
	public String nearlyOvercommitted();
	
	public String daysUntilFull();
	
	public String growthRate();
	
	public String growthRateSensitivity();
	
	public String snapshotCopies();
	
	public String snapshotReserve();
	
	public String snapshotReserveFull();
	
	/**
	 * The success text for saving thresholds and its failure counterpart are separate keys, with
	 * the failure one declared much later in the interface. Nothing here links the two; the caller
	 * chooses between them from the outcome of its own save call.
	 */
	public String thresholdSaveSuccess();
	
	public String viewThresholds();
	
	public String days();

	public String growth();
	
	/**
	 * Tooltip values are ordinary fixed strings and cannot embed the current threshold setting.
	 * Any figure displayed with them has to be added by the caller, and the wording in each locale
	 * file stays the same whatever the setting is.
	 */
	public String aggregateSpaceNearlyFullTooltip();
	
	public String aggregateSpaceFullTooltip();
	
	public String aggregateIntervalTooltip();
	
	public String aggregateNearlyOvercommittedTooltip();
	
	public String aggregateOvercommittedTooltip();
	
	public String aggregateDaysUntilFullTooltip();
	
	public String aggregateGrowthRateTooltip();
	
	/**
	 * The capital T in ToolTip is part of this key, while most sibling methods end in Tooltip with
	 * a lowercase t. The lookup does not normalise case, so each spelling needs a matching entry
	 * written the same way.
	 */
	public String aggregateGrowthRateSensitivityToolTip();
	
	public String aggregateGlobalGrowthRateSensitivityToolTip();
	
	public String aggregateSnapshotReserveFullTooltip();
	
	// data sources
	public String storageVirtualMachine();
	
	public String repositoryVserver();
	
	public String allowedVolumeType();

	public String nisState();
	
	public String dnsState();
	
	public String totalDataCapacity();
	
	public String rootVolume();
	
	public String nisDomain();
	
	public String dnsDomain();
	
	/**
	 * These state words only supply text. Mapping a reported state onto running, starting, stopped
	 * or stopping is done outside this interface. A state outside the four has no label in this
	 * group.
	 */
	public String running();
	
	public String starting();
	
	public String stopped();
	
	public String stopping();
	
	public String cifs();
	
	public String nfs();
	
	public String iscsi();
	
	public String nvme();
	
	public String fcNvme();
	
	public String fcp();
	
	public String fc();
	
	public String flexCache();
	
	public String flexVol();
	
	public String infiniteVol();

	public String svms();

	public String storageVirtualMachines();
	
	public String volumeType();
	
	public String lifs();
	
	/**
	 * Plural headings such as clusterManagementLifs sit next to shorter forms such as
	 * clusterManagement. Each is its own key, so a translation change to one is not carried over
	 * to the other.
	 */
	public String clusterManagementLifs();
	
	public String clusterManagement();
	
	public String nodeManagementLifs();
	
	public String nodeManagement();
	
	public String clusterLifs();
	
	public String interClusterLifs();
	
	public String interCluster();
	
	public String management();
	
	public String protocols();
	
	public String protocol();

	public String dataProtocols();

	public String protocolsAllowed();

	public String allowedProtocols();

	public String dataLifs();
	
	public String managementLifs();
	
	public String fullName();
	
	//Storage VM Protection
	
	public String policies();
	
	public String protectionTitle();
	
	public String mediators();
	
	public String storageVMDR();
	
	//Volume Details
	public String protectedVolumes();
	
	public String destinationVolumes();
	
	public String protectedOn();
	
	public String unprotected();
	
	public String unprotectedVolumes();
	
	/**
	 * Fragments like this carry no placeholders, because Constants methods cannot take values. The
	 * numbers on either side are concatenated by the caller, which fixes the word order for every
	 * locale.
	 */
	public String outOf();
	
	public String exportPolicies();
	
	public String flexCloneVolume();
	
	public String availability();
	
	public String notApplicableText();
	public String displayTextWhenGrowthRateNegative();
	
	/**
	 * A bounding text like this stands in for a number instead of formatting it. The caller
	 * decides when a computed value lies beyond the range and shows this string instead; no
	 * comparison happens here.
	 */
	public String greaterThanYear();
	
	public String lessThanDay();
	
	/**
	 * Punctuation such as this separator, and comma() and colon() elsewhere, is read from the
	 * locale file like any label. A translation can therefore change the character placed between
	 * joined parts without a code change.
	 */
	public String separator();
	
	public String percentage();
	
	public String volumesInAggregate();
	
	public String parentVolume();
	
	public String clonesOfVolume();
	
	public String flexCloneOfParentVolume();
	
	public String qtrees();
	
	public String junctionPath();
	
	public String exportPolicy();
	
	public String quotaCommittedCapacity();
	
	public String quotaOvercommittedCapacity();
	
	public String spaceGuarantee();
	
	public String thinProvisioning();
	
	public String deduplication();
	
	public String autoGrow();
	
	/**
	 * The volume type words in this block are each looked up alone. Matching a reported type to
	 * one of them is left to the caller, and a type with no method here gets no localized label
	 * from this interface.
	 */
	public String readWrite();
	public String loadSharing();
	public String dataCache();
	public String dataProtection(); 
	public String protect();
	public String temporary();
	
	public String spaceBreakout();
	
	public String data();
	
	public String total();
	
	public String snapshots();
	
	public String used();

	/**
	 * This is a separate key from used() above. A locale file needs both entries, and neither
	 * value is produced from the other at run time.
	 */
	public String usedAllSmallChars();

	public String available();

	public String free();
	public String unusable();
	public String availableWithNamespaceAtRisk();
	public String partiallyAvailable();
	public String notAvailable();
	
	public String style();
	
	public String dataCapacity();
	
	public String totalCapacityUsed();
	
	public String usedDataCapacity();
	
	public String freeDataCapacity();
	
	public String usedSnapshotSpace();
	
	public String freeSnapshotSpace();
	
	public String unusedGuaranteedSpace();
	
	public String unusedGuaranteedPercent();
	
	public String snapshotAutoDelete();
	
	public String snapshotDaysToFull();
	
	public String snapshotUsageLimit();
	
	public String snapshotDailyGrowthRate();
	
	public String autoGrowMaxSize();
	
	public String autoGrowIncrementSize();
	
	public String fractionalReserve();
	
	public String none();
	
	public String file();
	
	public String partial();
	
	public String objectId();
	
	public String enabled();
	
	public String disabled();
	
	public String notConfigured();
	
	public String efficiency();
	
	public String compression();
	
	public String flexClone();
	
	public String lastRun();
	
	public String mode();
	
	public String manual();
	
	public String scheduled();
	
	public String policy();
	
	public String idle();
	
	public String initializing();
	
	public String active();
	
	public String undoing();
	
	public String pending();
	
	public String downgrading();
	
	public String regular();
	
	public String snapvault();
	
	public String spaceSavings();
	
	/**
	 * yes() and no() return fixed words. No method here takes the boolean being shown, so the
	 * caller turns a flag into one of these and also decides what text a missing value gets.
	 */
	public String yes();

	public String no();

	public String flexCloneVolumes();
	public String inline();

	public String junctionPathHistory();
	
	public String volumeMoveHistory();
	
	public String volumeThresholds();
	
	public String startTime();
	
	public String endTime();
	
	public String volMoveStatusColumn();
	
	public String noVolumeMoveHistoryFound();

	public String reason();
	
	public String estimatedEndTime();		
	
	public String phase();
	
	public String percentageDone();
	
	public String eventFetchingFailedMsg();
	
	public String spaceFull();

	public String spaceNearlyFull();
	
	/**
	 * These two entries are fixed alternatives. Which one appears depends on a test made by the
	 * caller, since no method here receives a day count.
	 */
	public String snapshotReserveFewDaysToFull();
	public String snapshotReserveVeryFewDaysToFull();

	public String count();
	
	public String snapshotCopiesFull();
	
	public String qtreeQuota();

	public String inodes();

	public String volumeNearlyFullTooltip();
	
	public String volumeFullTooltip();
	
	public String volumeIntervalTooltip();
	
	public String volumeDaysUntilFullTooltip();
		
	public String volumeSnapshotReserveFullTooltip();
	
	public String volumeSnapshotReserveDaysToFullTooltip();
	
	public String volumeSnapshotCopiesCountToolTip();
	
	public String volumeQuotaOvercommittedNearlyFullTooltip();
	
	public String volumeQuotaOvercommittedFullTooltip();
	
	public String volumeGrowthRateTooltip();
	
	public String volumeGrowthRateSensitivityToolTip();
	public String volumeGlobalGrowthRateSensitivityToolTip();
	
	public String volumeInodesNearlyFullTooltip();
	
	public String volumeInodesFullTooltip();

	public String vserverNearlyFullTooltip();

	public String vserverFullTooltip();

	public String vserverSnapshotUsageLimitTooltip();

	public String vserverStorageClassNearlyFullTooltip();

	public String vserverStorageClassFullTooltip();

	public String vserverStorageClassSnapshotUsageLimitTooltip();

	public String relationshipLagWarningTooltip();

	public String relationshipLagErrorTooltip();
	
	public String ldapUseSslToolTip();
	
	public String ldapDisableNestedGroupToolTip();
	
	public String savedPercentage();
	
	public String availableSnapshotReserve();
	
	public String autoSize();
	
	public String snapshotOverflow();
	
	public String snapshotUsedPercentage();
	
	public String nearToMaxSize();
	
	public String usedPercentage();
	
	public String savedCapacity();
	
	public String availablePercentage();
	
	public String color();
	
	public String oneWeek();
	
	public String oneMonth();
	
	public String oneYear();
	
	/**
	 * An empty result and a failed fetch have separate texts here. The caller decides which to
	 * show from how its request ended, and neither method can report the underlying error.
	 */
	public String emptyMessage();
	
	public String fetchedDataEmpty();
	
	public String unableToRetrieveData();

	public String history();
	
	//Menu section
	public String authenticationCategoryName();
	
	public String serversPageTitle();
	
	public String addLdapServerTitle();
	
	public String ldapIsEnabled();
	
	public String bindDN();
	
	public String bindPassword();
	
	public String baseDN();
	
	public String adAdminName(); 
	
	public String adPassword();
	
	public String ldapConnectionTimeOut();
	
	public String authenticationServiceName();
	
	public String enableRemoteAuthentication();
	
	public String ldapUseSsl();
	
	public String ldapDisableNestedGroup();
	
	public String ldapServersLdapDisabled();
	
	public String ldapSslWarningMessage();
	
	/**
	 * Generic action words like these are shared by many screens through one key each. Changing
	 * one value alters every place that calls the method, not just a single dialog.
	 */
	public String add();

	public String edit();

	public String delete();
	
	public String save();
	
	public String confirmAndLogout();
	
	public String addressOrHostname();
	
	public String port();
	
	public String portDetails();
	
	public String protocolVersion();
	
	public String autoDetectProtocolVersion();
	
	public String userId();
	
	public String groupId();
	
	public String userGroupId();
	
	public String member();
	
	public String ldapUserObjectClass();
	
	public String ldapGroupObjectClass();
	
	public String testAuthentication();
	
	public String start();
	
	public String testUser();
	
	public String testUserMsg();
	
	public String testAuthenticationMsg();
	
	public String cancelOperationWantToContinue();
	
	public String password();
	
	public String userNameField();
	
	public String result();
	//add | Edit server page label
	
	public String lif();

	public String homePort();
	
	public String currentPort();

	public String failoverPolicy();
	
	public String routingGroups();
	
	public String failoverGroup();
	
	public String up();
	
	public String down();

	/**
	 * unknown() is only a label. Nothing here inspects a status, so a caller must pick it
	 * explicitly when its value matches no other word, such as up() or down().
	 */
	public String unknown();
	
	public String addAuthenticationServer();
	
	public String editAuthenticationServer();
	
	public String addressFieldIsMandatory();
	
	public String invalidPort();
	
	public String unsavedChangesWantToSave();
	
	public String capacityDetails();
	public String rawCapacity();
	public String storableCapacity();
	public String provisioned();
	public String spares();
	public String actions();

	// servie Section
	
	public String domainName();
	public String nis();
	public String dns();
	public String ldap();
	public String kerberos();
	public String services();
	public String noDataFound();
	
	// health > global setting
	public String health();
	public String role();
	// end health > global setting
	
	// users > notification
	public String notification();
	public String eventSettings();
	public String eventDeleteAge();
	public String deleteNow();
	/**
	 * Unit words for the event retention age come as fixed strings with no count. Singular or
	 * plural agreement with the number beside them is not handled by Constants and rests on the
	 * caller and the chosen wording.
	 */
	public String months();
	public String years();
	public String eventDeleteSchedule();
	public String email();
	public String fromAddress();
	public String smtp();
	
	public String snmp();
	public String hostName();
	public String outboundTrapPort();
	public String community();
	public String seconds();

	
	// diskShleves 
	public String noAssociatedNasLifs();
	public String noAssociatedSanLifs();
	public String noAssociatedNvmfFcLifs();
	public String noAssociatedVolumes();
	public String noAssociatedNFSExports();
	public String noAssociatedCifsShares();
	public String noAssociatedLuns();
	public String noAssociatedAggregates();
	public String noAssociatedStorageVirtualMachines();
	public String noProtocolsSpecified();
	public String noServicesSpecified();

	//nodes
	public String ha();
	/**
	 * Short names such as this one are kept exactly as declared. The key in the properties file
	 * must use the same letters and case.
	 */
	public String sfo();
	/**
	 * Each battery condition has its own key. Translating a reported condition into one of these
	 * methods happens outside this interface, and a condition with no match here has no text from
	 * it.
	 */
	public String batteryOk();
	public String batteryPartiallyDischarged();
	public String batteryFullyDischarged();
	public String batteryNotPresent();
	public String batteryNearEndOfLife();
	public String batteryAtEndOfLife();
	public String batteryUnknown();
	public String batteryOverCharged();
	public String batteryFullyCharged();
	public String batteryState();
	public String temperature();
	public String sensorTemperature();
	public String oneFailed();
	public String oneOrMoreFailed();
	public String workingFine();
	public String normal();
	/**
	 * The method name is the key as spelled, so the properties entry must use the identical
	 * spelling for the lookup to resolve.
	 */
	public String overTemprature();
	public String invalidValue();
	
	/* DfmEventConstants*/
	public String invalidInput();
	/**
	 * Schedule frequency words are fixed labels. Choosing among them and acting on the schedule
	 * both happen elsewhere, and these methods return text only.
	 */
	public String dailyOnce();
	public String weeklyOnce();
	public String monthlyOnce();
	
	//DfmEventSupportConstants
	public String defaultPort();

	
	
	/* DfmEventSupportConstants*/
	
	public String bad();
	/**
	 * good() and bad() are paired display words. The caller maps a condition to one of them, so
	 * neither method ever decides which applies.
	 */
	public String good();
	
	
	public String signOut();
	public String help();
	public String helpContents();
	public String gettingStarted(); 
	public String administration();
	public String manageUsers();
	public String setupOptions();
	/**
	 * signout here and signOut a few methods above are distinct keys, because case matters both in
	 * Java names and in the properties file. Each needs its own entry, and their values can differ
	 * between locales.
	 */
	public String signout();
	
	
	/**
	 * Only the unit words come from here. Picking the unit that fits a size and scaling the number
	 * to it are done outside this interface. For example, showing a size in gigabytes means the
	 * caller divides the byte count and appends gigabytes().
	 */
	public String terabytes();
	public String gigabytes();
	public String megabytes();
	public String kilobytes();
	public String bytes();
	public String percent();
	/**
	 * Text that already ends in a colon is a separate key from the bare word. A caller that joins
	 * a plain label with colon() gets its punctuation from a different entry than one using this
	 * method.
	 */
	public String showTextWithColon();
	public String or();
	public String noShelves();
	public String noPorts();
	public String lowCritical();
	public String lowWarning();
	public String highCritical();
	public String highWarning();
	public String daysToFull();

	/** Toaster messages */
	public String information();
	/**
	 * These severity words are plain labels for notification popups. Their values carry no level
	 * or ordering, and ranking severities is left to the code that shows the notifications.
	 */
	public String warning();
	public String error();
	
	public String relationshipNotApplicableStatus();
	
	
	public String nodesCount();
	
	/**
	 * The key keeps the method name's spelling exactly, so the properties entry must match it
	 * letter for letter.
	 */
	public String noFaillure();

	public String emailAddressUsingWhichNotificationsAreSend();

	public String addCluster();
	public String editCluster();
	public String rediscoverCluster();
	public String lastRefreshedTime();

	public String userName();

	public String editSuccessMessage();

	public String addBusyMessage();

	public String editBusyMessage();

	/**
	 * Scheme names go through the locale lookup like any other label. A locale file that omits
	 * them inherits the value from its parent locale or the default file.
	 */
	public String https();

	public String http();

	public String remove();

	public String removeBusyMessage();

	/**
	 * Warning, success and failure texts for removal are separate keys. The caller shows the one
	 * that matches each step of its remove flow, and none of them can include the name of the
	 * cluster being removed.
	 */
	public String clusterRemoveWarningMessage();

	public String clusterRemoveSuccessMessage();

	public String dataSourceRemoveSuccessMessage();

	public String dataSourceRemoveFailureMessage();

	public String dataPolicyLabel();

	public String dataPolicyConfigured();

	public String dataPolicyNotConfigured();

	public String storageClasses();

	public String storageClass();
	
	public String nasLifs();
	
	public String sanLifs();
	
	public String nvmfFcLifs();

	public String selectNodePairToView();

	public String haNotConfiguredForThisNode();

	/**
	 * Health words in this run are independent constants. Mapping a computed health level onto one
	 * of them happens in the caller, so adding a new level means adding a new method and
	 * properties entry here.
	 */
	public String healthy();

	public String unHealthy();

	public String atRisk();

	public String haveIncidents();

	public String online();

	public String offline();

	public String noStatus();

	public String initRequired();

	public String missing();

	public String ok();

	public String notOk();

	public String nearlyFull();

	public String full();

	public String controllers();

	public String san();

	public String nas();

	public String qtree();

	public String diskHardLimit();

	public String diskSoftLimit();

	public String containerPath();

	public String consistencyGroup();

	public String partnerLUN();

	public String initiatorGroups();

	public String totalSize();
	
	public String thinProvisioned();
	
	public String diskThreshold();

	public String filesUsedPercentage();

	public String fileHardLimit();

	public String fileSoftLimit();

	public String quotaSet();

	public String nfsShares();

	public String smbShares();

	public String junctionPathActive(); 

	public String inActive();

	public String volumeState();

	public String securityStyle();

	public String unixPermission(); 

	public String unix();

	public String unified();

	public String ntfs();

	public String mixed();

	public String junctionPathIsInactive();

	public String restricted();

	public String allLifsDownServingNFSExports();

	public String authenticationServiceDownOrNotConfigured();

	public String protocolServiceDownOrNotConfigured();

	/**
	 * sheldId and shelfId are two unrelated keys. Each resolves only from its own entry, and
	 * calling one never falls back to the other.
	 */
	public String sheldId();

	public String firmwareRev();

	public String disk();

	public String position();
	
	public String localDisk();

	public String raidGroup();

	public String firmware();

	public String rpm();

	public String vendor();

	public String shelfId();

	public String componentStatus();

	public String diskConnectivity();

	public String bay();

	public String dparity();

	public String tparity();

	public String parity();

	public String spare();

	/**
	 * The bare disk type names start here, separate from the plural per-type labels near the top.
	 * Both sets have to be present in the default properties file for the GWT compile to succeed.
	 */
	public String ata();

	public String bsas();

	public String eata();

	public String fcal();

	public String fsas();

	public String msata();

	public String sas();

	public String sata();

	public String scsi();

	public String ssd();

	public String xata();

	public String xsas();

	public String vmdisk();

	public String nvmeSsd();

	public String arrayLUN(); 

	public String copy();

	public String orphan();

	public String present();

	public String unowned();

	public String broken();

	public String unassigned();

	public String shared();
	
	public String partner();

	public String prefailed();

	public String reconstructing();

	public String replacing();

	public String zeroed();

	public String zeroing();

	public String impactedAggregates(); 

	/**
	 * This word replaces a number rather than formatting one. The caller decides which values
	 * count as unbounded before showing it.
	 */
	public String unlimited();

	public String lagThresholdOptionsTitle();

	public String snapmirror();
	
	//%of 
	public String percentageOf();
	
	/**
	 * Reachability words are fixed labels. Nothing here tests connectivity; the caller chooses
	 * reachable() or notReachable() from its own result.
	 */
	public String communicationStatus(); 
	
	public String reachable(); 

	public String notReachable();

	public String empty();

	public String systemHealth();

	public String degraded();

	public String okWithSuppressed();

	public String componentsNotReachable();

	public String powerSupply();
	
	public String fan();

	public String currentSensor();

	public String voltageSensor();

	public String temperatureSensor();

	// Hardware system Components (shown through tool tip)
	public String powerSupplyIssues();
	
	/**
	 * Each issue label names one component kind, matching the component labels just above. The
	 * pairing is only by naming; no method links a component to its issue text.
	 */
	public String fanIssues();
	
	public String currentSensorIssues();
	
	public String voltageSensorIssues();
	
	public String temperatureSensorIssues();
	
	public String multipathIssues();
	public String pathFailureIssues();

	// VScan Server connections
	public String index();
	public String accessProtocols();
	public String clientMatch();
	public String readOnlyAccess();
	public String readWriteAccess();
	
	public String ethernet();
	public String fibreChannel();
	public String fcoe();
	public String wwpn();

	public String time();

	// iSCSI, FC Initiator
	public String noLifsFound();
	public String undefined();

	// User account
	public String changePassword();
	
	
	//SNMP Credentials
	public String md5();
	/**
	 * Protocol names such as this are still looked up through the locale file. The value is a
	 * display string only and has no part in any hashing done elsewhere.
	 */
	public String sha();
	public String snmpUserName();
	public String authProtocol();
	public String authPassword(); 
	public String privacyProtocol();
	public String privacyPassword();
	public String snmpEngineId();
	
	//SNMP Trap listen
	public String snmpTrapDestinationHost();
	
	// Global Setting
	public String snmpVersion();
	/**
	 * The digits in these keys belong to the method names. Each version label is its own constant,
	 * and mapping a configured version to one of them happens in the caller.
	 */
	public String snmpVersion1();
	public String snmpVersion3();
	public String snmpVersion3WithAuth();
	public String snmpVersion3WithAuthAndEncryption();
	public String smtpUseSSL(); 
	public String show();

	public String overall();
	/**
	 * A single symbol stored as a constant lets each locale supply its own character for it, and
	 * calling code uses it wherever it needs that mark.
	 */
	public String questionMarkSymbol();
	
	public String networkAddress();
	
	
	/**
	 * These outcome texts are separate keys without placeholders. Any reason or detail shown with
	 * a failure is appended by the caller, since none of these methods accepts it.
	 */
	public String asupSuccess();
	public String asupFailure();
	public String asupGenerationFailure();
	public String asupSendFailure();
	public String asupGenerationMessage();
	
	public String name();

	public String guaranteedAvailable();

	public String unguaranteed();

	public String noAssociatedDiskShelves();

	public String noAssociatedDiskShelvesForSingleNode();

	public String initiatorGroup();

	public String accessState();

	public String lunIds();

	public String initiatorName();

	public String osType();

	public String initiatorGroupType();

	public String solaris();

	public String windows();

	public String hpux();

	public String aix();

	/**
	 * The lookup key is the method name, defaultConstant, not a shorter form. The properties entry
	 * has to be written under that full name.
	 */
	public String defaultConstant(); 

	public String linux();

	public String netware();

	public String openvms();

	public String vmware();

	public String xen();

	public String hyperV();

	public String noPaths();

	public String singlePath();

	public String image();

	public String solarisEfi();

	/**
	 * Digits and mixed case are part of this key. The properties entry must match them exactly for
	 * the generator to resolve the value.
	 */
	public String windows2008();

	public String windowsGpt();
	
	public String routes();

	public String destinationGateway();

	public String namespace();

	public String namespaceMirror();

	public String portDown();

	public String associatedLifs();

	public String nfsExportsAccessibilityIssue(); 

	public String permission();

	public String mappedInitiatorGroups();
	public String mappedLifs();
	public String mapped();

	
	/**
	 * Plural headings for mapped items are separate keys from the single word mapped(), and each
	 * is translated on its own.
	 */
	public String mappedInitiators();

	public String mappedLuns();

	public String portSet();

	// SMB Shares
	public String shareName();
	public String shareACLs();
	public String nfsEquivalent();
	public String viewUserMapping(); 
	public String showACL();
	
	// Child Storage Connectivity Page
	public String path(); 
	public String pathStatus();
	public String containingObject();
	public String volumeQtreeName();

	public String security(); 
	public String arwStatus();

	public String allLifsDownServingCifsShare();

	/**
	 * A fragment meant to sit between two values has no slots for them. The caller places the
	 * values around it in a fixed order.
	 */
	public String fromTo(); 

	public String pattern();
	public String replaceWith();

	//Quota Settings
	public String quotaSettingsCategoryDescription();
	
	//Email Notification
	public String emailDiscoveryRules();
	public String emailNotificationFormat();
	
	//Quota Rule EditorPage
	public String quotaRulePageTitle();
	public String rulesValidatedSuccessfully();
	public String oneOrMoreRulesHaveError();
	public String rules();
	public String quotaRulePageTextAboveEditor();
	public String quotaDefaultRuleLabel();
	public String validate();
	
	public String on();
	
	public String hasAvailabilityIssues();
	
	public String mailDetails();
	public String from();
	public String fromTooltipForQuotaNotificationPage();
	public String subject();
	public String notificationPreview();
	/**
	 * Example texts are single fixed strings. Whatever sample figures they show are typed into the
	 * locale file and never computed, so they do not follow real quota settings.
	 */
	public String quotaDiskSpaceEmailNotificationExample();
	public String quotaFileCountEmailNotificationExample();
	/**
	 * Disk and file preview labels come in matching pairs, one key per side. The caller picks the
	 * pair from the notification type it previews, and the two sets are not derived from each
	 * other.
	 */
	public String quotaPreviewDiskEventName();
	public String quotaPreviewFileEventName();
	public String quotaPreviewDiskLimit();
	public String quotaPreviewFileLimit();
	public String quotaPreviewDiskTarget();
	public String quotaPreviewFileTarget();
	public String quotaPreviewDiskQuotaUsed();
	public String quotaPreviewFileQuotaUsed();
	public String quotaPreviewDiskQuotaUsedPercent();
	public String quotaPreviewFileQuotaUsedPercent();
	public String quotaPreviewDiskQuotaUser();
	public String quotaPreviewFileQuotaUser();
	
	
	public String qtreeSpaceNearlyFullTooltip();
	public String qtreeSpaceFullTooltip();
	
	public String userAndGroupQuotas();
	public String emailAddress();
	public String userOrGroup();
	public String editEmailAddress();
	public String target();
	public String user();
	public String group();
	public String editEmailSuccessful();

	public String showAll();	

	// Capacity overview breakout
	public String capacityBreakoutDiskType();
	
	public String noUnassignedDisks();

	public String flash();
	
	public String blankEmailFieldInfo();
	//refreshList button tootip
	public String rediscover();
	public String refreshList();

	// Show Discovery/Deletion status
	public String operation();
	public String discovery();
	public String poll();
	public String deletion();
	public String inProgress();
	public String completed();
	public String failed();
	public String description();
	/**
	 * descriptionWithColumn is a distinct key from descriptionWithColon declared later. Both exist
	 * as separate entries, and nothing here relates their values.
	 */
	public String descriptionWithColumn();
	public String deletionInProgress();
	public String clusterDiscoveryFailed();
	public String noEmailDisplayString();
	
	// Top N Volumes
	public String capacityOverviewVolumes();
	public String capacityOverviewTop30Volumes();
	public String sortBy();
	public String filterBySVM();
	public String largestUsedSize();
	public String largestProvisionedSize();
	public String largestFreeSize();
	public String smallestUsedSize();
	public String smallestProvisionedSize();
	public String smallestFreeSize();
	public String fastestDailyGrowth7D();
	public String fastestDailyGrowth30D();
	public String slowestDailyGrowth7D();
	public String slowestDailyGrowth30D();
	public String allRelatedSVMs();
	
	public String thinProvisionedVolumes();
	
	public String thinProvisionedVolume();
	
	// Volume Properties
	public String dump();
	public String vclone();
	public String snaplock();
	
	//Data Source type
	public String busy();
	public String sourceType();
	public String annotationDataPriority();
	
	//Child Snapshots Page
	public String deleteSelected();
	
	public String viewMonitoringStatus();
	
	/**
	 * Plural and singular confirmation texts are separate keys. The caller chooses one from the
	 * number of selected items; with none selected, this interface supplies no text of its own.
	 */
	public String snapshotsDeleteConfirmMessage();
	public String snapshotDeleteConfirmMessage();
	public String snapshotsCannotBeDeleted();
	public String snapshotsDeletedSuccessfully();
	public String snapshotDeletedSuccessfully();

	public String greaterThan500();

	public String dataSourceDeleteConfirmationMessage();

	public String noChartMessage();
	
	// messages for SSL certificate
	public String viewCertificate();

	public String trustCertificate();

	public String certificateInformation();

	public String issuedBy();

	public String commonName();

	public String issuedTo();

	public String validFrom();

	public String validTo();

	public String validity();

	public String fingerprintInfo();

	/**
	 * Fingerprint labels are captions only. Computing the fingerprints they introduce is done
	 * elsewhere, and these methods return the same string whatever certificate is shown.
	 */
	public String sha1FingerPrint();

	public String md5FingerPrint();

	//messages for Yello Panel
	public String workflowAutomation();

	//messages for event id event names and source and time and severity
	public String severity();
	
	public String eventsRetentionSettings();

	public String issuingHost(); 
	
	public String fromWithoutColon();
	public String to();
	public String hasExpired();
	public String portId();
	public String loopbackId();
	
	//connect 
	public String self();
	
	public String ca();
	
	public String arrayLUNInfoTooltip();
	
	public String owner();
	
	public String connectSpecifiedHost();
	
	public String configureEmailRules();
	
	public String initializingFirmware();
	
	public String linkDisconnected();
	
	public String linkNotConnected();
	
	public String offlinedByUserSystem();
	
	public String resetting();
	
	public String startup();
	
	public String uninitialized();
	
	public String waitingForLinkUp();
	
	public String mcConnectivity();
	
	public String mcReplication();
	
	public String dataNotAvailable();
	
	public String protection();
	
	public String sharedDisk();
		
	public String hdd();
	
	public String storagePool();
	
	public String dataAggregates();
	
	public String dataAggregate();
	
	public String rootAggregates();
	
	public String rootAggregate();
	
	public String unused();
	
	public String allocatedCache();

	public String allocationUnits();
		
	public String totalAllocation();
	
	public String allocationUnitSize();
	
	public String cacheAllocations();
	
	public String usedAllocation();
	
	public String availableAllocation();
	
	public String detailsLabel();
	
	public String physicalCapacityDetails();
	
	public String availableForNodes();
	
	public String unitAndSize();
	
	public String allocationUnitsNotUsed();
	
	/**
	 * and() and andWithACaps() further down are separate entries. A caller joining items uses
	 * whichever it calls, and the two are not linked by casing at run time.
	 */
	public String and();
	
	public String comma();

	public String targetObjectType(); 

	public String objectType();

	public String condition();

	public String valueAssotiationResult();

	public String primaryDataOn();
	
	public String mirroredDataOn();

	public String value();

	public String partnerClusterConfigInfo();

	public String unavailable();

	public String enterEmailAddress();
	
	public String ssdData();
	
	public String ssdCache();
	
	public String ssdSpare();
	
	public String spareBlocksConsumed();
	
	public String groupRules();
	
	public String view();
	
	public String manageGroups();
	
	public String viewGroups();
	
	public String addGroup();
	
	public String editGroup();
	
	public String groupName();
	
	public String ruleName();
	
	public String selectAGroup();
	
	public String applicableObjects();
	
	public String addGroupRule();
	
	public String editGroupRule();
	
	public String conditions();
	
	public String addCondition();
	
	public String removeCondition();
	
	public String addConditionGroup();
	
	public String contains();
	
	public String is();
	
	public String createdBy();
	
	public String creationDate();
	
	public String groupNotFoundErrorMessage();

	public String annotations();
	
	public String rank();
	
	public String actionType();
	
	public String associatedActions();
	
	public String associatedRules();
	
	public String groupActions();
	
	public String mccOverview();
	
	public String automaticUso();

	public String fourNode();

	public String twoNode();

	public String eightNode();
	
	public String glowWorm();
	
	public String invalid();
	
	public String fcSas();
	
	public String fabricConfiguration();
	
	public String addGroupAction();

	public String editGroupAction();
	
	public String actionName();
	
	public String selectAnAction();
	
	public String manageGroupRules();
	
	public String manageGroupActions();
	
	public String andWithACaps();
	
	public String saveAndAdd();

	public String allFlashOptimized();
	
	public String unsupported();
	
	public String ratedLifeUsed();
	
	public String reorderGroupActions();
	
	public String reorder();

	public String groupActionsMoving();
	
	public String applicableClusters();

	public String applicableSvms();

	public String applicableVolumes();

	public String associatedGroup();

	public String fipsEnabled();	

	public String associatedAnnotationType();

	public String associatedAnnotationValue();

	public String manageScripts();
	
	public String addScript();
	
	public String selectScriptFileWithColon();
	
	public String enterTheDescofScript();
	
	public String selectFileToImport();
	
	/**
	 * These values only supply wording. No method here enforces a character limit, so the number
	 * stated in the text and any length check in the caller are not tied together by this
	 * interface.
	 */
	public String customizationNoteMaxChars();
	
	public String customDescLimit();
	
	public String applyAnnotation();

	public String addAnnotationRule();

	public String editAnnotationRule();

	public String annotation();

	public String annotationValues();

	public String reorderAnnotationRules();

	public String annotationRulesMoving();

	//mirrored status 
	public String mirrorStatus();
	
	public String cftPrecommit();
	
	public String syncFailed();
	
	public String mirrored();
	
	public String mirrorDegraded();
	
	public String unmirrored();
	
	public String cpCountCheckInProgress();
	
	public String limbo();
	
	public String needsCpCountCheck();
	
	public String mirrorResynchronizing();

	//Availability Issues
	public String availabilityIssues();
	
	public String capacityIssues();

	//Cluster Node
	public String epsilonNode();
	public String epsilonIconHelpText();

	public String checkState();

	public String fetchingState();

	public String annotationValuePairs();

	public String groupActionTitle();
	
	public String apply();
	
	public String manageAnnotationsMenu();

	public String selectedAnnotationText();

	public String clearSelection();
	
	//performanceObjects.js
	public String manualResourceMappingConfirmationMessage();

	//Subscribe EMS
	public String subscribeEms();
	public String addEms();
	public String emsDialogDescription();
	public String saveAndClose();
	public String subscribeToEmsEvents();
	public String emsNameHelpText();
	public String enterMessageName();
	public String sampleEms();
	public String descriptionWithColon();
	public String subscribedEmsEvents();
	public String applicableToCluster();
	public String relationships();

	// setup page in settings  
	public String restoreToFactoryDefaults();

	//for thresholds
	public String thresholdSaveFailure();
	
	// quota
	public String quotaSettingsPageTitle();

	public String addressRules();

	public String notificationFormat();

	public String quotaSettingsSaveSuccess();

	public String quotaSettingsSaveFailure();

	//email setup
	public String emailNotificationsPageTitle();

	public String emailSettingsSaveSuccess();

	public String emailSettingsSaveFailure();

    //wfa setup page
	public String wfaSetupPageTitle();

	public String wfaSetupSaveSuccess();

	public String wfaSetupSaveFailure();
	
	//Health Dashboard
	public String switchToPerformanceView();
	public String switchToSysMgrView();
	
	//page navigation label
	public String healthSuffixForPageTitle();
	public String aggregatesPageTitle();
	public String clustersPageTitle();
	public String nodesPageTitle();	
	public String svmsPageTitle();
	public String manageGroupsPageTitle();
	/**
	 * Prefix and suffix pieces for page titles are separate constants. A full title is put
	 * together by the caller from these and a page name, so their order is fixed in that code.
	 */
	public String managementPrefixForPageTitle();
	public String authenticationSetupPageTitle();
	
	public String authenticationSetupSaveSuccess();

	public String authenticationSetupSaveFailure();
	
	public String fabricPool();
	
	public String externalCapacityTier();
	
	public String externalCapacityTiers();	
	
	public String objectStorageProvider();	
	
	public String objectStoreName();
	
	public String serverName();
	//	* SERVER NAME / ENDPOINT IP ADDRESS 
	
	public String privateKey();
	
	public String accessKey();
	
	public String account();
	
	public String containerName();
	
	public String bucketName();
	
	public String ssl();
	
	public String licensedCapacity();
	
	public String usedExternalTierCapacity();

	public String totalStorageEfficiencyRatio();
				
	/**
	 * Provider names are still routed through the locale lookup. A locale file that leaves one out
	 * falls back to its parent locale and finally to the default file's value.
	 */
	public String awsS3();
	
	public String microsoftAzureCloud();	
	
	public String storageGridWebscale();
	
	public String microsoftAzureStack();
	
	public String s3Compatible();	
	
	public String googleCloudStorage();	
	
	public String ibmCloudObjectStorage();
	
	public String alibabaCloudObjectStorage();
	
	public String lunPerformance();

	/**
	 * Each global threshold description is a single fixed string per object kind. Any current
	 * threshold values shown with it are added by the caller.
	 */
	public String globalAggrThresholdsDescription();
	
	public String globalVolumeThresholdsDescription();
	
	public String globalQtreeThresholdsDescription();
	
	public String globalRelationShipLagThresholdsDescription();

	//SAML Support
	public String hostURI();

	public String hostMetadata();

	public String remoteAuthentication();
	
	public String samlAuthentication();
	
	public String enableSamlAuthentication();

	public String idpMetaData();
	
	public String viewHostMetadata();
	
	/**
	 * The key keeps the method name exactly as written, capitals included, so the properties entry
	 * must use the same form.
	 */
	public String idPDiscription();
	public String fetchIdPMetadata();
	public String idPURI();

	public String messageToEnableIdP();
	public String idpEnableWarningText();
	public String idpDisableWarningText();
	public String samlIdpConfigPrecheck();

	public String hostMetadataTile();

	public String readOnly();
	public String idpMetadataTooltip();
	public String cantDisableRemoteAuthentication();
	
	//lun properties
		public String hybrid();
		/**
		 * Underscores are part of these keys, unlike the camel-case names elsewhere. The generator
		 * takes method names literally, so the properties entries must include the underscores
		 * too.
		 */
		public String hybrid_flash_pool();
        public String lun_flexarray();
        public String vmdisk_sds();
        public String vmdisk_fabricpool();
	
	//SAML Configuration Page
	public String idpStep2BottomMessage();
	public String configureIdpBasedOnHost();
	public String idpStep3BottomMessage();
	public String idpStep4BottomMessage();
	public String step1Enable();
	public String remoteAuth();
	public String step1Define();
	public String remoteUserOrGroup();
	/**
	 * These step-one texts cover combinations of two settings. Picking one from whether remote
	 * authentication and the remote user or group are configured happens in the caller, not here.
	 */
	public String step1ContentRemoteAuthAndRemoteUserOrGroupNotConfirugred();
	public String step1ContentRemoteAuthConfiruredRemoteUserOrGroupNotConfigured();
	public String step1ContentRemoteAuthAndRemoteUserOrGroupConfigured();
	/**
	 * Numbered step labels are separate keys. Their order on screen comes from the code that lays
	 * out the steps, not from anything in this interface.
	 */
	public String step2();
	public String step3();
	public String step4();
	public String hostDetailsForYourIdP();
	public String learnMore();
	public String clickHere();
	public String saveConfiguration();
	public String stepsToConfigureSAMLAuthentication();
	// End - SAML Configuration Page
	
	//SAML IDP page
	public String enableIdpbasedAuthentication();
	public String enterIdpUriToolTip();	
	public String enterIdpMetadataToolTip();
	
	public String maxAllowedVolumes();
	
	public String nameSwitchService();
	
	public String ldapClientEnabled();
	
	public String volumeCount();	
	
	public String copyHostMetaData();
	
	public String viewLabel();
	
	public String allClusters();
	
	public String storageSummary();
	
	public String allVolumes();
	public String volumeCapacityAndUtilization();
	
	public String allAggregates();
	
	public String aggregateCapacityAndUtilization();
	
	public String exportReportToCSV();
	
	public String qtreeCSVExportMessage();
	
	public String export();
	
	public String thisSVMOnly();
	
	public String allSVMsInThisCluster();
	
	public String svmCount();
	public String fcPortCount();
	public String fcoePortCount();
	public String ethernetPortCount();
	
	public String flashCardSize();
	public String flashCardCount();
	public String diskShelveCount();
	public String diskCount();
	
	public String haDetails();
	
	public String diskShelves();
	
	public String activeDirectory();
	
	public String openLdap();
	
	public String others();
	
	
	public String idpBasedAuthenticationSetupSaveSuccess();

	public String remoteAuthenticationFailureWarning();

	public String aggregateThreshold();

	public String volumeThreshold();

	public String relationshipThreshold();

	public String qtreeThreshold();

	public String quotaAddressRules();

	public String quotaNotificationFormat();

	public String setupSAMLAuthentication();

	public String setupRemoteAuthentication();
	
	public String mirror();
	
	public String mirrorTier();
	
	public String uploadRules();
	
	public String upload();	
	
	public String uploadRulesDescription();	
	
	public String selectRuleFileWithColon();	
	
	public String ruleUploadedSuccessfully();	
	
	public String allSanArray();
	
	public String cloudTier();

	public String uploadRulesStep1();

	public String copyURL();

	public String uploadRulesStep2();

	public String emsKbLink();

	//HDD FabricPool
	public String hdd_fabricpool();
	public String ontapS3();

	public String cloudTierUsed();
	
	//SSD
	public String ssd_cap();
	/**
	 * The plural disk label is a separate entry from the type name just above it, in the same way
	 * as the older disk types near the top of the interface.
	 */
	public String ssd_cap_disks();
	public String ssd_zns();
	public String ssd_zns_disks();

	public String ipConfiguration();

	/**
	 * The suffixes after ipConfiguration are spelled out in letters within the key names. Each
	 * value is looked up independently of the plain ipConfiguration() entry.
	 */
	public String ipConfigurationLTwo();

	public String ipConfigurationLThree();

	public String switchoverMode();
	
	/**
	 * Switchover state words are fixed labels. Matching a reported state to one of them is done by
	 * the caller, and a state with no method here has no text from this interface.
	 */
	public String switchover();
	public String waitingForSwitchback();
	public String partialSwitchover();
	public String partialSwitchback();
	
	/**
	 * A new label follows the same pattern as every method here: declare a parameterless String
	 * method and add an entry under that exact name to the default properties file. Locale files
	 * that lack the entry fall back to the default value.
	 */
	public String bardUnmapped();
}
