/*
 * Walks from home into the Ashkal grid and on to Ashkal_Letters. A grid tap stores an int under
 * letter_is in MySharedPref, finishes the grid and opens the letter screen, which shows two words,
 * a story and three pictures for that letter. Picture taps start one sound and pause the one
 * playing, the arrows release the current players and step one letter, and back goes to the grid
 * and from there home, each after a 200 ms delay.
 */
package com.torvovio.bustanal7orof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class AshkalTest extends AppTest {

    /**
     * Builds a new home, opens the grid, then opens the letter screen for the given grid button;
     * which letter appears depends only on that button.
     */
    private Ashkal_Letters letterScreen(int gridButton) {
        Ashkal grid = open(home(), R.id.ashkal_btn, Ashkal.class);
        return open(grid, gridButton, Ashkal_Letters.class);
    }

    private static String text(Ashkal_Letters a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void gridTapStoresTheLetterAndOpensItsScreen() {
        Ashkal grid = open(home(), R.id.ashkal_btn, Ashkal.class);
        open(grid, R.id.AshkalDaal, Ashkal_Letters.class);
        // The Daal button stores 8; the default 0 would show up here if nothing had been written.
        assertEquals(8, grid.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt("letter_is", 0));
        // The grid finishes itself after starting the letter screen, so it is not left behind it.
        assertTrue(grid.isFinishing());
    }

    @Test
    public void letterScreenShowsWordsStoryAndPictures() {
        Ashkal_Letters a = letterScreen(R.id.AshkalBaa);
        assertEquals("بطـــة", text(a, R.id.letter1_name));
        assertEquals("بطيــخ", text(a, R.id.letter2_name));
        assertTrue(text(a, R.id.letter_story).startsWith("تسكن بتول"));
        // Each of the three text views must have a typeface set and uniform auto-sizing, read
        // through TextViewCompat.
        for (int id : new int[] {R.id.letter1_name, R.id.letter2_name, R.id.letter_story}) {
            TextView t = a.findViewById(id);
            assertNotNull(t.getTypeface());
            assertEquals(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM, TextViewCompat.getAutoSizeTextType(t));
        }
        // shown() gives the resource id the drawable was created from, so the picture is checked
        // by resource and not by pixels.
        assertEquals(R.drawable.baa_batta, shown(a, R.id.letter1_shakel));
        assertEquals(R.drawable.baa_battekh, shown(a, R.id.letter2_shakel));
        assertEquals(R.drawable.baa, shown(a, R.id.letter_shakel_name));
    }

    @Test
    public void pictureTapsToggleTheirSoundOneAtATime() {
        Ashkal_Letters a = letterScreen(R.id.AshkalAlef);
        a.findViewById(R.id.letter1_shakel).performClick();
        assertEquals(State.STARTED, state(player(R.raw.alef_arnab)));
        // The second picture pauses the first player rather than releasing it, so only one sound
        // plays at a time.
        a.findViewById(R.id.letter2_shakel).performClick();
        assertEquals(State.PAUSED, state(player(R.raw.alef_arnab)));
        assertEquals(State.STARTED, state(player(R.raw.alef_asad)));
        a.findViewById(R.id.letter_shakel_name).performClick();
        assertEquals(State.PAUSED, state(player(R.raw.alef_asad)));
        assertEquals(State.STARTED, state(player(R.raw.alef_sound)));
        // A second tap on the picture that is playing pauses its own sound.
        a.findViewById(R.id.letter_shakel_name).performClick();
        assertEquals(State.PAUSED, state(player(R.raw.alef_sound)));
    }

    @Test
    public void arrowsStopTheSoundsAndMoveOneLetter() {
        Ashkal_Letters a = letterScreen(R.id.AshkalAlef);
        // On the first letter the previous arrow is disabled.
        assertFalse(a.findViewById(R.id.prev_letter).isEnabled());
        a.findViewById(R.id.letter1_shakel).performClick();
        a.findViewById(R.id.next_letter).performClick();
        // Moving to the next letter releases the old players (END) and creates new ones, so
        // player() now finds the next letter's sounds.
        assertEquals(State.END, state(player(R.raw.alef_arnab)));
        assertEquals("بطـــة", text(a, R.id.letter1_name));
        assertEquals(R.drawable.baa, shown(a, R.id.letter_shakel_name));
        assertTrue(a.findViewById(R.id.prev_letter).isEnabled());
        a.findViewById(R.id.letter_shakel_name).performClick();
        assertEquals(State.STARTED, state(player(R.raw.baa_sound)));
        a.findViewById(R.id.prev_letter).performClick();
        assertEquals(State.END, state(player(R.raw.baa_sound)));
        assertEquals("أرنــب", text(a, R.id.letter1_name));

        // A second fresh path to the last grid button checks the other end, where next is
        // disabled.
        Ashkal_Letters last = letterScreen(R.id.AshkalYaa);
        assertFalse(last.findViewById(R.id.next_letter).isEnabled());
        assertEquals(R.drawable.yaa_yamama, shown(last, R.id.letter2_shakel));
    }

    @Test
    public void backFromLetterStopsSoundsAndGoesToGridThenHome() {
        Ashkal_Letters a = letterScreen(R.id.AshkalMeem);
        a.findViewById(R.id.letter2_shakel).performClick();
        a.findViewById(R.id.go_back).performClick();
        // Back only stops the sound; the player reaches END when the letter screen is destroyed
        // below.
        assertEquals(State.STOPPED, state(player(R.raw.meem_mawz)));
        assertFalse(a.findViewById(R.id.go_back).isEnabled());
        assertNull(shadowOf(a).getNextStartedActivity());
        wait200ms();
        assertTrue(a.isFinishing());
        Ashkal grid = started(a, Ashkal.class);
        screens.get(a).pause().stop().destroy();
        assertEquals(State.END, state(player(R.raw.meem_mawz)));

        // The grid's own back button behaves the same way: disabled at once, home started after
        // 200 ms.
        grid.findViewById(R.id.go_back).performClick();
        assertFalse(grid.findViewById(R.id.go_back).isEnabled());
        wait200ms();
        started(grid, MainActivity.class);
        assertTrue(grid.isFinishing());
    }
}
