// Stand-in for Firebase Instance ID (com.google.firebase.iid): the served artifact needs firebase-common, which is not served.
package com.google.firebase.iid;

/** The installation's id and its push token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
