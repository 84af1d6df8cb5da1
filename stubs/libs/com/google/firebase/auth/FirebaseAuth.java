/*
 * Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by any registry here):
 * the sign-in service, with only what the app calls. There is no Firebase Auth back end to check
 * a Google ID token against, so every sign-in completes as a failed Task and no user is signed in.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * Completes unsuccessfully: a credential without an ID token is refused as such; one with a
     * token cannot be verified here.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new FirebaseException("The credential has no ID token."));
        }
        return Tasks.forException(new FirebaseException(
                "No Firebase Auth service is reachable to verify the " + credential.getProvider() + " ID token."));
    }
}
