/*
 * Checks the Harakat grid and Harakat_Letters screen: a grid tap stores an int under letter_is in
 * MySharedPref, finishes the grid and opens the letter screen for that value. The letter screen
 * shows its pictures plus number and name images, has a player already prepared for each sound
 * button, and its arrows step one letter, releasing the old players and disabling at the first and
 * last letter. Back goes to the grid with a push animation and the grid's back goes home, each
 * after a 200 ms delay.
 */
package com.torvovio.bustanal7orof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class HarakatTest extends AppTest {

    private Harakat_Letters letterScreen(int gridButton) {
        Harakat grid = open(home(), R.id.harakat_btn, Harakat.class);
        return open(grid, gridButton, Harakat_Letters.class);
    }

    @Test
    public void gridTapStoresTheLetterAndOpensItsScreen() {
        Harakat grid = open(home(), R.id.harakat_btn, Harakat.class);
        open(grid, R.id.HarakatSeen, Harakat_Letters.class);
        // The Seen button stores 12 under the same file and key that the Ashkal grid uses.
        assertEquals(12, grid.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt("letter_is", 0));
        assertTrue(grid.isFinishing());
    }

    @Test
    public void letterScreenShowsTheStoredLetter() {
        Harakat_Letters a = letterScreen(R.id.HarakatBaa);
        assertEquals(R.drawable.baa_harakat_1, shown(a, R.id.harakat_1));
        assertEquals(R.drawable.baa_harakat_3, shown(a, R.id.harakat_3));
        assertEquals(R.drawable.baa_harakat_9, shown(a, R.id.harakat_9));
        // For the Baa button the number and name images are letter_2 and letter_name_2.
        assertEquals(R.drawable.letter_2, shown(a, R.id.letter_number));
        assertEquals(R.drawable.letter_name_2, shown(a, R.id.letter_name));
    }

    @Test
    public void harakatButtonsPlayTheLettersSounds() {
        Harakat_Letters a = letterScreen(R.id.HarakatJeem);
        // Buttons and sounds pair by index, so buttons[i] must start sounds[i].
        int[] buttons = {R.id.harakat_4, R.id.harakat_5, R.id.harakat_6, R.id.harakat_7, R.id.harakat_8, R.id.harakat_9};
        int[] sounds = {R.raw.sound_jeem_4, R.raw.sound_jeem_5, R.raw.sound_jeem_6, R.raw.sound_jeem_7,
                R.raw.sound_jeem_8, R.raw.sound_jeem_9};
        for (int i = 0; i < buttons.length; i++) {
            // Each player is PREPARED before its button is tapped, so preparing happens when the
            // letter is shown, not on the tap.
            assertEquals(ShadowMediaPlayer.State.PREPARED, state(player(sounds[i])));
            a.findViewById(buttons[i]).performClick();
            assertEquals(ShadowMediaPlayer.State.STARTED, state(player(sounds[i])));
        }
    }

    @Test
    public void arrowsMoveOneLetterAndStopAtTheEnds() {
        Harakat_Letters a = letterScreen(R.id.HarakatAlef);
        assertFalse(a.findViewById(R.id.prev_letter).isEnabled());
        a.findViewById(R.id.next_letter).performClick();
        // Moving on releases the first letter's players; sound_alef_4 is checked as one of them.
        assertEquals(ShadowMediaPlayer.State.END, state(player(R.raw.sound_alef_4)));
        assertEquals(R.drawable.baa_harakat_4, shown(a, R.id.harakat_4));
        assertEquals(R.drawable.letter_2, shown(a, R.id.letter_number));
        assertTrue(a.findViewById(R.id.prev_letter).isEnabled());
        a.findViewById(R.id.harakat_4).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, state(player(R.raw.sound_baa_4)));
        a.findViewById(R.id.prev_letter).performClick();
        assertEquals(ShadowMediaPlayer.State.END, state(player(R.raw.sound_baa_4)));
        assertEquals(R.drawable.alef_harakat_4, shown(a, R.id.harakat_4));
        assertFalse(a.findViewById(R.id.prev_letter).isEnabled());
        // The arrow taps each played a click; the last one's player must be released after 500 ms.
        assertClickReleasedOncePlayed();

        // The last grid button shows letter_name_28 with next disabled; one step back shows the
        // previous letter's pictures and enables next again.
        Harakat_Letters last = letterScreen(R.id.HarakatYaa);
        assertEquals(R.drawable.letter_name_28, shown(last, R.id.letter_name));
        assertFalse(last.findViewById(R.id.next_letter).isEnabled());
        last.findViewById(R.id.prev_letter).performClick();
        assertEquals(R.drawable.waaw_harakat_1, shown(last, R.id.harakat_1));
        assertTrue(last.findViewById(R.id.next_letter).isEnabled());
    }

    @Test
    public void backFromLetterGoesToGridAndFromGridHome() {
        Harakat_Letters a = letterScreen(R.id.HarakatTaa);
        a.findViewById(R.id.go_back).performClick();
        assertFalse(a.findViewById(R.id.go_back).isEnabled());
        assertNull(shadowOf(a).getNextStartedActivity());
        wait200ms();
        assertTrue(a.isFinishing());
        // The letter screen, as it leaves, sets push_right_out as the enter transition.
        assertEquals(R.anim.push_right_out, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        Harakat grid = started(a, Harakat.class);
        // The letter's players are released only when this screen is destroyed; sound_taa_9 is
        // checked though no button was tapped.
        screens.get(a).pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, state(player(R.raw.sound_taa_9)));

        grid.findViewById(R.id.go_back).performClick();
        assertFalse(grid.findViewById(R.id.go_back).isEnabled());
        assertNull(shadowOf(grid).getNextStartedActivity());
        wait200ms();
        started(grid, MainActivity.class);
        assertTrue(grid.isFinishing());
    }
}
