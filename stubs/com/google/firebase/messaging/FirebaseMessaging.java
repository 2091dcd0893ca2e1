// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), no network:
// subscribeToTopic only records the topic, which getTopics() returns.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging sInstance;
    private final Set<String> mTopics = new LinkedHashSet<String>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public synchronized void subscribeToTopic(String topic) {
        mTopics.add(topic);
    }

    /** The topics subscribed so far in this process, in order (a copy). */
    public synchronized List<String> getTopics() {
        return new ArrayList<String>(mTopics);
    }
}
