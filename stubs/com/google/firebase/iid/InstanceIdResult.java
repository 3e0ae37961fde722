// Stand-in for Firebase Instance ID (com.google.firebase.iid). The registry serves firebase-iid, but the push token it hands out needs Google Play services (and a configured Firebase project), which are not here.
package com.google.firebase.iid;

/** The installation's id and its push token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
