There were repeated failed logins to your ${product} account. If they were not yours, tell your administrator.
