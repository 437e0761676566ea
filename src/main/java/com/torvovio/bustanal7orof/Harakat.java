/*
 * Presents a grid of 28 letter buttons and a back button, all routed through one onClick handler
 * that switches on the tapped view's id. A letter tap plays a click sound and stores that letter's
 * index under the key "letter_is" in the private preferences file "MySharedPref". The index runs
 * from 1 for Alef to 28 for Yaa. The tap then commits the value, opens Harakat_Letters and
 * finishes this screen, so the chosen letter reaches the next screen through those preferences,
 * not through the Intent. The back button instead disables itself, plays the click and, after a
 * 200 ms delay, returns to MainActivity.
 */
package com.torvovio.bustanal7orof;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Implements View.OnClickListener itself, so every button registered in onCreate lands in the same
 * onClick method, where the id of the view passed in decides which branch runs.
 */
public class Harakat extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index of the letter last stored in preferences, read once in onCreate; it is 0 when no
     * letter has been chosen yet, since 0 is the default passed to getInt.
     */
    int letter_is;
    /**
     * Points at the MediaPlayer from the most recent tap; each tap creates a new player and
     * overwrites this field, so older players are reachable only through their own completion
     * listener.
     */
    private MediaPlayer click_sound;
    /**
     * One field per letter button plus go_back, each filled from the layout in onCreate and wired
     * to this activity as its click listener.
     */
    ImageButton Alef, Baa, Taa, Thaa, Jeem, H7aa, Khaa, Daal, Thaal, Raa, Zaay, Seen, Sheen, Saad, Daad, T6aa,
            Zaa, A3ain, Ghain, Faa, Qaaf, Kaaf, Laam, Meem, Noon, Haa, Waaw, Yaa, go_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_harakat);


        // Every button passes this activity as its listener, and the layout must contain each of
        // these ids: findViewById returns null for an id it can't find, and the following
        // setOnClickListener call would then throw a NullPointerException.
        Alef = findViewById(R.id.HarakatAlef);
        Alef.setOnClickListener(this);
        Baa = findViewById(R.id.HarakatBaa);
        Baa.setOnClickListener(this);
        Taa = findViewById(R.id.HarakatTaa);
        Taa.setOnClickListener(this);
        Thaa = findViewById(R.id.HarakatThaa);
        Thaa.setOnClickListener(this);
        Jeem = findViewById(R.id.HarakatJeem);
        Jeem.setOnClickListener(this);
        H7aa = findViewById(R.id.HarakatH7aa);
        H7aa.setOnClickListener(this);
        Khaa = findViewById(R.id.HarakatKhaa);
        Khaa.setOnClickListener(this);
        Daal = findViewById(R.id.HarakatDaal);
        Daal.setOnClickListener(this);
        Thaal = findViewById(R.id.HarakatThaal);
        Thaal.setOnClickListener(this);
        Raa = findViewById(R.id.HarakatRaa);
        Raa.setOnClickListener(this);
        Zaay = findViewById(R.id.HarakatZaay);
        Zaay.setOnClickListener(this);
        Seen = findViewById(R.id.HarakatSeen);
        Seen.setOnClickListener(this);
        Sheen = findViewById(R.id.HarakatSheen);
        Sheen.setOnClickListener(this);
        Saad = findViewById(R.id.HarakatSaad);
        Saad.setOnClickListener(this);
        Daad = findViewById(R.id.HarakatDaad);
        Daad.setOnClickListener(this);
        T6aa = findViewById(R.id.HarakatT6aa);
        T6aa.setOnClickListener(this);
        Zaa = findViewById(R.id.HarakatZaa);
        Zaa.setOnClickListener(this);
        A3ain = findViewById(R.id.HarakatA3ain);
        A3ain.setOnClickListener(this);
        Ghain = findViewById(R.id.HarakatGhain);
        Ghain.setOnClickListener(this);
        Faa = findViewById(R.id.HarakatFaa);
        Faa.setOnClickListener(this);
        Qaaf = findViewById(R.id.HarakatQaaf);
        Qaaf.setOnClickListener(this);
        Kaaf = findViewById(R.id.HarakatKaaf);
        Kaaf.setOnClickListener(this);
        Laam = findViewById(R.id.HarakatLaam);
        Laam.setOnClickListener(this);
        Meem = findViewById(R.id.HarakatMeem);
        Meem.setOnClickListener(this);
        Noon = findViewById(R.id.HarakatNoon);
        Noon.setOnClickListener(this);
        Haa = findViewById(R.id.HarakatHaa);
        Haa.setOnClickListener(this);
        Waaw = findViewById(R.id.HarakatWaaw);
        Waaw.setOnClickListener(this);
        Yaa = findViewById(R.id.HarakatYaa);
        Yaa.setOnClickListener(this);
        // The back button uses the same listener, so onClick tells it apart from the letters only
        // by its id.
        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(this);

        // Hide the navigation and status bars
        View decorView = getWindow().getDecorView();
        // Both flags are combined with a bitwise OR into one mask and applied once here; nothing
        // in this class reapplies them later.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        // Uses the same file name and key as the writes in onClick, so this read returns the index
        // stored by the last letter tap, whether from this screen or an earlier visit.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        letter_is = sharedPreferences.getInt("letter_is", 0);
    }

    @Override
    public void onClick(View v) {
        // A fresh preferences handle and editor are made on every tap, including go_back, whose
        // branch writes nothing.
        SharedPreferences sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        switch (v.getId()) {
            case R.id.go_back:
                // Disabled straight away so that extra taps during the 200 ms delay can't queue
                // more launches of MainActivity; since the activity then finishes, the button is
                // never re-enabled.
                go_back.setEnabled(false);
                click_sound = MediaPlayer.create(this, R.raw.click);
                // Releases the player once the click has played, because the field is overwritten
                // on the next tap and nothing else frees it.
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                // The no-argument Handler binds to the looper of the calling thread, here the main
                // thread, so the Runnable later runs on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Starts a new MainActivity instead of going back through the stack, since
                        // MainActivity finishes itself when it opens this screen.
                        Intent intent = new Intent(Harakat.this, MainActivity.class);
                        startActivity(intent);
                        // Must follow startActivity to affect this transition; push_right_out and
                        // push_right_in replace the default animation.
                        overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
                        // Removes this screen so the back stack holds only the new MainActivity.
                        finish();
                    }
                }, 200);
                break;
            // Each letter branch repeats the same four steps and differs only in the stored index,
            // which follows the order of the cases: Alef is 1 and Baa is 2, so a tap on Jeem
            // stores 5 and a tap on Yaa stores 28.
            case R.id.HarakatAlef:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                // putInt only stages the value in the editor; commit writes it synchronously and
                // returns before the next activity is started, so the new index is already stored
                // when Harakat_Letters starts.
                myEdit.putInt("letter_is", 1);
                myEdit.commit();
                // Must run after click_sound is assigned, because the helper attaches its release
                // listener to whatever player the field holds at that moment.
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatBaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 2);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatTaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 3);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatThaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 4);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatJeem:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 5);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatH7aa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 6);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatKhaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 7);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatDaal:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 8);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatThaal:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 9);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatRaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 10);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatZaay:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 11);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatSeen:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 12);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatSheen:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 13);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatSaad:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 14);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatDaad:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 15);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatT6aa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 16);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatZaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 17);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatA3ain:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 18);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatGhain:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 19);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatFaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 20);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatQaaf:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 21);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatKaaf:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 22);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatLaam:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 23);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatMeem:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 24);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatNoon:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 25);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatHaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 26);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatWaaw:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 27);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
            case R.id.HarakatYaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                myEdit.putInt("letter_is", 28);
                myEdit.commit();
                Go_To_Harakat_Letter_Activity();
                break;
        }
    }

    /**
     * Shared last step of every letter branch: attaches the release listener to the click player
     * just started, opens Harakat_Letters with a slide animation and finishes this screen. It
     * relies on click_sound already holding that branch's new player, so it must only be called
     * after a branch has created one.
     */
    private void Go_To_Harakat_Letter_Activity() {
        // Every caller has just started a new click_sound, which releases itself once played.
        click_sound.setOnCompletionListener(MediaPlayer::release);
        Intent intent = new Intent(Harakat.this, Harakat_Letters.class);
        startActivity(intent);
        // slide_right and slide_left are the same pair MainActivity uses when it opens this
        // screen, and they must follow startActivity to take effect.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        // Removes this grid from the back stack once Harakat_Letters is open.
        finish();

    }
}
