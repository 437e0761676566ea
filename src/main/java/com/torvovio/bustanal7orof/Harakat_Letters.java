/*
 * Shows one letter at a time as nine images plus a number image and a name image, and plays one of
 * six sounds when the matching image button is tapped. onCreate finds the views, starts a banner
 * ad, reads a starting index from shared preferences and passes control to Letter_Harakat_Sounds.
 * That method swaps every image and rebuilds the six players for the index. onClick is the one
 * handler for all nine buttons: six start a player, next and prev move letter_is by one and
 * reload, and go_back plays a click and opens Harakat after a short delay. letter_is and the six
 * player fields are the state these methods share, and releaseAudio frees the players before each
 * reload and when the activity is destroyed.
 */
package com.torvovio.bustanal7orof;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The activity is its own click listener, so every button below goes through the one onClick and
 * its switch on the view id. A button added to the layout needs both a setOnClickListener call in
 * onCreate and a matching case in that switch, or taps on it do nothing.
 */
public class Harakat_Letters extends AppCompatActivity implements View.OnClickListener{

    /**
     * These five views only receive images from Letter_Harakat_Sounds and get no listener here.
     * letter_number and letter_name show the number image and the name image of the letter
     * currently selected by letter_is.
     */
    ImageView harakat_1, harakat_2, harakat_3, letter_name, letter_number;

    //Harakat 4-9 are ImageButtons that play their sound when clicked
    ImageButton harakat_4, harakat_5, harakat_6, harakat_7, harakat_8, harakat_9;
    /**
     * go_back leaves the screen, while next_letter and prev_letter move letter_is by one.
     * Letter_Harakat_Sounds turns them off at 28 and 1, so from inside the range 1..28 the index
     * cannot leave it by tapping them.
     */
    ImageButton go_back, next_letter, prev_letter;

    /**
     * mp4 to mp9 match harakat_4 to harakat_9 by number. Letter_Harakat_Sounds releases and
     * replaces all six each time it runs, so a button always plays the sound of the letter
     * currently shown. click_sound is replaced on every navigation click.
     */
    private MediaPlayer mp4, mp5, mp6, mp7, mp8, mp9, click_sound;

    /**
     * Banner view taken from the layout. It gets one request in onCreate and is not touched again
     * in this class.
     */
    private AdView mAdView;

    /**
     * Index of the letter shown. Each value from 1 to 28 picks one branch of
     * Letter_Harakat_Sounds. It is seeded from preferences in onCreate and after that is changed
     * only by the next and prev cases in onClick.
     */
    int letter_is;

