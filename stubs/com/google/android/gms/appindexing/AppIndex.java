// Stand-in for Google Play services' App Indexing, which no registry here serves (it needs the Play
// services app on the device): an action starts and ends only on a connected client, and nothing is
// sent anywhere.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    /**
     * API is a bare Object, which the stub GoogleApiClient.Builder.addApi accepts, not the typed
     * Api of the library.
     */
    public static final Object API = new Object();
    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    public static final class AppIndexApi {
        /**
         * start and end send nothing anywhere; they only throw when the client is not connected,
         * which lets tests catch a start before connect or an end after disconnect.
         */
        public void start(GoogleApiClient client, Action action) {
            check(client);
        }

        public void end(GoogleApiClient client, Action action) {
            check(client);
        }

        private static void check(GoogleApiClient client) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected yet.");
            }
        }
    }
}
