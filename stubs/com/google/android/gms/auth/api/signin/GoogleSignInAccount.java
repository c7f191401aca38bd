// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): the signed-in account. Its id
// is the e-mail address and its id token is "gsi:" + e-mail, which the server replacement checks.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return email;
    }

    public String getIdToken() {
        // Never null in this stub; Play services gives null unless an id token was requested.
        return "gsi:" + email;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
