package com.torvovio.bustanal7orof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Shared set-up: the host is told what the media is, and every player the app creates is kept. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    final List<MediaPlayer> players = new ArrayList<>();
    /** The controller of each screen that started() opened, to take it through its lifecycle. */
    static final Map<Activity, ActivityController<?>> screens = new IdentityHashMap<>();

    @Before
    public void recordPlayers() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        screens.clear();
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view and opens the screen that its activity started, as the system would. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        return started(from, expected);
    }

    static <T extends Activity> T started(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertNotNull("not declared in the manifest", from.getPackageManager().resolveActivity(next, 0));
        ActivityController<T> screen = Robolectric.buildActivity(expected, next).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    static void wait200ms() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The last click's player is released once its 500 ms have played. */
    void assertClickReleasedOncePlayed() {
        MediaPlayer click = player(R.raw.click);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ShadowMediaPlayer.State.END, state(click));
    }

    /** The player last created for the raw resource. */
    MediaPlayer player(int rawId) {
        for (int i = players.size() - 1; i >= 0; i--) {
            if (shadowOf(players.get(i)).getDataSource().equals(source(rawId))) return players.get(i);
        }
        throw new AssertionError("no player for " + rawId);
    }

    static DataSource source(int rawId) {
        return DataSource.toDataSource("android.resource://com.torvovio.bustanal7orof/" + rawId);
    }

    static ShadowMediaPlayer.State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    static int shown(Activity a, int viewId) {
        View v = a.findViewById(viewId);
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }
}
