/*
 * Drives the Anasheed screen, opened from a fresh home screen, and checks each tap against the
 * media players that AppTest records. It covers replacing one song with another, leaving by the
 * on-screen back button or the system back key, and the song following the screen's lifecycle:
 * paused while hidden, started again when shown, released on destroy. Players are found by raw
 * resource, so each check sees the newest player made for that song.
 */
package com.torvovio.bustanal7orof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class AnasheedTest extends AppTest {

    /**
     * Each call builds a new home screen, so every test reaches Anasheed through the real button
     * and starts with no earlier song playing.
     */
    private Anasheed anasheed() {
        return open(home(), R.id.anasheed_btn, Anasheed.class);
    }

    @Test
    public void songTapShowsItsPictureAndPlaysOnlyIt() {
        Anasheed a = anasheed();
        a.findViewById(R.id.song_karameesh).performClick();
        // Kept before the second tap, because player() returns the newest player for a resource;
        // this reference is what later shows the first song reaching END.
        MediaPlayer first = player(R.raw.song_karameesh);
        assertEquals(State.STARTED, state(first));
        assertEquals(R.drawable.song_karameesh, shown(a, R.id.click_on_song));
        a.findViewById(R.id.song_bara3em).performClick();
        assertEquals(State.END, state(first));
        assertEquals(State.STARTED, state(player(R.raw.song_all_bara3em)));
        assertEquals(R.drawable.song_bara3em, shown(a, R.id.click_on_song));
        // A non-null animation shows the picture is animated when a song is chosen.
        assertNotNull(a.findViewById(R.id.click_on_song).getAnimation());
    }

    @Test
    public void backButtonClicksStopsTheSongAndGoesHome() {
        Anasheed a = anasheed();
        a.findViewById(R.id.song_tamtam).performClick();
        a.findViewById(R.id.go_back).performClick();
        assertEquals(State.END, state(player(R.raw.song_tamtam)));
        // The click starts at once, but the button is disabled and no screen is started yet; home
        // opens only after the main looper has run 200 ms.
        assertEquals(State.STARTED, state(player(R.raw.click)));
        assertFalse(a.findViewById(R.id.go_back).isEnabled());
        assertNull(shadowOf(a).getNextStartedActivity());
        wait200ms();
        started(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void systemBackStopsTheSongAndGoesHome() {
        Anasheed a = anasheed();
        a.findViewById(R.id.song_harakat).performClick();
        // Both key down and key up are sent, as a full back press. Unlike the on-screen button,
        // the screen is already finishing before the 200 ms wait.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(State.END, state(player(R.raw.song_harakat)));
        assertTrue(a.isFinishing());
        wait200ms();
        started(a, MainActivity.class);
    }

    @Test
    public void songWaitsWhileTheScreenIsHiddenAndEndsWithIt() {
        Anasheed a = anasheed();
        a.findViewById(R.id.song_a7ebbati).performClick();
        MediaPlayer song = player(R.raw.song_a7ebbati);
        // screens holds the controller that started() built, so this same activity can be paused
        // and stopped; the song must be PAUSED, not released, while hidden.
        screens.get(a).pause().stop();
        assertEquals(State.PAUSED, state(song));
        screens.get(a).start().resume();
        assertEquals(State.STARTED, state(song));
        // Only destroy releases the player, taking it to END.
        screens.get(a).pause().stop().destroy();
        assertEquals(State.END, state(song));
    }
}
