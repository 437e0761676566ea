/*
 * Covers the home screen: the manifest's launcher intent resolves to MainActivity, every R
 * reference in the app's main sources names the resource it compiles to, and each home button does
 * its job. Section buttons play a click, set the slide transitions, finish home and open their
 * screen through assertSection; exit clicks and finishes with nothing started; share and the store
 * button start outside intents and leave home open.
 */
package com.torvovio.bustanal7orof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherFromManifestStartsTheHomeMenu() throws Exception {
        // Limiting the intent to the app's package leaves other launcher activities out of the
        // resolution.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.torvovio.bustanal7orof");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // Builds whatever class the manifest named, so a wrong launcher entry fails here instead
        // of being hidden by a hard-coded class.
        Activity started = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class),
                launcher).setup().get();
        assertEquals(View.VISIBLE, started.findViewById(R.id.harakat_btn).getVisibility());
    }

    @Test
    public void everyIdTheCodeUsesNamesItsCompiledResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Matches references such as R.id.go_back, capturing the type (id) and the field
        // (go_back).
        Pattern ref = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        int checked = 0;
        // The path is relative to the working directory, so the test must run from the module
        // root; Files.list reads only files directly in that folder, not subfolders.
        try (Stream<Path> files = Files.list(Paths.get("src/main/java/com/torvovio/bustanal7orof"))) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Matcher m = ref.matcher(Files.readString(f));
                while (m.find()) {
                    // Reads the field's value by reflection on the nested class, e.g. R$drawable,
                    // then asks Resources for that id's type and entry name; any mismatch names
                    // the reference that fails.
                    int id = Class.forName(R.class.getName() + "$" + m.group(1)).getField(m.group(2)).getInt(null);
                    assertEquals(m.group(), m.group(1) + "/" + m.group(2),
                            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // Fewer than 801 matches fails the test, so a scan that finds little or nothing cannot
        // pass.
        assertTrue(checked > 800);
    }

    private void assertSection(int button, Class<? extends Activity> section) {
        MainActivity home = home();
        Activity opened = open(home, button, section);
        // The click player is created and started by home before the section opens.
        assertEquals(ShadowMediaPlayer.State.STARTED, state(player(R.raw.click)));
        // Both slide animations are recorded on the home activity that started the section.
        assertEquals(R.anim.slide_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_left, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        assertTrue(home.isFinishing());
        assertFalse(opened.isFinishing());
        // The click player must be released once its 500 ms have played.
        assertClickReleasedOncePlayed();
    }

    @Test
    public void harakatButtonOpensHarakat() {
        assertSection(R.id.harakat_btn, Harakat.class);
    }

    @Test
    public void examsButtonOpensExams() {
        assertSection(R.id.exams_btn, Exams.class);
    }

    @Test
    public void anasheedButtonOpensAnasheed() {
        assertSection(R.id.anasheed_btn, Anasheed.class);
    }

    @Test
    public void ashkalButtonOpensAshkal() {
        assertSection(R.id.ashkal_btn, Ashkal.class);
    }

    @Test
    public void exitButtonClicksAndFinishes() {
        MainActivity home = home();
        home.findViewById(R.id.exit_btn).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, state(player(R.raw.click)));
        assertTrue(home.isFinishing());
        // Exit finishes home without starting any other screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void shareAppOffersTheShareTextInAChooser() {
        MainActivity home = home();
        home.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the share text is checked: a space and then the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" https://play.google.com/store/apps/details?id=com.example.lettersapp"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void ourAppsOpensTheStorePageAndStays() {
        MainActivity home = home();
        home.findViewById(R.id.our_apps).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", view.getDataString());
        assertFalse(home.isFinishing());
    }
}
