#!/bin/sh
# Stands in for the appliance's change-ntp-server.sh SERVER (in the install's scripts folder), which the server's NTP
# settings (ocf NtpServiceImpl) run with sudo to set the host's NTP server. It changes nothing of this machine's time
# service: it keeps SERVER in the file ntp-server beside the path it is called by, which get-ntp-server.sh prints.
if [ $# -ne 1 ] || [ -z "$1" ]; then
    echo "usage: $0 SERVER" >&2
    exit 1
fi
printf '%s\n' "$1" > "$(dirname "$0")/ntp-server"
