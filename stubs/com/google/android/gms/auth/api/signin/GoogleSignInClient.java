// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth): the sign-in intent (answered by
// the test with the chosen account's e-mail in GoogleSignIn.EXTRA_EMAIL), sign-out and revoke.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";

    private final String packageName;

    GoogleSignInClient(String packageName) {
        this.packageName = packageName;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(packageName);
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return new Task<>(null, null);
    }

    public Task<Void> revokeAccess() {
        // Only signs out in this stub; Play services also revokes the app's granted access.
        return signOut();
    }
}
