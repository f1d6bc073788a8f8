/*
 * Serves cluster and SVM security views and the global security options that decide which checks
 * those views report. getInventory and getClusterSecurityData read ClusterSecurity rows from
 * IClusterSecurityDao and copy their fields into nested DTOs. Each check whose gating option in
 * OptionManager is false is set to null, with the flags read through getOptions. get and set read
 * and write named options directly, masking sensitive values on read and skipping the mask on
 * write. getSVMSecurityData builds the per-SVM view from its own three SVM options. Calls share no
 * state beyond the two injected collaborators.
 */
package com.soltevo.ipc.ui.server.rest.service.cluster;

import static com.soltevo.dfm.common.option.OptionName.ASUP_HTTPS_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.CERTIFICATE_ISSUER_TYPE_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.DEFAULT_ADMIN_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.GLOBAL_FIPS_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.LOGIN_BANNER_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.LOG_FORWARD_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.MD5_PASSWORD_HASH_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.MIN_NTP_SERVERS;
import static com.soltevo.dfm.common.option.OptionName.NETWORK_TIME_PROTOCOL_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.RSH_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.SSH_CIPHERS_ENABLED;
import static com.soltevo.dfm.common.option.OptionName.TELNET_ENABLED;

import com.google.common.base.Objects;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.security.SecurityUtils;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateExpiryStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.CertificateIssuerType;
import com.soltevo.ipc.domain.resource.ClusterSecurity;
import com.soltevo.ipc.domain.resource.SvmSecurity;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterSecurityDao;
import com.soltevo.ipc.ui.server.rest.cluster.data.AntiRansomwareCount;
import com.soltevo.ipc.ui.server.rest.cluster.data.AutoSupport;
import com.soltevo.ipc.ui.server.rest.cluster.data.CIFS;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterAuthentication;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterLicenses;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterPeering;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSecurityDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSecurityListDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.ISCSI;
import com.soltevo.ipc.ui.server.rest.cluster.data.NFS;
import com.soltevo.ipc.ui.server.rest.cluster.data.RemoteAuditLogging;
import com.soltevo.ipc.ui.server.rest.cluster.data.SVMSecurityDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.SVMSecurityListDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.SvmArwCount;
import com.soltevo.ipc.ui.server.rest.cluster.data.VolumeArwCount;
import com.soltevo.ipc.ui.server.rest.cluster.data.VolumeEncryption;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.SecuritySettingsDto;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Request scoped, so the container creates a fresh instance per request; the only fields are the
 * two collaborators, and no result is cached between calls.
 */
@Named
@RequestScoped
public class ClusterSecurityService {

	
	/**
	 * Source of the cluster and SVM security rows; it can also be assigned through setClusterDao.
	 */
	@Inject
	private IClusterSecurityDao clusterDao;
	
  /**
   * Reads and writes the named options that decide which checks are reported, and backs get and
   * set.
   */
  @Autowired
  private OptionManager optionManager;
	
