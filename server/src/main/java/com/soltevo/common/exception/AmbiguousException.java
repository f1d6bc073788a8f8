/*
 * Reports an ambiguous-object error, with EOBJECTAMBIGUOUS as the default unless a caller passes
 * another ErrorEnum. It can also carry the ids of the matching objects. Constructors that take no
 * id list leave the field at its empty default, so getAmbigousObjectsIdList returns an empty list
 * rather than null in that case.
 */
package com.soltevo.common.exception;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;

import java.util.Collections;
import java.util.List;

public class AmbiguousException extends DfmServerException {

    /**
     * The default is the shared immutable empty list, so callers must not try to add ids to it.
     */
    private List<Long> ambigousObjectsIdList = Collections.<Long> emptyList();

    public AmbiguousException(String msg) {

        super(ErrorEnum.EOBJECTAMBIGUOUS, msg);
    }

    public AmbiguousException(String msg, List<Long> ambigousObjectsIdList) {

        super(ErrorEnum.EOBJECTAMBIGUOUS, msg);
        // Stores the caller's list reference as given; a null argument is kept as null.
        this.ambigousObjectsIdList = ambigousObjectsIdList;
    }

    public AmbiguousException(String msg, Throwable cause) {

        super(ErrorEnum.EOBJECTAMBIGUOUS, msg, cause);
    }

    public AmbiguousException(String msg, List<Long> ambigousObjectsIdList, Throwable cause) {

        super(ErrorEnum.EOBJECTAMBIGUOUS, msg, cause);
        this.ambigousObjectsIdList = ambigousObjectsIdList;

    }

    public AmbiguousException(ErrorEnum errno, String msg) {

        super(errno, msg);
    }

    public AmbiguousException(ErrorEnum errno, String msg, List<Long> ambigousObjectsIdList) {

        super(errno, msg);
        this.ambigousObjectsIdList = ambigousObjectsIdList;

    }

    public AmbiguousException(ErrorEnum errno, String msg, Throwable cause) {

        super(errno, msg, cause);
    }

    public AmbiguousException(ErrorEnum errno, String msg, List<Long> ambigousObjectsIdList,
        Throwable cause) {

        super(errno, msg, cause);
        this.ambigousObjectsIdList = ambigousObjectsIdList;
    }

    public List<Long> getAmbigousObjectsIdList() {

        return ambigousObjectsIdList;
    }

    public String getAmbigousObjectsIdsString() {

        // Asks CollectionUtils to join the ids with the separator " ," (a space, then a comma).
        return CollectionUtils.collectionToString(ambigousObjectsIdList, " ,");
    }

}
