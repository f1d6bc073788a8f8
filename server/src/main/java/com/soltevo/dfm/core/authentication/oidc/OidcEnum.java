/*
 * Groups two nested enums whose constants each carry a lowercase string, returned by getName: one
 * names a validation method (local or remote), the other a user claim (preferred_username or sub).
 */
package com.soltevo.dfm.core.authentication.oidc;

public class OidcEnum {

    public enum ValidationMethod {
        LOCAL("local"),
        REMOTE("remote");

        private String name;
        ValidationMethod(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum RemoteUserClaim {

        PREFERRED_USERNAME("preferred_username"),
        SUB("sub");

        private String name;
        RemoteUserClaim(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
