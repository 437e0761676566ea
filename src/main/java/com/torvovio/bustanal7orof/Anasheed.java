/*
 * Plays one song at a time from a row of picture buttons, shows that song's picture with a blink
 * animation, and goes back to MainActivity after a 200 ms delay. The one player mp is shared by
 * onClick, the lifecycle methods and stopAudio, which must run before each new player is made so
 * the old one is stopped and released first. onStop pauses a playing song and sets resume_song,
 * and onStart plays it on from the same place. The screen also loads a banner ad and hides the
 * status and navigation bars.
 */
package com.torvovio.bustanal7orof;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Anasheed extends AppCompatActivity implements View.OnClickListener {

    /**
     * Null whenever no song is loaded, because stopAudio sets it back to null after releasing it;
     * the checks in onStop and stopAudio rely on that.
     */
    private MediaPlayer mp;
    /**
     * True while onStop holds the song paused; onStart plays it on from there.
     */
    private boolean resume_song;
    /**
     * Only the back button uses this; each player made for it releases itself when its sound ends.
     */
    private MediaPlayer click_sound;
    ImageButton toyor_aljannah,karameesh,bara3em,harakat,
            examples,a7ebbati,tamtam,go_back;
    ImageView song_click;

    /**
     * Read in onCreate from the default preferences; it is 1 when "song_number" has never been
     * stored.
     */
    int song_num;
    /**
     * Read in onCreate from the default preferences; it is 0 when "Status_Is" has never been
     * stored.
     */
    int play_stop;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anasheed);

        // The completion listener is empty, and loadAd below is called right away without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        toyor_aljannah = findViewById(R.id.song_toyor_aljannah);
        toyor_aljannah.setOnClickListener(this);

        karameesh = findViewById(R.id.song_karameesh);
        karameesh.setOnClickListener(this);

        bara3em = findViewById(R.id.song_bara3em);
        bara3em.setOnClickListener(this);

        harakat = findViewById(R.id.song_harakat);
        harakat.setOnClickListener(this);

        examples = findViewById(R.id.song_examples);
        examples.setOnClickListener(this);

        a7ebbati = findViewById(R.id.song_a7ebbati);
        a7ebbati.setOnClickListener(this);

        tamtam = findViewById(R.id.song_tamtam);
        tamtam.setOnClickListener(this);

        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(this);

        song_click = findViewById(R.id.click_on_song);

        View decorView = getWindow().getDecorView();
        // Both flags are joined with a bitwise or, so the status bar and navigation bar are hidden
        // together.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        song_num =  prefs.getInt("song_number", 1);
        play_stop =  prefs.getInt("Status_Is", 0);
    }


    @Override
    public void onClick(View v) {

        Animation anim;

        // Every song case runs the same steps: set the picture, stopAudio, create and start a new
        // player, then blink. Because stopAudio runs first, only one song plays at a time, and
        // tapping the song already playing starts it again from the beginning.
        switch (v.getId()) {

            case R.id.song_toyor_aljannah:

                song_click.setImageResource(R.drawable.song_toyor_aljannah);
                stopAudio();
                mp = MediaPlayer.create(this, R.raw.song_toyor_aljannah);
                mp.start();

                anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
                song_click.startAnimation(anim);

                break;

            case R.id.song_karameesh:

                song_click.setImageResource(R.drawable.song_karameesh);
                stopAudio();

                mp = MediaPlayer.create(this, R.raw.song_karameesh);
                mp.start();

                anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
                song_click.startAnimation(anim);

                break;

            case R.id.song_bara3em:

                song_click.setImageResource(R.drawable.song_bara3em);
                stopAudio();

                mp = MediaPlayer.create(this, R.raw.song_all_bara3em);
                mp.start();

                anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
                song_click.startAnimation(anim);

                break;

            case R.id.song_harakat:

                song_click.setImageResource(R.drawable.song_harakat);
                stopAudio();

                mp = MediaPlayer.create(this, R.raw.song_harakat);
                mp.start();

                anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
                song_click.startAnimation(anim);

                break;

            case R.id.song_examples:

                song_click.setImageResource(R.drawable.examples);
                stopAudio();

                mp = MediaPlayer.create(this, R.raw.song_examples);
                mp.start();

                anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
                song_click.startAnimation(anim);

                break;

            case R.id.song_a7ebbati:

                song_click.setImageResource(R.drawable.a7ebbati);
                stopAudio();

                mp = MediaPlayer.create(this, R.raw.song_a7ebbati);
                mp.start();

                anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
                song_click.startAnimation(anim);

                break;


            case R.id.song_tamtam:

                song_click.setImageResource(R.drawable.tamtam_tv);
                stopAudio();

                mp = MediaPlayer.create(this, R.raw.song_tamtam);
                mp.start();

                anim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
                song_click.startAnimation(anim);

                break;


            case R.id.go_back:

                // This player is separate from mp, so the click plays even though stopAudio ends
                // the song just after.
                click_sound = MediaPlayer.create(Anasheed.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();

                // Disabled so that a second tap during the 200 ms delay cannot post another
                // Runnable and start MainActivity twice.
                go_back.setEnabled(false);
                stopAudio();

                //go back animation:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the looper of the thread that posted it, which is the UI thread
                        // here, 200 ms after the tap.
                        Intent intent = new Intent(Anasheed.this, MainActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
                        finish();
                    }
                }, 200);

                break;

        }
    }

    //go back by back button:
    @Override
    public void onBackPressed() {
        // Releases the song before the default back handling, so it does not keep playing after
        // the screen closes.
        stopAudio();
        super.onBackPressed();

        // Like the go_back button, this posts a Runnable that opens MainActivity 200 ms later with
        // the push transition and then calls finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Anasheed.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
                finish();
            }
        }, 200);
    }

    //pause the song while the screen is hidden:
    @Override
    protected void onStop() {
        super.onStop();
        // Only a song that is really playing is paused and flagged, so a song that has finished or
        // was never loaded is not started again by onStart.
        if (mp != null && mp.isPlaying()) {
            mp.pause();
            resume_song = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // resume_song is true only after onStop paused mp, so start continues from the paused
        // place; clearing the flag stops a later onStart from playing it again.
        if (resume_song) {
            mp.start();
            resume_song = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Does nothing when no song is loaded, because stopAudio checks for null.
        stopAudio();
    }

    /**
     * Stops and releases the player, then sets mp to null so that neither this method nor onStop
     * acts on a player that has been released.
     */
    private void stopAudio() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }
}
