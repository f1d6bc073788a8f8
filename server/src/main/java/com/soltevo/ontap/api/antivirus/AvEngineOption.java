package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The attributes of the AV engine
 *
 */
@Typedef("av-engine-option")
public class AvEngineOption implements Serializable {
	
	/**
	 * Bumping this value makes previously serialized instances fail to deserialize, so it stays
	 * fixed while the field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field is a wrapper type, so null means the attribute was not set and is distinct from
	 * zero or false.
	 */
	private Long cacheSize;
	/**
	 * Unsigned 32-bit attributes are held in Long because their range max of 2^32-1 does not fit
	 * in a signed Integer.
	 */
	private Long decompressedFileCountLimit;
	private Long decompressedFileSizeLimit;
	/**
	 * A limit of 0 is inside the declared range, so zero is a legal value here and cannot stand in
	 * for "unset"; only null does that.
	 */
	private Long decompressionLayersLimit;
	private Long decompressionSizeFactor;
	/**
	 * Boolean attributes use "is" getters but keep the nullable Boolean type, so callers must
	 * check for null before unboxing.
	 */
	private Boolean groupArchiveUnpack;
	private Boolean heuristicAnalysis;
	/**
	 * The element name is is-spyware-enabled while the field drops the "is" prefix; the element
	 * string in the setter annotation is what ties them together.
	 */
	private Boolean spywareEnabled;
	private Boolean macroAnalysis;
	private Boolean markFilesGreaterThan2gbClean;
	private Long maxRecursionDepth;
	private Long mimeLinesToScan;
	/**
	 * Proxy credentials are plain Strings stored as given; they also take part in equals and
	 * hashCode like every other field.
	 */
	private String proxyHost;
	private String proxyLogin;
	private String proxyPassword;
	/**
	 * The port shares the generic 0 to 2^32-1 range of the other integers, so no narrower port
	 * range is enforced by this class.
	 */
	private Long proxyPort;
	private Boolean scanMime;

	/**
	 * 
	 * <p>Attribute: cache-size</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Size of the scan cache for the AV engine</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("cache-size")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setCacheSize(Long cacheSize) {
		// The setter stores the value without checking the declared range; the Range annotation
		// only describes it.
		this.cacheSize = cacheSize;
	}
	
	/**
	 * 
	 * <p>Attribute: cache-size</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Size of the scan cache for the AV engine</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getCacheSize() {
		return this.cacheSize;
	}
	
	/**
	 * 
	 * <p>Attribute: cache-size</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Size of the scan cache for the AV engine</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEngineOption withCacheSize(Long cacheSize) {
		// The with-methods assign exactly like the setters and return this, so calls can be
		// chained, for example new AvEngineOption().withCacheSize(1024L).withScanMime(true).
		this.cacheSize = cacheSize;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: decompressed-file-count-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum number of files in a multi file archive which will be decompressed and scanned</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("decompressed-file-count-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDecompressedFileCountLimit(Long decompressedFileCountLimit) {
		this.decompressedFileCountLimit = decompressedFileCountLimit;
	}
	
	/**
	 * 
	 * <p>Attribute: decompressed-file-count-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum number of files in a multi file archive which will be decompressed and scanned</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getDecompressedFileCountLimit() {
		return this.decompressedFileCountLimit;
	}
	
	/**
	 * 
	 * <p>Attribute: decompressed-file-count-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum number of files in a multi file archive which will be decompressed and scanned</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEngineOption withDecompressedFileCountLimit(Long decompressedFileCountLimit) {
		this.decompressedFileCountLimit = decompressedFileCountLimit;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: decompressed-file-size-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum size (in bytes) of an archive which will be decompressed and scanned</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^63-1</p>
	 * 
	 */
	@Element("decompressed-file-size-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setDecompressedFileSizeLimit(Long decompressedFileSizeLimit) {
		// This is the one integer attribute with range max 2^63-1, the full positive span of Long,
		// so any non-negative Long is allowed.
		this.decompressedFileSizeLimit = decompressedFileSizeLimit;
	}
	
	/**
	 * 
	 * <p>Attribute: decompressed-file-size-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum size (in bytes) of an archive which will be decompressed and scanned</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^63-1</p>
	 * 
	 */
	public Long getDecompressedFileSizeLimit() {
		return this.decompressedFileSizeLimit;
	}
	
