package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**

ZAPI Request av-set-engine-options

@api av-set-engine-options
@family ontap-cluster
@status PUBLIC

Virus scan engine operations. Sets the engine's cache size, max recursion
limits, vendor specific operations, and boolean options on what types
of files should be scanned. 

**/
@Api ( "av-set-engine-options" )
@Family ( "ontap-cluster" )
@Status ( StatusEnum.PUBLIC )
@Errno ( { "EINTERNALERROR", "EOBJECTNOTFOUND" } ) 
public class AvSetEngineOptionsRequest
	implements APIRequest< AvSetEngineOptionsResponse > , Serializable
{

	// All inputs are optional nullable wrappers; an input left null is meant to be left out of the
	// call rather than sent as false or zero.
	private static final long serialVersionUID = 1L;

	
	/**
	 * Optional input. The memory limit for the engine in megabytes.
	 * 
	 */
	private Long cacheSize;
 	
	
	/**
	 * Optional input. Limit for the maximum number of files that the scanning
	 * engine will see in a compressed file. Specified as a no units i.e,
	 * "500". Defaults to the maximum.
	 * 
	 */
	private Long decompressedFileCountLimit;
 	
	
	/**
	 * Optional input. Limit for the maximum size in bytes of the uncompressed
	 * contents extracted from a container file for the engine to scan for
	 * viruses. Defaults to the maximum.
	 * 
	 */
	private Long decompressedFileSizeLimit;
 	
	
	/**
	 * Optional input. Limit for the maximum number that the scanning engine
	 * will scan for viruses by recursing into a compressed file and the
	 * containing files. Specified as a no units i.e, "500". Defaults to the
	 * maximum.
	 * 
	 */
	private Long decompressionLayersLimit;
 	
	
	/**
	 * Optional input. Size limit for decompressing vKernel files. This is the
	 * max sized kernel file that you wish to be decompressed for Virus scan
	 * checks. The engine will currently deny anything larger if they are
	 * compressed and do not match kernel headers. The default size is 20MB
	 * 
	 */
	private Long decompressionSizeFactor;
 	
	
	/**
	 * Optional input. Indicates whether groups of oversized jar, cab & nupkg
	 * files should be unpacked & scanned instead of approved as safe.
	 * Defaults to false.
	 * 
	 */
	private Boolean groupArchiveUnpack;
 	
	
	/**
	 * Optional input. Indicates whether the virus scanning engine should scan
	 * files using heuristics.
	 * 
	 */
	private Boolean heuristicAnalysis;
 	
	
	/**
	 * Optional input. Indicates whether  the virus scanning engine should scan
	 * files for spyware if signatures are provide by the updateurl.
	 * 
	 */
	private Boolean spywareEnabled;
 	
	
	/**
	 * Optional input. Indicates whether  the virus scanning engine should scan
	 * files using macros
	 * 
	 */
	private Boolean macroAnalysis;
 	
	
	/**
	 * Optional input. Indicates whether files greater than 2gb in size should
	 * be marked as clean
	 * 
	 */
	private Boolean markFilesGreaterThan2gbClean;
 	
	
	/**
	 * Optional input. Limit for the maximum number of levels of recursion for
	 * the virus scanning engine to scan. Defaults to the maximum. Specified as
	 * a no units i.e, "500".
	 * 
	 */
	private Long maxRecursionDepth;
 	
	
	/**
	 * Optional input. Limit for the maximum number of lines that will be
	 * scanned by the engine for Mime content. This parameter is multiplied by
	 * the max-recursion-depth to determine the maximum mime lines the plugin
	 * will scan.
	 * 
	 */
	private Long mimeLinesToScan;
 	
	
	/**
	 * Optional input. This is the name of the http proxy host that the vendor
	 * plug-in will use during updates.
	 * 
	 */
	private String proxyHost;
 	
	
	/**
	 * Optional input. This is the username the vendor plug-in will use for the
	 * http proxy during updates.
	 * 
	 */
	private String proxyLogin;
 	
	
	/**
	 * Optional input. This is the password the vendor plug-in will use for the
	 * http proxy during updates.
	 * 
	 */
	private String proxyPassword;
 	
	
	/**
	 * Optional input. This is the port number for the http proxy that the
	 * vendor plug-in will use during updates.
	 * 
	 */
	private Long proxyPort;
 	
	
	/**
	 * Optional input. Indicates whether Mime content scanning is to be
	 * performed. This option needs to be set to true for the engine to be able
	 * to enable dossier scanning. Defaults to true.
	 * 
	 */
	private Boolean scanMime;
 


	/**
	 * Sets the cacheSize value for this av-set-engine-options.
	 * 
	 * @param cacheSize   * Optional input. The memory limit for the engine in megabytes.
	 * 
	 */
	@Input ("cache-size")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setCacheSize ( Long cacheSize ) {
		// Megabytes according to the field documentation; the declared range is 0 to 2^32-1 and it
		// is not enforced in this setter.
		this.cacheSize = cacheSize;
	}

	/**
	 * @return Optional input. The memory limit for the engine in megabytes.
	 * 
	 */
	public Long getCacheSize ( ) {
		return cacheSize;
	}
	
	/**
	 * Set the <code>cacheSize</code> property
	 * @see getCacheSize/setCacheSize
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withCacheSize(Long passing_value) {
		cacheSize = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the decompressedFileCountLimit value for this av-set-engine-options.
	 * 
	 * @param decompressedFileCountLimit   * Optional input. Limit for the maximum number of files that the scanning
	 * engine will see in a compressed file. Specified as a no units i.e,
	 * "500". Defaults to the maximum.
	 * 
	 */
	@Input ("decompressed-file-count-limit")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setDecompressedFileCountLimit ( Long decompressedFileCountLimit ) {
		// A count with no unit, for example 500; the declared range is unsigned 32-bit and nothing
		// is validated here.
		this.decompressedFileCountLimit = decompressedFileCountLimit;
	}

	/**
	 * @return Optional input. Limit for the maximum number of files that the scanning
	 * engine will see in a compressed file. Specified as a no units i.e,
	 * "500". Defaults to the maximum.
	 * 
	 */
	public Long getDecompressedFileCountLimit ( ) {
		return decompressedFileCountLimit;
	}
	
	/**
	 * Set the <code>decompressedFileCountLimit</code> property
	 * @see getDecompressedFileCountLimit/setDecompressedFileCountLimit
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withDecompressedFileCountLimit(Long passing_value) {
		decompressedFileCountLimit = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the decompressedFileSizeLimit value for this av-set-engine-options.
	 * 
	 * @param decompressedFileSizeLimit   * Optional input. Limit for the maximum size in bytes of the uncompressed
	 * contents extracted from a container file for the engine to scan for
	 * viruses. Defaults to the maximum.
	 * 
	 */
	@Input ("decompressed-file-size-limit")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^63-1")
	public void setDecompressedFileSizeLimit ( Long decompressedFileSizeLimit ) {
		// Unlike the other limits, the declared range reaches 2^63-1, which is Long.MAX_VALUE, so
		// a negative Long is the only value outside the range and the setter does not reject it.
		this.decompressedFileSizeLimit = decompressedFileSizeLimit;
	}

	/**
	 * @return Optional input. Limit for the maximum size in bytes of the uncompressed
	 * contents extracted from a container file for the engine to scan for
	 * viruses. Defaults to the maximum.
	 * 
	 */
	public Long getDecompressedFileSizeLimit ( ) {
		return decompressedFileSizeLimit;
	}
	
	/**
	 * Set the <code>decompressedFileSizeLimit</code> property
	 * @see getDecompressedFileSizeLimit/setDecompressedFileSizeLimit
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withDecompressedFileSizeLimit(Long passing_value) {
		decompressedFileSizeLimit = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the decompressionLayersLimit value for this av-set-engine-options.
	 * 
	 * @param decompressionLayersLimit   * Optional input. Limit for the maximum number that the scanning engine
	 * will scan for viruses by recursing into a compressed file and the
	 * containing files. Specified as a no units i.e, "500". Defaults to the
	 * maximum.
	 * 
	 */
	@Input ("decompression-layers-limit")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setDecompressionLayersLimit ( Long decompressionLayersLimit ) {
		// Unsigned 32-bit range, so it is held in a Long; values are stored without any check.
		this.decompressionLayersLimit = decompressionLayersLimit;
	}

	/**
	 * @return Optional input. Limit for the maximum number that the scanning engine
	 * will scan for viruses by recursing into a compressed file and the
	 * containing files. Specified as a no units i.e, "500". Defaults to the
	 * maximum.
	 * 
	 */
	public Long getDecompressionLayersLimit ( ) {
		return decompressionLayersLimit;
	}
	
	/**
	 * Set the <code>decompressionLayersLimit</code> property
	 * @see getDecompressionLayersLimit/setDecompressionLayersLimit
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withDecompressionLayersLimit(Long passing_value) {
		decompressionLayersLimit = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the decompressionSizeFactor value for this av-set-engine-options.
	 * 
	 * @param decompressionSizeFactor   * Optional input. Size limit for decompressing vKernel files. This is the
	 * max sized kernel file that you wish to be decompressed for Virus scan
	 * checks. The engine will currently deny anything larger if they are
	 * compressed and do not match kernel headers. The default size is 20MB
	 * 
	 */
	@Input ("decompression-size-factor")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setDecompressionSizeFactor ( Long decompressionSizeFactor ) {
		// Declared as an integer even though the default is described as 20MB; the unit is not
		// checked or converted here.
		this.decompressionSizeFactor = decompressionSizeFactor;
	}

	/**
	 * @return Optional input. Size limit for decompressing vKernel files. This is the
	 * max sized kernel file that you wish to be decompressed for Virus scan
	 * checks. The engine will currently deny anything larger if they are
	 * compressed and do not match kernel headers. The default size is 20MB
	 * 
	 */
	public Long getDecompressionSizeFactor ( ) {
		return decompressionSizeFactor;
	}
	
	/**
	 * Set the <code>decompressionSizeFactor</code> property
	 * @see getDecompressionSizeFactor/setDecompressionSizeFactor
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withDecompressionSizeFactor(Long passing_value) {
		decompressionSizeFactor = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the groupArchiveUnpack value for this av-set-engine-options.
	 * 
	 * @param groupArchiveUnpack   * Optional input. Indicates whether groups of oversized jar, cab & nupkg
	 * files should be unpacked & scanned instead of approved as safe.
	 * Defaults to false.
	 * 
	 */
	@Input ("group-archive-unpack")
	@Type ("boolean")
	@Optional 
	public void setGroupArchiveUnpack ( Boolean groupArchiveUnpack ) {
		// A null here leaves the documented default of false to the server, and null is different
		// from passing an explicit false.
		this.groupArchiveUnpack = groupArchiveUnpack;
	}

	/**
	 * @return Optional input. Indicates whether groups of oversized jar, cab & nupkg
	 * files should be unpacked & scanned instead of approved as safe.
	 * Defaults to false.
	 * 
	 */
	public Boolean isGroupArchiveUnpack ( ) {
		return groupArchiveUnpack;
	}
	
	/**
	 * Set the <code>groupArchiveUnpack</code> property
	 * @see isGroupArchiveUnpack/setGroupArchiveUnpack
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withGroupArchiveUnpack(Boolean passing_value) {
		groupArchiveUnpack = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the heuristicAnalysis value for this av-set-engine-options.
	 * 
	 * @param heuristicAnalysis   * Optional input. Indicates whether the virus scanning engine should scan
	 * files using heuristics.
	 * 
	 */
	@Input ("heuristic-analysis")
	@Type ("boolean")
	@Optional 
	public void setHeuristicAnalysis ( Boolean heuristicAnalysis ) {
		this.heuristicAnalysis = heuristicAnalysis;
	}

	/**
	 * @return Optional input. Indicates whether the virus scanning engine should scan
	 * files using heuristics.
	 * 
	 */
	public Boolean isHeuristicAnalysis ( ) {
		return heuristicAnalysis;
	}
	
	/**
	 * Set the <code>heuristicAnalysis</code> property
	 * @see isHeuristicAnalysis/setHeuristicAnalysis
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withHeuristicAnalysis(Boolean passing_value) {
		heuristicAnalysis = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the spywareEnabled value for this av-set-engine-options.
	 * 
	 * @param spywareEnabled   * Optional input. Indicates whether  the virus scanning engine should scan
	 * files for spyware if signatures are provide by the updateurl.
	 * 
	 */
	@Input ("is-spyware-enabled")
	@Type ("boolean")
	@Optional 
	public void setSpywareEnabled ( Boolean spywareEnabled ) {
		// The wire name is is-spyware-enabled while the accessor is isSpywareEnabled; the Input
		// annotation controls the element name, not the Java name.
		this.spywareEnabled = spywareEnabled;
	}

	/**
	 * @return Optional input. Indicates whether  the virus scanning engine should scan
	 * files for spyware if signatures are provide by the updateurl.
	 * 
	 */
	public Boolean isSpywareEnabled ( ) {
		return spywareEnabled;
	}
	
	/**
	 * Set the <code>spywareEnabled</code> property
	 * @see isSpywareEnabled/setSpywareEnabled
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withSpywareEnabled(Boolean passing_value) {
		spywareEnabled = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the macroAnalysis value for this av-set-engine-options.
	 * 
	 * @param macroAnalysis   * Optional input. Indicates whether  the virus scanning engine should scan
	 * files using macros
	 * 
	 */
	@Input ("macro-analysis")
	@Type ("boolean")
	@Optional 
	public void setMacroAnalysis ( Boolean macroAnalysis ) {
		this.macroAnalysis = macroAnalysis;
	}

	/**
	 * @return Optional input. Indicates whether  the virus scanning engine should scan
	 * files using macros
	 * 
	 */
	public Boolean isMacroAnalysis ( ) {
		return macroAnalysis;
	}
	
	/**
	 * Set the <code>macroAnalysis</code> property
	 * @see isMacroAnalysis/setMacroAnalysis
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withMacroAnalysis(Boolean passing_value) {
		macroAnalysis = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the markFilesGreaterThan2gbClean value for this av-set-engine-options.
	 * 
	 * @param markFilesGreaterThan2gbClean   * Optional input. Indicates whether files greater than 2gb in size should
	 * be marked as clean
	 * 
	 */
	@Input ("mark-files-greater-than-2gb-clean")
	@Type ("boolean")
	@Optional 
	public void setMarkFilesGreaterThan2gbClean ( Boolean markFilesGreaterThan2gbClean ) {
		this.markFilesGreaterThan2gbClean = markFilesGreaterThan2gbClean;
	}

	/**
	 * @return Optional input. Indicates whether files greater than 2gb in size should
	 * be marked as clean
	 * 
	 */
	public Boolean isMarkFilesGreaterThan2gbClean ( ) {
		return markFilesGreaterThan2gbClean;
	}
	
	/**
	 * Set the <code>markFilesGreaterThan2gbClean</code> property
	 * @see isMarkFilesGreaterThan2gbClean/setMarkFilesGreaterThan2gbClean
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withMarkFilesGreaterThan2gbClean(Boolean passing_value) {
		markFilesGreaterThan2gbClean = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the maxRecursionDepth value for this av-set-engine-options.
	 * 
	 * @param maxRecursionDepth   * Optional input. Limit for the maximum number of levels of recursion for
	 * the virus scanning engine to scan. Defaults to the maximum. Specified as
	 * a no units i.e, "500".
	 * 
	 */
	@Input ("max-recursion-depth")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setMaxRecursionDepth ( Long maxRecursionDepth ) {
		// The mime-lines-to-scan value is multiplied by this depth, so changing either one changes
		// the effective mime line budget; for example 100 lines with depth 5 allows 500 lines.
		this.maxRecursionDepth = maxRecursionDepth;
	}

	/**
	 * @return Optional input. Limit for the maximum number of levels of recursion for
	 * the virus scanning engine to scan. Defaults to the maximum. Specified as
	 * a no units i.e, "500".
	 * 
	 */
	public Long getMaxRecursionDepth ( ) {
		return maxRecursionDepth;
	}
	
	/**
	 * Set the <code>maxRecursionDepth</code> property
	 * @see getMaxRecursionDepth/setMaxRecursionDepth
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withMaxRecursionDepth(Long passing_value) {
		maxRecursionDepth = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the mimeLinesToScan value for this av-set-engine-options.
	 * 
	 * @param mimeLinesToScan   * Optional input. Limit for the maximum number of lines that will be
	 * scanned by the engine for Mime content. This parameter is multiplied by
	 * the max-recursion-depth to determine the maximum mime lines the plugin
	 * will scan.
	 * 
	 */
	@Input ("mime-lines-to-scan")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setMimeLinesToScan ( Long mimeLinesToScan ) {
		// Effective limit is this value times max-recursion-depth, for example 200 times 3 gives
		// 600 lines; the two are not checked against each other here.
		this.mimeLinesToScan = mimeLinesToScan;
	}

	/**
	 * @return Optional input. Limit for the maximum number of lines that will be
	 * scanned by the engine for Mime content. This parameter is multiplied by
	 * the max-recursion-depth to determine the maximum mime lines the plugin
	 * will scan.
	 * 
	 */
	public Long getMimeLinesToScan ( ) {
		return mimeLinesToScan;
	}
	
	/**
	 * Set the <code>mimeLinesToScan</code> property
	 * @see getMimeLinesToScan/setMimeLinesToScan
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withMimeLinesToScan(Long passing_value) {
		mimeLinesToScan = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the proxyHost value for this av-set-engine-options.
	 * 
	 * @param proxyHost   * Optional input. This is the name of the http proxy host that the vendor
	 * plug-in will use during updates.
	 * 
	 */
	@Input ("proxy-host")
	@Type ("string")
	@Optional 
	public void setProxyHost ( String proxyHost ) {
		this.proxyHost = proxyHost;
	}

	/**
	 * @return Optional input. This is the name of the http proxy host that the vendor
	 * plug-in will use during updates.
	 * 
	 */
	public String getProxyHost ( ) {
		return proxyHost;
	}
	
	/**
	 * Set the <code>proxyHost</code> property
	 * @see getProxyHost/setProxyHost
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withProxyHost(String passing_value) {
		proxyHost = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the proxyLogin value for this av-set-engine-options.
	 * 
	 * @param proxyLogin   * Optional input. This is the username the vendor plug-in will use for the
	 * http proxy during updates.
	 * 
	 */
	@Input ("proxy-login")
	@Type ("string")
	@Optional 
	public void setProxyLogin ( String proxyLogin ) {
		this.proxyLogin = proxyLogin;
	}

	/**
	 * @return Optional input. This is the username the vendor plug-in will use for the
	 * http proxy during updates.
	 * 
	 */
	public String getProxyLogin ( ) {
		return proxyLogin;
	}
	
	/**
	 * Set the <code>proxyLogin</code> property
	 * @see getProxyLogin/setProxyLogin
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withProxyLogin(String passing_value) {
		proxyLogin = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the proxyPassword value for this av-set-engine-options.
	 * 
	 * @param proxyPassword   * Optional input. This is the password the vendor plug-in will use for the
	 * http proxy during updates.
	 * 
	 */
	@Input ("proxy-password")
	@Type ("string")
	@Optional 
	public void setProxyPassword ( String proxyPassword ) {
		// Stored in plain form in this object, and it takes part in equals and hashCode like every
		// other input.
		this.proxyPassword = proxyPassword;
	}

	/**
	 * @return Optional input. This is the password the vendor plug-in will use for the
	 * http proxy during updates.
	 * 
	 */
	public String getProxyPassword ( ) {
		return proxyPassword;
	}
	
	/**
	 * Set the <code>proxyPassword</code> property
	 * @see getProxyPassword/setProxyPassword
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withProxyPassword(String passing_value) {
		proxyPassword = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the proxyPort value for this av-set-engine-options.
	 * 
	 * @param proxyPort   * Optional input. This is the port number for the http proxy that the
	 * vendor plug-in will use during updates.
	 * 
	 */
	@Input ("proxy-port")
	@Type ("integer")
	@Optional 
	@Range( min = "0" , max = "2^32-1")
	public void setProxyPort ( Long proxyPort ) {
		// The declared range is 0 to 2^32-1, which is wider than the 0 to 65535 range of TCP
		// ports, and this setter adds no narrower check.
		this.proxyPort = proxyPort;
	}

	/**
	 * @return Optional input. This is the port number for the http proxy that the
	 * vendor plug-in will use during updates.
	 * 
	 */
	public Long getProxyPort ( ) {
		return proxyPort;
	}
	
	/**
	 * Set the <code>proxyPort</code> property
	 * @see getProxyPort/setProxyPort
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withProxyPort(Long passing_value) {
		proxyPort = passing_value;
 		return this;
	}
	
	


	/**
	 * Sets the scanMime value for this av-set-engine-options.
	 * 
	 * @param scanMime   * Optional input. Indicates whether Mime content scanning is to be
	 * performed. This option needs to be set to true for the engine to be able
	 * to enable dossier scanning. Defaults to true.
	 * 
	 */
	@Input ("scan-mime")
	@Type ("boolean")
	@Optional 
	public void setScanMime ( Boolean scanMime ) {
		// Null leaves the documented default of true to the server; explicitly passing false also
		// stops the engine from enabling dossier scanning.
		this.scanMime = scanMime;
	}

	/**
	 * @return Optional input. Indicates whether Mime content scanning is to be
	 * performed. This option needs to be set to true for the engine to be able
	 * to enable dossier scanning. Defaults to true.
	 * 
	 */
	public Boolean isScanMime ( ) {
		return scanMime;
	}
	
	/**
	 * Set the <code>scanMime</code> property
	 * @see isScanMime/setScanMime
	 * @param passing_value Setting value.
	 */
	public AvSetEngineOptionsRequest withScanMime(Boolean passing_value) {
		scanMime = passing_value;
 		return this;
	}
	
	

	// Equality needs all seventeen inputs to match, null matching null; this includes
	// proxyPassword.
	@Override
	public boolean equals ( Object obj ) {
		if ( obj == this ) {
			return true;
		}
		if ( ! ( obj instanceof AvSetEngineOptionsRequest ) ) {
			return false;
		}

		AvSetEngineOptionsRequest that = ( AvSetEngineOptionsRequest ) obj;

		// The order of append calls must stay the same as in hashCode; an input added here but not
		// there would break the equals and hashCode contract.
		return new EqualsBuilder( )
				.append( this.cacheSize , that.cacheSize )
				.append( this.decompressedFileCountLimit , that.decompressedFileCountLimit )
				.append( this.decompressedFileSizeLimit , that.decompressedFileSizeLimit )
				.append( this.decompressionLayersLimit , that.decompressionLayersLimit )
				.append( this.decompressionSizeFactor , that.decompressionSizeFactor )
				.append( this.groupArchiveUnpack , that.groupArchiveUnpack )
				.append( this.heuristicAnalysis , that.heuristicAnalysis )
				.append( this.spywareEnabled , that.spywareEnabled )
				.append( this.macroAnalysis , that.macroAnalysis )
				.append( this.markFilesGreaterThan2gbClean , that.markFilesGreaterThan2gbClean )
				.append( this.maxRecursionDepth , that.maxRecursionDepth )
				.append( this.mimeLinesToScan , that.mimeLinesToScan )
				.append( this.proxyHost , that.proxyHost )
				.append( this.proxyLogin , that.proxyLogin )
				.append( this.proxyPassword , that.proxyPassword )
				.append( this.proxyPort , that.proxyPort )
				.append( this.scanMime , that.scanMime )
				.isEquals( );		
	}

	@Override
	public int hashCode( ) {
		// Hashes the same seventeen fields as equals; changing a field after insertion into a
		// hashed collection loses the entry.
		return new HashCodeBuilder( )
				.append( this.cacheSize )
				.append( this.decompressedFileCountLimit )
				.append( this.decompressedFileSizeLimit )
				.append( this.decompressionLayersLimit )
				.append( this.decompressionSizeFactor )
				.append( this.groupArchiveUnpack )
				.append( this.heuristicAnalysis )
				.append( this.spywareEnabled )
				.append( this.macroAnalysis )
				.append( this.markFilesGreaterThan2gbClean )
				.append( this.maxRecursionDepth )
				.append( this.mimeLinesToScan )
				.append( this.proxyHost )
				.append( this.proxyLogin )
				.append( this.proxyPassword )
				.append( this.proxyPort )
				.append( this.scanMime )
				.toHashCode( );
	}
}
