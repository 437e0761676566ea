/*
 * A grid of letter buttons plus a back button. Tapping a letter plays a click sound, stores that
 * letter's place in the alphabet (1 to 28) under "letter_is" in "MySharedPref" with a synchronous
 * commit, and then opens Ashkal_Letters and finishes this activity. Go_back stores nothing, and
 * after a 200 ms delay it opens MainActivity. Each click player releases itself once it has
 * played, through a completion listener attached just after it is started.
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

public class Ashkal extends AppCompatActivity implements View.OnClickListener {

    /**
     * The 28 letter buttons are in alphabet order, and each one's place in this list is the number
     * onClick stores for it.
     */
    ImageButton Alef, Baa, Taa, Thaa, Jeem, H7aa, Khaa, Daal, Thaal, Raa, Zaay, Seen, Sheen, Saad, Daad,
            T6aa, Zaa, A3ain, Ghain, Faa, Qaaf, Kaaf, Laam, Meem, Noon, Haa, Waaw, Yaa, go_back;

    /**
     * A new player is made on every tap and replaces the one before; each player is released by
     * its own completion listener.
     */
    private MediaPlayer click_sound;
    /**
     * Read once in onCreate; it is 0 when no letter has been stored yet, because onClick only
     * writes 1 to 28.
     */
    int letter_is;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the layout can draw under the system bars, which the
        // flags set below also hide.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ashkal);

        Alef = findViewById(R.id.AshkalAlef);
        Alef.setOnClickListener(this);

        Baa = findViewById(R.id.AshkalBaa);
        Baa.setOnClickListener(this);

        Taa = findViewById(R.id.AshkalTaa);
        Taa.setOnClickListener(this);

        Thaa = findViewById(R.id.AshkalThaa);
        Thaa.setOnClickListener(this);

        Jeem = findViewById(R.id.AshkalJeem);
        Jeem.setOnClickListener(this);

        H7aa = findViewById(R.id.AshkalH7aa);
        H7aa.setOnClickListener(this);

        Khaa = findViewById(R.id.AshkalKhaa);
        Khaa.setOnClickListener(this);

        Daal = findViewById(R.id.AshkalDaal);
        Daal.setOnClickListener(this);

        Thaal = findViewById(R.id.AshkalThaal);
        Thaal.setOnClickListener(this);

        Raa = findViewById(R.id.AshkalRaa);
        Raa.setOnClickListener(this);

        Zaay = findViewById(R.id.AshkalZaay);
        Zaay.setOnClickListener(this);

        Seen = findViewById(R.id.AshkalSeen);
        Seen.setOnClickListener(this);

        Sheen = findViewById(R.id.AshkalSheen);
        Sheen.setOnClickListener(this);

        Saad = findViewById(R.id.AshkalSaad);
        Saad.setOnClickListener(this);

        Daad = findViewById(R.id.AshkalDaad);
        Daad.setOnClickListener(this);

        T6aa = findViewById(R.id.AshkalT6aa);
        T6aa.setOnClickListener(this);

        Zaa = findViewById(R.id.AshkalZaa);
        Zaa.setOnClickListener(this);

        A3ain = findViewById(R.id.AshkalA3ain);
        A3ain.setOnClickListener(this);

        Ghain = findViewById(R.id.AshkalGhain);
        Ghain.setOnClickListener(this);

        Faa = findViewById(R.id.AshkalFaa);
        Faa.setOnClickListener(this);

        Qaaf = findViewById(R.id.AshkalQaaf);
        Qaaf.setOnClickListener(this);

        Kaaf = findViewById(R.id.AshkalKaaf);
        Kaaf.setOnClickListener(this);

        Laam = findViewById(R.id.AshkalLaam);
        Laam.setOnClickListener(this);

        Meem = findViewById(R.id.AshkalMeem);
        Meem.setOnClickListener(this);

        Noon = findViewById(R.id.AshkalNoon);
        Noon.setOnClickListener(this);

        Haa = findViewById(R.id.AshkalHaa);
        Haa.setOnClickListener(this);

        Waaw = findViewById(R.id.AshkalWaaw);
        Waaw.setOnClickListener(this);

        Yaa = findViewById(R.id.AshkalYaa);
        Yaa.setOnClickListener(this);

        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(this);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // This is the same file and key that onClick writes to, so it holds the last letter
        // chosen, even from an earlier run.
        SharedPreferences settings_read = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        letter_is =  settings_read.getInt("letter_is", 0);
    }


    @Override
    public void onClick(View v) {

        // A new editor is made on every click; only the letter cases write through it.
        SharedPreferences settings = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // Every letter case runs the same four steps: play the click, store the number, commit,
        // and navigate. For example, Jeem is the fifth button, so it stores 5.
        switch (v.getId()) {
            case R.id.AshkalAlef:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 1);
                // commit writes to storage synchronously, so the value is saved before
                // Go_To_Ashkal_Letter_Activity starts the next screen; its boolean result is
                // ignored.
                editor.commit();
                // Must come after click_sound is created, because this method attaches the release
                // listener to it.
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalBaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 2);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalTaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 3);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalThaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 4);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalJeem:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 5);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalH7aa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 6);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalKhaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 7);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalDaal:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 8);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalThaal:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 9);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalRaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                // Raa is the tenth letter, which is why it stores 10.
                editor.putInt("letter_is", 10);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalZaay:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 11);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalSeen:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 12);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalSheen:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 13);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalSaad:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 14);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalDaad:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 15);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalT6aa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 16);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalZaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 17);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalA3ain:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 18);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalGhain:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                // Ghain comes after A3ain (18), so it stores 19.
                editor.putInt("letter_is", 19);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalFaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 20);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalQaaf:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 21);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalKaaf:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 22);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalLaam:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 23);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalMeem:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 24);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalNoon:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 25);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalHaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 26);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalWaaw:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                editor.putInt("letter_is", 27);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;

            case R.id.AshkalYaa:
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.start();
                // Yaa stores 28, the largest value any case writes.
                editor.putInt("letter_is", 28);
                editor.commit();
                Go_To_Ashkal_Letter_Activity();

                break;


            // Disabled first so that taps during the 200 ms delay cannot post more Runnables and
            // open MainActivity more than once.
            case R.id.go_back:

                go_back.setEnabled(false);
                click_sound = MediaPlayer.create(Ashkal.this, R.raw.click);
                // The release listener is set here because this case does not go through
                // Go_To_Ashkal_Letter_Activity.
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 200 ms after the tap, on the UI thread's looper where the Handler
                        // was made.
                        Intent intent = new Intent(Ashkal.this, MainActivity.class);
                        startActivity(intent);
                        // Called right after startActivity so the push animations apply to this
                        // change of screen; finish then removes Ashkal from the back stack.
                        overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
                        finish();
                    }
                }, 200);

                break;

        }
    }


    /**
     * Expects click_sound to be the player that was just started. It sets up the player's release,
     * opens Ashkal_Letters with the slide animations, and finishes this activity, so back
     * navigation from there does not come back to this screen.
     */
    private void Go_To_Ashkal_Letter_Activity() {
        // Every caller has just started a new click_sound, which releases itself once played.
        click_sound.setOnCompletionListener(MediaPlayer::release);
        Intent intent = new Intent(this, Ashkal_Letters.class);
        startActivity(intent);
        // Slide animations are used for going forward to a letter, while the push animations are
        // used for going back to MainActivity.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }

}
