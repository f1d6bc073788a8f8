/*
 * Describes a qtree inside a volume of a vserver, with its numeric identifier, status, security
 * style and oplocks text, all set by the constructor and only read afterwards. Status and
 * SecurityStyle each pair a constant with an int code. Both resolve names through getByName, which
 * falls back to NOT_MAPPED when no constant matches.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class Qtree extends Element {

    private long vserverId;

    private long volumeId;

    /**
     * This is boxed, so it may hold null; callers that unbox it must check first.
     */
    private Integer qtreeIdentifier;
    /**
     * {@link Status}
     * */
    private Status status;
    /**
     * {@link SecurityStyle}
     * */
    private SecurityStyle securityStyle;

    private String oplocks;

    /**
     * The Qtree status can be any one of {@link #NOT_MAPPED}, {@link #SNAPVAULTED}, {@link #SNAPMIRRORED}, {@link #NORMAL}, {@link #READONLY}.
     */
    public enum Status {

        /**
         * NOT_MAPPED has code 1 and is also the fallback of getByName.
         */
        NOT_MAPPED(1),

        SNAPVAULTED(2),

        SNAPMIRRORED(3),

        NORMAL(4),

        READONLY(5);

        private final int value;

        private static final Logger logger = Logger.getLogger(Status.class);

        private Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * valueOf needs the exact, case-sensitive constant name, so "normal" fails while "NORMAL"
         * matches. Any failure, including a null name, is caught, logged as an error and turned
         * into NOT_MAPPED.
         */
        public static Status getByName(String name) {
            try {
                return Status.valueOf(name);
            } catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find Status with name: {0}", name));
            }

            return NOT_MAPPED;
        }

    }

    /**
     * The Qtree security style can be any one of {@link #NOT_MAPPED}, {@link #UNIX}, {@link #NTFS}, {@link #MIXED}.
     */
    public enum SecurityStyle {

        NOT_MAPPED(1),

        UNIX(2),

        NTFS(3),

        MIXED(4);

        private final int value;

        private static final Logger logger = Logger.getLogger(SecurityStyle.class);

        private SecurityStyle(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Follows the same rule as Status.getByName: an exact upper-case name, or NOT_MAPPED with
         * the miss logged.
         */
        public static SecurityStyle getByName(String name) {
            try {
                return SecurityStyle.valueOf(name);
            } catch (Exception e) {
                logger.error(MessageFormat.format("Failed to find SecurityStyle with name: {0}", name));
            }

            return NOT_MAPPED;
        }
    }

    protected Qtree() {
        super(ElementType.QTREE);
    }

    public Qtree(long objId, String name, String resourceKey, long clusterId, long vserverId, long volumeId, Integer qtreeIdentifier,
            Status status, SecurityStyle securityStyle, String oplocks) {
        // Uses the four-argument parent constructor, so no create or update time is passed.
        super(ElementType.QTREE, objId, name, resourceKey);
        setClusterId(clusterId);
        this.vserverId = vserverId;
        this.volumeId = volumeId;
        this.qtreeIdentifier = qtreeIdentifier;
        this.status = status;
        this.securityStyle = securityStyle;
        this.oplocks = oplocks;
    }

    public long getVserverId() {
        return vserverId;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public Integer getQtreeIdentifier() {
        return qtreeIdentifier;
    }

    public Status getStatus() {
        return status;
    }

    public SecurityStyle getSecurityStyle() {
        return securityStyle;
    }

    public String getOplocks() {
        return oplocks;
    }

}
