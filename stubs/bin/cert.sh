#!/bin/sh
# Stands in for the install's bin/cert.sh (in the onaro home), which the server's HTTPS certificate management
# (dfm.app.common.security.https.HttpsManager) runs to make, show and replace the key and certificate chain of the
# application server's keystore jboss/server/onaro/cert/server.keystore (alias keyentry; the password of
# server.properties' keystore.password, else changeit), found beside the path it is called by. With keytool and openssl:
#   createcustom CN EMAIL COMPANY DEPARTMENT CITY STATE COUNTRY KEY_SIZE DAYS ALT_NAMES EXCLUDING_LOCAL_INTERFACES
#   display -rfc | -private-key      (the chain, the key as PEM)
#   import FILE                      (a PEM chain for the keystore's key)
#   importwithprivatekey FILE        (a PKCS12 keystore, alias keyentry, of that password)
home=$(dirname "$0")/..
ks=$home/jboss/server/onaro/cert/server.keystore
pass=$(sed -n 's/^keystore\.password=//p' "$home/jboss/server/onaro/conf/server.properties" 2>/dev/null)
pass=${pass:-changeit}
kt() { keytool -noprompt -storetype JKS -keystore "$ks" -storepass "$pass" "$@"; }
case "$1 $2" in
"createcustom "*)
    [ $# -eq 12 ] || { echo "usage: $0 createcustom CN EMAIL COMPANY DEPARTMENT CITY STATE COUNTRY KEY_SIZE DAYS ALT_NAMES EXCLUDING_LOCAL_INTERFACES" >&2; exit 1; }
    dname=
    for field in "CN=$2" "EMAILADDRESS=$3" "O=$4" "OU=$5" "L=$6" "ST=$7" "C=$8"; do
        [ -n "${field#*=}" ] && dname="$dname${dname:+, }$(printf '%s' "$field" | sed 's/,/\\,/g')"
    done
    names=$(printf '%s' "${11}" | tr ',' ' ')
    [ "${12}" = true ] || names="$names $(hostname -I)"
    san=
    for name in $names; do
        case "$name" in *:*) kind=ip ;; *[!0-9.]*) kind=dns ;; *) kind=ip ;; esac
        san="$san${san:+,}$kind:$name"
    done
    kt -delete -alias keyentry >/dev/null 2>&1
    kt -genkeypair -alias keyentry -keyalg RSA -keysize "$9" -validity "${10}" -dname "$dname" -keypass "$pass" \
        ${san:+-ext "SAN=$san"} ;;
"display -rfc")
    chain=$(kt -list -rfc -alias keyentry) || { echo "$chain" >&2; exit 1; }
    printf '%s\n' "$chain" | sed -n '/-----BEGIN/,/-----END/p' ;;
"display -private-key")
    tmp=$(mktemp -d) && trap 'rm -rf "$tmp"' EXIT
    keytool -importkeystore -noprompt -srckeystore "$ks" -srcstoretype JKS -srcstorepass "$pass" -srcalias keyentry \
        -destkeystore "$tmp/key.p12" -deststoretype PKCS12 -deststorepass "$pass" >&2 || exit 1
    openssl pkcs12 -in "$tmp/key.p12" -passin "pass:$pass" -nocerts -nodes | openssl pkey -traditional ;;
"importwithprivatekey "*)
    kt -delete -alias keyentry >/dev/null 2>&1
    keytool -importkeystore -noprompt -srckeystore "$2" -srcstoretype PKCS12 -srcstorepass "$pass" -srcalias keyentry \
        -destkeystore "$ks" -deststoretype JKS -deststorepass "$pass" -destkeypass "$pass" ;;
"import "*)
    kt -importcert -trustcacerts -alias keyentry -keypass "$pass" -file "$2" ;;
*)
    echo "usage: $0 createcustom ...|display -rfc|display -private-key|import FILE|importwithprivatekey FILE" >&2
    exit 1 ;;
esac
