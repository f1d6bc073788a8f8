/*
 * Holds the Lucene field names shared by indexing, analysis and search, plus JSON attribute names
 * for cluster, node, SVM and volume data.
 */
package com.soltevo.dfm.core.search;

public class SearchConsts {

    /**
     * Only constants live here, and the protected constructor limits instantiation to subclasses
     * and code in this package.
     */
    protected SearchConsts() {}
    ///////////////////////////////////////////////////////////////
    ///                     //INDEXING CONSTANTS                ///
    /////////////////////////////////////////////////////////////
    public static final String ID_FIELD = "id";
    /**
     * One value is added per resource name; search returns nothing unless its parsed query holds a
     * term on this field.
     */
    public static final String CONTENT_FIELD = "content";
    public static final String RESOURCE_KEY_FIELD = "resourceKey";
    public static final String CLUSTER_ID_FIELD = "clusterId";
    /**
     * Indexed but not stored, so it can narrow a query but is never read back into a hit.
     */
    public static final String TYPE_FIELD = "type";
    public static final String RELEASE_FIELD = "release";
    /**
     * Stored but not indexed, so it travels back with each hit yet cannot be searched.
     */
    public static final String JSON_BLOB_FIELD = "jsonBlob";


    ///////////////////////////////////////////////////////////////
    ///                     //HIDDEN NAME CONSTS                ///
    /////////////////////////////////////////////////////////////

    //storage object json attributes
    public static final String CLUSTER_NAME_KEY = "clusterName";
    public static final String CLUSTER_ID_KEY = "clusterId";
    public static final String CLUSTER_RK_KEY = "clusterRk";

    //node json attributes
    public static final String NODE_NAME_KEY = "noderName";
    public static final String NODE_ID_KEY = "nodeId";
    public static final String NODE_RK_KEY = "nodeRk";

    //svm json attributes
    public static final String SVM_NAME_KEY = "svmName";
    public static final String SVM_ID_KEY = "svmId";
    public static final String SVM_RK_KEY = "svmRk";

    //volume json attributes
    public static final String VOLUME_NAME_KEY = "volumeName";
    public static final String VOLUME_ID_KEY = "volumeId";
    public static final String VOLUME_RK_KEY = "volumeRk";

}
