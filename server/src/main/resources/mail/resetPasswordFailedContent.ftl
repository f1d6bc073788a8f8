The password of your ${product} account can not be reset by mail. Ask your administrator to reset it.
