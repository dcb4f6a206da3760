// Stand-in for Firebase Instance ID (firebase-iid, not served here): it hands out no token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseInstanceId {
    /** The cached token (the app's shrunk build names getToken so): none. */
    public String f() {
        return null;
    }

    /** Asks for a token for the sender (the app's shrunk build names this e): there is no service. */
    public Task<Object> e(String senderId) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
