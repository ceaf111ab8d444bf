// Stand-in for Firebase Analytics, which no reachable registry serves: it keeps in memory the events
// that the activities log, as "name item_name", and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public static final List<String> logged = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String ORIGIN = "origin";
    }

    public void logEvent(String name, Bundle params) {
        logged.add(name + " " + params.getString(Param.ITEM_NAME));
    }
}