	/**
	 * Builds one list entry per cluster returned by getClusters, in the set's iteration order, so
	 * an empty set gives an empty list. Every gated field becomes null when its option is false.
	 * getOptions is called afresh for each gated field, so every such field rereads all options
	 * from OptionManager.
	 */
	public List<ClusterSecurityListDto> getInventory(Map<String, String> paramMap) {
		List<ClusterSecurityListDto> clusterSecurityDataList = new ArrayList<>();
		
		//get cluster data from cluster dao implementation
		Set<ClusterSecurity> clusters = clusterDao.getClusters();
		
		//convert jpa object to valid json object
		for (ClusterSecurity cluster : clusters) {
		  ClusterSecurityListDto clusterSecurityListDto = new ClusterSecurityListDto();
		  clusterSecurityListDto.setSecurityCompliant(cluster.isSecurityComplaint());
		  
		  final ClusterAuthentication clusterAuthentication = new ClusterAuthentication();
		  clusterAuthentication.setActiveDirectoryEnabled(cluster.isDomainAdminEnabled());
      clusterAuthentication.setCertificateEnabled(cluster.isCertAdminEnabled());
      // Inverts the stored flag: a cluster whose default admin is enabled reports
      // defaultAdminUserDisabled false. The unboxed option is never null, because getOptions maps
      // an unset option to true; when it is false, null is sent instead of the inverted flag.
      clusterAuthentication.setDefaultAdminUserDisabled((Boolean)getOptions().get(DEFAULT_ADMIN_ENABLED.getName()) ? !cluster.isDefaultAdminEnabled() : null);
      clusterAuthentication.setLdapEnabled(cluster.isLdapAdminEnabled());
      clusterAuthentication.setSamlEnabled(cluster.isSamlAdminEnabled());
      clusterAuthentication.setLocalUsersEnabled(cluster.isLocalUserEnabled());
      clusterSecurityListDto.setClusterAuthentication(clusterAuthentication);
      
      final AutoSupport autoSupport = new AutoSupport();
      autoSupport.setEnabled(cluster.isAsupEnabled());
      autoSupport.setHttpsTransportEnabled(cluster.isAsupHttpsConfigured());
      // The whole AutoSupport block, with both of its flags, becomes null when the ASUP HTTPS
      // option is false; otherwise it is sent as built above.
      clusterSecurityListDto.setAutoSupport((Boolean)getOptions().get(ASUP_HTTPS_ENABLED.getName()) ? autoSupport : null);
      
      final ClusterPeering clusterPeering = new ClusterPeering();
      // Peering counts as enabled from one peer upward; zero peers gives false.
      clusterPeering.setEnabled(cluster.getClusterPeerCount() > 0);
      // A null encryption flag is reported as false rather than left null.
      clusterPeering.setAllPeerRelationsEncrypted(cluster.isClusterPeerEncrypted() != null ? cluster.isClusterPeerEncrypted() : false);
      clusterSecurityListDto.setClusterPeering((Boolean)getOptions().get(CLUSTER_PEER_ENCRYPTION_ENABLED.getName()) ? clusterPeering : null);
      
      // The four encryption counts are copied straight from the row with no derivation.
      final VolumeEncryption volumeEncryption = new VolumeEncryption();
      volumeEncryption.setHardwareEncryptedVolumeCount(cluster.getHardwareEncryptedVolume());
      volumeEncryption.setSoftwareEncryptedVolumeCount(cluster.getSoftwareEncryptedVolume());
      volumeEncryption.setUnencryptedVolumeCount(cluster.getUnEncryptedVolume());
      volumeEncryption.setSwHwEncryptedVolumeCount(cluster.getBothEncryptedVolume());
      clusterSecurityListDto.setVolumeEncryption(volumeEncryption);

      // Seven volume-level and three SVM-level anti-ransomware counts are copied unchanged and
      // nested under one AntiRansomwareCount. The learning counts come from the row's dry-run
      // getters.
      final VolumeArwCount volumeArwCount = new VolumeArwCount();
      volumeArwCount.setArwVolumeNotMappedCount(cluster.getVolumeNotMappedCount());
      volumeArwCount.setArwVolumeEnabledActiveCount(cluster.getVolumeEnabledCount());
      volumeArwCount.setArwVolumePausedActiveCount(cluster.getVolumeEnablePausedCount());
      volumeArwCount.setArwVolumeDisabledCount(cluster.getVolumeDisabledCount());
      volumeArwCount.setArwVolumeDisabledInProgessCount(cluster.getVolumeDisableInProgressCount());
      volumeArwCount.setArwVolumeEnabledLearningCount(cluster.getVolumeDryRunCount());
      volumeArwCount.setArwVolumePausedLearningCount(cluster.getVolumeDryRunPausedCount());
      final SvmArwCount svmArwCount = new SvmArwCount();
      svmArwCount.setArwSvmNotMappedCount(cluster.getSvmNotMappedCount());
      svmArwCount.setArwSvmDisabledCount(cluster.getSvmDisabledCount());
      svmArwCount.setArwSvmEnabledLearningCount(cluster.getSvmDryRunCount());
      final AntiRansomwareCount antiRansomwareCount = new AntiRansomwareCount();
      antiRansomwareCount.setSvmArwCount(svmArwCount);
      antiRansomwareCount.setVolumeArwCount(volumeArwCount);
      clusterSecurityListDto.setAntiRansomwareCount(antiRansomwareCount);

			// Anti-ransomware licensing and support are reported without any option gating.
			final ClusterLicenses clusterLicenses = new ClusterLicenses();
			clusterLicenses.setIsArwLicensed(cluster.getIsArwLicensed());
			clusterSecurityListDto.setClusterLicenses(clusterLicenses);
      
			clusterSecurityListDto.setIsArwSupported(cluster.getIsArwSupported());

			final RemoteAuditLogging remoteAuditLogging = new RemoteAuditLogging();
      // Enabled depends only on whether the encryption flag is present. Null gives enabled false
      // and encrypted null, while false gives enabled true and encrypted false.
      remoteAuditLogging.setEnabled(cluster.isLogForwardEncrypted() != null);
      remoteAuditLogging.setEncrypted(cluster.isLogForwardEncrypted());
      clusterSecurityListDto.setRemoteAuditLogging((Boolean)getOptions().get(LOG_FORWARD_ENABLED.getName()) ? remoteAuditLogging : null);

      // SVM compliance counts come from a separate DAO query per cluster, not from the cluster
      // row. With 5 SVMs of which 3 are compliant, the entry gets 3 compliant and 5 - 3 = 2
      // non-compliant. A null or empty set gives 0 and 0, since isNotEmpty is false for both.
      Set<SvmSecurity> svmSecurities = clusterDao.getSVMsByClusterId(cluster.getObjId());
      if (CollectionUtils.isNotEmpty(svmSecurities)) {
        int compliantCount = (int) svmSecurities.stream().filter(SvmSecurity::isSvmComplaint).count();
        clusterSecurityListDto.setCompliantSvmCount(compliantCount);
        clusterSecurityListDto.setNonCompliantSvmCount(svmSecurities.size() - compliantCount);
      } else {
        clusterSecurityListDto.setCompliantSvmCount(0);
        clusterSecurityListDto.setNonCompliantSvmCount(0);
      }
      
      // The remaining checks all follow one pattern: the cluster value when the check's option is
      // true, otherwise null. A caller can therefore tell a switched-off check from a false
      // result.
      clusterSecurityListDto.setCertificateExpiryStatus((Boolean)getOptions().get(CERTIFICATE_EXPIRY_MONITORING_ENABLED.getName()) ? CertificateExpiryStatus.fromValue(cluster.getCertificateExpiryStatus()) : null);
      clusterSecurityListDto.setGlobalFipsEnabled((Boolean)getOptions().get(GLOBAL_FIPS_ENABLED.getName()) ? cluster.isSslFipsEnabled() : null);
      clusterSecurityListDto.setTelnetEnabled((Boolean)getOptions().get(TELNET_ENABLED.getName()) ? cluster.isTelnetEnabled() : null);
      clusterSecurityListDto.setRshEnabled((Boolean)getOptions().get(RSH_ENABLED.getName()) ? cluster.isRshEnabled() : null);
      clusterSecurityListDto.setLoginBannerConfigured((Boolean)getOptions().get(LOGIN_BANNER_ENABLED.getName()) ? cluster.isLoginBannerConfigured() : null);
      // Both NTP fields depend on the same NETWORK_TIME_PROTOCOL option. The minimum comes from
      // the MIN_NTP_SERVERS option, or 3 when that option is unset, not from the cluster.
      clusterSecurityListDto.setNtpServerCount((Boolean)getOptions().get(NETWORK_TIME_PROTOCOL_ENABLED.getName()) ? cluster.getNtpServerCount() : null);
      clusterSecurityListDto.setMinNtpServerCount((Boolean)getOptions().get(NETWORK_TIME_PROTOCOL_ENABLED.getName()) ? (Integer)getOptions().get(MIN_NTP_SERVERS.getName()) : null);
      clusterSecurityListDto.setSecureSshChiphers((Boolean)getOptions().get(SSH_CIPHERS_ENABLED.getName()) ? cluster.isSshSecured() : null);
      clusterSecurityListDto.setCertificateIssuerType((Boolean)getOptions().get(CERTIFICATE_ISSUER_TYPE_ENABLED.getName()) ? CertificateIssuerType.fromValue(cluster.getCertificateIssuerType()) : null);
      clusterSecurityListDto.setMd5PasswordHashUsed((Boolean)getOptions().get(MD5_PASSWORD_HASH_ENABLED.getName()) ? cluster.isMd5PasswordHashUsed() : null);
      // Name, uuid and OCSP state are always copied, with no gating.
      clusterSecurityListDto.setName(cluster.getName());
      clusterSecurityListDto.setUuid(cluster.getUuid());
      clusterSecurityListDto.setOcspEnabled(cluster.getOcspEnabled());
      clusterSecurityDataList.add(clusterSecurityListDto);
		}
		return clusterSecurityDataList;
	}
	


