/*
 * Shows the home menu of seven image buttons, each with its own anonymous listener that first
 * plays a click through a new MediaPlayer, which releases itself when done. Four buttons open
 * Harakat, Exams, Anasheed or Ashkal with a slide animation and then finish this activity, so the
 * menu is not kept behind them. The exit button only finishes, the share button sends a prepared
 * Arabic text through a system chooser, and the last button opens a web link with ACTION_VIEW.
 * Both system bars are hidden at the end of onCreate.
 */
package com.torvovio.bustanal7orof;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    ImageButton harakat, anasheed, ashkal, exit, exams, our_apps, share_app;
    /**
     * Reassigned on every tap, so it only ever refers to the latest player; earlier ones are freed
     * by their own completion listener.
     */
    private MediaPlayer click_sound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        harakat = findViewById(R.id.harakat_btn);
        harakat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new MediaPlayer is created on every tap, and it releases itself once the click
                // has played.
                click_sound = MediaPlayer.create(MainActivity.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                Intent intent = new Intent(MainActivity.this, Harakat.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                // Finishing after the launch removes the menu from the back stack; Harakat builds
                // a new MainActivity through its own back button instead.
                finish();
            }
        });

        exams = findViewById(R.id.exams_btn);
        exams.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                click_sound = MediaPlayer.create(MainActivity.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                Intent intent = new Intent(MainActivity.this, Exams.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });

        anasheed = findViewById(R.id.anasheed_btn);
        anasheed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                click_sound = MediaPlayer.create(MainActivity.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();

                Intent intent = new Intent(MainActivity.this, Anasheed.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });

        ashkal = findViewById(R.id.ashkal_btn);
        ashkal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                click_sound = MediaPlayer.create(MainActivity.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                Intent intent = new Intent(MainActivity.this, Ashkal.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });

        exit = findViewById(R.id.exit_btn);
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                click_sound = MediaPlayer.create(MainActivity.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                // Only this activity is finished and no other screen is started, so the task
                // closes if nothing lies below it on the back stack.
                finish();
            }
        });

        share_app = findViewById(R.id.share_app);
        share_app.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                click_sound = MediaPlayer.create(MainActivity.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                Intent intent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_DOCUMENT asks for the share target to open as its own document
                // task rather than inside this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // The message is built by concatenating Arabic phrases around the app name in
                // parentheses and ends with a store link, all placed in EXTRA_TEXT.
                intent.putExtra(Intent.EXTRA_TEXT, "بإمكانك تحميل تطبيق " + "(" + "بستان الحروف" + ")"
                        + " لأجهزة الأندرويد، والذي يحتوي على مواد تعليمية للأطفال من سن 3 سنوات فما فوق "
                        + "لتعلم حروف اللغة العربية بطريقة سهلة وممتعة، من خلال الرابط التالي:"
                        + " https://play.google.com/store/apps/details?id=com.example.lettersapp");
                // The text/plain type matches the EXTRA_TEXT payload, so the chooser lists apps
                // that accept plain text.
                intent.setType("text/plain");
                // createChooser shows the picker with the given Arabic title every time, even when
                // the user has a default app for sharing.
                startActivity(Intent.createChooser(intent, "مشاركة التطبيق مع الأصدقاء.."));
            }
        });

        our_apps = findViewById(R.id.our_apps);
        our_apps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                click_sound = MediaPlayer.create(MainActivity.this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Unlike the navigation buttons, this button and the share button don't finish, so
                // the menu is still there when the user comes back.
                startActivity(intent);
            }
        });

        // Hide the navigation and status bars
        View decorView = getWindow().getDecorView();
        // Set after all listeners are wired, with the same two flags as in Harakat, once per
        // onCreate.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

    }
}
