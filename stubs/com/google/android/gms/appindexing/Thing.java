// Stand-in for Google Play services' App Indexing Thing, which no registry here serves.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Thing {
    public static final class Builder {
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        /**
         * The name and URL are dropped, so every built Thing is empty, unlike the real one, which
         * carries both.
         */
        public Thing build() {
            return new Thing();
        }
    }
}
