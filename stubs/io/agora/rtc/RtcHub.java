// Stand-in for the Agora RTC video SDK (io.agora.rtc 3.x; served, but its natives run only on Android):
// the channels of this JVM. A member that broadcasts (communication profile, or the broadcaster role)
// is seen by the others: they get user-joined, the decoding video state when it publishes video, and
// user-offline when it leaves; an audience member is seen by nobody.
package io.agora.rtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RtcHub {
    abstract static class Member {
        String channel;
        int uid;
        boolean seen;
        boolean video;

        abstract void joinSuccess(String channel, int uid);

        abstract void left();

        abstract void userJoined(int uid);

        abstract void userOffline(int uid, int reason);

        abstract void videoDecoding(int uid);
    }

    private static final Map<String, List<Member>> CHANNELS = new HashMap<>();
    private static int nextUid = 100_000_000;
    private static Handler main;

    private static Object run;

    /** True when the app runs anew (another Application, as in a new test): the shared state starts empty. */
    private static boolean newRun() {
        Object app;
        try {
            app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            app = null;
        }
        boolean changed = app != run;
        run = app;
        return changed;
    }

    static synchronized void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }

    /** Empties the channels on a new run; true when it was one. */
    static synchronized boolean checkRun() {
        boolean changed = newRun();
        if (changed) CHANNELS.clear();
        return changed;
    }

    static synchronized void join(Member member, String channel, int uid) {
        checkRun();
        member.channel = channel;
        member.uid = uid != 0 ? uid : nextUid++;
        List<Member> members = CHANNELS.computeIfAbsent(channel, k -> new ArrayList<>());
        String name = member.channel;
        int self = member.uid;
        post(() -> member.joinSuccess(name, self));
        for (Member other : members) {
            if (other.seen) {
                post(() -> member.userJoined(other.uid));
                if (other.video) post(() -> member.videoDecoding(other.uid));
            }
            if (member.seen) {
                post(() -> other.userJoined(member.uid));
                if (member.video) post(() -> other.videoDecoding(member.uid));
            }
        }
        members.add(member);
    }

    /** Returns false when the member is in no channel. */
    static synchronized boolean leave(Member member) {
        List<Member> members = member.channel == null ? null : CHANNELS.get(member.channel);
        if (members == null || !members.remove(member)) {
            return false;
        }
        if (members.isEmpty()) CHANNELS.remove(member.channel);
        for (Member other : members) {
            if (member.seen) post(() -> other.userOffline(member.uid, Constants.USER_OFFLINE_QUIT));
        }
        member.channel = null;
        post(member::left);
        return true;
    }
}
