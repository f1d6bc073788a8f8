/*
 * Opens an authenticated vSphere SOAP session to a vCenter server and exposes facts read from it.
 * The connecting constructor builds the URL, downloads the server certificates, points a JAX-WS
 * port at the URL with session cookies and a connect timeout, fetches the ServiceContent, logs in,
 * and rejects any server whose API type is not VirtualCenter. The port and the ServiceContent are
 * kept in fields, and the getters and disconnect depend on them. Because of that, they need the
 * connecting constructor to have finished first.
 */
package com.soltevo.dfm.collector.vmware;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.collector.MsgKey;
import com.soltevo.dfm.collector.validators.NetworkDataValidationUtils;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.onaro.commons.framework.mgmt.CertificateDownloadingService;
import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

import jakarta.xml.ws.BindingProvider;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class VMWareService {

	private static final SystemLogger logger = SystemLogger.getLogger(VMWareService.class);
	
     /**
      * Set only by the connecting constructor. Logout uses this same port so that it closes the
      * session that was opened.
      */
     private VimPortType vimPort;

     private ServiceContent serviceContent;
     
	public VMWareService() {
	}
	
	public VMWareService(DataSourceInfo dataSourceInfo,
			Integer timeoutInSeconds, Integer socketTimeOutInMilliseconds) throws Exception{
		// Converting timeout and creating URL
		int vcenterConnectionTimeoutInMS = (int) TimeUnit.SECONDS.toMillis(timeoutInSeconds);
		String url = NetworkDataValidationUtils.createURL(dataSourceInfo);
		// Creating Managed Object Reference
		ManagedObjectReference serviceInstance = new ManagedObjectReference();
		// The fixed ServiceInstance reference is the root object that retrieveServiceContent
		// starts from.
		serviceInstance.setType("ServiceInstance");
		serviceInstance.setValue("ServiceInstance"); 

		// Downloading the certificates
		downloadCertificatesIfNecessary(url, dataSourceInfo, socketTimeOutInMilliseconds);
		// Initializing VimService object just before initiating connection with
		// vCenter.
		VimService vimService = new VimService();
		vimPort = vimService.getVimPort();
		{
			// Setting endpoint to url
			Map<String, Object> ctxt =
				((BindingProvider) vimPort).getRequestContext();
			ctxt.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
			// Keeps the session cookie set by login, so later calls on this port run as the
			// logged-in user.
			ctxt.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
			// The JAX-WS connect timeout is given in milliseconds, so for example a
			// timeoutInSeconds of 30 becomes 30000.
			ctxt.put("com.sun.xml.ws.connect.timeout", vcenterConnectionTimeoutInMS);
		}
		// Retrieving service content
		serviceContent = vimPort.retrieveServiceContent(serviceInstance);

		{
			// Logging in to vCenter
			vimPort.login(serviceContent.getSessionManager(),
				dataSourceInfo.getUserName(), dataSourceInfo.getPassword(),
				null);
		}
		logger.info("Successfully logged into vCenter : %s", dataSourceInfo.getHostNameOrIP());
		// Performs basic validations on the connected device.
		performBasicValidations();
	}
	
	/**
	 * Any failure, such as a malformed URL or a failed download, is logged with its cause and then
	 * rethrown as a connection error naming the host.
	 */
	private void downloadCertificatesIfNecessary(String urlString, DataSourceInfo dataInfo,
			Integer socketTimeOutInMilliseconds) throws Exception {
		try {
			URL url = new URL(urlString);
			CertificateDownloadingService certificateDownloadingService = CertificateDownloadingService.getInstance();
			certificateDownloadingService.downloadCertificates(url, socketTimeOutInMilliseconds);
		} catch (Exception e) {
			String errMessage = String.format("Exception during certificate download for URL - %s",urlString);
			logger.error(errMessage, e);
			throw new DfmCoreServerException(MsgKey.VCENTER_CONNECTION_ERROR.localize(dataInfo.getHostNameOrIP()));
		}
	}
	
	private void performBasicValidations() {
		
		AboutInfo aboutInfo = this.serviceContent.getAbout();
		
		String apiType;
		
		// The about info and its API type must both be present, otherwise the API error is thrown.
		// If the type is present, any value other than VirtualCenter is rejected, and the error
		// names the license product.
		if(aboutInfo != null && (apiType = aboutInfo.getApiType()) != null) {

				if(!apiType.equals("VirtualCenter")) {
					
					String errMsg = "VMware Device type: "+ aboutInfo.getLicenseProductName() + ", not supported by " +
					BrandApplicationConstants.getApplicationFullName();
					
					logger.error(errMsg);
					throw new DfmCoreServerException(MsgKey.VMWARE_DEVICE_TYPE_NOT_SUPPORTED.localize(aboutInfo.getLicenseProductName(),
							BrandApplicationConstants.getApplicationFullName()));
				}
		} else {
			
			logger.error("vCenter API version info can't be NULL.");
			throw new DfmCoreServerException(MsgKey.VCENTER_API_ERROR.localize());
		}
	}
	
	/**
	 * Ends the session opened by the constructor through its session manager.
	 */
	public void disconnect() throws RuntimeFaultFaultMsg {
		vimPort.logout(serviceContent.getSessionManager());
	}
	
	public ServiceContent getServiceContent(){
		return this.serviceContent;
	}
	
	public String getVCenterUUID() {
		String vCenterUUID = serviceContent.getAbout().getInstanceUuid();
		// A null, empty or whitespace-only UUID throws instead of being returned.
		if (StringUtils.isBlank(vCenterUUID)) {
			
			logger.error("VCenter UUID can't be NULL/EMPTY.");
			throw new DfmCoreServerException(MsgKey.VCENTER_UUID_ERROR.localize());
		}
		
		return vCenterUUID;
	}

	public String getVCenterVersion() {
		String vCenterVersion = serviceContent.getAbout().getVersion();
		// As with the UUID, a blank version is treated as an error and never returned.
		if (StringUtils.isBlank(vCenterVersion)) {

			logger.error("vCenter version can't be NULL/EMPTY");
			throw new DfmCoreServerException(MsgKey.VCENTER_NULL_VERSION_ERROR.localize());
		}
		return vCenterVersion;
	}
}
