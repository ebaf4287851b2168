package com.mimetro.stubs;

/**
 * STAND-IN: routes of the stand-in under stubs/ that need more than the generic store.
 */
class UserRoutes {

    static void register(StandIn standIn) {
    }
}
