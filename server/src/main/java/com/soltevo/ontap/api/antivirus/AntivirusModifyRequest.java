/*
 * Builds the input for the antivirus-modify call from sixteen optional settings. Each setting is a
 * nullable field that stays null until set, so a request can carry any subset. Every field has an
 * annotated setter naming its input element and wire type, a getter (is-prefixed for the Boolean
 * ones), and a with-method that assigns the same field and returns this, so settings can be
 * chained on one instance. The class is tied to AntivirusModifyResponse through its APIRequest
 * type parameter and repeats that class's api name, family, status and error-code list. equals and
 * hashCode cover all sixteen fields in one order.
 */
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

@Api("antivirus-modify")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AntivirusModifyRequest implements APIRequest<AntivirusModifyResponse>, Serializable {

    // A fixed serialVersionUID keeps the runtime from deriving one from the class layout, so
    // adding a field does not by itself change the id.
    private static final long serialVersionUID = 1L;

    // Long is used rather than Integer because the declared ceiling 2^32-1 (4294967295) exceeds
    // Integer.MAX_VALUE of 2^31-1. The same holds for every Long field below that carries this
    // range.
    private Long cacheSize;

    // The range and the optional marker exist only as annotations. The setter stores whatever it
    // receives, so a negative number or a value above 2^32-1 is kept unchanged here.
    @Input("cache-size")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="2^32-1"
            )
    public void setCacheSize(Long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public Long getCacheSize() {
        return this.cacheSize;
    }

    // Mutates this instance rather than returning a copy. A chain such as new
    // AntivirusModifyRequest().withCacheSize(10L).withScanMime(true) therefore ends with both
    // fields set on the one object.
    public AntivirusModifyRequest withCacheSize(Long cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    // Boolean fields are boxed, so an unset value stays null and differs from an explicit false.
    private Boolean groupArchiveUnpack;

    @Input("group-archive-unpack")
    @Type("boolean")
    @Optional
    public void setGroupArchiveUnpack(Boolean groupArchiveUnpack) {
        this.groupArchiveUnpack = groupArchiveUnpack;
    }

    // Returns null when the flag was never set. A caller testing it in a condition must check for
    // null first, since unboxing null throws NullPointerException.
    public Boolean isGroupArchiveUnpack() {
        return this.groupArchiveUnpack;
    }

    public AntivirusModifyRequest withGroupArchiveUnpack(Boolean groupArchiveUnpack) {
        this.groupArchiveUnpack = groupArchiveUnpack;
        return this;
    }

    private Boolean heuristicAnalysis;

    @Input("heuristic-analysis")
    @Type("boolean")
    @Optional
    public void setHeuristicAnalysis(Boolean heuristicAnalysis) {
        this.heuristicAnalysis = heuristicAnalysis;
    }

    public Boolean isHeuristicAnalysis() {
        return this.heuristicAnalysis;
    }

    public AntivirusModifyRequest withHeuristicAnalysis(Boolean heuristicAnalysis) {
        this.heuristicAnalysis = heuristicAnalysis;
        return this;
    }

    private Boolean macroAnalysis;

    @Input("macro-analysis")
    @Type("boolean")
    @Optional
    public void setMacroAnalysis(Boolean macroAnalysis) {
        this.macroAnalysis = macroAnalysis;
    }

    public Boolean isMacroAnalysis() {
        return this.macroAnalysis;
    }

    public AntivirusModifyRequest withMacroAnalysis(Boolean macroAnalysis) {
        this.macroAnalysis = macroAnalysis;
        return this;
    }

    // Same Long-for-2^32-1 pattern as cacheSize; no check beyond the annotation happens in this
    // class.
    private Long maxRecursionDepth;

    @Input("max-recursion-depth")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="2^32-1"
            )
    public void setMaxRecursionDepth(Long maxRecursionDepth) {
        this.maxRecursionDepth = maxRecursionDepth;
    }

    public Long getMaxRecursionDepth() {
        return this.maxRecursionDepth;
    }

    public AntivirusModifyRequest withMaxRecursionDepth(Long maxRecursionDepth) {
        this.maxRecursionDepth = maxRecursionDepth;
        return this;
    }

    private Long mimeLinesToScan;

    @Input("mime-lines-to-scan")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="2^32-1"
            )
    public void setMimeLinesToScan(Long mimeLinesToScan) {
        this.mimeLinesToScan = mimeLinesToScan;
    }

    public Long getMimeLinesToScan() {
        return this.mimeLinesToScan;
    }

    public AntivirusModifyRequest withMimeLinesToScan(Long mimeLinesToScan) {
        this.mimeLinesToScan = mimeLinesToScan;
        return this;
    }

    // String inputs declare no range or format, so null, empty or any other text is stored as
    // given.
    private String proxyHost;

    @Input("proxy-host")
    @Type("string")
    @Optional
    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public String getProxyHost() {
        return this.proxyHost;
    }

    public AntivirusModifyRequest withProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
        return this;
    }

    private String proxyLogin;

    @Input("proxy-login")
    @Type("string")
    @Optional
    public void setProxyLogin(String proxyLogin) {
        this.proxyLogin = proxyLogin;
    }

    public String getProxyLogin() {
        return this.proxyLogin;
    }

    public AntivirusModifyRequest withProxyLogin(String proxyLogin) {
        this.proxyLogin = proxyLogin;
        return this;
    }

    // proxyPort is declared with the same 0 to 2^32-1 range as the other Long inputs, and this
    // class performs no other check on it.
    private Long proxyPort;

    @Input("proxy-port")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="2^32-1"
            )
    public void setProxyPort(Long proxyPort) {
        this.proxyPort = proxyPort;
    }

    public Long getProxyPort() {
        return this.proxyPort;
    }

    public AntivirusModifyRequest withProxyPort(Long proxyPort) {
        this.proxyPort = proxyPort;
        return this;
    }

    private Boolean scanMime;

    @Input("scan-mime")
    @Type("boolean")
    @Optional
    public void setScanMime(Boolean scanMime) {
        this.scanMime = scanMime;
    }

    public Boolean isScanMime() {
        return this.scanMime;
    }

    public AntivirusModifyRequest withScanMime(Boolean scanMime) {
        this.scanMime = scanMime;
        return this;
    }

    private Long trendDecompressedFileCountLimit;

    @Input("trend-decompressed-file-count-limit")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="2^32-1"
            )
    public void setTrendDecompressedFileCountLimit(Long trendDecompressedFileCountLimit) {
        this.trendDecompressedFileCountLimit = trendDecompressedFileCountLimit;
    }

    public Long getTrendDecompressedFileCountLimit() {
        return this.trendDecompressedFileCountLimit;
    }

    public AntivirusModifyRequest withTrendDecompressedFileCountLimit(Long trendDecompressedFileCountLimit) {
        this.trendDecompressedFileCountLimit = trendDecompressedFileCountLimit;
        return this;
    }

    // Unlike the other Long inputs, this one is typed as size and carries no Range annotation, so
    // no bounds are declared for it at all.
    private Long trendDecompressedFileSizeLimit;

    @Input("trend-decompressed-file-size-limit")
    @Type("size")
    @Optional
    public void setTrendDecompressedFileSizeLimit(Long trendDecompressedFileSizeLimit) {
        this.trendDecompressedFileSizeLimit = trendDecompressedFileSizeLimit;
    }

    public Long getTrendDecompressedFileSizeLimit() {
        return this.trendDecompressedFileSizeLimit;
    }

    public AntivirusModifyRequest withTrendDecompressedFileSizeLimit(Long trendDecompressedFileSizeLimit) {
        this.trendDecompressedFileSizeLimit = trendDecompressedFileSizeLimit;
        return this;
    }

    private Long trendDecompressionLayersLimit;

    @Input("trend-decompression-layers-limit")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="2^32-1"
            )
    public void setTrendDecompressionLayersLimit(Long trendDecompressionLayersLimit) {
        this.trendDecompressionLayersLimit = trendDecompressionLayersLimit;
    }

    public Long getTrendDecompressionLayersLimit() {
        return this.trendDecompressionLayersLimit;
    }

    public AntivirusModifyRequest withTrendDecompressionLayersLimit(Long trendDecompressionLayersLimit) {
        this.trendDecompressionLayersLimit = trendDecompressionLayersLimit;
        return this;
    }

    private Long trendDecompressionSizeFactor;

    @Input("trend-decompression-size-factor")
    @Type("integer")
    @Optional
    @Range(
            min="0",
            max="2^32-1"
            )
    public void setTrendDecompressionSizeFactor(Long trendDecompressionSizeFactor) {
        this.trendDecompressionSizeFactor = trendDecompressionSizeFactor;
    }

    public Long getTrendDecompressionSizeFactor() {
        return this.trendDecompressionSizeFactor;
    }

    public AntivirusModifyRequest withTrendDecompressionSizeFactor(Long trendDecompressionSizeFactor) {
        this.trendDecompressionSizeFactor = trendDecompressionSizeFactor;
        return this;
    }

    // Like the other Boolean inputs, this flag has only optional and boolean annotations, and its
    // getter returns null until it is set.
    private Boolean trendIsSpywareEnabled;

    @Input("trend-is-spyware-enabled")
    @Type("boolean")
    @Optional
    public void setTrendIsSpywareEnabled(Boolean trendIsSpywareEnabled) {
        this.trendIsSpywareEnabled = trendIsSpywareEnabled;
    }

    public Boolean isTrendIsSpywareEnabled() {
        return this.trendIsSpywareEnabled;
    }

    public AntivirusModifyRequest withTrendIsSpywareEnabled(Boolean trendIsSpywareEnabled) {
        this.trendIsSpywareEnabled = trendIsSpywareEnabled;
        return this;
    }

    private Boolean trendMarkFilesGreaterThan2gbClean;

    @Input("trend-mark-files-greater-than-2gb-clean")
    @Type("boolean")
    @Optional
    public void setTrendMarkFilesGreaterThan2gbClean(Boolean trendMarkFilesGreaterThan2gbClean) {
        this.trendMarkFilesGreaterThan2gbClean = trendMarkFilesGreaterThan2gbClean;
    }

    public Boolean isTrendMarkFilesGreaterThan2gbClean() {
        return this.trendMarkFilesGreaterThan2gbClean;
    }

    public AntivirusModifyRequest withTrendMarkFilesGreaterThan2gbClean(Boolean trendMarkFilesGreaterThan2gbClean) {
        this.trendMarkFilesGreaterThan2gbClean = trendMarkFilesGreaterThan2gbClean;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early. The instanceof test then rejects null and unrelated
        // types, though it accepts subclass instances.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AntivirusModifyRequest)) {
            return false;
        }

        AntivirusModifyRequest rhs = (AntivirusModifyRequest) obj;
        // EqualsBuilder compares each pair with null-safe equals and skips the remaining pairs
        // once one differs. Two requests with nothing set are therefore equal, while a request
        // with only cacheSize 10 differs from one with cacheSize 10 and scanMime true.
        return new EqualsBuilder().append(this.cacheSize, rhs.cacheSize).append(this.groupArchiveUnpack, rhs.groupArchiveUnpack).append(this.heuristicAnalysis, rhs.heuristicAnalysis).append(this.macroAnalysis, rhs.macroAnalysis).append(this.maxRecursionDepth, rhs.maxRecursionDepth).append(this.mimeLinesToScan, rhs.mimeLinesToScan).append(this.proxyHost, rhs.proxyHost).append(this.proxyLogin, rhs.proxyLogin).append(this.proxyPort, rhs.proxyPort).append(this.scanMime, rhs.scanMime).append(this.trendDecompressedFileCountLimit, rhs.trendDecompressedFileCountLimit).append(this.trendDecompressedFileSizeLimit, rhs.trendDecompressedFileSizeLimit).append(this.trendDecompressionLayersLimit, rhs.trendDecompressionLayersLimit).append(this.trendDecompressionSizeFactor, rhs.trendDecompressionSizeFactor).append(this.trendIsSpywareEnabled, rhs.trendIsSpywareEnabled).append(this.trendMarkFilesGreaterThan2gbClean, rhs.trendMarkFilesGreaterThan2gbClean).isEquals();
    }

    @Override
    public int hashCode() {
        // Lists the same sixteen fields in the same order as equals, which keeps equal requests
        // hashing alike. With nothing set, the result is 17 multiplied by 37 sixteen times in int
        // arithmetic.
        return new HashCodeBuilder().append(this.cacheSize).append(this.groupArchiveUnpack).append(this.heuristicAnalysis).append(this.macroAnalysis).append(this.maxRecursionDepth).append(this.mimeLinesToScan).append(this.proxyHost).append(this.proxyLogin).append(this.proxyPort).append(this.scanMime).append(this.trendDecompressedFileCountLimit).append(this.trendDecompressedFileSizeLimit).append(this.trendDecompressionLayersLimit).append(this.trendDecompressionSizeFactor).append(this.trendIsSpywareEnabled).append(this.trendMarkFilesGreaterThan2gbClean).toHashCode();
    }
}
