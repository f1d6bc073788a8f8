#!/bin/sh
# Stands in for the appliance's get-ntp-server.sh (in the install's scripts folder), which the server's NTP settings
# (ocf NtpServiceImpl) run to read the host's NTP server. It reads nothing of this machine's time service: it prints
# the server that change-ntp-server.sh kept in the file ntp-server beside the path it is called by; nothing while
# none was set.
DATA="$(dirname "$0")/ntp-server"
if [ -f "$DATA" ]; then
    cat "$DATA"
fi