    /**
     * Order matters here. The layout must be set before any findViewById. Every view field must
     * also be found before Letter_Harakat_Sounds runs at the end, because each of its branches
     * writes to all eleven image views and to both navigation buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window content extend behind the status and navigation bars.
        EdgeToEdge.enable(this);
        // Inflates the layout that holds every id looked up below. findViewById returns null for
        // an id the layout lacks, and the setOnClickListener call that follows would then throw.
        setContentView(R.layout.activity_harakat_letters);

        // Starts the ads SDK. The empty listener ignores the initialization result, and the banner
        // request below is sent straight away, not from inside this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extra options. loadAd fetches and shows the banner
        // asynchronously, so onCreate goes on without waiting for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The two flags are ORed into one mask, so a single setSystemUiVisibility call hides both
        // the navigation bar and the status bar. They are applied once, here; nothing else in this
        // class sets them again.
        int uioption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uioption |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uioption);

        // The first three slots are plain image views. Unlike slots 4 to 9, they have no sound and
        // no listener.
        harakat_1 = findViewById(R.id.harakat_1);
        harakat_2 = findViewById(R.id.harakat_2);
        harakat_3 = findViewById(R.id.harakat_3);
        letter_name = findViewById(R.id.letter_name);
        letter_number = findViewById(R.id.letter_number);

        // Each of the six sounding buttons is wired to this activity. The case for its id in
        // onClick starts the player with the same number, so harakat_4 pairs with mp4 and so on up
        // to harakat_9 with mp9.
        harakat_4 = findViewById(R.id.harakat_4);
        harakat_4.setOnClickListener(this);
        harakat_5 = findViewById(R.id.harakat_5);
        harakat_5.setOnClickListener(this);
        harakat_6 = findViewById(R.id.harakat_6);
        harakat_6.setOnClickListener(this);
        harakat_7 = findViewById(R.id.harakat_7);
        harakat_7.setOnClickListener(this);
        harakat_8 = findViewById(R.id.harakat_8);
        harakat_8.setOnClickListener(this);
        harakat_9 = findViewById(R.id.harakat_9);
        harakat_9.setOnClickListener(this);
        // The navigation buttons share the same handler. Their enabled state is set later by
        // Letter_Harakat_Sounds, not here.
        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(this);
        next_letter = findViewById(R.id.next_letter);
        next_letter.setOnClickListener(this);
        prev_letter = findViewById(R.id.prev_letter);
        prev_letter.setOnClickListener(this);

        //Get the saved letter_is number
        SharedPreferences prefs = getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // Falls back to 0 when the key is absent, and 0 matches no branch in
        // Letter_Harakat_Sounds. Nothing in this class writes the key, so next and prev changes
        // live only in the field for as long as the activity exists.
        letter_is = prefs.getInt("letter_is", 0);

        // First load, for the index just read. releaseAudio inside it finds the player fields
        // still null and frees nothing.
        Letter_Harakat_Sounds();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. The six sound cases only start a player that
        // Letter_Harakat_Sounds prepared. The three navigation cases each create a fresh click
        // player first, then act. Any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.harakat_4:
                // start() on a player that has finished plays it again from the beginning, and on
                // one still playing it has no effect. So a quick double tap neither overlaps nor
                // restarts the sound.
                mp4.start();
                break;
            case R.id.harakat_5:
                mp5.start();
                break;
            case R.id.harakat_6:
                mp6.start();
                break;
            case R.id.harakat_7:
                mp7.start();
                break;
            case R.id.harakat_8:
                mp8.start();
                break;
            case R.id.harakat_9:
                mp9.start();
                break;
            case R.id.go_back:
                //Click sound
                click_sound = MediaPlayer.create(this, R.raw.click);
                // Passing release as the completion listener ties the player's lifetime to its
                // playback. The player is freed right after the click finishes, without this class
                // keeping a handle to it.
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();

                // The target is the Harakat screen. The intent is built now and captured by the
                // delayed Runnable below.
                Intent goBackIntent = new Intent(Harakat_Letters.this, Harakat.class);
                // Disabling the button before the delay stops a second tap within those 200 ms
                // from posting a second Runnable, which would start Harakat twice.
                go_back.setEnabled(false);

                // The 200 ms delay lets the click sound start before the screen changes. A Handler
                // built with no Looper argument binds to the current thread's Looper, here the
                // main thread, so the Runnable runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(goBackIntent);
                        // Swaps the default transition for the two push animations. It is called
                        // right after startActivity so it applies to this screen switch.
                        overridePendingTransition(R.anim.push_right_out,R.anim.push_right_in);
                        // finish removes this screen from the back stack, so Back from Harakat
                        // does not return here. It also leads to onDestroy, which frees the six
                        // letter players.
                        finish();
                    }
                }, 200);

                break;
            case  R.id.next_letter:
                //Click sound
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();

                // Only the field changes here; Letter_Harakat_Sounds then reads it. Example: at 27
                // a tap gives 28. The branch for 28 disables next_letter before the next click
                // event is handled, so 29 is never reached by tapping.
                letter_is = letter_is + 1;
                Letter_Harakat_Sounds();
                break;
            case  R.id.prev_letter:
                //Click sound
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();

                // Mirror of the next case. At 2 a tap gives 1, and the branch for 1 disables
                // prev_letter, so the index never drops to 0 through this button.
                letter_is = letter_is - 1;
                Letter_Harakat_Sounds();
                break;
        }
    }

    //Choose the letter to display the harakat
    private void Letter_Harakat_Sounds() {
        // Each branch does the same work with a different resource prefix. It sets nine harakat
        // images, the number and name images, six sound players and the enabled state of both
        // navigation buttons, once the old players are released. Values outside 1..28 match no
        // branch and leave the rest as they were. A new last letter needs its own branch, and the
        // next_letter disabling has to move to that branch.
        releaseAudio();
        // The branches test the values 1 to 28 in order, each with its own resource prefix. Image
        // suffixes 1 to 9 go to harakat_1 to harakat_9, and sound suffixes 4 to 9 go to mp4 to
        // mp9, so within a branch a button's image and its sound share a number.
        if (letter_is == 1) {
            // setImageResource replaces each drawable at once. The screen shows the new letter as
            // soon as this method returns to the main loop.
            harakat_1.setImageResource(R.drawable.alef_harakat_1);
            harakat_2.setImageResource(R.drawable.alef_harakat_2);
            harakat_3.setImageResource(R.drawable.alef_harakat_3);
            harakat_4.setImageResource(R.drawable.alef_harakat_4);
            harakat_5.setImageResource(R.drawable.alef_harakat_5);
            harakat_6.setImageResource(R.drawable.alef_harakat_6);
            harakat_7.setImageResource(R.drawable.alef_harakat_7);
            harakat_8.setImageResource(R.drawable.alef_harakat_8);
            harakat_9.setImageResource(R.drawable.alef_harakat_9);
            letter_number.setImageResource(R.drawable.letter_1);
            letter_name.setImageResource(R.drawable.letter_name_1);
            // MediaPlayer.create returns a player that is already prepared. It stays idle until a
            // tap calls start in onClick and lives until the next call of releaseAudio.
            mp4 = MediaPlayer.create(this, R.raw.sound_alef_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_alef_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_alef_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_alef_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_alef_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_alef_9);
            // First letter, so prev is turned off to keep the index from going below 1. next is
            // still set explicitly: every branch sets both buttons, so no enabled state carries
            // over from the letter shown before.
            prev_letter.setEnabled(false);
            next_letter.setEnabled(true);
        } else if (letter_is == 2) {
            harakat_1.setImageResource(R.drawable.baa_harakat_1);
            harakat_2.setImageResource(R.drawable.baa_harakat_2);
            harakat_3.setImageResource(R.drawable.baa_harakat_3);
            harakat_4.setImageResource(R.drawable.baa_harakat_4);
            harakat_5.setImageResource(R.drawable.baa_harakat_5);
            harakat_6.setImageResource(R.drawable.baa_harakat_6);
            harakat_7.setImageResource(R.drawable.baa_harakat_7);
            harakat_8.setImageResource(R.drawable.baa_harakat_8);
            harakat_9.setImageResource(R.drawable.baa_harakat_9);
            // letter_number gets the drawable whose suffix equals letter_is, here 2, and
            // letter_name follows the same numbering. Only the nine images and six sounds use the
            // named prefix.
            letter_number.setImageResource(R.drawable.letter_2);
            letter_name.setImageResource(R.drawable.letter_name_2);
            mp4 = MediaPlayer.create(this, R.raw.sound_baa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_baa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_baa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_baa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_baa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_baa_9);
            // Branches 2 to 27 enable both buttons. This matters right after the ends: stepping
            // from 1 to 2 turns prev_letter back on.
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 3) {
            harakat_1.setImageResource(R.drawable.taa_harakat_1);
            harakat_2.setImageResource(R.drawable.taa_harakat_2);
            harakat_3.setImageResource(R.drawable.taa_harakat_3);
            harakat_4.setImageResource(R.drawable.taa_harakat_4);
            harakat_5.setImageResource(R.drawable.taa_harakat_5);
            harakat_6.setImageResource(R.drawable.taa_harakat_6);
            harakat_7.setImageResource(R.drawable.taa_harakat_7);
            harakat_8.setImageResource(R.drawable.taa_harakat_8);
            harakat_9.setImageResource(R.drawable.taa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_3);
            letter_name.setImageResource(R.drawable.letter_name_3);
            mp4 = MediaPlayer.create(this, R.raw.sound_taa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_taa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_taa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_taa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_taa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_taa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 4) {
            harakat_1.setImageResource(R.drawable.thaa_harakat_1);
            harakat_2.setImageResource(R.drawable.thaa_harakat_2);
            harakat_3.setImageResource(R.drawable.thaa_harakat_3);
            harakat_4.setImageResource(R.drawable.thaa_harakat_4);
            harakat_5.setImageResource(R.drawable.thaa_harakat_5);
            harakat_6.setImageResource(R.drawable.thaa_harakat_6);
            harakat_7.setImageResource(R.drawable.thaa_harakat_7);
            harakat_8.setImageResource(R.drawable.thaa_harakat_8);
            harakat_9.setImageResource(R.drawable.thaa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_4);
            letter_name.setImageResource(R.drawable.letter_name_4);
            mp4 = MediaPlayer.create(this, R.raw.sound_thaa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_thaa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_thaa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_thaa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_thaa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_thaa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 5) {
            harakat_1.setImageResource(R.drawable.jeem_harakat_1);
            harakat_2.setImageResource(R.drawable.jeem_harakat_2);
            harakat_3.setImageResource(R.drawable.jeem_harakat_3);
            harakat_4.setImageResource(R.drawable.jeem_harakat_4);
            harakat_5.setImageResource(R.drawable.jeem_harakat_5);
            harakat_6.setImageResource(R.drawable.jeem_harakat_6);
            harakat_7.setImageResource(R.drawable.jeem_harakat_7);
            harakat_8.setImageResource(R.drawable.jeem_harakat_8);
            harakat_9.setImageResource(R.drawable.jeem_harakat_9);
            letter_number.setImageResource(R.drawable.letter_5);
            letter_name.setImageResource(R.drawable.letter_name_5);
            mp4 = MediaPlayer.create(this, R.raw.sound_jeem_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_jeem_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_jeem_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_jeem_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_jeem_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_jeem_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 6) {
            // The prefix h7aa is used unchanged in all fifteen prefixed resource names of this
            // branch, as each branch does with its own prefix. A branch that mixed two prefixes
            // would show one letter's images with another's sounds.
            harakat_1.setImageResource(R.drawable.h7aa_harakat_1);
            harakat_2.setImageResource(R.drawable.h7aa_harakat_2);
            harakat_3.setImageResource(R.drawable.h7aa_harakat_3);
            harakat_4.setImageResource(R.drawable.h7aa_harakat_4);
            harakat_5.setImageResource(R.drawable.h7aa_harakat_5);
            harakat_6.setImageResource(R.drawable.h7aa_harakat_6);
            harakat_7.setImageResource(R.drawable.h7aa_harakat_7);
            harakat_8.setImageResource(R.drawable.h7aa_harakat_8);
            harakat_9.setImageResource(R.drawable.h7aa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_6);
            letter_name.setImageResource(R.drawable.letter_name_6);
            mp4 = MediaPlayer.create(this, R.raw.sound_h7aa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_h7aa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_h7aa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_h7aa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_h7aa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_h7aa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 7) {
            harakat_1.setImageResource(R.drawable.khaa_harakat_1);
            harakat_2.setImageResource(R.drawable.khaa_harakat_2);
            harakat_3.setImageResource(R.drawable.khaa_harakat_3);
            harakat_4.setImageResource(R.drawable.khaa_harakat_4);
            harakat_5.setImageResource(R.drawable.khaa_harakat_5);
            harakat_6.setImageResource(R.drawable.khaa_harakat_6);
            harakat_7.setImageResource(R.drawable.khaa_harakat_7);
            harakat_8.setImageResource(R.drawable.khaa_harakat_8);
            harakat_9.setImageResource(R.drawable.khaa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_7);
            letter_name.setImageResource(R.drawable.letter_name_7);
            mp4 = MediaPlayer.create(this, R.raw.sound_khaa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_khaa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_khaa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_khaa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_khaa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_khaa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 8) {
            harakat_1.setImageResource(R.drawable.daal_harakat_1);
            harakat_2.setImageResource(R.drawable.daal_harakat_2);
            harakat_3.setImageResource(R.drawable.daal_harakat_3);
            harakat_4.setImageResource(R.drawable.daal_harakat_4);
            harakat_5.setImageResource(R.drawable.daal_harakat_5);
            harakat_6.setImageResource(R.drawable.daal_harakat_6);
            harakat_7.setImageResource(R.drawable.daal_harakat_7);
            harakat_8.setImageResource(R.drawable.daal_harakat_8);
            harakat_9.setImageResource(R.drawable.daal_harakat_9);
            letter_number.setImageResource(R.drawable.letter_8);
            letter_name.setImageResource(R.drawable.letter_name_8);
            mp4 = MediaPlayer.create(this, R.raw.sound_daal_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_daal_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_daal_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_daal_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_daal_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_daal_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 9) {
            harakat_1.setImageResource(R.drawable.thaal_harakat_1);
            harakat_2.setImageResource(R.drawable.thaal_harakat_2);
            harakat_3.setImageResource(R.drawable.thaal_harakat_3);
            harakat_4.setImageResource(R.drawable.thaal_harakat_4);
            harakat_5.setImageResource(R.drawable.thaal_harakat_5);
            harakat_6.setImageResource(R.drawable.thaal_harakat_6);
            harakat_7.setImageResource(R.drawable.thaal_harakat_7);
            harakat_8.setImageResource(R.drawable.thaal_harakat_8);
            harakat_9.setImageResource(R.drawable.thaal_harakat_9);
            letter_number.setImageResource(R.drawable.letter_9);
            letter_name.setImageResource(R.drawable.letter_name_9);
            mp4 = MediaPlayer.create(this, R.raw.sound_thaal_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_thaal_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_thaal_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_thaal_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_thaal_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_thaal_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 10) {
            // Worked case: from letter 1, nine taps on next give 1 + 9 = 10 and land here. The
            // screen then shows letter_10 and letter_name_10 together with the nine images and six
            // sounds of the raa prefix.
            harakat_1.setImageResource(R.drawable.raa_harakat_1);
            harakat_2.setImageResource(R.drawable.raa_harakat_2);
            harakat_3.setImageResource(R.drawable.raa_harakat_3);
            harakat_4.setImageResource(R.drawable.raa_harakat_4);
            harakat_5.setImageResource(R.drawable.raa_harakat_5);
            harakat_6.setImageResource(R.drawable.raa_harakat_6);
            harakat_7.setImageResource(R.drawable.raa_harakat_7);
            harakat_8.setImageResource(R.drawable.raa_harakat_8);
            harakat_9.setImageResource(R.drawable.raa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_10);
            letter_name.setImageResource(R.drawable.letter_name_10);
            mp4 = MediaPlayer.create(this, R.raw.sound_raa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_raa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_raa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_raa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_raa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_raa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 11) {
            harakat_1.setImageResource(R.drawable.zaay_harakat_1);
            harakat_2.setImageResource(R.drawable.zaay_harakat_2);
            harakat_3.setImageResource(R.drawable.zaay_harakat_3);
            harakat_4.setImageResource(R.drawable.zaay_harakat_4);
            harakat_5.setImageResource(R.drawable.zaay_harakat_5);
            harakat_6.setImageResource(R.drawable.zaay_harakat_6);
            harakat_7.setImageResource(R.drawable.zaay_harakat_7);
            harakat_8.setImageResource(R.drawable.zaay_harakat_8);
            harakat_9.setImageResource(R.drawable.zaay_harakat_9);
            letter_number.setImageResource(R.drawable.letter_11);
            letter_name.setImageResource(R.drawable.letter_name_11);
            mp4 = MediaPlayer.create(this, R.raw.sound_zaay_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_zaay_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_zaay_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_zaay_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_zaay_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_zaay_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 12) {
            harakat_1.setImageResource(R.drawable.seen_harakat_1);
            harakat_2.setImageResource(R.drawable.seen_harakat_2);
            harakat_3.setImageResource(R.drawable.seen_harakat_3);
            harakat_4.setImageResource(R.drawable.seen_harakat_4);
            harakat_5.setImageResource(R.drawable.seen_harakat_5);
            harakat_6.setImageResource(R.drawable.seen_harakat_6);
            harakat_7.setImageResource(R.drawable.seen_harakat_7);
            harakat_8.setImageResource(R.drawable.seen_harakat_8);
            harakat_9.setImageResource(R.drawable.seen_harakat_9);
            letter_number.setImageResource(R.drawable.letter_12);
            letter_name.setImageResource(R.drawable.letter_name_12);
            mp4 = MediaPlayer.create(this, R.raw.sound_seen_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_seen_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_seen_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_seen_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_seen_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_seen_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 13) {
            harakat_1.setImageResource(R.drawable.sheen_harakat_1);
            harakat_2.setImageResource(R.drawable.sheen_harakat_2);
            harakat_3.setImageResource(R.drawable.sheen_harakat_3);
            harakat_4.setImageResource(R.drawable.sheen_harakat_4);
            harakat_5.setImageResource(R.drawable.sheen_harakat_5);
            harakat_6.setImageResource(R.drawable.sheen_harakat_6);
            harakat_7.setImageResource(R.drawable.sheen_harakat_7);
            harakat_8.setImageResource(R.drawable.sheen_harakat_8);
            harakat_9.setImageResource(R.drawable.sheen_harakat_9);
            letter_number.setImageResource(R.drawable.letter_13);
            letter_name.setImageResource(R.drawable.letter_name_13);
            mp4 = MediaPlayer.create(this, R.raw.sound_sheen_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_sheen_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_sheen_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_sheen_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_sheen_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_sheen_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 14) {
            // Each branch makes eleven image calls and six create calls, the same counts in every
            // branch. A new sounding slot in the layout therefore means one more line in each of
            // the 28 branches, plus a field, a listener and an onClick case.
            harakat_1.setImageResource(R.drawable.saad_harakat_1);
            harakat_2.setImageResource(R.drawable.saad_harakat_2);
            harakat_3.setImageResource(R.drawable.saad_harakat_3);
            harakat_4.setImageResource(R.drawable.saad_harakat_4);
            harakat_5.setImageResource(R.drawable.saad_harakat_5);
            harakat_6.setImageResource(R.drawable.saad_harakat_6);
            harakat_7.setImageResource(R.drawable.saad_harakat_7);
            harakat_8.setImageResource(R.drawable.saad_harakat_8);
            harakat_9.setImageResource(R.drawable.saad_harakat_9);
            letter_number.setImageResource(R.drawable.letter_14);
            letter_name.setImageResource(R.drawable.letter_name_14);
            mp4 = MediaPlayer.create(this, R.raw.sound_saad_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_saad_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_saad_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_saad_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_saad_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_saad_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 15) {
            harakat_1.setImageResource(R.drawable.daad_harakat_1);
            harakat_2.setImageResource(R.drawable.daad_harakat_2);
            harakat_3.setImageResource(R.drawable.daad_harakat_3);
            harakat_4.setImageResource(R.drawable.daad_harakat_4);
            harakat_5.setImageResource(R.drawable.daad_harakat_5);
            harakat_6.setImageResource(R.drawable.daad_harakat_6);
            harakat_7.setImageResource(R.drawable.daad_harakat_7);
            harakat_8.setImageResource(R.drawable.daad_harakat_8);
            harakat_9.setImageResource(R.drawable.daad_harakat_9);
            letter_number.setImageResource(R.drawable.letter_15);
            letter_name.setImageResource(R.drawable.letter_name_15);
            mp4 = MediaPlayer.create(this, R.raw.sound_daad_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_daad_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_daad_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_daad_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_daad_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_daad_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 16) {
            harakat_1.setImageResource(R.drawable.t6aa_harakat_1);
            harakat_2.setImageResource(R.drawable.t6aa_harakat_2);
            harakat_3.setImageResource(R.drawable.t6aa_harakat_3);
            harakat_4.setImageResource(R.drawable.t6aa_harakat_4);
            harakat_5.setImageResource(R.drawable.t6aa_harakat_5);
            harakat_6.setImageResource(R.drawable.t6aa_harakat_6);
            harakat_7.setImageResource(R.drawable.t6aa_harakat_7);
            harakat_8.setImageResource(R.drawable.t6aa_harakat_8);
            harakat_9.setImageResource(R.drawable.t6aa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_16);
            letter_name.setImageResource(R.drawable.letter_name_16);
            mp4 = MediaPlayer.create(this, R.raw.sound_t6aa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_t6aa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_t6aa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_t6aa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_t6aa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_t6aa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 17) {
            harakat_1.setImageResource(R.drawable.zaa_harakat_1);
            harakat_2.setImageResource(R.drawable.zaa_harakat_2);
            harakat_3.setImageResource(R.drawable.zaa_harakat_3);
            harakat_4.setImageResource(R.drawable.zaa_harakat_4);
            harakat_5.setImageResource(R.drawable.zaa_harakat_5);
            harakat_6.setImageResource(R.drawable.zaa_harakat_6);
            harakat_7.setImageResource(R.drawable.zaa_harakat_7);
            harakat_8.setImageResource(R.drawable.zaa_harakat_8);
            harakat_9.setImageResource(R.drawable.zaa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_17);
            letter_name.setImageResource(R.drawable.letter_name_17);
            mp4 = MediaPlayer.create(this, R.raw.sound_zaa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_zaa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_zaa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_zaa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_zaa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_zaa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 18) {
            // The prefix is the only link between a branch and its files. Renaming a drawable or
            // raw file means editing the matching lines in this branch, and a name with no
            // resource fails to compile because R has no such field.
            harakat_1.setImageResource(R.drawable.a3ain_harakat_1);
            harakat_2.setImageResource(R.drawable.a3ain_harakat_2);
            harakat_3.setImageResource(R.drawable.a3ain_harakat_3);
            harakat_4.setImageResource(R.drawable.a3ain_harakat_4);
            harakat_5.setImageResource(R.drawable.a3ain_harakat_5);
            harakat_6.setImageResource(R.drawable.a3ain_harakat_6);
            harakat_7.setImageResource(R.drawable.a3ain_harakat_7);
            harakat_8.setImageResource(R.drawable.a3ain_harakat_8);
            harakat_9.setImageResource(R.drawable.a3ain_harakat_9);
            letter_number.setImageResource(R.drawable.letter_18);
            letter_name.setImageResource(R.drawable.letter_name_18);
            mp4 = MediaPlayer.create(this, R.raw.sound_a3ain_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_a3ain_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_a3ain_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_a3ain_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_a3ain_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_a3ain_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 19) {
            harakat_1.setImageResource(R.drawable.ghain_harakat_1);
            harakat_2.setImageResource(R.drawable.ghain_harakat_2);
            harakat_3.setImageResource(R.drawable.ghain_harakat_3);
            harakat_4.setImageResource(R.drawable.ghain_harakat_4);
            harakat_5.setImageResource(R.drawable.ghain_harakat_5);
            harakat_6.setImageResource(R.drawable.ghain_harakat_6);
            harakat_7.setImageResource(R.drawable.ghain_harakat_7);
            harakat_8.setImageResource(R.drawable.ghain_harakat_8);
            harakat_9.setImageResource(R.drawable.ghain_harakat_9);
            letter_number.setImageResource(R.drawable.letter_19);
            letter_name.setImageResource(R.drawable.letter_name_19);
            mp4 = MediaPlayer.create(this, R.raw.sound_ghain_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_ghain_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_ghain_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_ghain_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_ghain_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_ghain_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 20) {
            harakat_1.setImageResource(R.drawable.faa_harakat_1);
            harakat_2.setImageResource(R.drawable.faa_harakat_2);
            harakat_3.setImageResource(R.drawable.faa_harakat_3);
            harakat_4.setImageResource(R.drawable.faa_harakat_4);
            harakat_5.setImageResource(R.drawable.faa_harakat_5);
            harakat_6.setImageResource(R.drawable.faa_harakat_6);
            harakat_7.setImageResource(R.drawable.faa_harakat_7);
            harakat_8.setImageResource(R.drawable.faa_harakat_8);
            harakat_9.setImageResource(R.drawable.faa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_20);
            letter_name.setImageResource(R.drawable.letter_name_20);
            mp4 = MediaPlayer.create(this, R.raw.sound_faa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_faa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_faa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_faa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_faa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_faa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 21) {
            harakat_1.setImageResource(R.drawable.qaaf_harakat_1);
            harakat_2.setImageResource(R.drawable.qaaf_harakat_2);
            harakat_3.setImageResource(R.drawable.qaaf_harakat_3);
            harakat_4.setImageResource(R.drawable.qaaf_harakat_4);
            harakat_5.setImageResource(R.drawable.qaaf_harakat_5);
            harakat_6.setImageResource(R.drawable.qaaf_harakat_6);
            harakat_7.setImageResource(R.drawable.qaaf_harakat_7);
            harakat_8.setImageResource(R.drawable.qaaf_harakat_8);
            harakat_9.setImageResource(R.drawable.qaaf_harakat_9);
            letter_number.setImageResource(R.drawable.letter_21);
            letter_name.setImageResource(R.drawable.letter_name_21);
            mp4 = MediaPlayer.create(this, R.raw.sound_qaaf_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_qaaf_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_qaaf_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_qaaf_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_qaaf_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_qaaf_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 22) {
            harakat_1.setImageResource(R.drawable.kaaf_harakat_1);
            harakat_2.setImageResource(R.drawable.kaaf_harakat_2);
            harakat_3.setImageResource(R.drawable.kaaf_harakat_3);
            harakat_4.setImageResource(R.drawable.kaaf_harakat_4);
            harakat_5.setImageResource(R.drawable.kaaf_harakat_5);
            harakat_6.setImageResource(R.drawable.kaaf_harakat_6);
            harakat_7.setImageResource(R.drawable.kaaf_harakat_7);
            harakat_8.setImageResource(R.drawable.kaaf_harakat_8);
            harakat_9.setImageResource(R.drawable.kaaf_harakat_9);
            letter_number.setImageResource(R.drawable.letter_22);
            letter_name.setImageResource(R.drawable.letter_name_22);
            mp4 = MediaPlayer.create(this, R.raw.sound_kaaf_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_kaaf_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_kaaf_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_kaaf_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_kaaf_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_kaaf_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 23) {
            harakat_1.setImageResource(R.drawable.laam_harakat_1);
            harakat_2.setImageResource(R.drawable.laam_harakat_2);
            harakat_3.setImageResource(R.drawable.laam_harakat_3);
            harakat_4.setImageResource(R.drawable.laam_harakat_4);
            harakat_5.setImageResource(R.drawable.laam_harakat_5);
            harakat_6.setImageResource(R.drawable.laam_harakat_6);
            harakat_7.setImageResource(R.drawable.laam_harakat_7);
            harakat_8.setImageResource(R.drawable.laam_harakat_8);
            harakat_9.setImageResource(R.drawable.laam_harakat_9);
            letter_number.setImageResource(R.drawable.letter_23);
            letter_name.setImageResource(R.drawable.letter_name_23);
            // Each create reads and prepares a raw resource on the calling thread, here the main
            // thread. A letter change therefore sets up all six players before the method returns.
            mp4 = MediaPlayer.create(this, R.raw.sound_laam_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_laam_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_laam_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_laam_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_laam_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_laam_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 24) {
            harakat_1.setImageResource(R.drawable.meem_harakat_1);
            harakat_2.setImageResource(R.drawable.meem_harakat_2);
            harakat_3.setImageResource(R.drawable.meem_harakat_3);
            harakat_4.setImageResource(R.drawable.meem_harakat_4);
            harakat_5.setImageResource(R.drawable.meem_harakat_5);
            harakat_6.setImageResource(R.drawable.meem_harakat_6);
            harakat_7.setImageResource(R.drawable.meem_harakat_7);
            harakat_8.setImageResource(R.drawable.meem_harakat_8);
            harakat_9.setImageResource(R.drawable.meem_harakat_9);
            letter_number.setImageResource(R.drawable.letter_24);
            letter_name.setImageResource(R.drawable.letter_name_24);
            mp4 = MediaPlayer.create(this, R.raw.sound_meem_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_meem_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_meem_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_meem_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_meem_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_meem_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 25) {
            harakat_1.setImageResource(R.drawable.noon_harakat_1);
            harakat_2.setImageResource(R.drawable.noon_harakat_2);
            harakat_3.setImageResource(R.drawable.noon_harakat_3);
            harakat_4.setImageResource(R.drawable.noon_harakat_4);
            harakat_5.setImageResource(R.drawable.noon_harakat_5);
            harakat_6.setImageResource(R.drawable.noon_harakat_6);
            harakat_7.setImageResource(R.drawable.noon_harakat_7);
            harakat_8.setImageResource(R.drawable.noon_harakat_8);
            harakat_9.setImageResource(R.drawable.noon_harakat_9);
            letter_number.setImageResource(R.drawable.letter_25);
            letter_name.setImageResource(R.drawable.letter_name_25);
            mp4 = MediaPlayer.create(this, R.raw.sound_noon_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_noon_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_noon_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_noon_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_noon_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_noon_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 26) {
            harakat_1.setImageResource(R.drawable.haa_harakat_1);
            harakat_2.setImageResource(R.drawable.haa_harakat_2);
            harakat_3.setImageResource(R.drawable.haa_harakat_3);
            harakat_4.setImageResource(R.drawable.haa_harakat_4);
            harakat_5.setImageResource(R.drawable.haa_harakat_5);
            harakat_6.setImageResource(R.drawable.haa_harakat_6);
            harakat_7.setImageResource(R.drawable.haa_harakat_7);
            harakat_8.setImageResource(R.drawable.haa_harakat_8);
            harakat_9.setImageResource(R.drawable.haa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_26);
            letter_name.setImageResource(R.drawable.letter_name_26);
            mp4 = MediaPlayer.create(this, R.raw.sound_haa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_haa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_haa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_haa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_haa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_haa_9);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 27) {
            harakat_1.setImageResource(R.drawable.waaw_harakat_1);
            harakat_2.setImageResource(R.drawable.waaw_harakat_2);
            harakat_3.setImageResource(R.drawable.waaw_harakat_3);
            harakat_4.setImageResource(R.drawable.waaw_harakat_4);
            harakat_5.setImageResource(R.drawable.waaw_harakat_5);
            harakat_6.setImageResource(R.drawable.waaw_harakat_6);
            harakat_7.setImageResource(R.drawable.waaw_harakat_7);
            harakat_8.setImageResource(R.drawable.waaw_harakat_8);
            harakat_9.setImageResource(R.drawable.waaw_harakat_9);
            letter_number.setImageResource(R.drawable.letter_27);
            letter_name.setImageResource(R.drawable.letter_name_27);
            mp4 = MediaPlayer.create(this, R.raw.sound_waaw_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_waaw_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_waaw_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_waaw_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_waaw_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_waaw_9);
            prev_letter.setEnabled(true);
            // Coming back from 28 with prev lands here, and this line re-enables the next_letter
            // button that the branch for 28 turned off.
            next_letter.setEnabled(true);
        } else if (letter_is == 28) {
            harakat_1.setImageResource(R.drawable.yaa_harakat_1);
            harakat_2.setImageResource(R.drawable.yaa_harakat_2);
            harakat_3.setImageResource(R.drawable.yaa_harakat_3);
            harakat_4.setImageResource(R.drawable.yaa_harakat_4);
            harakat_5.setImageResource(R.drawable.yaa_harakat_5);
            harakat_6.setImageResource(R.drawable.yaa_harakat_6);
            harakat_7.setImageResource(R.drawable.yaa_harakat_7);
            harakat_8.setImageResource(R.drawable.yaa_harakat_8);
            harakat_9.setImageResource(R.drawable.yaa_harakat_9);
            letter_number.setImageResource(R.drawable.letter_28);
            letter_name.setImageResource(R.drawable.letter_name_28);
            mp4 = MediaPlayer.create(this, R.raw.sound_yaa_4);
            mp5 = MediaPlayer.create(this, R.raw.sound_yaa_5);
            mp6 = MediaPlayer.create(this, R.raw.sound_yaa_6);
            mp7 = MediaPlayer.create(this, R.raw.sound_yaa_7);
            mp8 = MediaPlayer.create(this, R.raw.sound_yaa_8);
            mp9 = MediaPlayer.create(this, R.raw.sound_yaa_9);
            prev_letter.setEnabled(true);
            // Disabling next here bounds the upper end. With the button off, onClick can no longer
            // add 1, so letter_is stays at 28 until prev is used.
            next_letter.setEnabled(false);
        }
    }

    /**
     * Runs once the activity is finished, including after the go_back Runnable calls finish. It
     * frees the six letter players, while each click player frees itself through its completion
     * listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAudio();
    }

    /**
     * Releases the six players of the letter shown, before the next letter's replace them or when
     * the screen is gone. They are null only before the first letter is loaded.
     */
    private void releaseAudio() {
        // mp4 stands in for all six because each branch assigns the six together. release also
        // stops a sound that is still playing, so moving to another letter cuts off the current
        // sound.
        if (mp4 != null) {
            // After release the fields still point at the freed players. For an index in 1..28,
            // the branch that follows assigns new ones before onClick can run again, since both
            // run on the main thread.
            mp4.release();
            mp5.release();
            mp6.release();
            mp7.release();
            mp8.release();
            mp9.release();
        }
    }
}
