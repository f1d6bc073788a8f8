package com.soltevo.ipc.ui.server.rest.resource.data;

import java.io.Serializable;
import java.util.Date;

/**
 * Data of the REST API: the fields its callers read and write.
 */
public class EventDetail implements Serializable {



    public EventDetail() {
    }

    public EventDetail(Object arg0, String arg1, Object arg2, Date arg3, String arg4, Object arg5, long arg6) {

    }

    public EventDetail(int arg0, String arg1, String arg2, Date arg3, String arg4, String arg5, int arg6) {

    }

}
