// Stand-in for the Agora RTC video SDK (io.agora.rtc 3.x; served, but its natives run only on Android):
// the channels of this JVM. A member that broadcasts (communication profile, or the broadcaster role)
// is seen by the others: they get user-joined, the decoding video state when it publishes video, and
// user-offline when it leaves; an audience member is seen by nobody.
package io.agora.rtc;

import com.norlanix.hat.standin.InProcess;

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
    private static final InProcess.Run RUN = new InProcess.Run();

    /** Empties the channels on a new run; true when it was one. */
    static synchronized boolean checkRun() {
        boolean changed = RUN.isNew();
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
        InProcess.post(() -> member.joinSuccess(name, self));
        for (Member other : members) {
            if (other.seen) {
                InProcess.post(() -> member.userJoined(other.uid));
                if (other.video) InProcess.post(() -> member.videoDecoding(other.uid));
            }
            if (member.seen) {
                InProcess.post(() -> other.userJoined(member.uid));
                if (member.video) InProcess.post(() -> other.videoDecoding(member.uid));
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
            if (member.seen) InProcess.post(() -> other.userOffline(member.uid, Constants.USER_OFFLINE_QUIT));
        }
        member.channel = null;
        InProcess.post(member::left);
        return true;
    }
}
