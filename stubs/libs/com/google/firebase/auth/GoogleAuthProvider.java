/*
 * Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by any registry here):
 * turns a Google sign-in's tokens into a credential for FirebaseAuth.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken, accessToken);
    }
}
