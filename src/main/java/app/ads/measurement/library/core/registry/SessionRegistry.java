/*
 * Keeps two lists of sessions in one shared instance: every open one, added by add, and the
 * started ones, added by start. remove drops a session from both lists. getSessions gives callers
 * a read-only view of the open list, and FloatProperty reads the started list to push each volume
 * change. start does not need a prior add, and neither list turns away a duplicate.
 */
package app.ads.measurement.library.core.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.device.model.AdSession;

/**
 * Holds every open session, and apart from them the ones that have started.
 */
public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();

    private final List<AdSession> sessions = new ArrayList<>();
    private final List<AdSession> startedSessions = new ArrayList<>();

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    public void add(final AdSession session) {
        sessions.add(session);
    }

    public void start(final AdSession session) {
        startedSessions.add(session);
    }

    /**
     * Drops the session from both lists.
     */
    public void remove(final AdSession session) {
        sessions.remove(session);
        // Removing a session that is not in a list leaves that list as it was, so remove also
        // works for a session that never started.
        startedSessions.remove(session);
    }

    public Collection<AdSession> getSessions() {
        return Collections.unmodifiableList(sessions);
    }

    /**
     * Package-private, so only this package, where FloatProperty lives, reads the started list.
     */
    Collection<AdSession> getStartedSessions() {
        return Collections.unmodifiableList(startedSessions);
    }
}
