/*
 * String pieces for ONTAP cluster REST requests: the scheme prefix, endpoint paths for the SAML
 * service provider and security accounts, query parameter names and delimiters, and literal values
 * such as the domain authentication method type and the http and ontapi application names.
 */
package com.soltevo.dfm.ontap.outbound;

public class OntapClusterApiConstants {
    public static final String PROTOCOL = "https://";

    public static final String RETURN_RECORDS = "return_records=true";

    public static final String SECURITY_SAML_SP = "/api/security/authentication/cluster/saml-sp";

    /**
     * The question mark starts a query string and the ampersand separates its parameters.
     */
    public static final String FRAGMENT_IDENTIFIER_GEN_DELIMS_QUESTION_MARK = "?";

    public static final String FRAGMENT_IDENTIFIER_SUB_DELIMS_AMP = "&";

    public static final String SECURITY_ACCOUNTS = "/api/security/accounts";
    public static final String NAME = "name=";

    public static final String QUERY_PARAM_FIELDS = "fields=";

    /**
     * Placed after QUERY_PARAM_FIELDS, this requests each application's name and authentication
     * methods, the two properties that AccountApplication binds.
     */
    public static final String USER_APPLICATION_FIELDS = "applications.application,applications.authentication_methods";

    public static final String AUTHENTICATION_METHOD_TYPE_DOMAIN = "domain";

    public static final String HTTP = "http";

    public static final String ONTAPI = "ontapi";

    private OntapClusterApiConstants(){
        //private constructor because the class contains only static fields, no need of instantiation of this class
      }
}