	/**
	 * Builds the detailed view for one cluster, with the same option gating as getInventory, plus
	 * its SVM list. An unknown uuid gives a not-found error.
	 */
	public ClusterSecurityDto getClusterSecurityData(String uuid) {
		
		ClusterSecurity clusterObj;
		try {
			clusterObj =  clusterDao.getClusterByUuid(uuid);
		} catch (EmptyResultDataAccessException e) {
			// The DAO reads a single row, so no matching cluster throws rather than giving null.
			clusterObj = null;
		}
		// A null result and the caught exception both end here, so an unknown uuid surfaces as
		// ResourceNotFoundException carrying that uuid.
		if (clusterObj == null) {
			throw new ResourceNotFoundException(uuid);
		}
		
		ClusterSecurityDto clusterSecurityDto = new ClusterSecurityDto();
		clusterSecurityDto.setName(clusterObj.getName());
		// Uses the requested uuid rather than reading it back from the row.
		clusterSecurityDto.setUuid(uuid);
		ClusterAuthentication clusterAuthentication = new ClusterAuthentication();
		clusterAuthentication.setActiveDirectoryEnabled(clusterObj.isDomainAdminEnabled());
		clusterAuthentication.setCertificateEnabled(clusterObj.isCertAdminEnabled());
		// Same inversion as in the list view: an enabled default admin reports disabled false, and
		// a false option gives null.
		clusterAuthentication.setDefaultAdminUserDisabled((Boolean)getOptions().get(DEFAULT_ADMIN_ENABLED.getName()) ? !clusterObj.isDefaultAdminEnabled() : null);
		clusterAuthentication.setLdapEnabled(clusterObj.isLdapAdminEnabled());
		clusterAuthentication.setSamlEnabled(clusterObj.isSamlAdminEnabled());
		clusterAuthentication.setLocalUsersEnabled(clusterObj.isLocalUserEnabled());
		clusterSecurityDto.setClusterAuthentication(clusterAuthentication);

		clusterSecurityDto.setSecurityCompliant(clusterObj.isSecurityComplaint());

		AutoSupport autoSupport = new AutoSupport();
		autoSupport.setEnabled(clusterObj.isAsupEnabled());
		autoSupport.setHttpsTransportEnabled(clusterObj.isAsupHttpsConfigured());
    clusterSecurityDto.setAutoSupport((Boolean)getOptions().get(ASUP_HTTPS_ENABLED.getName()) ? autoSupport : null);

		// Same rules as the list view: one or more peers means enabled, and a null encryption flag
		// becomes false.
		ClusterPeering clusterPeering = new ClusterPeering();
		clusterPeering.setEnabled(clusterObj.getClusterPeerCount() > 0);
		clusterPeering.setAllPeerRelationsEncrypted(clusterObj.isClusterPeerEncrypted() != null ? clusterObj.isClusterPeerEncrypted() : false);
		clusterSecurityDto.setClusterPeering((Boolean)getOptions().get(CLUSTER_PEER_ENCRYPTION_ENABLED.getName()) ? clusterPeering : null);

    // The counts come from getSVMsByClusterId, while the svms list built below comes from the
    // row's own getSvms. The two are read from different sources and are not compared.
    Set<SvmSecurity> svmSecurities = clusterDao.getSVMsByClusterId(clusterObj.getObjId());
    if (CollectionUtils.isNotEmpty(svmSecurities)) {
      int compliantCount = (int) svmSecurities.stream().filter(SvmSecurity::isSvmComplaint).count();
      clusterSecurityDto.setCompliantSvmCount(compliantCount);
      clusterSecurityDto.setNonCompliantSvmCount(svmSecurities.size() - compliantCount);
    } else {
      clusterSecurityDto.setCompliantSvmCount(0);
      clusterSecurityDto.setNonCompliantSvmCount(0);
    }
    
    // Each check is the cluster value when its option is true and null otherwise. The login
    // banner, NTP and SSH cipher checks follow further down under the same rule.
    clusterSecurityDto.setCertificateExpiryStatus((Boolean)getOptions().get(CERTIFICATE_EXPIRY_MONITORING_ENABLED.getName()) ? CertificateExpiryStatus.fromValue(clusterObj.getCertificateExpiryStatus()) : null);
    clusterSecurityDto.setGlobalFipsEnabled((Boolean)getOptions().get(GLOBAL_FIPS_ENABLED.getName()) ? clusterObj.isSslFipsEnabled() : null);
    clusterSecurityDto.setTelnetEnabled((Boolean)getOptions().get(TELNET_ENABLED.getName()) ? clusterObj.isTelnetEnabled() : null);
    clusterSecurityDto.setRshEnabled((Boolean)getOptions().get(RSH_ENABLED.getName()) ? clusterObj.isRshEnabled() : null);
    clusterSecurityDto.setCertificateIssuerType((Boolean)getOptions().get(CERTIFICATE_ISSUER_TYPE_ENABLED.getName()) ? CertificateIssuerType.fromValue(clusterObj.getCertificateIssuerType()) : null);
    clusterSecurityDto.setMd5PasswordHashUsed((Boolean)getOptions().get(MD5_PASSWORD_HASH_ENABLED.getName()) ? clusterObj.isMd5PasswordHashUsed() : null);
    
    // Encryption and anti-ransomware counts are copied exactly as in getInventory, with the
    // learning counts taken from the dry-run getters.
    final VolumeEncryption volumeEncryption = new VolumeEncryption();
    volumeEncryption.setHardwareEncryptedVolumeCount(clusterObj.getHardwareEncryptedVolume());
	  volumeEncryption.setSoftwareEncryptedVolumeCount(clusterObj.getSoftwareEncryptedVolume());
	  volumeEncryption.setUnencryptedVolumeCount(clusterObj.getUnEncryptedVolume());
	  volumeEncryption.setSwHwEncryptedVolumeCount(clusterObj.getBothEncryptedVolume());
	  clusterSecurityDto.setVolumeEncryption(volumeEncryption);

	  final VolumeArwCount volumeArwCount = new VolumeArwCount();
	  volumeArwCount.setArwVolumeNotMappedCount(clusterObj.getVolumeNotMappedCount());
	  volumeArwCount.setArwVolumeEnabledActiveCount(clusterObj.getVolumeEnabledCount());
	  volumeArwCount.setArwVolumePausedActiveCount(clusterObj.getVolumeEnablePausedCount());
	  volumeArwCount.setArwVolumeDisabledCount(clusterObj.getVolumeDisabledCount());
	  volumeArwCount.setArwVolumeDisabledInProgessCount(clusterObj.getVolumeDisableInProgressCount());
	  volumeArwCount.setArwVolumeEnabledLearningCount(clusterObj.getVolumeDryRunCount());
	  volumeArwCount.setArwVolumePausedLearningCount(clusterObj.getVolumeDryRunPausedCount());
	  final SvmArwCount svmArwCount = new SvmArwCount();
	  svmArwCount.setArwSvmNotMappedCount(clusterObj.getSvmNotMappedCount());
	  svmArwCount.setArwSvmDisabledCount(clusterObj.getSvmDisabledCount());
	  svmArwCount.setArwSvmEnabledLearningCount(clusterObj.getSvmDryRunCount());
	  final AntiRansomwareCount antiRansomwareCount = new AntiRansomwareCount();
	  antiRansomwareCount.setSvmArwCount(svmArwCount);
	  antiRansomwareCount.setVolumeArwCount(volumeArwCount);
	  clusterSecurityDto.setAntiRansomwareCount(antiRansomwareCount);

	  final ClusterLicenses clusterLicenses = new ClusterLicenses();
    clusterLicenses.setIsArwLicensed(clusterObj.getIsArwLicensed());
    clusterSecurityDto.setClusterLicenses(clusterLicenses);

    clusterSecurityDto.setIsArwSupported(clusterObj.getIsArwSupported());

    clusterSecurityDto.setLoginBannerConfigured((Boolean)getOptions().get(LOGIN_BANNER_ENABLED.getName()) ? clusterObj.isLoginBannerConfigured() : null);
    clusterSecurityDto.setNtpServerCount((Boolean)getOptions().get(NETWORK_TIME_PROTOCOL_ENABLED.getName()) ? clusterObj.getNtpServerCount() : null);
    // The minimum NTP count comes from the option, defaulting to 3, and is set only when the NTP
    // option is on.
    clusterSecurityDto.setMinNtpServerCount((Boolean)getOptions().get(NETWORK_TIME_PROTOCOL_ENABLED.getName()) ? (Integer)getOptions().get(MIN_NTP_SERVERS.getName()) : null);
    clusterSecurityDto.setSecureSshCiphers((Boolean)getOptions().get(SSH_CIPHERS_ENABLED.getName()) ? clusterObj.isSshSecured() : null);

    final RemoteAuditLogging remoteAuditLogging = new RemoteAuditLogging();
    // Enabled means the forwarding flag is non-null; encrypted carries the flag itself, which may
    // be null.
    remoteAuditLogging.setEnabled(clusterObj.isLogForwardEncrypted() != null);
    remoteAuditLogging.setEncrypted(clusterObj.isLogForwardEncrypted());
    clusterSecurityDto.setRemoteAuditLogging((Boolean)getOptions().get(LOG_FORWARD_ENABLED.getName()) ? remoteAuditLogging : null);

		clusterSecurityDto.setOcspEnabled(clusterObj.getOcspEnabled());
		// A null or empty svms collection yields an empty list, so the DTO's svms field is never
		// null.
		List<Resource<SVMSecurityListDto>> svmList = new ArrayList<>();
		if (clusterObj.getSvms() != null && !clusterObj.getSvms().isEmpty()) {
			for (SvmSecurity svm : clusterObj.getSvms()) {
				SVMSecurityListDto svmDto = new SVMSecurityListDto();
				svmDto.setName(svm.getName());
				svmDto.setSecurityCompliant(svm.isSvmComplaint());
				svmDto.setUuid(svm.getUuid());
				// Each entry carries the row's object id as well as its uuid, and is wrapped in a
				// Resource for the response.
				svmDto.setId(svm.getObjId());
				svmList.add(new Resource<>(svmDto));
			}
		}
		clusterSecurityDto.setSvms(svmList);

		return clusterSecurityDto;
	}

	
  /**
   * Reads each requested option by name and gathers the values in a map, then maps them onto the
   * fixed settings DTO. Any unknown name aborts the whole call with ResourceNotFoundException, so
   * no partial result is returned. Names outside the fixed set that createDTO reads are looked up
   * but not returned. Settings that were not requested come back null.
   */
  public SecuritySettingsDto get(Set<String> optionNames) {
    Map<String, Object> result = new HashMap<>();
    for (String optionName : optionNames) {
      Option<Object> option = optionManager.getOption(optionName);
      if (option == null) {
        throw new ResourceNotFoundException(optionName);
      }
      Object optionValue = optionManager.getOptionValue(option); // Value can be null if it is not set
      // A sensitive option that has a value is replaced by the mask string. An unset sensitive
      // option stays null, so the caller can still see that it has no value.
      if (option.isSensitive() && optionValue != null) {
        result.put(optionName, "********");
      } else {
        result.put(optionName, optionValue);
      }
    }
    SecuritySettingsDto securitySettingsDto = createDTO(result);
    return securitySettingsDto;
  }
    
