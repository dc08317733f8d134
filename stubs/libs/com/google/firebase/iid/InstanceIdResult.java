// Stand-in for Firebase's InstanceIdResult (push service, not available here): the token of this install.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
