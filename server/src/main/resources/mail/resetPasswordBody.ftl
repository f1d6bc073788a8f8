A password reset was requested for your ${product} account.

To choose a new password, open this link within ${expiration}:
${url}

If you did not ask for a password reset, ignore this mail.