  /**
   * Copies a fixed set of keys, by literal option name, onto the cluster and SVM settings, so a
   * key absent from the map gives null. Each value is cast to Boolean, except the NTP minimum,
   * which is cast to Integer. A stored value of another type makes the cast throw
   * ClassCastException.
   */
  private SecuritySettingsDto createDTO(Map<String, Object> result) {
    SecuritySettingsDto securitySettingsDto = new SecuritySettingsDto();
    SecuritySettingsDto.ClusterSecuritySettings clusterSecuritySettings = new SecuritySettingsDto.ClusterSecuritySettings();
    clusterSecuritySettings.setCertificateExpiryStatus((Boolean)result.get("certificate.expiry.monitoring.enabled"));
    clusterSecuritySettings.setGlobalFips((Boolean)result.get("global.fips.enabled"));
    clusterSecuritySettings.setTelnet((Boolean)result.get("telnet.enabled"));
    clusterSecuritySettings.setRsh((Boolean)result.get("rsh.enabled"));
    clusterSecuritySettings.setMd5PasswordHash((Boolean)result.get("md5.password.hash.enabled"));
    clusterSecuritySettings.setLoginBanner((Boolean)result.get("login.banner.enabled"));
    clusterSecuritySettings.setSshCiphers((Boolean)result.get("ssh.ciphers.enabled"));
    clusterSecuritySettings.setNetworkTimeProtocol((Boolean)result.get("network.time.protocol.enabled"));
    clusterSecuritySettings.setMinNtpServersValue((Integer)result.get("min.ntp.servers.value"));
    clusterSecuritySettings.setAsupHttps((Boolean)result.get("asup.https.enabled"));
    clusterSecuritySettings.setAuditLogForward((Boolean)result.get("log.forward.enabled"));
    clusterSecuritySettings.setClusterPeerEncryption((Boolean)result.get("cluster.peer.encryption.enabled"));
    clusterSecuritySettings.setDefaultAdmin((Boolean)result.get("default.admin.enabled"));
    securitySettingsDto.setClusterSecuritySettings(clusterSecuritySettings);
    // SVM settings use their own svm keys, separate from the cluster keys of the same checks.
    SecuritySettingsDto.SVMSecuritySettings svmSecuritySettings = new SecuritySettingsDto.SVMSecuritySettings();
    svmSecuritySettings.setAuditLogForward((Boolean)result.get("svm.audit.log.enabled"));
    svmSecuritySettings.setLoginBanner((Boolean)result.get("svm.login.banner.enabled"));
    svmSecuritySettings.setSshCiphers((Boolean)result.get("svm.ssh.ciphers.enabled"));
    securitySettingsDto.setSvmSecuritySettings(svmSecuritySettings);
    return securitySettingsDto;
  }
		  
