// Stand-in for Google Play services' GoogleApiClient, which no registry here serves (it needs the Play
// services app on the device): it only keeps whether it is connected.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private boolean connected;

    /**
     * connect and disconnect just flip a flag at once, whereas the real client connects
     * asynchronously through Play services, so its isConnected can stay false right after connect.
     */
    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        /**
         * The context and the added APIs are ignored.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
