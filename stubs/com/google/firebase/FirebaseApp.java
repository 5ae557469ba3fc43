// Stand-in for Firebase's app entry point (the Firebase SDK is not served by any registry reached here).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
