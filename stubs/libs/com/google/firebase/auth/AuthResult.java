/*
 * Stand-in for firebase-auth (com.google.firebase:firebase-auth, not served by any registry here):
 * the result type of a sign-in Task. The stand-in never signs anyone in, so none is ever made.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