	/**
	 * Applies each entry in the map's iteration order. An unknown key throws
	 * ResourceNotFoundException, but entries processed before it stay written, so a failing call
	 * can leave a partial update.
	 */
	public void set(Map<String, Object> optionValues) {
    for (Map.Entry<String, Object> optionEntry : optionValues.entrySet()) {
      Option<Object> option = optionManager.getOption(optionEntry.getKey());
      if (option == null) {
        throw new ResourceNotFoundException(optionEntry.getKey());
      }
      Object newValue = optionEntry.getValue();
      // A sensitive option sent back with the mask from get is skipped. Passing get's output
      // straight back therefore does not overwrite the stored value with asterisks.
      if (option.isSensitive() && "********".equals(newValue)) { // Masked data
        continue;
      } else {
        Object currentValue = optionManager.getOptionValue(option);
        // Guava's Objects.equal treats two nulls as equal, so setOptionValue runs only when the
        // value actually changes. Setting null over an unset option writes nothing.
        if (!Objects.equal(newValue, currentValue)) {
          optionManager.setOptionValue(option, newValue);
        }
      }
    }
  }
	

	/**
	 * Looks up one SVM by cluster uuid and SVM uuid. Unlike getClusterSecurityData, a null result
	 * from the DAO does not throw: the method returns a DTO with no fields set.
	 */
	public SVMSecurityDto getSVMSecurityData(String clusterUuid, String uuid) {
		
		SVMSecurityDto svmSecurityDto = new SVMSecurityDto();
		SvmSecurity svmSecurity =  clusterDao.getSVMByUUID(clusterUuid, uuid);
		
		// The three SVM options are read before the null check. As in getOptions, an unset option
		// counts as true.
		Boolean isSVMAuditLogOtionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.SVM_AUDIT_LOG_ENABLED.getName()))).orElse(true);
		Boolean isSVMSSHOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.SVM_SSH_CIPHERS_ENABLED.getName()))).orElse(true);
		Boolean isSVMLoginBannerOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.SVM_LOGIN_BANNER_ENABLED.getName()))).orElse(true);
		
		if(svmSecurity != null) {
			svmSecurityDto.setSecurityCompliant(svmSecurity.isSvmComplaint());
			// Each gated check is the SVM value when its option is true and null otherwise.
			svmSecurityDto.setAuditLogEnabled(isSVMAuditLogOtionEnabled ? svmSecurity.isAuditLogEnabled() : null);
			svmSecurityDto.setLoginBannerConfigured(isSVMLoginBannerOptionEnabled ? svmSecurity.isLoginBannerConfigured() : null);
			svmSecurityDto.setName(svmSecurity.getName());
			svmSecurityDto.setUuid(svmSecurity.getUuid());
			svmSecurityDto.setSecureSshCiphers(isSVMSSHOptionEnabled ? svmSecurity.isSshSecured() : null);
			// NIS status is derived by SecurityUtils from the NIS domain and FQDN plus the
			// name-service database and sources, not read as a stored flag.
			svmSecurityDto.setNisAuthenticationEnabled(SecurityUtils.isNisAuthenticationEnabled(svmSecurity.getNisDomain(), svmSecurity.getNisFqdn(), svmSecurity.getNameserviceDb(), svmSecurity
			    .getNameserviceSources()));
			svmSecurityDto.setFpolicyStatusActive(svmSecurity.isFpolicyStatusActive());
			final NFS nfs = new NFS();
			nfs.setEnabled(svmSecurity.isNfsEnabled());
			nfs.setKerberosv5Enabled(svmSecurity.isKerberosEnabled());
			svmSecurityDto.setNfs(nfs);

			final CIFS cifs = new CIFS();
			cifs.setEnabled(svmSecurity.isCifsEnabled());
			cifs.setLdapEncryptionEnabled(svmSecurity.isCifsLdapEncrypted());
			// Payload signing is reported true when LDAP is either signed or encrypted, so an SVM
			// that is encrypted but unsigned still shows signing enabled.
			cifs.setLdapPayloadSigningEnabled(svmSecurity.isCifsLdapSigned() || svmSecurity.isCifsLdapEncrypted());
			cifs.setNtlmAuthenticationEnabled(svmSecurity.isCifsNtlmEnabled());
			cifs.setSmbEncryptionRequired(svmSecurity.isSmbEncryptionRequired());
			cifs.setSmbSigningRequired(svmSecurity.isSmbSigningRequired());
			svmSecurityDto.setCifs(cifs);

			final ISCSI iscsi = new ISCSI();
			iscsi.setEnabled(svmSecurity.isIscsiEnabled());
			iscsi.setChapEnabled(svmSecurity.isIscsiChapEnabled());
			svmSecurityDto.setIscsi(iscsi);
		}
		return svmSecurityDto;
	}
	
  /**
   * Builds a fresh map from option name to value on every call, reading each of the fourteen
   * gating options from OptionManager. Every unset Boolean option defaults to true, so a check is
   * reported until it is explicitly switched off. MIN_NTP_SERVERS defaults to 3. Example: an unset
   * TELNET_ENABLED gives true and the telnet flag is reported; setting it to false makes callers
   * send null.
   */
  private Map<String, Object> getOptions() {
    Map<String, Object> options = new HashMap<>();
    Boolean isAsupHttpOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.ASUP_HTTPS_ENABLED.getName()))).orElse(true);
    options.put(OptionName.ASUP_HTTPS_ENABLED.getName(), isAsupHttpOptionEnabled);
    Boolean isTelnetOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.TELNET_ENABLED.getName()))).orElse(true);
    options.put(OptionName.TELNET_ENABLED.getName(), isTelnetOptionEnabled);
    Boolean isRshOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.RSH_ENABLED.getName()))).orElse(true);
    options.put(OptionName.RSH_ENABLED.getName(), isRshOptionEnabled);
    Boolean isCertificateIssuerTypeEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.CERTIFICATE_ISSUER_TYPE_ENABLED.getName()))).orElse(true);
    options.put(OptionName.CERTIFICATE_ISSUER_TYPE_ENABLED.getName(), isCertificateIssuerTypeEnabled);
    Boolean isCertificateExpiryMonitoringEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED.getName()))).orElse(true);
    options.put(OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED.getName(), isCertificateExpiryMonitoringEnabled);
    Boolean isMD5PasswordHashOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.MD5_PASSWORD_HASH_ENABLED.getName()))).orElse(true);
    options.put(OptionName.MD5_PASSWORD_HASH_ENABLED.getName(), isMD5PasswordHashOptionEnabled);
    Boolean isClusterPeerOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED.getName()))).orElse(true);
    options.put(OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED.getName(), isClusterPeerOptionEnabled);
    Boolean isDefaultAdminOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.DEFAULT_ADMIN_ENABLED.getName()))).orElse(true);
    options.put(OptionName.DEFAULT_ADMIN_ENABLED.getName(), isDefaultAdminOptionEnabled);
    Boolean isLoginBannerOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.LOGIN_BANNER_ENABLED.getName()))).orElse(true);
    options.put(OptionName.LOGIN_BANNER_ENABLED.getName(), isLoginBannerOptionEnabled);
    Boolean isLogForwardOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.LOG_FORWARD_ENABLED.getName()))).orElse(true);
    options.put(OptionName.LOG_FORWARD_ENABLED.getName(), isLogForwardOptionEnabled);
    Boolean isNTPOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.NETWORK_TIME_PROTOCOL_ENABLED.getName()))).orElse(true);
    options.put(OptionName.NETWORK_TIME_PROTOCOL_ENABLED.getName(), isNTPOptionEnabled);
    // The only Integer entry; callers cast it to Integer and read it only when the NTP option is
    // on.
    Integer minNtpServerCount = Optional.ofNullable((Integer)optionManager.getOptionValue(optionManager.getOption(OptionName.MIN_NTP_SERVERS.getName()))).orElse(3);
    options.put(OptionName.MIN_NTP_SERVERS.getName(), minNtpServerCount);
    Boolean isSSHOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.SSH_CIPHERS_ENABLED.getName()))).orElse(true);
    options.put(OptionName.SSH_CIPHERS_ENABLED.getName(), isSSHOptionEnabled);
    Boolean isFipsOptionEnabled = Optional.ofNullable((Boolean)optionManager.getOptionValue(optionManager.getOption(OptionName.GLOBAL_FIPS_ENABLED.getName()))).orElse(true);
    options.put(OptionName.GLOBAL_FIPS_ENABLED.getName(), isFipsOptionEnabled);
    return options;
  }
		    
  @Autowired
  public void setClusterDao(IClusterSecurityDao clusterDao) {
    this.clusterDao = clusterDao;
  }
}
