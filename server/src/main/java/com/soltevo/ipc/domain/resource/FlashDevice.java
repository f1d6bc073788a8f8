/*
 * Holds a flash device's slot, status, model, firmware revision and capacity, with a nested Status
 * enum that maps names to constants.
 */
package com.soltevo.ipc.domain.resource;

public class FlashDevice extends Element {
    
    public enum Status {
        NOT_MAPPED,
        ONLINE,
        OFFLINE_FAILED,
        OFFLINE_THRESHOLD,
        ;

        // Unknown names map to NOT_MAPPED.
        public static Status getByName(String name) {
            // Exact, case-sensitive match; a null name also ends in NOT_MAPPED, because valueOf
            // throws and the catch handles it, and nothing is logged.
            try {
                return Status.valueOf(name);
            } catch(Exception e) {
                return NOT_MAPPED;
            }
        }
    }    
    
    /**
     * Kept here rather than in the base element; getObjId is overridden to return this copy.
     */
    private long objId;
    private long slotNumber;
    private Status status;
    private String modelName;
    private String firmwareRev;
    private long capacityGB;
        
    /**
     * There is no explicit super call, so the base no-argument constructor runs. The boxed Long
     * arguments are unboxed into long fields, so passing null for any of them throws
     * NullPointerException.
     */
    public FlashDevice(Long objId,
                       Long slotNumber, Status status, String modelName, String firmwareRev, Long capacityGB) {
        this.objId = objId;
        this.slotNumber = slotNumber;
        this.status = status;
        this.modelName = modelName;
        this.firmwareRev = firmwareRev;
        this.capacityGB = capacityGB;
    }

    /**
     * @return objId
     */
    @Override
    public long getObjId() {
        return objId;
    }

    /**
     * @return slotNumber
     */
    public long getSlotNumber() {
        return slotNumber;
    }

    /**
     * @return status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * @return modelName
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * @return firmwareRev
     */
    public String getFirwareRev() {
        return firmwareRev;
    }

    /**
     * @return capacityGB
     */
    public long getCapacityGB() {
        return capacityGB;
    }
    
}