	/**
	 * 
	 * <p>Attribute: decompressed-file-size-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum size (in bytes) of an archive which will be decompressed and scanned</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^63-1</p>
	 * 
	 */
	public AvEngineOption withDecompressedFileSizeLimit(Long decompressedFileSizeLimit) {
		this.decompressedFileSizeLimit = decompressedFileSizeLimit;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: decompression-layers-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum number of archives inside archives</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("decompression-layers-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDecompressionLayersLimit(Long decompressionLayersLimit) {
		this.decompressionLayersLimit = decompressionLayersLimit;
	}
	
	/**
	 * 
	 * <p>Attribute: decompression-layers-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum number of archives inside archives</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getDecompressionLayersLimit() {
		return this.decompressionLayersLimit;
	}
	
	/**
	 * 
	 * <p>Attribute: decompression-layers-limit</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Maximum number of archives inside archives</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEngineOption withDecompressionLayersLimit(Long decompressionLayersLimit) {
		this.decompressionLayersLimit = decompressionLayersLimit;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: decompression-size-factor</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Sets the maximum compression ratio an archive can reach</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("decompression-size-factor")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setDecompressionSizeFactor(Long decompressionSizeFactor) {
		this.decompressionSizeFactor = decompressionSizeFactor;
	}
	
	/**
	 * 
	 * <p>Attribute: decompression-size-factor</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Sets the maximum compression ratio an archive can reach</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getDecompressionSizeFactor() {
		return this.decompressionSizeFactor;
	}
	
	/**
	 * 
	 * <p>Attribute: decompression-size-factor</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Sets the maximum compression ratio an archive can reach</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEngineOption withDecompressionSizeFactor(Long decompressionSizeFactor) {
		this.decompressionSizeFactor = decompressionSizeFactor;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: group-archive-unpack</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the AV engine should unpack archives such as .zip, .rar etc</p>
	 * 
	 */
	@Element("group-archive-unpack")
	@Type("boolean")
	@Optional
	public void setGroupArchiveUnpack(Boolean groupArchiveUnpack) {
		this.groupArchiveUnpack = groupArchiveUnpack;
	}
	
	/**
	 * 
	 * <p>Attribute: group-archive-unpack</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the AV engine should unpack archives such as .zip, .rar etc</p>
	 * 
	 */
	public Boolean isGroupArchiveUnpack() {
		return this.groupArchiveUnpack;
	}
	
	/**
	 * 
	 * <p>Attribute: group-archive-unpack</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the AV engine should unpack archives such as .zip, .rar etc</p>
	 * 
	 */
	public AvEngineOption withGroupArchiveUnpack(Boolean groupArchiveUnpack) {
		this.groupArchiveUnpack = groupArchiveUnpack;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: heuristic-analysis</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Use heuristic analysis</p>
	 * 
	 */
	@Element("heuristic-analysis")
	@Type("boolean")
	@Optional
	public void setHeuristicAnalysis(Boolean heuristicAnalysis) {
		this.heuristicAnalysis = heuristicAnalysis;
	}
	
	/**
	 * 
	 * <p>Attribute: heuristic-analysis</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Use heuristic analysis</p>
	 * 
	 */
	public Boolean isHeuristicAnalysis() {
		return this.heuristicAnalysis;
	}
	
	/**
	 * 
	 * <p>Attribute: heuristic-analysis</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Use heuristic analysis</p>
	 * 
	 */
	public AvEngineOption withHeuristicAnalysis(Boolean heuristicAnalysis) {
		this.heuristicAnalysis = heuristicAnalysis;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: is-spyware-enabled</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should search for spyware</p>
	 * 
	 */
	@Element("is-spyware-enabled")
	@Type("boolean")
	@Optional
	public void setSpywareEnabled(Boolean spywareEnabled) {
		this.spywareEnabled = spywareEnabled;
	}
	
	/**
	 * 
	 * <p>Attribute: is-spyware-enabled</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should search for spyware</p>
	 * 
	 */
	public Boolean isSpywareEnabled() {
		return this.spywareEnabled;
	}
	
	/**
	 * 
	 * <p>Attribute: is-spyware-enabled</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should search for spyware</p>
	 * 
	 */
	public AvEngineOption withSpywareEnabled(Boolean spywareEnabled) {
		this.spywareEnabled = spywareEnabled;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: macro-analysis</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should perform macro analysis</p>
	 * 
	 */
	@Element("macro-analysis")
	@Type("boolean")
	@Optional
	public void setMacroAnalysis(Boolean macroAnalysis) {
		this.macroAnalysis = macroAnalysis;
	}
	
	/**
	 * 
	 * <p>Attribute: macro-analysis</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should perform macro analysis</p>
	 * 
	 */
	public Boolean isMacroAnalysis() {
		return this.macroAnalysis;
	}
	
	/**
	 * 
	 * <p>Attribute: macro-analysis</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should perform macro analysis</p>
	 * 
	 */
	public AvEngineOption withMacroAnalysis(Boolean macroAnalysis) {
		this.macroAnalysis = macroAnalysis;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: mark-files-greater-than-2gb-clean</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether to mark files greater than 2GB as clean without scanning them</p>
	 * 
	 */
	@Element("mark-files-greater-than-2gb-clean")
	@Type("boolean")
	@Optional
	public void setMarkFilesGreaterThan2gbClean(Boolean markFilesGreaterThan2gbClean) {
		// Setting this to null leaves the attribute absent, which is not the same as an explicit
		// false.
		this.markFilesGreaterThan2gbClean = markFilesGreaterThan2gbClean;
	}
	
	/**
	 * 
	 * <p>Attribute: mark-files-greater-than-2gb-clean</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether to mark files greater than 2GB as clean without scanning them</p>
	 * 
	 */
	public Boolean isMarkFilesGreaterThan2gbClean() {
		return this.markFilesGreaterThan2gbClean;
	}
	
	/**
	 * 
	 * <p>Attribute: mark-files-greater-than-2gb-clean</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether to mark files greater than 2GB as clean without scanning them</p>
	 * 
	 */
	public AvEngineOption withMarkFilesGreaterThan2gbClean(Boolean markFilesGreaterThan2gbClean) {
		this.markFilesGreaterThan2gbClean = markFilesGreaterThan2gbClean;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: max-recursion-depth</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Specifies how deep the engine should seek for AV restricted types (e.g. archives inside archives)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("max-recursion-depth")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaxRecursionDepth(Long maxRecursionDepth) {
		this.maxRecursionDepth = maxRecursionDepth;
	}
	
	/**
	 * 
	 * <p>Attribute: max-recursion-depth</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Specifies how deep the engine should seek for AV restricted types (e.g. archives inside archives)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getMaxRecursionDepth() {
		return this.maxRecursionDepth;
	}
	
	/**
	 * 
	 * <p>Attribute: max-recursion-depth</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Specifies how deep the engine should seek for AV restricted types (e.g. archives inside archives)</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEngineOption withMaxRecursionDepth(Long maxRecursionDepth) {
		this.maxRecursionDepth = maxRecursionDepth;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: mime-lines-to-scan</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Number of lines of data file to test to determine whether file is scannable</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("mime-lines-to-scan")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMimeLinesToScan(Long mimeLinesToScan) {
		this.mimeLinesToScan = mimeLinesToScan;
	}
	
	/**
	 * 
	 * <p>Attribute: mime-lines-to-scan</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Number of lines of data file to test to determine whether file is scannable</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getMimeLinesToScan() {
		return this.mimeLinesToScan;
	}
	
	/**
	 * 
	 * <p>Attribute: mime-lines-to-scan</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: Number of lines of data file to test to determine whether file is scannable</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEngineOption withMimeLinesToScan(Long mimeLinesToScan) {
		this.mimeLinesToScan = mimeLinesToScan;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-host</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Hostname of the http-proxy</p>
	 * 
	 */
	@Element("proxy-host")
	@Type("string")
	@Optional
	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-host</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Hostname of the http-proxy</p>
	 * 
	 */
	public String getProxyHost() {
		return this.proxyHost;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-host</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Hostname of the http-proxy</p>
	 * 
	 */
	public AvEngineOption withProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-login</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Username to use for http-proxy authentication</p>
	 * 
	 */
	@Element("proxy-login")
	@Type("string")
	@Optional
	public void setProxyLogin(String proxyLogin) {
		this.proxyLogin = proxyLogin;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-login</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Username to use for http-proxy authentication</p>
	 * 
	 */
	public String getProxyLogin() {
		return this.proxyLogin;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-login</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Username to use for http-proxy authentication</p>
	 * 
	 */
	public AvEngineOption withProxyLogin(String proxyLogin) {
		this.proxyLogin = proxyLogin;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-password</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Password to use for http-proxy authentication</p>
	 * 
	 */
	@Element("proxy-password")
	@Type("string")
	@Optional
	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-password</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Password to use for http-proxy authentication</p>
	 * 
	 */
	public String getProxyPassword() {
		return this.proxyPassword;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-password</p>
	 * <p>Type: string</p>
	 * <p>Required: false</p>
	 * <p>Description: Password to use for http-proxy authentication</p>
	 * 
	 */
	public AvEngineOption withProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-port</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: The port of the http-proxy</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	@Element("proxy-port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setProxyPort(Long proxyPort) {
		this.proxyPort = proxyPort;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-port</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: The port of the http-proxy</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public Long getProxyPort() {
		return this.proxyPort;
	}
	
	/**
	 * 
	 * <p>Attribute: proxy-port</p>
	 * <p>Type: integer</p>
	 * <p>Required: false</p>
	 * <p>Description: The port of the http-proxy</p>
	 * <p>Range min: 0</p>
	 * <p>Range max: 2^32-1</p>
	 * 
	 */
	public AvEngineOption withProxyPort(Long proxyPort) {
		this.proxyPort = proxyPort;
		return this;
	}
	
	/**
	 * 
	 * <p>Attribute: scan-mime</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should scan the files with a mime file type</p>
	 * 
	 */
	@Element("scan-mime")
	@Type("boolean")
	@Optional
	public void setScanMime(Boolean scanMime) {
		this.scanMime = scanMime;
	}
	
	/**
	 * 
	 * <p>Attribute: scan-mime</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should scan the files with a mime file type</p>
	 * 
	 */
	public Boolean isScanMime() {
		return this.scanMime;
	}
	
	/**
	 * 
	 * <p>Attribute: scan-mime</p>
	 * <p>Type: boolean</p>
	 * <p>Required: false</p>
	 * <p>Description: Defines whether the engine should scan the files with a mime file type</p>
	 * 
	 */
	public AvEngineOption withScanMime(Boolean scanMime) {
		this.scanMime = scanMime;
		return this;
	}
	
	/**
	 * Two options are equal only when all seventeen fields match, with null equal only to null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test returns false for null and also accepts subclasses.
		if (!(obj instanceof AvEngineOption)) {
			return false;
		}
		AvEngineOption rhs = ((AvEngineOption) obj);
		// Any field added to the class must be appended here and in hashCode in the same way, or
		// equal objects could hash differently.
		return new EqualsBuilder()
				.append(this.cacheSize, rhs.cacheSize)
				.append(this.decompressedFileCountLimit, rhs.decompressedFileCountLimit)
				.append(this.decompressedFileSizeLimit, rhs.decompressedFileSizeLimit)
				.append(this.decompressionLayersLimit, rhs.decompressionLayersLimit)
				.append(this.decompressionSizeFactor, rhs.decompressionSizeFactor)
				.append(this.groupArchiveUnpack, rhs.groupArchiveUnpack)
				.append(this.heuristicAnalysis, rhs.heuristicAnalysis)
				.append(this.spywareEnabled, rhs.spywareEnabled)
				.append(this.macroAnalysis, rhs.macroAnalysis)
				.append(this.markFilesGreaterThan2gbClean, rhs.markFilesGreaterThan2gbClean)
				.append(this.maxRecursionDepth, rhs.maxRecursionDepth)
				.append(this.mimeLinesToScan, rhs.mimeLinesToScan)
				.append(this.proxyHost, rhs.proxyHost)
				.append(this.proxyLogin, rhs.proxyLogin)
				.append(this.proxyPassword, rhs.proxyPassword)
				.append(this.proxyPort, rhs.proxyPort)
				.append(this.scanMime, rhs.scanMime)
				.isEquals();
	}

	/**
	 * Hashes the same fields that equals compares, which keeps equal objects at equal hash codes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.cacheSize)
				.append(this.decompressedFileCountLimit)
				.append(this.decompressedFileSizeLimit)
				.append(this.decompressionLayersLimit)
				.append(this.decompressionSizeFactor)
				.append(this.groupArchiveUnpack)
				.append(this.heuristicAnalysis)
				.append(this.spywareEnabled)
				.append(this.macroAnalysis)
				.append(this.markFilesGreaterThan2gbClean)
				.append(this.maxRecursionDepth)
				.append(this.mimeLinesToScan)
				.append(this.proxyHost)
				.append(this.proxyLogin)
				.append(this.proxyPassword)
				.append(this.proxyPort)
				.append(this.scanMime)
				.toHashCode();
	}
	
}
