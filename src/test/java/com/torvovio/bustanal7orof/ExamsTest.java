/*
 * Tests the Exams quiz: it opens on question one with a prompt, three option pictures and a number
 * picture, and each question creates three answer-clip players sourced from the yes or no clip.
 * Tapping an option toggles its clip and pauses any other, the arrows release the clips and step
 * between questions 1 and 20, and back stops the clips and returns home after 200 ms. options()
 * relies on each question creating exactly its three clips in option order.
 */
package com.torvovio.bustanal7orof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.widget.TextViewCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

public class ExamsTest extends AppTest {

    private Exams exams() {
        return open(home(), R.id.exams_btn, Exams.class);
    }

    /** The three players that the current question created, for options 1 to 3. */
    private MediaPlayer[] options() {
        // Click-sound players are skipped so only answer clips remain; the last three created
        // belong to the current question.
        List<MediaPlayer> clips = new ArrayList<>();
        for (MediaPlayer p : players) {
            if (!shadowOf(p).getDataSource().equals(source(R.raw.click))) clips.add(p);
        }
        // With seven clips recorded, indexes 4 to 6 are returned as options 1 to 3; fewer than
        // three clips would make subList throw.
        return clips.subList(clips.size() - 3, clips.size()).toArray(new MediaPlayer[0]);
    }

    @Test
    public void opensOnQuestionOne() {
        Exams a = exams();
        TextView prompt = a.findViewById(R.id.ques_is);
        assertTrue(prompt.getText().toString().startsWith("الفاكهة التي اسمها فيه حرف النون"));
        assertNotNull(prompt.getTypeface());
        assertEquals(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM, TextViewCompat.getAutoSizeTextType(prompt));
        assertEquals(R.drawable.ques_1_1, shown(a, R.id.ques_1));
        assertEquals(R.drawable.ques_1_2, shown(a, R.id.ques_2));
        assertEquals(R.drawable.ques_1_3, shown(a, R.id.ques_3));
        assertEquals(R.drawable.num_1, shown(a, R.id.ques_star));
        assertFalse(a.findViewById(R.id.prev_ques).isEnabled());
        assertTrue(a.findViewById(R.id.next_ques).isEnabled());
    }

    @Test
    public void optionTapsPlayYesOrNoOneAtATime() {
        Exams a = exams();
        MediaPlayer[] clips = options();
        // On question one only option 2 has the yes clip.
        assertEquals(source(R.raw.no), shadowOf(clips[0]).getDataSource());
        assertEquals(source(R.raw.yes), shadowOf(clips[1]).getDataSource());
        assertEquals(source(R.raw.no), shadowOf(clips[2]).getDataSource());
        a.findViewById(R.id.ques_2).performClick();
        assertEquals(State.STARTED, state(clips[1]));
        a.findViewById(R.id.ques_2).performClick();
        assertEquals(State.PAUSED, state(clips[1]));
        // The third tap starts option 2 again, so the next tap shows that choosing option 1 pauses
        // it.
        a.findViewById(R.id.ques_2).performClick();
        a.findViewById(R.id.ques_1).performClick();
        assertEquals(State.PAUSED, state(clips[1]));
        assertEquals(State.STARTED, state(clips[0]));
        a.findViewById(R.id.ques_3).performClick();
        assertEquals(State.STARTED, state(clips[2]));
        assertEquals(State.PAUSED, state(clips[0]));
    }

    @Test
    public void arrowsStopClipsAndMoveOneQuestionUpToTwenty() {
        Exams a = exams();
        a.findViewById(R.id.ques_2).performClick();
        // Taken before moving on, because the next question creates new players and player()
        // returns the newest one.
        MediaPlayer firstYes = player(R.raw.yes);
        a.findViewById(R.id.next_ques).performClick();
        assertEquals(State.END, state(firstYes));
        assertEquals(R.drawable.num_2, shown(a, R.id.ques_star));
        assertTrue(a.findViewById(R.id.prev_ques).isEnabled());
        a.findViewById(R.id.ques_3).performClick();
        // On question two the yes clip belongs to option 3.
        assertEquals(State.STARTED, state(player(R.raw.yes)));
        a.findViewById(R.id.prev_ques).performClick();
        assertEquals(R.drawable.ques_1_1, shown(a, R.id.ques_1));
        assertFalse(a.findViewById(R.id.prev_ques).isEnabled());
        // From question 1, nineteen taps reach question 20; next stays enabled on questions 2 to
        // 19. At q = 19 the expected value is 20 < 20, false.
        for (int q = 1; q < 20; q++) {
            a.findViewById(R.id.next_ques).performClick();
            assertEquals("question " + (q + 1), q + 1 < 20, a.findViewById(R.id.next_ques).isEnabled());
        }
        assertEquals(R.drawable.ques_20_3, shown(a, R.id.ques_3));
        assertEquals(R.drawable.num_20, shown(a, R.id.ques_star));
        // Every arrow tap plays a click; the last click's player must be released after its 500
        // ms.
        assertClickReleasedOncePlayed();
    }

    @Test
    public void backStopsClipsAndGoesHome() {
        Exams a = exams();
        a.findViewById(R.id.ques_1).performClick();
        MediaPlayer playing = options()[0];
        a.findViewById(R.id.go_back).performClick();
        // Back stops, rather than releases, the clip that was playing.
        assertEquals(State.STOPPED, state(playing));
        assertFalse(a.findViewById(R.id.go_back).isEnabled());
        assertNull(shadowOf(a).getNextStartedActivity());
        wait200ms();
        started(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }
}
