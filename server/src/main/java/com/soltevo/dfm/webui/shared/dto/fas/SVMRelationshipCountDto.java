package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Counts of incoming, outgoing and loopback SVM relationships.
 *
 */
@Dto
public class SVMRelationshipCountDto implements IsSerializable {

    /**
     * A no-argument constructor is kept for serialization; all counts stay null until set.
     */
    public SVMRelationshipCountDto() {}

    /**
     * @param incoming
     * @param outgoing
     * @param loopback
     */
    public SVMRelationshipCountDto(Long incoming, Long outgoing, Long loopback){
        
        this.incoming = incoming;
        
        this.outgoing = outgoing;
        
        this.loopback = loopback;
    }


    /**
     * Boxed Long, so an unknown count is null rather than 0 and must be checked before unboxing.
     */
    private Long incoming;

    private Long outgoing;

    private Long loopback;

    /**
     * @return the incoming
     */
    public Long getIncoming() {
        return this.incoming;
    }

    /**
     * @param incoming
     *            the incoming to set
     */
    public void setIncoming(final Long incoming) {
        this.incoming = incoming;
    }

    /**
     * @return the outgoing
     */
    public Long getOutgoing() {
        return this.outgoing;
    }

    /**
     * @param outgoing
     *            the outgoing to set
     */
    public void setOutgoing(final Long outgoing) {
        this.outgoing = outgoing;
    }

    /**
     * @return the loopback
     */
    public Long getLoopback() {
        return this.loopback;
    }

    /**
     * @param loopback
     *            the loopback to set
     */
    public void setLoopback(final Long loopback) {
        this.loopback = loopback;
    }
}
