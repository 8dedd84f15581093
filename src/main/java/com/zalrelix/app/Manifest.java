package com.zalrelix.app;

public final class Manifest {
    public static final class permission {
        /**
         * Full permission name string, prefixed with the com.zalrelix.app.ws package.
         */
        public static final String C2D_MESSAGE = "com.zalrelix.app.ws.permission.C2D_MESSAGE";
    }
}
