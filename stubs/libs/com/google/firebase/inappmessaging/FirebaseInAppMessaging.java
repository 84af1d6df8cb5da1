/*
 * Stand-in for firebase-inappmessaging (com.google.firebase:firebase-inappmessaging, not served by
 * any registry here): the in-app messaging service, which shows campaigns set up in the Firebase
 * console. There is no console here, so it has no campaigns and shows nothing; the app only
 * obtains the instance.
 */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging instance;

    private FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }
}
