/*
 * Holds one record of NIS lookup statistics: four round-trip-time counters, a lookup count, a
 * retransmission count, and the node, server and vserver strings that identify the record. Each
 * field has three accessors: a void setter that carries its element name and type annotations, a
 * getter, and a with-method that assigns the value and returns this for chaining. Every field
 * starts as null and stays null until one of these methods assigns it. equals and hashCode read
 * all nine fields in the same order, so two records match only when every field matches.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nameservice-nis-statistics")
public class NameserviceNisStatistics implements Serializable {
    /**
     * Kept at 1, so serialized records keep loading across builds only as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The counters use Long rather than long, so an element left unset stays null instead of
     * reading as 0.
     */
    private Long avgRtt;
    private Long lookups;
    private Long maxRtt;
    private Long minRtt;
    private String node;
    private Long numRtx;
    private String server;
    private Long totalRtt;
    private String vserver;

    @Element("avg-rtt")
    @Type("counter64")
    @Optional
    public void setAvgRtt(Long avgRtt) {
        this.avgRtt = avgRtt;
    }

    public Long getAvgRtt() {
        return this.avgRtt;
    }

    /**
     * Writes the same field as setAvgRtt but returns this, so a record can be built in one
     * expression, e.g. new NameserviceNisStatistics().withNode(n).withLookups(5L). The annotations
     * sit only on the setter.
     */
    public NameserviceNisStatistics withAvgRtt(Long avgRtt) {
        this.avgRtt = avgRtt;
        return this;
    }

    @Element("lookups")
    @Type("counter64")
    @Optional
    public void setLookups(Long lookups) {
        this.lookups = lookups;
    }

    public Long getLookups() {
        return this.lookups;
    }

    public NameserviceNisStatistics withLookups(Long lookups) {
        this.lookups = lookups;
        return this;
    }

    @Element("max-rtt")
    @Type("counter64")
    @Optional
    public void setMaxRtt(Long maxRtt) {
        this.maxRtt = maxRtt;
    }

    public Long getMaxRtt() {
        return this.maxRtt;
    }

    public NameserviceNisStatistics withMaxRtt(Long maxRtt) {
        this.maxRtt = maxRtt;
        return this;
    }

    @Element("min-rtt")
    @Type("counter64")
    @Optional
    public void setMinRtt(Long minRtt) {
        this.minRtt = minRtt;
    }

    public Long getMinRtt() {
        return this.minRtt;
    }

    public NameserviceNisStatistics withMinRtt(Long minRtt) {
        this.minRtt = minRtt;
        return this;
    }

    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public NameserviceNisStatistics withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("num-rtx")
    @Type("counter64")
    @Optional
    public void setNumRtx(Long numRtx) {
        this.numRtx = numRtx;
    }

    public Long getNumRtx() {
        return this.numRtx;
    }

    public NameserviceNisStatistics withNumRtx(Long numRtx) {
        this.numRtx = numRtx;
        return this;
    }

    @Element("server")
    @Type("ip-address")
    @Optional
    public void setServer(String server) {
        this.server = server;
    }

    public String getServer() {
        return this.server;
    }

    public NameserviceNisStatistics withServer(String server) {
        this.server = server;
        return this;
    }

    @Element("total-rtt")
    @Type("counter64")
    @Optional
    public void setTotalRtt(Long totalRtt) {
        this.totalRtt = totalRtt;
    }

    public Long getTotalRtt() {
        return this.totalRtt;
    }

    public NameserviceNisStatistics withTotalRtt(Long totalRtt) {
        this.totalRtt = totalRtt;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public NameserviceNisStatistics withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        // instanceof also rejects null, and it accepts instances of subclasses before the cast
        // below.
        if (!(obj instanceof NameserviceNisStatistics))
            return false;

        final NameserviceNisStatistics that = (NameserviceNisStatistics) obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal. So a record
        // with lookups null differs from one with lookups 0, while two records that both leave
        // server unset still match on that field.
        return new EqualsBuilder()
                .append(this.avgRtt, that.avgRtt)
                .append(this.lookups, that.lookups)
                .append(this.maxRtt, that.maxRtt)
                .append(this.minRtt, that.minRtt)
                .append(this.node, that.node)
                .append(this.numRtx, that.numRtx)
                .append(this.server, that.server)
                .append(this.totalRtt, that.totalRtt)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Appends the same nine fields as equals, in the same order, so equal records hash alike.
        // HashCodeBuilder starts at 17 and multiplies by 37 for each field, and a null field adds
        // 0 to the product instead of throwing.
        return new HashCodeBuilder()
                .append(this.avgRtt)
                .append(this.lookups)
                .append(this.maxRtt)
                .append(this.minRtt)
                .append(this.node)
                .append(this.numRtx)
                .append(this.server)
                .append(this.totalRtt)
                .append(this.vserver)
                .toHashCode();
    }
}
