Your ${product} account was locked after repeated failed logins. Ask your administrator to unlock it.
