// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), a plain sign-in: the result of
// the sign-in intent carries the chosen account's e-mail (and name) in the extras below; the account
// made from it has the e-mail as id and "gsi:" + e-mail as id token. A result without an e-mail is a
// cancelled sign-in (ApiException 12501).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";

    static GoogleSignInAccount lastAccount;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getPackageName());
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Lost when the process restarts in this stub; Play services keeps it stored.
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return new Task<>(null, new ApiException(12501, "sign-in cancelled"));
        }
        lastAccount = new GoogleSignInAccount(email, data.getStringExtra(EXTRA_DISPLAY_NAME));
        return new Task<>(lastAccount, null);
    }
}
